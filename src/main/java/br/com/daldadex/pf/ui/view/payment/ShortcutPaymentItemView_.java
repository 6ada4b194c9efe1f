/*
 * Subclass of ShortcutPaymentItemView that inflates the shortcut payment layout and binds its
 * card. It follows the same pattern: the constructors register the instance on its own notifier,
 * and onFinishInflate inflates once, then notifies. onViewChanged stores the card and forwards
 * clicks on it to notifyListener.
 */
package br.com.daldadex.pf.ui.view.payment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import o.ViewChangeListener;
import o.ViewFinder;
import support.ViewListeners;
import support.ViewChangeNotifier;

public final class ShortcutPaymentItemView_
        extends ShortcutPaymentItemView
        implements ViewFinder,
        ViewChangeListener {

    /**
     * Prevents a second inflation when build and Android both reach onFinishInflate.
     */
    private boolean inflated = false;
    private final ViewChangeNotifier parcel = new ViewChangeNotifier();

    public ShortcutPaymentItemView_(Context context) {
        super(context);
        initParcel();
    }

    public ShortcutPaymentItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        initParcel();
    }

    public ShortcutPaymentItemView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Registration happens at construction so the notification sent after inflation reaches
        // onViewChanged.
        initParcel();
    }

    /**
     * Creates a new instance and inflates its layout.
     *
     * @param mAppContext The context the view is created in
     * @return The inflated ShortcutPaymentItemView_
     */
    public static ShortcutPaymentItemView build(Context mAppContext) {
        ShortcutPaymentItemView_ instance =
                new ShortcutPaymentItemView_ (mAppContext);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            // The layout is attached to this view as its root, so the card is found among this
            // view's own children.
            inflate(getContext(), R.layout.view_shortcut_payment, this);
            parcel.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void initParcel() {
        ViewChangeNotifier savedData = ViewChangeNotifier.replaceNotifier(parcel);
        ViewChangeNotifier.registerOnViewChangedListener(this);
        ViewChangeNotifier.replaceNotifier(savedData);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(ViewFinder viewFinder) {
        cardView =
                viewFinder.internalFindViewById(R.id.shortcut_payment_item_view_item);
        // The click handler is attached only if the card exists, so a layout without that id
        // leaves cardView null and never wires clicks.
        if (cardView != null) {
            ViewListeners.setOnClickListener(cardView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The outer instance's notifyListener handles every click on the card.
                    ShortcutPaymentItemView_.this.notifyListener();
                }
            });
        }
    }

}
