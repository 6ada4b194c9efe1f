/*
 * Supplies an ILicenseOverlayView by feeding a LicenseOverlayView from its Provider to
 * ProvidersModule.toLicenseOverlayView and refusing a null result. No instance is kept here, so
 * whether callers share one overlay view is decided by the provider passed in, not by this class.
 */
package com.cyvaren.mobile.sdk.providers;

import com.cyvaren.kmc.kui.uicontrols.captureanimations.ILicenseOverlayView;
import com.cyvaren.kmc.kui.uicontrols.captureanimations.LicenseOverlayView;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LicenseOverlayFactory implements Factory {
  private final ProvidersModule module;
  private final Provider<LicenseOverlayView> provider;

  public LicenseOverlayFactory(ProvidersModule module,
      Provider<LicenseOverlayView> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    return provideLicenseOverlayView();
  }

  public ILicenseOverlayView provideLicenseOverlayView() {
    return Preconditions.checkNotNull(
        module.toLicenseOverlayView(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LicenseOverlayFactory create(ProvidersModule module,
      Provider<LicenseOverlayView> provider) {
    return new LicenseOverlayFactory(module, provider);
  }

  /**
   * Bypasses the Provider for a view the caller has already built. The null rule stays the same.
   */
  public static ILicenseOverlayView provideInstance(ProvidersModule module, LicenseOverlayView licenseOverlayView) {
    return Preconditions.checkNotNull(
        module.toLicenseOverlayView(licenseOverlayView),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
