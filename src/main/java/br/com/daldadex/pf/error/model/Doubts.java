/*
 * Parcelable holder for three strings, description, title and link, which GenericErrorConfig
 * carries as a list.
 */
package br.com.daldadex.pf.error.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Doubts implements Parcelable {

    private String description;
    private String title;
    private String link;

    public Doubts(String description, String title, String link) {
        this.description = description;
        this.title = title;
        this.link = link;
    }

    /**
     * Reads in the same order writeToParcel writes, description, title, link; changing the order
     * on one side only swaps fields after a round trip.
     */
    protected Doubts(Parcel in) {
        description = in.readString();
        title = in.readString();
        link = in.readString();
    }

    public static final Creator<Doubts> CREATOR = new Creator<Doubts>() {
        @Override
        public Doubts createFromParcel(Parcel in) {
            return new Doubts(in);
        }

        @Override
        public Doubts[] newArray(int size) {
            return new Doubts[size];
        }
    };

    /**
     * Leaves all three strings null; Parcel writes null strings and reads them back as null.
     */
    public Doubts() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(description);
        dest.writeString(title);
        dest.writeString(link);
    }


    public String getTitle() {
        return description;
    }

    public String getDescription() {
        return title;
    }

    public String getLink() {
        return link;
    }
}
