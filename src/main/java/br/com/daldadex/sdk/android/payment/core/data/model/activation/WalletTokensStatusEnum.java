package br.com.daldadex.sdk.android.payment.core.data.model.activation;

/**
 * Status of a card's token in a wallet: active, waiting for activation, or held for fraud analysis.
 */
public enum WalletTokensStatusEnum {
    ATIVO,
    PENDENTE_ATIVACAO,
    PENDENTE_FRAUDE;

    /** The status as the backend sends it in a card's token (WalletTokens.hasStatus compares it so). */
    public String getValue() {
        return name();
    }
}
