/*
 * Pairs a string value with a nested RescueStatus. Both come from JSON through @SerializedName and
 * are parcelled in a fixed order: the string, then the nested object.
 */
package br.com.daldadex.sdk.android.loyalty.core.data.model.pointsconsultation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Rescue implements Parcelable {

    @SerializedName("numero_resgate_parceiro")
    private String numeroResgateParceiro;
    @SerializedName("status_retorno_resgate")
    private RescueStatus statusRetornoResgate;

    public Rescue() {
    }

    protected Rescue(Parcel in) {
        numeroResgateParceiro = in.readString();
        // The RescueStatus class loader lets readParcelable instantiate the class whose name
        // writeParcelable recorded; a null status reads back as null.
        statusRetornoResgate = in.readParcelable(RescueStatus.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(numeroResgateParceiro);
        // Passes the caller's flags to the nested object.
        dest.writeParcelable(statusRetornoResgate, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Rescue> CREATOR = new Creator<Rescue>() {
        @Override
        public Rescue createFromParcel(Parcel in) {
            return new Rescue(in);
        }

        @Override
        public Rescue[] newArray(int size) {
            return new Rescue[size];
        }
    };

}
