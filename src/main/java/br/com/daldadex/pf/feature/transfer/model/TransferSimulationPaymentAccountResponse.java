/*
 * Wraps the simulation result that the service returns under the JSON key data, so Gson unpacks
 * the envelope and getPaymentAccount hands out the inner TransferSimulationPaymentAccount. For
 * parceling, the single field is handed to that class's own writeToParcel and CREATOR.
 */
package br.com.daldadex.pf.feature.transfer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TransferSimulationPaymentAccountResponse implements Parcelable {

    @SerializedName("data")
    private TransferSimulationPaymentAccount paymentAccount;

    public TransferSimulationPaymentAccountResponse() {
    }

    /**
     * Null when the response had no data key or its value was null.
     */
    public TransferSimulationPaymentAccount getPaymentAccount() {
        return paymentAccount;
    }

    protected TransferSimulationPaymentAccountResponse(Parcel in) {
        // Passes the inner class's loader so Android can find its CREATOR from the class name that
        // writeParcelable recorded.
        paymentAccount = in.readParcelable(TransferSimulationPaymentAccount.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(paymentAccount, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TransferSimulationPaymentAccountResponse> CREATOR = new Creator<TransferSimulationPaymentAccountResponse>() {
        @Override
        public TransferSimulationPaymentAccountResponse createFromParcel(Parcel in) {
            return new TransferSimulationPaymentAccountResponse(in);
        }

        @Override
        public TransferSimulationPaymentAccountResponse[] newArray(int size) {
            return new TransferSimulationPaymentAccountResponse[size];
        }
    };
}
