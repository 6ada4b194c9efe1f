package o;

import android.view.View;

public class ViewTreeOwner {
    public static void set(View view, LifecycleHost lifecycleOwner) {
        view.setTag(R.id.view_tree_lifecycle_owner, lifecycleOwner);
    }
}
