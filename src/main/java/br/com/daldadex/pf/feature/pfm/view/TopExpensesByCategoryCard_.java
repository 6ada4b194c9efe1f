/*
 * Card subclass that loads resources, inflates its layout, binds its child views and click
 * handlers, then hands off to setupViews. The constructor runs initResources, which makes this
 * card's private notifier active, registers the card on it, loads strings, a color and helper
 * singletons, and restores the previous notifier. build constructs the card and calls
 * onFinishInflate itself. The first onFinishInflate inflates the layout and fires the notifier,
 * which calls onViewChanged. onViewChanged fills the view fields and attaches three click
 * listeners, calling onCardClick, onHeaderActionClick and onDetailsClick. setupViews runs last, so
 * it sees the resources, bound views and listeners. Layout, ids, strings and colors come from the
 * imported R class.
 */
package br.com.daldadex.pf.feature.pfm.view;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.daldadex.components.ui.userreview.view.UsefulButtonView;

import com.daldadex.sdk.android.voxel.component.widget.R;

import support.ViewListeners;
import support.ExpensesCardFormatter;
import support.ExpensesCardNavigator;
import support.ExpensesCardStyles;
import o.ReleaseInfoFactory;
import o.ViewChangeListener;
import androidx.core.content.ContextCompat;
import support.ViewChangeNotifier;
import o.ViewFinder;

public final class TopExpensesByCategoryCard_ extends TopExpensesByCategoryCard
    implements ViewFinder, ViewChangeListener
{

    /**
     * Ensures the layout is inflated and onViewChanged runs only once per instance, however often
     * onFinishInflate is called.
     */
    private boolean viewInjected = false;
    private final ViewChangeNotifier onViewChangedNotifier_ = new ViewChangeNotifier();

    public TopExpensesByCategoryCard_(Context context) {
        super(context);
        initResources();
    }

    public static TopExpensesByCategoryCard build(Context context) {
        TopExpensesByCategoryCard_ instance = new TopExpensesByCategoryCard_(context);
        // A card built in code is never inflated by the framework, so this call produces its
        // content and bindings.
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!viewInjected) {
            viewInjected = true;
            inflate(getContext(), R.layout.layout_top_expenses_by_category_card, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void initResources() {
        // The card registers while its own notifier is active, so only that notifier calls back
        // its onViewChanged.
        ViewChangeNotifier previousNotifier = ViewChangeNotifier.replaceNotifier(onViewChangedNotifier_);
        Resources resources_ = getContext().getResources();
        ViewChangeNotifier.registerOnViewChangedListener(this);
        // The strings and color are loaded in the constructor, before inflation, so setupViews can
        // use them when onViewChanged triggers it.
        summaryText = resources_.getString(R.string.balance_summary_header_item_view_header_label);
        summaryDetail = resources_.getString(R.string.top_expenses_by_category_card_summary_detail);
        summaryTitle = resources_.getString(R.string.top_expenses_by_category_card_summary_title);
        defaultText = resources_.getString(R.string.top_expenses_by_category_card_default_text);
        accentColor = ContextCompat.getColor(getContext(), R.color.base_search_toolbar_activity_hint_text_color);
        // The helpers are obtained through getInstance with the card's context.
        formatter = ExpensesCardFormatter.getInstance(getContext());
        styles = ExpensesCardStyles.getInstance(getContext());
        releaseInfoFactory = ReleaseInfoFactory.getInstance(getContext());
        navigator = ExpensesCardNavigator.getInstance(getContext());
        // Restoring the previous notifier leaves the notifier that was active before this
        // constructor unchanged.
        ViewChangeNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        // Each cast throws ClassCastException if the layout's view has another type. An id missing
        // from the layout leaves its field null.
        titleContainer = ((ViewGroup) hasViews.internalFindViewById(R.id.title_container));
        headerTitle = ((TextView) hasViews.internalFindViewById(R.id.headerTitle));
        headerSubtitle = ((TextView) hasViews.internalFindViewById(R.id.header_subtitle));
        usefulText = ((TextView) hasViews.internalFindViewById(R.id.useful_text));
        usefulContainer = hasViews.internalFindViewById(R.id.useful_container);
        usefulBottomView = hasViews.internalFindViewById(R.id.useful_bottom_view);
        // contentView is bound to the view with id progress_bar_5.
        contentView = hasViews.internalFindViewById(R.id.progress_bar_5);
        usefulTopView = hasViews.internalFindViewById(R.id.useful_top_view);
        usefulMiddleView = hasViews.internalFindViewById(R.id.useful_middle_view);
        headerAction = hasViews.internalFindViewById(R.id.header_action);
        firstCategoryContainer = ((ViewGroup) hasViews.internalFindViewById(R.id.first_category_container));
        firstCategoryLabel = ((TextView) hasViews.internalFindViewById(R.id.first_category_label));
        firstCategoryDetail = ((TextView) hasViews.internalFindViewById(R.id.first_category_detail));
        firstCategoryValue = ((TextView) hasViews.internalFindViewById(R.id.first_category_value));
        thirdCategoryContainer = ((ViewGroup) hasViews.internalFindViewById(R.id.third_category_container));
        thirdCategoryLabel = ((TextView) hasViews.internalFindViewById(R.id.third_category_label));
        thirdCategoryDetail = ((TextView) hasViews.internalFindViewById(R.id.third_category_detail));
        thirdCategoryValue = ((TextView) hasViews.internalFindViewById(R.id.third_category_value));
        secondCategoryContainer = ((ViewGroup) hasViews.internalFindViewById(R.id.second_category_container));
        secondCategoryLabel = ((TextView) hasViews.internalFindViewById(R.id.second_category_label));
        secondCategoryDetail = ((TextView) hasViews.internalFindViewById(R.id.second_category_detail));
        secondCategoryValue = ((TextView) hasViews.internalFindViewById(R.id.second_category_value));
        usefulButton = ((UsefulButtonView) hasViews.internalFindViewById(R.id.useful_button_3));
        footerView = hasViews.internalFindViewById(R.id.footer_view_2);
        detailsButton = hasViews.internalFindViewById(R.id.details_button_2);
        {
            View view = hasViews.internalFindViewById(R.id.view_10);
            if (view!= null) {
                ViewListeners.setOnClickListener(view, new OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        TopExpensesByCategoryCard_.this.onCardClick();
                    }

                });
            }
        }
        // The header action and details button are wired only if they were found above, so a
        // missing id leaves that click unhandled rather than throwing.
        if (headerAction!= null) {
            ViewListeners.setOnClickListener(headerAction, new OnClickListener() {

                @Override
                public void onClick(View view) {
                    TopExpensesByCategoryCard_.this.onHeaderActionClick();
                }

            });
        }
        if (detailsButton!= null) {
            ViewListeners.setOnClickListener(detailsButton, new OnClickListener() {

                @Override
                public void onClick(View view) {
                    TopExpensesByCategoryCard_.this.onDetailsClick();
                }

            });
        }
        // Called after all fields and listeners are set, so setupViews can rely on them.
        setupViews();
    }

}
