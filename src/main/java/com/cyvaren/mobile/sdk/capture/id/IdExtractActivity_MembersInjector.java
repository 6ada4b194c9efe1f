/*
 * Fills the injectable fields of an IdExtractActivity. injectMembers resolves four providers and
 * writes each result into the activity. The image store, buttons bar view and image params store
 * go through the static setters of ExtractActivity_MembersInjector, and only the extractor is set
 * here, through inject_extractor. The fields are set in that order, with one provider lookup each.
 */
package com.cyvaren.mobile.sdk.capture.id;

import com.cyvaren.mobile.sdk._internal.ImageParamsStore;
import com.cyvaren.mobile.sdk._internal.view.ButtonsBarView;
import com.cyvaren.mobile.sdk.capture.ExtractActivity_MembersInjector;
import com.cyvaren.mobile.sdk.capture.IImageStorage;

import javax.inject.Provider;
import o.ParseError;

public final class IdExtractActivity_MembersInjector implements ParseError<IdExtractActivity> {
  private final Provider<IImageStorage> imageStoreProvider;

  private final Provider<ButtonsBarView> buttonsBarViewProvider;

  private final Provider<ImageParamsStore> imageParamsStoreProvider;

  private final Provider<IdExtractor> extractorProvider;

  /**
   * Only stores the providers, and nothing is resolved until injectMembers runs.
   */
  public IdExtractActivity_MembersInjector(Provider<IImageStorage> imageStoreProvider, Provider<ButtonsBarView> buttonsBarViewProvider, Provider<ImageParamsStore> imageParamsStoreProvider, Provider<IdExtractor> extractorProvider) {  
    this.imageStoreProvider = imageStoreProvider;
    this.buttonsBarViewProvider = buttonsBarViewProvider;
    this.imageParamsStoreProvider = imageParamsStoreProvider;
    this.extractorProvider = extractorProvider;
  }

  public static ParseError<IdExtractActivity> create(Provider<IImageStorage> imageStoreProvider, Provider<ButtonsBarView> buttonsBarViewProvider, Provider<ImageParamsStore> imageParamsStoreProvider, Provider<IdExtractor> extractorProvider) {  
      return new IdExtractActivity_MembersInjector(imageStoreProvider, buttonsBarViewProvider, imageParamsStoreProvider, extractorProvider);
  }

  @Override
  public void injectMembers(IdExtractActivity instance) {  
    ExtractActivity_MembersInjector.inject_imageStore(instance, imageStoreProvider.get());
    ExtractActivity_MembersInjector.inject_buttonsBarView(instance, buttonsBarViewProvider.get());
    ExtractActivity_MembersInjector.inject_imageParamsStore(instance, imageParamsStoreProvider.get());
    // The extractor is set last, so a provider failure earlier in this method leaves it unset.
    inject_extractor(instance, extractorProvider.get());
  }

  /**
   * Writes the extractor field directly, so that field must be visible from this package.
   */
  public static void inject_extractor(IdExtractActivity instance, IdExtractor extractor) {  
    instance.extractor = extractor;
  }
}
