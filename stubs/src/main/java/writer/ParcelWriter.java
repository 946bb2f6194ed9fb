// Stand-in for play-services-basement's SafeParcelWriter: each field stands behind a header int,
// size << 16 | id, or 0xFFFF0000 | id followed by the size.
package writer;

import android.os.Parcel;

public final class ParcelWriter {
    public static void writeHeader(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt(size << 16 | id);
        }
    }

    /** Writes a header whose size finishObject fills in; returns where the content starts. */
    public static int beginObject(Parcel parcel, int id) {
        writeHeader(parcel, id, 0xFFFF);
        return parcel.dataPosition();
    }

    public static void finishObject(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        if (value != null) {
            int start = beginObject(parcel, id);
            parcel.writeString(value);
            finishObject(parcel, start);
        }
    }
}
