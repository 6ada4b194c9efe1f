/*
 * Drives a screen that adds an international transfer beneficiary: the user picks a bank through a
 * SWIFT search screen or a bank lookup, fills owner and account data, confirms with a password,
 * and the contact is sent through the presenter. Setup requests the country list, which must
 * arrive before the search screen can open; that screen's pick comes back through onActivityResult
 * under request code 19997. Leaving the branch field runs submit, and the lookup reply fills the
 * account and bank-code fields and sets phones and currentPhone, which updateFieldStates reads to
 * lock fields and show the status group. The action button validates, builds transferRequest and
 * opens the password dialog; presenter replies then arrive as onEventMainThread overloads that
 * chain password validation, contact inclusion and the switch to the success screen.
 */
package support;

import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import br.com.daldadex.pf.api.model.CountryListResponse;
import br.com.daldadex.pf.api.model.InterTransferIcBenefAcc;
import br.com.daldadex.pf.api.model.InterTransferInclContResp;
import br.com.daldadex.pf.api.model.InterTransferIncludeContactRequest;
import br.com.daldadex.pf.ui.activity.BaseActivity;
import br.com.daldadex.pf.ui.activity.BaseLoggedActivity;
import common.ErrorLogger;
import o.SearchSwiftCodeActivity_;
import br.com.daldadex.pf.ui.view.custom.CustomItauFontTextView;
import br.com.daldadex.pf.ui.view.custom.TypefacedButtonView;
import br.com.daldadex.widgets.material.MaterialEditText;

import java.util.ArrayList;
import java.util.List;
import androidx.core.content.ContextCompat;
import android.app.Activity;
import android.view.accessibility.AccessibilityEvent;

/**
 * Registers for back presses through BaseActivity.OnBackPressedListener; the shared fields below
 * carry state between the lookup, the form checks and the confirmation chain.
 */
public class ExchangeBeneficiaryAddFragment extends BaseLoggedFragment implements BaseActivity.OnBackPressedListener {
    /**
     * Shared static values, each kept in 0..127 by the % 128 updates; most methods add a constant
     * to one and store the result in the other on entry and exit.
     */
    private static int counterA;
    private static int counterB = 1;
    private static final String nullString = null;
    /**
     * Source characters that decode copies a slice from, with params[0] as the start and params[1]
     * as the length.
     */
    private static char[] keyChars = {};

    /**
     * INSTANCE ATTRIBUTES
     */
    MaterialEditText nameField;
    TypefacedButtonView actionButton;
    MaterialEditText ownerField;

    MaterialEditText documentField;

    ScrollView scrollView;
    TextView statusText;

    MaterialEditText typeField;

    CustomItauFontTextView labelA;
    CustomItauFontTextView labelB;

    MaterialEditText branchField;
    MaterialEditText accountField;
    MaterialEditText amountField;

    CustomItauFontTextView labelC;
    /**
     * Bank chosen either from the SWIFT search result or as the first bank-lookup result;
     * buildRequest reads its bank code, so it must be set before the action button succeeds.
     */
    BankTransferInfo selectedItem;

    /**
     * OBJECTS
     */
    String phones = "";
    /**
     * Together with phones, filled from the chosen lookup result: currentPhone takes the result's
     * account and phones its phones value; empty strings mean no result yet, which
     * updateFieldStates treats as free account entry with the status group hidden.
     */
    String currentPhone = "";

    /**
     * Stays null until a non-null country list event arrives; both search entry points refuse to
     * open the search screen while it is null.
     */
    CountryListResponse countryList;
    /**
     * Built by buildRequest and then read by the password listener, the password-validated event
     * and the success screen, so it has to exist before the dialog is shown.
     */
    InterTransferIncludeContactRequest transferRequest;

    /**
     * Each buildRequest call replaces both the beneficiary and its one-entry list.
     */
    InterTransferIcBenefAcc beneficiary;
    List<InterTransferIcBenefAcc> beneficiaries;

    ExchangeBeneficiaryPresenter presenter;

    int pendingCount;

    /**
     * Set to true when sendRequest passes a password to the presenter.
     */
    boolean requestSent;

    /**
     * Replaced by a new builder on every showTooltip call.
     */
    private TooltipBuilder popupBuilder;
    /**
     * Set to null when a service error matches the retryable code, before the lookup runs again.
     */
    PasswordDialogFragment dialog;
    boolean dialogDismissed;

    /**
     * FORM VALIDATION CONTROL
     */
    boolean suppressFocusAction;

    /**
     * Analytics screen passed to trackPage and to every snackbar this fragment shows.
     */
    private AnalyticsScreen category = AnalyticsScreen.EXCHANGE_BENEFICIARIES_ADD;

    // Entry points used by the listeners and runnables of this fragment
    static void runUpdateFieldStates(ExchangeBeneficiaryAddFragment fragment) {
        int entry = counterB + 57;
        counterA = entry % 128;
        int entryParity = entry % 2;
        // Static bridge used by the name-field focus listener; it forwards to the private
        // updateFieldStates.
        fragment.updateFieldStates();
        int exit = counterA + 113;
        counterB = exit % 128;
        int exitParity = exit % 2;
    }

    static void runSendRequest(ExchangeBeneficiaryAddFragment fragment,
            InterTransferIncludeContactRequest request, String password) {
        int entry = counterB + 29;
        counterA = entry % 128;
        int entryParity = entry % 2;
        // Called from the password dialog listener with the prepared request and the typed
        // password.
        fragment.sendRequest(request, password);
        int exit = counterA + 79;
        counterB = exit % 128;
        int exitParity = exit % 2;
    }

    static void runShowTooltip(ExchangeBeneficiaryAddFragment fragment, View anchor, String text, int width,
            TooltipBuilder.Position arrow, int cssStyle) {
        int entry = counterA + 121;
        counterB = entry % 128;
        int entryParity = entry % 2;
        // Reached from the delayed runnables of the three tooltip methods, which need a route to
        // the private showTooltip.
        fragment.showTooltip(anchor, text, width, arrow, cssStyle);
        int exit = counterB + 101;
        counterA = exit % 128;
        if (exit % 2 == 0) {
            return;
        }
        Object obj = null;
        obj.hashCode();
    }

    /**
     * Records a page view under category.
     */
    void trackScreen() {
        int counterPart = counterB + 49;
        counterA = counterPart % 128;

        if (counterPart % 2 != 0) {
            trackPage(category);
            Object obj = null;
            obj.hashCode();
        } else {
            trackPage(category);
        }
    }

    private void setToolbarDescription() {
        // The cast assumes the host is a BaseLoggedActivity; the navigation description is set
        // only when that activity has a toolbar.
        if (((BaseLoggedActivity) getActivity()).getToolbar() != null) {
            ((BaseLoggedActivity) getActivity()).getToolbar().setNavigationContentDescription(getString(R.string.exchange_beneficiary_add_fragment_navigation_content_description));
            int inner = counterA + 67;
            counterB = inner % 128;
            int innerParity = inner % 2;
        }

        int exit = counterB + 23;
        counterA = exit % 128;
        int exitParity = exit % 2;
    }

    void setupViews() {
        int entry = counterA + 11;
        counterB = entry % 128;
        int entryParity = entry % 2;

        // Order matters: suppressFocusAction is cleared before the focus listeners are attached,
        // so later focus loss can trigger lookups, and disableInputFields starts the country-list
        // request that the search screen depends on.
        baseActivity().setToolbarTitle(R.string.exchange_beneficiary_add_fragment_toolbar_title);
        this.suppressFocusAction = false;
        this.disableInputFields();
        this.setupNotifyFocusListener();
        this.setupBranchFocusListener();
        this.refreshDescription();
        this.applyTextColors();
        // Reports ownerField as focused to accessibility services once setup has finished.
        this.ownerField.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        int exit = counterA + 81;
        counterB = exit % 128;
        int exitParity = exit % 2;
    }

    /**
     * Tablet layouts, per the slider_token_view_is_tablet flag, give the three labels
     * exchange_beneficiary_add_fragment_text_color; other layouts get
     * contract_cheque_confirm_sms_activity_text_color and return early.
     */
    private void applyTextColors() {
        int entry = counterA + 93;
        counterB = entry % 128;

        if (entry % 2 == 0) {
            boolean isSpecialLayout = getContext().getResources().getBoolean(R.bool.slider_token_view_is_tablet);
            Object obj = null;
            obj.hashCode();
            if (!isSpecialLayout) {
                this.labelA.setTextColor(ContextCompat.getColor(getContext(), R.color.contract_cheque_confirm_sms_activity_text_color));
                this.labelB.setTextColor(ContextCompat.getColor(getContext(), R.color.contract_cheque_confirm_sms_activity_text_color));
                this.labelC.setTextColor(ContextCompat.getColor(getContext(), R.color.contract_cheque_confirm_sms_activity_text_color));
                return;
            }
        } else if (!getContext().getResources().getBoolean(R.bool.slider_token_view_is_tablet)) {
            this.labelA.setTextColor(ContextCompat.getColor(getContext(), R.color.contract_cheque_confirm_sms_activity_text_color));
            this.labelB.setTextColor(ContextCompat.getColor(getContext(), R.color.contract_cheque_confirm_sms_activity_text_color));
            this.labelC.setTextColor(ContextCompat.getColor(getContext(), R.color.contract_cheque_confirm_sms_activity_text_color));
            return;
        }
        int counterPart = counterB + 81;
        counterA = counterPart % 128;

        this.labelA.setTextColor(ContextCompat.getColor(getContext(), R.color.exchange_beneficiary_add_fragment_text_color));
        this.labelB.setTextColor(ContextCompat.getColor(getContext(), R.color.exchange_beneficiary_add_fragment_text_color));
        this.labelC.setTextColor(ContextCompat.getColor(getContext(), R.color.exchange_beneficiary_add_fragment_text_color));
        if (counterPart % 2 != 0) {
            int trap = 31 / 0;
        }
    }

    private void setupBranchFocusListener() {
        FocusChangeHelper.addOnFocusChangeListener(this.branchField, new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // A lookup starts only when branch loses focus, no request has been built and back
                // has not been pressed, and focus did not move into documentField.
                if (!hasFocus && !suppressFocusAction && nameField != null && !documentField.hasFocus()) {
                    submit();
                }
            }
        });
        int counterPart = counterB + 93;
        counterA = counterPart % 128;

        if (counterPart % 2 == 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    private void setupNotifyFocusListener() {
        View.OnFocusChangeListener listener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus && !suppressFocusAction) {
                    // Leaving the name field refreshes field states, but only when a branch has
                    // already been typed.
                    if (branchField.getText().toString().isEmpty()) {
                        return;
                    }
                    runUpdateFieldStates(ExchangeBeneficiaryAddFragment.this);
                }
            }
        };

        FocusChangeHelper.addOnFocusChangeListener(this.nameField, listener);
        int counterPart = counterA + 113;
        counterB = counterPart % 128;

        if (counterPart % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    private void refreshDescription() {
        int counterPart = counterA + 93;
        counterB = counterPart % 128;

        if (counterPart % 2 != 0) {
            // Applies the toolbar navigation description.
            setToolbarDescription();
        } else {
            setToolbarDescription();
            int length = ((Object[]) null).length;
        }
    }

    private void disableInputFields() {
        int entry = counterB + 39;
        counterA = entry % 128;
        int entryParity = entry % 2;

        // Starts the country-list request; the reply arrives in
        // onEventMainThread(CountryListResponse).
        this.presenter.requestCountryList(getString(R.string.countries_activity_countries));

        this.accountField.setEnabled(false);
        // TYPE_NULL together with setEnabled(false) keeps the account field from taking input
        // until updateFieldStates unlocks it after a lookup with no account.
        this.accountField.setInputType(InputType.TYPE_NULL);

        // Hides the status group: the status text, documentField and labelC.
        setVisibility(View.GONE);

        this.amountField.setEnabled(false);
        this.amountField.setInputType(InputType.TYPE_NULL);
        // The bank-code field also stays unfocusable, so it is only ever filled from a lookup
        // result.
        this.amountField.setFocusable(false);
        int exit = counterB + 19;
        counterA = exit % 128;
        int exitParity = exit % 2;
    }

    public void onEventMainThread(CountryListResponse countryListResponse) {
        int entry = counterB + 107;
        counterA = entry % 128;
        if (entry % 2 == 0) {
            // A non-null list is stored and the method returns; a null reply leaves countryList
            // unchanged and shows the show_7 snackbar.
            if (countryListResponse != null) {
                this.countryList = countryListResponse;
                return;
            }
        } else {
            Object obj = null;
            obj.hashCode();
            if (countryListResponse != null) {
                this.countryList = countryListResponse;
                return;
            }
        }
        int exit = counterA + 93;
        counterB = exit % 128;
        int exitParity = exit % 2;
        SnackbarHelper.show(getView(), getString(R.string.exchange_beneficiary_add_fragment_show_7), this.category);
    }

    @Override
    public void onEventMainThread(ServiceError.Event event) {
        int entry = counterA + 39;
        counterB = entry % 128;

        // An error whose code equals the decoded constant is treated as retryable: the dialog
        // reference is dropped and the bank lookup runs again, and the event is not passed to the
        // base class.
        if (decode(new byte[]{}, false, new int[]{}).intern().equals(event.getError().getCode())) {
            int counterPart = counterB + 103;
            counterA = counterPart % 128;

            if (counterPart % 2 == 0) {
                dialog = null;
                submit();
            } else {
                dialog = null;
                submit();
                int length = ((Object[]) null).length;
            }
            return;
        }

        // Any other error shows the detail message when a detail exists, else the generic retry
        // text, and then the base class handles the event.
        String genericRetry = getString(R.string.exchange_beneficiary_add_fragment_generic_retry);
        if (event.getError().getDetail() != null) {
            int counterPart = counterA + 1;
            counterB = counterPart % 128;
            int parity = counterPart % 2;
            genericRetry = event.getError().getDetail().getMessage();
        }
        SnackbarHelper.show(getView(), genericRetry, this.category);
        super.onEventMainThread(event);
    }

    void clearFields() {
        int entry = counterA + 101;
        counterB = entry % 128;
        int entryParity = entry % 2;

        // Empties account and bank code and locks the bank-code field.
        this.accountField.setText("");

        this.amountField.setText("");

        this.amountField.setEnabled(false);

        this.setVisibility(View.GONE);
        // Both calls run, so the group ends INVISIBLE and keeps its space in the layout.
        this.setVisibility(View.INVISIBLE);
        int exit = counterB + 117;
        counterA = exit % 128;
        int exitParity = exit % 2;
    }

    void btnBeneficiarySearch() {
        // Account and bank code are cleared before the search opens, so values from an earlier
        // bank cannot mix with the new pick; without a loaded country list the show_8 snackbar
        // appears instead.
        this.accountField.setText("");

        this.amountField.setText("");

        this.amountField.setEnabled(false);
        if (countryList != null) {
            // 19997: request code for the SWIFT code search result
            SearchSwiftCodeActivity_.intent(this).countries(this.countryList.getCountries()).startForResult(19997);

            int counterPart = counterB + 77;
            counterA = counterPart % 128;
            if (counterPart % 2 != 0) {
                int trap = 6 / 0;
            }
            return;
        }
        int counterPart = counterB + 7;
        counterA = counterPart % 128;

        SnackbarHelper.show(getView(), getString(R.string.exchange_beneficiary_add_fragment_show_8), this.category);
        if (counterPart % 2 != 0) {
            int trap = 8 / 0;
        }
    }

    void openSearchIfLoaded() {
        int entry = counterB + 83;
        counterA = entry % 128;

        // Opens the same search screen as btnBeneficiarySearch but leaves the current account and
        // bank-code values untouched.
        if (entry % 2 != 0) {
            CountryListResponse response = this.countryList;
            int trap = 63 / 0;
            if (response != null) {
                SearchSwiftCodeActivity_.intent(this).countries(this.countryList.getCountries()).startForResult(19997);
                return;
            }
        } else if (this.countryList != null) {
            SearchSwiftCodeActivity_.intent(this).countries(this.countryList.getCountries()).startForResult(19997);
            return;
        }

        int exit = counterB + 39;
        counterA = exit % 128;
        int exitParity = exit % 2;
        SnackbarHelper.show(getView(), getString(R.string.exchange_beneficiary_add_fragment_show_8), this.category);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        int entry = counterA + 83;
        counterB = entry % 128;
        int entryParity = entry % 2;

        super.onActivityResult(requestCode, resultCode, data);
        // A return with no data is ignored, whatever the request code.
        if (data == null) {
            return;
        }
        if (requestCode == 19997) {
            int counterPart = counterB + 59;
            counterA = counterPart % 128;

            if (counterPart % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            // Only an OK result carrying the serialized BankTransferInfo extra replaces
            // selectedItem; the bank name is then put into both the text and the hint of
            // nameField.
            if (resultCode != Activity.RESULT_OK) {
                return;
            }
            if (data.getSerializableExtra(decode(new byte[]{}, true, new int[]{}).intern()) == null) {
                return;
            }
            this.selectedItem = (BankTransferInfo) data.getSerializableExtra(decode(new byte[]{}, true, new int[]{}).intern());
            this.nameField.setText(this.selectedItem.getName());
            this.nameField.setHint(this.selectedItem.getName());
        }
    }

    void submit() {
        boolean validateNameAndBranch;
        int entry = counterA + 13;
        counterB = entry % 128;

        if (entry % 2 != 0) {
            // Runs the bank lookup: once name and branch pass validation, a decoded substring is
            // stripped from the name, and name, branch and a decoded third argument go to
            // presenter.searchBank; the reply arrives as BankSearchResultEvent.
            validateNameAndBranch = validateNameAndBranch();
        } else {
            validateNameAndBranch = validateNameAndBranch();
            int trap = 77 / 0;
        }
        if (!validateNameAndBranch) {
            int counterPart = counterA + 67;
            counterB = counterPart % 128;

            if (counterPart % 2 != 0) {
                return;
            }
            int length = ((Object[]) null).length;
            return;
        }

        String replace = this.nameField.getText().toString().replace(decode(new byte[]{}, true, new int[]{}).intern(), "");
        String branch = this.branchField.getText().toString();
        this.presenter.searchBank(replace, branch, decode(new byte[]{}, true, new int[]{}).intern());
        // Refreshes field states straight away from any earlier result, before the new reply
        // arrives.
        this.updateFieldStates();
    }

    void showFirstTooltip() {
        ActivityNavigator.hideKeyboard(getActivity());
        // The labelA tooltip is posted to run 200 ms later on the view's queue, after the keyboard
        // hide request; getView() must be non-null at this point.
        this.getView().postDelayed(new Runnable() {
            @Override
            public void run() {
                ExchangeBeneficiaryAddFragment fragment = ExchangeBeneficiaryAddFragment.this;
                runShowTooltip(fragment, fragment.labelA, fragment.getString(R.string.exchange_beneficiary_add_fragment_run_show_tooltip_2), R.dimen.exchange_beneficiary_add_fragment_run_show_tooltip,
                        TooltipBuilder.Position.BOTTOM, R.layout.fragment_exchange_beneficiary_add);
            }
        }, 200L);
        int exit = counterA + 57;
        counterB = exit % 128;
        int exitParity = exit % 2;
    }

    void showSecondTooltip() {
        ActivityNavigator.hideKeyboard(getActivity());
        // Same delayed pattern as showFirstTooltip, anchored to labelB with the other text and
        // dimension resources.
        this.getView().postDelayed(new Runnable() {
            @Override
            public void run() {
                ExchangeBeneficiaryAddFragment fragment = ExchangeBeneficiaryAddFragment.this;
                runShowTooltip(fragment, fragment.labelB, fragment.getString(R.string.exchange_beneficiary_add_fragment_run_show_tooltip), R.dimen.exchange_beneficiary_add_fragment_run_show_tooltip_2,
                        TooltipBuilder.Position.BOTTOM, R.layout.fragment_exchange_beneficiary_add);
            }
        }, 200L);
        int exit = counterB + 95;
        counterA = exit % 128;
        int exitParity = exit % 2;
    }

    void showThirdTooltip() {
        int entry = counterB + 93;
        counterA = entry % 128;
        int entryParity = entry % 2;

        // Text and width follow the status text. For example, when the status shows the str string
        // the tooltip uses string_2 and exchange_beneficiary_add_fragment_width; any other status
        // gives string and shortcuts_not_logged_activity_minimum_height_2.
        String str = String.valueOf(this.statusText.getText()).equals(getString(R.string.exchange_beneficiary_add_fragment_str))
                ? getString(R.string.exchange_beneficiary_add_fragment_string_2) : getString(R.string.exchange_beneficiary_add_fragment_string);
        int width;
        if (!String.valueOf(this.statusText.getText()).equals(getString(R.string.exchange_beneficiary_add_fragment_str))) {
            width = R.dimen.shortcuts_not_logged_activity_minimum_height_2;
        } else {
            int counterPart = counterB + 15;
            counterA = counterPart % 128;
            int parity = counterPart % 2;
            width = R.dimen.exchange_beneficiary_add_fragment_width;
        }
        ActivityNavigator.hideKeyboard(getActivity());
        // Final copies, so the anonymous runnable can capture the chosen text and width.
        final String tooltipText = str;
        final int tooltipWidth = width;
        getView().postDelayed(new Runnable() {
            @Override
            public void run() {
                ExchangeBeneficiaryAddFragment fragment = ExchangeBeneficiaryAddFragment.this;
                runShowTooltip(fragment, fragment.labelC, tooltipText, tooltipWidth,
                        TooltipBuilder.Position.TOP, R.layout.activity_qr_code_not_recognized);
            }
        }, 200L);
    }

    /**
     * Shows a tooltip anchored to the given view
     *
     * @param anchor   -> The anchor view of the current tooltip
     * @param text     -> The text to be displayed
     * @param width    -> The maximum width passed to the tooltip
     * @param arrow    -> The position of the tooltip relative to the anchor (bottom || top)
     * @param cssStyle -> The style resource of the tooltip
     */
    private void showTooltip(View anchor, String text, int width, TooltipBuilder.Position arrow, int cssStyle) {
        int entry = counterA + 63;
        counterB = entry % 128;
        int entryParity = entry % 2;

        // A new builder replaces popupBuilder on every call; the tooltip closes on a touch outside
        // it, shows an arrow and registers no callback.
        this.popupBuilder = TooltipBuilder.create();

        this.popupBuilder
                .setup(getActivity(), 0)
                .anchor(anchor, arrow)
                .closePolicy(TooltipBuilder.ClosePolicy.TOUCH_OUTSIDE, 0L)
                .callback(null)
                .text(text)
                .showArrow(true)
                .style(cssStyle, true)
                .maxWidth((float) width)
                .show();
        int exit = counterB + 37;
        counterA = exit % 128;

        if (exit % 2 != 0) {
            int trap = 7 / 0;
        }
    }

    private void updateFieldStates() {
        // An empty currentPhone means no lookup result yet: the account becomes editable plain
        // text and the status group is hidden. Otherwise the account stays locked to the value
        // taken from the result.
        if (this.currentPhone.isEmpty()) {
            this.setVisibility(View.INVISIBLE);
            this.setVisibility(View.GONE);

            this.accountField.setEnabled(true);
            this.accountField.setInputType(InputType.TYPE_CLASS_TEXT);
        } else {
            this.accountField.setEnabled(false);
            this.accountField.setInputType(InputType.TYPE_NULL);
        }
        // With a result present, phones picks the status: empty phones returns with visibility
        // unchanged, a value equal to a decoded constant sets the status text and shows the group,
        // and anything else hides it.
        if (!this.currentPhone.isEmpty()) {
            int counterPart = counterA + 29;
            counterB = counterPart % 128;

            if (counterPart % 2 == 0) {
                boolean empty = this.phones.isEmpty();
                int length = ((Object[]) null).length;
                if (empty) {
                    return;
                }
            } else if (this.phones.isEmpty()) {
                return;
            }
            if (decode(new byte[]{}, true, new int[]{}).intern().equals(this.phones)) {
                int inner = counterB + 25;
                counterA = inner % 128;
                int innerParity = inner % 2;

                this.statusText.setText(getString(R.string.exchange_beneficiary_add_fragment_text));
                setVisibility(View.VISIBLE);
            } else if (decode(new byte[]{}, true, new int[]{}).intern().equals(this.phones)) {
                this.statusText.setText(getString(R.string.exchange_beneficiary_add_fragment_str));
                setVisibility(View.VISIBLE);
                int inner = counterB + 99;
                counterA = inner % 128;
                int innerParity = inner % 2;
            } else {
                setVisibility(View.GONE);
            }
        } else {
            // GONE is applied last, so the group ends removed from the layout.
            setVisibility(View.INVISIBLE);
            setVisibility(View.GONE);
        }
    }

    public void onEventMainThread(BankSearchResultEvent event) {
        List<BankTransferInfo> results = event.getResults();
        // A null result list, or an empty one, shows the show_5 snackbar and changes no field.
        if (results != null) {
            int counterPart = counterA + 105;
            counterB = counterPart % 128;

            if (counterPart % 2 != 0) {
                if (event.getResults().isEmpty()) {
                    SnackbarHelper.show(getView(), getString(R.string.exchange_beneficiary_add_fragment_show_5), this.category);
                    int inner = counterA + 3;
                    counterB = inner % 128;
                    int innerParity = inner % 2;
                    return;
                }
            } else {
                boolean empty = event.getResults().isEmpty();
                int trap = 39 / 0;
                if (empty) {
                    SnackbarHelper.show(getView(), getString(R.string.exchange_beneficiary_add_fragment_show_5), this.category);
                    int inner = counterA + 3;
                    counterB = inner % 128;
                    int innerParity = inner % 2;
                    return;
                }
            }
            // Only the first result is used: its account fills accountField and its bank code
            // fills amountField, text and hint each, and its account and phones then drive
            // updateFieldStates.
            setVisibility(View.GONE);
            this.selectedItem = event.getResults().get(0);
            this.accountField.setText(this.selectedItem.getAccount());
            this.accountField.setHint(this.selectedItem.getAccount());

            this.amountField.setText(this.selectedItem.getBankCode());
            this.amountField.setHint(this.selectedItem.getBankCode());
            this.phones = this.selectedItem.getPhones();
            this.currentPhone = this.selectedItem.getAccount();
            this.updateFieldStates();
        } else {
            SnackbarHelper.show(getView(), getString(R.string.exchange_beneficiary_add_fragment_show_5), this.category);
        }
        int exit = counterA + 3;
        counterB = exit % 128;
        int exitParity = exit % 2;
    }

    private void setVisibility(int visibility) {
        int entry = counterA + 7;
        counterB = entry % 128;
        int entryParity = entry % 2;

        // All three views of the status group always share one visibility.
        this.statusText.setVisibility(visibility);
        this.documentField.setVisibility(visibility);
        this.labelC.setVisibility(visibility);

        int exit = counterB + 11;
        counterA = exit % 128;
        if (exit % 2 != 0) {
            int trap = 49 / 0;
        }
    }

    void actionButton() {
        // The && stops at the first failed check, so at most one snackbar shows; on success the
        // request is built before the dialog opens, so the password listener can read it.
        if (validateFields() && validateAccount()) {
            int entry = counterA + 21;
            counterB = entry % 128;
            int entryParity = entry % 2;
            buildRequest();
            showAuthDialog();
            int exit = counterA + 77;
            counterB = exit % 128;
            int exitParity = exit % 2;
        }
    }

    private void showAuthDialog() {
        this.dialogDismissed = false;
        // Each press creates a fresh dialog. Continue hides the keyboard and forwards the password
        // with transferRequest, and cancel does nothing in this fragment.
        this.dialog = PasswordDialogFactory.builder().build();

        this.dialog.setListener(new PasswordDialogFragment.Listener() {
            @Override
            public void onContinueClicked(String password) {
                ActivityNavigator.hideKeyboard(ExchangeBeneficiaryAddFragment.this.getActivity());
                ExchangeBeneficiaryAddFragment fragment = ExchangeBeneficiaryAddFragment.this;
                runSendRequest(fragment, fragment.transferRequest, password);
            }

            @Override
            public void cancel() {
            }
        });
        // The dialog is added into the container identified by this fragment's id.
        FragmentTransactionHelper.addFragment(getFragmentManager(), this.dialog, getId(), true, R.anim.token_logon_management_activity_show_5, 0, 0, R.anim.token_logon_management_activity_show_6);
        int exit = counterA + 83;
        counterB = exit % 128;
        int exitParity = exit % 2;
    }

    private boolean validateNameAndBranch() {
        MaterialEditText materialEditText = this.nameField;

        // A null field skips its check: an empty name shows show_4 and an empty branch shows
        // show_6, and the method returns true only when neither check fails.
        if (materialEditText != null) {
            int counterPart = counterA + 19;
            counterB = counterPart % 128;
            boolean empty;
            if (counterPart % 2 == 0) {
                empty = materialEditText.getText().toString().isEmpty();
                int trap = 50 / 0;
            } else {
                empty = materialEditText.getText().toString().isEmpty();
            }
            if (empty) {
                SnackbarHelper.show(getView(), getString(R.string.exchange_beneficiary_add_fragment_show_4), this.category);
                int inner = counterB + 101;
                counterA = inner % 128;
                if (inner % 2 != 0) {
                    int trap = 74 / 0;
                }
                return false;
            }
        }
        MaterialEditText materialEditText2 = this.branchField;
        if (materialEditText2 != null && materialEditText2.getText().toString().isEmpty()) {
            SnackbarHelper.show(getView(), getString(R.string.exchange_beneficiary_add_fragment_show_6), this.category);
            int inner = counterA + 119;
            counterB = inner % 128;
            int innerParity = inner % 2;
            return false;
        }
        return true;
    }

    private boolean validateFields() {
        int entry = counterA + 43;
        counterB = entry % 128;
        boolean result = false;

        // Checks run in order: name (show_4), branch (show_6), account (show) and the bank code
        // held in amountField (show_3), stopping at the first empty field and showing its message.
        if (entry % 2 == 0) {
            boolean empty = this.nameField.getText().toString().isEmpty();
            Object obj = null;
            obj.hashCode();
            if (empty) {
                SnackbarHelper.show(getView(), getString(R.string.exchange_beneficiary_add_fragment_show_4), this.category);
                return false;
            }
        } else if (this.nameField.getText().toString().isEmpty()) {
            SnackbarHelper.show(getView(), getString(R.string.exchange_beneficiary_add_fragment_show_4), this.category);
            return false;
        }

        if (this.branchField.getText().toString().isEmpty()) {
            int inner = counterA + 119;
            counterB = inner % 128;
            int innerParity = inner % 2;
            SnackbarHelper.show(getView(), getString(R.string.exchange_beneficiary_add_fragment_show_6), this.category);
            return false;
        }

        if (this.accountField.getText().toString().isEmpty()) {
            int inner = counterA + 21;
            counterB = inner % 128;
            if (inner % 2 != 0) {
                SnackbarHelper.show(getView(), getString(R.string.exchange_beneficiary_add_fragment_show), this.category);
            } else {
                SnackbarHelper.show(getView(), getString(R.string.exchange_beneficiary_add_fragment_show), this.category);
                result = true;
            }
            return result;
        }

        if (this.amountField.getText().toString().isEmpty()) {
            SnackbarHelper.show(getView(), getString(R.string.exchange_beneficiary_add_fragment_show_3), this.category);
            return false;
        }
        return true;
    }

    private boolean validateAccount() {
        int entry = counterB + 107;
        counterA = entry % 128;

        // Requires a non-empty owner name; otherwise shows show_2 and returns false.
        if (entry % 2 != 0) {
            boolean empty = this.ownerField.getText().toString().isEmpty();
            Object obj = null;
            obj.hashCode();
            if (!empty) {
                return true;
            }
        } else if (!this.ownerField.getText().toString().isEmpty()) {
            return true;
        }

        SnackbarHelper.show(getView(), getString(R.string.exchange_beneficiary_add_fragment_show_2), this.category);
        int exit = counterB + 121;
        counterA = exit % 128;
        int exitParity = exit % 2;
        return false;
    }

    private void buildRequest() {
        this.transferRequest = new InterTransferIncludeContactRequest();

        // The origin agency, account, digit and holder document come from the logged-in user.
        this.transferRequest.setAgency(user.getAgency());

        this.transferRequest.setAccount(user.getAccount());

        this.transferRequest.setAccountDigit(user.getAccountDigit());
        this.transferRequest.setHolderDocument(user.getHolderDocument());

        String accountType = "";

        // A null pointer from the type field is logged, and the account type is then sent as an
        // empty string.
        try {
            accountType = this.typeField.getText().toString();
        } catch (NullPointerException e) {
            ErrorLogger.log(e, getString(R.string.exchange_beneficiary_add_fragment_log));
        }

        this.transferRequest.setOwnerName(this.ownerField.getText().toString());
        // Operation and origin are both set from decoded constants.
        this.transferRequest.setOperation(decode(new byte[]{}, false, new int[]{}).intern());
        this.transferRequest.setAccountType(accountType);
        this.transferRequest.setOrigin(decode(new byte[]{}, false, new int[]{}).intern());

        this.beneficiaries = new ArrayList<>();

        // The beneficiary takes name, branch, account and document from the form; complement and
        // notes are always empty.
        this.beneficiary = new InterTransferIcBenefAcc();
        this.beneficiary.setName(this.nameField.getText().toString());
        this.beneficiary.setBranch(this.branchField.getText().toString());
        this.beneficiary.setAccount(this.accountField.getText().toString());
        // selectedItem must already be set, or getBankCode throws here.
        this.beneficiary.setBankCode(this.selectedItem.getBankCode());
        this.beneficiary.setDocument(this.documentField.getText().toString());
        this.beneficiary.setComplement("");
        this.beneficiary.setNotes("");

        this.beneficiaries.add(this.beneficiary);
        // From this point, focus loss on name or branch no longer starts a lookup or a state
        // refresh.
        this.suppressFocusAction = true;
        this.transferRequest.setBeneficiaryAccounts(this.beneficiaries);
        int exit = counterA + 121;
        counterB = exit % 128;
        int exitParity = exit % 2;
    }

    private void sendRequest(final InterTransferIncludeContactRequest transferRequest, final String pass) {
        int entry = counterB + 7;
        counterA = entry % 128;
        int entryParity = entry % 2;

        // First confirmation step: the presenter validates the password against the request, and
        // success comes back as PasswordValidatedEvent.
        this.requestSent = true;
        this.presenter.validatePassword(transferRequest, pass);
    }

    private void sendTransferRequest(final InterTransferIncludeContactRequest transferRequest) {
        int entry = counterB + 25;
        counterA = entry % 128;
        int entryParity = entry % 2;

        // Second step, reached from PasswordValidatedEvent; the reply comes back as
        // InterTransferInclContResp.
        this.presenter.includeContact(transferRequest);

        int exit = counterB + 59;
        counterA = exit % 128;
        int exitParity = exit % 2;
    }

    public void onEventMainThread(PasswordValidatedEvent event) {
        int entry = counterA + 1;
        counterB = entry % 128;
        if (entry % 2 != 0) {
            // Sends the transferRequest built earlier by buildRequest, not data taken from the
            // event.
            sendTransferRequest(this.transferRequest);
        } else {
            sendTransferRequest(this.transferRequest);
            int length = ((Object[]) null).length;
        }
    }

    public void onEventMainThread(InterTransferInclContResp event) {
        int entry = counterB + 13;
        counterA = entry % 128;
        int entryParity = entry % 2;

        // On success, the added-beneficiary screen receives both the response and the original
        // request, and replaces the content of info_container.
        BeneficiaryAddedFragment successFragment = BeneficiaryAddedFragmentFactory.builder().response(event)
                .request(this.transferRequest).build();

        FragmentTransactionHelper.replaceFragment(getActivity().getSupportFragmentManager(), successFragment, R.id.info_container, true,
                R.anim.geolocation_consent_changing_activity_override_pending_transition_2, R.anim.geolocation_consent_changing_activity_override_pending_transition_4);
        int exit = counterA + 83;
        counterB = exit % 128;
        int exitParity = exit % 2;
    }

    @Override
    public List<String> getOpKeys() {
        // Returns a new empty list on each call.
        ArrayList<String> arrayList = new ArrayList<>();
        int entry = counterA + 105;
        counterB = entry % 128;
        if (entry % 2 == 0) {
            int trap = 17 / 0;
        }
        return arrayList;
    }

    @Override
    public String tag() {
        int entry = counterA + 3;
        counterB = entry % 128;

        // The fragment's tag is a decoded constant.
        String intern = decode(new byte[]{}, true, new int[]{}).intern();
        int exit = counterA + 77;
        counterB = exit % 128;
        int exitParity = exit % 2;
        return intern;
    }

    @Override
    public void onBackPressed() {
        int entry = counterA + 63;
        counterB = entry % 128;
        int entryParity = entry % 2;

        // Sets suppressFocusAction, so focus loss during back navigation starts no lookup or
        // refresh.
        suppressFocusAction = true;
        int exit = counterB + 87;
        counterA = exit % 128;

        if (exit % 2 != 0) {
            int trap = 9 / 0;
        }
    }

    @Override
    public void onDestroyView() {
        int entry = counterA + 95;
        counterB = entry % 128;
        int entryParity = entry % 2;
        // Only forwards to the base class.
        super.onDestroyView();
        int exit = counterA + 79;
        counterB = exit % 128;
        int exitParity = exit % 2;
    }

    /**
     * Builds a string from a slice of keyChars in a fixed order of steps. params[0] and params[1]
     * pick the offset and length. A non-null flags array turns each char into twice its value plus
     * its flag bit minus the previous output char. params[3] rotates the result left, reverse
     * flips it, and a positive params[2] is subtracted from each char.
     */
    private static String decode(byte[] flags, boolean reverse, int[] params) {
        int index = 0;
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] chars = new char[length];
        System.arraycopy(keyChars, offset, chars, 0, length);
        if (flags != null) {
            int step = counterA + 75;
            counterB = step % 128;
            int stepParity = step % 2;
            char[] decoded = new char[length];
            char previous = '\0';
            for (int pos = 0; pos < length; pos++) {
                if (flags[pos] == 1) {
                    // Example: chars {3, 5} with flags {0, 1} give 6 - 0 = 6, then 10 + 1 - 6 = 5.
                    decoded[pos] = (char) ((chars[pos] << 1) + 1 - previous);
                } else {
                    decoded[pos] = (char) ((chars[pos] << 1) - previous);
                }
                previous = decoded[pos];
            }
            chars = decoded;
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            // Example: with length 5 and rotation 2, split is 3, so abcde becomes cdeab.
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
        }
        if (reverse) {
            int step = counterB + 103;
            counterA = step % 128;
            int stepParity = step % 2;
            char[] reversed = new char[length];
            int nextStep = counterA + 109;
            counterB = nextStep % 128;
            int nextStepParity = nextStep % 2;
            for (int pos = 0; pos < length; pos++) {
                reversed[pos] = chars[length - pos - 1];
            }
            chars = reversed;
        }
        if (shift > 0) {
            while (index < length) {
                // Example: a shift of 3 turns 'd' (100) into 'a' (97).
                chars[index] -= params[2];
                index++;
                int step = counterA + 21;
                counterB = step % 128;
                int stepParity = step % 2;
            }
        }
        return new String(chars);
    }

    @Override
    public String gaScreenName() {
        // Returns null on every path.
        int entry = counterA + 21;
        counterB = entry % 128;
        int entryParity = entry % 2;

        int exit = counterA + 89;
        counterB = exit % 128;
        if (exit % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            return null;
        }
        return null;
    }
}
