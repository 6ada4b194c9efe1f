/*
 * Reply model whose code and message fields Gson fills from the JSON keys codigo and mensagem, and
 * which can be written to and rebuilt from a Parcel. The class exposes no getters, and its only
 * constructor is private and takes a Parcel.
 */
package br.com.daldadex.pf.feature.videoconference.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class VideoConferenceCloseRoomResponse implements Parcelable {

    public static final Creator<VideoConferenceCloseRoomResponse> CREATOR = new Creator<VideoConferenceCloseRoomResponse>() {
        @Override
        public VideoConferenceCloseRoomResponse createFromParcel(Parcel in) {
            return new VideoConferenceCloseRoomResponse(in);
        }

        @Override
        public VideoConferenceCloseRoomResponse[] newArray(int size) {
            return new VideoConferenceCloseRoomResponse[size];
        }
    };
    @SerializedName("codigo")
    private String code;
    @SerializedName("mensagem")
    private String message;

    /**
     * Reads code and then message, the same order writeToParcel writes them; swapping either side
     * would swap the two values.
     */
    private VideoConferenceCloseRoomResponse(Parcel in) {
        code = in.readString();
        message = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(message);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
