package com.cyvaren.mobile.sdk.capture.check;

/**
 * Dagger module of the cheque capture, as far as its factories use it: the addresses of the KTA
 * and RTTI extraction servers that the capture sends to, given when the module is built.
 */
public class CheckCaptureModule {

    private final String uriKta;
    private final String uriRtti;

    public CheckCaptureModule(String uriKta, String uriRtti) {
        this.uriKta = uriKta;
        this.uriRtti = uriRtti;
    }

    public String getUriKta() {
        return uriKta;
    }

    public String getUriRtti() {
        return uriRtti;
    }
}
