/*
 * A colour given as separate red, green and blue integers mapped from JSON by Gson. It is
 * parcelled as three ints in that order and turned into a packed Android colour by toColor.
 */
package br.com.daldadex.sdk.android.auth_ui_card.model;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Rgb implements Parcelable {

    @SerializedName("red")
    private int red;
    @SerializedName("green")
    private int green;
    @SerializedName("blue")
    private int blue;

    protected Rgb(Parcel in) {
        this.red = in.readInt();
        this.green = in.readInt();
        this.blue = in.readInt();
    }

    /**
     * Leaves all three components at 0, which toColor turns into opaque black.
     */
    public Rgb() {    }

    public int getRed() {
        return this.red;
    }

    public int getGreen() {
        return this.green;
    }

    public int getBlue() {
        return this.blue;
    }

    /**
     * Color.rgb packs the components into an opaque ARGB int, so red 255, green 128 and blue 0
     * give 0xFFFF8000. Each component is expected in 0..255.
     */
    public int toColor(){
        return Color.rgb(this.getRed(), this.getGreen(), this.getBlue());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.red);
        dest.writeInt(this.green);
        dest.writeInt(this.blue);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Rgb> CREATOR = new Creator<Rgb>() {
        @Override
        public Rgb createFromParcel(Parcel source) {
            return new Rgb(source);
        }

        @Override
        public Rgb[] newArray(int size) {
            return new Rgb[size];
        }
    };
}
