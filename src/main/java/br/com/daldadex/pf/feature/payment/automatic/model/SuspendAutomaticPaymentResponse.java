/*
 * Holds the Gson-mapped reply to a request to suspend an automatic debit: the agency, the account
 * and its check digit, a control number, the debit date, the amount, a date and time, the client
 * name and a description. It is Parcelable so an instance can travel between Android components in
 * a Bundle or Intent. The Parcel constructor and writeToParcel must handle the fields in the same
 * order, because a Parcel holds values by position and not by name.
 */
package br.com.daldadex.pf.feature.payment.automatic.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SuspendAutomaticPaymentResponse implements Parcelable {

    /**
     * Rebuilds instances from a Parcel through the protected constructor and makes typed arrays,
     * as the Parcelable contract needs.
     */
    public static final Parcelable.Creator<SuspendAutomaticPaymentResponse> CREATOR = new Parcelable.Creator<SuspendAutomaticPaymentResponse>() {

        @Override
        public SuspendAutomaticPaymentResponse createFromParcel(Parcel parcel) {
            return new SuspendAutomaticPaymentResponse(parcel);
        }

        @Override
        public SuspendAutomaticPaymentResponse[] newArray(int i) {
            return new SuspendAutomaticPaymentResponse[i];
        }
    };

    @SerializedName("agencia")
    private String agency;

    @SerializedName("conta")
    private String account;

    @SerializedName("digito_verificador_conta")
    private String accountDigit;

    @SerializedName("numero_controle_debito")
    private String controlNumber;

    @SerializedName("data_debito")
    private String debitDate;

    /**
     * Kept as a double, so the JSON amount is parsed as a number, and it is written to the Parcel
     * with writeDouble rather than writeString.
     */
    @SerializedName("valor")
    private double value;

    @SerializedName("data")
    private String date;

    @SerializedName("hora")
    private String time;

    @SerializedName("nome_cliente")
    private String clientName;

    @SerializedName("descricao")
    private String description;

    /**
     * This no-argument constructor lets Gson create the object and then fill the annotated fields
     * by reflection.
     */
    public SuspendAutomaticPaymentResponse(){}

    /**
     * Reads fields in exactly the order writeToParcel writes them, with the double in sixth place;
     * changing either side alone shifts every later read.
     */
    protected SuspendAutomaticPaymentResponse(Parcel in) {
        this.agency = in.readString();
        this.account = in.readString();
        this.accountDigit = in.readString();
        this.controlNumber = in.readString();
        this.debitDate = in.readString();
        this.value = in.readDouble();
        this.date = in.readString();
        this.time = in.readString();
        this.clientName = in.readString();
        this.description = in.readString();
    }

    public String getAgency() {
        return agency;
    }

    public String getAccount() {
        return account;
    }

    public String getAccountDigit() {
        return accountDigit;
    }

    public String getControlNumber() {
        return controlNumber;
    }

    public String getDebitDate() {
        return debitDate;
    }

    public double getValue() {
        return value;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public String getClientName() {
        return clientName;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing order is agency, account, digit, control number, debit date, value, date, time,
        // client name, description; the constructor above mirrors it.
        dest.writeString(this.agency);
        dest.writeString(this.account);
        dest.writeString(this.accountDigit);
        dest.writeString(this.controlNumber);
        dest.writeString(this.debitDate);
        dest.writeDouble(this.value);
        dest.writeString(this.date);
        dest.writeString(this.time);
        dest.writeString(this.clientName);
        dest.writeString(this.description);
    }
}
