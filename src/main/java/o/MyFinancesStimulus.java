/*
 * Drives a confirmation screen for automatic payments, where mode 1 loads an existing contract
 * through the presenter and mode 2 creates a new contract from the payment being added. onContinue
 * fills the texts and status adapter for the current mode, onConfirm or dispatchMode sends the
 * request behind a loading dialog, and onEventMainThread or handleError hide that dialog and
 * finish or route the outcome. initKeys must fill the static keys before the two string decoders
 * run; those decoders produce the op keys, the tag and the intent extra names. Many methods also
 * rewrite two static counters as running values modulo 128.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.daldadex.pf.feature.payment.automatic.activity.AddAutomaticPaymentFlowActivity;
import br.com.daldadex.pf.feature.payment.automatic.activity.AutomaticPaymentFlowActivity;
import br.com.daldadex.pf.feature.payment.automatic.interfaces.CancelAutomaticPaymentResponse;
import br.com.daldadex.pf.feature.payment.automatic.model.AutomaticPayment;
import br.com.daldadex.pf.feature.payment.automatic.model.AutomaticPaymentContractDetail;
import br.com.daldadex.pf.feature.payment.automatic.model.CreateAutomaticPaymentContractRequest;
import br.com.daldadex.pf.ui.view.custom.TypefacedButtonView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import common.BaseFragment;

public class MyFinancesStimulus extends BaseFragment implements StimulusAdapter.Listener {
    /**
     * Public constant whose value is null; nothing in this class reads it.
     */
    public static final String DEFAULT_VALUE = null;

    /**
     * 64-bit value set by initKeys; StringDecoder.decode and the mixing loop in decrypt both use
     * it.
     */
    private static long key;

    /**
     * This and the other mask fields are passed to CharPairCipher.decrypt in the order mask4,
     * mask1, mask2, mask3, so reordering the fields' assignments in initKeys changes every
     * pair-decoded string.
     */
    private static char mask1;

    private static char mask2;

    private static char mask3;

    /**
     * Shared with counterB: each update stores (other counter + odd constant) % 128, which keeps
     * both in 0..127 while their inputs stay non-negative, and the parity of the intermediate sum
     * picks a branch in many methods.
     */
    private static int counterA;

    private static char mask4;

    /**
     * Fixed-size list from Arrays.asList holding three interned strings; getOpKeys and
     * getOpKeysCopy both return this same instance rather than a new list.
     */
    private static final List<String> opKeys;

    private static int counterB;

    String phonesDescAlt;
    String titleAlt;
    /**
     * Used only on the mode 1 path, for the bound details and for the contract extra sent back in
     * onEventMainThread.
     */
    AutomaticPaymentContractDetail contractDetail;
    AutomaticPaymentPresenter presenter;
    String contractCode;
    /**
     * Used on the mode 2 path to build the create request, the bound details and the code extra in
     * the result intent.
     */
    AutomaticPayment payment;
    ViewGroup rootView;
    TextView subtitleView;
    private StimulusAdapter adapter;
    String phonesDescription;
    String agencyCode;
    /**
     * Only values 1 and 2 select behaviour; for any other value dispatchMode, onConfirm, onResume
     * and onEventMainThread take no mode-specific action, and onContinue only focuses footerView.
     */
    int mode;
    TextView footerView;
    TextView titleView;
    TypefacedButtonView actionButton;
    String subtitleDescAlt;
    String contractRef;
    TextView detailsView2;
    String subtitle;
    TextView detailsView1;
    String title;
    String subtitleAlt;
    String subtitleDescription;

    static {
        // counterB is set before any decoding because decrypt and decryptPairs read it when
        // updating counterA.
        counterB = 1;
        // Must run before the decode calls below, since static fields would otherwise still hold
        // zero when the decoders read key and the masks.
        initKeys();
        // Each length argument comes from a platform call with fixed inputs; for example
        // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216, so adding 16777217 gives a length
        // of 1.
        opKeys = Arrays.asList(new String[]{decrypt(new char[]{}, View.getDefaultSize(0, 0) + 1).intern(),
                decrypt(new char[]{},
                Color.rgb(0, 0, 0) + 16777217).intern(),
                decryptPairs(new char[]{}, Gravity.getAbsoluteGravity(0, 0) + 45)
                .intern()});
        int i = counterA + 117;
        counterB = i % 128;
        int i1 = i % 2;
    }

    @Override
    public List<String> getOpKeys() {
        int i = counterA + 5;
        counterB = i % 128;
        int i1 = i % 2;
        List<String> keys;
        try {
            keys = MyFinancesStimulus.opKeys;
        } catch (Exception e) {
            throw e;
        }
        int i2 = counterB + 11;
        counterA = i2 % 128;
        if ((i2 % 2 != 0 ? 1 : 0) != 1) {
            return keys;
        }
        try {
            int i3 = 5 / 0;
            return keys;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public String tag() {
        int i = counterA + 59;
        counterB = i % 128;
        return ((i % 2 == 0 ? 61 : 36) != 36
                ? decrypt(new char[]{}, 53 - AndroidCharacter.getMirror('c'))
                : decrypt(new char[]{}, 49 - AndroidCharacter.getMirror('0'))).intern();
    }

    @Override
    public List<String> getOpKeysCopy() {
        int i = counterA + 7;
        counterB = i % 128;
        List<String> keys;
        if ((i % 2 == 0 ? 6 : 31) != 31) {
            try {
                keys = MyFinancesStimulus.opKeys;
            } catch (Exception e) {
                throw e;
            }
            try {
                int i1 = 11 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            keys = MyFinancesStimulus.opKeys;
        }
        return keys;
    }

    @Override
    public List<String> getEmptyList() {
        int current;
        try {
            current = MyFinancesStimulus.counterA;
        } catch (Exception e) {
            throw e;
        }
        int i = current + 63;
        int i1 = i % 128;
        try {
            counterB = i1;
        } catch (Exception e) {
            throw e;
        }
        int i2 = i % 2;
        List<String> emptyList = Collections.emptyList();
        int i3 = counterB + 15;
        MyFinancesStimulus.counterA = i3 % 128;
        int i4 = i3 % 2;
        return emptyList;
    }

    @Override
    public String gaScreenName() {
        int i = counterB + 73;
        counterA = i % 128;
        if ((i % 2 != 0 ? 37 : 91) != 91) {
            try {
                int i1 = 62 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return null;
    }

    /**
     * Same routing as onConfirm: mode 1 loads the contract, mode 2 submits a new one, and other
     * modes do nothing.
     */
    void dispatchMode() {
        int i = counterA + 109;
        counterB = i % 128;
        int i1 = i % 2;
        int i2 = mode;
        if ((i2 == 1 ? 0 : 1) != 0) {
            if ((i2 == 2 ? 50 : 41) != 41) {
                try {
                    int i3 = counterB + 35;
                    counterA = i3 % 128;
                    int i4 = i3 % 2;
                } catch (Exception e) {
                    throw e;
                }
                submitNewContract();
            }
        } else {
            loadContract();
        }
    }

    /**
     * The loading dialog is shown first; hideLoadingDialog is called later in onEventMainThread
     * and handleError.
     */
    private void loadContract() {
        int i = counterB + 45;
        counterA = i % 128;
        int i1 = i % 2;
        showLoadingDialog();
        // Account comes from the current session, while contractCode and agencyCode are fields
        // that must be set before this call.
        String account = application.getSession().getAccount();
        presenter.loadContract(account, contractCode, agencyCode);
        int i2 = counterB + 7;
        counterA = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Mode 2 tracks the confirm screen, sets its texts and status adapter; mode 1 tracks the
     * cancel-confirm screen and uses the alternate texts and adapter.
     */
    void onContinue() {
        int i = mode;
        if ((i == 1 ? 62 : 44) != 62) {
            if ((i == 2 ? 0 : 1) != 1) {
                int i1 = counterA + 71;
                counterB = i1 % 128;
                int i2 = i1 % 2;
                trackPageName(ScreenName.DA_DA_CONFIRM.getValue(), getActivity());
                applyTexts();
                showStatusAdapter();
                int i3 = counterA + 73;
                counterB = i3 % 128;
                int i4 = i3 % 2;
            }
        } else {
            trackPageName(ScreenName.DA_CANCEL_CONFIRM.getValue(), getActivity());
            showAlt();
            showAltAdapter();
        }
        // Runs for every mode, so footerView must be bound even when mode is neither 1 nor 2.
        ViewUtils.focusView(footerView);
        int i1;
        try {
            int i2 = counterA + 67;
            counterB = i2 % 128;
            i1 = i2 % 2 == 0 ? 1 : 0;
        } catch (Exception e) {
            throw e;
        }
        if (i1 != 1) {
            return;
        }
        try {
            int i2 = 26 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Mode 1 path: replaces adapter with one built from buildStatus and binds the held
     * contractDetail into rootView.
     */
    private void showAltAdapter() {
        adapter = new StimulusAdapter(this, buildStatus());
        Context context = getContext();
        DetailsRenderer sucessfully = new DetailsRenderer(context);
        // Label and details are cleared while binding and restored afterwards
        String bd = contractDetail.getLabel();
        String bd2 = contractDetail.getDetails();
        contractDetail.setLabel("");
        contractDetail.setDetails("");
        // If bindDetails throws here, the label and details stay empty because the restore lines
        // below never run.
        AutomaticPaymentUtils.bindDetails(sucessfully, contractDetail, rootView);
        // Restoring keeps contractDetail intact for later reads, such as getContract in
        // onEventMainThread.
        contractDetail.setLabel(bd);
        contractDetail.setDetails(bd2);
        int i = counterB + 7;
        counterA = i % 128;
        if ((i % 2 != 0 ? 41 : 61) != 41) {
            return;
        }
        try {
            ((MyFinancesStimulus) null).superHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Mode 2 path: the details come from a fresh object built from payment and contractRef, so
     * contractDetail is not read here.
     */
    private void showStatusAdapter() {
        adapter = new StimulusAdapter(this, buildAltStatus());
        Context context = getContext();
        DetailsRenderer sucessfully = new DetailsRenderer(context);
        AutomaticPaymentUtils.bindDetails(sucessfully, ContractDetailFactory.fromPayment(getContext(), payment, contractRef), rootView);
        int i = counterB + 117;
        counterA = i % 128;
        int i1 = i % 2;
    }

    /**
     * Mode 1 texts; both detail views are made visible, the opposite of applyTexts.
     */
    private void showAlt() {
        int i = counterB + 107;
        counterA = i % 128;
        int i1 = i % 2;
        try {
            titleView.setText(titleAlt);
            subtitleView.setText(subtitleAlt);
            subtitleView.setContentDescription(subtitleDescAlt);
            detailsView1.setVisibility(View.VISIBLE);
            detailsView2.setVisibility(View.VISIBLE);
            actionButton.setContentDescription(phonesDescAlt);
        } catch (Exception e) {
            throw e;
        }
        int i2 = counterA + 103;
        counterB = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) != 1) {
            try {
                int i3 = 6 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Mode 2 texts; both detail views are hidden, so switching modes on the same view relies on
     * these two methods each setting visibility.
     */
    private void applyTexts() {
        int i = counterB + 77;
        counterA = i % 128;
        int i1 = i % 2;
        titleView.setText(title);
        subtitleView.setText(subtitle);
        subtitleView.setContentDescription(subtitleDescription);
        detailsView1.setVisibility(View.GONE);
        detailsView2.setVisibility(View.GONE);
        actionButton.setContentDescription(phonesDescription);
        try {
            int i2 = counterB + 119;
            counterA = i2 % 128;
            int i3 = i2 % 2;
            return;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Status for mode 2, built mostly from the add automatic payment strings; the screen title
     * matches the toolbar title set in onResume.
     */
    private MyFinancesStatus buildAltStatus() {
        MyFinancesStatus status = new MyFinancesStatus.Builder().setTitle(getString(R.string.add_automatic_payment_fragment_config)).setDescription(getString(R.string.add_automatic_payment_fragment_subtitle)).setSubtitle(getString(R.string.add_automatic_payment_fragment_hint)).setLabel(getString(R.string.add_automatic_payment_fragment_error_message)).setAmountLabel(getString(R.string.add_automatic_payment_fragment_confirm_text)).setScreenTitle(getString(R.string.my_finances_stimulus_status_6)).setErrorMessage(getString(R.string.add_automatic_payment_fragment_back_description)).setErrorMessage(getString(R.string.add_automatic_payment_fragment_back_description)).build();
        int i = counterB + 69;
        counterA = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            return status;
        }
        try {
            int length = ((Object[]) null).length;
            return status;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Status for mode 1; its error message uses the same string resource that handleError passes
     * as the default error text.
     */
    private MyFinancesStatus buildStatus() {
        MyFinancesStatus status = new MyFinancesStatus.Builder().setTitle(getString(R.string.my_finances_stimulus_status_2)).setDescription(getString(R.string.my_finances_stimulus_status_3)).setSubtitle(getString(R.string.my_finances_stimulus_status_4)).setLabel(getString(R.string.my_finances_stimulus_status_5)).setAmountLabel(getString(R.string.add_automatic_payment_fragment_confirm_text)).setScreenTitle(getString(R.string.my_finances_stimulus_status_6)).setErrorMessage(getString(R.string.my_finances_stimulus_status)).build();
        int i = counterA + 125;
        counterB = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return status;
            } catch (Throwable e) {
                throw e;
            }
        }
        return status;
    }

    /**
     * Agency and account are read from the session at call time, and both branches send the same
     * create request through the presenter.
     */
    private void submitNewContract() {
        int i = counterB + 51;
        counterA = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            showLoadingDialog();
            String agency = application.getSession().getAgency();
            String account = application.getSession().getAccount();
            CreateAutomaticPaymentContractRequest request = AutomaticPaymentUtils.buildCreateContractRequest(payment, agency, account);
            presenter.createContract(request);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            showLoadingDialog();
            String agency = application.getSession().getAgency();
            String account = application.getSession().getAccount();
            CreateAutomaticPaymentContractRequest request = AutomaticPaymentUtils.buildCreateContractRequest(payment, agency, account);
            presenter.createContract(request);
        }
        try {
            int i1 = counterA + 77;
            counterB = i1 % 128;
            int i2 = i1 % 2;
            return;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public void onRefresh(boolean refreshing) {
        int i = counterB + 87;
        counterA = i % 128;
        if ((i % 2 != 0 ? 63 : 66) != 63) {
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
     * Delegates to the adapter, which is only assigned by onContinue for mode 1 or 2, so calling
     * this earlier dereferences a null adapter.
     */
    public void showConfirmation() {
        try {
            int i = counterB + 19;
            counterA = i % 128;
            int i1 = i % 2;
        } catch (Exception e) {
            throw e;
        }
        adapter.showConfirmation();
        int i = counterA + 111;
        counterB = i % 128;
        int i1 = i % 2;
    }

    @Override
    public void onResume() {
        super.onResume();
        int i = mode;
        if ((i == 1 ? 30 : 15) != 15) {
            int i1 = counterB + 7;
            counterA = i1 % 128;
            int i2 = i1 % 2;
            AutomaticPaymentFlowActivity baseActivity = (AutomaticPaymentFlowActivity) baseActivity();
            baseActivity.setToolbarTitle(getString(R.string.my_finances_stimulus_status_6));
            baseActivity.getToolbar().setNavigationContentDescription(R.string.my_finances_stimulus_navigation_content_description);
            // Mode 1 uses its own navigation content description; mode 2 below uses the second one
            // and calls the same toolbar helpers in a different order.
            baseActivity.hideStepIndicator();
            baseActivity.showBackNavigation();
        } else if ((i == 2 ? 26 : 87) != 87) {
            AddAutomaticPaymentFlowActivity addAutomaticPaymentFlowActivity = (AddAutomaticPaymentFlowActivity) baseActivity();
            addAutomaticPaymentFlowActivity.setToolbarTitle(getString(R.string.my_finances_stimulus_status_6));
            addAutomaticPaymentFlowActivity.getToolbar().setNavigationContentDescription(R.string.my_finances_stimulus_navigation_content_description_2);
            addAutomaticPaymentFlowActivity.showBackNavigation();
            addAutomaticPaymentFlowActivity.hideStepIndicator();
        }
        int i1 = counterB + 109;
        counterA = i1 % 128;
        int i2 = i1 % 2;
    }

    /**
     * Any throwable raised inside is rethrown through sneakyThrow, so checked exceptions leave
     * this method without being declared.
     */
    public void onConfirm() {
        try {
            int i = counterB + 81;
            counterA = i % 128;
            int i1 = i % 2 != 0 ? 73 : 5;
            int i2 = 1;
            int i3;
            Exception e;
            if (i1 != 73) {
                try {
                    i3 = mode;
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
                if (i3 == 1) {
                    loadContract();
                    return;
                }
            } else {
                i3 = mode;
                // Mode 1 loads the contract and returns; otherwise control falls through to the
                // mode 2 check.
                if ((i3 == 1 ? 13 : 77) != 77) {
                    loadContract();
                    return;
                }
            }
            if (i3 == 2) {
                int i4;
                try {
                    int i5 = counterB + 113;
                    counterA = i5 % 128;
                    i4 = i5 % 2 != 0 ? 0 : i2;
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
                if (i4 != 0) {
                    submitNewContract();
                    return;
                }
                submitNewContract();
                try {
                    int i5 = 52 / 0;
                    return;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Hides the dialog first, then builds a result intent whose extra names come from the
     * decoders.
     */
    public void onEventMainThread(CancelAutomaticPaymentResponse response) {
        hideLoadingDialog();
        Intent intent = new Intent();
        int i = mode;
        if ((i == 1 ? 4 : 46) != 4) {
            if ((i == 2 ? 91 : 10) != 10) {
                int i1 = counterB + 79;
                counterA = i1 % 128;
                int i2 = i1 % 2;
                // Name length is getMirror('0') - 47; '0' has no mirror, so getMirror returns 48
                // and the length is 1.
                intent.putExtra(decrypt(new char[]{},
                        AndroidCharacter.getMirror('0') - 47).intern(), response);
                // TextUtils.indexOf on an empty string returns -1, so negating it gives a length
                // of 1.
                intent.putExtra(decrypt(new char[]{},
                        -TextUtils.indexOf("", '0')).intern(), payment.getCode());
                // myPid() shifted right by 22 is 0 for any pid below 4194304, which gives a length
                // of 23.
                intent.putExtra(decryptPairs(new char[]{},
                        23 - (android.os.Process.myPid() >> 22)).intern(), contractRef);
                // -1 is Activity.RESULT_OK, so the caller sees a successful result carrying the
                // response, payment code and contractRef.
                getActivity().setResult(-1, intent);
                getActivity().finish();
            }
        } else {
            int i1 = counterA + 33;
            counterB = i1 % 128;
            int i2 = i1 % 2;
            // View.resolveSize(0, 0) returns 0 for an unspecified spec, so the length is 1.
            intent.putExtra(decrypt(new char[]{}, 1 - View.resolveSize(0, 0)).intern(),
                    response);
            char[] chars = {};
            float length = PointF.length(0.0F, 0.0F);
            // PointF.length(0, 0) is 0, so the sign expression is 0 and the length is again 1.
            intent.putExtra(decrypt(chars, 1 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern(),
                    contractDetail.getContract());
            // Mode 1 hands the intent to AutomaticPaymentUtils.deliverResult instead of setResult
            // before finishing.
            AutomaticPaymentUtils.deliverResult(getContext(), intent);
            getActivity().finish();
        }
    }

    /**
     * Returns true when the error header's code equals either of two decoded values; the condition
     * reduces to code.equals(A) || code.equals(B) after the null check.
     */
    private boolean handleContractItem(DoubleFieldTemplateRegularItem item) {
        StatementHeaderItemView_ card1 = item.getResponse().getHeader();
        if (card1 != null) {
            int i = counterA + 85;
            counterB = i % 128;
            int i1 = i % 2;
            if ((card1.getCode() != null ? 1 : 0) == 1 && ((!card1.getCode()
                    .equals(decryptPairs(new char[]{},
                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 3).intern()) ? 71 : 40) != 71
                    || card1.getCode()
                    .equals(decryptPairs(new char[]{},
                    3 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern()))) {
                ((AddAutomaticPaymentFlowActivity) baseActivity()).setPendingMessage(card1.getMessage());
                // The header message is stored on the add flow activity before popping back, so
                // that activity must be the host here.
                showTagFragment();
                return true;
            }
        }
        int i = counterA + 113;
        counterB = i % 128;
        int i1 = i % 2;
        return false;
    }

    @Override
    public void handleError(DoubleFieldTemplateRegularItem item) {
        int i = counterB + 71;
        counterA = i % 128;
        if (i % 2 != 0) {
            hideLoadingDialog();
            boolean handled = handleContractItem(item);
            try {
                ((MyFinancesStimulus) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
            if (handled) {
                return;
            }
        } else {
            hideLoadingDialog();
            if (handleContractItem(item)) {
                return;
            }
        }
        String errorDefaultMessage = getString(R.string.my_finances_stimulus_status);
        boolean sessionExpired = item instanceof DoubleFieldTemplateRegularItem.SessionExpired;
        int i1 = 0;
        if ((sessionExpired ? 1 : 0) != 0) {
            int i2 = counterA + 83;
            counterB = i2 % 128;
            if (i2 % 2 == 0) {
                SessionExpiredHandler.handle(baseActivity());
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                SessionExpiredHandler.handle(baseActivity());
            }
        } else if ((adapter.handleError(item, getContext(), errorDefaultMessage) ? 1 : i1) != 1) {
            super.handleError(item);
            int i2 = counterA + 121;
            counterB = i2 % 128;
            int i3 = i2 % 2;
        }
    }

    /**
     * Pops the back stack up to the entry named by tag(); flag 1 is
     * FragmentManager.POP_BACK_STACK_INCLUSIVE, so that entry is removed as well.
     */
    private void showTagFragment() {
        try {
            int current;
            Exception e;
            try {
                current = MyFinancesStimulus.counterA;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int i = current + 115;
            int i1 = i % 128;
            try {
                counterB = i1;
                int i2 = i % 2;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            getActivity().getSupportFragmentManager().popBackStack(tag(), 1);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * StringDecoder output starts with four seed characters; the loop mixes each later character
     * with one of those seeds and the key, and only the part after the seeds is returned.
     */
    private static String decrypt(char[] chars, int length) {
        char[] decoded = StringDecoder.decode(key, chars, length);
        int i1 = counterB + 53;
        counterA = i1 % 128;
        int i2 = i1 % 2;
        int index = 4;
        // When counterA + 113 is odd, each char at index i gets XORed with decoded[i % 4] and (i -
        // 4) * key, keeping the low 16 bits; for example index 5 mixes in decoded[1] and 1 * key.
        while ((index < decoded.length ? 90 : 7) == 90) {
            int i4 = counterA + 113;
            counterB = i4 % 128;
            if ((i4 % 2 == 0 ? 0 : 1) != 0) {
                decoded[index] = (char) (int) (decoded[index] ^ decoded[index % 4] ^ (index - 4) * key);
                index++;
                continue;
            }
            decoded[index] = (char) (int) ((decoded[index] & decoded[index - 4]) % (index >> 2 ^ key));
            // On the other parity a single character is rewritten and the index jumps by 120,
            // which ends the loop for any decoded text shorter than that.
            index += 120;
        }
        // decoded must hold at least four characters, or the count passed to String is negative
        // and the constructor throws.
        return new String(decoded, 4, decoded.length - 4);
    }

    /**
     * Decodes two characters per step through CharPairCipher, so chars must have even length, and
     * length must not exceed chars.length or the String constructor throws.
     */
    private static String decryptPairs(char[] chars, int length) {
        char[] result = new char[chars.length];
        char[] pair = new char[2];
        int index = 0;
        while ((index < chars.length ? 1 : 0) != 0) {
            pair[0] = chars[index];
            int next = index + 1;
            pair[1] = chars[next];
            CharPairCipher.decrypt(pair, mask4, mask1, mask2, mask3);
            result[index] = pair[0];
            result[next] = pair[1];
            index += 2;
            int i3 = counterA + 47;
            counterB = i3 % 128;
            int i4 = i3 % 2;
        }
        String decoded = new String(result, 0, length);
        int i2 = counterA + 61;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        return decoded;
    }

    /**
     * Called once from the static initializer; calling it again only reassigns the same constants.
     */
    static void initKeys() {
        key = 195004771928197101L;
        mask2 = (char) 14858;
        mask1 = (char) 38935;
        mask3 = (char) 23315;
        mask4 = (char) 51337;
    }

    /**
     * The unchecked cast to T is erased at runtime, so the throwable is rethrown as is; the
     * RuntimeException return type lets callers write throw sneakyThrow(...) to satisfy flow
     * analysis.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Calls the superclass hashCode directly, skipping any override in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
