/*
 * Models a response whose data key holds an EletronicPayment and whose links key holds a LinkDDA,
 * both written and read as nested Parcelables. Only the links part has a getter.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import br.com.daldadex.pf.model.EletronicPayment;

import com.google.gson.annotations.SerializedName;

public class EffectDDAResponse implements Parcelable {

    public static final Creator<EffectDDAResponse> CREATOR = new Creator<EffectDDAResponse>() {
        @Override
        public EffectDDAResponse createFromParcel(Parcel parcel) {
            return new EffectDDAResponse(parcel);
        }

        @Override
        public EffectDDAResponse[] newArray(int i) {
            return new EffectDDAResponse[i];
        }
    };

    @SerializedName("data")
    private EletronicPayment eletronicPayment;

    @SerializedName("links")
    private LinkDDA linkDDA;

    /**
     * Each nested object is read with its own class's loader so the Parcel can instantiate it, in
     * the order writeToParcel writes them. There is no public constructor, so instances come from
     * Gson or from a Parcel.
     */
    protected EffectDDAResponse(Parcel in) {
        eletronicPayment = in.readParcelable(EletronicPayment.class.getClassLoader());
        linkDDA = in.readParcelable(LinkDDA.class.getClassLoader());
    }

    public LinkDDA getLinkDDA() {
        return linkDDA;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(eletronicPayment, flags);
        dest.writeParcelable(linkDDA, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
