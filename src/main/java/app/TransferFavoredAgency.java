/*
 * Gson-mapped transfer destination holding agency, account, check digit, CPF, operator and offer
 * channel strings. The class has setters only, so values go out through Gson's field mapping.
 */
package app;

import com.google.gson.annotations.SerializedName;

public class TransferFavoredAgency {
    @SerializedName("canalOferta")
    private String offerChannel;
    @SerializedName("agencia")
    private String agency;
    @SerializedName("cpf")
    private String cpf;
    @SerializedName("digitoVerificadorConta")
    private String agencyCheckDigit;
    @SerializedName("conta")
    private String account;
    @SerializedName("operador")
    private String operator;

    public void setAgency(String name) {
        agency = name;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    /**
     * Writes the field mapped to "digitoVerificadorConta", although the method is named for the
     * account digit.
     */
    public void setAccountDigit(String agencyCheckDigit) {
        this.agencyCheckDigit = agencyCheckDigit;
    }

    public void setCpf(String cpf) {
        this.cpf = cpf;
    }

    public void setOperator(String type) {
        operator = type;
    }

    public void setOfferChannel(String state) {
        offerChannel = state;
    }
}
