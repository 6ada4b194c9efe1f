package br.com.daldadex.pf.feature.card.expensecontrol.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import o.AdOverlayInfoParcel;
import o.ViewChangeListener;
import o.ViewFinder;

public final class InternationalTotalsAndDollarConversionView_
    extends InternationalTotalsAndDollarConversionView
    implements ViewFinder, ViewChangeListener
{

    private boolean inflated = false;

    private final AdOverlayInfoParcel overlayParcel = new AdOverlayInfoParcel();

    public InternationalTotalsAndDollarConversionView_(Context context) {
        super(context);
        initHelpers();
    }

    public InternationalTotalsAndDollarConversionView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHelpers();
    }

    public InternationalTotalsAndDollarConversionView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initHelpers();
    }

    public static InternationalTotalsAndDollarConversionView build(Context context) {
        InternationalTotalsAndDollarConversionView_ view = new InternationalTotalsAndDollarConversionView_(context);
        view.onFinishInflate();
        return view;
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            inflate(getContext(), 2131626536, this);
            overlayParcel.CardSelected(this);
        }
        super.onFinishInflate();
    }

    private void initHelpers() {
        AdOverlayInfoParcel previousNotifier = AdOverlayInfoParcel.CardSelected(overlayParcel);
        final Resources resources = getContext().getResources();
        AdOverlayInfoParcel.Data(this);
        amountFormat = resources.getString(2132020549);
        AdOverlayInfoParcel.CardSelected(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        headerView = ((TypefacedTextView) hasViews.internalFindViewById(2131430825));
        primaryView = ((TypefacedTextView) hasViews.internalFindViewById(2131430827));
        secondaryView = ((TypefacedTextView) hasViews.internalFindViewById(2131440036));
        tertiaryView = ((TypefacedTextView) hasViews.internalFindViewById(2131440040));
        tagContainer = ((ConstraintLayout) hasViews.internalFindViewById(2131440053));
        optionalContainer = ((ConstraintLayout) hasViews.internalFindViewById(2131430824));
        firstContainer = ((ConstraintLayout) hasViews.internalFindViewById(2131440034));
        thirdContainer = ((ConstraintLayout) hasViews.internalFindViewById(2131440038));
    }

}
