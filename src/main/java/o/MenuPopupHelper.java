/*
 * Creates, configures and shows a menu popup anchored to a view, choosing a cascading or standard
 * implementation by screen size. The popup is built lazily on first show or getPopup and receives
 * the stored menu, anchor, presenter callback, icon flag and gravity. The icon and callback
 * setters also update an existing popup, while anchor and gravity changes reach only a popup
 * created later. On dismissal, the internal listener drops the popup so the next show builds a
 * fresh one, then calls the caller's listener.
 */
package o;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import androidx.core.view.ViewCompat;

public class MenuPopupHelper {
    private final Context context;

    private final MenuBuilder menu;

    private final boolean overflowOnly;

    private final int popupStyleAttr;

    private final int popupStyleRes;

    private View anchorView;

    private MenuPopup popup;

    private PopupWindow.OnDismissListener onDismissListener;

    private boolean forceShowIcon;

    private MenuPresenter.Callback presenterCallback;

    /**
     * Resolved against the anchor's layout direction only when showing at explicit offsets.
     */
    private int gravity = Gravity.START;

    /**
     * Registered on each created popup. Routing through onDismiss clears the popup reference
     * before the caller's listener runs.
     */
    private final PopupWindow.OnDismissListener mOnDismissListener = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            MenuPopupHelper.this.onDismiss();
        }
    };

    public MenuPopupHelper(Context context, MenuBuilder menu, View anchorView,
                           boolean overflowOnly, int popupStyleAttr, int popupStyleRes) {
        this.context = context;
        this.menu = menu;
        this.anchorView = anchorView;
        this.overflowOnly = overflowOnly;
        this.popupStyleAttr = popupStyleAttr;
        this.popupStyleRes = popupStyleRes;
    }

    public MenuPopupHelper(Context context, MenuBuilder menu, View anchorView,
                           boolean overflowOnly, int popupStyleAttr) {
        this(context, menu, anchorView, overflowOnly, popupStyleAttr, 0);
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        onDismissListener = listener;
    }

    public void setAnchorView(View anchor) {
        anchorView = anchor;
    }

    public void setForceShowIcon(boolean forceShowIcon) {
        this.forceShowIcon = forceShowIcon;
        if (popup != null) {
            popup.setForceShowIcon(forceShowIcon);
        }
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    /**
     * Unlike tryShow, a missing anchor is an error here.
     */
    public void show() {
        if (!tryShow()) {
            throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
        }
    }

    public MenuPopup getPopup() {
        if (popup == null) {
            popup = createPopup();
        }
        return popup;
    }

    /**
     * Returns true without reshowing when already visible, and false only when no anchor is set.
     * Otherwise it shows without offsets and with setTouchable(false).
     */
    public boolean tryShow() {
        if (isShowing()) {
            return true;
        }

        if (anchorView == null) {
            return false;
        }

        showPopup(0, 0, false, false);
        return true;
    }

    /**
     * Same checks as tryShow(), but shows with x and y as horizontal and vertical offsets and with
     * setTouchable(true).
     */
    public boolean tryShow(int x, int y) {
        if (isShowing()) {
            return true;
        }

        if (anchorView == null) {
            return false;
        }

        showPopup(x, y, true, true);
        return true;
    }

    private MenuPopup createPopup() {
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay();
        Point displaySize = new Point();

        // getRealSize exists from API 17; older versions fall back to getSize.
        if (Build.VERSION.SDK_INT >= 17) {
            display.getRealSize(displaySize);
        } else {
            display.getSize(displaySize);
        }
        // The smaller side is used so the choice does not change with orientation. A 1080 by 1920
        // px display gives 1080, which is compared with the cascading threshold dimension.
        int smallestWidth = Math.min(displaySize.x, displaySize.y);

        final int minSmallestWidthCascading = context.getResources().
                getDimensionPixelSize(R.dimen.abc_cascading_menus_min_smallest_width);

        final boolean enableCascadingSubmenus = smallestWidth >= minSmallestWidthCascading;

        MenuPopup popup;
        if (enableCascadingSubmenus) {
            popup = new CascadingMenuPopup(context,
                    anchorView, popupStyleAttr, popupStyleRes, overflowOnly);
        } else {
            popup = new StandardMenuPopup(context,
                    menu, anchorView, popupStyleAttr, popupStyleRes, overflowOnly);
        }

        // Settings stored on the helper are copied here, so a popup created after setter calls
        // still gets them.
        popup.setMenu(menu);
        popup.setOnDismissListener(mOnDismissListener);

        popup.setAnchorView(anchorView);
        popup.setPresenterCallback(presenterCallback);
        popup.setForceShowIcon(forceShowIcon);
        popup.setGravity(gravity);

        return popup;
    }

    private void showPopup(int xOffset, int yOffset, boolean useOffsets, boolean showTitle) {
        final MenuPopup popup = getPopup();
        popup.setTouchable(showTitle);

        // When the gravity resolved for the anchor's layout direction is RIGHT, the x offset moves
        // left by the anchor's width.
        if (useOffsets) {
            final int hgrav = GravityHelper.getAbsoluteGravity(gravity,
                    ViewCompat.getLayoutDirection(anchorView)) & Gravity.HORIZONTAL_GRAVITY_MASK;
            if (hgrav == Gravity.RIGHT) {
                xOffset -= anchorView.getWidth();
            }
            popup.setHorizontalOffset(xOffset);
            popup.setVerticalOffset(yOffset);

            // The epicenter is a square about 48dp wide centered on the offset point. At density
            // 2.0, halfSize is 48, giving a 96 px square.
            final float density = context.getResources().getDisplayMetrics().density;
            final int halfSize = (int) (density * 48.0F / 2.0F);
            final Rect epicenterBounds = new Rect(xOffset - halfSize,
                    yOffset - halfSize,
                    xOffset + halfSize,
                    yOffset + halfSize);
            popup.setEpicenterBounds(epicenterBounds);
        }

        popup.show();
    }

    /**
     * Does nothing when no popup is visible.
     */
    public void dismiss() {
        if (isShowing()) {
            popup.dismiss();
        }
    }

    /**
     * Clearing popup means the next show builds a new one with the current settings.
     */
    public void onDismiss() {
        popup = null;

        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    public boolean isShowing() {
        return popup != null && popup.isShowing();
    }

    public void setPresenterCallback(MenuPresenter.Callback presenterCallback) {
        this.presenterCallback = presenterCallback;
        if (popup != null) {
            popup.setPresenterCallback(presenterCallback);
        }
    }
}
