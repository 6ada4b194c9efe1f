/*
 * Shows an account balance card that can also show credit-limit figures from a Lis model in an
 * expandable panel. showContent puts up a spinner that setBalance later swaps for the formatted
 * balance, and setLis then fills the limit rows. Both methods build a fresh LisWatchdog from the
 * same inputs: it styles the balance text and fills the notification card. The stored balance
 * response and Lis are reused when openLisDetails starts a detail screen. toggleExpanded animates
 * the panel and keeps the flag that isExpanded reports.
 */
package br.com.daldadex.pf.ui.view.statement;

import android.content.Context;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.daldadex.pf.api.model.BalanceAccountResponse;
import br.com.daldadex.pf.api.model.Lis;
import br.com.daldadex.pf.api.model.LisErrorResponse;
import br.com.daldadex.pf.feature.lis.redesign.view.activity.LisActivity;
import br.com.daldadex.pf.feature.lis.redesign.view.card.LisCardNotification;
import br.com.daldadex.pf.ui.activity.BaseActivity;
import br.com.daldadex.pf.ui.activity.LisDetailActivity_;
import br.com.daldadex.pf.ui.view.custom.CurrencyValueView;
import br.com.daldadex.pf.ui.view.custom.ProgressBarView;

import com.google.ads.conversiontracking.R;

import common.AccessibilityHelper;
import common.Analytics;
import o.ScreenName;
import common.Formatters;
import common.ExpandAnimations;
import common.FeatureToggle;
import common.LisWatchdog;
import common.SmoothInterpolator;
import o.StringDecoder;
import common.TextResolver;
import common.TrackingEvents;

public class AccountBalanceWithLisView extends LinearLayout {

    /**
     * Used by decryptString both for StringDecoder.decode and as the per-character mixing factor,
     * so changing it changes every decoded string.
     */
    private static long stringKey = 5556939182799590590L;

    public AccountBalanceWithLisView(Context context) {
        super(context);
    }

    public AccountBalanceWithLisView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AccountBalanceWithLisView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * None of the view fields are assigned in this class, so they must be bound before any public
     * method runs, or the first view access throws NullPointerException.
     */
    CurrencyValueView balanceValueView;

    ProgressBarView progressView;

    RelativeLayout balanceLayout;

    ImageButton expandButton;

    ProgressBarView secondaryProgressView;

    CurrencyValueView secondaryValueView;

    TextView detailLabel;

    CurrencyValueView primaryValueView;

    CurrencyValueView accentValueView;

    TextView primaryLabel;

    TextView descriptionText;

    View statusView;

    RelativeLayout expandLayout;

    View cardDivider0;

    View cardDivider1;

    View divider2;

    View divider3;

    LisCardNotification cardNotification;

    TextResolver textResolver;

    /**
     * Written only by toggleExpanded; toggleExpanded itself decides direction from expandLayout's
     * visibility, not from this flag.
     */
    private boolean expanded = false;

    Lis lis;

    private BalanceAccountResponse balanceResponse;

    /**
     * Despite the name, this shows the loading spinner and hides the balance value and expand
     * button until setBalance calls resetBalance.
     */
    public void showContent() {
        this.setVisibility(VISIBLE);
        progressView.setVisibility(VISIBLE);
        balanceValueView.setVisibility(GONE);
        expandButton.setVisibility(GONE);
    }

    /**
     * Hides the whole card, not just the spinner.
     */
    public void hideProgress() {
        progressView.setVisibility(GONE);
        this.setVisibility(GONE);
    }

    public void showBalanceValue() {
        balanceValueView.setVisibility(VISIBLE);
    }

    public void resetBalance() {
        progressView.setVisibility(GONE);
        showBalanceValue();
    }

    /**
     * The response is stored even when null, so openLisDetails always passes the latest one. A
     * null balance hides the card only when balancePlaying is true; otherwise the spinner stays. A
     * missing Lis with balancePlaying true also returns before resetBalance, leaving the spinner
     * showing.
     */
    public void setBalance(BalanceAccountResponse balance, Lis lis, boolean balancePlaying, LisErrorResponse lisErrorResponse) {
        balanceResponse = balance;
        if (balance == null) {
            if (balancePlaying) {
                hideProgress();
            }
            return;
        }

        if (lis == null && balancePlaying) {
            return;
        }

        resetBalance();

        balanceValueView.setValueText(Formatters.amountFormatter().format(balance.getBalance()));

        LisWatchdog lisWatchdog = new LisWatchdog(getContext(), lis, balance, lisErrorResponse);
        lisWatchdog.styleBalance(balanceValueView);

        setAccessibility(balance, lis);
    }

    /**
     * Does nothing unless accessibility is enabled. The three value views are excluded from
     * accessibility so that the screen reader uses the label descriptions, which carry the same
     * amounts. With no Lis, only the balance and the status view are described.
     */
    private void setAccessibility(BalanceAccountResponse balanceResponse, Lis lis) {
        if (AccessibilityHelper.isEnabled(getContext())) {
            primaryValueView.setImportantAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
            secondaryValueView.setImportantAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
            accentValueView.setImportantAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);

            balanceValueView.setContentDescription(AccessibilityHelper.describeCurrency(getContext(), null, Formatters.amountFormatter().format(balanceResponse.getBalance())));

            statusView.setContentDescription(getResources().getString(R.string.balance_card_view_content_description));
            if (lis == null) {
                return;
            }
            descriptionText.setContentDescription(getResources().getString(R.string.account_balance_with_lis_view_content_description, String.valueOf(lis.getAccentAmount())));

            primaryLabel.setContentDescription(
                    textResolver.describeValue(getContext(), R.string.common_google_play_services_unsupported_title, lis.getPrimaryAmount())
            );

            detailLabel.setContentDescription(
                    textResolver.describeValue(getContext(), R.string.common_google_play_services_invalid_account_text, lis.getSecondaryAmount())
            );
        }
    }

    /**
     * lis is dereferenced without a null check, so callers must pass one. hideDetails runs first
     * so that balanceLayout is visible again even when this method returns early.
     */
    public void setLis(Lis lis, BalanceAccountResponse balance, boolean wasPlaying, LisErrorResponse lisErrorResponse) {
        hideDetails();

        LisWatchdog lisWatchdog = new LisWatchdog(getContext(), lis, balance, lisErrorResponse);

        this.lis = lis;

        // An inactive Lis with an error or warning binds no values. When wasPlaying is set, only
        // the balance value is moved to the parent's end.
        if (lis.isInactive()
                && (lisWatchdog.hasError() || lisWatchdog.hasWarning())) {
            if (wasPlaying) {
                alignBalanceValue();
            }
            return;
        }

        // A null balance still leaves this.lis updated, so a later openLisDetails uses it.
        if (balance == null) {
            return;
        }

        bindLisValues(lis);

        // Runs after bindLisValues, so it sets the final visibility of every view that both
        // methods touch.
        if(lis.isInactive()) {
            setSecondaryVisibility(View.GONE);
        } else {
            String accentValue = Formatters.amountFormatter().format(
                    lis.getAccentAmount());
            accentValueView.setValueText(accentValue);
            setSecondaryVisibility(View.VISIBLE);
        }

        lis.prepareDetails();
        lis.prepareSummary();
        lis.prepareLabels();

        balanceLayout.setVisibility(VISIBLE);
        expandButton.setVisibility(VISIBLE);

        lisWatchdog.showNotification(cardNotification);
    }

    /**
     * Includes primaryValueView and detailLabel along with the dividers, so one call shows or
     * hides the whole secondary block.
     */
    private void setSecondaryVisibility(int visibility) {
        cardDivider1.setVisibility(visibility);
        secondaryValueView.setVisibility(visibility);
        detailLabel.setVisibility(visibility);
        primaryValueView.setVisibility(visibility);
        divider2.setVisibility(visibility);
        divider3.setVisibility(visibility);
        cardDivider0.setVisibility(visibility);
    }


    private void bindLisValues(Lis lis) {
        // A null, zero or negative limit hides the amount rows. For example, a limit of 0.0
        // compares as 0 and is hidden, while 500.0 compares as 1 and shows the primary and
        // secondary amounts.
        if (lis.getLimitAmount() == null || Double.compare(lis.getLimitAmount(), 0) <= 0) {
            primaryLabel.setVisibility(GONE);
            primaryValueView.setVisibility(GONE);
            detailLabel.setVisibility(GONE);
            secondaryValueView.setVisibility(GONE);
        } else {
            primaryValueView.setValueText(Formatters.amountFormatter().format(lis.getPrimaryAmount()));
            secondaryValueView.setValueText(Formatters.amountFormatter().format(lis.getSecondaryAmount()));
        }
    }

    private void alignBalanceValue() {
        // The cast requires the balance view to sit inside a RelativeLayout. The added rule stays
        // on the shared params for later layouts.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)balanceValueView.getLayoutParams();
        params.addRule(RelativeLayout.ALIGN_PARENT_END);

        params.setMarginEnd(getResources().getDimensionPixelSize(R.dimen.account_balance_with_lis_view_margin_end));
        balanceValueView.setLayoutParams(params);
    }

    /**
     * Puts the secondary spinner in place of balanceLayout; hideDetails reverses exactly these two
     * changes.
     */
    public void showDetails() {
        this.setVisibility(VISIBLE);
        secondaryProgressView.setVisibility(VISIBLE);
        balanceLayout.setVisibility(View.GONE);
    }

    public void hideDetails() {
        secondaryProgressView.setVisibility(View.GONE);
        balanceLayout.setVisibility(View.VISIBLE);
    }

    void toggleExpanded() {
        //Expand details
        if (expandLayout.getVisibility() == GONE) {
            // The tracking event is posted only when expanding and only when hosted by a
            // BaseActivity. Its labels are decoded at runtime from offsets computed by platform
            // calls.
            if(getContext() instanceof BaseActivity) {
                ((BaseActivity)getContext()).postEvent(new TrackingEvents.TrackActivityEvent(
                        decryptString(new char[]{}, android.os.Process.getThreadPriority(0) + 20 >> 6).intern(),
                        decryptString(new char[]{}, TextUtils.indexOf("", "", 0)).intern(), null));
            }
            // The panel animates over 300 ms while the arrow rotates to 180 degrees in 150 ms.
            // Collapsing reverses both.
            ExpandAnimations.expand(expandLayout, 300);
            expandButton.animate().rotation(180f).setInterpolator(new SmoothInterpolator()).setDuration(150).start();
            expanded = true;
            // The screen view is recorded on expand only.
            Analytics.INSTANCE.track(ScreenName.STATEMENT_BALANCE_DETAIL);
            //Hide Details
        } else {
            ExpandAnimations.collapse(expandLayout, 300);
            expandButton.animate().rotation(0f).setInterpolator(new SmoothInterpolator()).setDuration(150).start();
            expanded = false;
        }
    }

    void openLisDetails() {
        if(getContext() instanceof BaseActivity) {
            ((BaseActivity)getContext()).postEvent(new TrackingEvents.TrackActivityEvent(
                    decryptString(new char[]{}, KeyEvent.keyCodeFromString("")).intern(),
                    decryptString(new char[]{}, -1 - ImageFormat.getBitsPerPixel(0)).intern(), null));
        }

        // This branch casts the context to BaseActivity without the instanceof check used above,
        // so it requires a BaseActivity host.
        if (FeatureToggle.isLisRedesignEnabled()) {
            Context context = getContext();
            new LisActivity();
            context.startActivity(LisActivity.Companion.newIntent(
                    ((BaseActivity)getContext()).getApplicationContext(), null, null));
            return;
        }
        // The legacy screen receives the stored Lis and balance, which are null if setLis or
        // setBalance has not run yet.
        LisDetailActivity_.intent(getContext())
                .lis(lis).title(R.string.account_balance_with_lis_view_title)
                .balance(balanceResponse).start();
    }

    void showMessage() {
        // Without accessibility, the info popup anchored on statusView is shown; with it enabled,
        // a fixed message is announced instead.
        if (!AccessibilityHelper.isEnabled(getContext())) {
            textResolver.showInfo(getContext(), statusView, null);
        } else {
            AccessibilityHelper.showMessage(getContext(), statusView, getResources().getString(R.string.balance_card_view_announce));
        }
    }

    public boolean isExpanded() {
        return expanded;
    }

    // Decodes an encoded string literal.
    private static String decryptString(char[] encoded, int offset) {
        // The first four decoded characters act as a key prefix. Each later character is XORed
        // with one of them, chosen by index modulo 4, and with (index - 4) times stringKey,
        // truncated to a char. For example, index 5 mixes with chars[1] and one times stringKey.
        char[] chars = StringDecoder.decode(stringKey, encoded, offset);
        for (int index = 4; index < chars.length; index++) {
            long mixed = chars[index] ^ chars[index % 4];
            chars[index] = (char) (int) ((index - 4) * stringKey ^ mixed);
        }
        // The four-character prefix is dropped, so decoded input must have at least four
        // characters or the String constructor throws.
        return new String(chars, 4, chars.length - 4);
    }
}
