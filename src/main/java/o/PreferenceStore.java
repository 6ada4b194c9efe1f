package o;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.Type;
import java.util.List;

/** A preference file that keeps objects and lists as JSON under their keys. */
public interface PreferenceStore {

    /** The store of the preference file named name (mode is the file's Context mode, 0 = private). */
    static PreferenceStore getInstance(Context context, String name, int mode) {
        return new GsonPreferenceStore(context, name);
    }

    SharedPreferences getPreferences();

    <T> T getObject(String key, Class<T> clazz);

    <T> T getObject(String key, Type typeOfT);

    <T> void putObject(String key, T object);

    boolean contains(String key);

    void remove(String key);

    <T> List<T> getList(String key, Class<T[]> clazz);

    <T> void putList(String key, T[] object);

    /** The object kept under key, or null if none. */
    default <T> T read(String key, Class<T> clazz) {
        return getObject(key, clazz);
    }

    /** Keeps object under key. */
    default <T> void write(String key, T object) {
        putObject(key, object);
    }
}
