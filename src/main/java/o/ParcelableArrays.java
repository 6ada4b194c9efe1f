/*
 * Reads a Parcelable array from a Bundle and copies it into a new array whose element type is the
 * caller's class, so callers get T[] instead of Parcelable[].
 */
package o;

import android.os.Bundle;
import android.os.Parcelable;

import java.lang.reflect.Array;

/** This helper class is for de-serializing arrays of parcels. */
public final class ParcelableArrays {

    public static <T extends Parcelable> T[] getArray(
            Bundle bundle,String key,Class<T[]> clazz) {
        Parcelable[] parcelables = bundle.getParcelableArray(key);
        // A missing key gives null, not an empty array.
        if (parcelables == null)
            return null;
        // Array.newInstance builds the array with clazz's component type at runtime; arraycopy
        // then throws ArrayStoreException if any element is not of that type.
        T[] tarr =
                (T[]) Array.newInstance(
                        clazz.getComponentType(),parcelables.length);
        System.arraycopy(parcelables,0,tarr,0,parcelables.length);
        return tarr;
    }

}
