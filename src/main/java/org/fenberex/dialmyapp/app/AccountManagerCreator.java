package org.fenberex.dialmyapp.app;

import android.accounts.AccountManager;

/**
 * A creator that returns the AccountManager for the application context.
 */
final class AccountManagerCreator extends BaseApplication.Creator {
    AccountManagerCreator() {
        super();
    }

    @Override // org.fenberex.dialmyapp.app.BaseApplication.Creator
    Object create(BaseApplication ctx) {
        return AccountManager.get(ctx);
    }
}
