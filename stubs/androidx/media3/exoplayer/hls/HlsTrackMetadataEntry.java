/*
 * Parcels only groupId and name; media3's entry also parcels variant infos.
 */
package androidx.media3.exoplayer.hls;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in: media3's HLS module is not served. The metadata entry of an HLS rendition,
 * its group id and name, read from a parcel in the order it writes them.
 */
public final class HlsTrackMetadataEntry implements Parcelable {

    public final String groupId;
    public final String name;

    public HlsTrackMetadataEntry(Parcel in) {
        groupId = in.readString();
        name = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(groupId);
        dest.writeString(name);
    }
}
