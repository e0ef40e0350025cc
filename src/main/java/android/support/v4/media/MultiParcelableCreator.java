/*
 * Gives many parcelable types one Parcelable.Creator implementation, and the kind set at
 * construction chooses, in both methods, which type is built. createFromParcel calls a type's
 * parcel-reading constructor, or reads a few primitives and builds the object, or forwards to the
 * type's own CREATOR. newArray returns an array of the same type. Kinds 0 to 6 are support-library
 * session types and ActivityResult, and 7 to 28 are media3 containers and metadata frames.
 */
package android.support.v4.media;

import android.media.MediaDescription;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;
import android.support.v4.os.ResultReceiver;

import androidx.activity.result.ActivityResult;
import androidx.media3.common.DrmInitData;
import androidx.media3.common.Metadata;
import androidx.media3.common.StreamKey;
import androidx.media3.common.util.Assertions;
import androidx.media3.container.MdtaMetadataEntry;
import androidx.media3.container.Mp4LocationData;
import androidx.media3.container.Mp4OrientationData;
import androidx.media3.container.Mp4TimestampData;
import androidx.media3.container.XmpData;
import androidx.media3.exoplayer.hls.HlsTrackMetadataEntry;
import androidx.media3.exoplayer.offline.DownloadRequest;
import androidx.media3.exoplayer.scheduler.Requirements;
import androidx.media3.extractor.metadata.dvbsi.AppInfoTable;
import androidx.media3.extractor.metadata.emsg.EventMessage;
import androidx.media3.extractor.metadata.flac.PictureFrame;
import androidx.media3.extractor.metadata.flac.VorbisComment;
import androidx.media3.extractor.metadata.icy.IcyHeaders;
import androidx.media3.extractor.metadata.icy.IcyInfo;
import androidx.media3.extractor.metadata.id3.ApicFrame;
import androidx.media3.extractor.metadata.id3.BinaryFrame;
import androidx.media3.extractor.metadata.id3.ChapterFrame;
import androidx.media3.extractor.metadata.id3.ChapterTocFrame;
import androidx.media3.extractor.metadata.id3.CommentFrame;
import androidx.media3.extractor.metadata.id3.GeobFrame;

/**
 * One Parcelable.Creator for many types, chosen by kind. newArray and createFromParcel must map
 * each kind to the same type. Any value outside 0 to 28 falls through to GeobFrame in both
 * methods.
 */
public final class MultiParcelableCreator implements Parcelable.Creator {

    /**
     * Fixed at construction, so one instance always creates the same type.
     */
    public final int kind;

    /**
     * No range check is made, so any int is accepted and an unlisted kind is only handled later,
     * by the default branches.
     */
    public MultiParcelableCreator(int kind) {
        this.kind = kind;
    }

    /**
     * The array has the kind's exact element type and the requested size, with every slot null.
     */
    @Override
    public final Object[] newArray(int size) {
        // The case numbers must stay in step with createFromParcel. An array of one kind rejects
        // objects of another with ArrayStoreException, so renumbering one switch alone breaks
        // callers that store created objects into these arrays.
        switch (kind) {
            case 0: {
                // Kind 0's arrays hold MediaDescriptionCompat, the converted type, not the
                // platform MediaDescription that createFromParcel reads first.
                return new MediaDescriptionCompat[size];
            }
            case 1: {
                return new MediaMetadataCompat[size];
            }
            case 2: {
                return new RatingCompat[size];
            }
            case 3: {
                return new ParcelableVolumeInfo[size];
            }
            case 4: {
                return new PlaybackStateCompat[size];
            }
            case 5: {
                // Kind 5 arrays hold the support ResultReceiver, the same type that kind 5's
                // CREATOR produces below.
                return new ResultReceiver[size];
            }
            case 6: {
                return new ActivityResult[size];
            }
            case 7: {
                return new DrmInitData[size];
            }
            case 8: {
                return new Metadata[size];
            }
            case 9: {
                return new StreamKey[size];
            }
            case 10: {
                return new MdtaMetadataEntry[size];
            }
            case 11: {
                return new Mp4LocationData[size];
            }
            case 12: {
                return new Mp4OrientationData[size];
            }
            case 13: {
                return new Mp4TimestampData[size];
            }
            case 14: {
                return new XmpData[size];
            }
            case 15: {
                return new HlsTrackMetadataEntry[size];
            }
            case 16: {
                return new DownloadRequest[size];
            }
            case 17: {
                return new Requirements[size];
            }
            case 18: {
                return new AppInfoTable[size];
            }
            case 19: {
                return new EventMessage[size];
            }
            case 20: {
                return new PictureFrame[size];
            }
            case 21: {
                return new VorbisComment[size];
            }
            case 22: {
                return new IcyHeaders[size];
            }
            case 23: {
                return new IcyInfo[size];
            }
            case 24: {
                return new ApicFrame[size];
            }
            case 25: {
                return new BinaryFrame[size];
            }
            case 26: {
                return new ChapterFrame[size];
            }
            case 27: {
                return new ChapterTocFrame[size];
            }
            case 28: {
                return new CommentFrame[size];
            }
            default: {
                return new GeobFrame[size];
            }
        }
    }

    /**
     * Each branch consumes the parcel fields in the order its type wrote them. Reading with the
     * wrong kind misreads the rest of the parcel.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Example: kind 17 builds a Requirements here and a Requirements[] in newArray. Each
        // branch reads from the parcel's current position and leaves it after the last field it
        // consumed.
        switch (kind) {
            // Reads through the platform MediaDescription creator and then converts, so the parcel
            // must hold the platform description's layout.
            case 0: {
                return MediaDescriptionCompat.fromMediaDescription(MediaDescription.CREATOR.createFromParcel(parcel));
            }
            case 1: {
                // Built through MediaMetadataCompat's parcel constructor rather than a CREATOR, so
                // the layout is whatever that constructor consumes.
                return new MediaMetadataCompat(parcel);
            }
            // The rating style is read before the value, so the writer must use the same order:
            // int first, then float.
            case 2: {
                return new RatingCompat(parcel.readInt(), parcel.readFloat());
            }
            case 3: {
                // Same direct-constructor path as kind 1, with ParcelableVolumeInfo reading its
                // own fields from the parcel's current position.
                return new ParcelableVolumeInfo(parcel);
            }
            case 4: {
                // From here most kinds forward to the type's own CREATOR, so the parcel layout is
                // that type's. This class reads no header or tag of its own before it.
                return PlaybackStateCompat.CREATOR.createFromParcel(parcel);
            }
            case 5: {
                return ResultReceiver.CREATOR.createFromParcel(parcel);
            }
            case 6: {
                // ActivityResult is the one androidx.activity type, and like the media3 kinds
                // after it, it is read through its CREATOR.
                return ActivityResult.CREATOR.createFromParcel(parcel);
            }
            case 7: {
                return DrmInitData.CREATOR.createFromParcel(parcel);
            }
            case 8: {
                return Metadata.CREATOR.createFromParcel(parcel);
            }
            case 9: {
                return StreamKey.CREATOR.createFromParcel(parcel);
            }
            case 10: {
                return MdtaMetadataEntry.CREATOR.createFromParcel(parcel);
            }
            case 11: {
                return Mp4LocationData.CREATOR.createFromParcel(parcel);
            }
            case 12: {
                return Mp4OrientationData.CREATOR.createFromParcel(parcel);
            }
            case 13: {
                return Mp4TimestampData.CREATOR.createFromParcel(parcel);
            }
            case 14: {
                return XmpData.CREATOR.createFromParcel(parcel);
            }
            case 15: {
                // The only media3 kind built through a constructor that takes the Parcel itself.
                // The others use a CREATOR or, for Requirements and AppInfoTable, primitives read
                // here.
                return new HlsTrackMetadataEntry(parcel);
            }
            case 16: {
                return DownloadRequest.CREATOR.createFromParcel(parcel);
            }
            // Requirements is rebuilt from a single int.
            case 17: {
                // The int read is passed through unchanged, so the parcel advances by exactly one
                // int and nothing else is read for this kind.
                return new Requirements(parcel.readInt());
            }
            // A missing url makes checkNotNull throw instead of producing a table with a null url.
            case 18: {
                // The string is written before the int, so it is read first.
                String url = Assertions.checkNotNull(parcel.readString());
                int controlCode = parcel.readInt();
                // The constructor takes the control code first and the url second, the reverse of
                // the read order. The reads must keep their order even though the arguments are
                // swapped.
                return new AppInfoTable(controlCode, url);
            }
            case 19: {
                return EventMessage.CREATOR.createFromParcel(parcel);
            }
            case 20: {
                return PictureFrame.CREATOR.createFromParcel(parcel);
            }
            case 21: {
                return VorbisComment.CREATOR.createFromParcel(parcel);
            }
            case 22: {
                return IcyHeaders.CREATOR.createFromParcel(parcel);
            }
            case 23: {
                return IcyInfo.CREATOR.createFromParcel(parcel);
            }
            case 24: {
                return ApicFrame.CREATOR.createFromParcel(parcel);
            }
            case 25: {
                return BinaryFrame.CREATOR.createFromParcel(parcel);
            }
            case 26: {
                return ChapterFrame.CREATOR.createFromParcel(parcel);
            }
            case 27: {
                return ChapterTocFrame.CREATOR.createFromParcel(parcel);
            }
            case 28: {
                return CommentFrame.CREATOR.createFromParcel(parcel);
            }
            default: {
                // A negative kind lands here as well as one above 28, so a mistaken kind misreads
                // the parcel as a GeobFrame instead of failing straight away.
                return GeobFrame.CREATOR.createFromParcel(parcel);
            }
        }
    }
}
