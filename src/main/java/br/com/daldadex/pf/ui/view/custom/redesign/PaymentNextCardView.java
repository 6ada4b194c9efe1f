/*
 * Builds an expandable payment card on top of ExpandableCardView. Once the subclass has bound the
 * parent containers, inflateViews fills the top, optional, header and card areas, and feature
 * flags decide which parts show. Header and top clicks go to the listener's primary action, and
 * optional-view clicks go to its secondary action. Expand and collapse toggles reach CardCallback,
 * which scrolls the card into view, drives the expander and switches the cardRoot description.
 * refresh then moves accessibility focus to the list container or the content layout and announces
 * the item count.
 */
package br.com.daldadex.pf.ui.view.custom.redesign;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import br.com.daldadex.pf.R;
import br.com.daldadex.pf.ui.view.custom.RecycleEmptyErrorView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import support.CardExpander;
import support.ViewListeners;
import o.DimensionUtils;
import support.FeatureFlags;
import support.ItemCountFormatter;
import androidx.core.view.ViewCompat;
import support.ViewHelper;

/**
 * Description: Custom layout to display a expandable card view with Payment next details.
 */
public class PaymentNextCardView extends ExpandableCardView implements CardExpander.ScrollListener {

    /**
     * Holds the item list. Its adapter's count decides in refresh whether the count is announced
     * or the content layout takes focus. It starts hidden from accessibility with its descendants
     * until announceRunnable runs.
     */
    private RecycleEmptyErrorView emptyErrorView;
    private RelativeLayout topLayout;
    private LinearLayout contentLayout;
    private LinearLayout footerLayout;
    private LinearLayout headerLayout;
    private RelativeLayout innerLayout;
    private ViewGroup cardContainer;
    /**
     * Set only through setParentScrollView; while it is null, scrollToCard does nothing.
     */
    private ScrollView scrollView;

    /**
     * May stay null, in which case both click listeners drop the click.
     */
    private PaymentNextCardListener paymentNextCardListener;

    private View topView;
    private View optionalView;

    /**
     * Created by the subclass constructors before any view is bound, so setupCardLayout and
     * CardCallback can use it.
     */
    CardExpander cardExpander;

    /**
     * Both descriptions are loaded by the subclass constructors before inflateViews runs; cardRoot
     * switches between them on collapse and expand.
     */
    String collapsedDescription;

    String expandedDescription;

    public PaymentNextCardView(Context context) {
        this(context, null);
        this.context = context;
    }

    public PaymentNextCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    public PaymentNextCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    public void setParentScrollView(ScrollView scrollView) {
        this.scrollView = scrollView;
    }

    /**
     * Needs topParent, optionalParent, headerParent, cardParent and cardRoot bound first, since
     * each inflated layout is attached to one of them. The header is only inflated here and is
     * attached inside setupCardLayout, before updateHeaderVisibility sets its visibility.
     */
    void inflateViews() {
        final LayoutInflater inflater = LayoutInflater.from(context);

        topView = inflater.inflate(R.layout.view_payment_next_card_3, topParent, false);
        addTopView(topView);
        topLayout = (RelativeLayout) topView.findViewById(R.id.payment_next_top_layout);
        ViewHelper.setupView(topLayout);

        optionalView = inflater.inflate(R.layout.view_payment_next_card_4, optionalParent, false);
        addOptionalView(optionalView);
        innerLayout = (RelativeLayout) optionalView.findViewById(R.id.payment_next_button_layout);
        ViewHelper.applyAccessibility(optionalView);

        headerLayout = (LinearLayout) inflater.inflate(R.layout.view_payment_next_card, headerParent, false);

        // The card itself is kept out of accessibility so that cardRoot, marked important below,
        // is the node that reads the collapsed description.
        ViewCompat.setImportantForAccessibility(this, View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        cardRoot.setContentDescription(collapsedDescription);

        ViewCompat.setImportantForAccessibility(cardRoot, View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        ViewHelper.applyAccessibility(cardRoot);

        ViewHelper.applyAccessibility(cardRoot);
        setupCardLayout(inflater);
        updateHeaderVisibility();
        updateOptionalView();
    }

    /**
     * Attaches the card body and header and wires the header action to the primary click. It also
     * binds the container, list, content and footer that refresh and showFooter use later.
     */
    private void setupCardLayout(final LayoutInflater inflater) {
        View cardLayout = inflater.inflate(R.layout.view_payment_next_card_2, cardParent, false);
        addCardView(cardLayout);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        headerLayout.setLayoutParams(params);
        addHeader(headerLayout);

        TypefacedTextView headerAction = (TypefacedTextView) headerLayout.findViewById(R.id.card_header_action_text);
        ViewListeners.setOnClickListener(headerAction, primaryClickListener);
        ViewHelper.applyAccessibility(headerAction);

        cardContainer = (ViewGroup) cardLayout.findViewById(R.id.payment_next_card_container);
        // FOCUS_BEFORE_DESCENDANTS lets the container take focus ahead of its children, which
        // focusView relies on when the count is announced.
        cardContainer.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);

        emptyErrorView = (RecycleEmptyErrorView) cardLayout.findViewById(R.id.payment_next_emptyErrorView);
        ViewCompat.setImportantForAccessibility(emptyErrorView, View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);

        contentLayout = (LinearLayout) cardLayout.findViewById(R.id.payment_next_linearLayout_data);
        footerLayout = (LinearLayout) cardLayout.findViewById(R.id.payment_next_footer_layout);
        setupMargins();

        // The expander attaches only with the animation flag on and outside the layout editor;
        // CardCallback checks the same flag before driving it.
        if (FeatureFlags.isCardAnimationEnabled() && !isInEditMode()) {
            cardExpander.attach(this);
        }

        // CardCallback receives the toggle events started by clicks on the expand icon or
        // cardRoot.
        setToggleListener(new CardCallback());
        ViewHelper.applyAccessibility(headerAction);
    }


    /**
     * The top view forwards clicks to the primary action only when the header is shown; when the
     * header is hidden, no listener is set on it here.
     */
    private void updateHeaderVisibility() {
        if (FeatureFlags.isHeaderVisible()) {
            headerLayout.setVisibility(VISIBLE);
            ViewListeners.setOnClickListener(topView, primaryClickListener);
        } else {
            headerLayout.setVisibility(GONE);
        }
    }

    /**
     * Either flag branch hides the view. Only when it is not hidden, is allowed and is shown does
     * it keep its inflated visibility and forward clicks to the secondary action.
     */
    private void updateOptionalView() {
        if (FeatureFlags.isOptionalViewHidden()) {
            optionalView.setVisibility(GONE);
        } else if (!FeatureFlags.isOptionalViewAllowed() || !FeatureFlags.isOptionalViewShown()) {
            optionalView.setVisibility(GONE);
        } else {
            ViewListeners.setOnClickListener(optionalView, secondaryClickListener);
        }
    }

    /**
     * Each dp value goes through DimensionUtils and is cast to int, so any fraction of a pixel is
     * dropped.
     */
    private void setupMargins() {
        setMarginArrow((int) DimensionUtils.dpToPixels(4, context), (int) DimensionUtils.dpToPixels(12, context), (int) DimensionUtils.dpToPixels(16, context), (int) DimensionUtils.dpToPixels(0, context));
    }

    private View.OnClickListener primaryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (paymentNextCardListener != null) {
                paymentNextCardListener.onPrimaryClick();
            }
        }
    };

    private View.OnClickListener secondaryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (paymentNextCardListener != null) {
                paymentNextCardListener.onSecondaryClick();
            }
        }
    };

    public void setExpanded() {
        cardExpander.expand();
    }

    public void setCollapsed() {
        cardExpander.collapse();
    }

    @Override
    public RecycleEmptyErrorView getEmptyErrorView() {
        return emptyErrorView;
    }

    @Override
    public RelativeLayout getTopLayout() {
        return topLayout;
    }

    @Override
    public LinearLayout getContentLayout() {
        return contentLayout;
    }


    /**
     * Makes the footer visible, then calls refresh(false), so the count description is rebuilt and
     * announced as well as focus moved.
     */
    @Override
    public void showFooter() {
        footerLayout.setVisibility(VISIBLE);
        refresh(false);
    }

    /**
     * Posted 500 ms after a focus change, so the expanded description replaces whatever was read
     * at focus time.
     */
    private final Runnable descriptionRunnable = new Runnable() {
        @Override
        public void run() {
            cardRoot.setContentDescription(expandedDescription);
        }
    };

    /**
     * Focus, the announcement and the focused event happen at once, and the delayed steps run 500
     * ms later. Each call posts descriptionRunnable again.
     */
    private void focusView(View view) {
        view.requestFocus();
        ViewHelper.announceFocus(view);
        view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        ViewHelper.setFocusDelay(view, 500);
        view.postDelayed(descriptionRunnable, 500);
    }


    /**
     * When not animated, builds a plural description from the adapter count; for example, 3 items
     * picks the plural form for 3 with the count text from ItemCountFormatter. The list is then
     * exposed to accessibility 600 ms later. When animated, only the focus change happens and the
     * list's accessibility state is left as it was.
     */
    private void announceCount(boolean animated) {
        if (!animated) {
            int itemCount = emptyErrorView.getListAdapter().getItemCount();

            String itemCountStringFormat = ItemCountFormatter.format(getContext(), itemCount);
            String description = getContext().getResources().getQuantityString(R.plurals.payment_next_card_view_description, itemCount, itemCountStringFormat);

            cardContainer.setContentDescription(description);
            emptyErrorView.postDelayed(announceRunnable, 600);
        }
        focusView(cardContainer);
    }

    private final Runnable announceRunnable = new Runnable() {
        @Override
        public void run() {
            ViewCompat.setImportantForAccessibility(emptyErrorView, View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
    };

    /**
     * A count other than 0 announces the count on the card container, and an empty list moves
     * focus to the content layout instead. emptyErrorView needs an adapter set here, since its
     * count is read directly.
     */
    public void refresh(boolean animated) {
        if (0 != emptyErrorView.getListAdapter().getItemCount()) {
            announceCount(animated);
        } else {
            focusView(contentLayout);
        }
    }

    /**
     * Scrolls the parent vertically to this view's top offset within its own parent, with the
     * horizontal position set to 0.
     */
    @Override
    public void scrollToCard() {
        if (scrollView != null) {
            scrollView.smoothScrollTo(0, getTop());
        }
    }

    public void setOnPaymentNextCardClickListener(PaymentNextCardListener listener) {
        paymentNextCardListener = listener;
    }

    public interface PaymentNextCardListener {
        void onSecondaryClick();

        void onPrimaryClick();
    }

    /**
     * Keeps the expander and the cardRoot description in step with each expand or collapse toggle.
     */
    class CardCallback implements Callback {

        private CardCallback() {}

        @Override
        public void onExpanded() {
            // The card is scrolled into view before the count is announced. refresh runs only if
            // the expander reports expanded, after it has been expanded.
            scrollToCard();
            if (FeatureFlags.isCardAnimationEnabled()) {
                cardExpander.expand();
            }

            if (cardExpander.isExpanded()) {
                refresh(true);
            }

            // Set whether or not refresh ran; the runnable posted by focusView sets the same text
            // again 500 ms later.
            cardRoot.setContentDescription(expandedDescription);
        }

        @Override
        public void onCollapsed() {
            // Mirrors onExpanded: the expander collapses only with the animation flag on, and the
            // collapsed description is restored either way.
            if (FeatureFlags.isCardAnimationEnabled()) {
                cardExpander.collapse();
            }

            cardRoot.setContentDescription(collapsedDescription);
        }

    }
}
