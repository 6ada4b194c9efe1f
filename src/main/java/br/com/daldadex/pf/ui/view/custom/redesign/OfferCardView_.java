/*
 * A concrete form of OfferCardView that creates its presenter at construction and attaches to it
 * once its layout is inflated. Each constructor sets up a per-view notifier and registers the view
 * with it. onFinishInflate inflates the card layout once and fires the notifier, whose callback
 * onViewChanged attaches the presenter. The static create factory is the path for building a card
 * in code.
 */
package br.com.daldadex.pf.ui.view.custom.redesign;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import support.ViewChangeNotifier;
import o.ActivityLogHelper;
import o.ViewFinder;
import o.ViewChangeListener;
import br.com.daldadex.pf.R;

public final class OfferCardView_ extends OfferCardView
        implements ViewFinder, ViewChangeListener {

    private boolean viewInflated = false;
    private final ViewChangeNotifier viewState;

    public OfferCardView_(Context context) {
        super(context);
        viewState = new ViewChangeNotifier();
        initBindings();
    }

    public OfferCardView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewState = new ViewChangeNotifier();
        initBindings();
    }

    public OfferCardView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        viewState = new ViewChangeNotifier();
        initBindings();
    }

    public OfferCardView_(Context context, RecyclerView recyclerView, String offerTitle) {
        super(context, recyclerView, offerTitle);
        viewState = new ViewChangeNotifier();
        initBindings();
    }

    @Override
    public void onFinishInflate() {
        // The flag stops a second inflation when create has already run this method and it is
        // called again; the super call runs every time.
        if (!viewInflated) {
            viewInflated = true;
            inflate(getContext(), R.layout.view_offer_card, this);
            viewState.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void initBindings() {
        ViewChangeNotifier parcel = ViewChangeNotifier.replaceNotifier(viewState);
        // The presenter is created before the listener is registered, so it already exists when
        // onViewChanged attaches to it.
        presenter = ActivityLogHelper.create(getContext(), null);
        ViewChangeNotifier.registerOnViewChangedListener(this);
        ViewChangeNotifier.replaceNotifier(parcel);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        attachPresenter();
    }

    /**
     * Android calls onFinishInflate only after XML inflation, not after construction in code. So
     * this factory calls it directly, which inflates the layout and attaches the presenter before
     * the card is returned.
     */
    public static OfferCardView create(Context context, RecyclerView recyclerView, String offerTitle) {
        OfferCardView_ viewRecycler = new OfferCardView_(context, recyclerView, offerTitle);
        viewRecycler.onFinishInflate();
        return viewRecycler;
    }

}
