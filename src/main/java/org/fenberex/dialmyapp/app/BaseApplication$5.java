package org.fenberex.dialmyapp.app;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * A creator that returns the LocalBroadcastManager instance for this application.
 */
final class BaseApplication$5 extends BaseApplication.Creator {
    BaseApplication$5() {
        super();
    }

    @Override // org.fenberex.dialmyapp.app.BaseApplication.Creator
    Object create(BaseApplication ctx) {
        return LocalBroadcastManager.getInstance(ctx);
    }
}
