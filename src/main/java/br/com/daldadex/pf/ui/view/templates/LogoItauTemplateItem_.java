/*
 * Builds a view that fills itself from the logo layout. onFinishInflate inflates the layout once
 * and fires a per-instance notifier, which calls onViewChanged. That method binds logoView and
 * then calls configure, so orientation and accessibility are set as part of inflation. Code
 * building the view itself must use build, so that these steps run.
 */
package br.com.daldadex.pf.ui.view.templates;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import br.com.daldadex.pf.R;

public final class LogoItauTemplateItem_
    extends LogoItauTemplateItem
    implements HasViews, OnViewChangedListener
{

    /**
     * Per-instance notifier whose listener, after init_, is this view.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Keeps the layout from being inflated twice when onFinishInflate is reached both from build
     * and from the framework.
     */
    private boolean alreadyInflated_ = false;

    public LogoItauTemplateItem_(Context context) {
        super(context);
        init_();
    }

    public LogoItauTemplateItem_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public LogoItauTemplateItem_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    /**
     * A view made with new gets no onFinishInflate, so it is called here, which also runs
     * configure.
     */
    public static LogoItauTemplateItem build(Context context) {
        LogoItauTemplateItem_ instance = new LogoItauTemplateItem_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.item_logo_itau_template, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The current global notifier is swapped out so that the registration reaches only this
        // instance's notifier, then restored.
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
        logoView = ((ImageView) hasViews.internalFindViewById(R.id.logo_view));
        // configure must come after the lookup, because it passes logoView to ViewCompat.
        configure();
    }

}
