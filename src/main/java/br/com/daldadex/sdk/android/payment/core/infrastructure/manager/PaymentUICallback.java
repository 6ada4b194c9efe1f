package br.com.daldadex.sdk.android.payment.core.infrastructure.manager;

import br.com.daldadex.sdk.android.payment.core.data.model.enums.AccountSegment;

/**
 * What the wallet SDK asks of the host app about how it shows and calls: whether the EK4 services are on,
 * and the customer's account segment.
 */
public interface PaymentUICallback {

    boolean isEK4Enable();

    AccountSegment getAccountSegment();
}
