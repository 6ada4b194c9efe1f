/*
 * Describes one points entry of a month and copies it through a Parcel. It holds five strings, a
 * nullable flag and two nested objects, all mapped from JSON by Gson. writeToParcel and the
 * protected constructor handle the fields in one fixed sequence. The nested detail and icon
 * objects travel as their own Parcelables.
 */
package br.com.daldadex.sdk.android.loyalty.core.data.model.rewardsprogramtimeline;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RewardsProgramMonthReleasesBody implements Parcelable {
    @SerializedName("data_registro_pontuacao")
    private String registrationDate;

    @SerializedName("evento")
    private String event;

    @SerializedName("quantidade_pontos")
    private String pointsAmount;

    @SerializedName("codigo_evento")
    private String eventCode;

    @SerializedName("historico_resgate")
    private Boolean rescueHistory;

    @SerializedName("tipo_extrato")
    private String statementType;

    @SerializedName("detalhe_resgate")
    private RewardsProgramRescueDetail rescueDetail;

    @SerializedName("icone")
    private IconRewardProgram icon;

    public RewardsProgramMonthReleasesBody() {
    }

    protected RewardsProgramMonthReleasesBody(Parcel in) {
        registrationDate = in.readString();
        event = in.readString();
        pointsAmount = in.readString();
        eventCode = in.readString();
        // The Boolean keeps three states in one byte: 0 for null, 1 for true and 2 for false. For
        // example, false is written as 2, read back, and 2 == 1 gives false, so a null never turns
        // into false.
        byte tmpRescueHistory = in.readByte();
        rescueHistory = tmpRescueHistory == 0 ? null : tmpRescueHistory == 1;
        statementType = in.readString();
        // readParcelable needs the nested type's class loader to find its CREATOR, and a null
        // written by writeParcelable comes back as null.
        rescueDetail = in.readParcelable(RewardsProgramRescueDetail.class.getClassLoader());
        icon = in.readParcelable(IconRewardProgram.class.getClassLoader());
    }

    public static final Creator<RewardsProgramMonthReleasesBody> CREATOR = new Creator<RewardsProgramMonthReleasesBody>() {
        @Override
        public RewardsProgramMonthReleasesBody createFromParcel(Parcel in) {
            return new RewardsProgramMonthReleasesBody(in);
        }

        @Override
        public RewardsProgramMonthReleasesBody[] newArray(int size) {
            return new RewardsProgramMonthReleasesBody[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(registrationDate);
        dest.writeString(event);
        dest.writeString(pointsAmount);
        dest.writeString(eventCode);
        dest.writeByte((byte) (rescueHistory == null ? 0 : rescueHistory ? 1 : 2));
        dest.writeString(statementType);
        dest.writeParcelable(rescueDetail, flags);
        dest.writeParcelable(icon, flags);
    }
}
