/*
 * Gson model pairing a cpf string and a timestamp with a CreditCardsResponse. The SerializedName
 * keys fix the JSON names, so renaming fields keeps the wire format. Values are read only through
 * getters.
 */
package app;

import com.google.gson.annotations.SerializedName;

import o.CreditCardsResponse;

public class UserCardsEnvelope {

    @SerializedName("cpf")
    private String cpf;

    @SerializedName("userOwnedCreditCardsResponse")
    private CreditCardsResponse cards;

    @SerializedName("timestamp")
    private long timestamp;

    public UserCardsEnvelope(String cpf, long timestamp, CreditCardsResponse cards) {
        this.cpf = cpf;
        this.timestamp = timestamp;
        this.cards = cards;
    }

    public String getCpf() {
        return cpf;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public CreditCardsResponse getCards() {
        return cards;
    }

}
