/*
 * Processing step that reads paging values and a request from a Listener, and can forward a
 * request for a CallResult.
 */
package o;

import java.io.IOException;

public interface ViewBinder {


    CallResult process(Listener listener) throws IOException;

    interface Listener {


        int getOffset();


        int getLimit();


        NativeAppInstallAd getNativeAppInstallAd();


        CallRequest getRequest();


        int getCount();

        CallResult forward(CallRequest site) throws IOException;
    }
}
