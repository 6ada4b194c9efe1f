/*
 * Provider that yields the Android Context held by a CardSdk, passing it to
 * ContextHelper.initialize on every request before returning it.
 */
package o;

import javax.inject.Provider;

import android.content.Context;

public final class CardSdkContextProvider implements Provider {
  private final CardSdk sdk;
  
  public CardSdkContextProvider(CardSdk paramCardSdk) {
    sdk = paramCardSdk;
  }
  
  /**
   * Static form that the instance getContext delegates to, so initialization runs on each call.
   */
  public static Context getContext(CardSdk paramCardSdk) {
    Context context = paramCardSdk.getContext();
    ContextHelper.initialize(context);
    return context;
  }
  
  @Override
  public final Object get() {
    return getContext();
  }
  
  public final Context getContext() {
    return getContext(sdk);
  }
}
