/*
 * Shows a screen that invites the user to go back to the wallet, with a description that names the
 * wallet. onAttach keeps the host, which must be a PaymentIncentiveActivity or the cast fails.
 * setPresenter has to run before onCreateView, because building the view reads wallet names from
 * the presenter and then calls its start method. Tapping the button records an analytics event,
 * sends the result to the wallet through PaymentClient and then tells the presenter to go back;
 * close and setTitleScreen both act on the stored activity.
 */
package br.com.daldadex.sdk.android.payment.core.presentation.incentive;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import br.com.daldadex.sdk.android.payment.core.R;
import br.com.daldadex.sdk.android.payment.core.infrastructure.analytics.PaymentAnalyticsProcessor;
import br.com.daldadex.sdk.android.payment.core.infrastructure.client.PaymentClient;
import br.com.daldadex.sdk.android.payment.core.infrastructure.operation.OperationError;
import br.com.daldadex.sdk.android.payment.core.presentation.AbstractPaymentBaseFragment;

import o.ViewListeners;

public class PaymentIncentiveFragment extends AbstractPaymentBaseFragment implements PaymentIncentiveContract.ViewPayment {

    private PaymentIncentiveActivity activity;
    private Context context;
    private Button btnGoToWallet;
    private PaymentIncentiveContract.PresenterPayment presenter;
    private MyClickListener myClickListener;


    public PaymentIncentiveFragment() {}

    public static PaymentIncentiveFragment newInstance() {
        return new PaymentIncentiveFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_payment_incentive, container, false);

        // The listener is created before initView because initView attaches it to the wallet
        // button.
        myClickListener = new MyClickListener();

        initView(root);
        // start runs on every view creation, only after the button and description are bound.
        presenter.start();

        return root;
    }

    private void initView(View view) {

        btnGoToWallet = view.findViewById(R.id.incentive_button);
        TextView txtDescription = view.findViewById(R.id.description_incentive);

        // The wallet's simple name fills the placeholder in the description string resource.
        final String description = getString(R.string.incentive_description, presenter.getWalletSimpleName());
        txtDescription.setText(description);

        ViewListeners.setOnClickListener(btnGoToWallet, myClickListener);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host of any other type throws ClassCastException here, so the fragment can only live
        // inside PaymentIncentiveActivity.
        activity = (PaymentIncentiveActivity) context;
        this.context = context;
    }

    @Override
    public void close() {
        activity.finish();
    }

    @Override
    public void setTitleScreen() {
        final String titlePayment = presenter.getWalletName();
        activity.setScreenTitle(titlePayment);
    }

    @Override
    public void showError(OperationError operationError) {}

    @Override
    public void setPresenter(PaymentIncentiveContract.PresenterPayment presenter) {
        this.presenter = presenter;
    }

    class MyClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            // Only the wallet button reacts. The event is tracked first, then the result goes to
            // the wallet, and only after that is the presenter told to go back.
            if (v.getId() == btnGoToWallet.getId()) {

                PaymentAnalyticsProcessor.getInstance().trackActionClickBackToWallet();
                PaymentClient.getInstance().sendResultToWalletAndFinish();
                presenter.backToWallet();
            }
        }
    }
}
