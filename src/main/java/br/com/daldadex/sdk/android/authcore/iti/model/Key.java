/*
 * Carries three strings across Android process or component boundaries as a Parcelable.
 * writeToParcel and the Parcel constructor must handle first, second and third in the same order,
 * because a Parcel is read back by position.
 */
package br.com.daldadex.sdk.android.authcore.iti.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Key implements Parcelable {

    private String first;
    private String second;
    private String third;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.first);
        dest.writeString(this.second);
        dest.writeString(this.third);
    }

    /**
     * Reads in the order writeToParcel wrote; a string written as null is read back as null.
     */
    protected Key(Parcel in) {
        this.first = in.readString();
        this.second = in.readString();
        this.third = in.readString();
    }

    public static final Creator<Key> CREATOR = new Creator<Key>() {
        @Override
        public Key createFromParcel(Parcel source) {
            return new Key(source);
        }

        @Override
        public Key[] newArray(int size) {
            return new Key[size];
        }
    };
}
