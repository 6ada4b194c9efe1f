package br.com.daldadex.sdk.android.payment.core.business.wallet;

import java.util.HashMap;
import java.util.Map;

/**
 * Finds the card-brand business that decodes a wallet intent, by the intent's action. The first
 * commit's actions are hidden strings: none is written here; a business is found only for an
 * action registered with it.
 */
public final class WalletBusinessFactory {
    private static final Map<String, AbstractWalletBusiness> BUSINESSES = new HashMap<>();

    private WalletBusinessFactory() {
    }

    public static void register(String action, AbstractWalletBusiness business) {
        BUSINESSES.put(action, business);
    }

    public static AbstractWalletBusiness getBusinessByLookup(String action) {
        return action == null ? null : BUSINESSES.get(action);
    }
}
