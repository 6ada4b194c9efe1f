/*
 * Fills the injectable fields of a PassportExtractActivity. The image storage, the buttons bar
 * view and the image parameter store are set through ExtractActivity_MembersInjector's static
 * setters, and the PassportExtractor is then set through this class's own inject_extractor. Each
 * of the four providers is read once per injectMembers call. Until injectMembers runs, these
 * fields keep their default values, so the activity must not use them before injection.
 */
package com.cyvaren.mobile.sdk.capture.passport;

import com.cyvaren.mobile.sdk._internal.ImageParamsStore;
import com.cyvaren.mobile.sdk._internal.view.ButtonsBarView;
import com.cyvaren.mobile.sdk.capture.ExtractActivity_MembersInjector;
import com.cyvaren.mobile.sdk.capture.IImageStorage;

import injection.FieldInjector;
import o.ValueProvider;

public final class PassportExtractActivity_MembersInjector implements FieldInjector<PassportExtractActivity> {
  private final ValueProvider<IImageStorage> imageStoreProvider;

  private final ValueProvider<ButtonsBarView> buttonsBarViewProvider;

  private final ValueProvider<ImageParamsStore> imageParamsStoreProvider;

  private final ValueProvider<PassportExtractor> extractorProvider;

  public PassportExtractActivity_MembersInjector(ValueProvider<IImageStorage> imageStoreProvider,
      ValueProvider<ButtonsBarView> buttonsBarViewProvider,
      ValueProvider<ImageParamsStore> imageParamsStoreProvider,
      ValueProvider<PassportExtractor> extractorProvider) {
    this.imageStoreProvider = imageStoreProvider;
    this.buttonsBarViewProvider = buttonsBarViewProvider;
    this.imageParamsStoreProvider = imageParamsStoreProvider;
    this.extractorProvider = extractorProvider;
  }

  public static FieldInjector<PassportExtractActivity> create(
      ValueProvider<IImageStorage> imageStoreProvider,
      ValueProvider<ButtonsBarView> buttonsBarViewProvider,
      ValueProvider<ImageParamsStore> imageParamsStoreProvider,
      ValueProvider<PassportExtractor> extractorProvider) {
    return new PassportExtractActivity_MembersInjector(imageStoreProvider, buttonsBarViewProvider, imageParamsStoreProvider, extractorProvider);
  }

  @Override
  public void injectMembers(PassportExtractActivity instance) {
    // The inherited fields go through ExtractActivity_MembersInjector's setters, and only the
    // extractor field is assigned by this class.
    ExtractActivity_MembersInjector.inject_imageStore(instance, imageStoreProvider.get());
    ExtractActivity_MembersInjector.inject_buttonsBarView(instance, buttonsBarViewProvider.get());
    ExtractActivity_MembersInjector.inject_imageParamsStore(instance, imageParamsStoreProvider.get());
    inject_extractor(instance, extractorProvider.get());
  }

  /**
   * Assigns the extractor field directly, which requires that field to stay accessible from this
   * package. Being static, it needs no injector instance, and injectMembers calls it the same way.
   */
  public static void inject_extractor(PassportExtractActivity instance,
      PassportExtractor extractor) {
    instance.extractor = extractor;
  }
}
