package org.fenberex.dialmyapp.app;

/**
 * A creator that returns the application's PackageManager.
 */
final class BaseApplication$3 extends BaseApplication.Creator {
    BaseApplication$3() {
        super();
    }

    @Override // org.fenberex.dialmyapp.app.BaseApplication.Creator
    Object create(BaseApplication ctx) {
        return ctx.getPackageManager();
    }
}
