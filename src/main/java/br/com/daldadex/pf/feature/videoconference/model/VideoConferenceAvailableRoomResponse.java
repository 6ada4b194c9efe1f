/*
 * Holds one available video room, with Gson mapping the JSON keys id_sala_video,
 * id_participante_sala and nome_sala onto the three fields. The room can also travel between
 * Android components as a Parcelable, and VideoConferenceList rebuilds lists of these rooms
 * through CREATOR.
 */
package br.com.daldadex.pf.feature.videoconference.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class VideoConferenceAvailableRoomResponse implements Parcelable {

    public static final Creator<VideoConferenceAvailableRoomResponse> CREATOR = new Creator<VideoConferenceAvailableRoomResponse>() {
        @Override
        public VideoConferenceAvailableRoomResponse createFromParcel(Parcel in) {
            return new VideoConferenceAvailableRoomResponse(in);
        }

        @Override
        public VideoConferenceAvailableRoomResponse[] newArray(int size) {
            return new VideoConferenceAvailableRoomResponse[size];
        }
    };
    @SerializedName("id_sala_video")
    private String roomId;
    @SerializedName("id_participante_sala")
    private float participantRoomId;
    @SerializedName("nome_sala")
    private String roomName;

    public String getRoomId() {
        return roomId;
    }

    public float getParticipantRoomId() {
        return participantRoomId;
    }

    /**
     * Private, so code outside the class gets instances only through CREATOR. It reads string,
     * float, string, and this order must match writeToParcel exactly, because Parcel values carry
     * no names and a mismatch shifts every later field onto the wrong bytes.
     */
    private VideoConferenceAvailableRoomResponse(Parcel in) {
        roomId = in.readString();
        participantRoomId = in.readFloat();
        roomName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(roomId);
        dest.writeFloat(participantRoomId);
        dest.writeString(roomName);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
