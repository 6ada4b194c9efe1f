/*
 * Binds the scanned-cheque item view to its layout. Each constructor calls init_, which registers
 * the instance with its own OnViewChangedNotifier. The first onFinishInflate inflates
 * view_payment_cheque_selected_item into this view and fires that notifier, so onViewChanged looks
 * up the seven child views and stores them in the inherited fields. The build factories construct
 * an instance and call onFinishInflate themselves, because a view created in code is not finished
 * by a layout inflater. Until that call the child fields stay null.
 */
package br.com.daldadex.pf.ui.view.cheque;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import br.com.daldadex.pf.R;

public final class ChequeScannedItemView_ extends ChequeScannedItemView implements HasViews, OnViewChangedListener {

    /**
     * Set on the first onFinishInflate, so any later call skips inflation and notification and
     * only reaches the superclass. This stops the layout from being added to the view twice.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ChequeScannedItemView_(Context context) {
        super(context);
        init_();
    }

    public ChequeScannedItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public ChequeScannedItemView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    public ChequeScannedItemView_(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init_();
    }

    /**
     * Returns an instance that is already inflated and bound. Instances from the plain constructor
     * have no children until onFinishInflate runs.
     */
    public static ChequeScannedItemView build(Context context) {
        ChequeScannedItemView_ instance = new ChequeScannedItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_payment_cheque_selected_item, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Registration goes to whichever notifier is current in the shared static slot. This
        // notifier is swapped in for that one call only, and the previous one is put back so that
        // other views keep registering with their own notifiers.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        //noinspection unchecked
        return (T) findViewById(id);
    }

    public static ChequeScannedItemView build(Context context, AttributeSet attrs) {
        ChequeScannedItemView_ instance = new ChequeScannedItemView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static ChequeScannedItemView build(Context context, AttributeSet attrs, int defStyleAttr) {
        ChequeScannedItemView_ instance = new ChequeScannedItemView_(context, attrs, defStyleAttr);
        instance.onFinishInflate();
        return instance;
    }

    public static ChequeScannedItemView build(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        ChequeScannedItemView_ instance = new ChequeScannedItemView_(context, attrs, defStyleAttr, defStyleRes);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Runs once per inflation. Any id missing from the layout leaves its field null, because
        // findViewById returns null and casting null does not throw.
        relativeContainer = (RelativeLayout) hasViews.internalFindViewById(R.id.relative_container);
        checkBox = (CheckBox) hasViews.internalFindViewById(R.id.checkbox);
        textChequeIdentification = (TextView) hasViews.internalFindViewById(R.id.text_cheque_identification);
        textChequeBankData = (TextView) hasViews.internalFindViewById(R.id.text_cheque_bank_data);
        textChequeDate = (TextView) hasViews.internalFindViewById(R.id.text_cheque_date);
        textChequeValue = (TextView) hasViews.internalFindViewById(R.id.text_cheque_value);
        textChequeStatus = (TextView) hasViews.internalFindViewById(R.id.text_cheque_status);
    }

}
