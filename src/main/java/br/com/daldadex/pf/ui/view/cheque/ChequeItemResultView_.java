/*
 * Concrete version of ChequeItemResultView that inflates view_cheque_item_result into itself and
 * assigns the inherited text, button, image and layout fields. Each constructor registers the
 * instance with its own notifier; the first onFinishInflate inflates and notifies, so
 * onViewChanged runs its lookups once the children exist. The two buttons get click handlers that
 * call the parent's clickShare and clickView. The static build methods call onFinishInflate
 * themselves, because views created in code are never given that callback by the framework.
 */
package br.com.daldadex.pf.ui.view.cheque;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.daldadex.pf.ui.view.custom.TypefacedButtonView;

import o.AdOverlayInfoParcel;
import o.ViewChangeListener;
import o.ViewFinder;
import o.ViewListeners;
import br.com.daldadex.pf.R;

public final class ChequeItemResultView_ extends ChequeItemResultView implements ViewFinder, ViewChangeListener {

    /**
     * Set on the first onFinishInflate so the layout is inflated once, even when build and XML
     * inflation both reach that method.
     */
    private boolean alreadyInflated_ = false;
    private final AdOverlayInfoParcel onViewChangedNotifier_ = new AdOverlayInfoParcel();

    public ChequeItemResultView_(Context context) {
        super(context);
        init_();
    }

    public ChequeItemResultView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public ChequeItemResultView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    /**
     * Calls onFinishInflate by hand because the framework never does so for a view constructed in
     * code.
     */
    public static ChequeItemResultView build(Context context) {
        ChequeItemResultView_ instance = new ChequeItemResultView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_cheque_item_result, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Installs this view's notifier only while registering, then restores the value
        // replaceNotifier returned.
        AdOverlayInfoParcel previousNotifier = AdOverlayInfoParcel.replaceNotifier(onViewChangedNotifier_);
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
        AdOverlayInfoParcel.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast; a type mismatch surfaces as ClassCastException where the result is
        // assigned.
        return (T) findViewById(id);
    }

    public static ChequeItemResultView build(Context context, AttributeSet attrs) {
        ChequeItemResultView_ instance = new ChequeItemResultView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static ChequeItemResultView build(Context context, AttributeSet attrs, int defStyle) {
        ChequeItemResultView_ instance = new ChequeItemResultView_(context, attrs, defStyle);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(ViewFinder viewFinder) {
        textChequeIdentification = (TextView) viewFinder.internalFindViewById(R.id.text_cheque_identification);
        textChequeBankData = (TextView) viewFinder.internalFindViewById(R.id.text_cheque_bank_data);
        textChequeDate = (TextView) viewFinder.internalFindViewById(R.id.text_cheque_date);
        textChequeValue = (TextView) viewFinder.internalFindViewById(R.id.text_cheque_value);
        // The share button is found under the actionView id rather than an id named after sharing.
        buttonShare = (TypefacedButtonView) viewFinder.internalFindViewById(R.id.actionView);
        buttonVisualize = (TypefacedButtonView) viewFinder.internalFindViewById(R.id.button_visualize);
        imgVoucherActionMail = (ImageView) viewFinder.internalFindViewById(R.id.img_voucher_action_mail);
        llButtons = (LinearLayout) viewFinder.internalFindViewById(R.id.ll_buttons);
        // A layout without these buttons leaves them null, and the null check skips wiring their
        // handlers instead of throwing.
        if (buttonShare != null) {
            ViewListeners.setOnClickListener(buttonShare, new OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickShare();
                }
            });
        }
        if (buttonVisualize != null) {
            ViewListeners.setOnClickListener(buttonVisualize, new OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickView();
                }
            });
        }
    }
}
