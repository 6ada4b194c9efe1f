package common;

import android.content.Context;

/**
 * The card dashboard's tinting bean: the generated views get it through {@link #create} with their
 * context, which it keeps.
 */
public class TintHelper {

    private final Context context;

    private TintHelper(Context context) {
        this.context = context;
    }

    /** The bean for context; rootFragment (the fragment holding the view, if any) isn't kept. */
    public static TintHelper create(Context context, Object rootFragment) {
        return new TintHelper(context);
    }
}
