/*
 * Holds one contact channel of a FAQ entry. Gson fills it from JSON, and Android components pass
 * it to one another as a Parcelable. The Parcel constructor reads fields in the same order that
 * writeToParcel writes them.
 */
package br.com.daldadex.pf.feature.attendance.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AttendanceChannelFaq implements Parcelable {
    /**
     * Gson reads either "canal" or "nome" into this field, and it writes "canal" when serializing.
     */
    @SerializedName(value = "canal", alternate = "nome")
    String channel;
    @SerializedName(value = "texto_explicativo", alternate = "descricao")
    String explanation;
    @SerializedName("icone")
    String icone;
    @SerializedName("url")
    String url;



    public AttendanceChannelFaq(){}

    /**
     * The read order must match writeToParcel exactly, because a Parcel carries values by
     * position, not by name.
     */
    protected AttendanceChannelFaq(Parcel in) {
        channel = in.readString();
        explanation = in.readString();
    }

    public static final Creator<AttendanceChannelFaq> CREATOR = new Creator<AttendanceChannelFaq>() {
        @Override
        public AttendanceChannelFaq createFromParcel(Parcel in) {
            return new AttendanceChannelFaq(in);
        }

        @Override
        public AttendanceChannelFaq[] newArray(int size) {
            return new AttendanceChannelFaq[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(channel);
        dest.writeString(explanation);
    }

    public String getChannel() {
        return channel;
    }

    public String getExplanation() {
        return explanation;
    }
}
