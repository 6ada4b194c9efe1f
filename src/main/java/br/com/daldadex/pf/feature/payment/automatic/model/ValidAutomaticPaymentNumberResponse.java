/*
 * Holds the Gson-mapped reply that checks an automatic payment number, carrying a company code and
 * an automatic debit id. It is Parcelable so the pair can be passed between Android components.
 */
package br.com.daldadex.pf.feature.payment.automatic.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ValidAutomaticPaymentNumberResponse implements Parcelable {

    public static final Parcelable.Creator<ValidAutomaticPaymentNumberResponse> CREATOR = new Parcelable.Creator<ValidAutomaticPaymentNumberResponse>() {

        @Override
        public ValidAutomaticPaymentNumberResponse createFromParcel(Parcel parcel) {
            return new ValidAutomaticPaymentNumberResponse(parcel);
        }

        @Override
        public ValidAutomaticPaymentNumberResponse[] newArray(int i) {
            return new ValidAutomaticPaymentNumberResponse[i];
        }
    };

    @SerializedName("codigoEmpresa")
    private String companyCode;

    @SerializedName("id_debito_automatico")
    private String automaticDebitId;

    /**
     * This no-argument constructor lets Gson instantiate the object and then set both annotated
     * fields from JSON.
     */
    public ValidAutomaticPaymentNumberResponse(){}

    protected ValidAutomaticPaymentNumberResponse(Parcel in) {
        // Reads companyCode first and then automaticDebitId, which must match the order used in
        // writeToParcel.
        this.companyCode = in.readString();
        this.automaticDebitId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.companyCode);
        dest.writeString(this.automaticDebitId);
    }
}
