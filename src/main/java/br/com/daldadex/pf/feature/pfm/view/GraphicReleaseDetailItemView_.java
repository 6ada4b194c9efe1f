/*
 * Concrete detail row view that loads its text, dimension and colour resources at construction,
 * then inflates R.layout.view_graphic_release_detail into itself the first time onFinishInflate
 * runs. Construction runs init with viewBindingHelper installed as the current notifier, so this
 * view registers as a listener on it. onFinishInflate then fires notifyViewChanged, and
 * onViewChanged fills the parent's protected view fields, wires the click handlers and ends in
 * setupViews. The initialized flag makes inflation happen once, whether build() or the framework
 * calls onFinishInflate first.
 */
package br.com.daldadex.pf.feature.pfm.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import o.ResourceResolver;
import support.ViewChangeNotifier;
import o.ViewChangeListener;
import o.ViewFinder;
import o.ViewListeners;
import androidx.core.content.ContextCompat;

public final class GraphicReleaseDetailItemView_ extends GraphicReleaseDetailItemView
    implements ViewFinder, ViewChangeListener
{

    /**
     * Turns true on the first onFinishInflate, so a second call does not inflate the layout again
     * and add a duplicate set of children.
     */
    private boolean initialized = false;
    /**
     * Notifier owned by this instance; init installs it as the current one only while registering
     * this view.
     */
    private final ViewChangeNotifier viewBindingHelper = new ViewChangeNotifier();

    public GraphicReleaseDetailItemView_(Context context) {
        super(context);
        init();
    }

    public GraphicReleaseDetailItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GraphicReleaseDetailItemView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Views created in code never go through XML inflation, so build calls onFinishInflate itself;
     * the layout and view fields are ready when it returns.
     */
    public static GraphicReleaseDetailItemView build(Context context) {
        GraphicReleaseDetailItemView_ instance = new GraphicReleaseDetailItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!initialized) {
            initialized = true;
            // The layout is inflated with this view as its root, so its children become children
            // of this view and findViewById can reach them.
            inflate(getContext(), R.layout.view_graphic_release_detail, this);
            viewBindingHelper.notifyViewChanged(this);
        }
        // The super call runs on every invocation, including ones that skip inflation.
        super.onFinishInflate();
    }

    private void init() {
        // replaceNotifier hands back whatever notifier was installed before; it is put back at the
        // end of init, so swapping in this helper lasts only for this constructor.
        ViewChangeNotifier previousHelper = ViewChangeNotifier.replaceNotifier(viewBindingHelper);
        Resources resources = getContext().getResources();
        ViewChangeNotifier.registerOnViewChangedListener(this);
        noCategoryText = resources.getString(R.string.graphic_release_detail_item_view_no_category_text);
        creditBarHint = resources.getString(R.string.graphic_release_detail_item_view_credit_bar_hint);
        // getDimension returns the value already converted to pixels, as a float.
        barDimension = resources.getDimension(R.dimen.graphic_release_detail_item_view_bar_dimension);
        headerColor = ContextCompat.getColor(getContext(), R.color.base_search_toolbar_activity_hint_text_color);
        values = ResourceResolver.resolve(getContext());
        ViewChangeNotifier.replaceNotifier(previousHelper);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The caller's type parameter decides the cast; the explicit casts in onViewChanged throw
        // ClassCastException if an id points at a view of another type.
        return findViewById(id);
    }

    @Override
    public void onViewChanged(ViewFinder viewfinder) {
        // An id that is not in the layout leaves its field null; only the views that get click
        // listeners are null-checked here.
        periodValueView = (TextView)viewfinder.internalFindViewById(R.id.period_value_view);
        categoryFullLabel = (TextView)viewfinder.internalFindViewById(R.id.category_full_label);
        categoryTotalLabel = (TextView)viewfinder.internalFindViewById(R.id.category_total_label);
        categoryTotalValue = (TextView)viewfinder.internalFindViewById(R.id.category_total_value);
        summaryCategoryLayout = (ViewGroup)viewfinder.internalFindViewById(R.id.summary_category_layout);
        graphicScrollView = (HorizontalScrollView)viewfinder.internalFindViewById(R.id.graphic_scroll_view);
        graphicBarsLayout = (ViewGroup)viewfinder.internalFindViewById(R.id.graphic_bars_layout);
        barsLayout = (ViewGroup)viewfinder.internalFindViewById(R.id.bars_layout);
        showExtractView = (TextView)viewfinder.internalFindViewById(R.id.show_extract_view);
        servicesItem = (PFMCategoryItemView)viewfinder.internalFindViewById(R.id.services_item);
        incomesItem = (PFMCategoryItemView)viewfinder.internalFindViewById(R.id.incomes_item);
        taxesItem = (PFMCategoryItemView)viewfinder.internalFindViewById(R.id.taxes_item);
        revenueItem = (PFMCategoryItemView)viewfinder.internalFindViewById(R.id.revenue_item);
        packsItem = (PFMCategoryItemView)viewfinder.internalFindViewById(R.id.packs_item);
        // All five category items send their clicks to onCategoryClick with the clicked view
        // itself, so that handler tells the categories apart by the view it receives.
        if (servicesItem != null) {
            ViewListeners.setOnClickListener(servicesItem, new android.view.View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    GraphicReleaseDetailItemView_.this.onCategoryClick(view);
                }

            }
);
        }
        if (incomesItem != null) {
            ViewListeners.setOnClickListener(incomesItem, new android.view.View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    GraphicReleaseDetailItemView_.this.onCategoryClick(view);
                }

            }
);
        }
        if (taxesItem != null) {
            ViewListeners.setOnClickListener(taxesItem, new android.view.View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    GraphicReleaseDetailItemView_.this.onCategoryClick(view);
                }

            }
);
        }
        if (revenueItem != null) {
            ViewListeners.setOnClickListener(revenueItem, new android.view.View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    GraphicReleaseDetailItemView_.this.onCategoryClick(view);
                }

            }
);
        }
        if (packsItem != null) {
            ViewListeners.setOnClickListener(packsItem, new android.view.View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    GraphicReleaseDetailItemView_.this.onCategoryClick(view);
                }

            }
);
        }
        // The extract link calls onShowExtractClick, which takes no view argument.
        if (showExtractView != null) {
            ViewListeners.setOnClickListener(showExtractView, new android.view.View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    GraphicReleaseDetailItemView_.this.onShowExtractClick();
                }

            }
);
        }
        // Runs last, after every field above is assigned, so setupViews sees the views that were
        // found.
        setupViews();
    }
}
