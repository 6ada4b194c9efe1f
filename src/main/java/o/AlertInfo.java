/*
 * Holds one alert read by Gson, where each field is filled from the JSON key in its SerializedName
 * annotation rather than from the field name. Only the id, text, link and web view title can be
 * read back.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class AlertInfo {

    @SerializedName("idWarning")
    private String idWarning;

    @SerializedName("tipo")
    private String type;

    @SerializedName("texto")
    private String text;

    @SerializedName("link")
    private String link;

    @SerializedName("localHI")
    private String localHi;

    @SerializedName("icone")
    private String icon;

    @SerializedName("tituloWebView")
    private String webviewTitle;

    public String getIdWarning() {
        return idWarning;
    }

    public String getLink() {
        return link;
    }

    public String getText() {
        return text;
    }

    public String getWebviewTitle() {
        return webviewTitle;
    }
}
