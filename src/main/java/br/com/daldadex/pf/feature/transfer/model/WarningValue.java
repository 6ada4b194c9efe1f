/*
 * Holds one warning from the simulation response: a type and a content text that Gson reads from
 * tipo and conteudo. Both strings are parceled in that order.
 */
package br.com.daldadex.pf.feature.transfer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class WarningValue implements Parcelable{

    @SerializedName("tipo")
    private String type;
    @SerializedName("conteudo")
    private String content;

    public String getContent() {
        return content;
    }

    /**
     * The only constructor is private, so outside the class, instances come from CREATOR or from
     * reflection such as Gson's.
     */
    private WarningValue(Parcel in) {
        type = in.readString();
        content = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(content);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WarningValue> CREATOR = new Creator<WarningValue>() {
        @Override
        public WarningValue createFromParcel(Parcel in) {
            return new WarningValue(in);
        }

        @Override
        public WarningValue[] newArray(int size) {
            return new WarningValue[size];
        }
    };
}
