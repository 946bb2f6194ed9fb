/*
 * Carries an ad SDK version record (a name, major and minor numbers, a release flag and a test
 * flag) and writes it into a Parcel using the safe-parcel field layout. The four-argument
 * constructor builds the name from the numbers and the release flag, and defaultVersion supplies a
 * fixed instance. writeToParcel writes each field as a numbered entry between a begin and a finish
 * call on ParcelWriter.
 */
package app.ads.version;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import creators.ParcelCreator;
import writer.ParcelWriter;

public final class AdSdkVersion extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AdSdkVersion> CREATOR = new ParcelCreator(14);
    public final String name;

    public final int major;

    public final int minor;

    public final boolean releaseFlag;
    public final boolean testFlag;

    public AdSdkVersion(String name, int major, int minor, boolean releaseFlag, boolean testFlag) {
        this.name = name;
        this.major = major;
        this.minor = minor;
        this.releaseFlag = releaseFlag;
        this.testFlag = testFlag;
    }

    public AdSdkVersion(int major, int minor, boolean releaseFlag, boolean testFlag) {
        // The name is built from the arguments. For example, major 12451000, minor 12451000 and
        // releaseFlag true give "afma-sdk-a-v12451000.12451000.0". A false releaseFlag ends the name
        // in ".1".
        this("afma-sdk-a-v" + major + "." + minor + "." + (releaseFlag ? "0" : "1"), major, minor, releaseFlag, testFlag);
    }

    /**
     * Gives major and minor both 12451000, the release flag true and the test flag false.
     */
    public static AdSdkVersion defaultVersion() {
        int version = 12451000;
        return new AdSdkVersion(version, version, true, false);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned position is kept so that finishObject can complete the header once every
        // field is written, so finishObject must stay the last call.
        int headerPosition = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.name);
        // Each int field gets a header with its field id (3 to 6) and a size of 4 bytes, followed
        // by the value itself.
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.major);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.minor);
        ParcelWriter.writeHeader(parcel, 5, 4);
        // Booleans go out as a 4-byte int, 1 for true and 0 for false.
        parcel.writeInt(this.releaseFlag ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 6, 4);
        parcel.writeInt(this.testFlag ? 1 : 0);
        ParcelWriter.finishObject(parcel, headerPosition);
    }
}
