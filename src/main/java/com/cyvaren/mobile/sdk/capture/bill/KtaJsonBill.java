package com.cyvaren.mobile.sdk.capture.bill;

import com.cyvaren.mobile.sdk._internal.extraction.IJsonExactionHelper;

/**
 * The bill flow's KTA JSON handling: KtaJsonBill_MembersInjector gives it the JSON extraction helper.
 */
public class KtaJsonBill {

    IJsonExactionHelper _jsonExactionHelper;
}
