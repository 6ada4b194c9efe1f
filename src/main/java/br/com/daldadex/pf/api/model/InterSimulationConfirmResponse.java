/*
 * Holds a simulation confirmation response decoded by Gson and passes it through a Parcel. All
 * seven fields are strings, including the document deadline date and time, which are kept as
 * unparsed text. The class has no no-argument constructor, so Gson builds instances without
 * running any constructor, and keys missing from the JSON leave fields null. The Parcel
 * constructor and writeToParcel move the seven strings in declaration order; getters expose five
 * of them.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class InterSimulationConfirmResponse implements Parcelable {

    @SerializedName("nsu_log_cambio")
    private String nsuLog;
    @SerializedName("identificacao_registro_edicao")
    private String editionRegisterIdentification;
    @SerializedName("indicador_documentacao")
    private String documentIndicator;
    @SerializedName("indicador_disponibilidade_upload")
    private String uploadAvailabilityIndicator;
    @SerializedName("data_limite_documentos")
    private String documentsLimitDate;
    @SerializedName("hora_limite_documentos")
    private String documentsLimitTime;
    @SerializedName("indicador_incidencia_IR")
    private String iRIndidencyIndicator;

    /**
     * Gson cannot use this constructor because it takes a Parcel; it is reached through CREATOR.
     * It reads the seven strings in the order writeToParcel writes them.
     */
    protected InterSimulationConfirmResponse(Parcel in) {
        nsuLog = in.readString();
        editionRegisterIdentification = in.readString();
        documentIndicator = in.readString();
        uploadAvailabilityIndicator = in.readString();
        documentsLimitDate = in.readString();
        documentsLimitTime = in.readString();
        iRIndidencyIndicator = in.readString();
    }

    public static final Creator<InterSimulationConfirmResponse> CREATOR = new Creator<InterSimulationConfirmResponse>() {
        @Override
        public InterSimulationConfirmResponse createFromParcel(Parcel in) {
            return new InterSimulationConfirmResponse(in);
        }

        @Override
        public InterSimulationConfirmResponse[] newArray(int size) {
            return new InterSimulationConfirmResponse[size];
        }
    };

    public String getEditionRegisterIdentification() {
        return editionRegisterIdentification;
    }

    public String getDocumentIndicator() {
        return documentIndicator;
    }

    public String getUploadAvailabilityIndicator() {
        return uploadAvailabilityIndicator;
    }

    public String getDocumentsLimitDate() {
        return documentsLimitDate;
    }

    public String getDocumentsLimitTime() {
        return documentsLimitTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nsuLog first and iRIndidencyIndicator last, matching the constructor. A new field
     * must be added at the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nsuLog);
        dest.writeString(editionRegisterIdentification);
        dest.writeString(documentIndicator);
        dest.writeString(uploadAvailabilityIndicator);
        dest.writeString(documentsLimitDate);
        dest.writeString(documentsLimitTime);
        dest.writeString(iRIndidencyIndicator);
    }
}
