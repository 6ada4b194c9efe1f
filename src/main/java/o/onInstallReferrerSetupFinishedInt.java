/*
 * Supplies a newThread, a SharedPreferencesManager, a sendNextSdkClick and an InputStream whose
 * opening may fail with IOException.
 */
package o;

import java.io.IOException;
import java.io.InputStream;

public interface onInstallReferrerSetupFinishedInt {
    newThread getNewThread();

    SharedPreferencesManager getPreferencesManager();

    InputStream openStream() throws IOException;

    sendNextSdkClick getClickSender();
}
