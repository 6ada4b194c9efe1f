/*
 * Supplies a BoundsHolder by taking a BoundsHolderImpl from its provider and passing it through
 * ProvidersModule.toBoundsHolder, which returns the same object typed as the interface. The
 * instance path pulls a fresh value from the provider on each get. The static path takes a ready
 * object.
 */
package com.cyvaren.mobile.sdk.providers;

import com.cyvaren.mobile.sdk._internal.impl.view.BoundsHolderImpl;
import com.cyvaren.mobile.sdk._internal.view.BoundsHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BoundsHolderFactory implements Factory<BoundsHolder> {
    private final ProvidersModule module;
    private final javax.inject.Provider<BoundsHolderImpl> model;

    @Override
    public BoundsHolder get() {
        return provideBoundsHolder();
    }

    public BoundsHolderFactory(ProvidersModule module, javax.inject.Provider<BoundsHolderImpl> model) {
        this.module = module;
        this.model = model;
    }

    public BoundsHolder provideBoundsHolder() {
        return Preconditions.checkNotNull(module.toBoundsHolder(model.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BoundsHolderFactory create(ProvidersModule module, javax.inject.Provider<BoundsHolderImpl> model) {
        return new BoundsHolderFactory(module, model);
    }

    /**
     * Shares the null check with the instance path, so a null from the module throws
     * NullPointerException here as well.
     */
    public static BoundsHolder provideBoundsHolder(ProvidersModule instance, BoundsHolderImpl boundsHolderImpl) {
        return Preconditions.checkNotNull(instance.toBoundsHolder(boundsHolderImpl), "Cannot return null from a non-@Nullable @Provides method");
    }
}
