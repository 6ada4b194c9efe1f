/*
 * Carries one participant room id under the JSON key id_participante_sala and can also be passed
 * in a Parcel. Callers build it with the no-argument constructor and then call
 * setParticipantRoomId; if the setter is never called, the field stays 0.
 */
package br.com.daldadex.pf.feature.videoconference.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class VideoConferenceCloseRoom implements Parcelable {

    public static final Creator<VideoConferenceCloseRoom> CREATOR = new Creator<VideoConferenceCloseRoom>() {
        @Override
        public VideoConferenceCloseRoom createFromParcel(Parcel in) {
            return new VideoConferenceCloseRoom(in);
        }

        @Override
        public VideoConferenceCloseRoom[] newArray(int size) {
            return new VideoConferenceCloseRoom[size];
        }
    };
    @SerializedName("id_participante_sala")
    private int participantRoomId;

    public VideoConferenceCloseRoom() {
    }

    /**
     * Reads back the single int that writeToParcel writes. Being protected, it also lets
     * subclasses restore themselves from a Parcel.
     */
    protected VideoConferenceCloseRoom(Parcel in) {
        participantRoomId = in.readInt();
    }

    public void setParticipantRoomId(int participantRoomId) {
        this.participantRoomId = participantRoomId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(participantRoomId);
    }
}
