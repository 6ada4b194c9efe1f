/*
 * Fills the injectable fields of a CheckExtractActivity from four providers. injectMembers first
 * sets the three fields that ExtractActivity declares, using that class's injector helpers. It
 * then sets the extractor field through inject_extractor. Each provider's get is called once per
 * injectMembers call.
 */
package com.cyvaren.mobile.sdk.capture.check;

import com.cyvaren.mobile.sdk._internal.ImageParamsStore;
import com.cyvaren.mobile.sdk._internal.view.ButtonsBarView;
import com.cyvaren.mobile.sdk.capture.ExtractActivity_MembersInjector;
import com.cyvaren.mobile.sdk.capture.IImageStorage;

import javax.inject.Provider;
import o.ParseError;

public final class CheckExtractActivity_MembersInjector implements ParseError<CheckExtractActivity> {
    private final Provider<IImageStorage> imageStoreProvider;
    private final Provider<ButtonsBarView> buttonsBarViewProvider;
    private final Provider<ImageParamsStore> imageParamsStoreProvider;
    private final Provider<CheckExtractor> extractorProvider;

    public CheckExtractActivity_MembersInjector(Provider<IImageStorage> imageStoreProvider, Provider<ButtonsBarView> buttonsBarViewProvider, Provider<ImageParamsStore> imageParamsStoreProvider, Provider<CheckExtractor> extractorProvider) {
        this.imageStoreProvider = imageStoreProvider;
        this.buttonsBarViewProvider = buttonsBarViewProvider;
        this.imageParamsStoreProvider = imageParamsStoreProvider;
        this.extractorProvider = extractorProvider;
    }

    /**
     * Returns the injector typed as ParseError, the interface this class implements, so callers
     * hold it only through that type.
     */
    public static ParseError<CheckExtractActivity> create(Provider<IImageStorage> imageStoreProvider, Provider<ButtonsBarView> buttonsBarViewProvider, Provider<ImageParamsStore> imageParamsStoreProvider, Provider<CheckExtractor> extractorProvider) {
        return new CheckExtractActivity_MembersInjector(imageStoreProvider, buttonsBarViewProvider, imageParamsStoreProvider, extractorProvider);
    }

    /**
     * Must complete before the activity reads extractor. CheckExtractActivity.onCreate uses the
     * extractor right after injection, giving it parameters and handing it to the base class.
     */
    public void injectMembers(CheckExtractActivity instance) {
        ExtractActivity_MembersInjector.inject_imageStore(instance, this.imageStoreProvider.get());
        ExtractActivity_MembersInjector.inject_buttonsBarView(instance, this.buttonsBarViewProvider.get());
        ExtractActivity_MembersInjector.inject_imageParamsStore(instance, this.imageParamsStoreProvider.get());
        inject_extractor(instance, this.extractorProvider.get());
    }

    /**
     * Assigns the package-private field directly, which only works because this class is in the
     * same package as CheckExtractActivity.
     */
    public static void inject_extractor(CheckExtractActivity instance, CheckExtractor extractor) {
        instance.extractor = extractor;
    }
}
