/*
 * Gson-mapped record of an account transfer action. It holds four strings under the JSON keys
 * "acao", "idWarning", "minutoSegundoVisualizacao" and "codigoMotivo".
 */
package app;

import com.google.gson.annotations.SerializedName;

public class TransferFavoredAccount {
    @SerializedName("acao")
    private String action;
    @SerializedName("idWarning")
    private String idWarning;
    /**
     * Has a setter but no getter, so in the shown code only the setter or Gson's field mapping
     * touches it.
     */
    @SerializedName("minutoSegundoVisualizacao")
    private String minuteSecondView;
    @SerializedName("codigoMotivo")
    private String reasonCode;

    public String getIdWarning() {
        return idWarning;
    }

    public void setIdWarning(String warning) {
        idWarning = warning;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setMinuteSecondView(String minuteSecondView) {
        this.minuteSecondView = minuteSecondView;
    }

    public String getReasonCode() {
        return reasonCode;
    }

    public void setReasonCode(String reasonCode) {
        this.reasonCode = reasonCode;
    }
}
