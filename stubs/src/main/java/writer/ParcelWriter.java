// Stand-in for play-services-basement's SafeParcelWriter under its renamed package: each field
// stands behind a header int, size << 16 | id, or 0xFFFF0000 | id followed by the size. What the
// real SafeParcelWriter offers publicly is handed on to it.
package writer;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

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
        // The placeholder size here is 0xFFFF, where SafeParcelWriter writes 0; finishObject
        // overwrites it either way.
        writeHeader(parcel, id, 0xFFFF);
        return parcel.dataPosition();
    }

    public static void finishObject(Parcel parcel, int start) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        SafeParcelWriter.writeString(parcel, id, value, false);
    }
}
