/*
 * Carries the bank client data sent and returned with a recharge: agency, account with its check
 * digit, cpf, password and the client name. The five-argument constructor fills every field except
 * clientName, which is only set by Gson from "nome_cliente" or by reading a Parcel. writeToParcel
 * and the Parcel constructor move all six fields in the same order, and CREATOR relies on that
 * order to rebuild an instance.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RechargeClient implements Parcelable {

    @SerializedName("agencia")
    private String agency;

    @SerializedName("conta")
    private String account;

    @SerializedName("digito_verificador_conta")
    private String digit;

    @SerializedName("cpf")
    private String cpf;

    @SerializedName("senha")
    private String password;

    @SerializedName("nome_cliente")
    private String clientName;

    public RechargeClient(String agency, String account, String digit, String cpf, String password) {
        this.agency = agency;
        this.account = account;
        this.digit = digit;
        this.cpf = cpf;
        this.password = password;
    }

    /**
     * Null on instances built with the five-argument constructor, because that constructor does
     * not set clientName.
     */
    public String getClientName() {
        return clientName;
    }

    public String getAgency() {
        return agency;
    }

    public String getAccount() {
        return account;
    }

    public String getDigit() {
        return digit;
    }

    // Methods for Parcelable
    public RechargeClient() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this order in step with the Parcel constructor. A new field must be added at the
        // same position on both sides.
        dest.writeString(this.agency);
        dest.writeString(this.account);
        dest.writeString(this.digit);
        dest.writeString(this.cpf);
        dest.writeString(this.password);
        dest.writeString(this.clientName);
    }

    protected RechargeClient(Parcel in) {
        this.agency = in.readString();
        this.account = in.readString();
        this.digit = in.readString();
        this.cpf = in.readString();
        this.password = in.readString();
        this.clientName = in.readString();
    }

    public static final Creator<RechargeClient> CREATOR = new Creator<RechargeClient>() {
        @Override
        public RechargeClient createFromParcel(Parcel source) {
            return new RechargeClient(source);
        }

        @Override
        public RechargeClient[] newArray(int size) {
            return new RechargeClient[size];
        }
    };
}
