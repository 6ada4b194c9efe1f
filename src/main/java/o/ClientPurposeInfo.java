/*
 * Gson-mapped pair of a client purpose id and its description, bound to JSON keys that differ from
 * the field names; the id is held as a String, not a number.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class ClientPurposeInfo {
    @SerializedName("descricao")
    private String description;
    @SerializedName("id_finalidade_cliente")
    private String clientPurposeId;

    public String getClientPurposeId() {
        return this.clientPurposeId;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setClientPurposeId(String clientPurposeId) {
        this.clientPurposeId = clientPurposeId;
    }
}
