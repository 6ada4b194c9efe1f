package br.com.daldadex.sdk.android.payment.core.presentation.activation.cardactivation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import br.com.daldadex.sdk.android.payment.core.data.model.activation.CardActivation;
import br.com.daldadex.sdk.android.payment.core.data.model.wallet.WalletTypeEnum;
import br.com.daldadex.sdk.android.payment.core.presentation.AbstractPaymentBaseActivity;

/**
 * The card activation screen of the payment SDK, opened by PaymentClient (a wallet's activation request)
 * and by the card list. It carries the card to activate, the wallet and the flow's flags.
 */
public class CardActivationActivity extends AbstractPaymentBaseActivity {
    static final String EXTRA_SHOW_SMS_VALIDATION = "show_sms_validation";
    static final String EXTRA_FROM_CARD_LIST = "from_card_list";
    static final String EXTRA_CARD_ACTIVATION = "card_activation";
    static final String EXTRA_WALLET_TYPE = "wallet_type";

    private CardActivation cardActivation;
    private WalletTypeEnum walletType;
    private boolean showSmsValidationScreen;
    private boolean fromCardList;

    public static Intent getLaunchingIntent(Context context, boolean showSmsValidationScreen, boolean fromCardList,
                                            CardActivation cardActivation, boolean forwardResult,
                                            WalletTypeEnum walletType) {
        Intent intent = new Intent(context, CardActivationActivity.class);
        intent.putExtra(EXTRA_SHOW_SMS_VALIDATION, showSmsValidationScreen);
        intent.putExtra(EXTRA_FROM_CARD_LIST, fromCardList);
        intent.putExtra(EXTRA_CARD_ACTIVATION, cardActivation);
        intent.putExtra(EXTRA_WALLET_TYPE, walletType);
        if (forwardResult) {
            intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        }
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        showSmsValidationScreen = intent.getBooleanExtra(EXTRA_SHOW_SMS_VALIDATION, false);
        fromCardList = intent.getBooleanExtra(EXTRA_FROM_CARD_LIST, false);
        cardActivation = intent.getParcelableExtra(EXTRA_CARD_ACTIVATION);
        walletType = (WalletTypeEnum) intent.getSerializableExtra(EXTRA_WALLET_TYPE);
        if (walletType != null) {
            setTitle(walletType.getDescription());
        }
    }

    public CardActivation getCardActivation() {
        return cardActivation;
    }

    public WalletTypeEnum getWalletType() {
        return walletType;
    }

    public boolean isShowSmsValidationScreen() {
        return showSmsValidationScreen;
    }

    public boolean isFromCardList() {
        return fromCardList;
    }
}
