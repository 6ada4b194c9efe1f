/*
 * Gson maps the JSON object's Portuguese-named keys onto these fields; only the list of bank
 * transfer entries has a getter.
 */
package o;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BankQuotationResponse {

    @SerializedName("codigo_moeda")
    private String currencyCode;

    @SerializedName("indicador_moeda_exclusiva")
    private String exclusiveCurrencyIndicator;

    @SerializedName("numero_edicao")
    private String editionNumber;

    @SerializedName("numero_cotacao")
    private String quotationNumber;

    @SerializedName("listar_bancos")
    private List<BankTransferInfo> bankList;

    /**
     * Returns the deserialized list as is, so it is null when the JSON has no "listar_bancos" key.
     */
    public List<BankTransferInfo> getBankList() {
        return bankList;
    }


}
