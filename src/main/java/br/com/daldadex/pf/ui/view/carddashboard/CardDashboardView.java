/*
 * Drives a card dashboard header built on AppBarLayout that holds a pager of card pages, and keeps
 * its collapsed flag, current position, adapter, scroll view and tracker in the controller set
 * through setCardDashboardFragment. showWrapper is the main path: it reads and flips the collapsed
 * flag, animates the header height, binds the wrapper to its page, then schedules a one-shot
 * animator that resets the current page when it starts and shows its content when it ends.
 * Commands to individual pages go through dispatchPageAction, which ignores pages that are missing
 * or not added. bindCard and showDetails branch on the details status code (1 or 2) to lock, block
 * or bind a card.
 */
package br.com.daldadex.pf.ui.view.carddashboard;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.Animation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import br.com.daldadex.pf.api.model.CardDashboardDetails;
import br.com.daldadex.pf.api.model.DashboardCardResponse;
import br.com.daldadex.feature.cartoes_modulo.commons.view.custom.invoice.TouchControlViewPager;
import br.com.daldadex.pf.ui.fragment.carddashboard.CardDetailsWrapper;
import br.com.daldadex.pf.ui.view.custom.CustomItauFontTextView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.ui.tooltip.Tooltip;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import common.AdobeTracker;
import common.CardAnimationHelper;
import common.CardBackgroundFactory;
import common.CardDashboardContract;
import common.CardDashboardController;
import common.CardDashboardState;
import common.CardDashboardUtils;
import common.CardPageFragment;
import common.DeviceInfoUtils;
import support.CharCipher;
import common.ViewPagerUtils;
import br.com.daldadex.pf.R;

public class CardDashboardView extends AppBarLayout implements CardDashboardContract {

    /**
     * Used twice by decryptString: as the key for CharCipher.decode and as a factor in the
     * per-character XOR.
     */
    private static final long CIPHER_KEY = -8347412691039273892L;

    /**
     * Action codes for dispatchPageAction; any other value matches no case and does nothing.
     */
    private static final int ACTION_RESET = 1;
    private static final int ACTION_SHOW = 2;
    private static final int ACTION_SET_LOADING = 3;
    private static final int ACTION_SHOW_HIDE = 4;
    private static final int ACTION_HIDE = 5;
    private static final int ACTION_CLOSE = 6;

    /**
     * Set only by setCardDashboardFragment; refreshCards, showWrapper, dispatchPageAction and most
     * other methods dereference it without a null check, so it must be set before they run.
     */
    private CardDashboardController controller;
    CardDashboardState dashboardState;
    /**
     * Content description given to the title when the dashboard state has a selected card.
     */
    String defaultDescription;

    CollapsingToolbarLayout collapsingToolbar;

    RelativeLayout headerLayout;

    TypefacedTextView titleView;

    CustomItauFontTextView arrowView;

    TouchControlViewPager cardPager;

    View emptyView;

    View recoveryView;

    /**
     * Both sizes are truncated to int and used as heights: applyHeights uses initialHeight,
     * collapseHeader animates from initialWidth to initialHeight, and animateHeader's end listener
     * passes both to animateHeight.
     */
    float initialHeight;
    float initialWidth;

    Tooltip tooltip;

    public CardDashboardView(Context context) {
        super(context);
    }

    public CardDashboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void refreshCards(final boolean collapsed) {
        // Posting defers the show/hide action and the refresh callback until the pager's queued
        // work has run, so updateTitle below runs first.
        cardPager.post(new Runnable() {
            @Override
            public void run() {
                dispatchPageAction(controller.getCurrentPosition(), ACTION_SHOW_HIDE, collapsed);
                controller.onCardsRefreshed();
            }
        });

        // On tablets the pager is set up again at the current position, which disables paging and
        // recomputes active pages.
        if (DeviceInfoUtils.isTablet(getContext())) {
            cancelAllPages();
        }

        updateTitle();
    }

    /**
     * A selected card gets defaultDescription; otherwise the error format string is filled with
     * the title's current text. A fresh delegate is installed on each call, and it calls back here
     * whenever accessibility focus is cleared.
     */
    private void updateTitle() {
        String displayedTitle;
        if(dashboardState.hasSelectedCard()) {
            displayedTitle = defaultDescription;
        } else {
            displayedTitle = getContext().getString(R.string.card_dashboard_error_view_content_description_format, titleView.getText().toString());
        }

        titleView.setContentDescription(displayedTitle);
        titleView.setAccessibilityDelegate(new CardAccessibilityDelegate());
    }

    /**
     * Only the page at position ends up active; its neighbours at position - 1 and position + 1
     * are set inactive first. At position 0, page -1 resolves to null and is skipped, page 1 goes
     * inactive and page 0 goes active.
     */
    private void updatePageStates(int position) {
        CardPageFragment currentPage = getPageAt(position + 1);
        CardPageFragment previousPage = getPageAt(position - 1);
        CardPageFragment nextPage = getPageAt(position);
        setPageActive(previousPage, false);
        setPageActive(currentPage, false);
        setPageActive(nextPage, true);
    }

    /*==============================================Page Methods===============================================*/

    public void dispatchPageAction(int position, int action, boolean collapsing) {
        // Pages that are null or not attached are skipped, so no action reaches a detached
        // fragment. The boolean is read only by SET_LOADING and SHOW_HIDE.
        CardPageFragment cardPageFragment = controller.getAdapter().getPage(position);
        if (cardPageFragment == null || !cardPageFragment.isAdded()) {
            return;
        }
        switch (action) {
            case ACTION_RESET:
                cardPageFragment.reset();
                break;
            case ACTION_SHOW:
                // The adapter's position is updated before the content is shown.
                controller.getAdapter().setPosition(position);
                cardPageFragment.showContent();
                break;
            case ACTION_HIDE:
                cardPageFragment.hideContent();
                break;
            case ACTION_CLOSE:
                cardPageFragment.release();
                break;
            case ACTION_SET_LOADING:
                cardPageFragment.setLoading(collapsing);
                break;
            case ACTION_SHOW_HIDE:
                cardPageFragment.setVisible(collapsing);
                break;
        }
    }

    private void resetPages() {
        // Without content this does nothing. Otherwise the current page is put into loading, then
        // released, and the arrow is hidden until animateArrow shows it again.
        if (controller.hasContent()) {
            dispatchPageAction(controller.getCurrentPosition(), ACTION_SET_LOADING, controller.isCollapsed());
            dispatchPageAction(controller.getCurrentPosition(), ACTION_CLOSE, controller.isCollapsed());
            arrowView.setVisibility(INVISIBLE);
        }
    }

    private void cancelAllPages() {
        setupPager(controller.getCurrentPosition());
    }

    /*=========================================== Setup ============================================*/

    private void setContentVisible(boolean collapsed) {
        // Runs when the pre-draw animator ends. It applies the arrow and title for the collapsed
        // state, clears the background, sets page visibility, hides page content, then refreshes
        // which pages are active.
        if (!controller.hasContent()) {
            return;
        }
        animateArrow(collapsed);
        setBackgroundColor(Color.TRANSPARENT);
        dispatchPageAction(controller.getCurrentPosition(), ACTION_SHOW_HIDE, collapsed);
        dispatchPageAction(controller.getCurrentPosition(), ACTION_HIDE, collapsed);
        updatePageStates(controller.getCurrentPosition());
    }

    public void animateArrow(boolean expandArrow) {
        // Both animators have zero duration, so they jump straight to their end values:
        // translationY 0, and rotation 180 when expandArrow is true or 0 when it is false.
        ObjectAnimator arrowUpAnimator = ObjectAnimator.ofFloat(arrowView, View.TRANSLATION_Y, 100, 0);
        arrowUpAnimator.setDuration(0);
        ObjectAnimator arrowAnimator;
        if (expandArrow) {
            arrowAnimator = ObjectAnimator.ofFloat(arrowView, View.ROTATION, 0, 180);
            titleView.setText(R.string.card_dashboard_view_text);
        } else {
            arrowAnimator = ObjectAnimator.ofFloat(arrowView, View.ROTATION, 180, 0);
            titleView.setText(R.string.card_dashboard_view_text_2);
        }
        // The title text just changed, and the error description embeds that text, so the
        // description is rebuilt.
        updateTitle();
        arrowAnimator.setDuration(0);
        arrowAnimator.start();
        arrowUpAnimator.start();
        arrowView.setVisibility(VISIBLE);
    }

    /*============================================== Header Methods ============================================*/

    public void applyBackground(GradientDrawable gradientDrawable, int type) {
        cardPager.setBackground(gradientDrawable);
        // The gradient goes on the pager only; the type is passed on to
        // CardDashboardUtils.bindToView.
        CardDashboardUtils.bindToView(this, type);
    }

    public void showWrapper(CardDetailsWrapper wrapper) {
        // The flag is read before toggleCollapsed flips it. When expanded, the header collapses.
        // When collapsed, the header animates back with the card's background and the current page
        // is shown, using the value from before the toggle. Both paths then bind the wrapper and
        // schedule the pre-draw animation.
        boolean collapsed = controller.isCollapsed();
        AppBarLayout.LayoutParams headerLp = (AppBarLayout.LayoutParams) collapsingToolbar.getLayoutParams();
        if (!collapsed) {
            collapseHeader(this, headerLp);
            toggleCollapsed();
        } else {
            animateHeader(this, headerLp, wrapper.getCardResponse());
            toggleCollapsed();
            dispatchPageAction(controller.getCurrentPosition(), ACTION_SHOW, collapsed);
            setHeaderVisibility(wrapper.getCardResponse());
        }
        bindPage(wrapper);
        attachPreDrawAnimation();
    }

    public void setHeaderVisibility(DashboardCardResponse response) {
        if (CardDashboardUtils.shouldHideHeader(response.getCardType())) {
            // GONE removes the header from layout entirely, unlike INVISIBLE.
            headerLayout.setVisibility(GONE);
        } else {
            headerLayout.setVisibility(VISIBLE);
        }
    }

    @Override
    public List<TextView> getTextViews() {
        // A new list is built on each call, in the order title, arrow.
        List<TextView> textView = new ArrayList<>();
        textView.add(titleView);
        textView.add(arrowView);
        return textView;
    }

    @Override
    public List<CardDashboardErrorView> getErrorViews() {
        // No error views; the one recovery view comes in an immutable single-element list.
        return Collections.emptyList();
    }

    @Override
    public List<View> getRecoveryViews() {
        return Collections.singletonList(recoveryView);
    }

    private void toggleCollapsed() {
        // The only place in this class that changes the controller's collapsed flag.
        controller.setCollapsed(!controller.isCollapsed());
    }

    /**
     * Listener passed by collapseHeader. The header stays hidden while the height animates, and
     * the pager's height is set straight to the target when the animation starts.
     */
    class HeightAnimationListener implements Animation.AnimationListener {

        private int height;

        private HeightAnimationListener(int newHeight) {
            this.height = newHeight;
        }

        @Override
        public void onAnimationStart(Animation animation) {
            headerLayout.setVisibility(View.GONE);
            cardPager.getLayoutParams().height = height;
            // Posted, so the page is shown after the current frame, using the collapsed flag as it
            // stands by then.
            headerLayout.post(new Runnable() {
                @Override
                public void run() {
                    dispatchPageAction(controller.getCurrentPosition(), ACTION_SHOW, controller.isCollapsed());
                }
            });
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            headerLayout.setVisibility(View.VISIBLE);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }

    private void bindWrapperToPage(CardDetailsWrapper wrapper) {
        // The page found by the wrapper's card key is dereferenced directly, so it must exist;
        // refreshPage below skips a missing page.
        controller
                .getAdapter()
                .findPage(wrapper.getCardKey())
                .bindWrapper(wrapper);
    }

    private void refreshPage(CardDetailsWrapper wrapper) {
        CardPageFragment pageFragment = controller.getAdapter().findPage(wrapper.getCardKey());
        if (pageFragment != null) {
            pageFragment.bindState(wrapper);
        }
    }

    private void animateHeader(AppBarLayout appBarLayout, final AppBarLayout.LayoutParams headerLayoutParams, DashboardCardResponse response) {
        // Scroll and snap flags let the header scroll with the content again, undoing the zero
        // flags set by collapseHeader and applyHeights.
        headerLayoutParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP);
        GradientDrawable background = CardBackgroundFactory.createBackground(getContext(), response.getBackgroundType());
        NestedScrollView nestedScrollView = controller.getScrollView();
        // Animates an int property of the scroll view, named by the string from decryptString,
        // from its current value to 0 over 500 ms. The header height animation starts only after
        // that ends.
        final ObjectAnimator animation = ObjectAnimator.ofInt(nestedScrollView,
                decryptString(new char[]{}, -16777216 - Color.rgb(0, 0, 0)).intern(), new int[]{0}).setDuration(500);
        animation.addListener(
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        CardAnimationHelper.animateHeight(appBarLayout, 1000, (int) initialHeight, (int)initialWidth, null, createAnimationCallback(), null);
                        super.onAnimationEnd(animation);
                    }
                });
        animation.start();
        // The card background is applied at once, without waiting for either animation.
        setBackground(background);
    }

    private void collapseHeader(AppBarLayout appBarLayout, AppBarLayout.LayoutParams headerLayoutParams) {
        // Clearing the scroll flags pins the header while it animates over 1000 ms from (int)
        // initialWidth to (int) initialHeight.
        int startHeight = (int) initialWidth;
        headerLayoutParams.setScrollFlags(0); // No scroll flags
        setBackgroundColor(Color.TRANSPARENT);
        int endHeight = (int) initialHeight;
        CardAnimationHelper.animateHeight(appBarLayout, 1000, startHeight, endHeight, new HeightAnimationListener(endHeight), createAnimationCallback(), null);
        setBackgroundColor(Color.TRANSPARENT);
    }

    private void applyHeights(ViewGroup.LayoutParams dashboardLayoutParams, RelativeLayout.LayoutParams pagerLayoutParams, AppBarLayout.LayoutParams headerLayoutParams) {
        // These are in-place changes to LayoutParams fields, so they apply when the views are next
        // laid out.
        dashboardLayoutParams.height = (int) initialHeight;
        pagerLayoutParams.height = (int) initialHeight;
        headerLayoutParams.setScrollFlags(0); // No scroll flags
        setBackgroundColor(Color.TRANSPARENT);
    }

    public void applyLayoutParams() {
        // The casts need the pager's parent to be a RelativeLayout and the collapsing toolbar's
        // parent to be an AppBarLayout; otherwise a ClassCastException is thrown.
        ViewGroup.LayoutParams dashboardLayoutParams = getLayoutParams();
        RelativeLayout.LayoutParams pagerLayoutParams = (RelativeLayout.LayoutParams) cardPager.getLayoutParams();
        AppBarLayout.LayoutParams headerLayoutParams = (AppBarLayout.LayoutParams) collapsingToolbar.getLayoutParams();
        applyHeights(dashboardLayoutParams, pagerLayoutParams, headerLayoutParams);
    }

    /*================================================= Page Setup ================================================*/

    public void bindCard(CardPageFragment activity, CardDashboardDetails details, CardDetailsWrapper wrapper) {
        // details must be non-null, because the status checks dereference it. Status 1 hides the
        // page; status 2 starts a bind, binds details and recycles the page. Every status then
        // binds the wrapper and state and calls endBind.
        if (isTypeOne(details)) {
            hidePage(activity);
        } else if (isTypeTwo(details)) {
            activity.startBind();
            bindDetails(activity, wrapper, details);
            clearPage(activity);
        }
        activity.bindWrapper(wrapper);
        activity.bindState(wrapper);
        activity.endBind();
    }

    public void bindDetails(CardPageFragment activity, CardDetailsWrapper wrapper, CardDashboardDetails details) {
        // Binding happens only for the controller's current card and only when paging is enabled
        // for the wrapper; null details also return early.
        if (details == null || !controller.isCurrentCard(details.getCardId()) || !CardDashboardUtils.hasPagingEnabled(wrapper)) {
            return;
        }
        activity.bindWrapper(wrapper);
        controller.getBinder().bindWrapper(wrapper);
        controller.getInvoiceView().bind(wrapper, controller.getScrollView(), controller, controller.getTooltipState());
    }

    public void showDetails(CardDetailsWrapper wrapper, CardDashboardDetails details) {
        // setDetails runs only when the wrapper has no status info. The branches below dereference
        // getStatusInfo, so they depend on it being set then.
        if (wrapper.getStatusInfo() == null) {
            wrapper.setDetails(details);
        }
        if (isTypeOne(details)) {
            // Status 1 sets lock status 2 with the lock message. Status 2 copies the block fields.
            // Other status values leave the wrapper unchanged.
            wrapper.setLockStatus(2);
            wrapper.getStatusInfo().setMessage(details.getLockMessage());
        } else if (isTypeTwo(details)) {
            bindDetailsToWrapper(wrapper, details);
        }
    }

    /*====================================================== Pager Setup =======================================================*/

    public void enablePaging(CardDetailsWrapper wrapper) {
        // Tablets are left untouched. This method only ever turns paging on; disablePaging and
        // setupPager turn it off.
        if (DeviceInfoUtils.isTablet(getContext())) {
            return;
        }
        if (controller.isCollapsed()) {
            if (CardDashboardUtils.canPage(wrapper)) {
                cardPager.setPagingEnabled(true);
            }
        } else if (CardDashboardUtils.canPageExpanded(wrapper)) {
            cardPager.setPagingEnabled(true);
        }
    }

    public void selectPage(int position) {
        // While focus is blocked, no view inside the scroll view can take focus during the smooth
        // scroll. Only tablets get FOCUS_AFTER_DESCENDANTS back here; on phones it stays blocked.
        controller.getScrollView().setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        cardPager.setCurrentItem(position, true);
        if (DeviceInfoUtils.isTablet(getContext())) {
            controller.getScrollView().setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
        }
    }


    /*================================================== Utils ==================================================*/

    private static void bindDetailsToWrapper(CardDetailsWrapper wrapper, CardDashboardDetails details) {
        // Requires non-null status info; sets block status 2 and copies title, description and
        // message from the details.
        wrapper.setBlockStatus(2);
        wrapper.getStatusInfo().setTitle(details.getBlockTitle());
        wrapper.getStatusInfo().setDescription(details.getBlockDescription());
        wrapper.getStatusInfo().setMessage(details.getBlockMessage());
    }

    private void hidePage(CardPageFragment activity) {
        // The show/hide action targets the controller's current position, which need not be the
        // page passed in.
        activity.reset();
        activity.release();
        dispatchPageAction(controller.getCurrentPosition(), ACTION_SHOW_HIDE, controller.isCollapsed());
        activity.onPageHidden();
    }

    private static void clearPage(CardPageFragment pageFragment) {
        pageFragment.onRecycle();
    }

    private static boolean isTypeTwo(final CardDashboardDetails cardDashboardDetails) {
        // Status 2 selects the block path in bindCard and showDetails.
        return cardDashboardDetails.getStatus() == 2;
    }

    /**
     * Status 1 selects the hide or lock path.
     */
    private static boolean isTypeOne(CardDashboardDetails cardDashboardDetails) {
        return cardDashboardDetails.getStatus() == 1;
    }

    private void attachPreDrawAnimation() {
        // A property animator on this view over an int property named by decryptString, from 0 to
        // 1. setupStartValues records the start now, and setupEndValues records the end in the
        // first pre-draw after layout.
        int[] values = new int[]{0, 1};
        PropertyValuesHolder holder = PropertyValuesHolder.ofInt(
                decryptString(new char[]{}, View.MeasureSpec.makeMeasureSpec(0, 0)).intern(), values);
        final Animator animator = ObjectAnimator.ofPropertyValuesHolder(this, holder);
        animator.setupStartValues();
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Start resets the current page; end shows content using the collapsed flag that
                // showWrapper has already toggled.
                resetPages();
            }
            @Override
            public void onAnimationEnd(Animator animation) {
                setContentVisible(controller.isCollapsed());
            }
        });
        getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener removes itself, so the animator starts only once. Returning false
                // cancels the draw of that frame.
                getViewTreeObserver().removeOnPreDrawListener(this);
                animator.setupEndValues();
                animator.start();
                return false;
            }
        });
    }

    class CardAccessibilityDelegate extends AccessibilityDelegate{
        @Override
        public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
            // When accessibility focus leaves the title, the description is rebuilt from the
            // current title text.
            if(event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED){
                updateTitle();
            }
        }
    }

    /*==============================================Page Methods===============================================*/

    private CardPageFragment getPageAt(int position) {
        // Out-of-range positions give null. With 3 pages, positions 3 and -1 both return null, and
        // position 1 returns the adapter's page.
        if (position >= controller.getAdapter().getCount()) {
            return null;
        }
        if (position >= 0) {
            return controller.getAdapter().getPage(position);
        }
        return null;
    }

    private static void setPageActive(CardPageFragment page, boolean active) {
        // Null pages from getPageAt are ignored.
        if (page != null) {
            page.setActive(active);
        }
    }

    /*================================================ Pager Methods ============================================*/

    private void setupPager(final int initialPage) {
        cardPager.post(new Runnable() {
            @Override
            public void run() {
                // Inside the posted runnable, paging is turned off, and page states are updated
                // only when there are at least two pages.
                if (cardPager != null && controller.getAdapter() != null) {
                    cardPager.setPagingEnabled(false);

                    int controllerAdapterCount = controller.getAdapter().getCount();
                    if (controllerAdapterCount > 1) {
                        updatePageStates(initialPage);
                    }
                }
            }
        });

        // Each call also adds another page change listener.
        ViewPagerUtils.setOffscreenPageLimit(cardPager, 2);
        setupPageListener();
    }

    private void setupPageListener() {
        // Only page selection matters here: it moves the active flag to the selected page.
        cardPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
                updatePageStates(position);
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private CardAnimationHelper.Callback createAnimationCallback() {
        return new CardAnimationHelper.Callback() {
            @Override
            public void onSettled(int newHeight) {
                // When a height animation settles, the current page's view is sent to the tracker
                // with the collapsed flag; nothing is tracked when there is no page.
                CardPageFragment cardPageFragment = getCurrentPage();
                if (cardPageFragment != null) {
                    AdobeTracker tracker = controller.getTracker();
                    boolean collapsed = controller.isCollapsed();
                    tracker.trackView(cardPageFragment.getView(), 1.0f, true, collapsed);
                }
            }
        };
    }

    private CardPageFragment getCurrentPage() {
        // Uses the controller position plus one; it returns null when that runs past the last
        // page.
        return getPageAt(controller.getCurrentPosition() + 1);
    }

    private void bindPage(CardDetailsWrapper wrapper) {
        // The wrapper is bound before the state is refreshed from it.
        bindWrapperToPage(wrapper);
        refreshPage(wrapper);
    }

    void attachHeader() {
        controller.attachHeader(headerLayout);
    }

    public TouchControlViewPager getPager() {
        return cardPager;
    }

    public void disablePaging() {
        if (cardPager != null) {
            cardPager.setPagingEnabled(false);
        }
    }

    public RelativeLayout getHeaderLayout() {
        return headerLayout;
    }

    public View getEmptyView() {
        return emptyView;
    }

    public Tooltip getTooltip() {
        return tooltip;
    }

    public void setCardDashboardFragment(CardDashboardController fragment) {
        // Must be called before any method that uses the controller.
        controller = fragment;
    }

    // Decodes an obfuscated string constant.
    private static String decryptString(char[] encrypted, int seed) {
        // After CharCipher.decode, the first four characters act as a repeating mask: each later
        // character is XORed with chars[index % 4] and (index - 4) * CIPHER_KEY. Only the
        // characters after those four are returned.
        char[] chars = CharCipher.decode(CIPHER_KEY, encrypted, seed);
        for (int index = 4; index < chars.length; index++) {
            chars[index] = (char) (chars[index] ^ chars[index % 4] ^ (index - 4) * CIPHER_KEY);
        }
        return new String(chars, 4, chars.length - 4);
    }

    @Override
    public ProgressBarView getProgressBar() {
        // Always returns null, so callers of the contract must handle a missing progress bar.
        return null;
    }
}
