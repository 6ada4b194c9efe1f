/*
 * Persists arbitrary objects as JSON strings in EncryptedPreferences under a given preference id.
 * Gson serialises on each put and deserialises on each get. Writes go through an editor with
 * apply(), so they are visible in memory at once and written to disk in the background.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GsonPreferenceStore implements PreferenceStore {

    Gson gson;
    SharedPreferences preferences;

    /**
     * Leaves gson and preferences null. Every method would fail until both fields are assigned by
     * other code in the package.
     */
    GsonPreferenceStore() {
    }

    public GsonPreferenceStore(Context context, String preferenceId) {
        this.preferences = new EncryptedPreferences(context, preferenceId);
        this.gson = new Gson();
    }

    @Override // o.PreferenceStore
    public SharedPreferences getPreferences() {
        return this.preferences;
    }

    @Override // o.PreferenceStore
    public <T> T getObject(String key, Class<T> clazz) {
        // A missing key yields a null string, and Gson returns null for null input. A missing
        // entry therefore reads back as null instead of throwing.
        return this.gson.fromJson(this.preferences.getString(key, null), clazz);
    }

    @Override // o.PreferenceStore
    public <T> T getObject(String str, Type typeOfT) {
        return this.gson.fromJson(this.preferences.getString(str, null), typeOfT);
    }

    @Override // o.PreferenceStore
    public <T> void putObject(String key, T object) {
        final SharedPreferences.Editor edit = this.preferences.edit();
        edit.putString(key, this.gson.toJson(object));
        edit.apply();
    }

    @Override // o.PreferenceStore
    public boolean contains(String key) {
        return this.preferences.contains(key);
    }

    @Override // o.PreferenceStore
    public void remove(String key) {
        final SharedPreferences.Editor edit = this.preferences.edit();
        edit.remove(key);
        edit.apply();
    }

    @Override // o.PreferenceStore
    public <T> List<T> getList(String key, Class<T[]> clazz) {
        // Reads the value as a Java array type, such as Foo[].class, and then copies it into a
        // list.
        T[] fromJson = new Gson().fromJson(this.preferences.getString(key, null), clazz);

        // An absent key gives a null array, which becomes an empty mutable list. Callers therefore
        // never get null here.
        if (fromJson == null) {
            return new ArrayList<>();
        }
        // Wraps the array in a fresh ArrayList so that callers can add or remove elements.
        return new ArrayList<>(Arrays.asList(fromJson));
    }

    @Override // o.PreferenceStore
    public <T> void putList(String key, T[] object) {
        final SharedPreferences.Editor edit = this.preferences.edit();
        edit.putString(key, new Gson().toJson(object));
        edit.apply();
    }
}
