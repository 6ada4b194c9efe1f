/*
 * Adds layout inflation and child-view binding to ProgressStepView. Each constructor creates an
 * AdOverlayInfoParcel and registers this view with it; on the first onFinishInflate the view
 * inflates its layout into itself and hands itself, as a ViewFinder, to that object. onViewChanged
 * then binds the ProgressBar and starts the initial step animation.
 */
package br.com.daldadex.pf.ui.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

import o.AdOverlayInfoParcel;
import o.ViewFinder;
import o.ViewChangeListener;

public final class ProgressStepView_
    extends ProgressStepView
        implements ViewFinder, ViewChangeListener
{

    /**
     * Ensures the layout is inflated into this view at most once, whatever number of times
     * onFinishInflate runs.
     */
    private boolean viewInjected;
    private final AdOverlayInfoParcel injector;

    public ProgressStepView_(Context context)
    {
        super(context);
        viewInjected = false;
        injector = new AdOverlayInfoParcel();
        injectViews();
    }

    public ProgressStepView_(Context context, AttributeSet attributeset)
    {
        super(context, attributeset);
        viewInjected = false;
        injector = new AdOverlayInfoParcel();
        injectViews();
    }

    public ProgressStepView_(Context context, AttributeSet attributeset, int i)
    {
        super(context, attributeset, i);
        viewInjected = false;
        injector = new AdOverlayInfoParcel();
        injectViews();
    }

    @Override
    public void onFinishInflate()
    {
        if(!viewInjected)
        {
            viewInjected = true;
            inflate(getContext(), 0x7f0e0a82, this);
            injector.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void injectViews()
    {
        // The injector is installed only while registerOnViewChangedListener runs, and the value
        // replaceNotifier returned is passed back afterwards.
        AdOverlayInfoParcel adoverlayinfoparcel = AdOverlayInfoParcel.replaceNotifier(injector);
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
        AdOverlayInfoParcel.replaceNotifier(adoverlayinfoparcel);
    }

    @Override
    public <T extends View> T internalFindViewById(int i)
    {
        return findViewById(i);
    }

    @Override
    public void onViewChanged(ViewFinder viewfinder)
    {
        // The bar must be bound before initAnimation, which builds the animation on it; only after
        // that can setStep be called.
        progressBar = (ProgressBar)viewfinder.internalFindViewById(0x7f0b2378);
        initAnimation();
    }
}
