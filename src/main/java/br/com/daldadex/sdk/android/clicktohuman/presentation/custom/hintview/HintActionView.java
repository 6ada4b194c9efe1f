/*
 * Clickable frame that shows a menu item as either its icon or its title, placed in one centered
 * slot. setMenuItem must be called with an item whose action view is this frame before any content
 * appears. setOnMenuItemClick supplies the listener that performClick forwards that item to. A
 * long click shows the item's title as a short toast placed near the view.
 */
package br.com.daldadex.sdk.android.clicktohuman.presentation.custom.hintview;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import common.R;
import androidx.core.view.MenuItemCompat;

/**
 * Action view for a menu item that shows its icon or, without an icon, its title,
 * and shows the title as a toast hint on long click.
 */
public class HintActionView extends FrameLayout {
    private MenuItem menuItem;
    private ImageView iconView;
    private TextView titleView;
    private MenuItem.OnMenuItemClickListener listener;

    public HintActionView(Context context) {
        this(context, (AttributeSet) null);
    }

    public HintActionView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.actionButtonStyle);
    }

    public HintActionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setClickable(true);
        setLongClickable(true);

        // The slot is the action button width minus one padding. For example, a width of 48px and
        // a padding of 8px give a 40px-wide slot, as tall as its content and centered in the
        // frame.
        int width = getResources().getDimensionPixelSize(R.dimen.itau_sdk_clicktohuman_action_button_width);
        int padding = getResources().getDimensionPixelSize(R.dimen.itau_sdk_clicktohuman_action_button_padding);
        LayoutParams titleParams = new LayoutParams(width - padding, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        titleView = new TextView(context);
        iconView = new ImageView(context);
        // The children mirror the frame's pressed and focused state, so their drawables react when
        // the frame itself is touched.
        titleView.setDuplicateParentStateEnabled(true);
        iconView.setDuplicateParentStateEnabled(true);
        // Both children use the same params and so sit in the same centered spot, with the icon on
        // top. setMenuItem fills only one of them.
        addView(titleView, titleParams);
        addView(iconView, titleParams);
    }

    @Override
    public boolean performClick() {
        // The listener runs before the default click handling. menuItem is still null if
        // setMenuItem was never called.
        if (listener != null) {
            listener.onMenuItemClick(menuItem);
        }
        return super.performClick();
    }

    @Override
    public boolean performLongClick() {
        // With no item or an empty title, no hint is shown, but the default long-click handling
        // still runs.
        if (menuItem != null && !TextUtils.isEmpty(menuItem.getTitle())) {
            int[] screenPos = new int[2];
            Rect displayFrame = new Rect();

            getLocationOnScreen(screenPos);
            getWindowVisibleDisplayFrame(displayFrame);

            final Context context = getContext();
            final int width = getWidth();
            final int height = getHeight();
            // The vertical center of the view in screen coordinates is compared with the height of
            // the visible display frame.
            final int midy = screenPos[1] + height / 2;
            final int screenWidth = context.getResources().getDisplayMetrics().widthPixels;

            Toast cheatSheet = Toast.makeText(context, menuItem.getTitle(), Toast.LENGTH_SHORT);
            // Show the hint next to the view, or at the bottom when the view sits low on screen
            if (midy < displayFrame.height()) {
                // The x offset is measured from the screen's right edge to the view's horizontal
                // center. For example, a 1080px screen, the view's left edge at 900 and a width of
                // 100 give 1080 - 900 - 50 = 130. The y offset is the view's height.
                cheatSheet.setGravity(
                        Gravity.END | Gravity.TOP,
                        screenWidth - screenPos[0] - width / 2,
                        height);
            } else {
                cheatSheet.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, height);
            }
            cheatSheet.show();
        }
        return super.performLongClick();
    }

    public void setMenuItem(MenuItem menuItem) {
        // Passing the current item again changes nothing, so the content is only refreshed when
        // the item changes.
        if (this.menuItem != menuItem) {
            this.menuItem = menuItem;
            View actionView = MenuItemCompat.getActionView(menuItem);
            // Content is set only when this frame is the item's action view. The icon takes
            // priority over the title, and if both are null neither child changes.
            if (actionView != null && actionView.equals(this)) {
                if (menuItem.getIcon() != null) {
                    iconView.setImageDrawable(menuItem.getIcon());
                } else if (menuItem.getTitle() != null) {
                    titleView.setText(menuItem.getTitle());
                }
            }
        }
    }

    public void setOnMenuItemClick(MenuItem.OnMenuItemClickListener listener) {
        this.listener = listener;
    }
}
