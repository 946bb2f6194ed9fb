/*
 * Rebuilds an AdSdkVersion from a safe parcel by walking the field headers up to the end position
 * the object header gives, keeping the last value seen for each known id.
 */
package creators;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads.version.AdSdkVersion;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Mode 14 reads back what AdSdkVersion.writeToParcel writes: an object header, then fields 2 to 6
 * each behind its own header. Fields with other ids are skipped.
 */
public final class ParcelCreator implements Parcelable.Creator<AdSdkVersion> {
    public final int mode;

    public ParcelCreator(int mode) {
        this.mode = mode;
    }

    @Override
    public final AdSdkVersion createFromParcel(Parcel parcel) {
        // Reads the object header and returns the position where this object's data ends, so the
        // loop stops there and leaves later parcel data unread.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Defaults for fields absent from the parcel: null name, zero numbers, false flags.
        String name = null;
        int major = 0;
        int minor = 0;
        boolean releaseFlag = false;
        boolean testFlag = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    major = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    minor = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    releaseFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    testFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // Uses the size in the header to jump past the field, so unknown ids don't
                    // break the walk.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // The name read from the parcel is passed as is, not rebuilt from the numbers.
        return new AdSdkVersion(name, major, minor, releaseFlag, testFlag);
    }

    @Override
    public final AdSdkVersion[] newArray(int size) {
        return new AdSdkVersion[size];
    }
}
