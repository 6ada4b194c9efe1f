package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MotivoCambioResponse implements Parcelable {

    /**
     * Filled by Gson and carried through a parcel.
     */
    @SerializedName("incide_ir")
    private boolean incideir;
    @SerializedName("indica_dependente_ir")
    private boolean indicaDependenteIr = false;

    public MotivoCambioResponse() {
    }

    /**
     * indicaDependenteIr and incideir are carried through a parcel. Each is a single byte, and any
     * nonzero value reads back as true.
     */
    protected MotivoCambioResponse(Parcel in) {
        indicaDependenteIr = in.readByte() != 0;
        incideir = in.readByte() != 0;
    }

    public static final Creator<MotivoCambioResponse> CREATOR = new Creator<MotivoCambioResponse>() {
        @Override
        public MotivoCambioResponse createFromParcel(Parcel in) {
            return new MotivoCambioResponse(in);
        }

        @Override
        public MotivoCambioResponse[] newArray(int size) {
            return new MotivoCambioResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes 1 for true and 0 for false, in the order the parcel constructor reads the bytes.
        dest.writeByte((byte) (indicaDependenteIr ? 1 : 0));
        dest.writeByte((byte) (incideir ? 1 : 0));
    }

    public boolean isIndicaDependenteIr() {
        return indicaDependenteIr;
    }

    public boolean isIncideir() {
        return incideir;
    }
}
