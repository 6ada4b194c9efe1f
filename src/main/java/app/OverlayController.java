/*
 * Keeps one lazily created controller that holds the application context rather than the caller's
 * context. On first creation getInstance sets the AdOverlayInfoParcel notifier to null and runs
 * init. It then passes back the value that the first replaceNotifier call returned.
 */
package app;

import android.content.Context;

import o.AdOverlayInfoParcel;

public final class OverlayController extends BaseController {
    private Context appContext;
    private static OverlayController instance;

    private OverlayController(Context context) {
        this.appContext = context;
    }

    public static OverlayController getInstance(Context context) {
        if (instance == null) {
            AdOverlayInfoParcel parcel = AdOverlayInfoParcel.replaceNotifier((AdOverlayInfoParcel) null);
            instance = new OverlayController(context.getApplicationContext());
            instance.init();
            AdOverlayInfoParcel.replaceNotifier(parcel);
        }
        return instance;
    }

    private void init() {

    }
}
