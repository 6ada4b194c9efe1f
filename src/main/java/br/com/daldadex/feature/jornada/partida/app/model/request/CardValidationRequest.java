/*
 * Holds the two values sent for a card check, which Gson maps to the JSON keys senhaCartao and
 * clienteSemSenhaEletronica through the field annotations.
 */
package br.com.daldadex.feature.jornada.partida.app.model.request;

import com.google.gson.annotations.SerializedName;

public class CardValidationRequest {

    @SerializedName("senhaCartao")
    private String cardPassword;

    @SerializedName("clienteSemSenhaEletronica")
    private Boolean clientWithoutElectronicPassword;

    public String getCardPassword() {
        return cardPassword;
    }

    public void setCardPassword(final String cardPassword) {
        this.cardPassword = cardPassword;
    }

    public Boolean getClientWithoutElectronicPassword() {
        return clientWithoutElectronicPassword;
    }

    public void setClientWithoutElectronicPassword(final Boolean clientWithoutElectronicPassword) {
        this.clientWithoutElectronicPassword = clientWithoutElectronicPassword;
    }
}
