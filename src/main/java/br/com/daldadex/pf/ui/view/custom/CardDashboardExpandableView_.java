/*
 * Inflates the expandable dashboard card layout into this view and binds its child views and click
 * actions onto fields and methods of the parent class. Both constructors end in init_. It makes
 * this instance's AdOverlayInfoParcel the current notifier, registers this view as a change
 * listener, reads three pixel sizes and a system service, then puts the previous notifier back.
 * onFinishInflate inflates the layout and passes this view to the holder's notifyViewChanged.
 * onViewChanged resolves children through the given ViewFinder, wires three click handlers and
 * refreshes. The static counters are shared by every instance and change on each call.
 */
package br.com.daldadex.pf.ui.view.custom;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.daldadex.pf.ui.custom.BoletoBancarioEditText;
import br.com.daldadex.sdk.android.virtualcard.R;

import o.StringDecoder;
import o.ViewChangeListener;
import o.ViewFinder;
import o.ViewListeners;
import o.AdOverlayInfoParcel;

public final class CardDashboardExpandableView_
    extends CardDashboardExpandableView
    implements ViewFinder, ViewChangeListener
{
    // Counters shuffled on every call; their parity picks the branches below
    private static int guardCounter;
    private static int guardState = 1;

    private static long decodeKey = -832972157788996490L;

    /**
     * Checked before inflating; onFinishInflate sets it from the parity of the updated counter.
     */
    private boolean alreadyInflated = false;

    /**
     * Per-instance holder: it is the current notifier during init_, and this view is passed to it
     * after inflation.
     */
    private final AdOverlayInfoParcel stateHolder = new AdOverlayInfoParcel();

    /**
     * Each constructor calls init_ after super, so the pixel sizes and input service are set
     * before any inflation.
     */
    public CardDashboardExpandableView_(Context context) {
        super(context);
        init_();
    }

    public CardDashboardExpandableView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    @Override
    public void onFinishInflate() {
        int next = guardCounter + 121;
        guardState = next % 128;
        int parity = next % 2;
        if (!alreadyInflated) {
            int nextInner = guardState + 27;
            guardCounter = nextInner % 128;
            alreadyInflated = nextInner % 2 == 0;
            // Inflates with this view as root, so the children become descendants that
            // findViewById can reach; this has to come before the notify call below.
            inflate(getContext(), R.layout.view_card_dashboard_expandable, this);
            stateHolder.notifyViewChanged(this);
        }
        // The superclass callback runs on every call, whether or not this call inflated anything.
        super.onFinishInflate();
    }

    private void init_() {
        int next = guardState + 23;
        guardCounter = next % 128;
        int parity = next % 2;
        // Saves the notifier in effect and installs this instance's holder, so the registration
        // below goes to it; the saved one is restored at the end so the swap stays local to this
        // call.
        AdOverlayInfoParcel previousState = AdOverlayInfoParcel.replaceNotifier(stateHolder);
        Resources resources = getContext().getResources();
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
        // Sizes are read once as whole pixels; cardMargin comes from the closed-invoice card top
        // height dimen.
        cardPadding = resources.getDimensionPixelSize(R.dimen.card_dashboard_expandable_view_card_padding);
        cardMargin = resources.getDimensionPixelSize(R.dimen.closed_invoice_with_negative_value_card_top_height);
        cardSpacing = resources.getDimensionPixelSize(R.dimen.card_dashboard_expandable_view_card_spacing);
        // Fetches the system service named by the decodeString result and casts it to
        // InputMethodManager; the offset argument is the key repeat timeout shifted right by 16
        // bits.
        inputMethodManager = (InputMethodManager) getContext().getSystemService(decodeString(new char[]{}, ViewConfiguration.getKeyRepeatTimeout() >> 16).intern());
        AdOverlayInfoParcel.replaceNotifier(previousState);
        int fractionalStr = guardCounter + 9;
        guardState = fractionalStr % 128;
        if (fractionalStr % 2 == 0) {
            try {
                int trap = 96 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    @Override
    @SuppressWarnings({ "unchecked", "TypeParameterUnusedInFormals" })
    public <T extends View> T internalFindViewById(int id) {
        View view;
        int next = guardCounter + 27;
        guardState = next % 128;
        if (next % 2 != 0) {
            // Looks the id up among this view's descendants; the unchecked cast means a wrong
            // target type fails with ClassCastException where the caller assigns it.
            view = findViewById(id);
        } else {
            view = findViewById(id);

            int evalResult = 99 / 0;
        }
        int nextAfter = guardState + 19;
        guardCounter = nextAfter % 128;
        int parity = nextAfter % 2;
        return (T) view;
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        int next = guardState + 97;
        guardCounter = next % 128;
        int i = next % 2;
        // Each child is resolved through the supplied finder and cast to its field type; an id
        // absent from the layout leaves that field null.
        titleView = (TextView) hasViews.internalFindViewById(R.id.textviewTitle);
        iconView = (ImageView) hasViews.internalFindViewById(R.id.imageviewIcon);
        editText = (BoletoBancarioEditText) hasViews.internalFindViewById(R.id.edittextNumberSubtitle);
        passwordLayout = (RelativeLayout) hasViews.internalFindViewById(R.id.relativeLayoutPassword);
        contentLayout = (LinearLayout) hasViews.internalFindViewById(R.id.linearLayoutContent);
        actionButton = (TypefacedButtonView) hasViews.internalFindViewById(R.id.view_card_dashboard_expandable_action);
        dividerView = hasViews.internalFindViewById(R.id.line);
        subtitleView = (TypefacedTextView) hasViews.internalFindViewById(R.id.textviewSubtitle);
        // These two views are kept only locally, to receive click listeners.
        View titleArea = hasViews.internalFindViewById(R.id.view_5);
        View editView = hasViews.internalFindViewById(R.id.edit_view);
        // A listener is attached only when its view exists, so a layout without that element
        // simply has no such action.
        if (titleArea != null) {
            ViewListeners.setOnClickListener(titleArea, new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    CardDashboardExpandableView_.this.onExpandClick();
                }

            });
            int nextAfterBind = guardState + 61;
            guardCounter = nextAfterBind % 128;
            int secondsToFormat = nextAfterBind % 2;
        }
        if (editView != null) {
            ViewListeners.setOnClickListener(editView, new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    CardDashboardExpandableView_.this.onEditClick();
                }

            });
        }
        if (actionButton != null) {
            ViewListeners.setOnClickListener(actionButton, new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    CardDashboardExpandableView_.this.onActionClick();
                }

            });
        }
        // refresh runs only after every field above is bound, so it sees the looked-up views.
        refresh();
        refresh();
    }

    // Decodes an obfuscated string constant
    private static String decodeString(char[] encoded, int offset) {
        // StringDecoder builds the working array from the static key, the input and the offset.
        char[] chars = StringDecoder.decodeChars(decodeKey, encoded, offset);
        int index = 4;
        while (index < chars.length) {
            int next = guardCounter + 107;
            guardState = next % 128;
            int parity = next % 2;
            // Each character from index 4 on is XORed with one of the first four, chosen by index
            // modulo 4, and with the key times its distance from index 4, then truncated to a
            // char.
            chars[index] = (char) (int) (chars[index] ^ chars[index % 4] ^ (index - 4) * decodeKey);
            index++;
            int nextAfter = guardState + 59;
            guardCounter = nextAfter % 128;
            int parityAfter = nextAfter % 2;
        }
        // The first four characters only feed the mixing and are left out of the returned string.
        return new String(chars, 4, chars.length - 4);
    }
}
