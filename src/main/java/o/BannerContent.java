/*
 * Holds banner settings that Gson fills from the @SerializedName keys; getters expose the color,
 * the video link and the text.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class BannerContent {

    @SerializedName("cor")
    private String color;

    @SerializedName("caminho")
    private String path;

    /**
     * Left false when the key is absent.
     */
    @SerializedName("visivel")
    private boolean visible;

    @SerializedName("linkVideo")
    private String videoLink;

    @SerializedName("texto")
    private String text;

    public String getColor() {
        return color;
    }

    public String getVideoLink() {
        return videoLink;
    }

    public String getText() {
        return text;
    }

}
