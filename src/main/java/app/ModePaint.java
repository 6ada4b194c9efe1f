/*
 * A Paint whose constructors can also set flags and install a PorterDuff transfer mode, and which
 * ignores text locale changes.
 */
package app;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.LocaleList;

public class ModePaint extends Paint {
    public ModePaint() {
    }

    /**
     * The int is handed to Paint as its flag bits, for example ANTI_ALIAS_FLAG.
     */
    public ModePaint(int i) {
        super(i);
    }

    public ModePaint(PorterDuff.Mode mode) {
        this();
        setXfermode(new PorterDuffXfermode(mode));
    }

    public ModePaint(int i, PorterDuff.Mode mode) {
        super(i);
        setXfermode(new PorterDuffXfermode(mode));
    }

    // Text locales are deliberately ignored.
    @Override
    public void setTextLocales(LocaleList locales) {
    }
}
