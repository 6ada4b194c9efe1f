/*
 * Builds a LabelPair whose two labels are read from the app's string resources. Callers go through
 * the static create factory because the constructor is private.
 */
package app;

import android.content.Context;
import android.content.res.Resources;

public final class ResourceLabelPair extends LabelPair {

    private Context context;

    private Object arg;

    private ResourceLabelPair(Context context, Object arg) {
        super(context);
        this.context = context;
        this.arg = arg;
        loadStrings();
    }

    public static ResourceLabelPair create(Context context, Object arg) {
        return new ResourceLabelPair(context, arg);
    }

    /**
     * Runs after the super constructor, so it overwrites whatever primaryLabel and secondaryLabel
     * held after LabelPair's own setup.
     */
    private void loadStrings() {
        Resources resources = context.getResources();
        primaryLabel = resources.getString(R.string.resource_label_pair_primary_label);
        secondaryLabel = resources.getString(R.string.resource_label_pair_secondary_label);
    }
}
