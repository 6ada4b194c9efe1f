package o;

/**
 * Relays each state-change event unchanged to target, which must be assigned before the first
 * event arrives.
 */
public class ResultForwarder implements StateChangeObserver {
    StateChangeTarget target;

    @Override
    public void onStateChanged(StateOwner owner, StateHolder.Event event) {
        this.target.dispatchStateChange(owner, event);
    }
}
