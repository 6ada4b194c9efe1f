package org.fenberex.dialmyapp.messages;

import org.json.JSONObject;

/**
 * A message of the caller-id server that opens a Lucy page (PopupActivity): the page's address ("url"),
 * the sender's logo ("logo"), and where it opens ("where": "browser" for the device's browser, else the
 * library's own popup screen).
 */
public class LucyNotification extends JsonNotification {

    public LucyNotification(MessageManager messageManager, JSONObject notificationJson) {
        super(messageManager, notificationJson);
    }

    public String getUrl() {
        return notificationJson.optString("url", null);
    }

    public String getLogo() {
        return notificationJson.optString("logo", null);
    }

    public String getWhere() {
        return notificationJson.optString("where", null);
    }
}
