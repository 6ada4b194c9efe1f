/*
 * Fills the injectable fields of a BillExtractActivity from four Providers. Three fields declared
 * on ExtractActivity are set through ExtractActivity_MembersInjector's static helpers, and the
 * extractor field declared here through inject_extractor. Each injectMembers call asks every
 * provider again, so whether the activity gets fresh or shared objects depends on the providers.
 */
package com.cyvaren.mobile.sdk.capture.bill;

import com.cyvaren.mobile.sdk._internal.ImageParamsStore;
import com.cyvaren.mobile.sdk._internal.view.ButtonsBarView;
import com.cyvaren.mobile.sdk.capture.ExtractActivity_MembersInjector;
import com.cyvaren.mobile.sdk.capture.IImageStorage;

import javax.inject.Provider;
import o.ParseError;

public final class BillExtractActivity_MembersInjector
        implements ParseError<BillExtractActivity> {
    private final Provider<IImageStorage> imageStorageProvider;

    private final Provider<ButtonsBarView> buttonsBarViewProvider;

    private final Provider<ImageParamsStore> imageParamsStoreProvider;

    private final Provider<BillExtractor> extractorProvider;

    public BillExtractActivity_MembersInjector(Provider<IImageStorage> imageStorageProvider,
            Provider<ButtonsBarView> buttonsBarViewProvider,
            Provider<ImageParamsStore> imageParamsStoreProvider,
            Provider<BillExtractor> extractorProvider) {
        this.imageStorageProvider = imageStorageProvider;
        this.buttonsBarViewProvider = buttonsBarViewProvider;
        this.imageParamsStoreProvider = imageParamsStoreProvider;
        this.extractorProvider = extractorProvider;
    }

    public static ParseError<BillExtractActivity> create(
            Provider<IImageStorage> imageStorageProvider,
            Provider<ButtonsBarView> buttonsBarViewProvider,
            Provider<ImageParamsStore> imageParamsStoreProvider,
            Provider<BillExtractor> extractorProvider) {
        return new BillExtractActivity_MembersInjector(imageStorageProvider, buttonsBarViewProvider,
                imageParamsStoreProvider, extractorProvider);
    }

    /**
     * Parent-class fields go first, then the extractor; the provider calls run in this order, so a
     * provider that throws stops injection with the earlier fields already set.
     */
    @Override
    public void injectMembers(BillExtractActivity instance) {
        ExtractActivity_MembersInjector.inject_imageStore(instance, imageStorageProvider.get());
        ExtractActivity_MembersInjector.inject_buttonsBarView(instance, buttonsBarViewProvider.get());
        ExtractActivity_MembersInjector.inject_imageParamsStore(instance, imageParamsStoreProvider.get());
        inject_extractor(instance, extractorProvider.get());
    }

    /**
     * Writes the package-private field directly, which is why this class has to stay in the same
     * package as BillExtractActivity.
     */
    public static void inject_extractor(BillExtractActivity instance, BillExtractor extractor) {
        instance.extractor = extractor;
    }
}
