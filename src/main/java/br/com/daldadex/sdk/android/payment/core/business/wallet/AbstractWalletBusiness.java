package br.com.daldadex.sdk.android.payment.core.business.wallet;

import br.com.daldadex.sdk.android.payment.core.data.model.wallet.AbstractWalletInfo;

/** The decoding of the card information a wallet app hands over, one subclass per card brand. */
public abstract class AbstractWalletBusiness {
    public abstract AbstractWalletInfo decodeWalletInfo(String stringToDecode);
}
