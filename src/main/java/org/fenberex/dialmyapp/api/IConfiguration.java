package org.fenberex.dialmyapp.api;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/**
 * What the hosting app configures for the library.
 */
public interface IConfiguration {
    /** Handles links that the web pages open. */
    interface LinkHandler {
        void processLink(Uri uri);
    }

    boolean shouldFilterUserPhoneNumber();

    boolean shouldShowHuaweiDialog();

    boolean shouldPlayFirstSoundDuringInterception();

    boolean shouldPlaySecondSoundDuringInterception();

    int getDefaultDrawableId(Context context);

    File getFilesDir(Context context);

    String getPredefinedJsonContent(Context context);

    LinkHandler getLinkHandler();

    String getPhonePermissionIntentAction();

    String getUserAgentStringPrefix(Context context);
}
