package sdk;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's own key-value store (kill state, last SDK and OS versions seen), kept in a private
 * SharedPreferences file. {@link #init(Context)} opens it; {@link #getInstance()} before that fails.
 */
final class SdkPreferences {

  enum Key {
    IS_SDK_KILLED,
    SHOULD_CHECK_OS,
    SDK_KILL_TIMESTAMP,
    SDK_RECOVER_TIMESTAMP,
    LAST_SDK_VERSION,
    LAST_OS_VERSION
  }

  private static final String FILE_NAME = "sdk.SdkPreferences";

  private static volatile SdkPreferences instance;

  private final SharedPreferences preferences;

  private SdkPreferences(SharedPreferences preferences) {
    this.preferences = preferences;
  }

  static synchronized void init(Context context) {
    if (instance == null) {
      instance = new SdkPreferences(
        context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE));
    }
  }

  static SdkPreferences getInstance() {
    SdkPreferences current = instance;
    if (current == null) {
      throw new IllegalStateException("SdkPreferences.init(Context) was not called");
    }
    return current;
  }

  void putString(Key key, String value) {
    preferences.edit().putString(key.name(), value).apply();
  }

  String getString(Key key, String defaultValue) {
    return preferences.getString(key.name(), defaultValue);
  }

  void putLong(Key key, long value) {
    preferences.edit().putLong(key.name(), value).apply();
  }

  long getLong(Key key, long defaultValue) {
    return preferences.getLong(key.name(), defaultValue);
  }

  void putBoolean(Key key, boolean value) {
    preferences.edit().putBoolean(key.name(), value).apply();
  }

  boolean getBoolean(Key key, boolean defaultValue) {
    return preferences.getBoolean(key.name(), defaultValue);
  }
}
