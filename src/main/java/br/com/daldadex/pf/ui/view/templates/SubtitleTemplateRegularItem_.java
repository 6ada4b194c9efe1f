package br.com.daldadex.pf.ui.view.templates;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import support.ResourceHint;
import o.ViewChangeListener;
import o.ViewFinder;
import support.ViewChangeNotifier;

@ResourceHint(
    value = 2131166202
)

public final class SubtitleTemplateRegularItem_
    extends SubtitleTemplateRegularItem
    implements ViewFinder, ViewChangeListener {

    private final ViewChangeNotifier viewState;
    private boolean alreadyInflated_ = false;

    public SubtitleTemplateRegularItem_(Context context) {
        super(context);
        this.viewState = new ViewChangeNotifier();
        init_();
    }

    public SubtitleTemplateRegularItem_(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.viewState = new ViewChangeNotifier();
        init_();
    }

    public SubtitleTemplateRegularItem_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.viewState = new ViewChangeNotifier();
        init_();
    }

    public static SubtitleTemplateRegularItem build(Context context) {
        SubtitleTemplateRegularItem_ instance = new SubtitleTemplateRegularItem_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override

    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), 2131626708, this);
            this.viewState.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        ViewChangeNotifier oldViewState = ViewChangeNotifier.replaceNotifier(this.viewState);
        ViewChangeNotifier.registerOnViewChangedListener(this);
        ViewChangeNotifier.replaceNotifier(oldViewState);
    }

    @Override

    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        this.titleView = (TextView) hasViews.internalFindViewById(2131437977);
    }
}
