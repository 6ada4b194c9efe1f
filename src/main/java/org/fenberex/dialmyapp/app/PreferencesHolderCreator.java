package org.fenberex.dialmyapp.app;

/**
 * A creator that returns the result of the application's getPreferences().
 */
final class PreferencesHolderCreator extends BaseApplication.Creator {
    PreferencesHolderCreator() {
        super();
    }

    @Override // org.fenberex.dialmyapp.app.BaseApplication.Creator
    Object create(BaseApplication ctx) {
        return ctx.getPreferences();
    }
}
