/*
 * Binds TotalTransactionsView's views and format string through the androidannotations view API.
 * The constructors call init_, which reads descriptionFormat from resources and registers this
 * object on a private notifier. On the first onFinishInflate, view_total_transactions is inflated
 * into this view and the notifier calls onViewChanged, which finds the count, extra and title text
 * views and the container. The views are null until that first onFinishInflate, so build calls it
 * for views made in code.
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

public final class TotalTransactionsView_
    extends TotalTransactionsView
    implements HasViews, OnViewChangedListener
{

    /**
     * This flag makes inflation and view lookup happen once, even if onFinishInflate is called
     * both by build and by the framework.
     */
    private boolean alreadyInflated_;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public TotalTransactionsView_(Context context) {
        super(context);
        init_();
    }

    public TotalTransactionsView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public TotalTransactionsView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    /**
     * A view created in code skips XML inflation, so onFinishInflate is invoked directly here.
     */
    public static TotalTransactionsView build(Context context) {
        TotalTransactionsView_ instance = new TotalTransactionsView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_total_transactions, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // This view's notifier is swapped in only while registering, and the previous one is
        // restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        Resources resources_ = getContext().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The format must take three placeholders in the order setResponse passes them: count,
        // extra, title.
        descriptionFormat = resources_.getString(R.string.total_transactions_view_description_format);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        countView = ((TypefacedTextView) hasViews.internalFindViewById(R.id.countView));
        extraView = ((TypefacedTextView) hasViews.internalFindViewById(R.id.extraView));
        titleView = ((TypefacedTextView) hasViews.internalFindViewById(R.id.titleView));
        // The container is found under the id item, not container, so the layout must use that id.
        container = ((ConstraintLayout) hasViews.internalFindViewById(R.id.item));
    }


}
