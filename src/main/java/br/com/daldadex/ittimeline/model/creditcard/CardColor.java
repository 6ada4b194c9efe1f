/*
 * Maps a named color from JSON and, in a nested type, one color as three nullable integer channels
 * that can also be parcelled. The outer type holds only the name and is not itself Parcelable. The
 * nested item writes each channel as a presence byte followed by the value, and its Parcel
 * constructor reads blue, green and red in that same order.
 */
package br.com.daldadex.ittimeline.model.creditcard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CardColor {

    @Expose
    @SerializedName("nome")
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public static class CardColorGradientItem implements Parcelable {
        @Expose
        @SerializedName("red")
        private Integer red;
        @Expose
        @SerializedName("blue")
        private Integer blue;
        @Expose
        @SerializedName("green")
        private Integer green;

        /**
         * Arguments come in blue, green, red order, which is not the order the fields are declared
         * in, so callers must pass blue first.
         */
        public CardColorGradientItem(Integer blue, Integer green, Integer red) {
            this.blue = blue;
            this.green = green;
            this.red = red;
        }

        public Integer getBlue() {
            return this.blue;
        }

        public void setBlue(Integer blue) {
            this.blue = blue;
        }

        public Integer getGreen() {
            return this.green;
        }

        public void setGreen(Integer green) {
            this.green = green;
        }

        public Integer getRed() {
            return this.red;
        }

        public void setRed(Integer red) {
            this.red = red;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Each channel is written as a marker byte, 0 for null, or 1 followed by the int,
            // because writeInt cannot carry null; for blue null, green 128 and red 255 the stream
            // is 0, 1, 128, 1, 255.
            if (this.blue == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(this.blue);
            }
            if (this.green == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(this.green);
            }
            if (this.red == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(this.red);
            }
        }

        protected CardColorGradientItem(Parcel in) {
            // Reads mirror the writer: a 0 marker means the channel was null and no int follows,
            // so reading an int anyway would shift every later value.
            if (in.readByte() == 0) {
                this.blue = null;
            } else {
                this.blue = in.readInt();
            }
            if (in.readByte() == 0) {
                this.green = null;
            } else {
                this.green = in.readInt();
            }
            if (in.readByte() == 0) {
                this.red = null;
            } else {
                this.red = in.readInt();
            }
        }

        public static final Parcelable.Creator<CardColorGradientItem> CREATOR = new Parcelable.Creator<CardColorGradientItem>() {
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
