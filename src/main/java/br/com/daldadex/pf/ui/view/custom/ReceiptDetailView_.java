/*
 * Concrete receipt detail view that inflates view_receipt_detail into itself and binds its five
 * child views. Each constructor registers the view as a change listener while its own
 * AdOverlayInfoParcel holder is in place. onFinishInflate inflates the layout on its first call
 * only and passes this view to that holder. onViewChanged looks up the title, subtitle, footer,
 * value and button views. It routes button clicks to notifyListener and then calls bindAll to show
 * the attribute texts.
 */
package br.com.daldadex.pf.ui.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import o.AdOverlayInfoParcel;
import o.ViewFinder;
import o.ViewChangeListener;
import support.ViewListeners;
import br.com.daldadex.pf.R;

public final class ReceiptDetailView_ extends ReceiptDetailView
        implements ViewFinder, ViewChangeListener {

    /**
     * Prevents a second inflation if onFinishInflate is called again.
     */
    private boolean m_alreadyInflated_ = false;

    private final AdOverlayInfoParcel subject_backingHolderObject = new AdOverlayInfoParcel();

    public ReceiptDetailView_(Context context) {
        super(context);
        injectViews();
    }

    public ReceiptDetailView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        injectViews();
    }

    public ReceiptDetailView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        injectViews();
    }

    @Override
    public void onFinishInflate() {
        if (!this.m_alreadyInflated_) {
            this.m_alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_receipt_detail, this);
            this.subject_backingHolderObject.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void injectViews() {
        // The previous holder is restored afterwards, so only the registration in between uses
        // this view's holder.
        AdOverlayInfoParcel backingHolder = AdOverlayInfoParcel.replaceNotifier(this.subject_backingHolderObject);
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
        AdOverlayInfoParcel.replaceNotifier(backingHolder);
    }

    /**
     * findViewById exposed for ViewFinder callers, with the type inferred at the assignment.
     */
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        this.titleView = (TypefacedTextView) hasViews.internalFindViewById(R.id.title_view_22);
        this.subtitleView = (TypefacedTextView) hasViews.internalFindViewById(R.id.subtitle_view_9);
        this.footerView = (TypefacedTextView) hasViews.internalFindViewById(R.id.footer_view_7);
        this.valueView = (CurrencyValueView) hasViews.internalFindViewById(R.id.value_view_14);
        this.actionButton = (TypefacedButtonView) hasViews.internalFindViewById(R.id.action_button_12);
        // The click listener is attached only when the layout has the action button. A click calls
        // notifyListener, which does nothing if no Listener is set.
        if (this.actionButton != null) {
            ViewListeners.setOnClickListener(this.actionButton, new View.OnClickListener() {
                public void onClick(View view) {
                    ReceiptDetailView_.this.notifyListener();
                }
            });
        }
        // bindAll runs last, because it writes into titleView, subtitleView and footerView, which
        // are assigned just above.
        this.bindAll();
    }
}
