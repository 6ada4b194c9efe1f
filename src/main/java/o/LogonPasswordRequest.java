/*
 * Gson request body for a password logon, written under the JSON keys contingencia, senha and
 * titularidade.
 */
package o;

import br.com.daldadex.pf.api.model.Contingency;

import com.google.gson.annotations.SerializedName;

public class LogonPasswordRequest {
    @SerializedName("contingencia")
    private Contingency contingency;
    @SerializedName("senha")
    private String eletronicPassword;
    @SerializedName("titularidade")
    private String ownership;

    /**
     * Password and ownership have setters only, so these values go into the JSON but cannot be
     * read back from this object; contingency alone has a getter.
     */
    public void setElectronicPassword(String eletronicPassword) {
        this.eletronicPassword = eletronicPassword;
    }

    public void setOwnership(String ownership) {
        this.ownership = ownership;
    }

    public void setContingency(Contingency contingency) {
        this.contingency = contingency;
    }

    public Contingency getContingency() {
        return this.contingency;
    }
}
