/*
 * Logged-in activity that shows a receipt for paymentResponse by placing a receipt fragment, built
 * from that response, into content_frame.
 */
package br.com.daldadex.pf.ui.activity;

import br.com.daldadex.pf.api.model.PaymentResponse;

import java.util.ArrayList;
import java.util.List;

import o.ReceiptFragmentBuilder;
import o.ReceiptFragmentLauncher;
import br.com.daldadex.pf.R;

public class PaymentReceiptActivity extends BaseLoggedActivity {

    PaymentResponse paymentResponse;

    /**
     * paymentResponse must be assigned before this call, because the builder receives it as it
     * stands.
     */
    void showReceipt() {
        ReceiptFragmentLauncher.show(getSupportFragmentManager(),
                ReceiptFragmentBuilder.builder().forResponse(paymentResponse).build(), R.id.content_frame, false);
    }

    @Override
    public String gaScreenName() {
        // Returns no screen name for this activity.
        return null;

    }

    @Override
    protected List<String> getOpKeys() {
        // Each call returns a new empty list.
        return new ArrayList<>();
    }
}
