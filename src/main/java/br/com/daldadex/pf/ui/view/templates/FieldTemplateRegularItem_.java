/*
 * Builds a view that fills itself from a layout resource and binds the title and value TextViews
 * that FieldTemplateRegularItem declares. A constructor registers the instance with its own
 * notifier. Then onFinishInflate inflates the layout once and fires the notifier, and
 * onViewChanged stores the two children. Code creating the view itself should use build, so that
 * the fields are set before bind or setTexts runs.
 */
package br.com.daldadex.pf.ui.view.templates;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import support.ResourceHint;
import br.com.daldadex.pf.R;

@ResourceHint(R.dimen.field_template_regular_item_button_share_clicked)
public final class FieldTemplateRegularItem_
    extends FieldTemplateRegularItem
    implements HasViews, OnViewChangedListener
{

    /**
     * Per-instance notifier; its listener is this view after init_.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Makes inflation happen once, even if onFinishInflate is called by both build and the
     * framework.
     */
    private boolean alreadyInflated_ = false;

    public FieldTemplateRegularItem_(Context context) {
        super(context);
        init_();
    }

    public FieldTemplateRegularItem_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public FieldTemplateRegularItem_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    /**
     * A view made with new gets no onFinishInflate from the framework, so it is triggered here to
     * add the children and bind the fields.
     */
    public static FieldTemplateRegularItem build(Context context) {
        FieldTemplateRegularItem_ instance = new FieldTemplateRegularItem_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // With this as the root, the layout's children become direct children of the row.
            inflate(getContext(), R.layout.item_field_template_regular, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The static registration goes to the current notifier, so this instance's notifier is
        // installed for the call and the previous one is put back.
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
        // A missing id gives a null field, and later setText calls in bind would then throw.
        titleView = ((TextView) hasViews.internalFindViewById(R.id.title_view_3));
        valueView = ((TextView) hasViews.internalFindViewById(R.id.value_view_2));
    }

}
