/*
 * A single Parcelable.Creator shared by many parcelable types: the classId fixed at construction
 * selects which type createFromParcel builds and which array type newArray allocates. Most cases
 * pass the parcel to the target type's own constructor, a few read fields inline, and case 20
 * converts a platform MediaDescription into a MediaDescriptionCompat. The two switches must stay
 * in step, with ids 0 to 28 mapping to the same type in both and any other id falling to
 * ParceledArguments.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaBrowserCompat$MediaItem;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.support.v4.media.session.MediaSessionCompat$Token;

public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Fixed per creator instance; ids 0 to 28 name specific types, and every other value,
     * negatives included, means ParceledArguments.
     */
    public final int classId;

    public ParcelCreator(int i) {
        this.classId = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.classId) {
            case 0:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads an int first and then a presence marker where 0 means no Intent; only a
                // non-zero marker makes Intent.CREATOR read the Intent that follows, and the first
                // int becomes the second constructor argument.
                int readInt = parcel.readInt();
                Intent intent = parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel);
                return new IntentResult(intent, readInt);
            case 1:
                return new ParcelRecord(parcel);
            case 2:
                String readString = parcel.readString();
                // getClass fails fast with a NullPointerException when the parcel held a null
                // string; the string is read before the int, so the writing side must use the same
                // order.
                readString.getClass();
                return new NamedIntRecord(parcel.readInt(), readString);
            case 3:
                return new ByteBlobPayload(parcel);
            case 4:
                return new Vt(parcel);
            case 5:
                return new ParceledEntry(parcel);
            case 6:
                return new Ew(parcel);
            case 7:
                return new JJ(parcel.readInt());
            case 8:
                return new ItemList(parcel);
            case 9:
                return new DrmSchemeData(parcel);
            case 10:
                return new ParceledState(parcel);
            case 11:
                return new ParceledSpec(parcel);
            case 12:
                return new z70(parcel);
            case 13:
                return new TrackIdentity(parcel);
            case 14:
                return new ParceledValue(parcel);
            case 15:
                return new ParceledInfo(parcel);
            case 16:
                return new ErrorDescriptor(parcel);
            case 17:
                FlagsRecord flagsRecord = new FlagsRecord();
                // Reads first, second and then an int flag, where only 1 means enabled and any
                // other value, 2 included, leaves enabled false.
                flagsRecord.first = parcel.readInt();
                flagsRecord.second = parcel.readInt();
                flagsRecord.enabled = parcel.readInt() == 1;
                return flagsRecord;
            case 18:
                return new ParceledSnapshot(parcel);
            case 19:
                return new MediaBrowserCompat$MediaItem(parcel);
            case 20:
                Object createFromParcel = MediaDescription.CREATOR.createFromParcel(parcel);
                MediaDescriptionCompat mediaDescriptionCompat = null;
                // A null MediaDescription makes this case return null instead of throwing.
                if (createFromParcel != null) {
                    MediaDescription mediaDescription = (MediaDescription) createFromParcel;
                    String mediaId = MediaDescriptionApi.getMediaId(mediaDescription);
                    CharSequence title = MediaDescriptionApi.getTitle(mediaDescription);
                    CharSequence subtitle = MediaDescriptionApi.getSubtitle(mediaDescription);
                    CharSequence description = MediaDescriptionApi.getDescription(mediaDescription);
                    Bitmap iconBitmap = MediaDescriptionApi.getIconBitmap(mediaDescription);
                    Uri iconUri = MediaDescriptionApi.getIconUri(mediaDescription);
                    Bundle extras = MediaDescriptionApi.getExtras(mediaDescription);
                    if (extras != null) {
                        // The extras get this library's class loader, and isEmpty touches their
                        // contents so an unreadable bundle fails here; on BadParcelableException
                        // the extras are dropped rather than failing the whole read.
                        extras.setClassLoader(CursorUtils.class.getClassLoader());
                        try {
                            extras.isEmpty();
                        } catch (BadParcelableException unused) {
                            extras = null;
                        }
                    }
                    // A media URI stored in the extras under the compat key takes precedence; if
                    // the extras then hold only that key and the null-bundle flag, which is a size
                    // of exactly 2, the bundle is treated as absent, otherwise both keys are
                    // removed so only other extras remain.
                    Uri parcelable = extras != null ? (Uri) extras.getParcelable("android.support.v4.media.description.MEDIA_URI") : null;
                    if (parcelable != null) {
                        if (extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") && extras.size() == 2) {
                            extras = null;
                        } else {
                            extras.remove("android.support.v4.media.description.MEDIA_URI");
                            extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                        }
                    }
                    if (parcelable == null) {
                        // Falls back to the platform description's own media URI when the extras
                        // carried none.
                        parcelable = MediaUriApi.getMediaUri(mediaDescription);
                    }
                    MediaDescriptionCompat mediaDescriptionCompat2 = new MediaDescriptionCompat(mediaId, title, subtitle, description, iconBitmap, iconUri, extras, parcelable);
                    // The source MediaDescription is kept on the compat object in its t field.
                    mediaDescriptionCompat2.t = mediaDescription;
                    mediaDescriptionCompat = mediaDescriptionCompat2;
                }
                return mediaDescriptionCompat;
            case 21:
                return new MediaMetadataCompat(parcel);
            case 22:
                return new MediaSessionCompat$QueueItem(parcel);
            case 23:
                // Reads a nested parcelable with a null class loader and wraps it in a session
                // token.
                return new MediaSessionCompat$Token(parcel.readParcelable(null));
            case 24:
                return new MetadataSet(parcel);
            case 25:
                return new MpegLocationLookupTable(parcel);
            case 26:
                return new ParceledPayload(parcel);
            case 27:
                return new ParceledDescriptor(parcel);
            case 28:
                return new ParceledOptions(parcel);
            default:
                // Any unlisted classId lands here; only this branch and case 0 null-check the
                // parcel explicitly.
                Intrinsics.checkNotNullParameter(parcel, "inParcel");
                return new ParceledArguments(parcel);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Allocates an array of size i of the same type createFromParcel builds for this classId,
        // so arrays match what the creator produces.
        switch (this.classId) {
            case 0:
                return new IntentResult[i];
            case 1:
                return new ParcelRecord[i];
            case 2:
                return new NamedIntRecord[i];
            case 3:
                return new ByteBlobPayload[i];
            case 4:
                return new Vt[i];
            case 5:
                return new ParceledEntry[i];
            case 6:
                return new Ew[i];
            case 7:
                return new JJ[i];
            case 8:
                return new ItemList[i];
            case 9:
                return new DrmSchemeData[i];
            case 10:
                return new ParceledState[i];
            case 11:
                return new ParceledSpec[i];
            case 12:
                return new z70[i];
            case 13:
                return new TrackIdentity[i];
            case 14:
                return new ParceledValue[i];
            case 15:
                return new ParceledInfo[i];
            case 16:
                return new ErrorDescriptor[i];
            case 17:
                return new FlagsRecord[i];
            case 18:
                return new ParceledSnapshot[i];
            case 19:
                return new MediaBrowserCompat$MediaItem[i];
            case 20:
                return new MediaDescriptionCompat[i];
            case 21:
                return new MediaMetadataCompat[i];
            case 22:
                return new MediaSessionCompat$QueueItem[i];
            case 23:
                return new MediaSessionCompat$Token[i];
            case 24:
                return new MetadataSet[i];
            case 25:
                return new MpegLocationLookupTable[i];
            case 26:
                return new ParceledPayload[i];
            case 27:
                return new ParceledDescriptor[i];
            case 28:
                return new ParceledOptions[i];
            default:
                return new ParceledArguments[i];
        }
    }
}
