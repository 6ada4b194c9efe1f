/*
 * Runs the first step of adding an automatic payment. The user picks a service in a spinner, then
 * picks a benefited company in a separate activity, then types an identifier. Continue validates
 * that number through the controller; a valid number opens a password step, and confirming it
 * builds a contract request and submits it. Backend results come back through the
 * onEventMainThread overloads and handleError, and loadingServices tells those handlers whether
 * the initial service list is still loading. When a screen reader is on, the fields get combined
 * content descriptions and container click handlers, and many keys and texts are built at runtime
 * by two table-driven string decoders.
 */
package app;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityEvent;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import br.com.daldadex.pf.api.model.DebitCardPassword;
import br.com.daldadex.pf.feature.payment.automatic.activity.AddAutomaticPaymentFlowActivity;
import br.com.daldadex.pf.feature.payment.automatic.activity.AutomaticPaymentBenefitedCompanyActivity_;
import br.com.daldadex.pf.feature.payment.automatic.activity.HiringGeneralConditionsActivity_;
import br.com.daldadex.pf.feature.payment.automatic.model.AutomaticPayment;
import br.com.daldadex.pf.feature.payment.automatic.model.AutomaticPaymentService;
import br.com.daldadex.pf.feature.payment.automatic.model.BenefitedCompany;
import br.com.daldadex.pf.feature.payment.automatic.model.CreateAutomaticPaymentContractRequest;
import br.com.daldadex.pf.feature.payment.automatic.model.ValidAutomaticPaymentNumberResponse;
import br.com.daldadex.pf.ui.activity.BaseActivity;
import br.com.daldadex.pf.ui.view.custom.TooltipView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.sdk.android.core.exception.BackendException;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import o.ViewListeners;
import android.app.Activity;

/**
 * Besides its own UI handling, the class is the spinner's selection listener, the callback for the
 * operation-key check and the listener the password dialog helper reports to, so callers outside
 * this class drive part of the flow.
 */
public class AddAutomaticPaymentFragment extends BaseFragment implements AdapterView.OnItemSelectedListener,
        OperationKeyChecker.Callback, PasswordDialogHelper.Listener {
    public static final String DEFAULT_VALUE = null;
    // Tables used to decode the obfuscated strings
    private static char[] encodedChars;
    /**
     * Second source table for decodeIndexedString, read only when encodedBytes is null;
     * initDecoderTables never assigns it.
     */
    private static short[] encodedShorts;
    /**
     * Added both to the lengthBase argument of decodeIndexedString and to any length read from the
     * tables; initDecoderTables sets it to 30.
     */
    private static int lengthOffset;
    /**
     * Added to the firstChar argument of decodeIndexedString to produce the first output
     * character.
     */
    private static int charOffset;
    /**
     * Primary table for decodeIndexedString; while it is non-null the short table is ignored.
     */
    private static byte[] encodedBytes;
    /**
     * Added to every index argument before decodeIndexedString addresses a table, so callers pass
     * large offsets that this value brings back into range.
     */
    private static int indexOffset;
    // Counters that drive the opaque branch predicates
    private static int opaqueCounter = 1;
    /**
     * Two keys built once in the static block; getRequiredKeys and getOpKeys both hand out this
     * same list, which Arrays.asList makes fixed-size.
     */
    static final List<String> OPERATION_KEYS;
    /**
     * Paired with opaqueCounter: most methods add a constant to one of the two, store the result
     * modulo 128 in the other and test the parity to pick between branches.
     */
    private static int opaqueState;
    /**
     * Identifier caption used whenever the chosen company supplies no label of its own, and shown
     * again when the service changes.
     */
    String defaultIdentifierLabel;
    CardView generalConditionsCard;
    EditText identifierInput;
    TextView identifierLabel;
    /**
     * Issues every backend request this screen makes (services, company lookup, number validation,
     * contract creation); replies are expected back through the onEventMainThread overloads or
     * handleError.
     */
    AutomaticPaymentController controller;
    ConstraintLayout companyContainer;
    View infoButton;
    TextView debitAccountText;
    Spinner serviceSpinner;
    /**
     * True from loadServices until the service list arrives. While it is set, handleError and
     * handleNetworkError route failures to the password dialog helper, and a cancelled password
     * result finishes the whole flow.
     */
    private boolean loadingServices;
    TextView termsText;
    int linkColor;
    String debitAccountDescription;
    ConstraintLayout accountContainer;
    /**
     * Divider color that resetInputError restores after showInputError painted it with errorColor.
     */
    int defaultDividerColor;
    View inputDivider;
    Button selectCompanyButton;
    /**
     * Last service list received; restoreState refills the adapter from it when the flow returns
     * to this screen, so it must already be set before that path runs.
     */
    private List<AutomaticPaymentService> services;
    TextView companyLabel;
    TextView accountLabel;
    /**
     * Built in setupServiceSpinner; spinner position 0 is treated as "no service", so list index i
     * appears at spinner position i + 1.
     */
    ServiceSpinnerAdapter serviceAdapter;
    /**
     * Label color restored by resetInputError.
     */
    int defaultLabelColor;
    TextView accessibleInfoText;
    /**
     * Company chosen through the selection activity or the prefilled-code lookup;
     * buildAutomaticPayment reads its code and name, so Continue needs it set.
     */
    private BenefitedCompany benefitedCompany;
    /**
     * Cached in setupViews and used by hasValidPrefilledCode to read the launching intent; other
     * methods cast baseActivity() again instead.
     */
    private AddAutomaticPaymentFlowActivity flowActivity;
    /**
     * Rebuilt on every Continue, then read by createContract, by the contract-created event and by
     * restoreState.
     */
    private AutomaticPayment automaticPayment;
    ConstraintLayout serviceContainer;
    int errorColor;
    /**
     * Created in setupPasswordDialog; error handling and the password result path both call reset,
     * dismiss or handleError on it, so setupViews must create it before any backend reply can
     * arrive.
     */
    private PasswordDialogHelper passwordDialog;
    TextView serviceLabel;
    /**
     * Text for the terms line; setupTermsText styles it from index 26 up to, but not including,
     * its last character.
     */
    String termsTemplate;
    Button continueButton;
    TextView companyName;
    /**
     * Starts true and is set true again in setupViews; onItemSelected consumes the first callback
     * it gets while this is true and only clears the flag, leaving the fields untouched.
     */
    private boolean ignoreNextSelection = true;
    /**
     * Written on every spinner callback before any early return, so restoreState can reselect the
     * same row later.
     */
    private int selectedServicePosition = 0;
    /**
     * An empty string means no error is waiting; showPendingError shows a non-empty value once and
     * then clears it.
     */
    private String pendingErrorMessage = "";
    /**
     * Filled by hasValidPrefilledCode. Characters 0 to 2 are the service code, 3 to 7 the company
     * code, and everything from index 8 on is the identifier.
     */
    private String prefilledCode = "";

    static {
        // The tables must be filled before any decodeString call below, because decodeString
        // copies from encodedChars.
        initDecoderTables();
        OPERATION_KEYS = Arrays.asList(new String[]{decodeString(new byte[]{}, false, new int[]{}).intern(),
                decodeString(new byte[]{}, true, new int[]{}).intern()});
        int i = opaqueCounter + 45;
        opaqueState = i % 128;
        int i1 = i % 2;
    }

    /**
     * Static bridge that the terms span and the accessibility card listener use to reach the
     * private openGeneralConditions; any throwable is rethrown unchanged through sneakyThrow.
     */
    static void callOpenGeneralConditions(AddAutomaticPaymentFragment fragment) {
        try {
            int state;
            Exception e;
            try {
                state = AddAutomaticPaymentFragment.opaqueState;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int i = state + 103;
            int i1 = i % 128;
            try {
                opaqueCounter = i1;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int i2 = i % 2 == 0 ? 1 : 0;
            fragment.openGeneralConditions();
            if (i2 == 1) {
                try {
                    int i3 = 65 / 0;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            int i3 = opaqueCounter + 75;
            AddAutomaticPaymentFragment.opaqueState = i3 % 128;
            int i4 = i3 % 2;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Static bridge the delayed runnable in showPendingError uses to reach the private
     * showInputError.
     */
    static void callShowInputError(AddAutomaticPaymentFragment fragment, String message) {
        try {
            int state;
            Exception e;
            try {
                state = AddAutomaticPaymentFragment.opaqueState;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int i = state + 27;
            int i1 = i % 128;
            int i2;
            try {
                opaqueCounter = i1;
                i2 = i % 2 == 0 ? 24 : 48;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            fragment.showInputError(message);
            if (i2 != 48) {
                try {
                    ((AddAutomaticPaymentFragment) null).superHashCode();
                } catch (Throwable e1) {
                    throw e1;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Static bridge the identifier's accessibility delegate uses to close an open tooltip when the
     * field gains focus.
     */
    static void callDismissTooltip(AddAutomaticPaymentFragment fragment) {
        int i = opaqueCounter + 29;
        opaqueState = i % 128;
        int i1 = i % 2;
        fragment.dismissTooltip();
        int i2 = opaqueCounter + 91;
        opaqueState = i2 % 128;
        if ((i2 % 2 != 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Returns the pending message to the runnable in showPendingError; both parity branches read
     * the same field.
     */
    static String getPendingErrorMessage(AddAutomaticPaymentFragment fragment) {
        int i = opaqueCounter + 13;
        opaqueState = i % 128;
        String message;
        if ((i % 2 != 0 ? 29 : 41) != 41) {
            message = fragment.pendingErrorMessage;
            try {
                ((AddAutomaticPaymentFragment) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            message = fragment.pendingErrorMessage;
        }
        return message;
    }

    /**
     * Stores the message and returns that same value; the runnable passes an empty string here so
     * the error is shown only once.
     */
    static String updatePendingErrorMessage(AddAutomaticPaymentFragment fragment, String message) {
        try {
            int i = AddAutomaticPaymentFragment.opaqueCounter + 119;
            opaqueState = i % 128;
            int i1 = i % 2 != 0 ? 68 : 31;
            fragment.pendingErrorMessage = message;
            if (i1 != 31) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int counter;
            Exception e;
            try {
                counter = AddAutomaticPaymentFragment.opaqueCounter;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int i2 = counter + 25;
            int i3 = i2 % 128;
            try {
                opaqueState = i3;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int i4 = i2 % 2;
            return message;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Static bridge the company container's accessibility click listener uses to open the company
     * selection activity.
     */
    static void callOpenCompanySelection(AddAutomaticPaymentFragment fragment) {
        int i;
        try {
            int i1 = opaqueCounter + 7;
            opaqueState = i1 % 128;
            i = i1 % 2 != 0 ? 64 : 2;
        } catch (Exception e) {
            throw e;
        }
        fragment.openCompanySelection();
        if (i == 64) {
            try {
                ((AddAutomaticPaymentFragment) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        try {
            int i1 = opaqueState + 107;
            opaqueCounter = i1 % 128;
            int i2 = i1 % 2;
            return;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Order matters here. The spinner adapter, the identifier watcher and the password helper are
     * created before restoreState or loadServices, because restoreState fills serviceAdapter and
     * every error path touches passwordDialog. Terms text and accessibility hooks come last, once
     * the fields hold their final content.
     */
    public void setupViews() {
        try {
            int i = AddAutomaticPaymentFragment.opaqueState + 109;
            opaqueCounter = i % 128;
            int i1 = i % 2;
            // Reports the page view to analytics before any view is configured.
            trackPageName(PageName.NEW_DA.getValue(), getActivity());
            flowActivity = (AddAutomaticPaymentFlowActivity) baseActivity();
            int i2 = 1;
            // Re-armed on every setup so the spinner callback that follows setting an adapter or a
            // selection does not clear the fields.
            ignoreNextSelection = true;
            setupServiceSpinner();
            setupIdentifierInput();
            setupDebitAccountText();
            setupPasswordDialog();
            restoreBlock: {
                // A returning flow rebuilds the screen from the kept fields instead of asking the
                // backend for services again.
                if ((flowActivity.isReturning() ? 17 : 18) == 17) {
                    int state;
                    Exception e;
                    try {
                        state = AddAutomaticPaymentFragment.opaqueState;
                    } catch (Exception e1) {
                        e = e1;
                        throw e;
                    }
                    int i3 = state + 87;
                    int i4 = i3 % 128;
                    int i5;
                    try {
                        opaqueCounter = i4;
                        i5 = i3 % 2 == 0 ? 0 : i2;
                    } catch (Exception e1) {
                        e = e1;
                        throw e;
                    }
                    if (i5 == 0) {
                        restoreState();
                        try {
                            int i6 = 4 / 0;
                            break restoreBlock;
                        } catch (Throwable e1) {
                            throw e1;
                        }
                    }
                    restoreState();
                } else {
                    // First visit: fetch the service list; the reply lands in
                    // onEventMainThread(List).
                    loadServices();
                }
            }
            setupTermsText();
            // Only with a screen reader running are the container click handlers, descriptions and
            // toolbar focus set up.
            if ((AccessibilityUtils.isScreenReaderEnabled(getContext()) ? 4 : 13) != 13) {
                setupAccessibility();
                setupContentDescriptions();
                flowActivity.focusToolbar();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets loadingServices before anything else so that a failure raised here is treated as a
     * loading failure by the error handlers.
     */
    private void loadServices() {
        loadingServices = true;
        // Offline case: no request is sent. A BackendException wrapping an IOException, with a
        // decoded error code, goes through handleError as a Network event, which reaches
        // handleNetworkError with loadingServices still true.
        if ((NetworkUtils.isConnected(baseActivity()) ? 14 : 84) != 14) {
            BackendException exception = BackendException.fromFailure(new IOException());
            exception.setErrorCode(decodeString(new byte[]{}, false,
                    new int[]{}).intern());
            handleError(new ErrorEvent.Network(exception));
            int i = opaqueState + 111;
            opaqueCounter = i % 128;
            int i1 = i % 2;
        } else {
            int i = opaqueCounter + 3;
            opaqueState = i % 128;
            int i1 = i % 2;
            // Online case: the loading dialog stays up until onEventMainThread(List) or
            // handleError hides it.
            showLoadingDialog();
            controller.loadServices();
            int i2 = opaqueCounter + 13;
            opaqueState = i2 % 128;
            int i3 = i2 % 2;
        }
    }

    private void setupServiceSpinner() {
        ServiceSpinnerAdapter adapter = serviceAdapter = new ServiceSpinnerAdapter(getContext());
        serviceSpinner.setAdapter(adapter);
        // This fragment receives both onItemSelected and onNothingSelected from the spinner.
        serviceSpinner.setOnItemSelectedListener(this);
        int i = opaqueCounter + 25;
        opaqueState = i % 128;
        int i1 = i % 2;
    }

    private void setupTermsText() {
        try {
            // The spans run from 26 to length - 1. For a 60-character template that is 26 to 59,
            // so the last character stays unstyled; a template shorter than 27 characters makes
            // end smaller than start and setSpan throws.
            int end = termsTemplate.length() - 1;
            SpannableString text = new SpannableString(termsTemplate);
            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge would not
            // join the link.
            text.setSpan(createGeneralConditionsSpan(), 26, end, 33);
            text.setSpan(new ForegroundColorSpan(linkColor), 26, end, 0);
            // Style 1 is Typeface.BOLD.
            text.setSpan(new StyleSpan(1), 26, end, 0);
            termsText.setText(text);
            // The link only becomes tappable without a screen reader; with one, setupAccessibility
            // makes the whole conditions card open the same screen.
            if ((!AccessibilityUtils.isScreenReaderEnabled(getContext()) ? 1 : 0) == 1) {
                int i1 = AddAutomaticPaymentFragment.opaqueState + 35;
                opaqueCounter = i1 % 128;
                if ((i1 % 2 == 0 ? 61 : 89) != 61) {
                    termsText.setMovementMethod(LinkMovementMethod.getInstance());
                } else {
                    termsText.setMovementMethod(LinkMovementMethod.getInstance());
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                int state;
                Exception e;
                try {
                    state = AddAutomaticPaymentFragment.opaqueState;
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
                int i2 = state + 103;
                int i3 = i2 % 128;
                try {
                    opaqueCounter = i3;
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
                int i4 = i2 % 2;
                return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Clickable span for the terms link; it keeps the default link paint except for the underline,
     * which updateDrawState turns off after the superclass sets it.
     */
    private ClickableSpan createGeneralConditionsSpan() {
        ClickableSpan span = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                AddAutomaticPaymentFragment.callOpenGeneralConditions(AddAutomaticPaymentFragment.this);
            }

            @Override
            public void updateDrawState(TextPaint paint) {
                super.updateDrawState(paint);
                paint.setUnderlineText(false);
            }
        };
        int i = opaqueState + 47;
        opaqueCounter = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            try {
                int i1 = 9 / 0;
                return span;
            } catch (Throwable e) {
                throw e;
            }
        }
        return span;
    }

    private void setupIdentifierInput() {
        // The watcher enables Continue and caps the identifier length on every edit.
        identifierInput.addTextChangedListener(new AddAutomaticPaymentFragment.IdentifierWatcher());
        int i = opaqueCounter + 31;
        opaqueState = i % 128;
        int i1 = i % 2;
    }

    /**
     * Chooses the debit-account caption by comparing the session's customer segment with a decoded
     * string; buildAutomaticPayment makes the same choice for the description stored on the
     * payment.
     */
    private void setupDebitAccountText() {
        int i = opaqueCounter + 97;
        opaqueState = i % 128;
        int i1 = i % 2;
        String segment = SessionData.getCustomerSegment();
        byte[] bits = new byte[1];
        int i2 = 0;
        bits[0] = 1;
        if ((segment.equals(decodeString(bits, true, new int[]{}).intern()) ? 0 : 1) != 1) {
            int i3 = opaqueState + 107;
            opaqueCounter = i3 % 128;
            if ((i3 % 2 != 0 ? 1 : i2) != 1) {
                debitAccountText.setText(getString(R.string.add_automatic_payment_fragment_text_2));
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                debitAccountText.setText(getString(R.string.add_automatic_payment_fragment_text_2));
            }
        } else {
            debitAccountText.setText(getString(R.string.add_automatic_payment_fragment_text));
        }
    }

    private void setupPasswordDialog() {
        // The helper is bound to this fragment as its listener, so onContinueClicked and cancel
        // receive the dialog's outcome.
        passwordDialog = new PasswordDialogHelper(this, buildPasswordDialogConfig());
        int i = opaqueState + 37;
        opaqueCounter = i % 128;
        if ((i % 2 == 0 ? 21 : 93) != 93) {
            try {
                int i1 = 58 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Every text in the password dialog comes from string resources, so the dialog follows the app
     * locale.
     */
    private PasswordDialogConfig buildPasswordDialogConfig() {
        PasswordDialogConfig config = new PasswordDialogConfig.Builder().setTitle(getString(R.string.add_automatic_payment_fragment_config))
                .setSubtitle(getString(R.string.add_automatic_payment_fragment_subtitle)).setHint(getString(R.string.add_automatic_payment_fragment_hint))
                .setErrorMessage(getString(R.string.add_automatic_payment_fragment_error_message)).setConfirmText(getString(R.string.add_automatic_payment_fragment_confirm_text)).setScreenTitle(getString(R.string.add_automatic_payment_fragment_screen_title))
                .setBackDescription(getString(R.string.add_automatic_payment_fragment_back_description)).build();
        int i = opaqueCounter + 79;
        opaqueState = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            try {
                int i1 = 80 / 0;
                return config;
            } catch (Throwable e) {
                throw e;
            }
        }
        return config;
    }

    /**
     * Reply to loadServices. It hides the dialog, keeps the list for restoreState, clears
     * loadingServices and fills the adapter. If the launching intent carried a valid prefilled
     * code, it also selects the matching service and asks for the company.
     */
    public void onEventMainThread(List<AutomaticPaymentService> list) {
        try {
            Exception e;
            try {
                hideLoadingDialog();
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int i;
            try {
                services = list;
                i = 0;
            } catch (Exception e1) {
                throw e1;
            }
            int i1;
            try {
                loadingServices = false;
                serviceAdapter.addAll(list);
                serviceAdapter.notifyDataSetChanged();
                // hasValidPrefilledCode also stores the code in prefilledCode, which the
                // substrings below depend on.
                i1 = hasValidPrefilledCode() ? 67 : 35;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            if (i1 != 35) {
                // Assumes the matched pattern guarantees at least eight characters; a shorter code
                // would make substring throw here or at the company-code substring.
                String serviceCode = prefilledCode.substring(0, 3);
                int i2 = opaqueState + 33;
                opaqueCounter = i2 % 128;
                int i3 = i2 % 2;
                // The loop keeps running after a match, so every list entry with the same code
                // triggers its own selection and company request.
                for (; (i < list.size() ? 8 : 54) == 8; i++) {
                    if ((list.get(i).getCode().equals(serviceCode) ? 76 : 36) != 36) {
                        int i4 = opaqueState + 75;
                        opaqueCounter = i4 % 128;
                        AutomaticPaymentController target;
                        String companyCode;
                        if (i4 % 2 == 0) {
                            serviceSpinner.setSelection(i / 0);
                            target = controller;
                            companyCode = prefilledCode.substring(2, 79);
                        } else {
                            // Index i in the list sits at spinner position i + 1. For example, a
                            // match at index 2 selects position 3, and a code "00112345XYZ" asks
                            // for service "001" with company "12345".
                            serviceSpinner.setSelection(i + 1);
                            target = controller;
                            companyCode = prefilledCode.substring(3, 8);
                        }
                        // The reply arrives as onEventMainThread(BenefitedCompany), which fills
                        // the identifier from the rest of the prefilled code.
                        target.loadBenefitedCompany(serviceCode, companyCode);
                    }
                }
                return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> view, View selectedView, int position, long id) {
        this.selectedServicePosition = position;
        if ((ignoreNextSelection ? 46 : 30) != 30) {
            ignoreNextSelection = false;
            int i = opaqueState + 21;
            opaqueCounter = i % 128;
            int i1 = i % 2;
            return;
        }
        if (((AddAutomaticPaymentFlowActivity) baseActivity())
                .isReturning()) {
            ((AddAutomaticPaymentFlowActivity) baseActivity())
                    .setReturning(false);
            return;
        }
        boolean enabled;
        // Position 0 disables company selection; any other position enables it.
        if ((position != 0 ? 34 : 88) != 34) {
            enabled = false;
        } else {
            int i = opaqueState + 27;
            opaqueCounter = i % 128;
            int i1 = i % 2;
            enabled = true;
        }
        boolean screenReaderEnabled;
        try {
            setCompanyEnabled(Boolean.valueOf(enabled));
            // The identifier stays disabled until a company is chosen, because the label and
            // allowed input depend on the company.
            setIdentifierEnabled(Boolean.valueOf(false));
            companyName.setText("");
            identifierLabel.setText(defaultIdentifierLabel);
            identifierInput.setText("");
            resetInputError();
            screenReaderEnabled = AccessibilityUtils.isScreenReaderEnabled(getContext());
        } catch (Exception e) {
            throw e;
        }
        // Descriptions are rebuilt because they embed the selected service and the now-empty
        // company, and focus returns to the service container.
        if (screenReaderEnabled) {
            int i = opaqueCounter + 73;
            opaqueState = i % 128;
            int i1 = i % 2;
            setFieldDescription(serviceLabel, serviceSpinner, serviceContainer);
            setFieldDescription(companyLabel, companyName, companyContainer);
            setIdentifierDescription(defaultIdentifierLabel);
            AccessibilityUtils.focusView(serviceContainer);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> view) {
        int i = opaqueCounter + 83;
        opaqueState = i % 128;
        int i1 = i % 2;
        setCompanyEnabled(Boolean.valueOf(false));
        int i2 = opaqueState + 13;
        opaqueCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 10 : 70) != 70) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Both the container and the button lead to the same selection screen.
     */
    void onCompanyContainerClicked() {
        int i = opaqueState + 93;
        opaqueCounter = i % 128;
        int i1 = i % 2;
        openCompanySelection();
        try {
            int i2 = opaqueCounter + 75;
            opaqueState = i2 % 128;
            int i3 = i2 % 2;
            return;
        } catch (Exception e) {
            throw e;
        }
    }

    void onCompanyButtonClicked() {
        int i = opaqueCounter + 25;
        opaqueState = i % 128;
        if ((i % 2 != 0 ? 67 : 39) != 39) {
            openCompanySelection();
            try {
                int i1 = 4 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            openCompanySelection();
        }
        int i1 = opaqueState + 111;
        opaqueCounter = i1 % 128;
        if ((i1 % 2 == 0 ? 29 : 76) != 29) {
            return;
        }
        try {
            ((AddAutomaticPaymentFragment) null).superHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Starts the benefited-company activity for the selected service's code under request code
     * 1200. onCompanySelected handles that kind of result: it reads a company extra on RESULT_OK
     * and finishes the flow on code 2.
     */
    private void openCompanySelection() {
        int i = opaqueState + 71;
        opaqueCounter = i % 128;
        int i1 = i % 2;
        try {
            // getSelectedItem is cast straight to AutomaticPaymentService, so a row that holds any
            // other type would throw ClassCastException here.
            AutomaticPaymentService selectedItem = (AutomaticPaymentService) serviceSpinner.getSelectedItem();
            AutomaticPaymentBenefitedCompanyActivity_.intent(this)
                    .serviceCode(selectedItem.getCode()).startForResult(1200);
        } catch (Exception e) {
            throw e;
        }
        int i2 = opaqueCounter + 27;
        opaqueState = i2 % 128;
        if ((i2 % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            ((AddAutomaticPaymentFragment) null).superHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Applies the shared enable styling to the identifier label and input together.
     */
    private void setIdentifierEnabled(Boolean enabled) {
        View[] views;
        TextView label;
        try {
            int i = opaqueState + 85;
            opaqueCounter = i % 128;
            int i1 = i % 2;
            views = new View[2];
            label = identifierLabel;
        } catch (Exception e) {
            throw e;
        }
        views[0] = label;
        EditText input;
        try {
            input = identifierInput;
        } catch (Exception e) {
            throw e;
        }
        views[1] = input;
        setViewsEnabled(enabled, views);
        int i = opaqueCounter + 79;
        opaqueState = i % 128;
        int i1 = i % 2;
    }

    /**
     * Label and name get alpha and focus handling through setViewsEnabled, while the button and
     * container only have their enabled state switched.
     */
    private void setCompanyEnabled(Boolean enabled) {
        int i = opaqueState + 19;
        opaqueCounter = i % 128;
        int i1 = i % 2;
        int i2;
        try {
            View[] views = new View[2];
            views[0] = companyLabel;
            TextView name = this.companyName;
            i2 = 1;
            views[1] = name;
            setViewsEnabled(enabled, views);
            selectCompanyButton.setEnabled(enabled);
            companyContainer.setEnabled(enabled);
        } catch (Exception e) {
            throw e;
        }
        int i3 = opaqueState + 9;
        opaqueCounter = i3 % 128;
        if ((i3 % 2 == 0 ? 0 : i2) != 0) {
            return;
        }
        try {
            int i4 = 84 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Enabled views get alpha 1.0 and disabled ones 0.5, and each view's enabled and focusable
     * flags are set to the same value. A null enabled makes booleanValue throw
     * NullPointerException, which is rethrown.
     */
    private void setViewsEnabled(Boolean enabled, View... views) {
        try {
            int i = opaqueState + 111;
            opaqueCounter = i % 128;
            int i1 = i % 2;
            int i2;
            Exception e;
            try {
                i2 = enabled.booleanValue() ? 97 : 16;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            float alpha;
            if (i2 != 16) {
                alpha = 1.0F;
            } else {
                alpha = 0.5F;
                int i3 = opaqueState + 75;
                opaqueCounter = i3 % 128;
                int i4 = i3 % 2;
            }
            int length = views.length;
            int i3 = 0;
            while (true) {
                if (i3 >= length) {
                    return;
                }
                int i4;
                try {
                    int i5 = opaqueState + 71;
                    opaqueCounter = i5 % 128;
                    i4 = i5 % 2 == 0 ? 56 : 7;
                } catch (Exception e1) {
                    e = e1;
                    break;
                }
                if (i4 != 7) {
                    View view = views[i3];
                    view.setAlpha(alpha);
                    view.setEnabled(enabled);
                    view.setFocusable(enabled.booleanValue());
                    view.setFocusableInTouchMode(enabled);
                    i3 += 90;
                    continue;
                }
                View view = views[i3];
                view.setAlpha(alpha);
                view.setEnabled(enabled);
                view.setFocusable(enabled.booleanValue());
                view.setFocusableInTouchMode(enabled);
                i3++;
            }
            throw e;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    void onInfoClicked() {
        // The tooltip appears only when AccessibilityUtils.isAccessibilityEnabled reports false;
        // in screen-reader mode setupAccessibility hides this button and shows accessibleInfoText
        // instead.
        if ((!AccessibilityUtils.isAccessibilityEnabled(getContext()) ? 25 : 19) != 19) {
            showInfoTooltip(getContext(), infoButton);
            try {
                int i = opaqueState + 105;
                opaqueCounter = i % 128;
                int i1 = i % 2;
            } catch (Exception e) {
                throw e;
            }
        }
        int i = opaqueCounter + 121;
        opaqueState = i % 128;
        int i1 = i % 2;
    }

    private void showInfoTooltip(Context context, View view) {
        String text = context.getResources().getString(R.string.add_automatic_payment_fragment_text_3);
        TooltipManager.Builder builder = new TooltipManager.Builder(context, text, view, null,
                TooltipController.Position.BOTTOM_RIGHT, R.layout.fragment_add_automatic_payment_2);
        // 40 dp is converted to pixels for the current display density before it is used as the
        // offset.
        builder.setOffset(Integer.valueOf((int) DimensionUtils.dpToPx(40.0F, context)));
        TooltipManager.show(builder, false);
        int i = opaqueCounter + 85;
        opaqueState = i % 128;
        int i1 = i % 2;
    }

    /**
     * Runs when Continue is tapped. Steps in order: log the service choice, hide the keyboard,
     * clear any earlier error, show the loading dialog, rebuild automaticPayment, then validate
     * the identifier against the company code. Success arrives as
     * ValidAutomaticPaymentNumberResponse; failures go through handleError.
     */
    void onContinueButtonClicked() {
        try {
            int i = opaqueState + 103;
            opaqueCounter = i % 128;
            int i1 = i % 2;
            trackServiceSelection(((AutomaticPaymentService) serviceSpinner.getSelectedItem())
                    .getCode());
            KeyboardUtils.hide(getActivity());
            resetInputError();
            showLoadingDialog();
            // Must run before the validate call, which reads the identifier and company code from
            // the freshly built object.
            buildAutomaticPayment();
            controller.validatePaymentNumber(automaticPayment.getIdentifier(), automaticPayment.getCompanyCode());
        } catch (Exception e) {
            throw e;
        }
        int i = opaqueCounter + 7;
        opaqueState = i % 128;
        if ((i % 2 != 0 ? 24 : 82) != 82) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Logs an analytics event for the chosen service. Its bundle carries two fixed decoded pairs
     * and one description entry that depends on the service code. Nothing is logged once the
     * fragment has no activity.
     */
    private void trackServiceSelection(String serviceCode) {
        String descriptionKey = decodeString(new byte[]{}, true,
                new int[]{}).intern();
        if (getActivity() != null) {
            FragmentActivity activity = getActivity();
            Bundle bundle = new Bundle();
            bundle.putString(decodeIndexedString(View.MeasureSpec.getSize(0) + 1079329615,
                    TextUtils.lastIndexOf("", '0', 0) - 30,
                    (short) (76 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                    (byte) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 61),
                    1651493495 - View.combineMeasuredStates(0, 0)).intern(),
                    decodeString(new byte[]{}, false, new int[]{}).intern());
            bundle.putString(decodeString(new byte[]{}, false,
                    new int[]{}).intern(),
                    decodeIndexedString(1079329630 - TextUtils.lastIndexOf("", '0'), -31 - View.getDefaultSize(0, 0),
                    (short) (TextUtils.lastIndexOf("", '0') - 15), (byte) (83 - MotionEvent.axisFromString("")),
                    1651493488 - (ViewConfiguration.getScrollBarSize() >> 8)).intern());
            bundle.putString(decodeString(new byte[]{}, true, new int[]{})
                    .intern(),
                    decodeString(new byte[]{}, false, new int[]{}).intern());
            // The code is matched the way a Java string switch works: hashCode picks the candidate
            // branch and equals then confirms the exact value, giving i from 0 to 3, or -1 for any
            // other code.
            serviceCode.hashCode();
            int hashCode1 = serviceCode.hashCode();
            int i;
            if (hashCode1 != 1607) {
                if (hashCode1 != 47667) {
                    if (hashCode1 != 47728) {
                        if (hashCode1 == 47757 && serviceCode.equals(decodeIndexedString(TextUtils.getOffsetAfter("", 0) + 1079329637,
                                -31 - (android.os.Process.myTid() >> 22), (short) (Color.red(0) - 104),
                                (byte) (android.os.Process.getGidForName("") + 50),
                                1651493437 - (byte) KeyEvent.getModifierMetaStateMask()).intern())) {
                            i = 3;
                        } else {
                            i = -1;
                        }
                    } else {
                        int i1 = 1079329639 - ExpandableListView.getPackedPositionChild(0L);
                        int i2 = -32 - TextUtils.lastIndexOf("", '0', 0, 0);
                        short shortArg = (short) (ExpandableListView.getPackedPositionType(0L) + 125);
                        byte byteArg = (byte) (KeyEvent.normalizeMetaState(0) + 55);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        if (serviceCode.equals(decodeIndexedString(i1, i2, shortArg, byteArg,
                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1651493437).intern())) {
                            i = 2;
                        } else {
                            int i3 = opaqueState + 5;
                            opaqueCounter = i3 % 128;
                            int i4 = i3 % 2;
                            i = -1;
                        }
                    }
                } else {
                    int i1 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1079329643;
                    int i2 = -31 - (ViewConfiguration.getScrollBarSize() >> 8);
                    short shortArg = (short) (KeyEvent.getDeadChar(0, 0) - 90);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    if (serviceCode.equals(decodeIndexedString(i1, i2, shortArg,
                            (byte) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 119),
                            1651493438 - TextUtils.getTrimmedLength("")).intern())) {
                        i = 1;
                    } else {
                        i = -1;
                    }
                }
            } else if (serviceCode.equals(decodeString(new byte[]{}, false, new int[]{}).intern())) {
                i = 0;
            } else {
                i = -1;
            }
            // Mapping: 0 uses put_string_5, 1 uses put_string_3, 2 uses put_string_2, 3 uses
            // put_string, and -1 uses put_string_4 as the fallback description.
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        if (i != 3) {
                            bundle.putString(descriptionKey, getString(R.string.add_automatic_payment_fragment_put_string_4));
                        } else {
                            bundle.putString(descriptionKey, getString(R.string.add_automatic_payment_fragment_put_string));
                            int i1 = opaqueState + 25;
                            opaqueCounter = i1 % 128;
                            int i2 = i1 % 2;
                        }
                    } else {
                        bundle.putString(descriptionKey, getString(R.string.add_automatic_payment_fragment_put_string_2));
                        int i1 = opaqueState + 17;
                        opaqueCounter = i1 % 128;
                        int i2 = i1 % 2;
                    }
                } else {
                    bundle.putString(descriptionKey, getString(R.string.add_automatic_payment_fragment_put_string_3));
                }
            } else {
                bundle.putString(descriptionKey, getString(R.string.add_automatic_payment_fragment_put_string_5));
            }
            AnalyticsTracker tracker = AnalyticsTracker.Companion.getInstance();
            int i1 = 1079329645 - ExpandableListView.getPackedPositionChild(0L);
            int i2 = -31 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            // A system service looked up by a decoded name is required to be non-null and is
            // passed to logEvent as a ConnectivityManager; a different service type would fail the
            // cast.
            Object systemService = activity.getSystemService(decodeIndexedString(i1, i2,
                    (short) (-96 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                    (byte) (111 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)),
                    Gravity.getAbsoluteGravity(0, 0) + 1651493489).intern());
            Objects.requireNonNull(systemService);
            // The event is logged with an empty name, so the bundle carries all the detail.
            tracker.logEvent("", bundle, (ConnectivityManager) systemService);
        }
    }

    @Override
    public void onContinueClicked(String password) {
        int i = opaqueState + 31;
        opaqueCounter = i % 128;
        if ((i % 2 == 0 ? 54 : 41) != 54) {
            ((AddAutomaticPaymentFlowActivity) baseActivity())
                    .hidePasswordStep();
            createContract(password);
        } else {
            ((AddAutomaticPaymentFlowActivity) baseActivity())
                    .hidePasswordStep();
            createContract(password);
            try {
                ((AddAutomaticPaymentFragment) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int i1 = opaqueCounter + 85;
        opaqueState = i1 % 128;
        int i2 = i1 % 2;
    }

    @Override
    public void cancel() {
        int i = opaqueState + 71;
        opaqueCounter = i % 128;
        if ((i % 2 == 0 ? 23 : 7) != 23) {
            ((AddAutomaticPaymentFlowActivity) baseActivity())
                    .hidePasswordStep();
        } else {
            BaseActivity activity;
            try {
                activity = baseActivity();
            } catch (Exception e) {
                throw e;
            }
            try {
                ((AddAutomaticPaymentFlowActivity) activity)
                        .hidePasswordStep();
            } catch (Exception e) {
                throw e;
            }
            try {
                int i1 = 60 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Creates a fresh payment from the current screen state. A null benefitedCompany, meaning no
     * company was chosen, throws NullPointerException at the company-code line.
     */
    private void buildAutomaticPayment() {
        (automaticPayment = new AutomaticPayment()).setIdentifier(identifierInput.getText().toString());
        automaticPayment.setCompanyCode(benefitedCompany.getCode());
        automaticPayment.setCompanyName(benefitedCompany.getName());
        // Same segment test as setupDebitAccountText, so the stored description matches the
        // caption the user saw.
        String segment = SessionData.getCustomerSegment();
        int i = 1;
        if ((segment.equals(decodeString(new byte[]{}, true, new int[]{}).intern()) ? 0 : 1) != 1) {
            int i1 = opaqueCounter + 123;
            opaqueState = i1 % 128;
            int i2 = i1 % 2;
            debitAccountDescription = getString(R.string.add_automatic_payment_fragment_text_2);
        } else {
            debitAccountDescription = getString(R.string.add_automatic_payment_fragment_text);
        }
        automaticPayment.setDebitAccountDescription(debitAccountDescription);
        int i1 = opaqueState + 111;
        opaqueCounter = i1 % 128;
        if ((i1 % 2 != 0 ? 0 : i) != 0) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Rebuilds the form from the fields kept since the last visit: adapter rows, selected
     * position, identifier, company name and label, with both groups enabled. services,
     * automaticPayment and benefitedCompany must all be non-null for this to work.
     */
    private void restoreState() {
        int i = opaqueState + 67;
        opaqueCounter = i % 128;
        int i1 = i % 2;
        ServiceSpinnerAdapter adapter;
        List<AutomaticPaymentService> list;
        try {
            adapter = this.serviceAdapter;
            list = services;
        } catch (Exception e) {
            throw e;
        }
        try {
            adapter.addAll(list);
            this.serviceAdapter.notifyDataSetChanged();
            // Setting the selection fires onItemSelected; setupViews armed ignoreNextSelection so
            // that callback does not wipe what is restored below.
            serviceSpinner.setSelection(selectedServicePosition);
            identifierInput.setText(automaticPayment.getIdentifier());
            companyName.setText(automaticPayment.getCompanyName());
            // Unlike showBenefitedCompany, an empty but non-null company label is used here as-is
            // (lower-cased) instead of falling back to the default label.
            identifierLabel.setText(benefitedCompany.getIdentifierLabel() != null ? benefitedCompany.getIdentifierLabel().toLowerCase() : defaultIdentifierLabel);
            Boolean enabled = true;
            setCompanyEnabled(enabled);
            setIdentifierEnabled(enabled);
        } catch (Exception e) {
            throw e;
        }
        int i2 = opaqueCounter + 25;
        opaqueState = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Builds and sends the contract request. Branch and account come from the user session, and
     * the password is wrapped in DebitCardPassword. The reply is either ContractCreatedEvent or an
     * error for handleError, and the loading dialog covers the wait.
     */
    private void createContract(String password) {
        showLoadingDialog();
        String branch = UserSession.getInstance().getBranch();
        String account = UserSession.getInstance().getAccountNumber();
        CreateAutomaticPaymentContractRequest request = ContractRequestFactory.create(automaticPayment, branch, account);
        request.setPassword(new DebitCardPassword(password));
        controller.createContract(request);
        int i;
        try {
            int i1 = opaqueCounter + 81;
            opaqueState = i1 % 128;
            i = i1 % 2 != 0 ? 0 : 1;
        } catch (Exception e) {
            throw e;
        }
        if (i != 1) {
            try {
                int i1 = 89 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Contract accepted: hide the dialogs and mark the flow as returning, so coming back to this
     * screen restores it instead of reloading. Then move to step 2, passing the payment and the
     * identifier caption shown now.
     */
    public void onEventMainThread(ContractCreatedEvent event) {
        int i = opaqueState + 109;
        opaqueCounter = i % 128;
        int i1 = i % 2;
        hideLoadingDialog();
        passwordDialog.dismiss();
        AddAutomaticPaymentFlowActivity activity = (AddAutomaticPaymentFlowActivity) baseActivity();
        activity.setReturning(true);
        activity.goToStep(automaticPayment, identifierLabel.getText().toString(), 2);
        int i2 = opaqueState + 97;
        opaqueCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Number accepted: the flow activity shows the password step, with this fragment as its
     * listener.
     */
    public void onEventMainThread(ValidAutomaticPaymentNumberResponse response) {
        int i = opaqueCounter + 45;
        opaqueState = i % 128;
        int i1 = i % 2;
        try {
            hideLoadingDialog();
            ((AddAutomaticPaymentFlowActivity) baseActivity())
                    .showPasswordStep(this);
        } catch (Exception e) {
            throw e;
        }
        int i2 = opaqueState + 83;
        opaqueCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            int i3 = 4 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Reply to the prefilled-code company lookup. A null company leaves the screen unchanged.
     * Otherwise the company is stored and shown, and only then is the identifier filled, because
     * showBenefitedCompany clears the input.
     */
    public void onEventMainThread(BenefitedCompany company) {
        if (company != null) {
            int i = opaqueState + 71;
            opaqueCounter = i % 128;
            EditText input;
            String code;
            int start;
            if ((i % 2 == 0 ? 10 : 41) != 41) {
                this.benefitedCompany = company;
                showBenefitedCompany(company);
                input = identifierInput;
                code = this.prefilledCode;
                start = 80;
            } else {
                this.benefitedCompany = company;
                showBenefitedCompany(company);
                input = identifierInput;
                code = this.prefilledCode;
                start = 8;
            }
            // Everything after the eighth character is the identifier; for a code of exactly eight
            // characters this yields an empty string.
            input.setText(code.substring(start));
        }
        int i;
        try {
            int i1 = opaqueState + 103;
            opaqueCounter = i1 % 128;
            i = i1 % 2 == 0 ? 63 : 21;
        } catch (Exception e) {
            throw e;
        }
        if (i != 21) {
            try {
                int i1 = 38 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Marks the identifier as invalid by painting the label and divider with errorColor. It then
     * focuses the input and shows the message in a tooltip 40 dp above the label. resetInputError
     * undoes all of this.
     */
    private void showInputError(String message) {
        identifierLabel.setTextColor(errorColor);
        inputDivider.setBackgroundColor(errorColor);
        identifierInput.requestFocus();
        TooltipManager.Builder builder = new TooltipManager.Builder(getContext(), message,
                identifierLabel, null, TooltipController.Position.TOP, R.layout.fragment_add_automatic_payment);
        builder.setOffset(Integer.valueOf((int) DimensionUtils.dpToPx(40.0F, getContext())));
        TooltipManager.show(builder, false);
        // With a screen reader, accessibility focus moves to the tooltip after a delay so the
        // message gets read, and the input keeps its touch focus.
        if ((AccessibilityUtils.isScreenReaderEnabled(getContext()) ? 1 : 0) == 1) {
            int i = opaqueCounter + 17;
            opaqueState = i % 128;
            TooltipView view;
            int delay;
            if ((i % 2 != 0 ? 97 : 31) != 31) {
                view = TooltipManager.getController().getView(0);
                delay = 1085;
            } else {
                view = TooltipManager.getController().getView(0);
                delay = 700;
            }
            AccessibilityUtils.focusDelayed(view, delay);
            identifierInput.requestFocusFromTouch();
        }
    }

    /**
     * Handles the company selection result. RESULT_OK with an intent that holds a company stores
     * and shows it; a missing company changes nothing. RESULT_OK without an intent falls through
     * to the code-2 test and is ignored, and code 2 closes the whole flow.
     */
    public void onCompanySelected(int resultCode, Intent intent) {
        int i1 = 0;
        if (resultCode == Activity.RESULT_OK) {
            int i2 = opaqueState + 9;
            opaqueCounter = i2 % 128;
            int i3 = i2 % 2;
            if ((intent != null ? 1 : 0) == 1) {
                int i4 = opaqueCounter + 39;
                opaqueState = i4 % 128;
                int i5 = i4 % 2;
                BenefitedCompany company = (BenefitedCompany) intent.getParcelableExtra(decodeString(new byte[]{}, false,
                        new int[]{}).intern());
                if ((company == null ? 1 : i1) != 0) {
                    return;
                }
                benefitedCompany = company;
                showBenefitedCompany(company);
                return;
            }
        }
        if ((resultCode == 2 ? 1 : i1) == 1) {
            int i2 = opaqueState + 83;
            opaqueCounter = i2 % 128;
            int i3 = i2 % 2;
            ((AddAutomaticPaymentFlowActivity) baseActivity())
                    .finishFlow();
        }
    }

    /**
     * Shows the chosen company's name and sets the identifier caption: the company's own label
     * lower-cased, or defaultIdentifierLabel when that label is null or empty. It then clears and
     * enables the input and removes any earlier error.
     */
    private void showBenefitedCompany(BenefitedCompany company) {
        try {
            String label;
            int i;
            Exception e;
            try {
                companyName.setText(company.getName());
                label = defaultIdentifierLabel;
                i = company.getIdentifierLabel() != null ? 0 : 1;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            if (i != 1) {
                int i1 = opaqueCounter + 51;
                opaqueState = i1 % 128;
                int i2 = i1 % 2;
                if (!company.getIdentifierLabel().isEmpty()) {
                    label = company.getIdentifierLabel().toLowerCase();
                }
            }
            identifierLabel.setText(label);
            identifierInput.setText("");
            setIdentifierEnabled(Boolean.valueOf(true));
            resetInputError();
            // With a screen reader, both descriptions are refreshed and focus moves to the company
            // container.
            if ((AccessibilityUtils.isScreenReaderEnabled(getContext()) ? 1 : 0) == 1) {
                int i1 = opaqueCounter + 55;
                opaqueState = i1 % 128;
                if ((i1 % 2 != 0 ? 53 : 42) != 53) {
                    setFieldDescription(companyLabel, companyName, companyContainer);
                    setIdentifierDescription(label);
                    AccessibilityUtils.focusView(companyContainer);
                } else {
                    setFieldDescription(companyLabel, companyName, companyContainer);
                    setIdentifierDescription(label);
                    AccessibilityUtils.focusView(companyContainer);
                    try {
                        int i2 = 2 / 0;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
                try {
                    int i2 = opaqueState + 97;
                    opaqueCounter = i2 % 128;
                    int i3 = i2 % 2;
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
            }
            int i1 = opaqueCounter + 97;
            opaqueState = i1 % 128;
            int i2 = i1 % 2;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public List<String> getRequiredKeys() {
        int i = opaqueState + 89;
        opaqueCounter = i % 128;
        List<String> list;
        if ((i % 2 == 0 ? 66 : 9) != 9) {
            list = OPERATION_KEYS;
            try {
                int i1 = 64 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            list = OPERATION_KEYS;
        }
        return list;
    }

    @Override
    public List<String> getOptionalKeys() {
        try {
            int i = opaqueState + 73;
            opaqueCounter = i % 128;
            int i1 = i % 2;
        } catch (Exception e) {
            throw e;
        }
        List<String> list = Collections.emptyList();
        int i = opaqueState + 67;
        opaqueCounter = i % 128;
        if ((i % 2 == 0 ? 87 : 10) != 10) {
            try {
                ((AddAutomaticPaymentFragment) null).superHashCode();
                return list;
            } catch (Throwable e) {
                throw e;
            }
        }
        return list;
    }

    @Override
    public void handleError(ErrorEvent error) {
        try {
            int i;
            int i1;
            Exception e;
            try {
                hideLoadingDialog();
                boolean loading = loadingServices;
                i = 0;
                i1 = loading ? 1 : 0;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            if (i1 != 0) {
                passwordDialog.reset();
            }
            if ((error instanceof ErrorEvent.Session ? 0 : 1) != 1) {
                int i2 = AddAutomaticPaymentFragment.opaqueState + 97;
                opaqueCounter = i2 % 128;
                int i3 = i2 % 2;
                ErrorHandler.handleSessionError(baseActivity(), (ErrorEvent.Session) error);
            } else if ((error instanceof ErrorEvent.Network ? 31 : 13) != 13) {
                handleNetworkError(error);
            } else if ((isInvalidNumberError(error) ? 1 : i) != 0) {
                int state;
                try {
                    state = AddAutomaticPaymentFragment.opaqueState;
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
                int i2 = state + 123;
                int i3 = i2 % 128;
                int i4;
                try {
                    opaqueCounter = i3;
                    i4 = i2 % 2;
                } catch (Exception e1) {
                    throw e1;
                }
                if (i4 == 0) {
                    handleInvalidNumberError(error);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                } else {
                    handleInvalidNumberError(error);
                }
            } else if (!passwordDialog.handleError(error, this, "")) {
                super.handleError(error);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * When not loading services, shows the generic connection error screen. While loading, the
     * error goes to the reset password dialog helper instead.
     */
    private void handleNetworkError(ErrorEvent error) {
        try {
            int counter;
            Exception e;
            try {
                counter = AddAutomaticPaymentFragment.opaqueCounter;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int i = counter + 33;
            int i1 = i % 128;
            Exception e1;
            try {
                AddAutomaticPaymentFragment.opaqueState = i1;
            } catch (Exception e2) {
                e1 = e2;
                throw e1;
            }
            int i2 = i % 2;
            int i3;
            try {
                i3 = loadingServices ? 29 : 7;
            } catch (Exception e2) {
                e = e2;
                throw e;
            }
            if (i3 != 29) {
                ErrorHandler.showConnectionError(baseActivity());
                return;
            }
            int i4 = AddAutomaticPaymentFragment.opaqueCounter + 107;
            AddAutomaticPaymentFragment.opaqueState = i4 % 128;
            if ((i4 % 2 != 0 ? 1 : 0) != 0) {
                passwordDialog.reset();
                passwordDialog.handleError(error, this, "");
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e2) {
                    throw e2;
                }
            } else {
                passwordDialog.reset();
                passwordDialog.handleError(error, this, "");
            }
            int state;
            try {
                state = AddAutomaticPaymentFragment.opaqueState;
            } catch (Exception e2) {
                e = e2;
                throw e;
            }
            int i5 = state + 13;
            int i6 = i5 % 128;
            try {
                AddAutomaticPaymentFragment.opaqueCounter = i6;
                int i7 = i5 % 2;
                return;
            } catch (Exception e2) {
                e1 = e2;
            }
            throw e1;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * True only when the exception's error code equals a decoded constant; a null error code
     * throws NullPointerException from equals.
     */
    private boolean isInvalidNumberError(ErrorEvent error) {
        int i = opaqueCounter + 51;
        opaqueState = i % 128;
        int i1 = i % 2;
        String errorCode = error.getException().getErrorCode();
        int i2 = 1079329596 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        int i3 = Drawable.resolveOpacity(0, 0) - 31;
        float minVolume = AudioTrack.getMinVolume();
        boolean equals = errorCode.equals(decodeIndexedString(i2, i3,
                (short) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 110),
                (byte) (108 - AndroidCharacter.getMirror('0')), Color.argb(0, 0, 0, 0) + 1651493508).intern());
        int i4 = opaqueCounter + 35;
        opaqueState = i4 % 128;
        if ((i4 % 2 != 0 ? 0 : 1) != 1) {
            try {
                int i5 = 75 / 0;
                return equals;
            } catch (Throwable e) {
                throw e;
            }
        }
        return equals;
    }

    /**
     * Status 404 with the invalid-number code shows an inline error on the identifier; the same
     * code with any other status still opens the password step.
     */
    private void handleInvalidNumberError(ErrorEvent error) {
        int i = opaqueCounter + 55;
        opaqueState = i % 128;
        int i1 = i % 2;
        if ((error.getException().getStatusCode() == 404 ? 1 : 0) != 1) {
            ((AddAutomaticPaymentFlowActivity) baseActivity())
                    .showPasswordStep(this);
        } else {
            int i2 = opaqueState + 123;
            opaqueCounter = i2 % 128;
            int i3 = i2 % 2;
            showInputError(getString(R.string.add_automatic_payment_fragment_input_error));
            int i4 = opaqueCounter + 41;
            opaqueState = i4 % 128;
            int i5 = i4 % 2;
        }
    }

    @Override
    public String tag() {
        int i = opaqueState + 91;
        opaqueCounter = i % 128;
        int i1 = i % 2;
        String tag = decodeIndexedString((ViewConfiguration.getTapTimeout() >> 16) + 1079329658,
                TextUtils.indexOf("", '0', 0, 0) - 30, (short) (KeyEvent.keyCodeFromString("") - 8),
                (byte) (AndroidCharacter.getMirror('0') + 73), TextUtils.indexOf("", '0', 0) + 1651493456).intern();
        int i2 = opaqueCounter + 31;
        opaqueState = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 1) != 1) {
            try {
                int i3 = 23 / 0;
                return tag;
            } catch (Throwable e) {
                throw e;
            }
        }
        return tag;
    }

    /**
     * Handles a result from the password screen. RESULT_CANCELED dismisses the dialog and closes
     * the flow only if services were still loading. Code 1 shows the password step again, code 2
     * closes the flow, and any other code is ignored.
     */
    protected void onPasswordResult(int resultCode, Intent intent) {
        AddAutomaticPaymentFlowActivity activity = (AddAutomaticPaymentFlowActivity) baseActivity();
        if ((resultCode != Activity.RESULT_CANCELED ? 0 : 1) != 1) {
            if (resultCode != 1) {
                try {
                    int i1 = opaqueCounter + 67;
                    opaqueState = i1 % 128;
                    if ((i1 % 2 != 0 ? 68 : 19) != 19 ? resultCode != 2 : resultCode != 2) {
                        return;
                    }
                    activity.finishFlow();
                } catch (Exception e) {
                    throw e;
                }
                try {
                    int i1 = opaqueCounter + 91;
                    opaqueState = i1 % 128;
                    int i2 = i1 % 2;
                } catch (Exception e) {
                    throw e;
                }
            } else {
                activity.showPasswordStep(this);
            }
        } else {
            passwordDialog.dismiss();
            if (loadingServices) {
                activity.finishFlow();
                int i1 = opaqueCounter + 13;
                opaqueState = i1 % 128;
                int i2 = i1 % 2;
            }
        }
    }

    @Override
    public List<String> getOpKeys() {
        int i = opaqueState + 15;
        opaqueCounter = i % 128;
        List<String> list;
        if ((i % 2 == 0 ? 40 : 4) != 4) {
            list = OPERATION_KEYS;
            try {
                ((AddAutomaticPaymentFragment) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            list = OPERATION_KEYS;
        }
        return list;
    }

    @Override
    public void onResume() {
        int i = opaqueState + 39;
        opaqueCounter = i % 128;
        int i1 = i % 2;
        super.onResume();
        AddAutomaticPaymentFlowActivity activity = (AddAutomaticPaymentFlowActivity) baseActivity();
        activity.setToolbarTitle(getString(R.string.add_automatic_payment_fragment_screen_title));
        activity.getToolbar().setNavigationContentDescription(R.string.add_automatic_payment_fragment_back_description);
        activity.setupToolbar();
        showPendingError();
        int i2 = opaqueState + 81;
        opaqueCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 27 : 88) != 27) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Adds screen-reader handling. The service and company containers become click targets that
     * open the spinner or selection screen. The identifier announces a hint on focus, and the
     * conditions card opens the terms. The company and identifier groups are enabled only when
     * returning with restored values.
     */
    private void setupAccessibility() {
        ViewListeners.setOnClickListener(serviceContainer, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddAutomaticPaymentFragment.this.serviceSpinner.performClick();
            }
        });
        ViewListeners.setOnClickListener(companyContainer, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddAutomaticPaymentFragment.callOpenCompanySelection(AddAutomaticPaymentFragment.this);
            }
        });
        identifierInput.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityEvent(View view, AccessibilityEvent event) {
                super.onInitializeAccessibilityEvent(view, event);
                // Event type 8 is AccessibilityEvent.TYPE_VIEW_FOCUSED, so the tooltip closes and
                // the hint is announced when the identifier gains accessibility focus.
                if (event.getEventType() == 8) {
                    AddAutomaticPaymentFragment.callDismissTooltip(AddAutomaticPaymentFragment.this);
                    AccessibilityUtils.announce(AddAutomaticPaymentFragment.this.getContext(),
                            AddAutomaticPaymentFragment.this.getString(R.string.add_automatic_payment_fragment_string));
                }
            }
        });
        ViewListeners.setOnClickListener(generalConditionsCard, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddAutomaticPaymentFragment.callOpenGeneralConditions(AddAutomaticPaymentFragment.this);
            }
        });
        boolean returning = ((AddAutomaticPaymentFlowActivity) baseActivity())
                .isReturning();
        setCompanyEnabled(Boolean.valueOf(returning));
        setIdentifierEnabled(Boolean.valueOf(returning));
        // The tooltip button is replaced by always-visible text, which a screen reader can read in
        // order.
        infoButton.setVisibility(View.GONE);
        accessibleInfoText.setVisibility(View.VISIBLE);
        int i;
        try {
            int i1 = opaqueCounter + 23;
            opaqueState = i1 % 128;
            i = i1 % 2 != 0 ? 12 : 60;
        } catch (Exception e) {
            throw e;
        }
        if (i != 60) {
            try {
                ((AddAutomaticPaymentFragment) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Gives each container one spoken description. For the account container that is its label and
     * the account text joined by a decoded format pattern.
     */
    private void setupContentDescriptions() {
        int i = opaqueCounter + 105;
        opaqueState = i % 128;
        int i1 = i % 2;
        setFieldDescription(serviceLabel, serviceSpinner, serviceContainer);
        setFieldDescription(companyLabel, companyName, companyContainer);
        setIdentifierDescription(defaultIdentifierLabel);
        ConstraintLayout layout = accountContainer;
        Object[] args = {accountLabel.getText(), debitAccountText.getText()};
        layout.setContentDescription(String.format(decodeString(new byte[]{}, false,
                new int[]{}).intern(), args));
        int i2 = opaqueState + 3;
        opaqueCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Builds the container description from the label and field and hides both children from
     * accessibility, so the container is read once. Classes are compared exactly, so a subclass of
     * either widget gets an empty description.
     */
    private void setFieldDescription(TextView label, View field, View container) {
        int i = opaqueState + 121;
        opaqueCounter = i % 128;
        int i1 = i % 2;
        String description;
        if ((field.getClass() == AppCompatSpinner.class ? 67 : 20) != 67) {
            if (field.getClass() == TypefacedTextView.class) {
                int i2 = opaqueCounter + 19;
                opaqueState = i2 % 128;
                int i3 = i2 % 2;
                description = describeTextField(label, (TextView) field);
            } else {
                description = "";
            }
        } else {
            int i2 = opaqueState + 117;
            opaqueCounter = i2 % 128;
            if ((i2 % 2 == 0 ? 0 : 1) != 0) {
                description = describeSpinner(label, (Spinner) field);
            } else {
                description = describeSpinner(label, (Spinner) field);
                try {
                    ((AddAutomaticPaymentFragment) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        Object[] args = {description, getString(R.string.add_automatic_payment_fragment_args)};
        container.setContentDescription(String.format(decodeString(new byte[]{}, false,
                new int[]{}).intern(), args));
        // Value 2 is View.IMPORTANT_FOR_ACCESSIBILITY_NO.
        AccessibilityViewUtils.setImportantForAccessibility(label, 2);
        AccessibilityViewUtils.setImportantForAccessibility(field, 2);
    }

    /**
     * A real selection (position above 0) reads as "n of m" with the service name; position 0
     * reads the label followed by a placeholder text.
     */
    private String describeSpinner(TextView label, Spinner spinner) {
        if ((spinner.getSelectedItemPosition() > 0 ? 13 : 8) != 8) {
            int i = opaqueCounter + 5;
            opaqueState = i % 128;
            int i1 = i % 2;
            return describeSelection(spinner);
        }
        String description = joinLabel(labelPrefix(label), getString(R.string.add_automatic_payment_fragment_description_3));
        int i = opaqueCounter + 97;
        opaqueState = i % 128;
        if ((i % 2 != 0 ? 38 : 9) != 38) {
            return description;
        }
        try {
            int i1 = 67 / 0;
            return description;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * An enabled field reads its label followed by the company-name phrase; a disabled one reads
     * its label followed by its own text. joinLabel lower-cases the second part in both cases.
     */
    private String describeTextField(TextView label, TextView field) {
        int i = opaqueState + 95;
        opaqueCounter = i % 128;
        int i1 = i % 2;
        if ((field.isEnabled() ? 0 : 1) != 1) {
            return joinLabel(label.getText() != null
                    ? label.getText().toString() + decodeString(new byte[]{}, false, new int[]{}).intern() : "",
                    describeCompanyName(field.getText().toString()));
        }
        String description = joinLabel(labelPrefix(label), field.getText().toString().toLowerCase());
        int i2 = opaqueState + 17;
        opaqueCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 57 : 32) != 32) {
            try {
                int length = ((Object[]) null).length;
                return description;
            } catch (Throwable e) {
                throw e;
            }
        }
        return description;
    }

    /**
     * The identifier caption's description is the given label plus a disabled suffix when the
     * label view is disabled.
     */
    private void setIdentifierDescription(String label) {
        int i = opaqueState + 39;
        opaqueCounter = i % 128;
        int i1 = i % 2;
        identifierLabel.setContentDescription(String.format(getString(R.string.add_automatic_payment_fragment_content_description), label, getDisabledSuffix(identifierLabel)));
        int i2 = opaqueCounter + 119;
        opaqueState = i2 % 128;
        if ((i2 % 2 != 0 ? 64 : 5) != 5) {
            try {
                int i3 = 76 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Returns an empty string for enabled views, so enabled fields carry no extra words.
     */
    private String getDisabledSuffix(TextView view) {
        int i = opaqueState + 45;
        opaqueCounter = i % 128;
        int i1 = i % 2;
        String suffix;
        if ((view.isEnabled() ? 0 : 1) != 0) {
            suffix = getString(R.string.add_automatic_payment_fragment_suffix);
        } else {
            int i2 = opaqueState + 41;
            opaqueCounter = i2 % 128;
            int i3 = i2 % 2;
            suffix = "";
        }
        return suffix;
    }

    /**
     * Returns the label text plus a decoded separator, or an empty string when the label has no
     * text.
     */
    private String labelPrefix(TextView view) {
        int i = opaqueState + 91;
        opaqueCounter = i % 128;
        int i1 = i % 2;
        String prefix;
        if (view.getText() != null) {
            prefix = view.getText().toString() + decodeString(new byte[]{}, false, new int[]{}).intern();
            int i2 = opaqueCounter + 15;
            opaqueState = i2 % 128;
            int i3 = i2 % 2;
        } else {
            prefix = "";
        }
        return prefix;
    }

    /**
     * Lower-cases only the value, not the prefix, then joins both with a decoded format pattern.
     */
    private static String joinLabel(String prefix, String value) {
        int i = opaqueState + 91;
        opaqueCounter = i % 128;
        int i1 = i % 2;
        Object[] args = {prefix, value.toLowerCase()};
        String joined = String.format(decodeString(new byte[]{}, false, new int[]{})
                .intern(), args);
        int i2 = opaqueState + 45;
        opaqueCounter = i2 % 128;
        int i3 = i2 % 2;
        return joined;
    }

    /**
     * The position is shown one-based and the total is the adapter count. For example, position 2
     * in an adapter of 5 rows yields "3" and "5"; that count includes row 0.
     */
    private String describeSelection(Spinner spinner) {
        int i = opaqueCounter + 85;
        opaqueState = i % 128;
        int i1 = i % 2;
        String description = String.format(getString(R.string.add_automatic_payment_fragment_description_2), String.valueOf(spinner.getSelectedItemPosition() + 1),
                String.valueOf(serviceAdapter.getCount()),
                ((AutomaticPaymentService) spinner.getSelectedItem())
                .getName());
        int i2 = opaqueCounter + 41;
        opaqueState = i2 % 128;
        int i3 = i2 % 2;
        return description;
    }

    /**
     * Wraps the company name in a resource phrase for spoken output.
     */
    private String describeCompanyName(String name) {
        int i = opaqueCounter + 105;
        opaqueState = i % 128;
        int i1 = i % 2;
        String description = String.format(getString(R.string.add_automatic_payment_fragment_description), name);
        int i2 = opaqueCounter + 97;
        opaqueState = i2 % 128;
        if ((i2 % 2 != 0 ? 61 : 68) != 68) {
            try {
                int length = ((Object[]) null).length;
                return description;
            } catch (Throwable e) {
                throw e;
            }
        }
        return description;
    }

    /**
     * Opens the general hiring conditions screen; no result is expected back.
     */
    private void openGeneralConditions() {
        int i = opaqueCounter + 87;
        opaqueState = i % 128;
        int i1 = i % 2;
        HiringGeneralConditionsActivity_.intent(this).start();
        int i2;
        try {
            int i3 = opaqueCounter + 37;
            opaqueState = i3 % 128;
            i2 = i3 % 2 != 0 ? 86 : 83;
        } catch (Exception e) {
            throw e;
        }
        if (i2 != 86) {
            return;
        }
        try {
            ((AddAutomaticPaymentFragment) null).superHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Lets the flow queue an error for the next onResume. Passing null would make showPendingError
     * throw at isEmpty.
     */
    public void setPendingErrorMessage(String message) {
        int i = opaqueCounter + 59;
        opaqueState = i % 128;
        int i1 = i % 2;
        pendingErrorMessage = message;
        int i2 = opaqueState + 91;
        opaqueCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Shows a queued error 500 ms later on the current thread's looper, which gives the view time
     * to be laid out; the runnable then clears the field so the message appears once.
     */
    private void showPendingError() {
        int i = opaqueState + 19;
        opaqueCounter = i % 128;
        int i1 = i % 2;
        if (!pendingErrorMessage.isEmpty()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    AddAutomaticPaymentFragment fragment = AddAutomaticPaymentFragment.this;
                    AddAutomaticPaymentFragment.callShowInputError(fragment, AddAutomaticPaymentFragment.getPendingErrorMessage(fragment));
                    AddAutomaticPaymentFragment.updatePendingErrorMessage(AddAutomaticPaymentFragment.this, "");
                }
            }, 500L);
        }
        int i2 = opaqueState + 73;
        opaqueCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Closes the tooltip and puts back the default label and divider colors, undoing
     * showInputError.
     */
    private void resetInputError() {
        int i = opaqueState + 77;
        opaqueCounter = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            dismissTooltip();
            identifierLabel.setTextColor(defaultLabelColor);
            inputDivider.setBackgroundColor(defaultDividerColor);
        } else {
            dismissTooltip();
            try {
                identifierLabel.setTextColor(defaultLabelColor);
                inputDivider.setBackgroundColor(defaultDividerColor);
            } catch (Exception e) {
                throw e;
            }
            try {
                int i1 = 61 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i1 = opaqueState + 123;
        opaqueCounter = i1 % 128;
        int i2 = i1 % 2;
    }

    /**
     * Closes the tooltip through the shared TooltipManager controller, which is the same
     * controller showInputError's tooltip was shown with.
     */
    private void dismissTooltip() {
        int i = opaqueState + 69;
        opaqueCounter = i % 128;
        if ((i % 2 == 0 ? 98 : 17) != 17) {
            TooltipManager.getController().dismiss(1);
        } else {
            TooltipController tooltipController;
            try {
                tooltipController = TooltipManager.getController();
            } catch (Exception e) {
                throw e;
            }
            try {
                tooltipController.dismiss(0);
            } catch (Exception e) {
                throw e;
            }
        }
    }

    /**
     * Checks the launching intent for a string extra. When that extra matches a decoded pattern,
     * it is stored in prefilledCode and true is returned; a missing or non-matching extra returns
     * false and leaves prefilledCode untouched.
     */
    private boolean hasValidPrefilledCode() {
        int i = opaqueCounter + 73;
        opaqueState = i % 128;
        int i1 = i % 2;
        boolean valid = false;
        String stringExtra;
        if ((i1 != 0 ? 0 : 1) != 1) {
            stringExtra = flowActivity.getIntent()
                    .getStringExtra(decodeString(new byte[]{}, false, new int[]{}).intern());
            if ((stringExtra != null ? 0 : 1) == 1) {
                return valid;
            }
        } else {
            stringExtra = flowActivity.getIntent()
                    .getStringExtra(decodeString(new byte[]{}, false, new int[]{}).intern());
            if (stringExtra == null) {
                return valid;
            }
        }
        int i2 = opaqueState + 15;
        opaqueCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) != 1
                ? (stringExtra.matches(decodeString(new byte[]{},
                false, new int[]{}).intern()) ? 50 : 64) != 64
                : stringExtra.matches(decodeString(new byte[]{},
                true, new int[]{}).intern())) {
            prefilledCode = stringExtra;
            valid = true;
        }
        return valid;
    }

    // Decodes an obfuscated string from the character table
    private static String decodeString(byte[] bits, boolean reverse, int[] params) {
        // params holds, in order, the start in encodedChars, the length, a shift subtracted from
        // every character, and a left rotation; fewer than four entries throws
        // ArrayIndexOutOfBoundsException.
        int start = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] chars = AddAutomaticPaymentFragment.encodedChars;
        char[] cs = new char[length];
        System.arraycopy(chars, start, cs, 0, length);
        int i4 = 80;
        // With bits present, each output character is twice the table character, plus its bit,
        // minus the previous output character. For example, inputs 5 and 7 with bits 1 and 0 give
        // 11 and then 3.
        if ((bits != null ? 0 : 1) != 1) {
            int i5 = AddAutomaticPaymentFragment.opaqueState + 1;
            opaqueCounter = i5 % 128;
            int i6 = i5 % 2;
            char[] cs1 = new char[length];
            char c = '\0';
            for (int i7 = 0; i7 < length; i7++) {
                int i8 = opaqueCounter + 87;
                AddAutomaticPaymentFragment.opaqueState = i8 % 128;
                if (i8 % 2 != 0 ? (bits[i7] == 0 ? 80 : 94) != 94 : bits[i7] == 1) {
                    cs1[i7] = (char) ((cs[i7] << 1) + 1 - c);
                } else {
                    cs1[i7] = (char) ((cs[i7] << 1) - c);
                }
                c = cs1[i7];
            }
            int state;
            try {
                state = AddAutomaticPaymentFragment.opaqueState;
            } catch (Exception e) {
                throw e;
            }
            int i7 = state + 11;
            int i8 = i7 % 128;
            try {
                opaqueCounter = i8;
                int i9 = i7 % 2;
                cs = cs1;
            } catch (Exception e) {
                throw e;
            }
        }
        // Rotates left by rotation places. For example, abcde with rotation 2 becomes cdeab; a
        // rotation larger than length throws from arraycopy.
        if (rotation > 0) {
            char[] cs1 = new char[length];
            System.arraycopy(cs, 0, cs1, 0, length);
            int i5 = length - rotation;
            System.arraycopy(cs1, 0, cs, i5, rotation);
            System.arraycopy(cs1, rotation, cs, 0, i5);
        }
        // Reversal runs after the rotation and before the shift, so the order of these steps
        // decides the result.
        if ((reverse ? 27 : i4) == 27) {
            char[] cs1 = new char[length];
            for (int i5 = 0; i5 < length; i5++) {
                cs1[i5] = cs[length - i5 - 1];
            }
            cs = cs1;
        }
        if (shift > 0) {
            for (int i5 = 0; (i5 < length ? 1 : 0) != 0; i5++) {
                cs[i5] -= params[2];
            }
        }
        return new String(cs);
    }

    // Decodes an obfuscated string from the byte or short table
    private static String decodeIndexedString(int index, int lengthBase, short shift, byte mask, int firstChar) {
        StringBuilder builder = new StringBuilder();
        int length = lengthBase + lengthOffset;
        int i4 = 0;
        int i5 = 1;
        int readLength;
        // A computed length of -1 means the real length is stored in the table at the index
        // itself, and reading then starts one entry later.
        if (length == -1) {
            int i7 = opaqueCounter + 33;
            opaqueState = i7 % 128;
            int i8 = i7 % 2;
            readLength = 1;
        } else {
            readLength = 0;
        }
        if ((readLength != 0 ? 59 : 3) == 59) {
            if ((AddAutomaticPaymentFragment.encodedBytes != null ? 1 : 0) != 0) {
                length = (byte) (AddAutomaticPaymentFragment.encodedBytes[indexOffset + index] + lengthOffset);
            } else {
                try {
                    length = (short) (AddAutomaticPaymentFragment.encodedShorts[indexOffset + index] + lengthOffset);
                } catch (Exception e) {
                    throw e;
                }
            }
        }
        if (length > 0) {
            int i7 = opaqueState + 19;
            opaqueCounter = i7 % 128;
            int i8 = i7 % 2;
            int i9 = index + length - 2 + indexOffset;
            if (readLength != 0) {
                int i10 = opaqueState + 21;
                opaqueCounter = i10 % 128;
                int i11 = i10 % 2;
                i4 = 1;
            }
            int position = i9 + i4;
            char c = (char) (firstChar + charOffset);
            builder.append(c);
            while (i5 < length) {
                int next;
                short value;
                if (AddAutomaticPaymentFragment.encodedBytes != null) {
                    int i12 = opaqueCounter + 69;
                    opaqueState = i12 % 128;
                    int i13 = i12 % 2;
                    byte[] bytes = AddAutomaticPaymentFragment.encodedBytes;
                    next = position - 1;
                    value = (byte) (bytes[position] + shift);
                } else {
                    short[] shorts = AddAutomaticPaymentFragment.encodedShorts;
                    next = position - 1;
                    value = (short) (shorts[position] + shift);
                }
                // The compound assignment narrows the int sum back to char, so the running value
                // wraps modulo 65536.
                c += value ^ mask;
                position = next;
                builder.append(c);
                i5++;
                int i12 = opaqueState + 35;
                opaqueCounter = i12 % 128;
                int i13 = i12 % 2;
            }
        }
        return builder.toString();
    }

    /**
     * Sets every table and offset the two decoders read; the static initializer runs it before any
     * string is decoded.
     */
    static void initDecoderTables() {
        encodedChars = new char[]{};
        charOffset = -1651493390;
        lengthOffset = 30;
        encodedBytes = new byte[]{};
        indexOffset = -1079329596;
    }

    @Override
    public void onKeysChecked(boolean checked) {
        int i;
        try {
            int i1 = opaqueState + 49;
            opaqueCounter = i1 % 128;
            i = i1 % 2 == 0 ? 22 : 20;
        } catch (Exception e) {
            throw e;
        }
        if (i != 22) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public String gaScreenName() {
        int i = AddAutomaticPaymentFragment.opaqueState + 65;
        opaqueCounter = i % 128;
        int i1 = i % 2;
        int state;
        try {
            state = AddAutomaticPaymentFragment.opaqueState;
        } catch (Exception e) {
            throw e;
        }
        int i2 = state + 105;
        int i3 = i2 % 128;
        int i4;
        try {
            opaqueCounter = i3;
            i4 = i2 % 2 == 0 ? 0 : 1;
        } catch (Exception e) {
            throw e;
        }
        if (i4 != 0) {
            return "";
        }
        try {
            int i5 = 6 / 0;
            return "";
        } catch (Throwable e) {
            throw e;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Keeps Continue enabled only while the identifier has text and caps the text at 30
     * characters. The delete re-enters afterTextChanged: pasting 35 characters deletes 30 to 35,
     * and the second pass sees exactly 30 and stops.
     */
    class IdentifierWatcher implements TextWatcher {
        private IdentifierWatcher() {}

        @Override
        public void afterTextChanged(Editable editable) {
            AddAutomaticPaymentFragment.this.continueButton.setEnabled(editable.length() != 0);
            if (editable.length() > 30) {
                editable.delete(30, editable.length());
            }
        }

        @Override
        public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
    }

    /**
     * Returns the superclass hashCode, ignoring any override in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
