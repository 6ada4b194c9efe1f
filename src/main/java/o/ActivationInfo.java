/*
 * Returns the string that a setViewInfo built from the given context produces.
 */
package o;

import android.content.Context;

public class ActivationInfo {

    public static final String getInfo(final Context context) {
        return new setViewInfo(context).GradientCard1();
    }

}
