package org.fenberex.dialmyapp.app;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * A creator that returns the LocalBroadcastManager instance for this application.
 */
final class LocalBroadcastManagerCreator extends BaseApplication.Creator {
    LocalBroadcastManagerCreator() {
        super();
    }

    @Override // org.fenberex.dialmyapp.app.BaseApplication.Creator
    Object create(BaseApplication ctx) {
        return LocalBroadcastManager.getInstance(ctx);
    }
}
