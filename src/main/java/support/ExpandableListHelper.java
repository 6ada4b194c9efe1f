package support;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

/**
 * Sizes an ExpandableListView that sits inside a scrolling screen to the full height of its rows,
 * so that every group, and the children of the expanded groups, show without an inner scroll.
 */
public final class ExpandableListHelper {

    private ExpandableListHelper() {
    }

    /** Height for the groups as they are now expanded or collapsed. */
    public static void refreshHeight(ExpandableListView listView) {
        refreshExpandedHeight(listView, -1);
    }

    /** Height with the given group counted as expanded (it is opening now), besides those already open. */
    public static void refreshExpandedHeight(ExpandableListView listView, int expandedGroup) {
        ExpandableListAdapter adapter = listView.getExpandableListAdapter();
        if (adapter == null) {
            return;
        }
        int widthSpec = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.EXACTLY);
        int totalHeight = 0;
        int rows = 0;
        for (int group = 0; group < adapter.getGroupCount(); group++) {
            View groupView = adapter.getGroupView(group, false, null, listView);
            groupView.measure(widthSpec, View.MeasureSpec.UNSPECIFIED);
            totalHeight += groupView.getMeasuredHeight();
            rows++;
            if (group == expandedGroup || listView.isGroupExpanded(group)) {
                for (int child = 0; child < adapter.getChildrenCount(group); child++) {
                    View childView = adapter.getChildView(group, child, false, null, listView);
                    childView.measure(widthSpec, View.MeasureSpec.UNSPECIFIED);
                    totalHeight += childView.getMeasuredHeight();
                    rows++;
                }
            }
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + listView.getDividerHeight() * Math.max(rows - 1, 0);
        listView.setLayoutParams(params);
        listView.requestLayout();
    }
}
