/*
 * Gson-mapped reason entry. The JSON keys codigo_motivo and descricao_motivo fill the code and
 * description, which stay null when the keys are absent.
 */
package o;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReasonDetail implements Serializable {
    @SerializedName("codigo_motivo")
    private String codigoMotivo;

    @SerializedName("descricao_motivo")
    private String descricaoMotivo;

    public String getReasonCode() {
        return codigoMotivo;
    }

    public String getReasonDescription() {
        return descricaoMotivo;
    }
}
