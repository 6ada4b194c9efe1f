/*
 * Groups four public, mutable view lookups: a record for each view, views by int id, views by
 * string name, and a ViewSet. The constructor creates each one empty.
 */
package support;

import android.util.SparseArray;
import android.view.View;

public class ViewCache {

    public ObjectMap<View, ViewRecord> viewRecords;
    public SparseArray<View> viewsById;
    public ViewSet viewSet;
    public ObjectMap<String, View> viewsByName;

    public ViewCache() {
        viewRecords = new ObjectMap<>();
        viewsById = new SparseArray<>();
        viewSet = new ViewSet();
        viewsByName = new ObjectMap<>();
    }
}
