package br.com.daldadex.sdk.android.payment.core.presentation.incentive;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import br.com.daldadex.sdk.android.payment.core.R;
import br.com.daldadex.sdk.android.payment.core.presentation.AbstractPaymentBaseActivity;

/**
 * The incentive screen that the card list opens when the customer has no card to activate in the wallet:
 * hosts PaymentIncentiveFragment under the wallet's name.
 */
public class PaymentIncentiveActivity extends AbstractPaymentBaseActivity {
    static final String EXTRA_WALLET_DESCRIPTION = "wallet_description";

    public static Intent getLaunchingIntent(Context context, String walletDescription) {
        Intent intent = new Intent(context, PaymentIncentiveActivity.class);
        intent.putExtra(EXTRA_WALLET_DESCRIPTION, walletDescription);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toolbar_white);
        setScreenTitle(getIntent().getStringExtra(EXTRA_WALLET_DESCRIPTION));
        if (!hasCurrentFragment(R.id.framelayout_container)) {
            setCurrentFragment(R.id.framelayout_container, PaymentIncentiveFragment.newInstance());
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof PaymentIncentiveContract.ViewPayment) {
            PaymentIncentiveContract.ViewPayment view = (PaymentIncentiveContract.ViewPayment) fragment;
            view.setPresenter(new PaymentIncentivePresenter(view));
        }
    }
}
