package br.com.daldadex.pf.feature.attendance.model;

import com.google.gson.annotations.SerializedName;

/**
 * An alert shown in the attendance area: a list label, the modal's title, subtitle and body, and
 * an optional action.
 */
public class AttendanceAlert {

    /**
     * Kind of alert, which sets how it is shown.
     */
    public enum Data {
        AVISOS,
        PURPLE
    }

    @SerializedName("rotulo")
    private String label;

    @SerializedName("titulo")
    private String title;

    @SerializedName("subtitulo")
    private String subtitle;

    @SerializedName("corpo")
    private String body;

    @SerializedName("acao")
    private String action;

    @SerializedName("texto_principal")
    private String primaryText;

    @SerializedName("texto_secundario")
    private String secondaryText;

    private String message;

    private Data type;

    public AttendanceAlert() {
    }

    public AttendanceAlert(Data type, String message) {
        this.type = type;
        this.message = message;
    }

    public String getLabel() {
        return label;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getBody() {
        return body;
    }

    public String getAction() {
        return action;
    }

    public String getPrimaryText() {
        return primaryText;
    }

    public void setPrimaryText(String primaryText) {
        this.primaryText = primaryText;
    }

    public String getSecondaryText() {
        return secondaryText;
    }

    public void setSecondaryText(String secondaryText) {
        this.secondaryText = secondaryText;
    }

    public String getMessage() {
        return message;
    }

    public Data getType() {
        return type;
    }
}
