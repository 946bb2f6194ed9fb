package creators;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads.version.AdSdkVersion;

/**
 * Mode 14 reads back what AdSdkVersion.writeToParcel writes: an object header, then fields 2 to 6
 * each behind its own header. Fields with other ids are skipped.
 */
public final class ParcelCreator implements Parcelable.Creator<AdSdkVersion> {
    public final int mode;

    public ParcelCreator(int i) {
        mode = i;
    }

    // A header holds the id in its low half and the size in its high half, or 0xFFFF there with
    // the size in the next int.
    private static int readSize(Parcel parcel, int header) {
        return (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : header >>> 16;
    }

    @Override
    public final AdSdkVersion createFromParcel(Parcel parcel) {
        int objectSize = readSize(parcel, parcel.readInt());
        int end = parcel.dataPosition() + objectSize;
        String name = null;
        int major = 0;
        int minor = 0;
        boolean releaseFlag = false;
        boolean testFlag = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int size = readSize(parcel, header);
            int start = parcel.dataPosition();
            switch (header & 0xFFFF) {
                case 2:
                    name = parcel.readString();
                    break;
                case 3:
                    major = parcel.readInt();
                    break;
                case 4:
                    minor = parcel.readInt();
                    break;
                case 5:
                    releaseFlag = parcel.readInt() != 0;
                    break;
                case 6:
                    testFlag = parcel.readInt() != 0;
                    break;
                default:
                    break;
            }
            parcel.setDataPosition(start + size);
        }
        return new AdSdkVersion(name, major, minor, releaseFlag, testFlag);
    }

    @Override
    public final AdSdkVersion[] newArray(int size) {
        return new AdSdkVersion[size];
    }
}
