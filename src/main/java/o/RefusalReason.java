/*
 * Scroll listener for a RecyclerView laid out by a LinearLayoutManager; tabBarShown records
 * whether it last showed or hid the TabBarView, and firstVisible keeps the first visible position
 * seen by the latest onScrolled.
 */
package o;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.daldadex.pf.ui.view.tabbar.TabBarView;

// Hides the tab bar while scrolling down and shows it when scrolling up or at the top of the list
public class RefusalReason extends RecyclerView.OnScrollListener {

    private final TabBarView tabBar;
    private final LinearLayoutManager layoutManager;
    boolean tabBarShown;
    int firstVisible;

    RefusalReason(TabBarView tabBar, LinearLayoutManager layoutManager) {
        this.tabBar = tabBar;
        this.layoutManager = layoutManager;
        tabBarShown = true;
        firstVisible = 0;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // A new drag with the bar hidden brings it back only if the last onScrolled saw position 0
        // first, as when a user already at the top pulls again.
        if (!tabBarShown && newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            if (firstVisible == 0) {
                tabBar.show();
                tabBarShown = true;
            }
        }

        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        // A positive dy hides the bar; a zero dy with position 0 first, such as a layout pass at
        // the top, still shows it.
        if (dy > 0) {
            tabBar.hide();
            tabBarShown = false;
        } else if (dy < 0 || firstVisibleItemPosition == 0) {
            tabBar.show();
            tabBarShown = true;
        }

        firstVisible = firstVisibleItemPosition;

        super.onScrolled(recyclerView, dx, dy);
    }
}
