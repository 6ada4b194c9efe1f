/*
 * Builder on the zzlu base, with its superclass given the built type's zze. The package-private
 * constructor ignores its argument and delegates to the private one.
 */
package o;

import com.google.android.gms.internal.mlkit_vision_barcode.zzlu;
import com.google.android.gms.internal.mlkit_vision_barcode.zznc;

public final class WebViewProtoBuilder extends zzlu<BaseItauWebView, WebViewProtoBuilder> implements zznc {
    WebViewProtoBuilder(WebViewNativeProtocolDTO webViewNativeProtocolDTO) {
        this();
    }

    private WebViewProtoBuilder() {
        super(BaseItauWebView.zze);
    }
}
