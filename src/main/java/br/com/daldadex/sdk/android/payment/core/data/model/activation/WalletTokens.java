package br.com.daldadex.sdk.android.payment.core.data.model.activation;

/**
 * A token of the card in a wallet: its status and the correlation id of its activation.
 */
public class WalletTokens {
    private String status;
    private String correlationId;

    public String getCorrelationId() {
        return correlationId;
    }

    /** Whether the token is in any of the given statuses. */
    public boolean hasStatus(WalletTokensStatusEnum... statuses) {
        for (WalletTokensStatusEnum candidate : statuses) {
            if (candidate.name().equalsIgnoreCase(status)) {
                return true;
            }
        }
        return false;
    }
}
