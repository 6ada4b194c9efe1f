package org.fenberex.dialmyapp.app;

/**
 * A creator that returns the application's ContentResolver.
 */
final class BaseApplication$2 extends BaseApplication.Creator {
    BaseApplication$2() {
        super();
    }

    @Override // org.fenberex.dialmyapp.app.BaseApplication.Creator
    Object create(BaseApplication ctx) {
        return ctx.getContentResolver();
    }
}
