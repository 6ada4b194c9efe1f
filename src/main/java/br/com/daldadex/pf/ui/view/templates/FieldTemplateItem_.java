/*
 * Builds a view that fills itself from a layout resource and binds the title and value TextViews
 * that FieldTemplateItem declares. A constructor registers the instance with its own notifier.
 * Then onFinishInflate inflates the layout once and fires the notifier, and onViewChanged stores
 * the two children. FieldTemplateItem.build creates instances through this class's build, which is
 * why bind can use the TextViews at once.
 */
package br.com.daldadex.pf.ui.view.templates;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import br.com.daldadex.pf.R;

public final class FieldTemplateItem_
    extends FieldTemplateItem
    implements HasViews, OnViewChangedListener
{

    /**
     * Per-instance notifier whose listener, after init_, is this view.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Blocks a second inflation when onFinishInflate runs both from build and from the framework.
     */
    private boolean alreadyInflated_ = false;

    public FieldTemplateItem_(Context context) {
        super(context);
        init_();
    }

    public FieldTemplateItem_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public FieldTemplateItem_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    /**
     * Calls onFinishInflate by hand, because a view made with new gets no such callback.
     */
    public static FieldTemplateItem build(Context context) {
        FieldTemplateItem_ instance = new FieldTemplateItem_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.item_field_template, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Only this instance's notifier should record the listener, so the current global notifier
        // is replaced for the call and then restored.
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
        // Missing ids leave the fields null, and later setText calls in bind would then throw.
        titleView = ((TextView) hasViews.internalFindViewById(R.id.title_view_3));
        valueView = ((TextView) hasViews.internalFindViewById(R.id.value_view_2));
    }

}
