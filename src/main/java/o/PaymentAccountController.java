/*
 * Holds one process-wide MenuController built from the application context. getInstance swaps the
 * AdOverlayInfoParcel notifier out to null during construction and then restores it. The private
 * no-argument init is separate from the inherited init, which must still be called with views.
 */
package o;

import android.content.Context;

public final class PaymentAccountController extends MenuController {
    private static PaymentAccountController instance;

    private Context context;

    private PaymentAccountController(Context context) {
        this.context = context;
    }

    public static PaymentAccountController getInstance(Context context) {
        if (instance == null) {
            // Swap out the current holder while the singleton is built and put it back afterwards.
            AdOverlayInfoParcel holder = AdOverlayInfoParcel.replaceNotifier((AdOverlayInfoParcel) null);

            instance = new PaymentAccountController(context.getApplicationContext());
            instance.init();

            AdOverlayInfoParcel.replaceNotifier(holder);
        }

        return instance;
    }

    private void init() {

    }
}
