/*
 * Describes a card's colours as Gson reads them from JSON: a font colour, two gradient colours
 * grouped in Gradients, and a list of strings under "lista_dn". Only the colour item type is
 * Parcelable, so a single colour can be handed between Android components while CardColor and
 * Gradients themselves are JSON-only.
 */
package br.com.daldadex.pf.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CardColor {

    /**
     * Expose only matters when the Gson instance is built to exclude fields without it; in that
     * case these annotated fields are the ones that get mapped.
     */
    @Expose
    @SerializedName("cor_da_fonte")
    private CardColorGradientItem fontColor;

    @Expose
    @SerializedName("gradientes")
    private Gradients gradients;

    /**
     * Starts as an empty list, so when nothing replaces it getDnList returns an empty list instead
     * of null.
     */
    @Expose
    @SerializedName("lista_dn")
    private List<String> dnList = new ArrayList<>();

    public CardColorGradientItem getFontColor() {
        return fontColor;
    }

    public Gradients getGradients() {
        return gradients;
    }

    public List<String> getDnList() {
        return dnList;
    }

    public static class Gradients {

        @Expose
        @SerializedName("gradienteCartao_0")
        private CardColorGradientItem gradient0;

        @Expose
        @SerializedName("gradienteCartao_1")
        private CardColorGradientItem gradient1;

        public CardColorGradientItem getGradient0() {
            return gradient0;
        }

        public CardColorGradientItem getGradient1() {
            return gradient1;
        }
    }

    public static class CardColorGradientItem implements Parcelable {

        /**
         * The components are boxed Integers, so a key missing from the JSON leaves null rather
         * than 0, and callers must check for null before unboxing.
         */
        @Expose
        @SerializedName("blue")
        private Integer blue;

        @Expose
        @SerializedName("green")
        private Integer green;

        @Expose
        @SerializedName("red")
        private Integer red;

        public CardColorGradientItem() {
        }

        CardColorGradientItem(Parcel in) {
            // readValue and writeValue carry a type marker, which lets null components survive the
            // round trip; the blue, green, red order must match writeToParcel.
            blue = (Integer) in.readValue(Integer.class.getClassLoader());
            green = (Integer) in.readValue(Integer.class.getClassLoader());
            red = (Integer) in.readValue(Integer.class.getClassLoader());
        }

        public Integer getBlue() {
            return blue;
        }

        public Integer getGreen() {
            return green;
        }

        public Integer getRed() {
            return red;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(blue);
            dest.writeValue(green);
            dest.writeValue(red);
        }

        public static final Parcelable.Creator<CardColorGradientItem> CREATOR
                = new Parcelable.Creator<CardColorGradientItem>() {
            @Override
            public CardColorGradientItem createFromParcel(Parcel source) {
                return new CardColorGradientItem(source);
            }

            @Override
            public CardColorGradientItem[] newArray(int size) {
                return new CardColorGradientItem[size];
            }
        };
    }
}
