/*
 * Collector that reports the app's package name, read from the context's ApplicationInfo, logged
 * at debug level and returned as the collected value. getStatus ties it to the connected entry of
 * Connectivity.INSTANCE.
 */
package o;

import android.content.pm.ApplicationInfo;

import java.util.Locale;

class BindColor extends BaseCollector {
    protected BindColor(CollectorContext context, Optional optional) {
        super(context, optional);
    }

    private String readPackageName() {
        ApplicationInfo applicationInfo = this.context.getApplicationInfo();
        if (applicationInfo != null) {
            return applicationInfo.packageName;
        }
        // When ApplicationInfo is missing, a warning is logged and the collected value is null.
        Logger2.warn("ApplicationInfo is null");
        return null;
    }

    @Override
    protected NetworkStatus getStatus() {
        return Connectivity.INSTANCE.connected;
    }

    @Override
    protected Object collectValue() {
        return getAppId();
    }

    protected String getAppId() {
        String applicationPackageName = readPackageName();
        // Locale.US keeps the log text the same whatever the device locale.
        Logger2.debug(String.format(Locale.US, "Collectors > App id : %s", new Object[]{applicationPackageName}));
        return applicationPackageName;
    }
}
