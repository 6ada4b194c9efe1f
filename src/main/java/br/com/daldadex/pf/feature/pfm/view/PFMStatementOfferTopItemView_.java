/*
 * Concrete subclass that supplies the offer row's dependencies and layout. init sets application
 * and offerSession while this instance's notifier is current. Inflating
 * pfm_statement_top_item_view in onFinishInflate then fires onViewChanged, which stores the
 * OfferView that bindRelease loads offers into. build creates and inflates an instance from code.
 */
package br.com.daldadex.pf.feature.pfm.view;

import android.content.Context;
import android.view.View;

import br.com.daldadex.android.oferta.OfferView;
import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.R;

import support.ViewChangeNotifier;
import support.OfferSessionFactory;
import o.ViewFinder;
import o.ViewChangeListener;

public final class PFMStatementOfferTopItemView_ extends PFMStatementOfferTopItemView
    implements ViewFinder, ViewChangeListener {

    /**
     * Makes inflate and notify run at most once per instance.
     */
    private boolean alreadyInflated = false;
    private final ViewChangeNotifier notifier = new ViewChangeNotifier();

    public PFMStatementOfferTopItemView_(Context context) {
        super(context);
        init();
    }

    public static PFMStatementOfferTopItemView build(Context context) {
        PFMStatementOfferTopItemView_ instance = new PFMStatementOfferTopItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated) {
            alreadyInflated = true;
            inflate(getContext(), R.layout.pfm_statement_top_item_view, this);
            // Must follow inflate, because the offer view exists only after the layout is
            // attached.
            notifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init() {
        // The dependencies are assigned between swapping in this instance's notifier and restoring
        // the previous one.
        ViewChangeNotifier previousNotifier = ViewChangeNotifier.replaceNotifier(notifier);
        ViewChangeNotifier.registerOnViewChangedListener(this);
        application = CustomApplication_.getInstance();
        offerSession = OfferSessionFactory.getInstance(getContext());
        ViewChangeNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(ViewFinder viewFinder) {
        // The cast fails if the view with id offer is not an OfferView. A missing id leaves
        // offerView null, and bindRelease then passes null to loadOffer.
        offerView = (OfferView) viewFinder.internalFindViewById(R.id.offer);
    }
}
