/*
 * Parcelable holding three strings, with no JSON annotations, getters or setters. Its only
 * constructor is private and reads from a Parcel, so instances are made only through CREATOR.
 */
package br.com.daldadex.pf.feature.videoconference.model;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoConferenceKey implements Parcelable {

    public static final Creator<VideoConferenceKey> CREATOR = new Creator<VideoConferenceKey>() {
        @Override
        public VideoConferenceKey createFromParcel(Parcel in) {
            return new VideoConferenceKey(in);
        }

        @Override
        public VideoConferenceKey[] newArray(int size) {
            return new VideoConferenceKey[size];
        }
    };
    private String keyPart1;
    private String keyPart2;
    private String keyPart3;

    /**
     * Reads parts 1, 2 and 3 in the order writeToParcel writes them. A null part written with
     * writeString comes back as null.
     */
    private VideoConferenceKey(Parcel in) {
        keyPart1 = in.readString();
        keyPart2 = in.readString();
        keyPart3 = in.readString();
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(keyPart1);
        dest.writeString(keyPart2);
        dest.writeString(keyPart3);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
