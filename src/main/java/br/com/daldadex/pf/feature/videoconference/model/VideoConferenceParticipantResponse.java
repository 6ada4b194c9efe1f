/*
 * Carries room details that Gson reads from seven JSON keys, among them the room id, participant
 * room id, client and presenter room URLs and an access key code, and passes them on through a
 * Parcel. Only four fields have getters. The fields accessCode, roomName and clientRoomUrl are
 * kept and parcelled but cannot be read from outside.
 */
package br.com.daldadex.pf.feature.videoconference.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class VideoConferenceParticipantResponse implements Parcelable {

    public static final Creator<VideoConferenceParticipantResponse> CREATOR = new Creator<VideoConferenceParticipantResponse>() {
        @Override
        public VideoConferenceParticipantResponse createFromParcel(Parcel in) {
            return new VideoConferenceParticipantResponse(in);
        }

        @Override
        public VideoConferenceParticipantResponse[] newArray(int size) {
            return new VideoConferenceParticipantResponse[size];
        }
    };
    @SerializedName("id_sala_video")
    private String roomId;
    @SerializedName("codigo_identificacao_acesso")
    private String accessCode;
    /**
     * Held as an int, matching the int that VideoConferenceCloseRoom sends under the same key
     * id_participante_sala.
     */
    @SerializedName("id_participante_sala")
    private int participantRoomId;
    @SerializedName("nome_sala")
    private String roomName;
    @SerializedName("url_sala_cliente")
    private String clientRoomUrl;
    @SerializedName("url_sala_apresentador")
    private String presenterRoomUrl;
    @SerializedName("codigo_chave_acesso")
    private String accessKeyCode;

    public String getRoomId() {
        return roomId;
    }

    public int getParticipantRoomId() {
        return participantRoomId;
    }

    public String getPresenterRoomUrl() {
        return presenterRoomUrl;
    }

    public String getAccessKeyCode() {
        return accessKeyCode;
    }

    /**
     * Reads seven values, six strings and one int in third place, mirroring writeToParcel. A field
     * reordered on either side shifts every value after it.
     */
    private VideoConferenceParticipantResponse(Parcel in) {
        roomId = in.readString();
        accessCode = in.readString();
        participantRoomId = in.readInt();
        roomName = in.readString();
        clientRoomUrl = in.readString();
        presenterRoomUrl = in.readString();
        accessKeyCode = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(roomId);
        dest.writeString(accessCode);
        dest.writeInt(participantRoomId);
        dest.writeString(roomName);
        dest.writeString(clientRoomUrl);
        dest.writeString(presenterRoomUrl);
        dest.writeString(accessKeyCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
