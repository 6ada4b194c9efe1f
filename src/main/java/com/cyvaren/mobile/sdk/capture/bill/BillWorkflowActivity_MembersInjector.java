/*
 * Gives an existing BillWorkflowActivity its IParameters value after it is constructed.
 * injectMembers takes one value from the stored provider on each call and passes it to
 * inject_parameters, which writes it directly into the instance's _parameters field.
 */
package com.cyvaren.mobile.sdk.capture.bill;

import com.cyvaren.mobile.sdk.capture.parameter.IParameters;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BillWorkflowActivity_MembersInjector implements MembersInjector<BillWorkflowActivity> {
  private final Provider<IParameters> parametersProvider;

  public BillWorkflowActivity_MembersInjector(Provider<IParameters> parametersProvider) {  
    this.parametersProvider = parametersProvider;
  }

  public static MembersInjector<BillWorkflowActivity> create(Provider<IParameters> parametersProvider) {    return new BillWorkflowActivity_MembersInjector(parametersProvider);
  }

  /**
   * Injecting the same instance again asks the provider again and overwrites the earlier value.
   */
  @Override
  public void injectMembers(BillWorkflowActivity instance) {
    BillWorkflowActivity_MembersInjector.inject_parameters(instance, parametersProvider.get());
  }

  public static void inject_parameters(BillWorkflowActivity instance, IParameters parameters) {    instance._parameters = parameters;
  }
}
