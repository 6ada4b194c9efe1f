/*
 * Provides a String binding from the module's getUriRtti, consulted on each get() with no other
 * inputs; a null value raises a NullPointerException instead of being returned.
 */
package com.cyvaren.mobile.sdk.capture.id;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IdCaptureModule_GetUriRttiFactory implements Factory<String> {
  private final IdCaptureModule module;

  public IdCaptureModule_GetUriRttiFactory(IdCaptureModule module) {  
    this.module = module;
  }

  @Override
  public String get() {
    // No value is kept between calls, so any change in what getUriRtti returns shows up on the
    // next get().
    return proxyGetUriRtti(module);
  }

  public static IdCaptureModule_GetUriRttiFactory create(IdCaptureModule module) {  
    return new IdCaptureModule_GetUriRttiFactory(module);
  }

  /** Proxies {@link IdCaptureModule#getUriRtti()}. */
  public static String proxyGetUriRtti(IdCaptureModule instance) {  
    // The value goes through Preconditions.checkNotNull with the non-null message.
    return Preconditions.checkNotNull(instance.getUriRtti(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
