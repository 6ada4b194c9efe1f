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

    private boolean viewInjected = false;
    private final ViewChangeNotifier onViewChangedNotifier_ = new ViewChangeNotifier();

    public TopExpensesByCategoryCard_(Context context) {
        super(context);
        initResources();
    }

    /**
     * Constructs the view and calls onFinishInflate directly, so the layout is inflated and every
     * field is bound before the card is returned.
     */
    public static TopExpensesByCategoryCard build(Context context) {
        TopExpensesByCategoryCard_ instance = new TopExpensesByCategoryCard_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // Runs once per instance, even if onFinishInflate is called again after build.
        if (!viewInjected) {
            viewInjected = true;
            inflate(getContext(), 2131626740, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    /**
     * This view's notifier is current while the listener registers, so onViewChanged is attached
     * to it. The previous notifier is restored only at the end. Strings, the accent color and the
     * shared helpers are loaded in the constructor, so they are ready before inflation and
     * setupViews.
     */
    private void initResources() {
        ViewChangeNotifier previousNotifier = ViewChangeNotifier.replaceNotifier(onViewChangedNotifier_);
        Resources resources_ = getContext().getResources();
        ViewChangeNotifier.registerOnViewChangedListener(this);
        summaryText = resources_.getString(2132029591);
        summaryDetail = resources_.getString(2132029592);
        summaryTitle = resources_.getString(2132029590);
        defaultText = resources_.getString(2132028541);
        accentColor = ContextCompat.getColor(getContext(), 2131100499);
        formatter = ExpensesCardFormatter.getInstance(getContext());
        styles = ExpensesCardStyles.getInstance(getContext());
        releaseInfoFactory = ReleaseInfoFactory.getInstance(getContext());
        navigator = ExpensesCardNavigator.getInstance(getContext());
        ViewChangeNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        // A view whose id is absent from the layout stays null. Only the three clickable views
        // below are null-checked.
        titleContainer = ((ViewGroup) hasViews.internalFindViewById(R.id.title_container));
        headerTitle = ((TextView) hasViews.internalFindViewById(2131431919));
        headerSubtitle = ((TextView) hasViews.internalFindViewById(2131431918));
        usefulText = ((TextView) hasViews.internalFindViewById(2131440019));
        usefulContainer = hasViews.internalFindViewById(2131440016);
        usefulBottomView = hasViews.internalFindViewById(2131440020);
        contentView = hasViews.internalFindViewById(2131436400);
        usefulTopView = hasViews.internalFindViewById(2131440017);
        usefulMiddleView = hasViews.internalFindViewById(2131440018);
        headerAction = hasViews.internalFindViewById(2131431917);
        firstCategoryContainer = ((ViewGroup) hasViews.internalFindViewById(2131437115));
        firstCategoryLabel = ((TextView) hasViews.internalFindViewById(2131438354));
        firstCategoryDetail = ((TextView) hasViews.internalFindViewById(2131432235));
        firstCategoryValue = ((TextView) hasViews.internalFindViewById(2131439004));
        thirdCategoryContainer = ((ViewGroup) hasViews.internalFindViewById(2131437117));
        thirdCategoryLabel = ((TextView) hasViews.internalFindViewById(2131438356));
        thirdCategoryDetail = ((TextView) hasViews.internalFindViewById(2131432237));
        thirdCategoryValue = ((TextView) hasViews.internalFindViewById(2131439008));
        secondCategoryContainer = ((ViewGroup) hasViews.internalFindViewById(2131437116));
        secondCategoryLabel = ((TextView) hasViews.internalFindViewById(2131438355));
        secondCategoryDetail = ((TextView) hasViews.internalFindViewById(2131432236));
        secondCategoryValue = ((TextView) hasViews.internalFindViewById(2131439007));
        usefulButton = ((UsefulButtonView) hasViews.internalFindViewById(2131440021));
        footerView = hasViews.internalFindViewById(2131430809);
        detailsButton = hasViews.internalFindViewById(2131432326);
        {
            // The card's click target is used only to attach the listener and is not kept in a
            // field. If it is missing, no card click is wired.
            View view = hasViews.internalFindViewById(2131436094);
            if (view!= null) {
                // The click is routed to the outer card instance.
                ViewListeners.setOnClickListener(view, new OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        TopExpensesByCategoryCard_.this.onCardClick();
                    }

                });
            }
        }
        // Without a header action, no header click is wired.
        if (headerAction!= null) {
            ViewListeners.setOnClickListener(headerAction, new OnClickListener() {

                @Override
                public void onClick(View view) {
                    TopExpensesByCategoryCard_.this.onHeaderActionClick();
                }

            });
        }
        // Without a details button, no details click is wired.
        if (detailsButton!= null) {
            ViewListeners.setOnClickListener(detailsButton, new OnClickListener() {

                @Override
                public void onClick(View view) {
                    TopExpensesByCategoryCard_.this.onDetailsClick();
                }

            });
        }
        // Runs last, after every view field and click listener has been bound.
        setupViews();
    }

}
