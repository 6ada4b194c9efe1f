/*
 * Gson model whose url field is read from the JSON key url_redirect.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class StatementBlankReleaseItemView_ {

    @SerializedName("url_redirect")
    private String url;

    public String getUrl() {
        return url;
    }

}
