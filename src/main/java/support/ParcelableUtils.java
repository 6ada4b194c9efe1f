/*
 * Reads and writes a nullable Parcelable using an int presence flag. Write always emits 1 before
 * the object, and read returns null when the flag is 0.
 */
package support;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableUtils {

    public static <T extends Parcelable> T readParcelable(Parcel pc, Parcelable.Creator<T> creator) {
        // Any nonzero flag counts as present.
        if (pc.readInt() == 0)
            return null;
        return creator.createFromParcel(pc);
    }

    public static void writeParcelable(Parcel pc, Parcelable object) {
        pc.writeInt(1);
        object.writeToParcel(pc, 0);
    }

    static {
        ParcelableUtils.class.getClassLoader();
    }

    private ParcelableUtils() {
    }
}
