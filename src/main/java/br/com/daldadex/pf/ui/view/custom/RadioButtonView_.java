package br.com.daldadex.pf.ui.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import o.AdOverlayInfoParcel;
import o.ViewFinder;
import o.ViewChangeListener;
import androidx.core.content.ContextCompat;

public final class RadioButtonView_ extends RadioButtonView
        implements ViewFinder, ViewChangeListener {

    private boolean m_alreadyInflated_ = false;

    private final AdOverlayInfoParcel subject_backingHolderObject = new AdOverlayInfoParcel();

    public RadioButtonView_(Context context) {
        super(context);
        injectViews();
    }

    public RadioButtonView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        injectViews();
    }

    public RadioButtonView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        injectViews();
    }

    @Override
    public void onFinishInflate() {
        if (!this.m_alreadyInflated_) {
            this.m_alreadyInflated_ = true;
            inflate(getContext(), 2131626630, this);
            this.subject_backingHolderObject.CardSelected(this);
        }
        super.onFinishInflate();
    }

    private void injectViews() {
        AdOverlayInfoParcel backingHolder = AdOverlayInfoParcel.CardSelected(this.subject_backingHolderObject);
        AdOverlayInfoParcel.Data(this);
        this.defaultColor = ContextCompat.getColor(getContext(), 2131099776);
        AdOverlayInfoParcel.CardSelected(backingHolder);
    }

    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        this.icon = (ImageView) hasViews.internalFindViewById(2131432760);
        this.label = (TypefacedTextView) hasViews.internalFindViewById(2131438777);
        this.container = (RelativeLayout) hasViews.internalFindViewById(2131437080);
        setup();
    }
}
