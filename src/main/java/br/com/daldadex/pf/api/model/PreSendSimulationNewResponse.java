/*
 * Holds a pre-send simulation response made of eight string fields mapped from JSON keys. The
 * no-arg constructor sets every field to an empty string, so a key missing from the JSON leaves
 * its field empty rather than null when Gson uses that constructor. All eight strings are parceled
 * in declaration order and read back in that same order by the protected constructor via CREATOR.
 * Getters cover five of the fields. The class has no setters, so values come from JSON, a parcel
 * or the defaults.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PreSendSimulationNewResponse implements Parcelable {
    @SerializedName("nsu_log_cambio")
    private String nsuLog;

    @SerializedName("identificacao_registro_edicao")
    private String editionRegisterIdentifier;

    @SerializedName("indicador_documentacao")
    private String documentationIdentifier;

    @SerializedName("indicador_disponibilidade_upload")
    private String uploadAvailabilityIndicator;

    /**
     * The limit date and limit time arrive as separate strings and are kept exactly as received,
     * without parsing.
     */
    @SerializedName("data_limite_documentos")
    private String documentsLimitDate;

    @SerializedName("hora_limite_documentos")
    private String documentsLimitTime;

    @SerializedName("indicador_contato_existente")
    private String existentContactIndicator;

    @SerializedName("indicador_incidencia_ir")
    private String iRIndicator;

    public PreSendSimulationNewResponse() {
        nsuLog = "";
        editionRegisterIdentifier = "";
        documentationIdentifier = "";
        uploadAvailabilityIndicator = "";
        documentsLimitDate = "";
        documentsLimitTime = "";
        existentContactIndicator = "";
        iRIndicator = "";
    }

    /**
     * A JSON null still sets a field to null, and readString returns that null here, so the
     * empty-string default holds only for keys absent from the JSON.
     */
    protected PreSendSimulationNewResponse(Parcel in) {
        nsuLog = in.readString();
        editionRegisterIdentifier = in.readString();
        documentationIdentifier = in.readString();
        uploadAvailabilityIndicator = in.readString();
        documentsLimitDate = in.readString();
        documentsLimitTime = in.readString();
        existentContactIndicator = in.readString();
        iRIndicator = in.readString();
    }

    public static final Parcelable.Creator<PreSendSimulationNewResponse> CREATOR = new Parcelable.Creator<PreSendSimulationNewResponse>() {
        @Override
        public PreSendSimulationNewResponse createFromParcel(Parcel source) {
            return new PreSendSimulationNewResponse(source);
        }

        @Override
        public PreSendSimulationNewResponse[] newArray(int size) {
            return new PreSendSimulationNewResponse[size];
        }
    };

    public String getEditionRegisterIdentifier() {
        return editionRegisterIdentifier;
    }

    public String getDocumentationIdentifier() {
        return documentationIdentifier;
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads these eight strings in this exact sequence, so a new field
        // has to be added at the same spot in both places.
        dest.writeString(this.nsuLog);
        dest.writeString(this.editionRegisterIdentifier);
        dest.writeString(this.documentationIdentifier);
        dest.writeString(this.uploadAvailabilityIndicator);
        dest.writeString(this.documentsLimitDate);
        dest.writeString(this.documentsLimitTime);
        dest.writeString(this.existentContactIndicator);
        dest.writeString(this.iRIndicator);
    }
}
