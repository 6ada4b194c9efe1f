package common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's shared key-value storage for the cheque-deposit screens: flags (coachmarks seen, a pending
 * deposit) kept in the app's SharedPreferences.
 */
public class SharedStorageManager {

    private static final String PREFERENCES = "shared_storage";
    private static final String KEY_PENDING = "pending";

    private static SharedStorageManager instance;

    private final SharedPreferences preferences;

    /** The one instance the screens share (the injected singleton bean). */
    public static synchronized SharedStorageManager getInstance(Context context) {
        if (instance == null) {
            instance = new SharedStorageManager(context);
        }
        return instance;
    }

    public SharedStorageManager(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /** Marks the key as set (a flag such as a coachmark already seen). */
    public void saveValue(String key) {
        preferences.edit().putBoolean(key, true).apply();
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public boolean hasKey(String key) {
        return preferences.contains(key);
    }

    /** Whether a cheque deposit was left pending (its capture not yet finished). */
    public boolean hasPending() {
        return preferences.getBoolean(KEY_PENDING, false);
    }
}
