/*
 * Holds a title, a description and two integer counters for a viewed coachmark, and can only be
 * rebuilt from a Parcel.
 */
package br.com.daldadex.pf.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ItauKeyboardCoachmarkViewed implements Parcelable {

    private String title;
    private String description;
    private int viewCount;
    private int lastViewed;

    @SuppressWarnings("WeakerAccess")
    private ItauKeyboardCoachmarkViewed(Parcel in) {
        title = in.readString();
        description = in.readString();
        viewCount = in.readInt();
        lastViewed = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(description);
        dest.writeInt(viewCount);
        dest.writeInt(lastViewed);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ItauKeyboardCoachmarkViewed> CREATOR = new Creator<ItauKeyboardCoachmarkViewed>() {
        @Override
        public ItauKeyboardCoachmarkViewed createFromParcel(Parcel in) {
            return new ItauKeyboardCoachmarkViewed(in);
        }

        @Override
        public ItauKeyboardCoachmarkViewed[] newArray(int size) {
            return new ItauKeyboardCoachmarkViewed[size];
        }
    };
}
