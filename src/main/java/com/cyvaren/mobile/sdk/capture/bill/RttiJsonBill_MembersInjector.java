/*
 * Gives an existing RttiJsonBill its IJsonExactionHelper after it is constructed. injectMembers
 * takes one helper from the provider on each call and passes it to inject_jsonExactionHelper,
 * which assigns it directly to the _jsonExactionHelper field.
 */
package com.cyvaren.mobile.sdk.capture.bill;

import com.cyvaren.mobile.sdk._internal.extraction.IJsonExactionHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RttiJsonBill_MembersInjector implements MembersInjector<RttiJsonBill> {
  private final Provider<IJsonExactionHelper> jsonExactionHelperProvider;

  public RttiJsonBill_MembersInjector(Provider<IJsonExactionHelper> jsonExactionHelperProvider) {  
    this.jsonExactionHelperProvider = jsonExactionHelperProvider;
  }

  public static MembersInjector<RttiJsonBill> create(Provider<IJsonExactionHelper> jsonExactionHelperProvider) {    return new RttiJsonBill_MembersInjector(jsonExactionHelperProvider);
  }

  /**
   * The provider is called on every injection, so injecting the same instance twice may assign a
   * different helper.
   */
  @Override
  public void injectMembers(RttiJsonBill instance) {
    RttiJsonBill_MembersInjector.inject_jsonExactionHelper(instance, jsonExactionHelperProvider.get());
  }

  public static void inject_jsonExactionHelper(RttiJsonBill instance, IJsonExactionHelper jsonExactionHelper) {    instance._jsonExactionHelper = jsonExactionHelper;
  }
}
