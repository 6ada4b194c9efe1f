/*
 * Receives a block status, a dn value and a brand from JSON through Gson, and can be passed as a
 * Parcel. Only the block status has a getter.
 */
package br.com.daldadex.pf.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class StatusTemporayBlockResponse implements Parcelable {

    /**
     * JSON key "status_bloqueio" fills this field, and "bandeira" fills brand below.
     */
    @SerializedName(value = "status_bloqueio")
    private String blockStatus;

    @SerializedName(value = "dn")
    private String dn;

    @SerializedName(value = "bandeira")
    private String brand;


    /**
     * Reads the three strings in the same order writeToParcel writes them: blockStatus, dn, brand.
     */
    protected StatusTemporayBlockResponse(Parcel in) {

        blockStatus = in.readString();
        dn = in.readString();
        brand = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(blockStatus);
        dest.writeString(dn);
        dest.writeString(brand);
    }

    public String getBlockStatus() {
        return blockStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<StatusTemporayBlockResponse> CREATOR = new Creator<StatusTemporayBlockResponse>() {
        @Override
        public StatusTemporayBlockResponse createFromParcel(Parcel in) {
            return new StatusTemporayBlockResponse(in);
        }

        @Override
        public StatusTemporayBlockResponse[] newArray(int size) {
            return new StatusTemporayBlockResponse[size];
        }
    };

}
