package br.com.daldadex.pf.feature.payment.automatic.model;

import com.google.gson.annotations.SerializedName;

/**
 * An automatic payment of the list: its kind, date, description, payee name and whether it can
 * be suspended.
 */
public class AutomaticPaymentInfo {

    @SerializedName("tipo")
    private String type;

    @SerializedName("data")
    private String date;

    @SerializedName("descricao")
    private String description;

    @SerializedName("nome")
    private String name;

    @SerializedName("suspensivel")
    private boolean suspendable;

    public String getType() {
        return type;
    }

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public boolean isSuspendable() {
        return suspendable;
    }
}
