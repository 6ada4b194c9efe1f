/*
 * Holds the full detail of one voucher as mapped from JSON keys through Gson's SerializedName
 * annotations: account data, transaction dates and amount, card data, teller data and a list of
 * VoucherFields entries. Three fields have no JSON key: voucherType, voucherOperationType and
 * voucherDate. They are filled only through their setters. The class travels between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must stay in the same
 * order, and CREATOR rebuilds instances through that constructor.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import br.com.daldadex.pf.helper.VoucherOperationTypeEnum;
import br.com.daldadex.pf.helper.VoucherTypeEnum;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class VoucherDetailResponse implements Parcelable {

    @SerializedName("id_comprovante")
    private String id;
    @SerializedName("agencia")
    private String agency;
    @SerializedName("conta")
    private String account;
    @SerializedName("digito_verificador_conta")
    private String checkDigit;
    @SerializedName("descricao_extrato")
    private String statementDescription;
    @SerializedName("nome_cliente")
    private String clientName;
    @SerializedName("data_efetiva_transacao")
    private String transactionEffectivenessData;
    @SerializedName("data_real_transacao")
    private String transactionRealDate;
    @SerializedName("hora_real_transacao")
    private String transactionRealHour;
    @SerializedName("autenticacao_digital")
    private String digitalAuthentication;
    /**
     * A primitive double, so it is never null and is parceled with writeDouble rather than
     * writeValue.
     */
    @SerializedName("valor_transacao")
    private double transactionValue;
    @SerializedName("texto_cliente")
    private String clientText;
    @SerializedName("nome_canal")
    private String channelName;
    @SerializedName("codigo_transacao")
    private String transactionCode;
    /**
     * Each element is parceled by VoucherFields itself through writeTypedList and rebuilt with
     * VoucherFields.CREATOR.
     */
    @SerializedName("campos_comprovante")
    private List<VoucherFields> vouchersFields;
    @SerializedName("id_cartao")
    private String cardId;
    @SerializedName("codigo_bandeira_cartao")
    private String flagCardCode;
    @SerializedName("ultimos_digitos_cartao")
    private String lastCardDigits;
    @SerializedName("nome_titular")
    private String holderName;
    @SerializedName("bandeira_cartao")
    private String flagCard;

    @SerializedName("numero_registro_caixa")
    private String cashRegisterNumber;
    @SerializedName("numero_operador")
    private String operatorNumber;
    @SerializedName("nome_agencia_transacao")
    private String transactionAgencyName;
    @SerializedName("agencia_transacao")
    private String transactionAgency;
    @SerializedName("autenticacao_caixa")
    private String cashAuthentication;
    @SerializedName("valor_autenticacao_caixa")
    private String cashAuthenticationValue;
    @SerializedName("autenticacao_historica")
    private String historicAuthentication;
    @SerializedName("forma_pagamento_caixa")
    private String cashPaymentForm;
    /**
     * A boxed Long, so it can be null; writeValue and readValue carry that null through the
     * Parcel.
     */
    @SerializedName("quantidade_registros")
    private Long quantityRecords;
 
    /**
     * Package-private, unlike the other fields, so classes in this package can read it directly.
     */
    @SerializedName("indicador_conta_pagamento")
    String paymentAccountIndicator;
    @SerializedName("codigo_tipo_comprovante")
    String codTypeComprovante;

    /**
     * Set by callers rather than from JSON, and parceled by its ordinal.
     */
    private VoucherTypeEnum voucherType;

    private VoucherOperationTypeEnum voucherOperationType;

    private String voucherDate;


    /**
     * Starts the field list empty, so getVouchersFields on an instance from this constructor
     * returns a list rather than null until the list is replaced.
     */
    public VoucherDetailResponse() {
        this.vouchersFields = new ArrayList<>();
    }

    protected VoucherDetailResponse(Parcel in) {
        // An int of -1 stands for null; any other value is an index into VoucherTypeEnum.values().
        // For example, ordinal 2 written by writeToParcel reads back as values()[2], the same
        // constant as long as the enum keeps its order.
        int tmpVoucherType = in.readInt();
        this.voucherType = tmpVoucherType == -1 ? null : VoucherTypeEnum.values()[tmpVoucherType];
        // Uses the same -1 or ordinal scheme for the operation type.
        int tmpVoucherOperationType = in.readInt();
        this.voucherOperationType = tmpVoucherOperationType == -1 ? null : VoucherOperationTypeEnum.values()[tmpVoucherOperationType];
        this.id = in.readString();
        this.agency = in.readString();
        this.account = in.readString();
        this.checkDigit = in.readString();
        this.statementDescription = in.readString();
        this.clientName = in.readString();
        this.transactionEffectivenessData = in.readString();
        this.transactionRealDate = in.readString();
        this.transactionRealHour = in.readString();
        this.digitalAuthentication = in.readString();
        this.transactionValue = in.readDouble();
        this.clientText = in.readString();
        this.channelName = in.readString();
        this.cardId = in.readString();
        this.flagCardCode = in.readString();
        this.lastCardDigits = in.readString();
        this.holderName = in.readString();
        this.flagCard = in.readString();
        this.transactionCode = in.readString();
        this.cashRegisterNumber = in.readString();
        this.operatorNumber = in.readString();
        this.transactionAgencyName = in.readString();
        this.transactionAgency = in.readString();
        this.cashAuthentication = in.readString();
        this.cashAuthenticationValue = in.readString();
        this.historicAuthentication = in.readString();
        this.cashPaymentForm = in.readString();
        // readValue returns an Object that is cast back to Long; a null written by writeValue
        // comes back as null.
        this.quantityRecords = (Long) in.readValue(Long.class.getClassLoader());
        this.paymentAccountIndicator = in.readString();
        // createTypedArrayList builds a new ArrayList with VoucherFields.CREATOR, or returns null
        // if null was written.
        this.vouchersFields = in.createTypedArrayList(VoucherFields.CREATOR);
        this.voucherDate = in.readString();
    }

    /**
     * Writes the two enums first, then the strings and values in the same sequence the Parcel
     * constructor reads. A field added here must be added at the same position there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // ordinal() ties the stored int to the order of the constants in VoucherTypeEnum, which
        // the reading side relies on.
        dest.writeInt(this.voucherType == null ? -1 : this.voucherType.ordinal());
        dest.writeInt(this.voucherOperationType == null ? -1 : this.voucherOperationType.ordinal());
        dest.writeString(this.id);
        dest.writeString(this.agency);
        dest.writeString(this.account);
        dest.writeString(this.checkDigit);
        dest.writeString(this.statementDescription);
        dest.writeString(this.clientName);
        dest.writeString(this.transactionEffectivenessData);
        dest.writeString(this.transactionRealDate);
        dest.writeString(this.transactionRealHour);
        dest.writeString(this.digitalAuthentication);
        // writeDouble keeps full double precision, so the amount is not rounded here.
        dest.writeDouble(this.transactionValue);
        dest.writeString(this.clientText);
        dest.writeString(this.channelName);
        dest.writeString(this.cardId);
        dest.writeString(this.flagCardCode);
        dest.writeString(this.lastCardDigits);
        dest.writeString(this.holderName);
        dest.writeString(this.flagCard);
        dest.writeString(this.transactionCode);
        dest.writeString(this.cashRegisterNumber);
        dest.writeString(this.operatorNumber);
        dest.writeString(this.transactionAgencyName);
        dest.writeString(this.transactionAgency);
        dest.writeString(this.cashAuthentication);
        dest.writeString(this.cashAuthenticationValue);
        dest.writeString(this.historicAuthentication);
        dest.writeString(this.cashPaymentForm);
        dest.writeValue(this.quantityRecords);
        dest.writeString(this.paymentAccountIndicator);
        // writeTypedList calls writeToParcel on each VoucherFields element in list order.
        dest.writeTypedList(this.vouchersFields);
        dest.writeString(this.voucherDate);
    }

    public String getVoucherDate() {
        return voucherDate;
    }

    /**
     * voucherDate is filled by callers, not from JSON, and is the last value in the Parcel.
     */
    public void setVoucherDate(String voucherDate) {
        this.voucherDate = voucherDate;
    }

    public VoucherTypeEnum getVoucherType() {
        return voucherType;
    }

    /**
     * Setters exist only for the three fields without JSON keys; the other fields are read-only
     * after mapping or unparceling.
     */
    public void setVoucherType(VoucherTypeEnum voucherType) {
        this.voucherType = voucherType;
    }

    public VoucherOperationTypeEnum getVoucherOperationType() {
        return voucherOperationType;
    }

    public void setVoucherOperationType(VoucherOperationTypeEnum voucherOperationType) {
        this.voucherOperationType = voucherOperationType;
    }

    public String getId() {
        return id;
    }

    public String getAgency() {
        return agency;
    }

    public String getAccount() {
        return account;
    }

    public String getCheckDigit() {
        return checkDigit;
    }

    public String getStatementDescription() {
        return statementDescription;
    }

    public String getClientName() {
        return clientName;
    }

    public String getTransactionEffectivenessData() {
        return transactionEffectivenessData;
    }

    public String getTransactionRealHour() {
        return transactionRealHour;
    }

    public String getDigitalAuthentication() {
        return digitalAuthentication;
    }

    public double getTransactionValue() {
        return transactionValue;
    }

    public String getClientText() {
        return clientText;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getTransactionCode() {
        return transactionCode;
    }

    /**
     * Returns the stored list itself, so changes the caller makes show up in this object.
     */
    public List<VoucherFields> getVouchersFields() {
        return vouchersFields;
    }

    /**
     * CREATOR is the static field Android looks up by name to rebuild instances; it forwards to
     * the Parcel constructor.
     */
    public static final Creator<VoucherDetailResponse> CREATOR = new Creator<VoucherDetailResponse>() {
        @Override
        public VoucherDetailResponse createFromParcel(Parcel source) {
            return new VoucherDetailResponse(source);
        }

        @Override
        public VoucherDetailResponse[] newArray(int size) {
            return new VoucherDetailResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
