package support;

/**
 * Callback whose calls are all ignored.
 */
class NoOpLifecycleCallback implements LifecycleListener {

  /**
   * Holds no state; calls in any order or count have no effect.
   */
  @Override
  public void onStart() {
  }

  @Override
  public void onStop() {
  }

  @Override
  public void onError() {
  }
}
