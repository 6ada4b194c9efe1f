package sdk;

import android.os.Build;

/**
 * Stores the SDK and OS versions last seen and tells whether either has changed since.
 */
class VersionCheck {

  protected static void saveCurrentVersions() {
    SdkPreferences.getInstance().putString(SdkPreferences.Key.LAST_SDK_VERSION, "3.6.1");
    SdkPreferences.getInstance().putString(SdkPreferences.Key.LAST_OS_VERSION, Build.VERSION.RELEASE);
  }

  protected static boolean sdkVersionChanged() {
    return !SdkPreferences.getInstance().getString(SdkPreferences.Key.LAST_SDK_VERSION, "")
      .equals("3.6.1");
  }

  protected static boolean osVersionChanged() {
    return !SdkPreferences.getInstance().getString(SdkPreferences.Key.LAST_OS_VERSION, "")
      .equals(Build.VERSION.RELEASE);
  }
}
