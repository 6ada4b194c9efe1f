/*
 * Gson model of a currency entry that maps JSON keys onto quotation, name, code and symbol fields.
 * Each field keeps its empty-string default when its key is absent.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class Currency {
    @SerializedName("cotacao")
    private String quotation = "";
    @SerializedName("nome_moeda")
    private String currencyName = "";
    @SerializedName("codigo_moeda")
    private String currencyCode = "";
    @SerializedName("simbolo_moeda")
    private String currencySymbol = "";
    
    public String getCurrencyName() {
        return this.currencyName;
    }
    
    public String getQuotation() {
        return this.quotation;
    }
    
    @Override
    public String toString() {
        return this.currencyName;
    }
}
