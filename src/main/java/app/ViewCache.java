package app;

import android.util.SparseArray;
import android.view.View;

public class ViewCache {

    public final PackedMap<View, ViewState> viewsByTintMode;
    public final SparseArray<View> viewsById;
    public final LongKeyedArray<View> viewList;
    public final PackedMap<String, View> viewsByName;

    public ViewCache() {
        viewsByTintMode = new PackedMap<View, ViewState>();
        viewsById = new SparseArray<View>();
        viewList = new LongKeyedArray<View>();
        viewsByName = new PackedMap<String, View>();
    }

}
