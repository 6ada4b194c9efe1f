/*
 * Stores a LifecycleOwner on a View as a tag keyed by R.id.view_tree_lifecycle_owner; a later call
 * on the same view replaces it.
 */
package o;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

public class ViewTreeOwner {
    public static void set(View view, LifecycleOwner lifecycleOwner) {
        view.setTag(R.id.view_tree_lifecycle_owner, lifecycleOwner);
    }
}
