/*
 * Describes a simulated transfer as the service returns it: origin and destination account
 * details, the payee, the amount, fee, date and identifiers. Gson binds each field to the
 * Portuguese key in its SerializedName annotation. Callers read it through getters, and it can
 * move between Android components as a Parcelable whose writeToParcel and protected Parcel
 * constructor share one fixed field order. Every field is a flat string, int, boxed Double or
 * boolean, so nothing nested needs its own CREATOR.
 */
package br.com.daldadex.pf.feature.transfer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TransferSimulationResponse implements Parcelable {


  @SerializedName("agencia_origem")
  private String originBranch;
  @SerializedName("conta_origem")
  private String originAccount;
  @SerializedName("digito_verificador_conta_origem")
  private String originAccountDigit;
  /**
   * A primitive int, so a missing complemento_conta_origem key leaves 0. A JSON value with a
   * fraction or non-numeric text makes Gson fail the parse.
   */
  @SerializedName("complemento_conta_origem")
  private int originAccountComplement;
  @SerializedName("cpf_cnpj_origem")
  private String originTaxId;
  /**
   * Parsed as int, so a code sent as the quoted text "001" arrives as 1 and loses its padding.
   */
  @SerializedName("codigo_banco_destino")
  private int destinationBankCode;
  @SerializedName("nome_banco_destino")
  private String destinationBankName;
  @SerializedName("agencia_destino")
  private String destinationBranch;
  @SerializedName("conta_destino")
  private String destinationAccount;
  @SerializedName("digito_verificador_conta_destino")
  private String destinationAccountDigit;
  @SerializedName("complemento_conta_destino")
  private int destinationAccountComplement;
  @SerializedName("cpf_cnpj_destino")
  private String destinationTaxId;
  @SerializedName("nome_favorecido")
  private String favoredName;
  /**
   * A boxed Double, so an absent or null valor_pagamento stays null instead of becoming 0.0, and
   * getPaymentValue can return null.
   */
  @SerializedName("valor_pagamento")
  private Double paymentValue;
  /**
   * Kept as text even though the payment amount is numeric, so the fee's formatting is whatever
   * the JSON string holds.
   */
  @SerializedName("valor_tarifa")
  private String feeValue;
  @SerializedName("moeda")
  private String currency;
  @SerializedName("data_pagamento")
  private String paymentDate;
  @SerializedName("tipo_transferencia")
  private String transferType;
  @SerializedName("finalidade")
  private String purpose;
  @SerializedName("id_pagamento")
  private String paymentId;
  @SerializedName("pagamento_duplicidade")
  private boolean duplicatePayment;
  @SerializedName("id_valorilimitado")
  private String unlimitedValueId;
  @SerializedName("numero_documento")
  private String documentNumber;
  @SerializedName("titularidade_destino")
  private String destinationOwnership;
  @SerializedName("header")
  private String header;
  @SerializedName("conta_pagamento_destino")
  private String destinationPaymentAccount;

  public TransferSimulationResponse() {

  }

  public String getOriginBranch() {
    return originBranch;
  }

  public String getOriginAccount() {
    return originAccount;
  }

  public String getOriginAccountDigit() {
    return originAccountDigit;
  }

  public int getOriginAccountComplement() {
    return originAccountComplement;
  }

  public String getOriginTaxId() {
    return originTaxId;
  }

  public int getDestinationBankCode() {
    return destinationBankCode;
  }

  public String getDestinationBankName() {
    return destinationBankName;
  }

  public String getDestinationBranch() {
    return destinationBranch;
  }

  public String getDestinationAccount() {
    return destinationAccount;
  }

  public String getDestinationAccountDigit() {
    return destinationAccountDigit;
  }

  public int getDestinationAccountComplement() {
    return destinationAccountComplement;
  }

  public String getDestinationTaxId() {
    return destinationTaxId;
  }

  public String getFavoredName() {
    return favoredName;
  }

  public Double getPaymentValue() {
    return paymentValue;
  }

  public String getPaymentDate() {
    return paymentDate;
  }

  public String getTransferType() {
    return transferType;
  }

  public String getPurpose() {
    return purpose;
  }

  public String getPaymentId() {
    return paymentId;
  }

  public boolean isDuplicatePayment() {
    return duplicatePayment;
  }

  public String getDocumentNumber() {
    return documentNumber;
  }

  public String getDestinationOwnership() {
    return destinationOwnership;
  }

  /**
   * Reads in the order writeToParcel writes, which puts unlimitedValueId between transferType and
   * purpose instead of at its declaration position. Each read depends on every earlier one using
   * exactly the bytes that were written, so both methods must change together.
   */
  protected TransferSimulationResponse(Parcel in) {
    originBranch = in.readString();
    originAccount = in.readString();
    originAccountDigit = in.readString();
    originAccountComplement = in.readInt();
    originTaxId = in.readString();
    destinationBankCode = in.readInt();
    destinationBankName = in.readString();
    destinationBranch = in.readString();
    destinationAccount = in.readString();
    destinationAccountDigit = in.readString();
    destinationAccountComplement = in.readInt();
    destinationTaxId = in.readString();
    favoredName = in.readString();
    // readValue restores the type tag that writeValue wrote, so a null amount comes back as null
    // and a present one as a Double.
    paymentValue = (Double) in.readValue(Double.class.getClassLoader());
    feeValue = in.readString();
    currency = in.readString();
    paymentDate = in.readString();
    transferType = in.readString();
    unlimitedValueId = in.readString();
    purpose = in.readString();
    paymentId = in.readString();
    // Any nonzero byte reads as true, matching the 1 or 0 written for the flag.
    duplicatePayment = in.readByte() != 0;
    documentNumber = in.readString();
    destinationOwnership = in.readString();
    header = in.readString();
    destinationPaymentAccount = in.readString();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(originBranch);
    dest.writeString(originAccount);
    dest.writeString(originAccountDigit);
    dest.writeInt(originAccountComplement);
    dest.writeString(originTaxId);
    dest.writeInt(destinationBankCode);
    dest.writeString(destinationBankName);
    dest.writeString(destinationBranch);
    dest.writeString(destinationAccount);
    dest.writeString(destinationAccountDigit);
    dest.writeInt(destinationAccountComplement);
    dest.writeString(destinationTaxId);
    dest.writeString(favoredName);
    // writeValue is used instead of writeDouble because writeDouble cannot represent null.
    dest.writeValue(paymentValue);
    dest.writeString(feeValue);
    dest.writeString(currency);
    dest.writeString(paymentDate);
    dest.writeString(transferType);
    dest.writeString(unlimitedValueId);
    dest.writeString(purpose);
    dest.writeString(paymentId);
    dest.writeByte((byte) (duplicatePayment ? 1 : 0));
    dest.writeString(documentNumber);
    dest.writeString(destinationOwnership);
    dest.writeString(header);
    dest.writeString(destinationPaymentAccount);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<TransferSimulationResponse> CREATOR = new Creator<TransferSimulationResponse>() {
    @Override
    public TransferSimulationResponse createFromParcel(Parcel in) {
      return new TransferSimulationResponse(in);
    }

    @Override
    public TransferSimulationResponse[] newArray(int size) {
      return new TransferSimulationResponse[size];
    }
  };
}
