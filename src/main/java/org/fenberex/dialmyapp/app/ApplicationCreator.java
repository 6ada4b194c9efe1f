package org.fenberex.dialmyapp.app;

/**
 * A creator that returns the application object itself, unchanged.
 */
final class ApplicationCreator extends BaseApplication.Creator {
    ApplicationCreator() {
        super();
    }

    @Override // org.fenberex.dialmyapp.app.BaseApplication.Creator
    Object create(BaseApplication ctx) {
        return ctx;
    }
}
