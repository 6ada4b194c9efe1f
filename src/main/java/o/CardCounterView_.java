/*
 * Reads entries from EncryptedPreferences built over the application instance. load wraps a key
 * and its stored string in a StoredValue, and contains reports whether the key exists. Each call
 * builds a new preferences object.
 */
package o;

import br.com.daldadex.pf.CustomApplication_;

import android.content.SharedPreferences;

public final class CardCounterView_ {

    public static StoredValue load(String uiEvent) {

        SharedPreferences sharedPreferences = new EncryptedPreferences(CustomApplication_.getInstance());

        StoredValue loadValue = new StoredValue().setKey(uiEvent);
        // An absent key yields "", so load cannot tell a missing entry from one stored as an empty
        // string; contains makes that distinction.
        return loadValue.setValue(sharedPreferences.getString(uiEvent, ""));

    }

    public static boolean contains(String uiEvent) {

        SharedPreferences sharedPreferences = new EncryptedPreferences(CustomApplication_.getInstance());

        return sharedPreferences.contains(uiEvent);
    }

}
