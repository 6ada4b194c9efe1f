package support;

/**
 * Represents an object with which {@link LifecycleCallback}s can be associated to listen to its
 * lifecycle.
 */
public interface Observable {

  /**
   * Adds a {@link LifecycleCallback} to the object.
   */
  void addCallback(LifecycleCallback callback);

  /**
   * Removes a {@link LifecycleCallback} from the object.
   */
  void removeCallback(LifecycleCallback callback);
}
