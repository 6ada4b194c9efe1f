/*
 * Holds a disclaimer's description, link and link text, parsed from JSON by Gson and carried as a
 * Parcelable of three strings.
 */
package br.com.daldadex.sdk.android.loyalty.core.data.model.pointsconsultation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PointsProgramDisclaimer implements Parcelable {

    public static final Creator<PointsProgramDisclaimer> CREATOR = new Creator<PointsProgramDisclaimer>() {
        @Override
        public PointsProgramDisclaimer createFromParcel(Parcel in) {
            return new PointsProgramDisclaimer(in);
        }

        @Override
        public PointsProgramDisclaimer[] newArray(int size) {
            return new PointsProgramDisclaimer[size];
        }
    };
    @SerializedName("descricao")
    private String description;
    @SerializedName("link")
    private String link;
    @SerializedName("texto_link")
    private String linkText;

    /**
     * Gives Gson or callers an empty disclaimer with all three fields null.
     */
    public PointsProgramDisclaimer() {
    }

    /**
     * Reads description, link and linkText in the order writeToParcel writes them; swapping one
     * side alone would mix up the values without any error, since all three are strings.
     */
    protected PointsProgramDisclaimer(Parcel in) {
        description = in.readString();
        link = in.readString();
        linkText = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(description);
        dest.writeString(link);
        dest.writeString(linkText);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
