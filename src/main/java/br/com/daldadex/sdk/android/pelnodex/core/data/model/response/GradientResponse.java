/*
 * Carries card styling read by Gson: two gradient colors, a font color, an icon color string and a
 * dn string, and moves them as a Parcelable. Nested Rgb values are written with writeParcelable
 * and read back with Rgb's class loader, so Rgb must itself be Parcelable. The parcel constructor
 * must read fields in exactly the order writeToParcel writes them: first gradient, second
 * gradient, dn, font color, icon color.
 */
package br.com.daldadex.sdk.android.pelnodex.core.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import br.com.daldadex.sdk.android.pelnodex.core.data.model.Rgb;

import com.google.gson.annotations.SerializedName;

public class GradientResponse implements Parcelable {

    @SerializedName("gradienteCartao_0")
    private Rgb gradientCard0;

    @SerializedName("gradienteCartao_1")
    private Rgb gradientCard1;

    @SerializedName("dn")
    private String dn;

    @SerializedName("cor_da_fonte")
    private Rgb fontColor;

    @SerializedName("cor_do_icone")
    private String iconColor;

    protected GradientResponse(Parcel in) {
        // Rgb's class loader lets readParcelable find Rgb's CREATOR; an Rgb written as null comes
        // back as null.
        gradientCard0 = in.readParcelable(Rgb.class.getClassLoader());
        gradientCard1 = in.readParcelable(Rgb.class.getClassLoader());
        dn = in.readString();
        fontColor = in.readParcelable(Rgb.class.getClassLoader());
        iconColor = in.readString();
    }

    public Rgb getGradientCard0() {
        return gradientCard0;
    }

    public Rgb getGradientCard1() {
        return gradientCard1;
    }

    public Rgb getFontColor() {
        return fontColor;
    }

    public String getIconColor() {
        return iconColor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags are passed on to each nested Rgb so it writes under the same context as this
        // object.
        dest.writeParcelable(gradientCard0, flags);
        dest.writeParcelable(gradientCard1, flags);
        dest.writeString(dn);
        dest.writeParcelable(fontColor, flags);
        dest.writeString(iconColor);
    }

    public static final Creator<GradientResponse> CREATOR = new Creator<GradientResponse>() {
        @Override
        public GradientResponse createFromParcel(Parcel in) {
            return new GradientResponse(in);
        }

        @Override
        public GradientResponse[] newArray(int size) {
            return new GradientResponse[size];
        }
    };
}
