/*
 * Concrete version of BatchConfirmationItemView that inflates view_batch_confirmation into itself
 * and wires the inherited child-view fields. Each constructor registers the instance with its own
 * notifier object. The first onFinishInflate then inflates the layout and notifies, which is how
 * onViewChanged looks the five views up by id. The static build methods exist because a view
 * created in code does not get onFinishInflate from the framework, so they call it themselves
 * before returning the instance.
 */
package br.com.daldadex.pf.ui.view.cheque;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import o.AdOverlayInfoParcel;
import o.ViewChangeListener;
import o.ViewFinder;
import br.com.daldadex.pf.R;

public final class BatchConfirmationItemView_ extends BatchConfirmationItemView implements ViewFinder, ViewChangeListener {

    /**
     * Guards against inflating twice: XML inflation and build both lead to onFinishInflate, and a
     * second inflate would add a duplicate set of children.
     */
    private boolean alreadyInflated_ = false;
    private final AdOverlayInfoParcel onViewChangedNotifier_ = new AdOverlayInfoParcel();

    public BatchConfirmationItemView_(Context context) {
        super(context);
        init_();
    }

    public BatchConfirmationItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public BatchConfirmationItemView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    public BatchConfirmationItemView_(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init_();
    }

    /**
     * A view created directly in code never receives the framework's onFinishInflate, so it is
     * called here to inflate and bind the children before the caller uses the view.
     */
    public static BatchConfirmationItemView build(Context context) {
        BatchConfirmationItemView_ instance = new BatchConfirmationItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_batch_confirmation, this);
            // Notifying only after inflate means the lookups in onViewChanged find the new
            // children rather than nulls.
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The per-instance notifier is swapped in only for the registration, and whatever
        // replaceNotifier returned is put back at once, so the registration goes to this view's
        // notifier and other views keep their own.
        AdOverlayInfoParcel previousNotifier = AdOverlayInfoParcel.replaceNotifier(onViewChangedNotifier_);
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
        AdOverlayInfoParcel.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked, so a layout id whose view has a different type fails with
        // ClassCastException at the caller's assignment rather than here.
        return (T) findViewById(id);
    }

    public static BatchConfirmationItemView build(Context context, AttributeSet attrs) {
        BatchConfirmationItemView_ instance = new BatchConfirmationItemView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static BatchConfirmationItemView build(Context context, AttributeSet attrs, int defStyle) {
        BatchConfirmationItemView_ instance = new BatchConfirmationItemView_(context, attrs, defStyle);
        instance.onFinishInflate();
        return instance;
    }

    public static BatchConfirmationItemView build(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        BatchConfirmationItemView_ instance = new BatchConfirmationItemView_(context, attrs, defStyleAttr, defStyleRes);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(ViewFinder viewFinder) {
        // These lookups fill fields declared in BatchConfirmationItemView; an id missing from the
        // layout leaves its field null and later makes bind fail.
        relativeContainer = (RelativeLayout) viewFinder.internalFindViewById(R.id.relative_container);
        textChequeIdentification = (TextView) viewFinder.internalFindViewById(R.id.text_cheque_identification);
        textChequeBankData = (TextView) viewFinder.internalFindViewById(R.id.text_cheque_bank_data);
        textChequeDate = (TextView) viewFinder.internalFindViewById(R.id.text_cheque_date);
        textChequeValue = (TextView) viewFinder.internalFindViewById(R.id.text_cheque_value);
    }
}
