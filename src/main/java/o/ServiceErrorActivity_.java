/*
 * Lists markers in a RecyclerView. setMarkers always stores the list and fills the adapter only
 * once it exists, while setupRecyclerView replays any stored list. Markers can therefore arrive
 * before or after setup.
 */
package o;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.daldadex.pf.api.model.Marker;

import java.util.List;

public class ServiceErrorActivity_ extends BottomBarFragment {

    private List<Marker> pendingMarkers;
    MarkerAdapter adapter;
    RecyclerView recyclerView;

    void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new ListItemAnimator());
        recyclerView.setAdapter(adapter);
        if (pendingMarkers != null) {
            populateAdapter(pendingMarkers);
        }
    }
        
    public static final String TAG = ServiceErrorActivity_.class.getSimpleName();
    
    @Override
    public String tag() {
        return TAG;
    }

    public void setMarkers(List<Marker> markers) {
        // Kept even when the adapter already exists, so a later setupRecyclerView shows the same
        // markers again.
        pendingMarkers = markers;
        if (adapter != null) {
            populateAdapter(markers);
        }
    }

    private void populateAdapter(List<Marker> markers) {
        // Clearing first replaces the contents; without it, repeated calls would append
        // duplicates.
        adapter.clear();
        adapter.addAll(markers);
    }
    
    @Override
    public List<String> getOpKeys() {
        return null;
    }

    @Override
    public String gaScreenName() {
        return null;
    }

}
