package org.fenberex.dialmyapp.app;

/**
 * A creator that returns the application's ContentResolver.
 */
final class ContentResolverCreator extends BaseApplication.Creator {
    ContentResolverCreator() {
        super();
    }

    @Override // org.fenberex.dialmyapp.app.BaseApplication.Creator
    Object create(BaseApplication ctx) {
        return ctx.getContentResolver();
    }
}
