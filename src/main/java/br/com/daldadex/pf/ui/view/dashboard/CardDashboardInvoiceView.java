/*
 * Shows a card's invoices in a horizontal pager, together with a page indicator, a loading shimmer
 * and an error card with retry. bind builds the pager adapter from the current, previous and next
 * invoice summaries. Before that it copies the best day to buy and the card's active state onto
 * the next invoice. After that it sets up the indicator, the accessibility toggle and a deferred
 * jump to the starting page. When accessibility is on, swiping is turned off and tapping the
 * indicator switches between the first two pages. The generated subclass fills the package fields
 * with views and resource values before bind can run.
 */
package br.com.daldadex.pf.ui.view.dashboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import br.com.daldadex.pf.api.model.BestDayToBuy;
import br.com.daldadex.pf.api.model.CardInvoiceResumeResponse;
import br.com.daldadex.pf.api.model.DashboardCardResponse;
import br.com.daldadex.pf.api.model.StatusCard;
import br.com.daldadex.pf.feature.card.expensecontrol.model.ExpenseControlWrapper;
import br.com.daldadex.pf.ui.activity.BaseActivity;
import com.facebook.shimmer.ShimmerFrameLayout;
import br.com.daldadex.pf.ui.custom.SmoothTouchControlViewPager;
import br.com.daldadex.pf.ui.custom.pageindicator.CirclePageIndicator;
import br.com.daldadex.pf.ui.fragment.carddashboard.CardDetailsWrapper;
import br.com.daldadex.pf.ui.view.carddashboard.BaseInvoiceCardView;
import br.com.daldadex.feature.cartoes_modulo.commons.view.custom.invoice.CardDashboardInvoicePageView;
import br.com.daldadex.pf.ui.view.custom.TypefacedButtonView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import java.util.ArrayList;
import java.util.List;

import support.AccessibilityUtils;
import support.ViewListeners;
import support.ExpenseControlNavigator;
import support.InitialPageResolver;
import support.InvoiceDetailsDialog;
import support.InvoiceHostFragment;
import support.InvoiceItems;
import support.InvoicePagerAdapter;
import support.InvoiceVisibility;
import support.StatusCardUtils;

public class CardDashboardInvoiceView extends LinearLayout {

    ShimmerFrameLayout shimmerLayout;

    SmoothTouchControlViewPager viewPager;

    CirclePageIndicator pageIndicator;

    CardView errorCard;

    TypefacedButtonView retryButton;

    TypefacedTextView messageText;

    String defaultDescription;

    String alternateDescription;

    String retryMessage;

    String formatString;

    int pageMargin;

    int indicatorRadius;

    int indicatorSpacing;

    private InvoicePagerAdapter pagerAdapter;

    /**
     * Counts retry attempts since construction and is never reset, so from the third attempt on
     * the retry button stays hidden.
     */
    private int failureCount = 0;

    public CardDashboardInvoiceView(final Context context) {
        super(context);
    }

    public CardDashboardInvoiceView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public CardDashboardInvoiceView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ShimmerFrameLayout getShimmerLayout() {
        return shimmerLayout;
    }

    /**
     * Driven by InvoiceVisibility; GONE removes the whole view from the layout.
     */
    public void updateVisibility() {
        if (InvoiceVisibility.isVisible()) {
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }

    /**
     * Returns the pager and its indicator, in that order.
     */
    public View[] getPagerViews() {
        List<View> views = new ArrayList<>();
        views.add(viewPager);
        views.add(pageIndicator);
        return views.toArray(new View[views.size()]);
    }

    public void bind(final CardDetailsWrapper details, final NestedScrollView scrollView, final InvoiceHostFragment fragment, final InvoiceItems.ItemListener itemListener) {
        viewPager.setPageMargin(pageMargin);
        viewPager.setClipToPadding(false);
        // Saving state is turned off, so the pager does not save its page; the starting page comes
        // from scrollToInitialPage instead.
        viewPager.setSaveEnabled(false);

        CardInvoiceResumeResponse current = details.getInvoiceResumes().getCurrent();
        CardInvoiceResumeResponse previous = details.getInvoiceResumes().getPrevious();
        CardInvoiceResumeResponse next = details.getInvoiceResumes().getNext();

        BestDayToBuy bestDay = details.getDashboardCard().getBestDayToBuy();
        // The best day to buy is copied only when it exists, its value exists and there is a next
        // invoice; otherwise the next invoice keeps what it had.
        if (bestDay != null && bestDay.getValue() != null && next != null) {
            next.setBestDayToBuy(bestDay.getValue());
        }

        final StatusCard statusCard = details.getDashboardCard().getStatusCard();
        if (statusCard != null && next != null) {
            // The next invoice is marked active unless StatusCardUtils reports the card status as
            // inactive.
            next.setCardActive(!StatusCardUtils.isInactive(statusCard));
        }

        // Expense control clicks open that screen for the given month and year, and invoice detail
        // clicks show a dialog on the parent fragment manager.
        pagerAdapter = new InvoicePagerAdapter(getContext(), next, previous, current, scrollView, fragment, itemListener, new BaseInvoiceCardView.InvoiceCardListener() {
            @Override
            public void onExpenseControlClick(final int monthPrevious, final int year) {

                DashboardCardResponse dashboardCardResponse = details.getDashboardCard();
                // The year is passed as text and the second argument is left null.
                ExpenseControlWrapper wrapper = new ExpenseControlWrapper(dashboardCardResponse, null, monthPrevious, String.valueOf(year));

                ExpenseControlNavigator.open((BaseActivity) getContext(), wrapper);
            }

            @Override
            public void onInvoiceDetailsClick(final CardInvoiceResumeResponse invoice) {
                new InvoiceDetailsDialog(details.getIdentifier(), invoice, invoice.getSummary()).show(fragment.getParentFragmentManager(), "");
            }
        });
        // The off-screen limit equals the page count, which keeps every page view attached;
        // getPageView relies on this when it reads pager children by index.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        viewPager.setAdapter(pagerAdapter);

        updateIndicator();
        setupAccessibilityToggle();
        scrollToInitialPage();
    }

    /**
     * Does nothing before bind has created the adapter. With a single page the indicator is set
     * INVISIBLE rather than GONE, so it still takes up its space in the layout.
     */
    public void updateIndicator() {
        if (pagerAdapter != null) {
            if (pagerAdapter.getCount() > 1) {
                pageIndicator.setVisibility(VISIBLE);
                pageIndicator.setExtraSpacing(indicatorSpacing);
                pageIndicator.setPaintFillRadius(indicatorRadius);
                pageIndicator.setViewPager(viewPager);
            } else {
                pageIndicator.setVisibility(INVISIBLE);
            }
            pageIndicator.requestLayout();
        }
    }

    private void scrollToInitialPage() {
        // Posted so that the jump runs after the pager has taken the new adapter and been laid
        // out.
        viewPager.post(() -> {
            int initialPage = new InitialPageResolver().resolve(pagerAdapter.getItems());
            // Page 0 is where the pager already is, so only a later starting page triggers the
            // jump and the accessibility update.
            if (initialPage > 0) {
                // The animated jump runs three times slower, and the factor is set back to 1 right
                // after the call.
                viewPager.setScrollDurationFactor(3);
                viewPager.setCurrentItem(initialPage, true);
                viewPager.setScrollDurationFactor(1);
                updateAccessibility();
            }
        });
    }

    /**
     * Works with the first two pager children only. At item 1, child 0 and its descendants are
     * hidden from accessibility, child 1 is exposed and the indicator gets the alternate
     * description. At any other item, such as 0 or 2, child 0 is exposed, child 1 is hidden and
     * the default description is used.
     */
    private void updateAccessibility() {
        String description = defaultDescription;
        int currentItem = viewPager.getCurrentItem();
        int selectedView = View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS;
        int unselectedView = View.IMPORTANT_FOR_ACCESSIBILITY_YES;
        if (currentItem == 1) {
            selectedView = View.IMPORTANT_FOR_ACCESSIBILITY_YES;
            unselectedView = View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS;
            description = alternateDescription;
        }
        pageIndicator.setContentDescription(description);

        CardDashboardInvoicePageView unselected = getPageView(0);
        CardDashboardInvoicePageView selected = getPageView(1);
        if (unselected != null) {
            unselected.setImportantForAccessibility(unselectedView);
        }
        if (selected != null) {
            selected.setImportantForAccessibility(selectedView);
        }
    }

    private CardDashboardInvoicePageView getPageView(int i) {
        // Returns null when there is no child at that index.
        return (CardDashboardInvoicePageView) viewPager.getChildAt(i);
    }

    private void togglePage() {
        // Flips between pages 0 and 1; from any other page it goes to page 0.
        if (viewPager.getCurrentItem() == 0) {
            viewPager.setCurrentItem(1, true);
        } else {
            viewPager.setCurrentItem(0, true);
        }

        // The indicator is made unimportant for accessibility while focus moves to the new page's
        // card, and is made important again afterwards.
        pageIndicator.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        updateAccessibility();
        getPageView(viewPager.getCurrentItem()).getCardView().focusForAccessibility();
        pageIndicator.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
    }

    private void setupAccessibilityToggle() {
        // Without accessibility enabled, the pager keeps normal swiping and the indicator gets no
        // click handler.
        if (AccessibilityUtils.INSTANCE.isAccessibilityEnabled(getContext())) {
            // Desativa o scroll pra frente e pra trás.
            viewPager.setPagingEnabled(false);

            updateAccessibility();

            ViewListeners.setOnClickListener(pageIndicator, new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    togglePage();
                }
            });
        }
    }

    /**
     * Runs on each retry click. The first and second calls only hide the error card and ask the
     * listener to retry. The third call also hides the retry button and shows the retry message,
     * and later calls keep that state. With no listener set, only the count changes and the
     * third-call change still happens.
     */
    void onFailure() {

        failureCount++;

        if (retryListener != null) {
            errorCard.setVisibility(GONE);
            retryListener.onRetry();
        }

        if (failureCount >= 3) {
            retryButton.setVisibility(GONE);
            messageText.setText(retryMessage);
        }
    }

    /**
     * Replaces the loading shimmer, the pager and the indicator with the error card, and refreshes
     * the message's spoken description.
     */
    public void showError() {
        errorCard.setVisibility(VISIBLE);
        shimmerLayout.setVisibility(GONE);
        viewPager.setVisibility(GONE);
        pageIndicator.setVisibility(GONE);
        updateContentDescription();
    }

    public void hideError() {
        // Only the error card is hidden; the shimmer, pager and indicator keep the visibility that
        // showError gave them.
        errorCard.setVisibility(GONE);
    }

    private void updateContentDescription() {
        // Fills the format string with the text currently shown in the message view.
        String description = String.format(formatString, messageText.getText());
        messageText.setContentDescription(description);
    }

    public interface RetryListener {
        void onRetry();
    }

    private RetryListener retryListener;

    public void setRetryListener(RetryListener retryListener) {
        this.retryListener = retryListener;
    }
}
