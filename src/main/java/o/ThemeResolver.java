package o;

import android.content.Context;

public class ThemeResolver {
    /**
     * Returns whatever ThemeUtils.resolveAttr yields for attr in this context's theme.
     */
    public int resolve(Context context, int attr) {
        return ThemeUtils.resolveAttr(context, attr);
    }
}
