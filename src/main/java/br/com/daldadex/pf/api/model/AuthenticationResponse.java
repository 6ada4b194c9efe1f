/*
 * Holds the logon result that Gson fills from JSON keys through @SerializedName, and carries part
 * of it between Android components as a Parcelable. writeToParcel and the Parcel constructor must
 * walk the same fields in the same order: seven strings, a nullable Boolean, a string, three
 * nullable Booleans written by writeBooleanFlags, five strings, then the token-offer byte. The
 * second-factor response, the habituality offer, contingency and the access count are not written
 * to the parcel, and the face-capture, biometry and habitual-device flags come back false after a
 * round trip.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import support.LogonSecondFactorResponse;

public class AuthenticationResponse implements Parcelable {

    @SerializedName("nome_cliente")
    private String clientName;
    @SerializedName("cpf")
    private String cpf;
    @SerializedName("titularidade")
    private String ownership;
    @SerializedName("data_nascimento")
    private String birth;
    @SerializedName("data_abertura_conta")
    private String dateOpeningAccount;
    @SerializedName("segmento_conta")
    private String accountSegment;
    @SerializedName("indicador_tipo_conta")
    private String typeAccountIndicator;
    @SerializedName("indicador_senha_eletronica_bloqueada")
    private Boolean eletronicPasswordLockedIndicator;
    @SerializedName("status_senha_eletronica")
    private String passwordStatus;
    @SerializedName("indicador_senha_cartao_bloqueada")
    private Boolean passwordLockedCardIndicator;
    @SerializedName("indicador_conta_encerrada")
    private Boolean accountClosedIndicator;
    @SerializedName("indicador_conta_portifolio")
    private Boolean portfolioAccountIndicator;
    @SerializedName("tipo_cartao_magnetico")
    private String magneticCardType;
    @SerializedName("tipo_cartao")
    private String cardType;
    @SerializedName("data_validade_cartao")
    private String expirationDateCard;
    @SerializedName("data_ultimo_acesso")
    private String dateLastDateAccess;
    @SerializedName("hora_ultimo_acesso")
    private String dateLastHourAccess;
    @SerializedName("ofertar_tokenapp")
    private boolean offerTokenApp;
    @SerializedName("segundo_fator_logon")
    private LogonSecondFactorResponse tokenLogonResponse;
    @SerializedName("ofertar_tokenapp_habitualidade")
    private boolean offerTokenViaHabituality;
    /**
     * The initializer, repeated in the no-arg constructor, gives false when the JSON omits the
     * key, but an explicit JSON null still stores null here.
     */
    @SerializedName("is_biometry_enable")
    private Boolean isBiometryEnable = false;
    @SerializedName("ofertar_captura_face")
    private Boolean mustOfferCapture = false;
    @SerializedName("is_device_habitual")
    private Boolean isDeviceHabitual = false;
    private boolean contingency;

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getCpf() {
        return cpf;
    }

    public void setCpf(String cpf) {
        this.cpf = cpf;
    }

    public void setOwnership(String ownership) {
        this.ownership = ownership;
    }

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public String getDateOpeningAccount() {
        return dateOpeningAccount;
    }

    public void setDateOpeningAccount(String dateOpeningAccount) {
        this.dateOpeningAccount = dateOpeningAccount;
    }

    public String getAccountSegment() {
        return accountSegment;
    }

    public void setAccountSegment(String accountSegment) {
        this.accountSegment = accountSegment;
    }

    public String getTypeAccountIndicator() {
        return typeAccountIndicator;
    }

    public void setTypeAccountIndicator(String typeAccountIndicator) {
        this.typeAccountIndicator = typeAccountIndicator;
    }

    public Boolean getEletronicPasswordLockedIndicator() {
        return eletronicPasswordLockedIndicator;
    }

    public void setEletronicPasswordLockedIndicator(Boolean eletronicPasswordLockedIndicator) {
        this.eletronicPasswordLockedIndicator = eletronicPasswordLockedIndicator;
    }

    public String getPasswordStatus() {
        return passwordStatus;
    }

    public void setPasswordStatus(String passwordStatus) {
        this.passwordStatus = passwordStatus;
    }

    public void setPasswordLockedCardIndicator(Boolean passwordLockedCardIndicator) {
        this.passwordLockedCardIndicator = passwordLockedCardIndicator;
    }

    public void setAccountClosedIndicator(Boolean accountClosedIndicator) {
        this.accountClosedIndicator = accountClosedIndicator;
    }

    public void setMagneticCardType(String magneticCardType) {
        this.magneticCardType = magneticCardType;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setExpirationDateCard(String expirationDateCard) {
        this.expirationDateCard = expirationDateCard;
    }

    public Boolean getPortfolioAccountIndicator() {
        return portfolioAccountIndicator;
    }

    public void setPortfolioAccountIndicator(Boolean portfolioAccountIndicator) {
        this.portfolioAccountIndicator = portfolioAccountIndicator;
    }

    /**
     * Boxes the primitive field, so unlike the other Boolean getters this one never returns null.
     */
    public Boolean getOfferTokenApp() {
        return offerTokenApp;
    }

    public void setOfferTokenApp(boolean offerTokenApp) {
        this.offerTokenApp = offerTokenApp;
    }

    public String getDateLastDateAccess() {
        return dateLastDateAccess;
    }

    public LogonSecondFactorResponse getTokenLogonResponse() {
        return tokenLogonResponse;
    }

    /**
     * Unboxes the Boolean, so it throws if a JSON null was stored in the field.
     */
    public boolean isBiometryEnable() {
        return isBiometryEnable;
    }

    public void setDateLastDateAccess(String dateLastDateAccess) {
        this.dateLastDateAccess = dateLastDateAccess;
    }

    public String getDateLastHourAccess() {
        return dateLastHourAccess;
    }

    public void setDateLastHourAccess(String dateLastHourAccess) {
        this.dateLastHourAccess = dateLastHourAccess;
    }

    public Boolean getMustOfferCapture() {
        return mustOfferCapture;
    }

    /**
     * Android looks up this static CREATOR to rebuild instances; createFromParcel hands the parcel
     * to the protected constructor, which must read in writeToParcel's order.
     */
    public static final Creator<AuthenticationResponse> CREATOR = new Creator<AuthenticationResponse>() {
        @Override
        public AuthenticationResponse createFromParcel(Parcel in) {
            return new AuthenticationResponse(in);
        }

        @Override
        public AuthenticationResponse[] newArray(int size) {
            return new AuthenticationResponse[size];
        }
    };

    /**
     * Gson builds instances through this no-arg constructor, so the three flags start false and
     * keep that value for any key missing from the JSON.
     */
    public AuthenticationResponse(){
        mustOfferCapture = false;
        isDeviceHabitual = false;
        isBiometryEnable = false;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; reading one out of place shifts
     * every later value onto the wrong field.
     */
    protected AuthenticationResponse(Parcel in) {
        clientName = in.readString();
        cpf = in.readString();
        ownership = in.readString();
        birth = in.readString();
        dateOpeningAccount = in.readString();
        accountSegment = in.readString();
        typeAccountIndicator = in.readString();
        // A byte of 2 marks a null Boolean
        byte eletronicTmp = in.readByte();
        // Any byte other than 2 maps by zero test, so 0 gives false and 1 (or any other nonzero)
        // gives true.
        eletronicPasswordLockedIndicator = eletronicTmp == 2 ? null : eletronicTmp != 0;
        passwordStatus = in.readString();
        // These three bytes are the ones writeBooleanFlags writes, in the same card, closed,
        // portfolio order.
        byte passwordLockedCardIndicatorTmp = in.readByte();
        passwordLockedCardIndicator = passwordLockedCardIndicatorTmp == 2 ? null : passwordLockedCardIndicatorTmp != 0;
        byte accountClosedIndicatorTmp = in.readByte();
        accountClosedIndicator = accountClosedIndicatorTmp == 2 ? null : accountClosedIndicatorTmp != 0;
        byte portfolioTmp = in.readByte();
        portfolioAccountIndicator = portfolioTmp == 2 ? null : portfolioTmp != 0;
        magneticCardType = in.readString();
        cardType = in.readString();
        expirationDateCard = in.readString();
        dateLastDateAccess = in.readString();
        dateLastHourAccess = in.readString();
        // Last value in the parcel; a primitive, so it is written as plain 0 or 1 with no null
        // marker.
        offerTokenApp = in.readByte() != 0;
        // These flags are not in the parcel, so the rebuilt object always reports false for them
        // regardless of the source instance.
        isDeviceHabitual = false;
        isBiometryEnable = false;
        mustOfferCapture = false;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write here pairs with a read at the same position in the Parcel constructor; adding
        // a field means adding it at the same spot in both.
        dest.writeString(clientName);
        dest.writeString(cpf);
        dest.writeString(ownership);
        dest.writeString(birth);
        dest.writeString(dateOpeningAccount);
        dest.writeString(accountSegment);
        dest.writeString(typeAccountIndicator);
        // Encodes the nullable Boolean as one byte: null becomes 2, true 1, false 0, e.g. null
        // written here is read back as null.
        if (eletronicPasswordLockedIndicator == null) {
            dest.writeByte((byte) (2));
        } else {
            dest.writeByte((byte) (eletronicPasswordLockedIndicator ? 1 : 0));
        }
        dest.writeString(passwordStatus);
        // Writes three bytes between passwordStatus and magneticCardType, matching the three byte
        // reads in the constructor.
        writeBooleanFlags(dest);
        dest.writeString(magneticCardType);
        dest.writeString(cardType);
        dest.writeString(expirationDateCard);
        dest.writeString(dateLastDateAccess);
        dest.writeString(dateLastHourAccess);
        dest.writeByte((byte) (offerTokenApp ? 1 : 0));
    }

    /**
     * Uses the same 0, 1 and 2 encoding for the three nullable flags, in the order card password,
     * account closed, portfolio.
     */
    private void writeBooleanFlags(Parcel dest){
        if (passwordLockedCardIndicator == null) {
            dest.writeByte((byte) (2));
        } else {
            dest.writeByte((byte) (passwordLockedCardIndicator ? 1 : 0));
        }
        if (accountClosedIndicator == null) {
            dest.writeByte((byte) (2));
        } else {
            dest.writeByte((byte) (accountClosedIndicator ? 1 : 0));
        }
        if (portfolioAccountIndicator == null) {
            dest.writeByte((byte) (2));
        } else {
            dest.writeByte((byte) (portfolioAccountIndicator ? 1 : 0));
        }
    }

    public boolean isContingency() {
        return contingency;
    }

    public void setContingency(boolean contingency) {
        this.contingency = contingency;
    }

    /**
     * Not parceled, and null when the JSON lacks the key, so callers of the getter must allow for
     * null.
     */
    @SerializedName("quantidade_acesso")
    private Integer accessQuantity;
    public Integer getAccessQuantity() {
        return accessQuantity;
    }

    public void setAccessQuantity(int accessQuantity) {
        this.accessQuantity = accessQuantity;
    }
}
