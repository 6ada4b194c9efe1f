/*
 * Supplies the IJsonExactionHelper binding through the module's Kta variant. Each get() obtains a
 * KtaJsonExactionHelper from the provider and lets getIJsonExactionHelperKta turn it into the
 * interface type, stopping with a NullPointerException if that yields null.
 */
package com.cyvaren.mobile.sdk.capture.id;

import com.cyvaren.mobile.sdk._internal.extraction.IJsonExactionHelper;
import com.cyvaren.mobile.sdk._internal.impl.extraction.kta.KtaJsonExactionHelper;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IdCaptureModule_GetIJsonExactionHelperKtaFactory implements Factory<IJsonExactionHelper> {
  private final IdCaptureModule module;

  /**
   * Typed to the concrete helper class while the factory itself produces the IJsonExactionHelper
   * interface; the module method performs that mapping.
   */
  private final Provider<KtaJsonExactionHelper> provider;

  public IdCaptureModule_GetIJsonExactionHelperKtaFactory(IdCaptureModule module, Provider<KtaJsonExactionHelper> provider) {  
    this.module = module;
    this.provider = provider;
  }

  @Override
  public IJsonExactionHelper get() {
    return proxyGetIJsonExactionHelperKta(module, provider.get());
  }

  /**
   * Holds the module and provider as given, and no lookups happen until get().
   */
  public static IdCaptureModule_GetIJsonExactionHelperKtaFactory create(IdCaptureModule module, Provider<KtaJsonExactionHelper> provider) {  
    return new IdCaptureModule_GetIJsonExactionHelperKtaFactory(module, provider);
  }

  /** Proxies {@link IdCaptureModule#getIJsonExactionHelperKta(KtaJsonExactionHelper)}. */
  public static IJsonExactionHelper proxyGetIJsonExactionHelperKta(IdCaptureModule instance, KtaJsonExactionHelper helper) {  
    // The module's return value goes to Preconditions.checkNotNull along with the non-null message before it
    // is returned.
    return Preconditions.checkNotNull(instance.getIJsonExactionHelperKta(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
