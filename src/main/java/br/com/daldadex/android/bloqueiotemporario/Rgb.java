package br.com.daldadex.android.bloqueiotemporario;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import util.RgbFormatter;

/**
 * Colour with three int channels, filled from JSON by the serialized names or from a Parcel. No
 * constructor takes the channels directly.
 */
public class Rgb implements Parcelable {
    @SerializedName("red")
    private int red;
    @SerializedName("green")
    private int green;
    @SerializedName("blue")
    private int blue;

    /**
     * Reads red, green, blue in the order writeToParcel writes them. Reordering either side swaps
     * channels without any error.
     */
    protected Rgb(Parcel in) {
        red = in.readInt();
        green = in.readInt();
        blue = in.readInt();
    }

    public int getRed() {
        return red;
    }

    public int getGreen() {
        return green;
    }

    public int getBlue() {
        return blue;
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

    @Override
    public String toString() {
        return RgbFormatter.format(red, green, blue);
    }
}
