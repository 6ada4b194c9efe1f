/*
 * Sorts the payments being confirmed, gathers every groupable payment into one shared group item
 * and lists each other payment as a single item, then shows them with a selected count and total.
 * updateTitle needs confirmationData, adapter and the views set first, since it reads all of them.
 * Continue goes through confirmPayment, which may ask for confirmation and then starts a
 * multiple-payment simulation on the payment controller. When a PaymentsUnavailableEvent arrives
 * on the main thread, the payments are mapped to single payments, given the payment source,
 * returned as the activity result, and the screen finishes.
 */
package br.com.daldadex.pf.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.daldadex.pf.api.model.MultiplePaymentSimulationRequest;
import br.com.daldadex.pf.helper.PaymentHelper;
import br.com.daldadex.pf.model.ConfirmationData;
import br.com.daldadex.pf.model.Payment;
import br.com.daldadex.pf.ui.view.custom.TypefacedButtonView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import com.cyvaren.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import common.Formatters;
import support.PaymentsUnavailableEvent;
import support.TextStyles;
import o.PaymentAdapter;
import support.SpokenText;
import support.PaymentGroup;
import support.PaymentsMapper;
import support.SimulationRequests;
import support.ListItem;
import support.PaymentValidator;
import support.PaymentItemListener;
import support.PaymentSource;
import support.PaymentComparator;
import support.PageNames;
import support.AmountFormatter;
import support.DialogHelper;
import support.Tea;
import support.SinglePayment;

/**
 * Shows the list of payments chosen for simulation, with an option to continue and make the payments.
 */
public class MultiplePaymentConfirmationActivity extends BaseLoggedActivity
{
    // Keys used to decode the obfuscated strings
    private static char fourthKey = '\ueef3';
    /**
     * decode passes the keys to Tea.decrypt in the order first, second, third, fourth.
     */
    private static char firstKey = '\u8b6c';
    private static char secondKey = '\ua41b';
    private static char thirdKey = '\u53a6';

    PaymentAdapter adapter;

    ConfirmationData confirmationData;
    PaymentSource paymentSource;

    RecyclerView recyclerView;

    TypefacedTextView countText;

    TypefacedTextView totalText;

    TypefacedTextView summaryLabel;

    TypefacedButtonView continueButton;

    private List<String> opKeys;
    private List<ListItem> items;
    private int paymentCount;
    private int singleCount;

    @Override
    protected boolean enableTabbar() {
        return false;
    }

    @Override
    protected List<String> getOpKeys() {
        // The list is built on the first call and cached in opKeys, so later calls return the same
        // list.
        return opKeys != null ? opKeys :
            (opKeys = Arrays.asList(decode(new char[]{}, getPackageName().length() + 19).intern(),decode(new char[]{},32 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern()));
    }

    @Override
    public String gaScreenName(){
        return null;
    }

    void updateTitle() {
        // groupPayments must run first because setupAdapter and updateSummary read the items and
        // counts it fills.
        groupPayments();
        setupAdapter();
        updateSummary(singleCount);
        // Only single payments count as selected. For example, with 5 payments of which 3 are
        // single, the message reports 2 of 5 and the summary shows 3.
        if (singleCount < confirmationData.getPayments().size()) {
            String rawMsg = getString(R.string.msg_not_all_selected,
                confirmationData.getPayments().size()-singleCount,
                confirmationData.getPayments().size());
            DialogHelper.showMessage(this,rawMsg,true);
        }

        trackPage(PageNames.MULTIPLE_PAYMENT_CHECKOUT);

    }

    void confirmPayment(){
        // When the alert message passes validation, the user must accept the dialog before
        // submitting; otherwise the simulation starts at once.
        if (PaymentValidator.isValid(confirmationData.getAlertMessage())){
            showConfirmDialog();
        } else
            submitSimulation();
    }

    private void submitSimulation() {
        showLoadingDialog();
        // The button stays disabled until onEventMainThread re-enables it, which blocks repeated
        // submissions while the request runs.
        continueButton.setEnabled(false);

        // The request is built from all payments in confirmationData, including grouped ones, not
        // only the selected singles.
        final MultiplePaymentSimulationRequest simulationRequests = SimulationRequests.create(
            confirmationData.getPayments(), user, authenticationResponse, true);

        paymentController.simulateMultiplePayments(simulationRequests, confirmationData.getPayments());
    }

    private void groupPayments() {
        items = new ArrayList<>();
        singleCount = 0;
        paymentCount = 0;
        List<Payment> payments = confirmationData.getPayments();

        // The list is sorted in place, so confirmationData keeps the sorted order.
        Collections.sort(payments, new PaymentComparator());

        // currentGroup is never reset, so every groupable payment joins one group placed where the
        // first groupable payment appears. For example, sorted [G1, S, G2] gives [group(G1, G2),
        // single(S)], with paymentCount 2 and singleCount 1.
        PaymentGroup currentGroup = null;
        for(Payment pay : payments)
        {
            if (PaymentHelper.isGroupable(pay)) {
                if (currentGroup == null) {
                    currentGroup = new PaymentGroup();
                    items.add(currentGroup);
                }
                currentGroup.getPayments().add(pay);
                paymentCount++;
            } else {
                items.add(new SinglePayment(pay));
                singleCount++;
            }
        }
    }

    private void setupAdapter() {
        // Items are added on top of whatever the adapter already holds.
        adapter.addAll(items);
        adapter.setSingleCount(singleCount);
        adapter.setGroupedCount(paymentCount);
        adapter.setItemListener(new PaymentItemListener(this));

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(false);
        recyclerView.setAdapter(adapter);
    }

    private void updateSummary(int selectedCount) {
        countText.setText(getString(R.string.selected, String.valueOf(selectedCount)));
        TextStyles.applyStyle(countText, 2);
        TextStyles.applyStyle(summaryLabel, 2);
        // The visible total and the spoken content description are formatted separately from the
        // same total amount, which covers all payments, not only the selected ones.
        String total = AmountFormatter.formatter.format(String.valueOf(confirmationData.getTotalAmount()));
        totalText.setText(total);
        String spoken = SpokenText.build(this, null, Formatters.amountFormatter().format(confirmationData.getTotalAmount()));
        totalText.setContentDescription(getString(R.string.content_base_value, selectedCount, spoken));
        // Continue is enabled only when at least one single payment exists.
        continueButton.setEnabled(selectedCount>0);
    }

    public void onEventMainThread(PaymentsUnavailableEvent event) {
        List<SinglePayment> mapped = new PaymentsMapper().map(event);

        // Copied into an ArrayList so the payment source can be applied to it and the same list
        // can be put in the result intent.
        ArrayList<SinglePayment> result = new ArrayList<SinglePayment>(mapped);

        PaymentHelper.applyPaymentSource(result, paymentSource, user);

        Intent resultIntent = new Intent();
        resultIntent.putExtra(decode(new char[]{},getResources().getString(R.string.KMC_LO_INVALID_CERTIFICATE_DESC).substring(0,149).length() - 138).intern(),result);

        setResult(RESULT_OK, resultIntent);
        // The loading dialog and button state set in submitSimulation are undone before the
        // activity finishes.
        hideLoadingDialog();
        continueButton.setEnabled(true);
        finish();
    }

    private void showConfirmDialog() {
        DialogHelper.showConfirm(this,
            confirmationData.getAlertMessage(),
            br.com.daldadex.sdk.android.virtualcard.R.string.text_continue, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // Only the continue button starts the simulation; cancel has a null listener
                    // and does nothing more.
                    submitSimulation();
                }
            }, net.hockeyapp.android.R.string.wl_dialog_cancel,null);
    }

    /** Decodes an obfuscated string two characters at a time and keeps the first {@code length} characters. */
    private static String decode(char[] encoded, int length) {
        // encoded must have an even length, because each step reads index i + 1.
        char[] decoded = new char[encoded.length];
        char[] pair = new char[2];
        for (int i = 0; i < encoded.length; i += 2) {
            pair[0] = encoded[i];
            pair[1] = encoded[i + 1];
            Tea.decrypt(pair, firstKey, secondKey, thirdKey, fourthKey);
            decoded[i] = pair[0];
            decoded[i + 1] = pair[1];
        }
        // length must not exceed encoded.length, or the String constructor throws an
        // IndexOutOfBoundsException.
        return new String(decoded, 0, length);
    }
}
