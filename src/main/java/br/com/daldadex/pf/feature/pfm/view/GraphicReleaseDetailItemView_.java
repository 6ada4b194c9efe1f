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

    private boolean initialized = false;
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

    public static GraphicReleaseDetailItemView build(Context context) {
        GraphicReleaseDetailItemView_ instance = new GraphicReleaseDetailItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!initialized) {
            initialized = true;
            inflate(getContext(), 2131626501, this);
            viewBindingHelper.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init() {
        ViewChangeNotifier previousHelper = ViewChangeNotifier.replaceNotifier(viewBindingHelper);
        Resources resources = getContext().getResources();
        ViewChangeNotifier.registerOnViewChangedListener(this);
        noCategoryText = resources.getString(2132026513);
        creditBarHint = resources.getString(2132028314);
        barDimension = resources.getDimension(2131168351);
        headerColor = ContextCompat.getColor(getContext(), 2131100499);
        values = ResourceResolver.resolve(getContext());
        ViewChangeNotifier.replaceNotifier(previousHelper);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(ViewFinder viewfinder) {
        periodValueView = (TextView)viewfinder.internalFindViewById(2131432277);
        categoryFullLabel = (TextView)viewfinder.internalFindViewById(2131438870);
        categoryTotalLabel = (TextView)viewfinder.internalFindViewById(2131438871);
        categoryTotalValue = (TextView)viewfinder.internalFindViewById(2131438874);
        summaryCategoryLayout = (ViewGroup)viewfinder.internalFindViewById(2131437114);
        graphicScrollView = (HorizontalScrollView)viewfinder.internalFindViewById(2131429413);
        graphicBarsLayout = (ViewGroup)viewfinder.internalFindViewById(2131436087);
        barsLayout = (ViewGroup)viewfinder.internalFindViewById(2131436092);
        showExtractView = (TextView)viewfinder.internalFindViewById(2131437214);
        servicesItem = (PFMCategoryItemView)viewfinder.internalFindViewById(2131434868);
        incomesItem = (PFMCategoryItemView)viewfinder.internalFindViewById(2131434870);
        taxesItem = (PFMCategoryItemView)viewfinder.internalFindViewById(2131434871);
        revenueItem = (PFMCategoryItemView)viewfinder.internalFindViewById(2131434869);
        packsItem = (PFMCategoryItemView)viewfinder.internalFindViewById(2131434867);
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
        if (showExtractView != null) {
            ViewListeners.setOnClickListener(showExtractView, new android.view.View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    GraphicReleaseDetailItemView_.this.onShowExtractClick();
                }

            }
);
        }
        setupViews();
    }
}
