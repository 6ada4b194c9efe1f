/*
 * Request body for cancelling an automatic payment contract. It holds segment, automatic-debit id,
 * company name and code, client id and a DebitCardPassword, each under a SerializedName JSON key.
 * Only the password has a setter; the other fields can only be assigned by the Parcel constructor
 * or by reflection. As a Parcelable it writes five strings and the nested password in a fixed
 * order that the Parcel constructor repeats. toSimulationRequest builds a
 * CancelAutomaticPaymentSimulationRequest from the password alone.
 */
package br.com.daldadex.pf.feature.payment.automatic.model;

import android.os.Parcel;
import android.os.Parcelable;

import br.com.daldadex.pf.api.model.DebitCardPassword;

import com.google.gson.annotations.SerializedName;

public class CancelAutomaticPaymentContractRequest implements Parcelable {

    @SerializedName("segmento")
    private String segment;

    @SerializedName("id_debito_automatico")
    private String debitAutomaticId;

    @SerializedName("nome_empresa")
    private String companyName;

    @SerializedName("codigo_empresa")
    private String companyCode;

    /**
     * Nested Parcelable that holds the card password. It is the only field toSimulationRequest
     * reads.
     */
    @SerializedName("senha_cartao_debito")
    private DebitCardPassword password;

    @SerializedName("id_cliente")
    private String clientId;

    public CancelAutomaticPaymentContractRequest() {
        // Empty Constructor
    }

    public void setPassword(DebitCardPassword password) {
        this.password = password;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(segment);
        dest.writeString(debitAutomaticId);
        dest.writeString(companyName);
        dest.writeString(companyCode);
        // writeParcelable records the password's class and contents, or a null marker when no
        // password was set. In the null case the read side gets null back.
        dest.writeParcelable(password, flags);
        dest.writeString(clientId);
    }

    protected CancelAutomaticPaymentContractRequest(Parcel in) {
        segment = in.readString();
        debitAutomaticId = in.readString();
        companyName = in.readString();
        companyCode = in.readString();
        // Passes DebitCardPassword's own class loader so the nested class can be resolved when
        // reading. It is read at the same position it was written: after company code and before
        // client id.
        password = (DebitCardPassword) in.readParcelable(DebitCardPassword.class.getClassLoader());
        clientId = in.readString();
    }

    public static final Creator<CancelAutomaticPaymentContractRequest> CREATOR = new Creator() {
        public CancelAutomaticPaymentContractRequest create(Parcel in) {
            return new CancelAutomaticPaymentContractRequest(in);
        }

        public CancelAutomaticPaymentContractRequest[] createArray(int size) {
            return new CancelAutomaticPaymentContractRequest[size];
        }

        @Override
        public Object createFromParcel(Parcel source) {
            return this.create(source);
        }

        @Override
        public Object[] newArray(int size) {
            return this.createArray(size);
        }
    };

    /**
     * Builds the simulation request from password.getDebitCardPassword() only. setPassword, or a
     * parcel that carried a password, must come first, because a null password throws
     * NullPointerException here.
     */
    public CancelAutomaticPaymentSimulationRequest toSimulationRequest() {
        return new CancelAutomaticPaymentSimulationRequest(password.getDebitCardPassword());
    }
}
