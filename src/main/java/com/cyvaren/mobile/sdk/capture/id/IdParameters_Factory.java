/*
 * Builds an IdParameters under Dagger's Factory contract. It creates the object with its
 * no-argument constructor, then injects one ExtractionParameters, one LookAndFeelParameters and
 * one ProcessingParameters, each pulled from its Provider only when get() runs.
 */
package com.cyvaren.mobile.sdk.capture.id;

import com.cyvaren.mobile.sdk.capture.parameter.ExtractionParameters;
import com.cyvaren.mobile.sdk.capture.parameter.LookAndFeelParameters;
import com.cyvaren.mobile.sdk.capture.parameter.ProcessingParameters;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class IdParameters_Factory implements Factory<IdParameters> {
  private final Provider<ExtractionParameters> extractionParametersProvider;

  private final Provider<LookAndFeelParameters> lookAndFeelParametersProvider;

  private final Provider<ProcessingParameters> processingParametersProvider;

  public IdParameters_Factory(Provider<ExtractionParameters> extractionParametersProvider,
      Provider<LookAndFeelParameters> lookAndFeelParametersProvider,
      Provider<ProcessingParameters> processingParametersProvider) {
    this.extractionParametersProvider = extractionParametersProvider;
    this.lookAndFeelParametersProvider = lookAndFeelParametersProvider;
    this.processingParametersProvider = processingParametersProvider;
  }

  @Override
  public IdParameters get() {
    // Fields stay unset until the three inject calls below run, and each get() returns a new,
    // uncached IdParameters.
    IdParameters instance = newIdParameters();
    // Each Provider is asked once per get(): extraction first, then look-and-feel, then
    // processing.
    IdParameters_MembersInjector.injectExtractionParameters(instance, extractionParametersProvider.get());
    IdParameters_MembersInjector.injectLookAndFeelParameters(instance, lookAndFeelParametersProvider.get());
    IdParameters_MembersInjector.injectProcessingParameters(instance, processingParametersProvider.get());
    return instance;
  }

  /**
   * Same as the constructor, with the three Providers in the same order.
   */
  public static IdParameters_Factory create(
      Provider<ExtractionParameters> extractionParametersProvider,
      Provider<LookAndFeelParameters> lookAndFeelParametersProvider,
      Provider<ProcessingParameters> processingParametersProvider) {
    return new IdParameters_Factory(extractionParametersProvider, lookAndFeelParametersProvider, processingParametersProvider);
  }

  /**
   * Gives an IdParameters with nothing injected, the object get() starts from before its inject
   * calls.
   */
  public static IdParameters newIdParameters() {
    return new IdParameters();
  }
}
