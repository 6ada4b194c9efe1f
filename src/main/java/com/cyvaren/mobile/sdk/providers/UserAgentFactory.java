/*
 * Supplies the UserAgent type by taking an AppEventBus from its provider and returning it through
 * ProvidersModule.toUserAgent. UserAgent consumers thus share the event bus object. As in the
 * sibling factories, the static method performs the same null-checked conversion for an
 * AppEventBus the caller already holds.
 */
package com.cyvaren.mobile.sdk.providers;

import com.cyvaren.mobile.sdk._internal.impl.AppEventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import shared.UserAgent;

public final class UserAgentFactory implements Factory<UserAgent> {
    private final ProvidersModule module;
    private final javax.inject.Provider<AppEventBus> model;

    @Override
    public UserAgent get() {
        return provideUserAgent();
    }

    public UserAgentFactory(ProvidersModule module, javax.inject.Provider<AppEventBus> model) {
        this.module = module;
        this.model = model;
    }

    /**
     * Fetches the event bus from the provider on each call before converting it.
     */
    public UserAgent provideUserAgent() {
        return Preconditions.checkNotNull(module.toUserAgent(model.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static UserAgentFactory create(ProvidersModule module, javax.inject.Provider<AppEventBus> model) {
        return new UserAgentFactory(module, model);
    }

    public static UserAgent provideUserAgent(ProvidersModule instance, AppEventBus appEventBus) {
        return Preconditions.checkNotNull(instance.toUserAgent(appEventBus), "Cannot return null from a non-@Nullable @Provides method");
    }
}
