/*
 * Response to creating or cancelling an automatic payment contract. It holds the automatic-debit
 * id, an authentication string and the effective date-time as strings from the JSON keys
 * id_debito_automatico, autenticacao and data_hora_efetivacao. Callers read them through the
 * CancelAutomaticPaymentResponse methods automaticPaymentId, authentication and dateTemp, so they
 * can treat it like any other implementation of that interface. It is Parcelable, and the three
 * strings are written and read in the same order.
 */
package br.com.daldadex.pf.feature.payment.automatic.model;

import android.os.Parcel;
import android.os.Parcelable;

import br.com.daldadex.pf.feature.payment.automatic.interfaces.CancelAutomaticPaymentResponse;

import com.google.gson.annotations.SerializedName;

public class CreateCancelAutomaticPaymentContractResponse implements CancelAutomaticPaymentResponse, Parcelable {

    @SerializedName("id_debito_automatico")
    private String debitAutomaticId;

    @SerializedName("autenticacao")
    private String authentication;

    /**
     * Kept as the raw text from the JSON. Nothing here parses it into a date type.
     */
    @SerializedName("data_hora_efetivacao")
    private String effectiveDateTime;

    public CreateCancelAutomaticPaymentContractResponse() {
        // Empty Constructor
    }

    /**
     * The interface method has a different name from the field and returns debitAutomaticId
     * unchanged.
     */
    @Override
    public String automaticPaymentId() {
        return debitAutomaticId;
    }

    @Override
    public String authentication() {
        return authentication;
    }

    public void setAuthentication(String authentication) {
        this.authentication = authentication;
    }

    /**
     * Returns effectiveDateTime unchanged, as the string that was received.
     */
    @Override
    public String dateTemp() {
        return effectiveDateTime;
    }

    public void setEffectiveDateTime(String effectiveDateTime) {
        this.effectiveDateTime = effectiveDateTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is id, authentication, date-time, and the Parcel constructor reads in that
        // same order.
        dest.writeString(debitAutomaticId);
        dest.writeString(authentication);
        dest.writeString(effectiveDateTime);
    }

    /**
     * Position alone decides the mapping, so swapping two reads would exchange those values
     * without any error.
     */
    protected CreateCancelAutomaticPaymentContractResponse(Parcel in) {
        debitAutomaticId = in.readString();
        authentication = in.readString();
        effectiveDateTime = in.readString();
    }

    /**
     * The framework finds this field by the name CREATOR. The Object-returning overrides forward
     * to the typed helpers.
     */
    public static final Creator<CreateCancelAutomaticPaymentContractResponse> CREATOR = new Creator() {
        public CreateCancelAutomaticPaymentContractResponse create(Parcel in) {
            return new CreateCancelAutomaticPaymentContractResponse(in);
        }

        public CreateCancelAutomaticPaymentContractResponse[] createArray(int size) {
            return new CreateCancelAutomaticPaymentContractResponse[size];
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
     * This class has no field for this value and always returns null, so callers that use the
     * interface must handle a null result.
     */
    @Override
    public String comprovanteId() {
        return null;
    }
}
