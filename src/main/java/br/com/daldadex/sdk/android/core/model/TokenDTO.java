/*
 * Gson-mapped token details (serial number, layout, device type and person id) that can also be
 * passed in a Parcel. Parcelling keeps only the serial number: writeToParcel writes it and the
 * protected Parcel constructor reads it back, so layout, deviceType and idPessoa are null in a
 * copy made through CREATOR.
 */
package br.com.daldadex.sdk.android.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class TokenDTO implements Parcelable {

    @SerializedName("numeroSerie")
    private String serialNumber;

    @SerializedName("layout")
    private String layout;

    @SerializedName("tipoDispositivo")
    private String deviceType;

    @SerializedName("idPessoa")
    private String idPessoa;

    protected TokenDTO(Parcel in) {
        // Reads in the same order writeToParcel writes; any new parcelled field must be added to
        // both.
        serialNumber = in.readString();
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public static final Creator<TokenDTO> CREATOR = new Creator<TokenDTO>() {
        @Override
        public TokenDTO createFromParcel(Parcel in) {
            return new TokenDTO(in);
        }

        @Override
        public TokenDTO[] newArray(int size) {
            return new TokenDTO[size];
        }
    };

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getLayout() {
        return layout;
    }

    public String getDeviceType() {
        return deviceType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(serialNumber);
    }
}
