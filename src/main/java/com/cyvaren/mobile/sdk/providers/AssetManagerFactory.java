/*
 * Supplies an Android AssetManager to the dependency graph by handing a Context from
 * contextProvider to AssetsModule.provideAssetManager and rejecting a null result. get() and
 * provideAssetManager() resolve the Context again on each call, while the static overload takes a
 * Context the caller already has.
 */
package com.cyvaren.mobile.sdk.providers;

import android.content.Context;
import android.content.res.AssetManager;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AssetManagerFactory implements Factory {
  private final AssetsModule module;
  private final Provider<Context> contextProvider;

  public AssetManagerFactory(AssetsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    return provideAssetManager();
  }

  /**
   * Throws NullPointerException with the given message if the module returns null, so callers
   * never receive a null AssetManager from this path.
   */
  public AssetManager provideAssetManager() {
    return Preconditions.checkNotNull(module.provideAssetManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AssetManagerFactory create(AssetsModule module, Provider<Context> contextProvider) {
    return new AssetManagerFactory(module, contextProvider);
  }

  public static AssetManager provideAssetManager(AssetsModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideAssetManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
