/*
 * Gson model for the nested "logon" object: identity, account and card attributes, lock and status
 * indicators, and last-access details, each keyed by @SerializedName. The class has no setters, so
 * Gson fills the fields by reflection, and ClientLogonData.toAuthenticationResponse copies them
 * out through the getters. Dates and times stay as the raw strings from the JSON and are never
 * parsed.
 */
package app;

import com.google.gson.annotations.SerializedName;

public class LogonData {

    @SerializedName("nome_cliente")
    private String clientName;

    @SerializedName("cpf")
    private String cpf;

    @SerializedName("titularidade")
    private String ownership;

    @SerializedName("data_nascimento")
    private String birthDate;

    @SerializedName("data_abertura_conta")
    private String dateOpeningAccount;

    @SerializedName("segmento_conta")
    private String accountSegment;

    @SerializedName("indicador_tipo_conta")
    private String typeAccountIndicator;

    /**
     * The indicator flags are boxed, so any of them is null when the server omits its key.
     */
    @SerializedName("indicador_senha_eletronica_bloqueada")
    private Boolean electronicPasswordIsBlocked;

    @SerializedName("status_senha_eletronica")
    private String statusElectronicPassword;

    @SerializedName("indicador_senha_cartao_bloqueada")
    private Boolean cardPasswordIsBlocked;

    @SerializedName("indicador_conta_encerrada")
    private Boolean accountIsClosed;

    @SerializedName("tipo_cartao_magnetico")
    private String magneticCardType;

    @SerializedName("tipo_cartao")
    private String cardType;

    @SerializedName("dac")
    private String dac;

    @SerializedName("conta")
    private String account;

    @SerializedName("agencia")
    private String agency;

    /**
     * Dates and times are kept exactly as sent, with no format checked.
     */
    @SerializedName("data_validade_cartao")
    private String expirationDateCard;

    @SerializedName("data_ultimo_acesso")
    private String dateLastAccess;

    @SerializedName("hora_ultimo_acesso")
    private String timeLastAccess;

    /**
     * The JSON key must match the server's spelling exactly. Changing it would leave this field
     * null without any error.
     */
    @SerializedName("indicador_conta_portifolio")
    private Boolean portfolioAccountIndicator;

    @SerializedName("ofertar_tokenapp")
    private Boolean offerTokenApp;

    /**
     * Null when the key is absent; ClientLogonData unboxes it, so an absent value fails there.
     */
    @SerializedName("quantidade_acesso")
    private Integer quantityAccess;


    public String getClientName() {
        return clientName;
    }

    public String getCpf() {
        return cpf;
    }

    public String getOwnership() {
        return ownership;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getDateOpeningAccount() {
        return dateOpeningAccount;
    }

    public String getAccountSegment() {
        return accountSegment;
    }

    public String getTypeAccountIndicator() {
        return typeAccountIndicator;
    }

    public Boolean getElectronicPasswordIsBlocked() {
        return electronicPasswordIsBlocked;
    }

    public String getStatusElectronicPassword() {
        return statusElectronicPassword;
    }

    public Boolean getCardPasswordIsBlocked() {
        return cardPasswordIsBlocked;
    }

    public Boolean getAccountIsClosed() {
        return accountIsClosed;
    }

    public String getMagneticCardType() {
        return magneticCardType;
    }

    public String getCardType() {
        return cardType;
    }

    public String getExpirationDateCard() {
        return expirationDateCard;
    }

    public String getDateLastAccess() {
        return dateLastAccess;
    }

    public String getTimeLastAccess() {
        return timeLastAccess;
    }

    public Integer getQuantityAccess() {
        return quantityAccess;
    }

    public Boolean getOfferTokenApp() {
        return offerTokenApp;
    }

    public Boolean getPortfolioAccountIndicator() {
        return portfolioAccountIndicator;
    }

}
