/*
 * Holds a campaign banner's URL and its accessibility text, parsed by Gson and parcelled as two
 * strings; the parcel constructor must read them in the order writeToParcel writes them.
 */
package br.com.daldadex.sdk.android.loyalty.core.data.model.pointsconsultation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PointsProgramBannerCampaign implements Parcelable {

    public static final Creator<PointsProgramBannerCampaign> CREATOR = new Creator<PointsProgramBannerCampaign>() {
        @Override
        public PointsProgramBannerCampaign createFromParcel(Parcel in) {
            return new PointsProgramBannerCampaign(in);
        }

        @Override
        public PointsProgramBannerCampaign[] newArray(int size) {
            return new PointsProgramBannerCampaign[size];
        }
    };
    @SerializedName("url")
    private String url;
    @SerializedName("texto_acessibilidade")
    private String accessibilityText;

    /**
     * Used by Gson or callers for an empty banner; both fields stay null until set.
     */
    public PointsProgramBannerCampaign() {
    }

    protected PointsProgramBannerCampaign(Parcel in) {
        // url comes first, then accessibilityText; swapping either side alone would exchange the
        // two values.
        url = in.readString();
        accessibilityText = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(accessibilityText);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
