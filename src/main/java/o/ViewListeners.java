package o;

import android.view.View;
import android.view.ViewGroup;

/** Sets the click, focus and hierarchy-change listeners of views for the generated view classes. */
public final class ViewListeners {
    private ViewListeners() {
    }

    public static void setOnClickListener(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    public static void setOnFocusChangeListener(View view, View.OnFocusChangeListener listener) {
        view.setOnFocusChangeListener(listener);
    }

    public static void setOnHierarchyChangeListener(ViewGroup viewGroup, ViewGroup.OnHierarchyChangeListener listener) {
        viewGroup.setOnHierarchyChangeListener(listener);
    }
}
