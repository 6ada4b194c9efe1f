/*
 * Data holder whose message, type and url are filled by Gson from JSON keys of those names; it has
 * only getters, so its values come solely from deserialization.
 */
package o;

import com.google.gson.annotations.SerializedName;
import br.com.daldadex.pf.ui.view.templates.DividerTemplateItem_;

public class TabBarCustomizeView {

    @SerializedName("message")
    private String message;

    @SerializedName("type")
    private DividerTemplateItem_ type;

    @SerializedName("url")
    private String url;

	public DividerTemplateItem_ getType() {
		return type;
	}

    public String getMessage() {
        return message;
    }

    public String getUrl() {
        return url;
    }
}
