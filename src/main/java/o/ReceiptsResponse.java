/*
 * Gson-mapped response with two string fields and a list of Receipt, each bound to a JSON key
 * through SerializedName. The getters return values as deserialized, so any key missing from the
 * JSON comes back null.
 */
package o;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReceiptsResponse {
    @SerializedName(value = "indicador_assinatura_eletronica")
    private String indicadorAssinaturaEletronica;
    @SerializedName(value = "lista_recebimentos")
    private List<Receipt> recursos;
    @SerializedName(value = "nsu_log_cambio")
    private String nsuLogExchange;

    public String getNsuLogExchange() {
        return nsuLogExchange;
    }

    public List<Receipt> getRecursos() {
        return recursos;
    }

    public String getIndicadorAssinaturaEletronica() {
        return indicadorAssinaturaEletronica;
    }
}
