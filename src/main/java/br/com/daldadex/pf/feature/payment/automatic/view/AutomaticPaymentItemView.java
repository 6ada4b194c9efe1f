/*
 * Renders one automatic-payment row from an AccountBalanceItem: title, subtitle and amount, one
 * combined accessibility description, and a swipe layout that can reveal suspend controls.
 * bindItem fills the text, stores the row position and then sets clickability and swipe state. The
 * row therefore depends on setListener having been called first. Clicks go to the item listener
 * with the position and an action string built by decrypt, and an opened swipe reports the
 * position through Callback. The view fields must be assigned before setupSwipe or bindItem runs.
 */
package br.com.daldadex.pf.feature.payment.automatic.view;

import android.content.Context;
import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.daldadex.pf.feature.payment.automatic.model.AutomaticPaymentInfo;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.ui.swipe.SwipeLayout;

import o.AccountBalanceItem;
import o.BaseItemAdapter;
import o.ItemActions;
import o.SessionHelper;
import o.ViewBinder;
import o.ViewListeners;

public class AutomaticPaymentItemView extends FrameLayout implements ViewBinder.Binder {

    /**
     * decrypt reads this static table and key for the strings used as click actions and as the
     * format for the content description.
     */
    private static char[] encryptedChars = {};
    private static long xorKey = -6723371542156589005L;

    /**
     * Is told the row position when the swipe opens, so it must be set before any swipe can open.
     */
    private Callback callback;

    TextView titleView;
    TextView subtitleView;
    TextView amountView;
    TypefacedTextView infoView;
    ImageView iconView;
    ViewGroup container;
    SwipeLayout swipeLayout;

    private BaseItemAdapter.OnItemClickListener listener;
    /**
     * This comes from the item in bindItem, so clicks and swipe-open events always report the row
     * bound last, even after the view is reused.
     */
    private int position;

    public AutomaticPaymentItemView(Context context) {
        super(context);
    }

    public AutomaticPaymentItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutomaticPaymentItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The listener reads position only when the swipe opens, so one registration keeps working
     * across later rebinds.
     */
    public void setupSwipe() {
        swipeLayout.addSwipeListener(new SwipeLayout.SwipeListener() {
            @Override
            public void onOpen(SwipeLayout layout) {
                callback.onPositionSelected(position);
            }

            @Override
            public void onClose(SwipeLayout layout) {
            }
        });

    }

    @Override
    public void bind(Object item) {
        // Any item that is not an AccountBalanceItem fails here with a ClassCastException.
        bindItem((AccountBalanceItem) item);
    }

    /**
     * This does nothing without a listener; otherwise it passes the view, the position and the
     * primary action string.
     */
    void onClickAction(View view) {
        if (listener != null) {
            listener.onItemClick(view, position,
                    decrypt((char) ((ViewConfiguration.getTouchSlop() >> 8) + 58398),
                            4 - View.MeasureSpec.getMode(0),
                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 8).intern());
        }
    }

    /**
     * Same path as the primary action, but with a different action string so the listener can tell
     * the two apart.
     */
    void onSecondaryAction(View view) {
        if (listener != null) {
            listener.onItemClick(view, position,
                    decrypt((char) (Long.signum(ViewConfiguration.getZoomControlsTimeout()) - 1),
                            Color.rgb(0, 0, 0) + 16777223,
                            18 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern());
        }
    }

    /**
     * This is the third action and reaches the shared listener through the same path with its own
     * string.
     */
    void onTertiaryAction(View view) {
        if (listener != null) {
            listener.onItemClick(view, position,
                    decrypt((char) TextUtils.indexOf("", "", 0, 0),
                            AndroidCharacter.getMirror('0') - 42,
                            Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()) + 11).intern());
        }
    }

    public void bindItem(AccountBalanceItem item) {
        // Hides the swipe layout from accessibility so screen readers announce only the combined
        // description on the container.
        swipeLayout.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);

        titleView.setText(item.getTitle());
        subtitleView.setText(item.getSubtitle());
        amountView.setText(item.getAmount());

        position = item.getPosition();

        // This order matters because updateClickable reads the listener field, so setListener must
        // come before bindItem.
        updateContentDescription(item);
        updateClickable();
        updateSwipeState(item.getAutomaticPaymentInfo());
    }

    private void updateContentDescription(AccountBalanceItem item) {
        // The decoded format string receives three arguments in order: title description, subtitle
        // description, then amount description.
        container.setContentDescription(String.format(
            decrypt((char) (ViewConfiguration.getLongPressTimeout() >> 16),
                    MotionEvent.axisFromString("") + 9, View.MeasureSpec.getSize(0)).intern(),
            item.getTitleDescription(),
            item.getSubtitleDescription(),
            item.getAmountDescription()
        ));
    }

    public void setListener(BaseItemAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void refreshSwipe() {
        swipeLayout.close();
    }

    /**
     * With no listener, click handling is removed; with one, only clickability is switched on and
     * no click listener is attached here.
     */
    private void updateClickable() {
        if (listener == null) {
            ViewListeners.setOnClickListener(swipeLayout, null);
            swipeLayout.setClickable(false);
            containerClickable(false);
        } else {
            swipeLayout.setClickable(true);
            containerClickable(true);
        }
    }

    /**
     * In both cases the row view itself loses its click listener and clickability; when clickable,
     * only the container is also marked as a button for accessibility.
     */
    private void containerClickable(boolean clickable) {
        if (clickable) {
            container.setContentDescription(container.getContentDescription());
            ItemActions.markAsButton(container);
        }
        ViewListeners.setOnClickListener(this, null);
        setClickable(false);
    }

    /**
     * There are three outcomes. When the session check is true, swipe is off and only
     * non-suspendable rows hide the icon and info. When it is false, accessibility is off and the
     * row is suspendable, the controls are shown. Otherwise swipe is off, the icon stays invisible
     * and the info is gone.
     */
    private void updateSwipeState(AutomaticPaymentInfo automaticPaymentInfo) {
        if (SessionHelper.getSessionToken()) {
            swipeLayout.setEnableSwipe(false);
            infoView.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
            if (automaticPaymentInfo.isSuspendable()) {
                return;
            }
            iconView.setVisibility(View.GONE);
            infoView.setVisibility(View.GONE);
        } else if (!ItemActions.isAccessibilityEnabled(getContext()) && automaticPaymentInfo.isSuspendable()) {
            showSwipeControls();
        } else {
            applySwipeVisibility();
        }
    }

    private void applySwipeVisibility() {
        swipeLayout.setEnableSwipe(false);
        // INVISIBLE keeps the icon's space so the text aligns with swipeable rows, while GONE
        // removes the info from layout.
        iconView.setVisibility(View.INVISIBLE);
        infoView.setVisibility(View.GONE);
    }

    private void showSwipeControls() {
        swipeLayout.setEnableSwipe(true);
        iconView.setVisibility(View.VISIBLE);
        infoView.setVisibility(View.VISIBLE);
    }

    // Decodes an obfuscated string from the character table.
    private static String decrypt(char key, int length, int offset) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // Each char is table[offset + i] XORed with the low 16 bits of i times xorKey and with
            // key; for i = 0 the middle term is 0, so the result is table[offset] ^ key. offset +
            // length must not exceed the table size.
            chars[i] = (char) (encryptedChars[offset + i] ^ i * xorKey ^ key);
        }
        return new String(chars);
    }

    /**
     * This is implemented by the owner of the list so it can track which row has its swipe open.
     */
    public interface Callback {
        void onPositionSelected(int position);
    }

}
