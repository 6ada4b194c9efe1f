/*
 * Supplies the IJsonExactionHelper binding through the module's Rtti variant, in the same shape as
 * the Kta factory. get() takes a RttiJsonExactionHelper from the provider, passes it to
 * getIJsonExactionHelperRtti and rejects a null answer with a NullPointerException.
 */
package com.cyvaren.mobile.sdk.capture.id;

import com.cyvaren.mobile.sdk._internal.extraction.IJsonExactionHelper;
import com.cyvaren.mobile.sdk._internal.impl.extraction.rtti.RttiJsonExactionHelper;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IdCaptureModule_GetIJsonExactionHelperRttiFactory implements Factory<IJsonExactionHelper> {
  private final IdCaptureModule module;

  /**
   * Typed to the concrete Rtti helper; the interface-typed result comes only from the module call
   * in the proxy.
   */
  private final Provider<RttiJsonExactionHelper> provider;

  public IdCaptureModule_GetIJsonExactionHelperRttiFactory(IdCaptureModule module, Provider<RttiJsonExactionHelper> provider) {  
    this.module = module;
    this.provider = provider;
  }

  @Override
  public IJsonExactionHelper get() {
    // Nothing here caches the helper or the result, so every call does a fresh provider lookup.
    return proxyGetIJsonExactionHelperRtti(module, provider.get());
  }

  public static IdCaptureModule_GetIJsonExactionHelperRttiFactory create(IdCaptureModule module, Provider<RttiJsonExactionHelper> provider) {  
    return new IdCaptureModule_GetIJsonExactionHelperRttiFactory(module, provider);
  }

  /** Proxies {@link IdCaptureModule#getIJsonExactionHelperRtti(RttiJsonExactionHelper)}. */
  public static IJsonExactionHelper proxyGetIJsonExactionHelperRtti(IdCaptureModule instance, RttiJsonExactionHelper helper) {  
    // The module's return value goes to Preconditions.checkNotNull along with the non-null message before it
    // is returned.
    return Preconditions.checkNotNull(instance.getIJsonExactionHelperRtti(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
