/*
 * Builds the fixed two-entry list of supported apps. Each SupportedApp gets its name, package name
 * and icon from resources, and is marked installed when the package manager knows that package.
 * getSupportedApps calls isPackageInstalled once per entry, and the list keeps the first app
 * before the second.
 */
package o;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

public class CoachmarkCapture6FragmentBuilder {
    private static CoachmarkCapture6FragmentBuilder instance;

    /**
     * Returns the instance field when it is set; while the field is null, each call returns a new
     * builder.
     */
    public static CoachmarkCapture6FragmentBuilder getInstance() {
        if (instance == null) {
            return new CoachmarkCapture6FragmentBuilder();
        }
        return instance;
    }

    public List<SupportedApp> getSupportedApps(Context context) {
        List<SupportedApp> apps = new ArrayList();
        SupportedApp firstApp = new SupportedApp();
        firstApp.setName(context.getString(R.string.itausdkcore_itau));
        firstApp.setPackageName(context.getString(R.string.itausdkcore_itau_package));
        firstApp.setIconRes(R.drawable.itausdkcore_img_itau);
        // The package name is read back from the object, so the install check uses the same
        // resource string that was stored.
        firstApp.setInstalled(isPackageInstalled(context, firstApp.getPackageName()));
        SupportedApp secondApp = new SupportedApp();
        secondApp.setName(context.getString(R.string.itausdkcore_itau_personnalite));
        secondApp.setPackageName(context.getString(R.string.itausdkcore_itau_personnalite_package));
        secondApp.setIconRes(R.drawable.itausdkcore_img_personnalite);
        secondApp.setInstalled(isPackageInstalled(context, secondApp.getPackageName()));
        apps.add(firstApp);
        apps.add(secondApp);
        return apps;
    }

    public boolean isPackageInstalled(Context context, String packageName) {
        try {
            // Flag 1 is PackageManager.GET_ACTIVITIES. The returned info is discarded; only
            // whether the lookup throws NameNotFoundException decides the result.
            context.getPackageManager().getPackageInfo(packageName, 1);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
