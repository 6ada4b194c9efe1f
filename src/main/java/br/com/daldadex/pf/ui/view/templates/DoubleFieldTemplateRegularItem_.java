/*
 * Builds a view that fills itself from a layout resource and binds six child views into fields
 * declared by its parent class. A constructor registers the instance with its own notifier. Then
 * onFinishInflate inflates the layout into the view a single time and fires that notifier. The
 * notifier calls onViewChanged, which looks up each child by id and stores it. Code that builds
 * the view itself must go through build, so that inflation happens before the fields are read.
 */
package br.com.daldadex.pf.ui.view.templates;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import br.com.daldadex.pf.R;

public final class DoubleFieldTemplateRegularItem_
    extends DoubleFieldTemplateRegularItem
    implements HasViews, OnViewChangedListener
{

    /**
     * Per-instance notifier; after init_ it holds this view as its listener, so notifyViewChanged
     * here ends in this view's onViewChanged.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Ensures the layout is inflated once, whether onFinishInflate comes from the framework after
     * XML inflation or from build.
     */
    private boolean alreadyInflated_ = false;

    public DoubleFieldTemplateRegularItem_(Context context) {
        super(context);
        init_();
    }

    public DoubleFieldTemplateRegularItem_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public DoubleFieldTemplateRegularItem_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    /**
     * No XML inflater calls onFinishInflate for a view created with new, so it is called here to
     * add the children and bind the fields before returning.
     */
    public static DoubleFieldTemplateRegularItem build(Context context) {
        DoubleFieldTemplateRegularItem_ instance = new DoubleFieldTemplateRegularItem_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // Passing this as the root attaches the layout's children directly to this view.
            inflate(getContext(), R.layout.item_double_field_template_regular, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // registerOnViewChangedListener adds to whichever notifier is current, so this instance's
        // notifier is swapped in and the previous one is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // If an id is absent from the inflated layout, the lookup gives null and the field stays
        // null.
        titleView = ((TextView) hasViews.internalFindViewById(R.id.title_view_3));
        valueView = ((TextView) hasViews.internalFindViewById(R.id.value_view_2));
        titleDetailView = ((TextView) hasViews.internalFindViewById(R.id.title_detail_view));
        valueDetailView = ((TextView) hasViews.internalFindViewById(R.id.value_detail_view));
        MainBackground = ((ConstraintLayout) hasViews.internalFindViewById(R.id.main_background));
        click_item_transaction = ((ConstraintLayout) hasViews.internalFindViewById(R.id.click_item_transaction));
    }

}
