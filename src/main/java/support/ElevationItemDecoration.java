package support;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gives every item view of a RecyclerView the same elevation, read from a dimension resource, so
 * the items cast a shadow over the list background.
 */
public class ElevationItemDecoration extends RecyclerView.ItemDecoration {

    private final float elevation;

    public ElevationItemDecoration(Context context, int elevationDimenId) {
        this.elevation = context.getResources().getDimension(elevationDimenId);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        ViewCompat.setElevation(view, elevation);
    }
}
