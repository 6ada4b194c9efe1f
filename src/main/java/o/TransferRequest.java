/*
 * Gson-mapped transfer request that serializes debit card password data under
 * "senha_cartao_debito" and transfer details under "dados". The names in the SerializedName
 * annotations, not the field names, decide the JSON keys.
 */
package o;

import br.com.daldadex.pf.feature.transfer.model.PasswordDebitCard;
import br.com.daldadex.pf.feature.transfer.model.TransferBasicsData;

import com.google.gson.annotations.SerializedName;

public class TransferRequest {

    @SerializedName("senha_cartao_debito")
    private PasswordDebitCard passwordDebitCard;
    @SerializedName("dados")
    private TransferBasicsData basicsData;

    public TransferBasicsData getBasicsData() {
        return basicsData;
    }

    public void setBasicsData(TransferBasicsData basicsData) {
        this.basicsData = basicsData;
    }

    /**
     * The password has a setter but no getter, so callers can set it but only serialization reads
     * it back.
     */
    public void setPasswordDebitCard(PasswordDebitCard passwordDebitCard) {
        this.passwordDebitCard = passwordDebitCard;
    }
}
