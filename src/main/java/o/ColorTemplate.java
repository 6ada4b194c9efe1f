/*
 * Reads an advertising id, an attribute bundle and a service URL from the extras at construction.
 * describe later passes the URL and attributes to UrlBuilder, or returns null when no service URL
 * was given.
 */
package o;

import android.content.Context;
import android.os.Bundle;

public class ColorTemplate extends ContextAction {
    private String advertisingId;
    private Bundle attributes;
    private String serviceUrl;

    public ColorTemplate(Context context, Bundle extras) {
        super(context);
        this.advertisingId = extras.getString("advertising_id");
        this.attributes = extras.getBundle("attributes");
        this.serviceUrl = extras.getString("serviceUrl");
    }

    @Override // o.ContextAction
    public final String describe() {
        if (this.serviceUrl == null) return null;
        // A missing bundle is replaced by an empty one, so UrlBuilder always receives a non-null
        // map.
        if (this.attributes == null) this.attributes = new Bundle();

        // The entries are added only while nothing is stored under this key, so later calls to
        // describe leave them unchanged.
        if (this.attributes.getString("") == null) {
            this.attributes.putString("", this.advertisingId);
            this.attributes.putString("", "aaid");
            this.attributes.putString("", "device");
        }
        return UrlBuilder.build(this.serviceUrl, this.attributes);
    }
}
