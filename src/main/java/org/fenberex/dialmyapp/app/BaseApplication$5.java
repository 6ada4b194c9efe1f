package org.fenberex.dialmyapp.app;

import common.InstanceProvider;

/**
 * A creator that returns the InstanceProvider instance for this application.
 */
final class BaseApplication$5 extends BaseApplication.Creator {
    BaseApplication$5() {
        super();
    }

    @Override // org.fenberex.dialmyapp.app.BaseApplication.Creator
    Object create(BaseApplication ctx) {
        return InstanceProvider.getInstance(ctx);
    }
}
