/*
 * Collector that reports Android's user-visible OS release string from Build.VERSION.RELEASE and
 * logs it at debug level. getStatus ties it to the device entry of Connectivity.INSTANCE.
 */
package o;

import android.os.Build;

import java.util.Locale;

class BindDrawable extends BaseCollector {
    protected BindDrawable(CollectorContext context, Optional optional) {
        super(context, optional);
    }

    private String readOsVersion() {
        // This is the release name, such as "13", not the numeric API level.
        return Build.VERSION.RELEASE;
    }

    @Override
    protected NetworkStatus getStatus() {
        return Connectivity.INSTANCE.device;
    }

    protected String getOsVersion() {
        String osVersion = readOsVersion();
        Logger2.debug(String.format(Locale.US, "Collectors > Os version : %s", new Object[]{osVersion}));
        return osVersion;
    }

    @Override
    protected Object collectValue() {
        return getOsVersion();
    }
}
