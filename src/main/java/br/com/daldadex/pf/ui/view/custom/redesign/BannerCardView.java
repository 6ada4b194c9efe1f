/*
 * An expandable card whose content and behaviour are driven by a BannerPresenter, with the card
 * acting as the presenter's view. setupViews inflates view_banner_card, attaches it and hands the
 * card to the presenter. bind then gives the presenter the model, looks up the text and layout,
 * shows the model's message and routes clicks to the presenter. The presenter must be assigned
 * before setupViews, and setupViews must run before bind.
 */
package br.com.daldadex.pf.ui.view.custom.redesign;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import common.AccessibilityRoles;
import common.BannerItem;
import common.BannerPresenter;
import support.ViewListeners;
import br.com.daldadex.pf.R;

public class BannerCardView extends ExpandableCardView implements BannerPresenter.BannerView {
    private View inflatedView;
    private TextView bannerText;
    private BannerItem model;
    /**
     * Returned to the presenter through getRecyclerView. It is set only by the three-argument
     * constructor and stays null otherwise.
     */
    private RecyclerView recyclerView;
    BannerPresenter presenter;


    public BannerCardView(Context context) {
        super(context);
        this.context = context;
    }

    public BannerCardView(Context context, RecyclerView recyclerView,BannerItem model) {
        super(context);
        this.context = context;
        this.recyclerView = recyclerView;
        this.model = model;
    }

    public BannerCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public BannerCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }


    /**
     * Stores the inflated view for bind to search later. The presenter is initialised before it is
     * attached to this card.
     */
    void setupViews() {
        initDefaults();
        View contentView = LayoutInflater.from(this.context).inflate(R.layout.view_banner_card, null, false);
        inflatedView = contentView;
        this.attachView(contentView);
        presenter.initialize();
        presenter.attach(this);

    }


    @Override
    public void setBannerText(String message) {
        bannerText.setText(message);
    }


    @Override
    public void showBanner() {
        this.setVisibility(VISIBLE);
    }

    @Override
    public void hideBanner() {
        this.setVisibility(GONE);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Replaces any model given to the constructor. The presenter receives the model before
     * onBannerBound runs.
     */
    public void bind(BannerItem model) {
        this.model = model;
        this.presenter.setModel(model);
        this.bannerText = (TextView) inflatedView.findViewById(R.id.banner_text);
        RelativeLayout bannerLayout =(RelativeLayout) inflatedView.findViewById(R.id.banner_layout);
        // Reports the layout's class as Button so accessibility services announce it as a button.
        AccessibilityRoles.setClassName(bannerLayout, Button.class.getName());
        presenter.onBannerBound();
        // Set after onBannerBound, so the model's message overrides any text the presenter set
        // through setBannerText during that call.
        bannerText.setText(this.model.getMessage());
        ViewListeners.setOnClickListener(bannerLayout, b -> this.presenter.onBannerClick());
    }
}
