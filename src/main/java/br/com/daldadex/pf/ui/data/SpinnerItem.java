/*
 * A parcelable id and name pair that shows its name as the label; the id travels through the
 * Parcel but nothing here reads it.
 */
package br.com.daldadex.pf.ui.data;

import android.os.Parcel;
import android.os.Parcelable;

import common.LabeledItem;

public class SpinnerItem implements LabeledItem, Parcelable {
    public static final Creator<SpinnerItem> CREATOR = new Creator<SpinnerItem>() {
        @Override
        public SpinnerItem createFromParcel(Parcel source) {
            return new SpinnerItem(source);
        }

        @Override
        public SpinnerItem[] newArray(int size) {
            return new SpinnerItem[size];
        }
    };
    private String id;
    private String name;

    /**
     * Reads id then name, the same order writeToParcel writes them; changing one order without the
     * other would swap the two strings.
     */
    protected SpinnerItem(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getLabel() {
        return this.name;
    }
}
