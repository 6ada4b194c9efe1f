/*
 * Tints whatever is drawn with one color in SRC_ATOP mode, so the color shows only where the drawn
 * content is present.
 */
package common;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

public class SrcAtopColorFilter extends PorterDuffColorFilter {
    public SrcAtopColorFilter(int color) {
        super(color, PorterDuff.Mode.SRC_ATOP);
    }
}
