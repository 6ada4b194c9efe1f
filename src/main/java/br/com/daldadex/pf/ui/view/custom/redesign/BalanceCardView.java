/*
 * Builds and updates an expandable balance card. initViews inflates the header, body, footer and
 * spotlight sections into containers inherited from ExpandableCardView, then hands the view to a
 * BalanceCardPresenter, which drives it through the BalanceView callbacks. setBalance is the main
 * data path: it creates a BalanceCardBinder from the account, Lis and Lis error responses, writes
 * the formatted balance, shows the spotlight for negative balances, and shows or hides the Lis
 * section depending on availability, the balance sign and feature toggles. The view also
 * subscribes itself to the default EventBus; one matching String event highlights the Lis
 * available value and then ends the subscription.
 */
package br.com.daldadex.pf.ui.view.custom.redesign;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.daldadex.pf.R;
import br.com.daldadex.pf.api.model.BalanceAccountResponse;
import br.com.daldadex.pf.api.model.Lis;
import br.com.daldadex.pf.api.model.LisErrorResponse;
import br.com.daldadex.pf.feature.lis.redesign.view.card.LisCardNotification;
import br.com.daldadex.pf.ui.activity.HomeActivity_;
import br.com.daldadex.pf.ui.view.custom.ProgressBarStrokeView;
import br.com.daldadex.pf.ui.view.custom.ProgressBarView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import support.AccessibilityUtils;
import support.AnalyticsEvent;
import support.AnalyticsTracker;
import support.BalanceCardBinder;
import support.BalanceCardPresenter;
import support.ViewListeners;
import support.CompareResults;
import de.greenrobot.event.EventBus;
import support.FeatureToggles;
import support.HomeNavigationSource;
import support.LisCardActions;
import support.LisValues;
import support.CharBlockCipher;
import support.ViewAlpha;

public class BalanceCardView extends ExpandableCardView implements BalanceCardPresenter.BalanceView {

    /**
     * Shared key for decode; each call works on its own clone, so processing a block cannot alter
     * this array.
     */
    private static int[] stringKey = {};

    /**
     * Rebuilt on every setBalance call; bindBalanceStyle and bindLis read it, so they must not run
     * before the first setBalance.
     */
    BalanceCardBinder balanceCardBinder;
    /**
     * Package-visible and not set by any constructor; it must be assigned before setBalance or an
     * EventBus event reaches onEvent.
     */
    LisCardActions lisCardActions;
    /**
     * Not set by any constructor; initViews calls presenter.initialize straight away, so it must
     * be assigned before initViews runs.
     */
    BalanceCardPresenter presenter;
    LisCardNotification lisNotification;
    private View headerView;
    private RelativeLayout balanceContent;
    private TextView balanceValueView, lisUsedText, lisLabelText, lisTotalText, lisTitleText, lisAvailableText;
    private Button secondaryButton;
    private ProgressBarStrokeView lisProgressBar;
    private ProgressBarView progressView;
    /**
     * Written in setBalance just before showBalance reads it to decide whether the spotlight
     * appears.
     */
    private boolean negativeBalance;
    private RelativeLayout errorLayout, lisUsageLayout;
    /**
     * Set only by the two-argument constructor that takes a RecyclerView; views built from XML
     * attributes return null from getRecyclerView.
     */
    private RecyclerView recyclerView;

    /**
     * Stores the context in the inherited context field, which the inflaters, string lookups and
     * navigation calls use.
     */
    public BalanceCardView(final Context context, final RecyclerView recyclerView) {
        super(context);
        this.context = context;
        this.recyclerView = recyclerView;
    }

    public BalanceCardView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public BalanceCardView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    /**
     * The inflate calls must come first because the hide calls below dereference fields found
     * during inflation; for example, hideProgress needs progressView from inflateBody.
     */
    void initViews() {
        final LayoutInflater layoutInflater = LayoutInflater.from(this.context);

        this.inflateHeader(layoutInflater);
        this.inflateBody(layoutInflater);
        this.inflateFooter(layoutInflater);
        this.inflateSpotlight(layoutInflater);
        this.hideError();
        this.hideBalanceValue();
        hideProgress();
        // Tags the card content with an interned string produced by decode; the length argument
        // bounds how many decoded chars are kept.
        cardContent.setTag(decode(new int[]{}, ExpandableListView.getPackedPositionType(0L) + 12).intern());
        // initialize runs before attachView, so the presenter has no view reference while it
        // initialises; registerEvents comes last, after the view is attached.
        this.presenter.initialize();
        this.presenter.attachView(this);
        registerEvents();
    }

    @Override
    public void showLoading() {
        // Hides every content area (balance text, error, body content and Lis usage) so only the
        // superclass loading state stays visible.
        balanceValueView.setVisibility(GONE);
        errorLayout.setVisibility(GONE);
        balanceContent.setVisibility(GONE);
        lisUsageLayout.setVisibility(GONE);

        super.showLoading();
    }

    @Override
    public void hideBalance() {
        balanceValueView.setVisibility(GONE);
        // The spotlight is hidden together with the value, so the negative-balance banner does not
        // remain on screen without a balance.
        hideSpotlight();
    }

    @Override
    public void updateHeaderDescription() {
        headerView.setContentDescription(this.context.getString(R.string.balance_card_view_content_description_2));
    }

    @Override
    public void setContentAlpha(final int alpha) {
        // Only the header and body containers from getAnimatedViews receive the alpha; the footer
        // and spotlight keep their own opacity.
        final Iterator<View> viewIterator = getAnimatedViews().iterator();

        while (viewIterator.hasNext()) {
            ViewAlpha.apply(viewIterator.next(), alpha);
        }
    }

    @Override
    public void postDelayedEvent() {
        // Runs on the view's message queue after 3000 ms; if the view is detached first, the post
        // may not run.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault()
                        .post(DelayedEventDecoder.decode(new byte[]{}, null, null, TextUtils.lastIndexOf("", '0', 0) + 128).intern());
            }
        }, 3000L);
    }

    /**
     * EventBus finds this method by its name and parameter type, so every String posted to the
     * default bus is delivered here, not only this card's events.
     */
    public void onEvent(final String eventName) {
        if (eventName.equals(decode(new int[]{}, Color.red(0) + 11).intern())) {
            // The highlight size is passed as the boxed dimension resource id, not a pixel value;
            // unregistering afterwards limits the highlight to once per registration.
            this.lisCardActions.highlight(this.context, this.lisAvailableText, Integer.valueOf(R.dimen.balance_card_view_highlight));
            unregisterEvents();
        }
    }

    public void registerEvents() {
        // The check prevents a second register call, which EventBus rejects with an exception for
        // an already registered subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void unregisterEvents() {
        // The early return makes this a no-op when the view is not registered, so it can be called
        // repeatedly or before registerEvents.
        if (!EventBus.getDefault().isRegistered(this)) {
            return;
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setBalance(final BalanceAccountResponse balance, final Lis lis, final Boolean showError, final LisErrorResponse lisError) {
        // balance, getBalance() and getUsedLimit() must be non-null; the doubleValue calls would
        // throw otherwise.
        final double preApprovedBalance = balance.getBalance().doubleValue();
        final double usedLimit = balance.getUsedLimit().doubleValue();
        // The binder must exist before bindBalanceStyle, bindLis and shouldHideLisAlert use it.
        balanceCardBinder = new BalanceCardBinder(this.context, lis, balance, lisError);
        this.bindBalanceValue(preApprovedBalance);
        this.bindBalanceStyle();
        // Must be set before showBalance, which reads it to choose whether the spotlight appears.
        this.negativeBalance = balance.getBalance().doubleValue() < 0.0;
        this.showBalance();
        this.bindLis(preApprovedBalance, usedLimit, lis, showError);
        this.bindLisUsage(lis);
        this.bindBalanceValue(preApprovedBalance);
        // Accessibility focus is moved to the header after all text and descriptions have been
        // updated.
        AccessibilityUtils.focus(headerView);
    }

    private void bindLisUsage(final Lis lis) {
        if (lis != null && !lis.isUnavailable()) {
            View RoundedImageView2 = findViewById(R.id.rounded_image_view2);
            // The range check below treats this value as a percentage: 85 triggers the alert
            // setup, while 79.9 or 100 skip it.
            double usage = LisValues.usagePercentage(lis.getUsedValue().doubleValue(), lis.getTotalValue().doubleValue());
            RoundedImageView2.setContentDescription(getResources().getString(R.string.balance_card_view_content_description));
            lisTitleText.setText(R.string.balance_card_view_text);

            if (usage >= 80.0 && usage < 100.0) {
                // Once the alert is marked read, the delegate is not installed again on later
                // setBalance calls.
                if (lisCardActions.isLimitAlertRead()) {
                    return;
                }
                setupLimitAlertAccessibility();
            }
        }
    }

    public void showBalance() {
        errorLayout.setVisibility(GONE);

        balanceValueView.setVisibility(VISIBLE);
        balanceContent.setVisibility(VISIBLE);
        // Only negative balances with the spotlight toggle on show the spotlight; a non-negative
        // balance leaves its current visibility unchanged.
        if (negativeBalance) {
            if (!FeatureToggles.isSpotlightEnabled()) {
                return;
            }

            showSpotlight();

            return;
        }
    }

    public void hideBalanceValue() {
        balanceValueView.setVisibility(GONE);
    }

    @Override
    public void showError() {
        balanceValueView.setVisibility(GONE);
        // The error layout was made clickable in inflateBody, so showing it exposes
        // presenter.onErrorClicked to the user.
        errorLayout.setVisibility(VISIBLE);
        balanceContent.setVisibility(GONE);
        lisUsageLayout.setVisibility(GONE);
    }

    @Override
    public void showSecondaryButton() {
        secondaryButton.setVisibility(VISIBLE);
    }

    @Override
    public void hideSecondaryButton() {
        secondaryButton.setVisibility(GONE);
    }

    public void hideError() {
        errorLayout.setVisibility(GONE);
    }

    public void hideProgress() {
        progressView.setVisibility(GONE);
    }

    @Override
    public void updateCardDescription() {
        setContentDescription(getContext().getString(R.string.balance_card_view_content_description_2));
    }

    @Override
    public void onExpand() {
        // The presenter is updated before focus moves, so focusForAccessibility reads the state
        // after the expand.
        this.presenter.onExpand();

        this.focusForAccessibility();
    }

    @Override
    public void onCollapse() {
        // When canCollapse returns false, the presenter is not told about the collapse.
        if (this.canCollapse()) {
            this.presenter.onCollapse();
        }
    }

    // Marks the limit alert as read once its view receives accessibility focus.
    private void setupLimitAlertAccessibility() {
        balanceContent.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {

                // The child here is the direct child of balanceContent that passes the event
                // upward, so the id check matches only when that child carries this id.
                if (child.getId() == R.id.balance_card_view_id &&
                        event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                    lisCardActions.setLimitAlertRead(true);
                }
                // The event still propagates after the flag is set, so screen readers behave as
                // usual.
                return super.onRequestSendAccessibilityEvent(host, child, event);
            }
        });
    }

    @Override
    public List<View> getAnimatedViews() {
        // A new list is built on each call, so callers may modify it without affecting the view.
        final ArrayList<View> views = new ArrayList<>();
        views.add(headerContainer);
        views.add(bodyContainer);
        return views;
    }

    @Override
    public void focusForAccessibility() {
        // Presenter state 1 sends focus to the error layout; every other state focuses the balance
        // value.
        if (this.presenter.getState() == 1) {
            AccessibilityUtils.focus(errorLayout);
            return;
        }

        AccessibilityUtils.focus(balanceValueView);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    private void bindBalanceValue(final double balance) {
        // The visible text and the header's spoken description both come from the presenter, so
        // they stay consistent for the same amount.
        balanceValueView.setText(this.presenter.formatBalance(balance));
        headerView.setContentDescription(this.presenter.getBalanceDescription(this.context, balance));
    }

    private void inflateHeader(final LayoutInflater layoutInflater) {
        // attachToRoot is false, so the container supplies layout params only and setHeaderView
        // decides how the view is added.
        headerView = layoutInflater.inflate(R.layout.view_balance_card_4, headerContainer, false);
        balanceValueView = (TextView) headerView.findViewById(R.id.balance_value_view);

        this.setHeaderView(headerView);
    }

    private void inflateBody(final LayoutInflater layoutInflater) {
        // Every Lis, error and progress field is looked up from this one body view, so all of them
        // depend on this layout containing those ids.
        View view = layoutInflater.inflate(R.layout.view_balance_card_2, bodyContainer, false);
        this.setBodyView(view);
        this.balanceContent = view.findViewById(R.id.balance_content);
        this.lisLabelText = view.findViewById(R.id.monthly_rate_text);
        this.lisUsageLayout = view.findViewById(R.id.lis_usage_layout);
        this.lisAvailableText = view.findViewById(R.id.rate_text);
        this.lisNotification = view.findViewById(R.id.grafico_divida_atual);
        this.lisTitleText = view.findViewById(R.id.lis_title_text);
        this.lisUsedText = view.findViewById(R.id.header_value_text);
        this.lisTotalText = view.findViewById(R.id.lis_total_text);
        this.lisProgressBar = view.findViewById(R.id.lis_progress_bar);
        this.errorLayout = view.findViewById(R.id.error_layout);
        this.progressView = view.findViewById(R.id.progress_bar_5);
        // Clicks on the error area are forwarded to the presenter, which decides what to reload.
        ViewListeners.setOnClickListener(errorLayout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onErrorClicked();
            }
        });

        this.setupLisInfoClick(view);
    }

    private void inflateFooter(final LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.view_balance_card_3, footerContainer, false);
        this.setFooterView(view);
        Button button = view.findViewById(R.id.button);
        // Visibility of the primary button depends only on the feature toggle at inflation time.
        button.setVisibility(FeatureToggles.isPrimaryButtonEnabled() ? VISIBLE : GONE);
        button.setVisibility(FeatureToggles.isPrimaryButtonEnabled() ? VISIBLE : GONE);
        ViewListeners.setOnClickListener(button, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onPrimaryButtonClicked();
            }
        });
        secondaryButton = view.findViewById(R.id.secondary_button);
        ViewListeners.setOnClickListener(secondaryButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onSecondaryButtonClicked();
            }
        });
        // Both footer views are announced to accessibility services with the Button class name.
        setButtonClassNames(button, secondaryButton);
    }

    private void inflateSpotlight(final LayoutInflater layoutInflater) {
        // The container starts hidden; only showSpotlight makes it visible, after a negative
        // balance is bound.
        spotlightContainer.setVisibility(GONE);
        View view = layoutInflater.inflate(R.layout.view_balance_card, spotlightContainer, false);
        ViewListeners.setOnClickListener(
                view,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Navigation happens before the analytics event is tracked.
                        openRenegotiation();
                        AnalyticsTracker.INSTANCE.track(AnalyticsEvent.HOME_EXTRACT_SPOTLIGHT_CARD_CLICK);
                    }
                });

        setSpotlightView(view);

        AccessibilityUtils.refresh(getContext());
        AccessibilityUtils.setupView(view);
    }

    public void showSpotlight() {
        spotlightContainer.setVisibility(VISIBLE);
    }

    public void hideSpotlight() {
        spotlightContainer.setVisibility(GONE);
    }

    public void openRenegotiation() {
        // The toggle selects which HomeActivity_ destination key is sent: cash renegotiation when
        // enabled, the new renegotiation flow otherwise.
        if (FeatureToggles.isCashRenegotiationEnabled()) {
            HomeActivity_.intent(context)
                    .menuItem(HomeNavigationSource.Destination.RENEGOCIACAO_AVISTA.getKey())
                    .start();
            return;
        }
        HomeActivity_.intent(context)
                .menuItem(HomeNavigationSource.Destination.NEW_RENEGOTIATION.getKey()).start();
    }

    private void setButtonClassNames(final View button, final View view) {
        AccessibilityUtils.setClassName(button, Button.class.getName());
        AccessibilityUtils.setClassName(view, Button.class.getName());
    }

    private void setupLisInfoClick(final View view) {
        View view1 = view.findViewById(R.id.rounded_image_view2);
        // The screen-reader check runs once, at inflation; turning the reader on or off later does
        // not swap the listener.
        if (AccessibilityUtils.isScreenReaderEnabled(getContext())) {
            ViewListeners.setOnClickListener(view1, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Screen-reader users first hear an announcement, then the accessible variant
                    // of the Lis info opens anchored to the same view.
                    AccessibilityUtils.announce(getContext(), view1, getResources().getString(R.string.balance_card_view_announce));
                    lisCardActions.openLisInfoAccessible(context, view1, null);
                }
            });
            return;
        }
        ViewListeners.setOnClickListener(view1, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lisCardActions.openLisInfo(context, view1, null);
            }
        });
    }

    private void bindBalanceStyle() {
        balanceCardBinder.bindBalance(balanceValueView);
    }

    private void bindLis(final double preApprovedBalance, final double usedLimit, final Lis lis, final Boolean showError) {
        if (lis != null && !lis.isUnavailable()) {
            lisAvailableText.setText(LisValues.formatCurrency(this.context, lis.getAvailableValue().doubleValue()));
            // Detail binding depends on CompareResults.check applied to the comparison of the
            // balance with zero; otherwise only the usage layout is hidden and the available text
            // stays.
            if (CompareResults.check(Double.compare(preApprovedBalance, 0.0))) {
                this.bindLisDetails(preApprovedBalance, usedLimit, lis);
            } else {
                this.hideLisUsage();
            }
        } else {
            // With no Lis, or an unavailable one, every Lis widget is hidden; the alert view is
            // hidden only when the binder says so.
            findViewById(R.id.balance_card_view_visibility_2).setVisibility(View.GONE);
            lisUsageLayout.setVisibility(GONE);
            lisAvailableText.setVisibility(GONE);
            lisLabelText.setVisibility(GONE);
            findViewById(R.id.rounded_image_view2).setVisibility(GONE);
            findViewById(R.id.lis_title_text).setVisibility(GONE);
            findViewById(R.id.balance_card_view_visibility).setVisibility(GONE);

            if (balanceCardBinder.shouldHideLisAlert()) {
                findViewById(R.id.balance_card_view_id).setVisibility(View.GONE);
            }
        }

        // showError is unboxed here, so a null Boolean would throw; the notification is bound only
        // when no error is to be shown.
        if (!showError) {
            balanceCardBinder.bindNotification(this.lisNotification);
        }
    }

    private void bindLisDetails(final double preApprovedBalance, final double usedLimit, final Lis lis) {
        // With the usage check toggle off, values and progress are still bound, but the usage
        // layout stays hidden.
        if (!FeatureToggles.isLisUsageCheckEnabled()) {
            lisUsageLayout.setVisibility(GONE);
            lisTitleText.setVisibility(VISIBLE);
            lisAvailableText.setVisibility(VISIBLE);
            this.bindLisValues(lis);
            this.bindLisProgress(preApprovedBalance, lis);
            return;
        }
        final int m = Double.compare(usedLimit, 0.0);
        final int n = Double.compare(lis.getAvailableValue().doubleValue(), 0.0);
        // Example: a used limit of -50 with 0 available hides the section; a used limit of 0 with
        // 0 available gives m = 0 and shows it.
        if (m < 0 && n == 0) {
            lisUsageLayout.setVisibility(View.GONE);
            lisTitleText.setVisibility(GONE);
            lisAvailableText.setVisibility(GONE);
        } else {
            showLisUsage();
            lisTitleText.setVisibility(VISIBLE);
            lisAvailableText.setVisibility(VISIBLE);
            this.bindLisValues(lis);
            this.bindLisProgress(preApprovedBalance, lis);
        }
    }

    private void bindLisValues(final Lis lis) {
        // The used value is passed to formatCurrency without converting it to double, unlike the
        // total on the next line.
        final String formatCurrency = LisValues.formatCurrency(this.context, lis.getUsedValue());
        lisUsedText.setText(formatCurrency);
        lisTotalText.setText(LisValues.formatCurrency(this.context, lis.getTotalValue().doubleValue()));
    }

    private void showLisUsage() {
        this.balanceContent.setVisibility(VISIBLE);
        this.lisUsageLayout.setVisibility(VISIBLE);
    }

    private void bindLisProgress(final double balance, final Lis lis) {
        lisProgressBar.setProgress(LisValues.usageProgress(lis));
        lisProgressBar.setProgressStrokeColor(LisValues.usageColor(context, balance, lis));
        // invalidate forces a redraw so the new progress and stroke colour appear at once.
        lisProgressBar.invalidate();
    }

    private void hideLisUsage() {
        lisUsageLayout.setVisibility(GONE);
    }

    @Override
    protected AnalyticsEvent getExpandEvent() {
        return AnalyticsEvent.EXPAND_BALANCE;
    }

    // Decodes an obfuscated string constant.
    private static String decode(int[] data, int length) {
        // Each pair of ints is split into four 16-bit chars: high and low halves of the first int,
        // then of the second.
        char[] block = new char[4];
        // The output holds two chars per input int, so length must not exceed twice data.length or
        // the String constructor throws.
        char[] result = new char[data.length << 1];
        int[] key = stringKey.clone();
        int index = 0;
        // The loop reads index and index + 1, so data must have an even length.
        while (index < data.length) {
            block[0] = (char) (data[index] >> 16);
            block[1] = (char) data[index];
            int next = index + 1;
            block[2] = (char) (data[next] >> 16);
            block[3] = (char) data[next];
            // The block is transformed in place with the cloned key, and the false flag is passed
            // through unchanged.
            CharBlockCipher.process(block, key, false);
            int position = index << 1;
            result[position] = block[0];
            result[position + 1] = block[1];
            result[position + 2] = block[2];
            result[position + 3] = block[3];
            index += 2;
        }
        // Only the first length chars are kept; extra decoded chars are dropped.
        return new String(result, 0, length);
    }

    // Decodes the obfuscated name of the event posted after the delay.
    private static final class DelayedEventDecoder {
        /**
         * Lookup table indexed by the shifted input values; each looked-up char is reduced by
         * offset.
         */
        private static char[] alphabet = {};
        private static boolean decodeChars = true;
        /**
         * These flags are not changed anywhere in this class, so with decodeBytes true the byte
         * branch is the one taken.
         */
        private static boolean decodeBytes = true;
        private static int offset = 208;

        /**
         * Output reverses the input order: for bytes {3, 7} and shift 2, result[0] comes from
         * table[9] and result[1] from table[5], each minus offset.
         */
        private static String decode(byte[] bytes, char[] chars, int[] ints, int shift) {
            char[] table = alphabet;
            int base = offset;
            int index = 0;
            if (!decodeBytes) {
                if (decodeChars) {
                    int length = chars.length;
                    char[] result = new char[length];
                    while (index < length) {
                        // The char and int branches subtract shift, while the byte branch adds it.
                        result[index] = (char) (table[chars[length - 1 - index] - shift] - base);
                        index++;
                    }
                    return new String(result);
                }
                int length = ints.length;
                char[] result = new char[length];
                while (index < length) {
                    result[index] = (char) (table[ints[length - 1 - index] - shift] - base);
                    index++;
                }
                return new String(result);
            }
            // Byte values are signed, so the table index is the signed byte plus shift.
            int length = bytes.length;
            char[] result = new char[length];
            for (; index < length; index++) {
                result[index] = (char) (table[bytes[length - 1 - index] + shift] - base);
            }
            return new String(result);
        }
    }
}
