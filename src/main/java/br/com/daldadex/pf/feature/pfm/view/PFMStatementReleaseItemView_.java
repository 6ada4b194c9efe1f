/*
 * Concrete subclass that loads resources, inflates pfm_statement_release_item_view and connects
 * its views to handlers declared in the superclass. init runs in every constructor. It registers
 * this view with its own notifier and sets the accessibility text, text size, both timeline
 * colours and the category resolver. Inflation in onFinishInflate then fires onViewChanged, which
 * assigns twenty view fields, attaches click listeners and calls afterViews last.
 */
package br.com.daldadex.pf.feature.pfm.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.daldadex.pf.R;

import support.ViewChangeNotifier;
import support.ViewListeners;
import androidx.core.content.ContextCompat;
import support.CategoryResolver;
import o.ViewFinder;
import o.ViewChangeListener;

public final class PFMStatementReleaseItemView_ extends PFMStatementReleaseItemView
    implements ViewFinder, ViewChangeListener {

    /**
     * Makes inflate and notify run at most once per instance.
     */
    private boolean alreadyInflated = false;
    private final ViewChangeNotifier notifier = new ViewChangeNotifier();

    public PFMStatementReleaseItemView_(Context context) {
        super(context);
        init();
    }

    public PFMStatementReleaseItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PFMStatementReleaseItemView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public static PFMStatementReleaseItemView build(Context context) {
        PFMStatementReleaseItemView_ instance = new PFMStatementReleaseItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated) {
            alreadyInflated = true;
            inflate(getContext(), R.layout.pfm_statement_release_item_view, this);
            // Must follow inflate, because every lookup in onViewChanged needs the attached
            // layout.
            notifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init() {
        // The register call and the resource reads happen while this instance's notifier is
        // current; the previous notifier is restored at the end.
        ViewChangeNotifier previousNotifier = ViewChangeNotifier.replaceNotifier(notifier);
        Resources resources = getContext().getResources();
        ViewChangeNotifier.registerOnViewChangedListener(this);
        // These values depend only on the context, so they are read before any layout exists.
        accessibilityTapText = resources.getString(R.string.accessibility_pfm_extract_release_tap);
        primaryTextSize = resources.getDimension(R.dimen.primary_text_size);
        inactiveColor = ContextCompat.getColor(getContext(), R.color.extract_item_divider);
        activeColor = ContextCompat.getColor(getContext(), R.color.primary_color);
        categoryResolver = CategoryResolver.getInstance(getContext());
        ViewChangeNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(ViewFinder viewFinder) {
        // Each lookup casts to the expected widget type. A view of another type throws
        // ClassCastException, and a missing id leaves the field null.
        header = (ViewGroup) viewFinder.internalFindViewById(R.id.header);
        description = (TextView) viewFinder.internalFindViewById(R.id.description);
        category = (TextView) viewFinder.internalFindViewById(R.id.category);
        releaseDescription = (TextView) viewFinder.internalFindViewById(R.id.releaseDescription);
        categoryTo = (TextView) viewFinder.internalFindViewById(R.id.categoryTo);
        container = (ViewGroup) viewFinder.internalFindViewById(R.id.container);
        topTimeline = (PFMTimelineVerticalDecorationView) viewFinder.internalFindViewById(R.id.topTimeline);
        bottomTimeline = (PFMTimelineVerticalDecorationView) viewFinder.internalFindViewById(R.id.bottomTimeline);
        categoryToSelect = (TextView) viewFinder.internalFindViewById(R.id.categoryToSelect);
        categoryFrom = (TextView) viewFinder.internalFindViewById(R.id.categoryFrom);
        headerDetail = (ViewGroup) viewFinder.internalFindViewById(R.id.headerDetail);
        pinIcon = (ImageView) viewFinder.internalFindViewById(R.id.pin_icon);
        categoryChooser = (HorizontalScrollView) viewFinder.internalFindViewById(R.id.categoryChooser);
        moreCategoriesTextView = (TextView) viewFinder.internalFindViewById(R.id.moreCategoriesTextView);
        headerCategory = (ViewGroup) viewFinder.internalFindViewById(R.id.headerCategory);
        categoryOne = (PFMCategoryItemView) viewFinder.internalFindViewById(R.id.categoryOne);
        categoryThree = (PFMCategoryItemView) viewFinder.internalFindViewById(R.id.categoryThree);
        categoryFour = (PFMCategoryItemView) viewFinder.internalFindViewById(R.id.categoryFour);
        categoryTwo = (PFMCategoryItemView) viewFinder.internalFindViewById(R.id.categoryTwo);
        categoryDefault = (PFMCategoryItemView) viewFinder.internalFindViewById(R.id.categoryDefault);
        // morePopupContainer is kept in no field; it is looked up only to route its clicks to
        // onMorePopupClick.
        View view = viewFinder.internalFindViewById(R.id.morePopupContainer);
        if (view != null) {
            ViewListeners.setOnClickListener(view, new View.OnClickListener() {
                @Override
                public void onClick(View _view) {
                    onMorePopupClick();
                }
            });
        }
        // Each listener is attached only when its view was found, so a layout lacking that id gets
        // no handler and raises no exception.
        if (moreCategoriesTextView != null) {
            ViewListeners.setOnClickListener(moreCategoriesTextView, new View.OnClickListener() {
                @Override
                public void onClick(View _view) {
                    onMoreCategoriesClick();
                }
            });
        }
        // All five category views share onCategoryClick, which receives the tapped view itself, so
        // one handler serves each of them.
        if (categoryOne != null) {
            ViewListeners.setOnClickListener(categoryOne, new View.OnClickListener() {
                @Override
                public void onClick(View _view) {
                    onCategoryClick(_view);
                }
            });
        }
        if (categoryThree != null) {
            ViewListeners.setOnClickListener(categoryThree, new View.OnClickListener() {
                @Override
                public void onClick(View _view) {
                    onCategoryClick(_view);
                }
            });
        }
        if (categoryFour != null) {
            ViewListeners.setOnClickListener(categoryFour, new View.OnClickListener() {
                @Override
                public void onClick(View _view) {
                    onCategoryClick(_view);
                }
            });
        }
        if (categoryTwo != null) {
            ViewListeners.setOnClickListener(categoryTwo, new View.OnClickListener() {
                @Override
                public void onClick(View _view) {
                    onCategoryClick(_view);
                }
            });
        }
        if (categoryDefault != null) {
            ViewListeners.setOnClickListener(categoryDefault, new View.OnClickListener() {
                @Override
                public void onClick(View _view) {
                    onCategoryClick(_view);
                }
            });
        }
        // A tap anywhere on the container goes to onContainerClick.
        if (container != null) {
            ViewListeners.setOnClickListener(container, new View.OnClickListener() {
                @Override
                public void onClick(View _view) {
                    onContainerClick();
                }
            });
        }
        // primaryText is pointed at releaseDescription before afterViews, so afterViews, and any
        // later code that uses primaryText, works on that TextView.
        primaryText = releaseDescription;
        // Runs last, once every field and listener above is in place.
        afterViews();
    }
}
