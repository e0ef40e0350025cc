/*
 * Checks that MultiParcelableCreator, given a kind number, rebuilds the matching library
 * Parcelable type. Each sample is written to a parcel and read back through a creator of that
 * kind. The copy is then compared by class, by newArray's component type, and by one field or by
 * equals.
 */
package android.support.v4.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.PlaybackStateCompat;
import android.support.v4.os.ResultReceiver;

import androidx.activity.result.ActivityResult;
import androidx.media3.common.StreamKey;
import androidx.media3.container.Mp4LocationData;
import androidx.media3.exoplayer.scheduler.Requirements;
import androidx.media3.extractor.metadata.dvbsi.AppInfoTable;
import androidx.media3.extractor.metadata.emsg.EventMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MultiParcelableCreatorTest {

    /**
     * The parcel is rewound to position 0 so createFromParcel reads from the start, and it is
     * recycled after use. newArray(2) of the same kind must also yield an array of the written
     * class.
     */
    private static Object rebuild(int kind, Parcelable written) {
        Parcel parcel = Parcel.obtain();
        written.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Object rebuilt = new MultiParcelableCreator(kind).createFromParcel(parcel);
        parcel.recycle();
        assertEquals(written.getClass(), rebuilt.getClass());
        assertEquals(written.getClass(), new MultiParcelableCreator(kind).newArray(2).getClass().getComponentType());
        return rebuilt;
    }

    @Test
    public void rebuildsEachLibrarysKindFromItsParcel() {
        // Each call pairs one kind with one type. For example, kind 4 must rebuild a
        // PlaybackStateCompat whose position 1500 survives the round trip. Kinds not listed here
        // are not exercised.
        MediaMetadataCompat metadata = new MediaMetadataCompat.Builder().putString(MediaMetadataCompat.METADATA_KEY_TITLE, "Radar").build();
        assertEquals("Radar", ((MediaMetadataCompat) rebuild(1, metadata)).getString(MediaMetadataCompat.METADATA_KEY_TITLE));
        RatingCompat rating = (RatingCompat) rebuild(2, RatingCompat.newStarRating(RatingCompat.RATING_5_STARS, 4f));
        assertEquals(4f, rating.getStarRating(), 0f);
        PlaybackStateCompat state = new PlaybackStateCompat.Builder().setState(PlaybackStateCompat.STATE_PLAYING, 1500L, 1f).build();
        assertEquals(1500L, ((PlaybackStateCompat) rebuild(4, state)).getPosition());
        // The ResultReceiver is checked only by its type. The ActivityResult, built with a null
        // intent, is checked by its result code 7.
        assertTrue(rebuild(5, new ResultReceiver(null)) instanceof ResultReceiver);
        assertEquals(7, ((ActivityResult) rebuild(6, new ActivityResult(7, null))).getResultCode());
        assertEquals(new StreamKey(1, 2, 3), rebuild(9, new StreamKey(1, 2, 3)));
        assertEquals(new Mp4LocationData(12.5f, -3f), rebuild(11, new Mp4LocationData(12.5f, -3f)));
        assertEquals(new Requirements(Requirements.NETWORK), rebuild(17, new Requirements(Requirements.NETWORK)));
        assertEquals("Ait(controlCode=1,url=http://app)", rebuild(18, new AppInfoTable(1, "http://app")).toString());
        EventMessage message = new EventMessage("urn:scheme", "1", 100L, 7L, new byte[]{1, 2});
        assertEquals(message, rebuild(19, message));
    }
}
