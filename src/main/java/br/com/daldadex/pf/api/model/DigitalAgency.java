/*
 * Holds a digital agency identifier together with a phone area code and number, read by Gson from
 * the keys agciaDigital, ddd and telefone and passed between components as a Parcelable.
 * writeToParcel and the Parcel constructor move the three strings in the same order. The fields
 * are only readable: they are set by Gson or by unparcelling, or left null by the empty
 * constructor.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DigitalAgency implements Parcelable {

    public static final Creator<DigitalAgency> CREATOR = new Creator<DigitalAgency>() {
        @Override
        public DigitalAgency createFromParcel(Parcel parcel) {
            return new DigitalAgency(parcel);
        }

        @Override
        public DigitalAgency[] newArray(int i) {
            return new DigitalAgency[i];
        }
    };

    @SerializedName("agciaDigital")
    private String agencyDigital;

    @SerializedName("ddd")
    private String ddd;

    @SerializedName("telefone")
    private String phone;

    public String getAgencyDigital() {
        return agencyDigital;
    }

    public String getDdd() {
        return ddd;
    }

    public String getPhone() {
        return phone;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(agencyDigital);
        dest.writeString(ddd);
        dest.writeString(phone);
    }
    /**
     * Leaves all three fields null; Gson can use this constructor and then set the fields by
     * reflection.
     */
    public DigitalAgency() {

    }

    protected DigitalAgency(Parcel in) {
        agencyDigital = in.readString();
        ddd = in.readString();
        phone = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
