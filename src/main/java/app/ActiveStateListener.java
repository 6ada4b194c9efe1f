package app;

/** Told when a controller's active state changes (ActiveStateController tells its target). */
public interface ActiveStateListener {

    void onActiveChanged(boolean active);
}
