/*
 * Carries the inputs for simulating an international transfer: operation type, nsuLog, foreign
 * currency symbol and amount, reason code, and the customer's CPF, agency, account and digit. Gson
 * maps the fields to JSON keys through @SerializedName. Callers fill the request through setters,
 * and only the amount has a getter. Parcelable support writes and reads the String fields in one
 * fixed order.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class InterTransferSimulationRequest implements Parcelable {

@SerializedName("tipo_operacao")
private String operationType;
@SerializedName("nsu_log_cambio")
private String nsuLog;
@SerializedName("simbolo_moeda_estrangeira")
private String foreignCurrencySymbol;
@SerializedName("valor_moeda_estrangeira")
private Double foreignCurrencyValue;
@SerializedName("codigo_motivo")
private String reasonCode;
@SerializedName("cpf")
private String cpf;
@SerializedName("agencia")
private String agency;
@SerializedName("conta")
private String account;
@SerializedName("digito_conta")
private String digit;


/**
 * Starts every String as empty and the amount as 0.0. A request filled through only some setters
 * has no null fields unless a setter is given null.
 */
public InterTransferSimulationRequest() {
this.operationType = "";
this.nsuLog = "";
this.foreignCurrencySymbol = "";
this.foreignCurrencyValue = 0.0;
this.reasonCode = "";
this.cpf = "";
this.agency = "";
this.account = "";
this.digit = "";
}

/**
 * Reads the eight String fields in the same order writeToParcel writes them, so the two methods
 * must change together.
 */
protected InterTransferSimulationRequest(Parcel in) {
this.operationType = in.readString();
this.nsuLog = in.readString();
this.foreignCurrencySymbol = in.readString();
this.reasonCode = in.readString();
this.cpf = in.readString();
this.agency = in.readString();
this.account = in.readString();
this.digit = in.readString();
}

@Override
public int describeContents() {
return 0;
}

@Override
public void writeToParcel(Parcel dest, int flags) {
dest.writeString(this.operationType);
dest.writeString(this.nsuLog);
dest.writeString(this.foreignCurrencySymbol);
dest.writeString(this.reasonCode);
dest.writeString(this.cpf);
dest.writeString(this.agency);
dest.writeString(this.account);
dest.writeString(this.digit);
}

public static final Creator<InterTransferSimulationRequest> CREATOR = new Creator<InterTransferSimulationRequest>() {
@Override
public InterTransferSimulationRequest createFromParcel(Parcel source) {
return new InterTransferSimulationRequest(source);
}

@Override
public InterTransferSimulationRequest[] newArray(int size) {
return new InterTransferSimulationRequest[size];
}
};

public void setOperationType(String operationType) {
this.operationType = operationType;
}

public void setNsuLog(String nsuLog) {
this.nsuLog = nsuLog;
}

public void setForeignCurrencySymbol(String foreignCurrencySymbol) {
this.foreignCurrencySymbol = foreignCurrencySymbol;
}

/**
 * Returns the boxed amount. It is 0.0 from the no-arg constructor but null if
 * setForeignCurrencyValue was given null, and unboxing null throws NullPointerException.
 */
public Double getForeignCurrencyValue() {
return foreignCurrencyValue;
}

public void setForeignCurrencyValue(Double foreignCurrencyValue) {
this.foreignCurrencyValue = foreignCurrencyValue;
}

public void setReasonCode(String reasonCode) {
this.reasonCode = reasonCode;
}

public void setCpf(String cpf) {
this.cpf = cpf;
}

public void setAgency(String agency) {
this.agency = agency;
}

public void setAccount(String account) {
this.account = account;
}

public void setDigit(String digit) {
this.digit = digit;
}
}
