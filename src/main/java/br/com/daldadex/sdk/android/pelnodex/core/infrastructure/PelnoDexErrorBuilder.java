/*
 * Holds three ints, a text, three flags and a label, copied from a mutable Builder and sent
 * between Android components as a Parcelable. A caller fills a Builder through chained setters,
 * then passes it to the public constructor, which copies each value, so later changes to that
 * Builder do not reach the built object. writeToParcel and the private Parcel constructor share
 * one layout: first and second int, text, third int, three flags as one byte each, then the label.
 */
package br.com.daldadex.sdk.android.pelnodex.core.infrastructure;

import android.os.Parcel;
import android.os.Parcelable;

public class PelnoDexErrorBuilder implements Parcelable {

    /**
     * Android uses CREATOR to rebuild instances from a parcel; it delegates to the private Parcel
     * constructor.
     */
    public static final Creator<PelnoDexErrorBuilder> CREATOR = new Creator<PelnoDexErrorBuilder>() {
        @Override
        public PelnoDexErrorBuilder createFromParcel(Parcel in) {
            return new PelnoDexErrorBuilder(in);
        }

        @Override
        public PelnoDexErrorBuilder[] newArray(int size) {
            return new PelnoDexErrorBuilder[size];
        }
    };

    private int firstInt;
    private int secondInt;
    private String text;
    private int thirdInt;
    private boolean firstFlag;
    private boolean secondFlag;
    private boolean thirdFlag;
    private String label;

    /**
     * Each read must match the write order in writeToParcel, or values shift into the wrong
     * fields.
     */
    private PelnoDexErrorBuilder(Parcel in) {
        this.firstInt = in.readInt();
        this.secondInt = in.readInt();
        this.text = in.readString();
        this.thirdInt = in.readInt();
        this.firstFlag = in.readByte() != 0;
        this.secondFlag = in.readByte() != 0;
        this.thirdFlag = in.readByte() != 0;
        this.label = in.readString();
    }

    /**
     * Values are copied rather than the builder being kept; any builder field never set gives 0,
     * false or null.
     */
    public PelnoDexErrorBuilder(Builder builder) {
        this.firstInt = builder.firstInt;
        this.secondInt = builder.secondInt;
        this.text = builder.text;
        this.thirdInt = builder.thirdInt;
        this.firstFlag = builder.firstFlag;
        this.secondFlag = builder.secondFlag;
        this.thirdFlag = builder.thirdFlag;
        this.label = builder.label;
    }

    public int getSecondInt() {
        return secondInt;
    }

    public boolean isFirstFlag() {
        return firstFlag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.firstInt);
        dest.writeInt(this.secondInt);
        dest.writeString(this.text);
        dest.writeInt(this.thirdInt);
        // Each flag becomes byte 1 or 0, which the Parcel constructor turns back into a boolean
        // with readByte() != 0.
        if (this.firstFlag) {
            dest.writeByte((byte) 1);
        } else {
            dest.writeByte((byte) 0);
        }
        if (this.secondFlag) {
            dest.writeByte((byte) 1);
        } else {
            dest.writeByte((byte) 0);
        }
        if (this.thirdFlag) {
            dest.writeByte((byte) 1);
        } else {
            dest.writeByte((byte) 0);
        }
        dest.writeString(this.label);
    }

    /**
     * Every setter stores one value and returns this so calls can chain; setting a field twice
     * keeps the last value.
     */
    @SuppressWarnings({"PMD.TooManyMethods", "PMD.FieldNamingConventions"})
    public static final class Builder {

        private int firstInt;
        private int secondInt;
        private String text;
        private int thirdInt;
        private boolean firstFlag;
        private boolean secondFlag;
        private boolean thirdFlag;
        private String label;

        public Builder setFirstInt(int firstInt) {
            this.firstInt = firstInt;
            return this;
        }

        public Builder setSecondInt(int secondInt) {
            this.secondInt = secondInt;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setThirdInt(int thirdInt) {
            this.thirdInt = thirdInt;
            return this;
        }

        public Builder setFirstFlag(boolean firstFlag) {
            this.firstFlag = firstFlag;
            return this;
        }

        public Builder setSecondFlag(boolean secondFlag) {
            this.secondFlag = secondFlag;
            return this;
        }

        public Builder setThirdFlag(boolean thirdFlag) {
            this.thirdFlag = thirdFlag;
            return this;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }
    }
}
