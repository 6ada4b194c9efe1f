/*
 * Bundles a list of available rooms with an availability flag so both can pass together through a
 * Parcel. The public constructor stores the given list reference without copying it, and getRooms
 * returns that same reference, so changes made to the list show through this object.
 */
package br.com.daldadex.pf.feature.videoconference.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class VideoConferenceList implements Parcelable {

    public static final Creator<VideoConferenceList> CREATOR = new Creator<VideoConferenceList>() {
        @Override
        public VideoConferenceList createFromParcel(Parcel in) {
            return new VideoConferenceList(in);
        }

        @Override
        public VideoConferenceList[] newArray(int size) {
            return new VideoConferenceList[size];
        }
    };
    private List<VideoConferenceAvailableRoomResponse> rooms;
    private boolean available;

    public VideoConferenceList(List<VideoConferenceAvailableRoomResponse> rooms, boolean available) {
        this.rooms = rooms;
        this.available = available;
    }

    private VideoConferenceList(Parcel in) {
        // Each room is rebuilt with VideoConferenceAvailableRoomResponse.CREATOR. A null list
        // written by writeTypedList comes back as null, not as an empty list.
        rooms = in.createTypedArrayList(VideoConferenceAvailableRoomResponse.CREATOR);
        available = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(rooms);
        // The flag is written as one byte, 1 for true and 0 for false. The constructor treats any
        // non-zero byte as true.
        dest.writeByte((byte) (available ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<VideoConferenceAvailableRoomResponse> getRooms() {
        return rooms;
    }

    public boolean isAvailable() {
        return available;
    }
}
