/*
 * Inflates the title layout into the base view, assigns the container and amount fields, and loads
 * the label string. Each constructor registers the view on a private notifier and reads label from
 * resources. The first onFinishInflate inflates the layout and fires the notifier, which calls
 * onViewChanged to look up the two views by id. build creates and finishes an instance from code.
 */
package br.com.daldadex.pf.feature.card.expensecontrol.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.daldadex.pf.ui.view.custom.CustomItauFontTextView;

import o.ViewChangeListener;
import o.ViewFinder;
import support.ViewChangeNotifier;
import br.com.daldadex.pf.R;

public final class PreviousTitleView_ extends PreviousTitleView
    implements ViewFinder, ViewChangeListener
{

    /**
     * Keeps a second onFinishInflate from inflating the layout again or repeating the field
     * lookups.
     */
    private boolean alreadyInflated_ = false;

    private final ViewChangeNotifier onViewChangedNotifier_ = new ViewChangeNotifier();

    public PreviousTitleView_(Context context) {
        super(context);
        init_();
    }

    public PreviousTitleView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public PreviousTitleView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    public static PreviousTitleView build(Context context) {
        PreviousTitleView_ instance = new PreviousTitleView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_previous_title, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Registration happens while this instance's notifier is current; the previous notifier is
        // restored afterwards.
        ViewChangeNotifier previousNotifier = ViewChangeNotifier.replaceNotifier(onViewChangedNotifier_);
        Resources resources_ = getContext().getResources();
        ViewChangeNotifier.registerOnViewChangedListener(this);
        // label is read during construction, before inflation, so it is ready for the first
        // bindCategory call.
        label = resources_.getString(R.string.previous_title_view_label);
        ViewChangeNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings({
        "unchecked",
        "TypeParameterUnusedInFormals"
    })
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast decided by the assignment target; a wrong id and type pairing fails with
        // a ClassCastException in onViewChanged.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        container = ((ConstraintLayout) hasViews.internalFindViewById(R.id.container_12));
        // The amount field is bound to the layout's subtitle view; setData, onCategoryChanged and
        // setAnimationRunning all act on it.
        amountView = ((CustomItauFontTextView) hasViews.internalFindViewById(R.id.subtitle_text_8));
    }

}
