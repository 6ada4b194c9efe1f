/*
 * Lazily created singleton that simulates a password recovery for a call id and a card id and
 * hands the backend's string answer to a view. bind delegates to bindView. bindView creates a
 * PendingRequest tied to the view and registers a payload handler before starting the request.
 * When the payload arrives, the backend call is enqueued, and complete then releases the request
 * and passes the answer to the view through setCardId.
 */
package o;

public class CardCounterView {

    public static CardCounterView getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Holder idiom: the JVM initializes Holder on the first getInstance() call, so the instance is
     * created lazily and only once, without explicit locking.
     */
    static class Holder {
        private static final CardCounterView INSTANCE = new CardCounterView();
    }

    private void release(Object target) {
        ResourceRegistry.getInstance().release(target);
    }

    private CardDashboardExpandableView_ getViewProxy() {
        return BackendClient.api(CardDashboardExpandableView_.class);
    }

    private void bindView(final String excecu, final String idCartao,
                          final CardDashboardExpandableView ui) {

        // A fresh request is created for every bind call, so concurrent binds each hold their own
        // request.
        PendingRequest disposableContainer = RequestFactory.getInstance().valueOf().newRequest();
        disposableContainer.attach(ui);
        // Once the payload arrives, the recovery call runs and its answer goes to the view
        disposableContainer.onPayload(payload -> BackendClient.enqueue(
                () -> complete(getViewProxy().simulatePasswordRecovery(
                        new PasswordRecoveryRequest(payload), excecu, idCartao), disposableContainer, ui)));
        // start() is called only after attach and onPayload, so the view and the payload handler
        // are registered before the request runs.
        disposableContainer.start();

    }

    private void complete(String broadcaster, PendingRequest disposableContainer,
                          CardDashboardExpandableView ui) {
        // The request is released before the view is updated, so its registry entry is dropped
        // even when setCardId misbehaves.
        release(disposableContainer);
        ui.setCardId(broadcaster);
    }

    public void bind(final String excecu, final String idCartao,
                     final CardDashboardExpandableView ui) {
        bindView(excecu, idCartao, ui);
    }
}
