package o;

import android.content.Context;
import android.util.TypedValue;

public class ThemeResolver {
    /**
     * Returns the resource id that attr points at in this context's theme.
     */
    public int resolve(Context context, int attr) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        return value.resourceId;
    }
}
