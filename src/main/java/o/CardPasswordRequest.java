/*
 * Gson request body carrying a card password and a flag for clients without an electronic
 * password; each setter only stores its value, and unset fields stay null.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class CardPasswordRequest {
    @SerializedName("senhaCartao")
    private String cardPassword;
    @SerializedName("clienteSemSenhaEletronica")
    private Boolean isClientWithoutElectronicPassword;

    public void setCardPassword(String cardPassword) {
        this.cardPassword = cardPassword;
    }

    public void setClientWithoutElectronicPassword(Boolean clientWithoutElectronicPassword) {
        this.isClientWithoutElectronicPassword = clientWithoutElectronicPassword;
    }
}
