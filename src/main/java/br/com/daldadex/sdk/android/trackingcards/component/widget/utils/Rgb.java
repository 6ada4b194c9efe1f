/*
 * Holds a red, green and blue triple that Gson maps from JSON fields of the same names. The triple
 * can travel in a Parcel and converts to a packed Android colour int on demand.
 */
package br.com.daldadex.sdk.android.trackingcards.component.widget.utils;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import common.ColorFormatter;

public class Rgb implements Parcelable {

    @SerializedName("red")
    private int red;


    @SerializedName("green")
    private int green;


    @SerializedName("blue")
    private int blue;


    public Rgb() {
    }


    public Rgb(int red, int green, int blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }


    /**
     * Reads in the same red, green, blue order that writeToParcel writes. Changing one order
     * without the other swaps channels.
     */
    protected Rgb(Parcel in) {
        red = in.readInt();
        green = in.readInt();
        blue = in.readInt();
    }


    public static final Creator<Rgb> CREATOR = new Creator<Rgb>() {
        @Override
        public Rgb createFromParcel(Parcel in) {
            return new Rgb(in);
        }

        @Override
        public Rgb[] newArray(int size) {
            return new Rgb[size];
        }
    };

    public int getRed() {
        return red;
    }

    public int getGreen() {
        return green;
    }

    public int getBlue() {
        return blue;
    }

    public int toColorInt(){
        // Color.rgb packs the channels with full alpha, so Rgb(255, 0, 0) gives 0xFFFF0000. The
        // components are not range-checked here.
        return Color.rgb(getRed(), getGreen(), getBlue());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(red);
        dest.writeInt(green);
        dest.writeInt(blue);
    }

    @Override
    public String toString() {
        return ColorFormatter.formatRgb(red, green, blue);
    }


}
