/*
 * Six string fields that Gson maps to the keys agencia, conta, dac, numero_documento,
 * numero_funcional and id_tipo_consultoria, also movable through a Parcel. Callers fill it through
 * setters after the no-argument constructor. Fields that are never set stay null, which Gson
 * leaves out of the JSON by default. A null field is written to and read back from the Parcel as
 * null.
 */
package br.com.daldadex.pf.feature.videoconference.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class VideoConferenceRoom implements Parcelable {

    public static final Creator<VideoConferenceRoom> CREATOR = new Creator<VideoConferenceRoom>() {
        @Override
        public VideoConferenceRoom createFromParcel(Parcel in) {
            return new VideoConferenceRoom(in);
        }

        @Override
        public VideoConferenceRoom[] newArray(int size) {
            return new VideoConferenceRoom[size];
        }
    };
    @SerializedName("agencia")
    private String agency;
    @SerializedName("conta")
    private String account;
    @SerializedName("dac")
    private String dac;
    @SerializedName("numero_documento")
    private String documentNumber;
    /**
     * No getter or setter exists for functionalNumber, so callers cannot set it directly; it
     * changes only through the Parcel constructor or Gson.
     */
    @SerializedName("numero_funcional")
    private String functionalNumber;
    /**
     * Only a setter is given for consultingTypeId; there is no matching getter.
     */
    @SerializedName("id_tipo_consultoria")
    private String consultingTypeId;

    public VideoConferenceRoom() {
    }

    /**
     * Reads the six strings in declaration order, the same order writeToParcel uses. Being
     * protected, it lets subclasses rebuild from a Parcel as well.
     */
    protected VideoConferenceRoom(Parcel in) {
        agency = in.readString();
        account = in.readString();
        dac = in.readString();
        documentNumber = in.readString();
        functionalNumber = in.readString();
        consultingTypeId = in.readString();
    }

    public String getAgency() {
        return agency;
    }

    public void setAgency(String agency) {
        this.agency = agency;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getDac() {
        return dac;
    }

    public void setDac(String dac) {
        this.dac = dac;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }

    public void setConsultingTypeId(String consultingTypeId) {
        this.consultingTypeId = consultingTypeId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(agency);
        dest.writeString(account);
        dest.writeString(dac);
        dest.writeString(documentNumber);
        dest.writeString(functionalNumber);
        dest.writeString(consultingTypeId);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
