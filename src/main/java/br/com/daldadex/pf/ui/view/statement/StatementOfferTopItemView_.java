/*
 * Concrete offer row. init_ registers the view on its own ViewChangeNotifier and, while that
 * notifier is still installed, fetches the application singleton and creates the offer context.
 * onFinishInflate inflates the offer layout once and notifies the notifier, whose onViewChanged
 * picks up the offer view. build constructs the row and runs onFinishInflate itself.
 */
package br.com.daldadex.pf.ui.view.statement;

import android.content.Context;
import android.view.View;

import br.com.daldadex.android.oferta.OfferView;
import br.com.daldadex.pf.CustomApplication_;

import o.OfferContextFactory;
import support.ViewChangeNotifier;
import o.ViewChangeListener;
import o.ViewFinder;
import br.com.daldadex.pf.R;

public final class StatementOfferTopItemView_ extends StatementOfferTopItemView implements ViewFinder, ViewChangeListener {

    private final ViewChangeNotifier viewBinder = new ViewChangeNotifier();
    /**
     * Set on the first onFinishInflate so the offer layout is never inflated twice.
     */
    private boolean initialized = false;

    public static StatementOfferTopItemView build(Context context) {
        StatementOfferTopItemView_ instance = new StatementOfferTopItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    public StatementOfferTopItemView_(Context context) {
        super(context);
        init_();
    }

    @Override
    public void onFinishInflate() {
        if (!initialized) {
            initialized = true;
            inflate(getContext(), R.layout.view_statement_offer_top, this);
            viewBinder.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The old notifier is restored only after application and offerContext are set, so both
        // exist before bindRelease can run.
        ViewChangeNotifier oldViewBinder = ViewChangeNotifier.replaceNotifier(viewBinder);
        ViewChangeNotifier.registerOnViewChangedListener(this);
        application = CustomApplication_.getInstance();
        offerContext = OfferContextFactory.create(getContext());
        ViewChangeNotifier.replaceNotifier(oldViewBinder);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        offerView = (OfferView) hasViews.internalFindViewById(R.id.offer_view_2);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }
}
