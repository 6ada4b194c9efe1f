/*
 * Concrete form of the title row: it inflates view_national_international_title into itself and
 * assigns titleView. initHelpers only registers the view as a listener, while this instance's
 * AdOverlayInfoParcel is the current notifier, and then restores the previous notifier. No
 * resources are loaded. onFinishInflate inflates once and passes the view to notifyViewChanged,
 * and onViewChanged then looks up the title. build creates the view in code and calls
 * onFinishInflate itself.
 */
package br.com.daldadex.pf.feature.card.expensecontrol.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import o.AdOverlayInfoParcel;
import o.ViewChangeListener;
import o.ViewFinder;
import br.com.daldadex.pf.R;

public final class NationalInternationalTitleView_
    extends NationalInternationalTitleView
    implements ViewFinder, ViewChangeListener
{

    /**
     * Keeps the layout from being inflated twice when onFinishInflate is called by build and again
     * by the framework.
     */
    private boolean inflated = false;

    private final AdOverlayInfoParcel overlayParcel = new AdOverlayInfoParcel();

    public NationalInternationalTitleView_(Context context) {
        super(context);
        initHelpers();
    }

    public NationalInternationalTitleView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHelpers();
    }

    public NationalInternationalTitleView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initHelpers();
    }

    /**
     * No XML inflation calls onFinishInflate for a view created in code, so it is called here
     * before the view is returned.
     */
    public static NationalInternationalTitleView build(Context context) {
        NationalInternationalTitleView_ view = new NationalInternationalTitleView_(context);
        view.onFinishInflate();
        return view;
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.view_national_international_title, this);
            overlayParcel.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void initHelpers() {
        AdOverlayInfoParcel previousNotifier = AdOverlayInfoParcel.replaceNotifier(overlayParcel);
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
        AdOverlayInfoParcel.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        // title_view_8 must be in the inflated layout, or titleView stays null and bindTitle
        // fails.
        titleView = ((TypefacedTextView) hasViews.internalFindViewById(R.id.title_view_8));
    }

}
