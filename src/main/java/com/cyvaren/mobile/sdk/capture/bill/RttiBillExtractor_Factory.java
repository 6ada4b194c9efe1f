/*
 * Creates RttiBillExtractor objects. Each get() call takes one image converter from the stored
 * provider and passes it to the constructor. create() wraps a provider in a new factory.
 */
package com.cyvaren.mobile.sdk.capture.bill;

import com.cyvaren.mobile.sdk._internal.IImageToByteArray;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RttiBillExtractor_Factory implements Factory<RttiBillExtractor> {
  private final Provider<IImageToByteArray> imageToByteArrayProvider;

  public RttiBillExtractor_Factory(Provider<IImageToByteArray> imageToByteArrayProvider) {  
    this.imageToByteArrayProvider = imageToByteArrayProvider;
  }

  @Override
  public RttiBillExtractor get() {    return new RttiBillExtractor(imageToByteArrayProvider.get());
  }

  /**
   * This static entry point does the same as calling the constructor directly.
   */
  public static RttiBillExtractor_Factory create(Provider<IImageToByteArray> imageToByteArrayProvider) {
    return new RttiBillExtractor_Factory(imageToByteArrayProvider);
  }
}
