/*
 * Holds the result of cancelling a scheduled transaction. Gson fills the nine string fields from
 * the JSON keys named in the @SerializedName annotations, and the Parcelable methods let the
 * object travel inside an Android Parcel. The protected constructor reads the strings back in
 * exactly the order writeToParcel writes them, so the two lists must change together. Once an
 * object is built, the getters only read fields and nothing sets them.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CancelScheduledTransactionResponse implements Parcelable {

  @SerializedName("agencia")
  private String agency;
  @SerializedName("conta")
  private String account;
  @SerializedName("digito_verificador")
  private String verifyingDigit;
  @SerializedName("descricao_canal_cancelamento")
  private String cancellationChannelDescription;
  @SerializedName("data_cancelamento")
  private String cancellationDate;
  @SerializedName("hora_cancelamento")
  private String cancellationHour;
  @SerializedName("codigo_autenticacao")
  private String authenticationCode;
  @SerializedName("nome_cliente")
  private String clientName;
  @SerializedName("conta_pagamento")
  private String paymentAccount;

  /**
   * Each readString consumes the next value in the Parcel, so moving or dropping one line shifts
   * every later field into the wrong member. A null written by writeString comes back as null.
   */
  protected CancelScheduledTransactionResponse(Parcel in) {
    agency = in.readString();
    account = in.readString();
    verifyingDigit = in.readString();
    cancellationChannelDescription = in.readString();
    cancellationDate = in.readString();
    cancellationHour = in.readString();
    authenticationCode = in.readString();
    clientName = in.readString();
    paymentAccount = in.readString();
  }

  public String getAgency() {
    return agency;
  }

  public String getAccount() {
    return account;
  }

  public String getVerifyingDigit() {
    return verifyingDigit;
  }

  public String getCancellationChannelDescription() {
    return cancellationChannelDescription;
  }

  public String getCancellationDate() {
    return cancellationDate;
  }

  public String getCancellationHour() {
    return cancellationHour;
  }

  public String getAuthenticationCode() {
    return authenticationCode;
  }

  public String getClientName() {
    return clientName;
  }

  @Override
  public int describeContents() {
    // Returns 0 because no field holds a file descriptor, the only special content this value
    // reports.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(agency);
    dest.writeString(account);
    dest.writeString(verifyingDigit);
    dest.writeString(cancellationChannelDescription);
    dest.writeString(cancellationDate);
    dest.writeString(cancellationHour);
    dest.writeString(authenticationCode);
    dest.writeString(clientName);
    dest.writeString(paymentAccount);
  }

  /**
   * The Parcel framework finds this static CREATOR by name. createFromParcel delegates to the
   * protected constructor, and newArray allocates an array of nulls.
   */
  public static final Creator<CancelScheduledTransactionResponse> CREATOR =
      new Creator<CancelScheduledTransactionResponse>() {
        @Override
        public CancelScheduledTransactionResponse createFromParcel(Parcel in) {
          return new CancelScheduledTransactionResponse(in);
        }

        @Override
        public CancelScheduledTransactionResponse[] newArray(int size) {
          return new CancelScheduledTransactionResponse[size];
        }
      };
}
