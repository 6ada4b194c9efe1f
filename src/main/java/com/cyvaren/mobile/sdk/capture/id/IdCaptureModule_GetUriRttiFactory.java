package com.cyvaren.mobile.sdk.capture.id;

import o.setDefaultImageResId;
import o.setUserData;

/**
 * This factory has no provider. The URI string comes only from IdCaptureModule.getUriRtti, asked
 * anew on each get().
 */
public final class IdCaptureModule_GetUriRttiFactory implements setDefaultImageResId<String> {
  private final IdCaptureModule module;

  public IdCaptureModule_GetUriRttiFactory(IdCaptureModule module) {  
    this.module = module;
  }

  @Override
  public String get() {
    return proxyGetUriRtti(module);
  }

  public static IdCaptureModule_GetUriRttiFactory create(IdCaptureModule module) {  
    return new IdCaptureModule_GetUriRttiFactory(module);
  }

  /** Proxies {@link IdCaptureModule#getUriRtti()}. */
  public static String proxyGetUriRtti(IdCaptureModule instance) {  
    // The value goes through setUserData.Data with the non-null message.
    return setUserData.Data(instance.getUriRtti(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
