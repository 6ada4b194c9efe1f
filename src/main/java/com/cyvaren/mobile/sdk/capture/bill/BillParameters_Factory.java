/*
 * Builds BillParameters objects for Dagger. get() first creates an empty BillParameters with its
 * no-argument constructor. It then fills in the extraction, look-and-feel and processing
 * parameters through BillParameters_MembersInjector, taking one value from each stored provider on
 * every call. create() wraps the three providers in a new factory, and newBillParameters() returns
 * a bare instance with none of the three values set.
 */
package com.cyvaren.mobile.sdk.capture.bill;

import com.cyvaren.mobile.sdk.capture.parameter.ExtractionParameters;
import com.cyvaren.mobile.sdk.capture.parameter.LookAndFeelParameters;
import com.cyvaren.mobile.sdk.capture.parameter.ProcessingParameters;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BillParameters_Factory implements Factory<BillParameters> {
  private final Provider<ExtractionParameters> extractionParametersProvider;

  private final Provider<LookAndFeelParameters> lookAndFeelParametersProvider;

  private final Provider<ProcessingParameters> processingParametersProvider;

  public BillParameters_Factory(
      Provider<ExtractionParameters> extractionParametersProvider,
      Provider<LookAndFeelParameters> lookAndFeelParametersProvider,
      Provider<ProcessingParameters> processingParametersProvider) {  
    this.extractionParametersProvider = extractionParametersProvider;
    this.lookAndFeelParametersProvider = lookAndFeelParametersProvider;
    this.processingParametersProvider = processingParametersProvider;
  }

  /**
   * The values are set as fields after construction, so the object is complete only after all
   * three inject calls have run. A caller that uses newBillParameters instead must set these
   * values itself.
   */
  @Override
  public BillParameters get() {    BillParameters instance = new BillParameters();
    BillParameters_MembersInjector.injectExtractionParameters(instance, extractionParametersProvider.get());
    BillParameters_MembersInjector.injectLookAndFeelParameters(instance, lookAndFeelParametersProvider.get());
    BillParameters_MembersInjector.injectProcessingParameters(instance, processingParametersProvider.get());
    return instance;
  }

  public static BillParameters_Factory create(
      Provider<ExtractionParameters> extractionParametersProvider,
      Provider<LookAndFeelParameters> lookAndFeelParametersProvider,
      Provider<ProcessingParameters> processingParametersProvider) {
    return new BillParameters_Factory(
        extractionParametersProvider, lookAndFeelParametersProvider, processingParametersProvider);
  }

  public static BillParameters newBillParameters() {
    return new BillParameters();
  }
}
