package o;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public abstract class MenuPopup implements ListMenu, MenuController,
        AdapterView.OnItemClickListener {
    private Rect anchorBounds;

    MenuPopup() {
        // Default constructor
    }

    // Sets the anchor bounds for the menu popup
    public void setAnchorBounds(Rect bounds) {
        anchorBounds = bounds;
    }

    // Returns the current anchor bounds
    public Rect getAnchorBounds() {
        return anchorBounds;
    }

    // Checks if any items have icons
    protected static boolean hasItemsWithIcons(MenuModel menu) {
        int size = menu.size();
        boolean hasIcons = false;
        for (int i = 0; i < size; i++) {
            MenuItem item = menu.getItem(i);
            if (item.isVisible() && item.getIcon() != null) {
                hasIcons = true;
                break;
            }
        }
        return hasIcons;
    }

    // Callback for item click in a listview
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ListAdapter adapter = (ListAdapter) parent.getAdapter();
        unwrapAdapter(adapter).menu.performItemAction(
                (MenuItem) adapter.getItem(position),
                this,
                isCheckable() ? 0 : 4);
    }

    // Measures the content width of the adapter items
    protected static int measureContentWidth(ListAdapter adapter, ViewGroup parent, Context context, int maxWidth) {
        int measureSpec1 = View.MeasureSpec.makeMeasureSpec(0, 0);
        int measureSpec2 = View.MeasureSpec.makeMeasureSpec(0, 0);
        int count = adapter.getCount();
        View view = null;
        int maxMeasuredWidth = 0;
        int viewType = 0;

        for (int i = 0; i < count; i++) {
            int itemViewType = adapter.getItemViewType(i);
            if (itemViewType != viewType) {
                viewType = itemViewType;
                view = null;
            }
            if (parent == null) {
                parent = new FrameLayout(context);
            }
            view = adapter.getView(i, view, parent);
            view.measure(measureSpec1, measureSpec2);
            int measuredWidth = view.getMeasuredWidth();
            if (measuredWidth >= maxWidth) {
                return maxWidth;
            }
            if (measuredWidth > maxMeasuredWidth) {
                maxMeasuredWidth = measuredWidth;
            }
        }
        return maxMeasuredWidth;
    }

    // Helper method to unwrap adapter (used for header view list adapters)
    protected static MenuListAdapter unwrapAdapter(ListAdapter adapter) {
        if (adapter instanceof HeaderViewListAdapter) {
            return (MenuListAdapter) ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        } else {
            return (MenuListAdapter) adapter;
        }
    }

    // Does nothing by default
    @Override
    public void init(Context context, MenuModel callbacks) {}

    // Abstract methods to be implemented by subclasses
    public abstract void setForceShowIcon(boolean forceShowIcon);

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener listener);

    public abstract void setAnchorView(View anchorView);

    public abstract void setVerticalOffset(int verticalOffset);

    public abstract void setHorizontalOffset(int horizontalOffset);

    public abstract void setShowTitle(boolean showTitle);

    public abstract void initMenu(MenuModel callbacks);

    // Returns 0 by default
    @Override
    public int getId() {
        return 0;
    }

    // Decides the flags passed on when an item is clicked
    protected boolean isCheckable() {
        return true;
    }

    public abstract void setWidth(int width);

    // Not handled by default
    @Override
    public boolean expandItem(MenuModel callbacks, MenuItemModel subscription) {
        return false;
    }

    // Not handled by default
    @Override
    public boolean collapseItem(MenuModel callbacks, MenuItemModel subscription) {
        return false;
    }
}
