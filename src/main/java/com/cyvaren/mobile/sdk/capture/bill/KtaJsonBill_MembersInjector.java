/*
 * Gives an existing KtaJsonBill its IJsonExactionHelper after it is constructed. injectMembers
 * takes one helper from the provider on each call and passes it to inject_jsonExactionHelper,
 * which assigns it directly to the _jsonExactionHelper field.
 */
package com.cyvaren.mobile.sdk.capture.bill;

import com.cyvaren.mobile.sdk._internal.extraction.IJsonExactionHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class KtaJsonBill_MembersInjector implements MembersInjector<KtaJsonBill> {
  private final Provider<IJsonExactionHelper> jsonExactionHelperProvider;

  public KtaJsonBill_MembersInjector(Provider<IJsonExactionHelper> jsonExactionHelperProvider) {  
    this.jsonExactionHelperProvider = jsonExactionHelperProvider;
  }

  public static MembersInjector<KtaJsonBill> create(Provider<IJsonExactionHelper> jsonExactionHelperProvider) {    return new KtaJsonBill_MembersInjector(jsonExactionHelperProvider);
  }

  @Override
  public void injectMembers(KtaJsonBill instance) {
    KtaJsonBill_MembersInjector.inject_jsonExactionHelper(instance, jsonExactionHelperProvider.get());
  }

  /**
   * This method is static, so it can also be called without an injector. A second call replaces
   * the helper set before.
   */
  public static void inject_jsonExactionHelper(KtaJsonBill instance, IJsonExactionHelper jsonExactionHelper) {    instance._jsonExactionHelper = jsonExactionHelper;
  }
}
