/*
 * Carries only the transfer type, keyed for Gson by @SerializedName and passed as a Parcelable; it
 * has a setter but no getter.
 */
package br.com.daldadex.pf.feature.transfer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TransferComplementaryInformation implements Parcelable
{
    @SerializedName("tipo_transferencia")
    private String transferType;

    public TransferComplementaryInformation() {}

    public void setTransferType(String transferType) {
        this.transferType = transferType;
    }

    /**
     * Reads back the one string that writeToParcel wrote; a null type comes back as null.
     */
    protected TransferComplementaryInformation(Parcel in) {
        transferType = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(transferType);
    }

    /**
     * Android looks up this static field by name to recreate the object from a parcel.
     */
    @SuppressWarnings("unused")
    public static final Creator<TransferComplementaryInformation> CREATOR = new Creator<TransferComplementaryInformation>() {
        @Override
        public TransferComplementaryInformation createFromParcel(Parcel in) {
            return new TransferComplementaryInformation(in);
        }

        @Override
        public TransferComplementaryInformation[] newArray(int size) {
            return new TransferComplementaryInformation[size];
        }
    };
}
