/*
 * A SpinnerAdapter that can report and accept a Resources.Theme.
 */
package common;

import android.content.res.Resources;
import android.widget.SpinnerAdapter;

public interface ThemeHolder extends SpinnerAdapter {
    Resources.Theme getTheme();

    void applyTheme(Resources.Theme theme);
}
