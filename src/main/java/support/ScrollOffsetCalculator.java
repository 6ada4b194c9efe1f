/*
 * Measures how far a scrollable view has moved from its top, or how much content still lies below
 * its visible area, for ScrollView, ListView and RecyclerView. Null views, other view types, empty
 * lists and lists without an adapter give 0. The list estimates assume every row has the height of
 * the visible row at that edge.
 */
package support;

import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

public class ScrollOffsetCalculator {
    public int getScrollOffset(View view, boolean fromTop) {
        if (view == null) {
            return 0;
        }
        if (view instanceof ScrollView) {
            if (fromTop) {
                return view.getScrollY();
            }
            ScrollView scrollView = (ScrollView) view;
            // Example: content bottom 2000, height 800 and scrollY 500 leave 700 pixels below.
            return scrollView.getChildAt(0).getBottom() - (scrollView.getHeight() + scrollView.getScrollY());
        } else if (view instanceof ListView) {
            ListView listView = (ListView) view;
            if (listView.getChildCount() > 0) {
                if (listView.getAdapter() == null) {
                    return 0;
                }
                if (fromTop) {
                    View firstChild = listView.getChildAt(0);
                    // Example: first visible position 3, row height 100 and child top -40 give
                    // 340.
                    return (listView.getFirstVisiblePosition() * firstChild.getHeight()) - firstChild.getTop();
                }
                View lastChild = listView.getChildAt(listView.getChildCount() - 1);
                // Example: last child bottom 950, 20 items, last visible position 9, row height
                // 100 and list bottom 900 give 950 + 1000 - 900 = 1050.
                return lastChild.getBottom() + ((listView.getAdapter().getCount() - listView.getLastVisiblePosition(
                ) - 1) * lastChild.getHeight()) - listView.getBottom();
            }
        }
        // This is a separate if rather than an else-if, so an empty ListView also reaches this
        // test, fails it and ends at 0.
        if (view instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) view;
            if (recyclerView.getChildCount() > 0) {
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (recyclerView.getAdapter() != null) {
                    if (fromTop) {
                        View firstChild = recyclerView.getChildAt(0);
                        // This uses the same estimate as for ListView but with decorated sizes,
                        // which include item decoration insets.
                        return (recyclerView.getChildAdapterPosition(firstChild) * layoutManager.getDecoratedMeasuredHeight(firstChild)) -
                                layoutManager.getDecoratedTop(firstChild);
                    }
                    View lastChild = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
                    return layoutManager.getDecoratedBottom(lastChild) + (layoutManager.getDecoratedMeasuredHeight(lastChild) * (
                            recyclerView.getAdapter().getItemCount() - 1)) - recyclerView.getBottom();
                }
            }
        }
        return 0;
    }
}
