package com.cyvaren.mobile.sdk.capture.bill;

import com.cyvaren.mobile.sdk._internal.extraction.IJsonExactionHelper;

/**
 * The bill flow's RTTI JSON handling: RttiJsonBill_MembersInjector gives it the JSON extraction helper.
 */
public class RttiJsonBill {

    IJsonExactionHelper _jsonExactionHelper;
}
