package br.com.daldadex.android.bloqueiotemporario.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Request body with issuer type, flag and device id under the JSON keys above. It has no setters,
 * so it is fixed once built.
 */
public class TemporaryBlockRequest implements Parcelable {

    @SerializedName("tipo_emissor")
    private String issuerType;
    @SerializedName("flag")
    private String flag;
    @SerializedName("id_device")
    private String idDevice;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.issuerType);
        dest.writeString(this.flag);
        dest.writeString(this.idDevice);
    }

    public TemporaryBlockRequest(String issuerType, String flag, String idDevice) {
        this.issuerType = issuerType;
        this.flag = flag;
        this.idDevice = idDevice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Private, so only CREATOR rebuilds it from a Parcel. Reads issuerType, flag, idDevice in the
     * same order writeToParcel writes them.
     */
    private TemporaryBlockRequest(Parcel in) {
        this.issuerType = in.readString();
        this.flag = in.readString();
        this.idDevice = in.readString();
    }

    public static final Creator<TemporaryBlockRequest> CREATOR = new Creator<TemporaryBlockRequest>() {
        @Override
        public TemporaryBlockRequest createFromParcel(final Parcel source) {

            return new TemporaryBlockRequest(source);
        }

        @Override
        public TemporaryBlockRequest[] newArray(final int size) {

            return new TemporaryBlockRequest[size];
        }
    };
}
