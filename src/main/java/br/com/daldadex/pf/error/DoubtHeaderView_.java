package br.com.daldadex.pf.error;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import o.AdOverlayInfoParcel;
import o.ViewChangeListener;
import o.ViewFinder;

public final class DoubtHeaderView_ extends DoubtHeaderView
        implements ViewFinder, ViewChangeListener {

    private boolean inflated = false;

    private final AdOverlayInfoParcel helper = new AdOverlayInfoParcel();

    public DoubtHeaderView_(Context context) {
        super(context);
        setupHelper();
    }

    public DoubtHeaderView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupHelper();
    }

    public DoubtHeaderView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupHelper();
    }

    public static DoubtHeaderView build(Context context) {

        DoubtHeaderView_ instance = new DoubtHeaderView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            inflate(getContext(), 2131626471, this);
            helper.CardSelected(this);
        }
        super.onFinishInflate();
    }

    private void setupHelper() {
        AdOverlayInfoParcel storedHelper = AdOverlayInfoParcel.CardSelected(helper);
        AdOverlayInfoParcel.Data(this);
        AdOverlayInfoParcel.CardSelected(storedHelper);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        iconView = hasViews.internalFindViewById(2131432246);
        titleText = hasViews.internalFindViewById(2131439738);
        descriptionIcon = hasViews.internalFindViewById(2131432247);
        confirmButton = hasViews.internalFindViewById(2131428869);
    }
}
