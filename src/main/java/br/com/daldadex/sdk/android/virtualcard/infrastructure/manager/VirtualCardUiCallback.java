package br.com.daldadex.sdk.android.virtualcard.infrastructure.manager;

import br.com.daldadex.sdk.android.virtualcard.data.model.enuns.AccountSegment;

/**
 * What the virtual card SDK asks of the host app about how it shows: the customer's account segment,
 * which picks the theme of its screens.
 */
public interface VirtualCardUiCallback {

    AccountSegment getAccountSegment();
}
