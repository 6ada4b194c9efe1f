/*
 * Concrete version of ChequeItemView that inflates view_cheque into itself and assigns its check
 * box, containers, text fields, status image and status layout. Each constructor registers the
 * instance with a per-instance notifier. The first onFinishInflate inflates the layout and
 * notifies, so onViewChanged runs after the children exist. onViewChanged finishes by calling
 * afterViews, so any setup there sees every field already assigned. The static build methods call
 * onFinishInflate themselves for views created in code.
 */
package br.com.daldadex.pf.ui.view.cheque;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mibevo.R;

import o.AdOverlayInfoParcel;
import o.ViewChangeListener;
import o.ViewFinder;

public final class ChequeItemView_ extends ChequeItemView implements ViewFinder, ViewChangeListener {

    /**
     * Ensures the layout is inflated and the views bound only once per instance.
     */
    private boolean alreadyInflated_ = false;
    private final AdOverlayInfoParcel onViewChangedNotifier_ = new AdOverlayInfoParcel();

    public ChequeItemView_(Context context) {
        super(context);
        init_();
    }

    public ChequeItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public ChequeItemView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    public ChequeItemView_(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init_();
    }

    /**
     * Code-created views miss the framework's onFinishInflate, so build triggers it to inflate and
     * bind the children.
     */
    public static ChequeItemView build(Context context) {
        ChequeItemView_ instance = new ChequeItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_cheque, this);
            // Runs after inflate so the lookups in onViewChanged see the inflated children.
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Swaps in this view's notifier for the registration and restores whatever replaceNotifier
        // returned.
        AdOverlayInfoParcel previousNotifier = AdOverlayInfoParcel.replaceNotifier(onViewChangedNotifier_);
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
        AdOverlayInfoParcel.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast; the caller's assignment throws ClassCastException if the view type
        // differs.
        return (T) findViewById(id);
    }

    public static ChequeItemView build(Context context, AttributeSet attrs) {
        ChequeItemView_ instance = new ChequeItemView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static ChequeItemView build(Context context, AttributeSet attrs, int defStyle) {
        ChequeItemView_ instance = new ChequeItemView_(context, attrs, defStyle);
        instance.onFinishInflate();
        return instance;
    }

    public static ChequeItemView build(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        ChequeItemView_ instance = new ChequeItemView_(context, attrs, defStyleAttr, defStyleRes);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(ViewFinder viewFinder) {
        // All lookups must come before afterViews below, which expects these inherited fields to
        // be set; an id absent from view_cheque leaves its field null.
        relativeRadioContainer = (RelativeLayout) viewFinder.internalFindViewById(R.id.relative_radio_container);
        checkBox = (CheckBox) viewFinder.internalFindViewById(R.id.check_box);
        item = (LinearLayout) viewFinder.internalFindViewById(R.id.list_item);
        textChequeIdentification = (TextView) viewFinder.internalFindViewById(R.id.text_cheque_identification);
        textChequeBankData = (TextView) viewFinder.internalFindViewById(R.id.text_cheque_bank_data);
        textChequeDate = (TextView) viewFinder.internalFindViewById(R.id.text_cheque_date);
        textChequeValue = (TextView) viewFinder.internalFindViewById(R.id.text_cheque_value);
        textChequeStatus = (TextView) viewFinder.internalFindViewById(R.id.text_cheque_status);
        imageball = (ImageView) viewFinder.internalFindViewById(R.id.imageball);
        llStatusCheque = (LinearLayout) viewFinder.internalFindViewById(R.id.ll_status_cheque);
        // Called last so it runs with every child view already assigned; moving it above the
        // lookups would have it work on null fields.
        afterViews();
    }
}
