/*
 * Message type holding a list of PageEntry items on a library base class. zzb answers the base
 * class's requests by numeric code, and the static block registers the shared default instance
 * with that base class.
 */
package o;

import com.google.android.gms.internal.mlkit_vision_barcode.zznc;

public final class BaseItauWebView extends com.google.android.gms.internal.mlkit_vision_barcode.zzlx<BaseItauWebView, BaseItauWebViewBuilder>
        implements zznc {
    private BaseItauWebView() {
        this.pages = zzn();
    }

    private com.google.android.gms.internal.mlkit_vision_barcode.zzmd<PageEntry> pages;

    @Override
    public final Object zzb(int i, Object pages, Object o) {
        // Codes are shifted down by one: 1 and any unlisted code return the default instance, 3
        // the schema description, 4 a new empty instance, 5 a builder.
        switch (i - 1) {
            case 0:
            default:
                return DEFAULT_INSTANCE;
            case 2:
                Object[] objects = new Object[]{"", PageEntry.class};
                return zzk(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new BaseItauWebView();
            case 4:
                return new BaseItauWebViewBuilder(null);
        }
    }


    static final BaseItauWebView DEFAULT_INSTANCE = new BaseItauWebView();

    static {
        // Runs after DEFAULT_INSTANCE is assigned, because static initializers execute in textual
        // order, so a non-null instance is registered.
        com.google.android.gms.internal.mlkit_vision_barcode.zzlx.zzj(BaseItauWebView.class, DEFAULT_INSTANCE);
    }
}
