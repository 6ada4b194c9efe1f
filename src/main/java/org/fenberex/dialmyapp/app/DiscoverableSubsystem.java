package org.fenberex.dialmyapp.app;

import android.content.Context;
import android.os.Bundle;

/**
 * A subsystem that the DiscoveryManager asks for its capabilities, and tells of another app's data
 * and of this package being replaced.
 */
public class DiscoverableSubsystem extends ReceivingSubsystem {
    public DiscoverableSubsystem(final Context context, final String name) {
        super(context, name);
    }

    /** Puts what this subsystem offers into the discovery bundle. */
    protected void fillCapabilities(Bundle capabilities) {
    }

    /** Data that another app carrying the library sent in its discovery answer. */
    protected void onReceivedOtherData(Bundle other) {
        d("onReceivedOtherData");
    }

    public void onPackageReplaced() {
        i("onPackageReplaced");
    }
}
