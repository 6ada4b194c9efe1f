package com.cyvaren.mobile.sdk.capture;

import com.cyvaren.mobile.sdk._internal.ImageParamsStore;
import com.cyvaren.mobile.sdk._internal.view.ButtonsBarView;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the three fields that ExtractActivity declares. The injectors of its subclasses call the
 * static inject_ methods for the inherited fields, then set their own.
 */
public final class ExtractActivity_MembersInjector<T> implements MembersInjector<ExtractActivity<T>> {
    private final Provider<IImageStorage> imageStoreProvider;

    private final Provider<ButtonsBarView> buttonsBarViewProvider;

    private final Provider<ImageParamsStore> imageParamsStoreProvider;

    public ExtractActivity_MembersInjector(Provider<IImageStorage> imageStoreProvider,
            Provider<ButtonsBarView> buttonsBarViewProvider,
            Provider<ImageParamsStore> imageParamsStoreProvider) {
        this.imageStoreProvider = imageStoreProvider;
        this.buttonsBarViewProvider = buttonsBarViewProvider;
        this.imageParamsStoreProvider = imageParamsStoreProvider;
    }

    public static <T> MembersInjector<ExtractActivity<T>> create(Provider<IImageStorage> imageStoreProvider,
            Provider<ButtonsBarView> buttonsBarViewProvider,
            Provider<ImageParamsStore> imageParamsStoreProvider) {
        return new ExtractActivity_MembersInjector<T>(imageStoreProvider, buttonsBarViewProvider,
                imageParamsStoreProvider);
    }

    /**
     * Each call takes a fresh value from every provider.
     */
    @Override
    public void injectMembers(ExtractActivity<T> instance) {
        inject_imageStore(instance, imageStoreProvider.get());
        inject_buttonsBarView(instance, buttonsBarViewProvider.get());
        inject_imageParamsStore(instance, imageParamsStoreProvider.get());
    }

    public static void inject_imageStore(ExtractActivity<?> instance, IImageStorage imageStore) {
        instance.imageStore = imageStore;
    }

    public static void inject_buttonsBarView(ExtractActivity<?> instance, ButtonsBarView buttonsBarView) {
        instance.buttonsBarView = buttonsBarView;
    }

    public static void inject_imageParamsStore(ExtractActivity<?> instance, ImageParamsStore imageParamsStore) {
        instance.imageParamsStore = imageParamsStore;
    }
}
