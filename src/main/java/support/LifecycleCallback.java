package support;

/**
 * A callback for {@link Observable}, called for each lifecycle event.
 */
public interface LifecycleCallback {

  /**
   * Called when the object referred by the associated {@link Observable} is getting started.
   */
  void onStart();

  /**
   * Called when the object referred by the associated {@link Observable} is getting stopped.
   */
  void onStop();

  /**
   * Called when the object referred by the associated {@link Observable} encounters an error.
   */
  void onError();
}
