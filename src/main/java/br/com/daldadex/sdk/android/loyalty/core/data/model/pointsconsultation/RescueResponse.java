/*
 * Holds a list of Rescue from the JSON key data, plus a nullable Long balance. Parcelling writes
 * the list first and the Long second, and the constructor reads them back in that order.
 */
package br.com.daldadex.sdk.android.loyalty.core.data.model.pointsconsultation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RescueResponse implements Parcelable {
    /**
     * Starts null and stays null if Gson finds no data key.
     */
    @SerializedName("data")
    private List<Rescue> rescues = null;
    @SerializedName("saldo_pontos_programa")
    private Long saldoPontosPrograma;

    public RescueResponse() {
    }

    protected RescueResponse(Parcel in) {
        rescues = in.createTypedArrayList(Rescue.CREATOR);
        // readValue keeps a null balance as null, whereas a primitive long would have turned it
        // into 0.
        saldoPontosPrograma = (Long) in.readValue(Long.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The list goes first with writeTypedList, so its length prefix comes before the Long.
        dest.writeTypedList(rescues);
        dest.writeValue(saldoPontosPrograma);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RescueResponse> CREATOR = new Creator<RescueResponse>() {
        @Override
        public RescueResponse createFromParcel(Parcel in) {
            return new RescueResponse(in);
        }

        @Override
        public RescueResponse[] newArray(int size) {
            return new RescueResponse[size];
        }
    };

}
