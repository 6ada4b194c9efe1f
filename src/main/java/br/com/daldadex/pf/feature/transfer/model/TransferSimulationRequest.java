/*
 * Bundles the two parts sent to simulate a transfer, the basic transfer data under dados and the
 * debit card password under senha_cartao_debito, for Gson serialization and for passing as a
 * Parcelable. Each part is parceled as its own Parcelable, written and read in the order basicData
 * then debitCardPassword.
 */
package br.com.daldadex.pf.feature.transfer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TransferSimulationRequest implements Parcelable {

    @SerializedName("dados")
    private TransferBasicsDataValidation basicData;

    @SerializedName("senha_cartao_debito")
    private PasswordDebitCard debitCardPassword;

    /**
     * Both parts stay null until their setters are called.
     */
    public TransferSimulationRequest() {

    }

    public TransferBasicsDataValidation getBasicData() {
        return basicData;
    }

    public void setBasicData(TransferBasicsDataValidation basicData) {
        this.basicData = basicData;
    }

    public PasswordDebitCard getDebitCardPassword() {
        return debitCardPassword;
    }

    public void setDebitCardPassword(PasswordDebitCard debitCardPassword) {
        this.debitCardPassword = debitCardPassword;
    }

    /**
     * Each readParcelable returns null when the matching writeParcelable received null, so a
     * request with a missing part survives the round trip.
     */
    protected TransferSimulationRequest(Parcel in) {
        basicData = in.readParcelable(TransferBasicsDataValidation.class.getClassLoader());
        debitCardPassword = in.readParcelable(PasswordDebitCard.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(basicData, 0);
        dest.writeParcelable(debitCardPassword, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<TransferSimulationRequest> CREATOR = new Parcelable.Creator<TransferSimulationRequest>() {
        @Override
        public TransferSimulationRequest createFromParcel(Parcel in) {
            return new TransferSimulationRequest(in);
        }

        @Override
        public TransferSimulationRequest[] newArray(int size) {
            return new TransferSimulationRequest[size];
        }
    };
}
