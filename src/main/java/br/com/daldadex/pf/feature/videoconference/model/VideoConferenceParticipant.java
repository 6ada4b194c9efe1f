/*
 * Describes a participant for sending as JSON, with Gson writing the five fields under the keys
 * nome_participante, identificacao_navegador, nome_canal, versao_aplicativo and
 * codigo_sistema_origem. Callers create it empty and fill it through the setters, the only way to
 * set values outside a Parcel. Strings that are never set stay null, and ints that are never set
 * stay 0. The Parcel form keeps the same five fields in the same order.
 */
package br.com.daldadex.pf.feature.videoconference.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class VideoConferenceParticipant implements Parcelable {

    public static final Creator<VideoConferenceParticipant> CREATOR = new Creator<VideoConferenceParticipant>() {
        @Override
        public VideoConferenceParticipant createFromParcel(Parcel in) {
            return new VideoConferenceParticipant(in);
        }

        @Override
        public VideoConferenceParticipant[] newArray(int size) {
            return new VideoConferenceParticipant[size];
        }
    };
    @SerializedName("nome_participante")
    private String participantName;
    @SerializedName("identificacao_navegador")
    private int browserId;
    @SerializedName("nome_canal")
    private String channelName;
    @SerializedName("versao_aplicativo")
    private String appVersion;
    @SerializedName("codigo_sistema_origem")
    private int sourceSystemCode;

    public void setParticipantName(String participantName) {
        this.participantName = participantName;
    }

    public void setBrowserId(int browserId) {
        this.browserId = browserId;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setSourceSystemCode(int sourceSystemCode) {
        this.sourceSystemCode = sourceSystemCode;
    }

    public VideoConferenceParticipant() {
    }

    /**
     * Reads string, int, string, string, int. Any change to field order or type here must also be
     * made in writeToParcel, since Parcel values carry no names and one mismatch misreads every
     * field after it.
     */
    private VideoConferenceParticipant(Parcel in) {
        participantName = in.readString();
        browserId = in.readInt();
        channelName = in.readString();
        appVersion = in.readString();
        sourceSystemCode = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(participantName);
        dest.writeInt(browserId);
        dest.writeString(channelName);
        dest.writeString(appVersion);
        dest.writeInt(sourceSystemCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
