package org.fenberex.dialmyapp.app;

/**
 * A creator that returns the application's PackageManager.
 */
final class PackageManagerCreator extends BaseApplication.Creator {
    PackageManagerCreator() {
        super();
    }

    @Override // org.fenberex.dialmyapp.app.BaseApplication.Creator
    Object create(BaseApplication ctx) {
        return ctx.getPackageManager();
    }
}
