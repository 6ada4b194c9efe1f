/*
 * Supplies a fresh ProvidersModule.CameraSizeFactory on every get(), with no dependencies and no
 * null check, since it calls the constructor directly.
 */
package com.cyvaren.mobile.sdk.providers;

import dagger.internal.Factory;


public final class ModuleBuilderFactory implements Factory {
  private static final ModuleBuilderFactory INSTANCE = new ModuleBuilderFactory();

  @Override
  public Object get() {
    return newBuilder();
  }

  public ProvidersModule.CameraSizeFactory newBuilder() {
    return new ProvidersModule.CameraSizeFactory();
  }

  public static ModuleBuilderFactory getInstance() {
    return INSTANCE;
  }
}
