/*
 * Builds a CredCardOfferView from code. init creates offerPresenter and registers this view for
 * view-change callbacks, and create runs onFinishInflate to inflate the card frame. onViewChanged
 * binds the frame, the header and the accept and deny buttons, then calls initViews and
 * attachPresenter. The viewInflated flag keeps the inflation from repeating when the framework
 * also calls onFinishInflate.
 */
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
import br.com.daldadex.pf.R;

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
        if (!viewInflated) {
            viewInflated = true;
            inflate(getContext(), R.layout.view_balance_card_5, this);
            injector.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init() {
        // injector is made current only while this view registers, then the previous notifier is
        // put back.
        ViewChangeNotifier previousComponent = ViewChangeNotifier.replaceNotifier(injector);
        ViewChangeNotifier.registerOnViewChangedListener(this);
        offerPresenter = CredCardOfferPresenterFactory.create(getContext(), null);
        ViewChangeNotifier.replaceNotifier(previousComponent);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    public static CredCardOfferView create(Context context, RecyclerView recyclerView) {
        CredCardOfferView_ instance = new CredCardOfferView_(context, recyclerView);
        // Code-built views are not finished by an inflater, so this call inflates and binds the
        // children.
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        this.cardView = ((CardView) hasViews.internalFindViewById(R.id.card_view_3));
        this.cardHeader = ((RelativeLayout) hasViews.internalFindViewById(R.id.top_left_layout));
        this.topContainer = ((RelativeLayout) hasViews.internalFindViewById(R.id.header_layout_8));
        this.acceptButton = ((Button) hasViews.internalFindViewById(R.id.accept_button));
        this.denyButton = ((Button) hasViews.internalFindViewById(R.id.deny_button));

        // Views are bound first, so initViews and attachPresenter both see the fields set above.
        initViews();
        attachPresenter();
    }

}
