/*
 * Fragment for a DDA billing screen that shows a loading dialog, asks its presenter to load, and
 * answers the result with one of two voucher-mail dialogs. loadData opens the dialog, and
 * handleDdaResponse and handleError both close it before choosing what to show by comparing a
 * message string. Otherwise handleError passes the error to a generic handler or shows its message
 * on the view. Events arrive through onEventMainThread, which handles the response in place or
 * launches a capture screen, depending on a flag read at construction. Most methods also step the
 * two shared static counters.
 */
package app;

import android.os.SystemClock;

import br.com.daldadex.pf.model.EletronicPaymentResponseDDA;
import br.com.daldadex.pf.ui.activity.BillingActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DdaBillingFragment extends HeaderFragment {
    // Counters stepped on every call; their parity picks the branch taken.
    private static int primaryCounter = 0;
    private static int secondaryCounter = 1;
    /**
     * Combined with every character that decode() writes.
     */
    private static long decodeKey = -3070124334993085857L;
    /**
     * loadData() dereferences this, so it must be set before that call.
     */
    TimelinePresenter presenter;
    /**
     * Passed unchanged to the capture launcher when the feature flag is off.
     */
    String captureParameter;
    /**
     * Read once when the fragment is created; onEventMainThread branches on it.
     */
    boolean featureEnabled = FeatureFlags.isEnabled();

    @Override
    public String gaScreenName() {
        // Each counter update is taken modulo 128, so both counters stay in 0..127; starting from
        // primaryCounter 0, this call sets secondaryCounter to 5, then primaryCounter to (5 + 45)
        // % 128 = 50.
        int i = primaryCounter + 5;
        secondaryCounter = i % 128;
        String string;
        if (i % 2 == 0) {
            string = getString(R.string.dda_billing_fragment_string);
            int length = ((Object[]) null).length;
        } else {
            string = getString(R.string.dda_billing_fragment_string);
        }
        int i2 = secondaryCounter + 45;
        primaryCounter = i2 % 128;
        int i3 = i2 % 2;
        return string;
    }

    @Override
    public List<String> getOpKeys() {
        List<String> arrayList = new ArrayList<>();
        int i = (secondaryCounter + 121) % 128;
        primaryCounter = i;
        int i2 = i % 2;
        return arrayList;
    }

    @Override
    public String tag() {
        int i = primaryCounter + 19;
        secondaryCounter = i % 128;
        int i1 = i % 2;
        int i2 = secondaryCounter + 19;
        primaryCounter = i2 % 128;
        if (i2 % 2 == 0) {
            return null;
        }
        ((DdaBillingFragment) null).superHashCode();
        return null;
    }

    @Override
    public void onResume() {
        int i = secondaryCounter + 79;
        primaryCounter = i % 128;
        if (i % 2 == 0) {
            super.onResume();
            ((BillingActivity) baseActivity()).refreshData();
        } else {
            super.onResume();
            ((BillingActivity) baseActivity()).refreshData();
            int i1 = 3 / 0;
        }
    }

    @Override
    public void handleError(ErrorItem errorItem) {
        hideLoadingDialog();
        if (errorItem.getError().getStatusCode() == 422) {
            int i = primaryCounter + 99;
            secondaryCounter = i % 128;
            int i1 = i % 2;
            String s = errorItem.getError().getBody().getMessage();
            char[] cs = {};
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // The decode seed depends on the sign of SystemClock.elapsedRealtime(), through the
            // nested conditional that yields -1, 0 or 1.
            if (s.equals(decode(cs, 9698 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern())) {
                DialogHelper.show(getActivity().getSupportFragmentManager(), new VoucherMailActivity.Builder().build(), R.id.dda_billing_fragment_build, false, getString(R.string.dda_billing_fragment_build));
                int i2 = primaryCounter + 85;
                secondaryCounter = i2 % 128;
                int i3 = i2 % 2;
                return;
            }
        }
        // Reached for errors other than 422, and for a 422 whose message does not match.
        if (errorItem instanceof ErrorItem.Generic) {
            GenericErrorHandler.handle(baseActivity());
        } else {
            ErrorMessages.show(getView(), errorItem.getError().getBody().getMessage());
        }
        int i = primaryCounter + 85;
        secondaryCounter = i % 128;
        int i1 = i % 2;
    }

    /**
     * Opens the loading dialog before the presenter starts; handleDdaResponse and handleError
     * close it again.
     */
    void loadData() {
        int i = primaryCounter + 9;
        secondaryCounter = i % 128;
        int i1 = i % 2;
        showLoadingDialog();
        presenter.load();
        int i2 = secondaryCounter + 109;
        primaryCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    public void onEventMainThread(EletronicPaymentResponseDDA eletronicPaymentResponseDDA) {
        // '+' comes only from a true featureEnabled, so the response is handled in place when the
        // flag is on and the capture screen is launched when it is off.
        if ((this.featureEnabled ? '+' : 'X') != '+') {
            try {
                // Passes the DDA payments category code and an empty extras map.
                CaptureFragmentLauncher.launch(getActivity(), this.captureParameter, PaymentCategories.Category.PAGAMENTOS_DDA.getCode(), new HashMap<String, String>());
            } catch (Exception e) {
                throw e;
            }
            int i = secondaryCounter + 35;
            primaryCounter = i % 128;
            int i1 = i % 2;
        } else {
            handleDdaResponse(eletronicPaymentResponseDDA);
        }
        int i2 = secondaryCounter + 47;
        primaryCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * A response message equal to the dda_billing_fragment_message resource shows the
     * VoucherMailActivity dialog. Any other message shows VoucherMailSentActivity, with the same
     * id, flag and title string.
     */
    public void handleDdaResponse(EletronicPaymentResponseDDA eletronicPaymentResponseDDA) {
        int i = primaryCounter + 25;
        secondaryCounter = i % 128;
        int i1 = i % 2;
        hideLoadingDialog();
        if (eletronicPaymentResponseDDA.getResponse().getMessage().equals(getString(R.string.dda_billing_fragment_message))) {
            DialogHelper.show(getActivity().getSupportFragmentManager(), new VoucherMailActivity.Builder().build(), R.id.dda_billing_fragment_build, false, getString(R.string.dda_billing_fragment_build));
        } else {
            DialogHelper.show(getActivity().getSupportFragmentManager(), new VoucherMailSentActivity.Builder().build(), R.id.dda_billing_fragment_build, false, getString(R.string.dda_billing_fragment_build));
            int i2 = primaryCounter + 35;
            secondaryCounter = i2 % 128;
            int i3 = i2 % 2;
        }
    }

    // Decodes an encoded character array with the given seed.
    private static String decode(char[] cArr, int i) {
        // The output has the input's length; each step re-reads the counter parity to choose
        // between two character formulas.
        char[] cArr2 = new char[cArr.length];
        int i1 = secondaryCounter + 105;
        primaryCounter = i1 % 128;
        int i2 = i1 % 2;
        int i3 = 0;
        while (i3 < cArr.length) {
            int i4 = primaryCounter + 125;
            secondaryCounter = i4 % 128;
            if (i4 % 2 == 0) {
                long l = cArr[i3] ^ i3 >> i;
                long l1 = decodeKey;
                cArr2[i3] = (char) (int) (l | l1);
                i3 += 95;
                continue;
            }
            // Odd step: the character is XOR-ed with index times seed and with the key, narrowed
            // to a char, and the index advances by one.
            cArr2[i3] = (char) (int) (cArr[i3] ^ i3 * i ^ decodeKey);
            i3++;
        }
        return new String(cArr2);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
