/*
 * Gson model of a status entry that adds an SMS id, a numeric status code and a status message
 * under the annotated JSON keys.
 */
package support;
import app.BaseStatus;

import com.google.gson.annotations.SerializedName;

public class TimelineItem extends BaseStatus {
    @SerializedName("id_sms")
    private String idSms;
    @SerializedName("codigo_status")
    private double statusCode;
    @SerializedName("mensagem_status")
    private String statusMessage;
}
