/*
 * Supplies a ButtonsBarView by fetching a ButtonsBarViewImpl from its provider and handing it to
 * ProvidersModule.toButtonsBarView, which returns it unchanged under the interface type. Both the
 * get path and the static path reject a null result. The instance path calls the provider again
 * each time get runs.
 */
package com.cyvaren.mobile.sdk.providers;

import com.cyvaren.mobile.sdk._internal.impl.view.ButtonsBarViewImpl;
import com.cyvaren.mobile.sdk._internal.view.ButtonsBarView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ButtonsBarViewFactory implements Factory<ButtonsBarView> {
    private final ProvidersModule module;
    private final javax.inject.Provider<ButtonsBarViewImpl> model;

    @Override
    public ButtonsBarView get() {
        return provideButtonsBarView();
    }

    public ButtonsBarViewFactory(ProvidersModule module, javax.inject.Provider<ButtonsBarViewImpl> model) {
        this.module = module;
        this.model = model;
    }

    /**
     * No object is cached here, so repeated get calls yield whatever the provider returns on each
     * call.
     */
    public ButtonsBarView provideButtonsBarView() {
        return Preconditions.checkNotNull(module.toButtonsBarView(model.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ButtonsBarViewFactory create(ProvidersModule module, javax.inject.Provider<ButtonsBarViewImpl> model) {
        return new ButtonsBarViewFactory(module, model);
    }

    public static ButtonsBarView provideButtonsBarView(ProvidersModule instance, ButtonsBarViewImpl buttonsBarViewImpl) {
        return Preconditions.checkNotNull(instance.toButtonsBarView(buttonsBarViewImpl), "Cannot return null from a non-@Nullable @Provides method");
    }
}
