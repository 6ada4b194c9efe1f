/*
 * Drives the regular-account balance widget: it shows the withdrawal-available balance, asks the
 * listener once for LIS data, and expands or collapses a detail panel with the LIS available limit
 * and status alerts. setBalance stores the balance and refreshes the text.
 * showWidgetForRegularAccount(true) wires the expand and detail buttons, starts the LIS request
 * and refreshes the text. Each LisCallback result sets lisLoaded, may store currentLis, and
 * recolors the balance; with a zero or negative balance it also auto-expands the panel. The flags
 * expanded, lisLoaded, lisEmpty, retryPending and tooltipShown are shared by all these paths, so
 * they must change together with the view states they describe.
 */
package br.com.daldadex.ittimeline.ui.components.balance;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import br.com.daldadex.ittimeline.model.timeline.ITBalance;
import br.com.daldadex.ittimeline.model.timeline.ITLis;
import br.com.daldadex.basepfm.presentantion.customview.TextIconView;
import br.com.daldadex.ittimeline.ui.tooltip.TooltipManager;
import br.com.daldadex.ittimeline.util.AccessibilityUtils;
import br.com.daldadex.ittimeline.util.AnimationUtils;
import br.com.daldadex.ittimeline.util.BalanceUtils;
import br.com.daldadex.ittimeline.util.CNPFUtils;
import br.com.daldadex.ittimeline.util.LoggerUtils;
import br.com.daldadex.ittimeline.util.StringUtils;
import br.com.daldadex.ittimeline.util.theme.ITThemeUtils;

import support.ViewListeners;
import common.LisCallback;
import common.R;

public class LisComponent {

    /**
     * Character table read by decode; every offset plus length passed to decode must stay within
     * its four entries or arraycopy throws.
     */
    private static char[] encodedChars = {'8', '&', 'D', ')'};

    private Context context;
    private BalanceComponentListener listener;
    /**
     * True while accountContainer is expanded and the icon shows the up arrow; the toggle click,
     * the empty and error callbacks, hideWidgetOnNonClickEvent and clearContent change it.
     */
    private boolean expanded = false;
    /**
     * When true, the next empty or error callback with a non-positive balance skips the
     * auto-expand and resets this to false instead.
     */
    private Boolean retryPending = false;
    private Button detailButton;
    private TextIconView expandIcon;
    private LinearLayout accountContainer;
    private ProgressBar loadingBar;
    private ITLis currentLis;
    private TextView limitValueText;
    private ITBalance selectedBalance;
    private LinearLayout detailsLayout;
    private View balanceView;
    /**
     * Set by every callback, so later getLis calls return without asking the listener again; it
     * also decides whether updateBalanceText shows the value layout.
     */
    private boolean lisLoaded = false;
    private LinearLayout balanceValueLayout;
    private TextView currencySymbol;
    private LinearLayout dividerBottom;
    /**
     * Set when the callback finds no usable LIS and the balance is not positive; bindLisViews then
     * leaves the available-limit text unfilled.
     */
    private boolean lisEmpty;
    private TextView overdraftValueText;
    private LinearLayout valuesLayout;
    private LinearLayout exceededLayout;
    private TextView exceededText;
    private LinearLayout usedAlertLayout;
    private TextView usedAlertText;
    private TextView overdraftLabel;
    private TextView limitAvailableText;
    private TextView chargesText;
    /**
     * Alternates the info button between showing and hiding the tooltip.
     */
    private boolean tooltipShown = false;

    /**
     * Only the views in the header container are looked up here; views inside the detail panel are
     * looked up later, in bindLisViews, each time it is bound.
     */
    public LisComponent(Context context, BalanceComponentListener listener) {
        this.balanceView = listener.expandableMainRegularContainer();
        this.context = context;
        this.listener = listener;
        this.detailButton = balanceView.findViewById(R.id.btn_account_detail);
        this.expandIcon = balanceView.findViewById(R.id.btn_expand_account);
        this.accountContainer = balanceView.findViewById(R.id.container_account);
        this.loadingBar = balanceView.findViewById(R.id.btn_expand_loading_Account);
        this.limitValueText = balanceView.findViewById(R.id.tv_limit_value);
        this.currencySymbol = balanceView.findViewById(R.id.sifrao);
        this.dividerBottom = balanceView.findViewById(R.id.include_divider_bottom);
        this.balanceValueLayout = balanceView.findViewById(R.id.ll_value_balance_in_account);
    }

    /**
     * Clears the frame and inserts balanceView at index 0, so only this widget is shown. Only when
     * autoExpand is true are the click handlers wired and the LIS request made.
     */
    public void showWidgetForRegularAccount(boolean autoExpand) {
        listener.expandableFrameContainer().removeAllViews();
        listener.expandableFrameContainer().addView(balanceView, 0);
        expandIcon.setTextColor(ITThemeUtils.getPrimaryColor());
        if (CNPFUtils.Companion.getInstance().shouldHideBalance()) {
            balanceView.setVisibility(View.GONE);
        } else {
            balanceView.setVisibility(View.VISIBLE);
        }
        if (autoExpand) {
            setupExpandToggle();
            getLis();
            updateBalanceText();
        }
    }

    private void updateBalanceText() {

        // With no balance set yet, zero is formatted, so the text shows a zero amount rather than
        // failing.
        Double ammount = selectedBalance != null ? selectedBalance.getWithdrawalAvailableBalance() : Double.valueOf(0D);

        try {
            limitValueText.setText(StringUtils.getMoneyFormatter().format(ammount));
            // Before any LIS callback has run, the value layout stays hidden until one makes it visible.
            balanceValueLayout.setVisibility(lisLoaded ? View.VISIBLE : View.GONE);
            updateContentDescription();
        } catch (ExceptionInInitializerError e) {
            LoggerUtils.println(e.getLocalizedMessage(), LisComponent.class);
        }

    }

    /**
     * The spoken description is the formatted amount followed directly by the currency word, with
     * no separator added.
     */
    private void updateContentDescription() {
        balanceValueLayout.setContentDescription(
            limitValueText.getText() + context.getResources().getString(R.string.tml_reais)
        );
    }

    /**
     * The spinner replaces the expand icon while the request is pending. lisLoaded only turns true
     * inside a callback, so a second call made before any result arrives requests again.
     */
    public void getLis() {
        if ( ! lisLoaded) {

            showExpandLoading(loadingBar);
            
            listener.getLis(new LisCallback() {
                @Override
                public void getLis(ITLis positiveLis) {
                    lisLoaded = true;
                    balanceValueLayout.setVisibility(View.VISIBLE);
                    currentLis = positiveLis;
                    refreshBalanceColors();

                    // A "{}" response hides both the spinner and the icon, leaving nothing to tap;
                    // any other response keeps the icon that refreshBalanceColors just showed.
                    if (positiveLis.getITLisResponse().equals("{}")) {
                        setExpandLoadingVisibility(loadingBar);
                    }
                }

                @Override
                public void emptyLis() {
                    lisLoaded = true;
                    balanceValueLayout.setVisibility(View.VISIBLE);
                    // With a positive balance the icon and spinner are both hidden and the panel
                    // stays closed. With zero or less the panel opens on its own, unless
                    // retryPending asks to skip that once.
                    if (selectedBalance.getWithdrawalAvailableBalance() > 0) {
                        setExpandLoadingVisibility(loadingBar);
                    } else {
                        lisEmpty = true;
                        if ( ! retryPending) {
                            expandIcon.setText(context.getResources().getString(R.string.tml_arrow_up));
                            expanded = true;
                            expandLisDetails();
                        } else {
                            retryPending = false;
                        }
                        refreshBalanceColors();
                    }
                }

                @Override
                public void getLisError(ITLis lis) {
                    lisLoaded = true;
                    balanceValueLayout.setVisibility(View.VISIBLE);
                    currentLis = lis;

                    if (selectedBalance.getWithdrawalAvailableBalance() > 0) {
                        setExpandLoadingVisibility(loadingBar);
                    } else {
                        lisEmpty = true;
                        if ( ! retryPending) {
                            expandLisDetails();
                            expandIcon.setText(context.getResources().getString(R.string.tml_arrow_up));
                            expanded = true;
                        } else {
                            retryPending = false;
                        }
                        // This runs after expanded was set, so refreshBalanceColors keeps the
                        // hide-information description instead of calling hideWidget.
                        refreshBalanceColors();
                    }
                }
            });
        }
    }

    /**
     * Binding comes before the animation, so the panel opens with its texts and alerts already
     * filled from currentLis.
     */
    private void expandLisDetails() {
        showIconHideLoading(loadingBar);
        bindLisViews(currentLis, accountContainer);
        AnimationUtils.expandView(accountContainer);
    }

    /**
     * Both the amount and the symbol take the same color, computed from the withdrawal balance and
     * currentLis; selectedBalance must already be set. When the panel is collapsed, hideWidget
     * resets the description to show-information.
     */
    private void refreshBalanceColors() {
        showIconHideLoading(loadingBar);
        limitValueText.setTextColor(BalanceUtils.getBalanceColor(selectedBalance.getWithdrawalAvailableBalance(), currentLis, context));
        currencySymbol.setTextColor(BalanceUtils.getBalanceColor(selectedBalance.getWithdrawalAvailableBalance(), currentLis, context));
        if (expanded) {
            expandIcon.setContentDescription(context.getString(R.string.tml_hide_information));
        } else {
            hideWidget();
        }
        AccessibilityUtils.INSTANCE.setClassAccessibilityView(expandIcon, Button.class.getName());
    }

    /**
     * When LIS is not empty, the formatted available limit is written and that view is kept in
     * overdraftValueText for the values description. When it is empty, overdraftValueText keeps
     * any earlier view, and updateValuesDescription skips it while that is still null.
     */
    private void bindLisViews(ITLis positiveLis, View rootView) {
        ITLis lis = positiveLis;
        if ( ! lisEmpty) {
            String availableLimit = StringUtils.getMoneyFormatter().format(lis.getAvailable());

            TextView availableText = rootView.findViewById(R.id.tv_overdraft_value);
            availableText.setText(String.valueOf(availableLimit));
            overdraftValueText = rootView.findViewById(R.id.tv_overdraft_value);
        }

        usedAlertLayout = rootView.findViewById(R.id.ll_alert_used_lis);
        usedAlertText = rootView.findViewById(R.id.tml_lis_text_alert_used);
        overdraftLabel = rootView.findViewById(R.id.tv_overdraft);
        limitAvailableText = rootView.findViewById(R.id.tv_account_lis_limit_available);
        valuesLayout = rootView.findViewById(R.id.linearlayout_value);
        chargesText = rootView.findViewById(R.id.tv_subject_charges);
        exceededLayout = rootView.findViewById(R.id.ll_alert_lis_exceeded);
        exceededText = rootView.findViewById(R.id.lis_text_alert_exceeded);

        setupExceededAlert(lis, rootView);
        updateValuesDescription();
    }

    private void updateValuesDescription() {
        if (overdraftValueText != null) {
            valuesLayout.setContentDescription(overdraftValueText.getText() + context.getResources().getString(R.string.tml_reais));
        }
    }

    /**
     * Each bind sets the info button's listener again, replacing the earlier one, and then applies
     * the status alerts read from currentLis.
     */
    private void setupExceededAlert(ITLis lisItem, View rootView) {

        final Button infoButton = rootView.findViewById(R.id.icon_taxes_info);

        ViewListeners.setOnClickListener(infoButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getLocationOnScreen fills x and y; only x is used, as the left padding of the
                // tooltip arrow.
                final int[] locationX = new int[2];
                infoButton.getLocationOnScreen(locationX);

                if ( ! tooltipShown) {
                    showTooltip(
                            context,
                            context.getResources().getString(R.string.tml_ic_alert_attendance_info_desc),
                            infoButton,
                            locationX[0],
                            TooltipManager.Gravity.BOTTOM_RIGHT,
                            R.layout.tml_view_tooltip_lis_information);
                } else {
                    hideTooltip(
                            context,
                            context.getResources().getString(R.string.tml_ic_alert_attendance_info_desc),
                            infoButton,
                            locationX[0],
                            TooltipManager.Gravity.BOTTOM_RIGHT,
                            R.layout.tml_view_tooltip_lis_information);
                }
            }
        });

        // The status is matched in two steps: first the hash code picks a case, then equals
        // against the decode result confirms it. Any other status leaves statusIndex at -1 and
        // changes no view.
        if (currentLis != null && currentLis.getStatusLis() != null) {

            String statusLis = currentLis.getStatusLis();

            // Status is matched by hash code first, then by the decoded value
            int statusIndex = -1;
            switch (statusLis.hashCode()) {
                case 65:
                    if (statusLis.equals(decode(new byte[]{1}, true, new int[]{3, 1, 18, 0}).intern())) {
                        statusIndex = 0;
                    }
                    break;
                case 69:
                    if (statusLis.equals(decode(new byte[]{1}, true, new int[]{2, 1, 68, 1}).intern())) {
                        statusIndex = 1;
                    }
                    break;
                case 76:
                    if (statusLis.equals(decode(new byte[]{0}, false, new int[]{1, 1, 0, 0}).intern())) {
                        statusIndex = 2;
                    }
                    break;
                case 78:
                    if (statusLis.equals(decode(new byte[]{0}, false, new int[]{0, 1, 34, 1}).intern())) {
                        statusIndex = 3;
                    }
                    break;
            }

            // Index 0 hides the limit views, the info button and the detail button and shows the
            // exceeded alert; 1 shows only the exceeded alert; 2 shows the used alert; 3 hides it.
            // Views not named in a case keep their earlier visibility, so a later status does not
            // restore what index 0 hid.
            switch (statusIndex) {
                case 0:
                    overdraftLabel.setVisibility(View.GONE);
                    limitAvailableText.setVisibility(View.GONE);
                    valuesLayout.setVisibility(View.GONE);
                    chargesText.setVisibility(View.GONE);
                    infoButton.setVisibility(View.GONE);
                    exceededLayout.setVisibility(View.VISIBLE);
                    detailButton.setVisibility(View.GONE);
                    exceededText.setText(currentLis.getMessageConsciouslyUse());
                    break;
                case 1:
                    exceededLayout.setVisibility(View.VISIBLE);
                    exceededText.setText(currentLis.getMessageConsciouslyUse());
                    break;
                case 2:
                    usedAlertLayout.setVisibility(View.VISIBLE);
                    usedAlertText.setText(currentLis.getMessageConsciouslyUse());
                    break;
                case 3:
                    usedAlertLayout.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Only tooltip id 0 is used, and any existing one is removed first, so at most one tooltip is
     * on screen. It closes on a touch outside with no delay, and its spoken text adds the
     * taxes-info suffix to the description.
     */
    private void showTooltip(Context context, String description, View anchor, Integer indicatorOffset, TooltipManager.Gravity gravity, Integer rootViewId) {
        TooltipManager manager = TooltipManager.getInstance();
        if (manager.get(0) != null) {
            manager.remove(0);
        }

        TooltipManager.Builder builder = manager.create(context, 0)
                .anchor(anchor, gravity)
                .closePolicy(TooltipManager.ClosePolicy.TouchOutside, 0L)
                .description(description)
                .withAcessibilityText(description + (context.getResources().getString(R.string.tml_icon_taxes_info_content_description)))
                .fitToScreen(true)
                .withCustomView(rootViewId, true);
        if (indicatorOffset != null)
            builder.setArrowIndicatorPaddingLeft(indicatorOffset);

        builder.show();
        tooltipShown = true;
    }

    /**
     * Builds the same tooltip as showTooltip but calls hide, and clears tooltipShown so the next
     * click shows it again.
     */
    private void hideTooltip(Context context, String description, View anchor, Integer indicatorOffset, TooltipManager.Gravity gravity, Integer rootViewId) {

        TooltipManager manager = TooltipManager.getInstance();

        if (manager.get(0) != null) {
            manager.remove(0);
        }

        TooltipManager.Builder builder = manager.create(context, 0)
                .anchor(anchor, gravity)
                .closePolicy(TooltipManager.ClosePolicy.TouchOutside, 0L)
                .description(description)
                .withAcessibilityText(description + (context.getResources().getString(R.string.tml_icon_taxes_info_content_description)))
                .fitToScreen(true)
        .withCustomView(rootViewId, true);

        if (indicatorOffset != null)
            builder.setArrowIndicatorPaddingLeft(indicatorOffset);

        builder.hide();
        tooltipShown = false;
    }

    /**
     * Collapses the panel first, while its views are still attached, then empties the frame.
     * expanded ends false either way.
     */
    public void clearContent() {
        hideWidgetOnNonClickEvent();
        listener.expandableFrameContainer().removeAllViews();
        expanded = false;
    }

    /**
     * Does nothing when the panel is already collapsed, so it can be called for changes that did
     * not come from a click.
     */
    public void hideWidgetOnNonClickEvent() {
        if ( ! (expanded)) return;
        expandIcon.setText(context.getResources().getString(R.string.tml_arrow_down));
        hideWidget();
        AnimationUtils.collapseView(accountContainer);
        expanded = false;
    }

    /**
     * The arrow is set to match expanded. Listeners are only attached when the view has none, so
     * calling this again keeps the existing handlers.
     */
    private void setupExpandToggle() {

        if ( ! (expanded)) {
            expandIcon.setText(context.getResources().getString(R.string.tml_arrow_down));
        } else {
            expandIcon.setText(context.getResources().getString(R.string.tml_arrow_up));
        }

        if ( ! (expandIcon.hasOnClickListeners())) {
            ViewListeners.setOnClickListener(expandIcon, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // refreshLisDetails runs before expanded flips, so it sees the old state: from
                    // collapsed it binds and expands, and from expanded it collapses.
                    refreshLisDetails();
                    if ( ! (expanded)) {
                        expandIcon.setText(context.getResources().getString(R.string.tml_arrow_up));
                        showWidget();
                        expanded = true;

                    } else {
                        expandIcon.setText(context.getResources().getString(R.string.tml_arrow_down));
                        hideWidget();
                        expanded = false;
                    }
                }
            });
        }

        if ( ! (detailButton.hasOnClickListeners())) {
            ViewListeners.setOnClickListener(detailButton, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.actionLisDetailsClicked();
                }
            });
        }
    }

    /**
     * Expanding rebinds the views from currentLis each time, so the status alerts follow the
     * latest data.
     */
    private void refreshLisDetails() {
        if (expanded) {
            AnimationUtils.collapseView(accountContainer);
        } else {
            expandLisDetails();
        }
    }

    /**
     * The three icon states: this one shows the spinner only, showIconHideLoading shows the icon
     * only, and setExpandLoadingVisibility hides both.
     */
    public void showExpandLoading(ProgressBar loading) {
        expandIcon.setVisibility(View.GONE);
        loading.setVisibility(View.VISIBLE);
    }

    private void showIconHideLoading(ProgressBar loading) {
        expandIcon.setVisibility(View.VISIBLE);
        loading.setVisibility(View.GONE);
    }

    private void setExpandLoadingVisibility(ProgressBar loading) {
        expandIcon.setVisibility(View.GONE);
        loading.setVisibility(View.GONE);
    }

    /**
     * The callbacks and refreshBalanceColors read selectedBalance without a null check, so a
     * balance should be set before LIS results arrive.
     */
    public void setBalance(ITBalance balance) {
        selectedBalance = balance;
        updateBalanceText();
    }

    /**
     * Announces the LIS information for accessibility. detailsLayout is hidden while the panel is
     * open and shown again by hideWidget, and the description switches between hide-information
     * and show-information.
     */
    public void showWidget() {
        expandIcon.announceForAccessibility(context.getResources().getString(R.string.tml_acessibility_info_lis));
        if (detailsLayout != null) {
            detailsLayout.setVisibility(View.GONE);
        }
        expandIcon.setContentDescription(context.getString(R.string.tml_hide_information));
    }

    public void hideWidget() {
        if (detailsLayout != null) {
            detailsLayout.setVisibility(View.VISIBLE);
        }
        expandIcon.setContentDescription(context.getString(R.string.tml_show_information));
    }

    // Rebuilds an obfuscated string from the encoded character table
    private static String decode(byte[] flags, boolean reverse, int[] params) {
        // params holds, in order, the table offset, the output length, a per-character shift and a
        // rotation count.
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];

        char[] chars = new char[length];
        // The copied slice is the starting point for the steps below, which run in a fixed order:
        // chaining, rotation, reversal, then shift.
        System.arraycopy(encodedChars, offset, chars, 0, length);

        // When flags are given, each character becomes twice its value, plus one if its flag is 1,
        // minus the previous result; each step depends on the one before. flags needs at least
        // length entries.
        if (flags != null) {
            char[] decoded = new char[length];
            char previous = '\0';
            for (int i = 0; i < length; i++) {
                if (flags[i] == 1) {
                    decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
                } else {
                    decoded[i] = (char) ((chars[i] << 1) - previous);
                }
                previous = decoded[i];
            }
            chars = decoded;
        }

        // Rotation moves the first rotation characters to the end; for example, with length 4 and
        // rotation 1, [a,b,c,d] becomes [b,c,d,a].
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
        }

        if (reverse) {
            char[] reversed = new char[length];
            for (int i = 0; i < length; i++) {
                reversed[i] = chars[length - i - 1];
            }
            chars = reversed;
        }

        // The shift is subtracted from every character only when it is positive; params[2] is the
        // same value as shift.
        if (shift > 0) {
            for (int i = 0; i < length; i++) {
                chars[i] -= params[2];
            }
        }

        return new String(chars);
    }

}
