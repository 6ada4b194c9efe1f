package br.com.daldadex.pf.ui.view.custom.redesign;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import common.DashPresenter_;
import common.MenuNavigationManager;
import o.ViewChangeListener;
import o.ViewFinder;
import support.ViewChangeNotifier;

public final class DashView_
        extends DashView
        implements ViewFinder, ViewChangeListener {

    private boolean alreadyInflated = false;
    private final ViewChangeNotifier viewChangeNotifier = new ViewChangeNotifier();

    public DashView_(Context context) {
        super(context);
        init();
    }

    public DashView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DashView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public DashView_(Context context, MenuNavigationManager drawerManager) {
        super(context, drawerManager);
        init();
    }

    public static DashView build(Context context, MenuNavigationManager drawerManager) {
        DashView_ instance = new DashView_(context, drawerManager);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated) {
            alreadyInflated = true;
            inflate(getContext(), 2131626651, this);
            viewChangeNotifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    // Registers this view with its own notifier while the presenter is created.
    private void init() {
        ViewChangeNotifier previousNotifier = ViewChangeNotifier.replaceNotifier(viewChangeNotifier);
        ViewChangeNotifier.registerOnViewChangedListener(this);
        presenter = DashPresenter_.getInstance_(getContext(), null);
        ViewChangeNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int viewId) {
        return (T) findViewById(viewId);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        itemBase = hasViews.internalFindViewById(2131431434);
        itemTextIcon = hasViews.internalFindViewById(2131437458);
        itemValues = hasViews.internalFindViewById(2131439624);
        itemPasswordRecovery = hasViews.internalFindViewById(2131431550);
        itemGradient = hasViews.internalFindViewById(2131431332);
        itemCardList = hasViews.internalFindViewById(2131437769);
        itemPhones = hasViews.internalFindViewById(2131437605);
        itemCardSelected = hasViews.internalFindViewById(2131431008);
        addItems();
    }

}
