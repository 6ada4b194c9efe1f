package support;

import android.app.Activity;
import android.content.Context;

import com.google.android.youtube.player.internal.w;

/**
 * Factory class that should be used to create the various SDK components.
 */
public abstract class SdkFactory {

  /**
   * Built once when the class initializes; any exception from createInstance surfaces as
   * ExceptionInInitializerError.
   */
  private static final SdkFactory INSTANCE = createInstance();

  // Uses the locally linked factory when it is on the classpath, else the default one.
  private static SdkFactory createInstance() {
    Class<? extends SdkFactory> sdkFactoryClazz;
    String factoryName = "com.google.android.youtube.api.locallylinked.LocallyLinkedFactory";
    try {
      // A found class that is not an SdkFactory makes asSubclass throw ClassCastException, which
      // is not caught.
      sdkFactoryClazz = Class.forName(factoryName).asSubclass(SdkFactory.class);
    } catch (ClassNotFoundException e) {
      return new DefaultSdkFactory();
    }
    try {
      // Requires an accessible no-argument constructor; once the class exists, failures here throw
      // instead of falling back to the default.
      return sdkFactoryClazz.newInstance();
    } catch (InstantiationException e) {
      throw new IllegalStateException(e);
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }

  /**
   * Returns the singleton instance of this class.
   */
  public static SdkFactory getInstance() {
    return INSTANCE;
  }

  /**
   * Creates an {@code SdkSession}. Nothing is performed until {@link #launch} is called with it.
   *
   * @param context       an Activity or Application context
   * @param accessToken   the user's access token
   * @param callback      a callback notified about the session
   * @param errorListener a listener notified about errors
   */
  public abstract SdkSession createSession(
      Context context,
      String accessToken,
      SessionCallbacks.Callback callback,
      SessionCallbacks.ErrorListener errorListener);

  /**
   * Launches the given session and creates a {@link SdkController}.
   *
   * @param activity        an Activity Context
   * @param session         the {@link SdkSession} to launch
   * @param presentFullView whether the view is presented full screen
   */
  public abstract SdkController launch(
      Activity activity, SdkSession session, boolean presentFullView)
      throws w.a;
}
