/*
 * Creates KtaBillExtractor objects on demand. Each get() call takes one value from the session ID
 * provider factory provider and one from the image converter provider, then passes both to the
 * KtaBillExtractor constructor. Dependencies are therefore supplied through the constructor rather
 * than set as fields. create() only wraps the two providers in a new factory.
 */
package com.cyvaren.mobile.sdk.capture.bill;

import com.cyvaren.mobile.sdk._internal.IImageToByteArray;
import com.cyvaren.mobile.sdk._internal.impl.extraction.kta.IKtaSessionIdProviderFactory;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class KtaBillExtractor_Factory implements Factory<KtaBillExtractor> {
  private final Provider<IKtaSessionIdProviderFactory> sessionIdProviderFactoryProvider;

  private final Provider<IImageToByteArray> imageToByteArrayProvider;

  public KtaBillExtractor_Factory(
      Provider<IKtaSessionIdProviderFactory> sessionIdProviderFactoryProvider,
      Provider<IImageToByteArray> imageToByteArrayProvider) {  
    this.sessionIdProviderFactoryProvider = sessionIdProviderFactoryProvider;
    this.imageToByteArrayProvider = imageToByteArrayProvider;
  }

  /**
   * Whether repeated calls share the same dependency objects depends on how the providers
   * themselves are scoped.
   */
  @Override
  public KtaBillExtractor get() {    return new KtaBillExtractor(sessionIdProviderFactoryProvider.get(), imageToByteArrayProvider.get());
  }

  public static KtaBillExtractor_Factory create(
      Provider<IKtaSessionIdProviderFactory> sessionIdProviderFactoryProvider,
      Provider<IImageToByteArray> imageToByteArrayProvider) {
    return new KtaBillExtractor_Factory(sessionIdProviderFactoryProvider, imageToByteArrayProvider);
  }
}
