/*
 * Inflates the row layout into the base view and assigns its view fields. Each constructor
 * registers the view as a listener on its own ViewChangeNotifier. The first onFinishInflate
 * inflates the layout and fires that notifier, which calls onViewChanged to look up divider,
 * container, title and value by id. build serves code that creates the view directly, where no XML
 * inflater calls onFinishInflate.
 */
package br.com.daldadex.pf.feature.card.expensecontrol.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import o.ViewChangeListener;
import o.ViewFinder;
import support.ViewChangeNotifier;
import br.com.daldadex.pf.R;

public final class NationalInternationalTotalView_ extends NationalInternationalTotalView
    implements ViewFinder, ViewChangeListener
{

    /**
     * Set on the first onFinishInflate, so a later call neither inflates the layout again nor
     * repeats the field lookups.
     */
    private boolean alreadyInflated_ = false;

    private final ViewChangeNotifier onViewChangedNotifier_ = new ViewChangeNotifier();

    public NationalInternationalTotalView_(Context context) {
        super(context);
        init_();
    }

    public NationalInternationalTotalView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public NationalInternationalTotalView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    public static NationalInternationalTotalView build(Context context) {
        NationalInternationalTotalView_ instance = new NationalInternationalTotalView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // The layout is inflated with this view as parent, so its children become children of
            // this row.
            inflate(getContext(), R.layout.view_national_international_total, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Installs this view's notifier only while registering the listener, then restores the
        // notifier that was current before. Registration therefore lands on this instance's
        // notifier and nothing else.
        ViewChangeNotifier previousNotifier = ViewChangeNotifier.replaceNotifier(onViewChangedNotifier_);
        ViewChangeNotifier.registerOnViewChangedListener(this);
        ViewChangeNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings({
        "unchecked",
        "TypeParameterUnusedInFormals"
    })
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked, so T is whatever the caller assigns to. A mismatched id and type
        // only fails with a ClassCastException at the assignment in onViewChanged.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        // Runs once per notifier fire, after inflation; before it runs, every field used by
        // setCategory is null.
        divider = ((View) hasViews.internalFindViewById(R.id.divider));
        container = ((ConstraintLayout) hasViews.internalFindViewById(R.id.container_10));
        titleText = ((TypefacedTextView) hasViews.internalFindViewById(R.id.title_text_9));
        valueText = ((TypefacedTextView) hasViews.internalFindViewById(R.id.value_text_2));
    }

}
