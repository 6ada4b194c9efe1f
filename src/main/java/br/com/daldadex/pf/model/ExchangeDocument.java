package br.com.daldadex.pf.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A document attached to an international transfer, known by its name.
 */
public class ExchangeDocument implements Parcelable {

    private String name;

    public ExchangeDocument() {
    }

    protected ExchangeDocument(Parcel in) {
        name = in.readString();
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
    }

    public static final Parcelable.Creator<ExchangeDocument> CREATOR = new Parcelable.Creator<ExchangeDocument>() {
        @Override
        public ExchangeDocument createFromParcel(Parcel in) {
            return new ExchangeDocument(in);
        }

        @Override
        public ExchangeDocument[] newArray(int size) {
            return new ExchangeDocument[size];
        }
    };
}
