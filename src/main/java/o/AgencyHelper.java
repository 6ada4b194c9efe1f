/*
 * Lazily builds one shared helper whose inherited application and agency service fields are filled
 * once. Later getInstance calls return the same object and ignore their context argument.
 */
package o;

import android.content.Context;

import br.com.daldadex.pf.CustomApplication_;

public final class AgencyHelper extends BaseAgencyHelper {
    private static AgencyHelper instance;
    private Context context;

    private AgencyHelper(Context context) {
        this.context = context;
    }

    public static AgencyHelper getInstance(Context context) {
        if (instance == null) {
            // Swap out the current holder while the singleton is built and put it back afterwards.
            AdOverlayInfoParcel holder = AdOverlayInfoParcel.replaceNotifier((AdOverlayInfoParcel) null);

            // The application context is stored rather than the caller's context, and init then
            // reads it to obtain the agency service.
            instance = new AgencyHelper(context.getApplicationContext());
            instance.init();

            AdOverlayInfoParcel.replaceNotifier(holder);
        }

        return instance;
    }

    private void init() {
        application = CustomApplication_.getInstance();
        agencyService = AgencyService.getInstance(context);
    }
}
