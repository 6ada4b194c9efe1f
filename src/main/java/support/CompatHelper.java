/*
 * Null-tolerant equals, hash and toString helpers; equals and hash use java.util.Objects from
 * KITKAT up and equivalent code below it.
 */
package support;

import android.os.Build;

import java.util.Arrays;
import java.util.Objects;

public class CompatHelper {

    public static boolean equals(Object a, Object b) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return Objects.equals(a, b);
        } else {
            return (a == b) || (a != null && a.equals(b));
        }
    }

    public static int hash(Object... o) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return Objects.hash(o);
        } else {
            // Objects.hash returns Arrays.hashCode of its arguments, so both branches give the
            // same number.
            return Arrays.hashCode(o);
        }
    }

    public static String toStringOrDefault(Object o, String d) {
        return o != null ? o.toString() : d;
    }
}
