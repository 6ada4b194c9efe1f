/*
 * Binds TotalChargesView's views and strings through the androidannotations view API. Each
 * constructor calls init_, which loads label and contentDescriptionFormat from resources and
 * registers this object on its own notifier. onFinishInflate inflates view_total_charges into this
 * view once, then fires the notifier, whose callback onViewChanged looks up the divider, title and
 * container by id. setSummary only works after onFinishInflate has run, and build runs it for
 * instances created in code.
 */
package br.com.daldadex.pf.feature.card.expensecontrol.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.daldadex.pf.R;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TotalChargesView_
    extends TotalChargesView
    implements HasViews, OnViewChangedListener
{

    /**
     * This guard ensures inflation and view lookup happen once, even if onFinishInflate is called
     * both by build and by the framework.
     */
    private boolean alreadyInflated_;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public TotalChargesView_(Context context) {
        super(context);
        init_();
    }

    public TotalChargesView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public TotalChargesView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    /**
     * A view built in code is never inflated from XML, so onFinishInflate would not run by itself;
     * build calls it directly before returning.
     */
    public static TotalChargesView build(Context context) {
        TotalChargesView_ instance = new TotalChargesView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_total_charges, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        // The super call runs on every call, whether or not inflation happened this time.
        super.onFinishInflate();
    }

    private void init_() {
        // Swapping in this view's notifier makes the registration below attach to it. The previous
        // notifier is put back afterwards, so any notifier active for an enclosing component is
        // left as it was.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        Resources resources_ = getContext().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        label = resources_.getString(R.string.total_charges_view_label);
        contentDescriptionFormat = resources_.getString(R.string.voucher_detail_view_template_context_5);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // internalFindViewById is a plain findViewById on this view, so the ids must exist in
        // view_total_charges.
        divider = hasViews.internalFindViewById(R.id.divider);
        titleView = ((TypefacedTextView) hasViews.internalFindViewById(R.id.titleView));
        container = ((ConstraintLayout) hasViews.internalFindViewById(R.id.container));
    }


}
