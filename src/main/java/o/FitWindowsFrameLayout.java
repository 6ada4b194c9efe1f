/*
 * Holds one Parcelable through a setter and matching getter.
 */
package o;

import android.os.Parcelable;

public interface FitWindowsFrameLayout {
    void setParcel(Parcelable parcelable);

    Parcelable getParcel();
}
