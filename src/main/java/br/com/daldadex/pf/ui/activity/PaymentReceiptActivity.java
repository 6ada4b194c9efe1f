package br.com.daldadex.pf.ui.activity;

import br.com.daldadex.pf.api.model.PaymentResponse;

import java.util.ArrayList;
import java.util.List;

import o.ReceiptFragmentBuilder;
import o.ReceiptFragmentLauncher;

public class PaymentReceiptActivity extends BaseLoggedActivity {

    PaymentResponse paymentResponse;

    void showReceipt() {
        ReceiptFragmentLauncher.show(getSupportFragmentManager(),
                ReceiptFragmentBuilder.builder().forResponse(paymentResponse).build(), 2131431719, false);
    }

    @Override
    public String gaScreenName() {
        return null;

    }

    @Override
    protected List<String> getOpKeys() {
        return new ArrayList<>();
    }
}
