package br.com.daldadex.pf.ui.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import o.AdOverlayInfoParcel;
import o.ViewFinder;
import o.ViewChangeListener;
import support.ViewListeners;

public final class ReceiptDetailView_ extends ReceiptDetailView
        implements ViewFinder, ViewChangeListener {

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
            inflate(getContext(), 2131626633, this);
            this.subject_backingHolderObject.CardSelected(this);
        }
        super.onFinishInflate();
    }

    private void injectViews() {
        AdOverlayInfoParcel backingHolder = AdOverlayInfoParcel.CardSelected(this.subject_backingHolderObject);
        AdOverlayInfoParcel.Data(this);
        AdOverlayInfoParcel.CardSelected(backingHolder);
    }

    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        this.titleView = (TypefacedTextView) hasViews.internalFindViewById(2131438784);
        this.subtitleView = (TypefacedTextView) hasViews.internalFindViewById(2131438783);
        this.footerView = (TypefacedTextView) hasViews.internalFindViewById(2131438786);
        this.valueView = (CurrencyValueView) hasViews.internalFindViewById(2131441228);
        this.actionButton = (TypefacedButtonView) hasViews.internalFindViewById(2131429011);
        if (this.actionButton != null) {
            ViewListeners.setOnClickListener(this.actionButton, new View.OnClickListener() {
                public void onClick(View view) {
                    ReceiptDetailView_.this.notifyListener();
                }
            });
        }
        this.bindAll();
    }
}
