/*
 * Holds two nullable Integer codes and a message string that Gson maps from the keys in the
 * @SerializedName annotations. The values are parcelled in declaration order, with the Integers
 * going through writeValue/readValue so null survives the round trip.
 */
package br.com.daldadex.sdk.android.loyalty.core.data.model.pointsconsultation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RescueStatus implements Parcelable {

    /**
     * Boxed Integers let an absent JSON key stay null rather than 0.
     */
    @SerializedName("numero_resgate_banco")
    private Integer numeroResgateBanco;
    @SerializedName("codigo_status_resgate")
    private Integer codigoStatusResgate;
    @SerializedName("mensagem_status_resgate")
    private String mensagemStatusResgate;

    public RescueStatus() {
    }

    /**
     * The two Integer reads must stay in write order; both are Integer, so swapping them would
     * silently exchange the values instead of failing.
     */
    protected RescueStatus(Parcel in) {
        numeroResgateBanco = (Integer) in.readValue(Integer.class.getClassLoader());
        codigoStatusResgate = (Integer) in.readValue(Integer.class.getClassLoader());
        mensagemStatusResgate = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag before each number, which readValue uses to return an
        // Integer or null.
        dest.writeValue(numeroResgateBanco);
        dest.writeValue(codigoStatusResgate);
        dest.writeString(mensagemStatusResgate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RescueStatus> CREATOR = new Creator<RescueStatus>() {
        @Override
        public RescueStatus createFromParcel(Parcel in) {
            return new RescueStatus(in);
        }

        @Override
        public RescueStatus[] newArray(int size) {
            return new RescueStatus[size];
        }
    };

}
