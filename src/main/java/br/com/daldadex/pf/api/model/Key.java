/*
 * Holds two key strings and a code, set together in the public constructor and fixed afterwards
 * because the class has no setters. It has no JSON mapping, only Parcel support. firstKey,
 * secondKey and code are written in that order, and the Parcel constructor reads them back the
 * same way.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Key implements Parcelable {

    /**
     * Declared before the fields, but its place has no effect on parcel order. That order comes
     * only from writeToParcel and the Parcel constructor.
     */
    public static final Creator<Key> CREATOR = new Creator<Key>() {
        @Override
        public Key createFromParcel(Parcel in) {
            return new Key(in);
        }

        @Override
        public Key[] newArray(int size) {
            return new Key[size];
        }
    };
    private String firstKey;
    private String secondKey;
    private String code;

    public Key(String firstKey, String secondKey, String code){
        this.firstKey = firstKey;
        this.secondKey = secondKey;
        this.code = code;
    }

    public String getFirstKey() {
        return firstKey;
    }

    public String getSecondKey() {
        return secondKey;
    }

    public String getCode() {
        return code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(firstKey);
        dest.writeString(secondKey);
        dest.writeString(code);
    }

    protected Key(Parcel in) {
        firstKey = in.readString();
        secondKey = in.readString();
        code = in.readString();
    }
}
