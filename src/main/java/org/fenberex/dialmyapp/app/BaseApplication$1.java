package org.fenberex.dialmyapp.app;

/**
 * A creator that returns the application object itself, unchanged.
 */
final class BaseApplication$1 extends BaseApplication.Creator {
    BaseApplication$1() {
        super();
    }

    @Override // org.fenberex.dialmyapp.app.BaseApplication.Creator
    Object create(BaseApplication ctx) {
        return ctx;
    }
}
