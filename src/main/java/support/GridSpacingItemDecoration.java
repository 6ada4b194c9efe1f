package support;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
	private final int spacing;

	public GridSpacingItemDecoration(Resources resources, int spacingDimenId) {
		spacing = resources.getDimensionPixelSize(spacingDimenId);
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		int position = parent.getChildAdapterPosition(view);
		final int spanCount = ((GridLayoutManager)parent.getLayoutManager()).getSpanCount();

		// set top padding only for first row elements
		if (position < spanCount) {
			outRect.top = spacing;
		}

		// Inner edges get half the spacing, so two neighbouring items add up to one full gap. With
		// spacing 16, each side gets 8, giving 16 between columns.
		outRect.left = spacing / 2;
		outRect.right = spacing / 2;

		// In a single-column grid both checks below match, so each item gets full spacing on both
		// sides.
		int column = position % spanCount;
		// set left padding to 2x spacing for elements on start
		if (column == 0) { outRect.left = spacing; }
		// set right padding to 2x spacing for elements on end
		if (column == spanCount - 1) { outRect.right = spacing;}

		// always set spacing padding for bottom of each element
		outRect.bottom = spacing;
	}
}
