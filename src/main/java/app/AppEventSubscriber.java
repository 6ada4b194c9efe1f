/*
 * Routes application events to two handlers. Password recovery, recovery activity and default
 * events go to a CardsHandler, and cancel events go to a PermissionHandler with only their
 * payload.
 */
package app;

import br.com.daldadex.pf.CustomApplication;

public class AppEventSubscriber {
    private CardsHandler cardsHandler;
    private PermissionHandler permissionHandler;
    /**
     * Must be set before initHandlers, since both handlers are built from it.
     */
    CustomApplication application;

    /**
     * Until this runs both handlers are null, and every onEvent call silently does nothing, so
     * events arriving earlier are dropped.
     */
    void initHandlers() {
        this.cardsHandler = new CardsHandler(this.application);
        this.permissionHandler = new PermissionHandler(this.application);
    }

    public void onEvent(AppEvents.PasswordRecoveryOfflineParameters passwordRecoveryOfflineParameters) {
        if (this.cardsHandler != null) {
            this.cardsHandler.onPasswordRecoveryOfflineParameters(passwordRecoveryOfflineParameters);
        }
    }

    public void onEvent(AppEvents.RecoveryActivity recoveryActivity) {
        if (this.cardsHandler != null) {
            this.cardsHandler.onRecoveryActivity(recoveryActivity);
        }
    }

    public void onEvent(AppEvents.Default default_) {
        if (this.cardsHandler != null) {
            this.cardsHandler.onDefault(default_);
        }
    }

    public void onEvent(AppEvents.CancelEvent cancelEvent) {
        if (this.permissionHandler != null) {
            this.permissionHandler.onCancel(cancelEvent.getPayload());
        }
    }
}
