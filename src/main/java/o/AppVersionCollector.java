/*
 * Collects the running app's version name under the App.VERSION key. collect calls collectVersion,
 * which looks up the package info for the current package, logs the name at debug level and
 * returns it. The result is null when no package manager is available or the lookup fails.
 */
package o;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.Locale;

class AppVersionCollector extends BaseCollector {
    protected AppVersionCollector(CollectorConfig collectorConfig, Optional optional) {
        super(collectorConfig, optional);
    }

    @Override
    protected CollectorKey getKey() {
        return CollectorKeys.App.VERSION;
    }

    @Override
    protected Object collect() {
        return collectVersion();
    }

    protected String collectVersion() {
        String appVersion = getAppVersion();
        Logger2.debug(String.format(Locale.US, "Collectors > App version : %s", appVersion));
        return appVersion;
    }

    /**
     * Logs "Context is null" and returns null whenever no name was returned, including after a
     * NameNotFoundException, whose message is logged first because control falls through the
     * catch.
     */
    private String getAppVersion() {
        try {
            PackageManager packageManager = AppEnvironment.getPackageManager();
            PackageInfo packageInfo = null;
            if (packageManager != null) {
                packageInfo = packageManager.getPackageInfo(SdkRuntime.getInstance().getContext().getPackageName(), 0);
            }
            if (packageInfo != null) {
                return packageInfo.versionName;
            }
        } catch (PackageManager.NameNotFoundException e) {
            Logger2.error(e.getMessage());
        }
        Logger2.error("Context is null");
        return null;
    }
}
