package org.fenberex.dialmyapp.webview;

import android.content.Context;

import org.apache.cordova.ConfigXmlParser;

/**
 * Reads the library's own Cordova config (res/xml/dialmyapp_config.xml: its plugins and preferences),
 * so that it doesn't clash with the host app's config.xml; without one it reads config.xml as Cordova does.
 */
public class DMAConfigXmlParser extends ConfigXmlParser {
    @Override
    public void parse(Context context) {
        final int id = context.getResources().getIdentifier("dialmyapp_config", "xml", context.getPackageName());
        if (id == 0) {
            super.parse(context);
            return;
        }
        parse(context.getResources().getXml(id));
    }
}
