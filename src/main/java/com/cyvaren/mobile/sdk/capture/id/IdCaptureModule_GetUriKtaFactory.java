/*
 * Provides a String binding by reading the module's getUriKta on each get(), with no other
 * dependencies; a null from the module surfaces as a NullPointerException.
 */
package com.cyvaren.mobile.sdk.capture.id;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IdCaptureModule_GetUriKtaFactory implements Factory<String> {
  private final IdCaptureModule module;

  public IdCaptureModule_GetUriKtaFactory(IdCaptureModule module) {  
    this.module = module;
  }

  @Override
  public String get() {
    return proxyGetUriKta(module);
  }

  /**
   * Returns a new factory on every call, unlike the deserializer factories, which share one
   * instance.
   */
  public static IdCaptureModule_GetUriKtaFactory create(IdCaptureModule module) {  
    return new IdCaptureModule_GetUriKtaFactory(module);
  }

  /** Proxies {@link IdCaptureModule#getUriKta()}. */
  public static String proxyGetUriKta(IdCaptureModule instance) {  
    // The module is asked on every get(), and the value goes through Preconditions.checkNotNull.
    return Preconditions.checkNotNull(instance.getUriKta(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
