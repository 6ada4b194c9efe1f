/*
 * Holds four lookup tables of views, keyed by view, integer id, long key and string name. The
 * constructor creates them all empty, and they are public final fields that callers fill.
 */
package app;

import android.util.SparseArray;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.transition.TransitionValues;

public class ViewCache {

    public final ArrayMap<View, TransitionValues> viewsByTintMode;
    public final SparseArray<View> viewsById;
    public final LongSparseArray<View> viewList;
    public final ArrayMap<String, View> viewsByName;

    public ViewCache() {
        viewsByTintMode = new ArrayMap<View, TransitionValues>();
        viewsById = new SparseArray<View>();
        viewList = new LongSparseArray<View>();
        viewsByName = new ArrayMap<String, View>();
    }

}
