package br.com.daldadex.pf.ui.view.custom.redesign;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import common.CredCardOfferPresenterFactory;
import o.ViewChangeListener;
import o.ViewFinder;
import support.ViewChangeNotifier;

/**
 * Binds CredCardOfferView using the same inflate-once pattern: the presenter is created in the
 * constructor and views are bound in onViewChanged.
 */
public final class CredCardOfferView_
    extends CredCardOfferView
    implements ViewFinder, ViewChangeListener {

    private boolean viewInflated = false;
    private final ViewChangeNotifier injector = new ViewChangeNotifier();

    public CredCardOfferView_(Context context) {
        super(context);
        init();
    }

    public CredCardOfferView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public CredCardOfferView_(Context context, RecyclerView recyclerView) {
        super(context, recyclerView);
        init();
    }

    @Override
    public void onFinishInflate() {
        // The guard keeps a second call, from XML or from create, from inflating the layout again.
        if (!viewInflated) {
            viewInflated = true;
            inflate(getContext(), 2131626654, this);
            injector.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init() {
        ViewChangeNotifier previousComponent = ViewChangeNotifier.replaceNotifier(injector);
        ViewChangeNotifier.registerOnViewChangedListener(this);
        // Created at construction so attachPresenter has a presenter once the views are bound.
        offerPresenter = CredCardOfferPresenterFactory.create(getContext(), null);
        ViewChangeNotifier.replaceNotifier(previousComponent);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    public static CredCardOfferView create(Context context, RecyclerView recyclerView) {
        CredCardOfferView_ instance = new CredCardOfferView_(context, recyclerView);
        // Views built in code are not inflated by the framework, so inflation and binding are
        // triggered here.
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        this.cardView = ((CardView) hasViews.internalFindViewById(2131431188));
        this.cardHeader = ((RelativeLayout) hasViews.internalFindViewById(2131431182));
        this.topContainer = ((RelativeLayout) hasViews.internalFindViewById(2131436942));
        this.acceptButton = ((Button) hasViews.internalFindViewById(2131428968));
        this.denyButton = ((Button) hasViews.internalFindViewById(2131428607));

        // Views are prepared before the presenter is attached to them.
        initViews();
        attachPresenter();
    }

}
