/*
 * Declares the storage contract for session data. It covers the current user and offline users,
 * manager contacts by key, phone and flag settings, recovery data, typed values by key, integer
 * lists and stored records. The backing SharedPreferences is exposed through getPreferences().
 */
package o;

import android.content.SharedPreferences;

import br.com.daldadex.pf.api.model.ManagerContactDetailsForManager;
import br.com.daldadex.pf.model.User;

import java.util.Date;
import java.util.List;

public interface SessionStore {

    void saveUser(User user);

    User getUser();

    boolean contains(String key);

    void putContact(String key, ManagerContactDetailsForManager managerContactDetailsForManager);

    ManagerContactDetailsForManager getContact(String key);

    void setPhoneEnabled(boolean flag);

    void setPhone(String encryptedPhone, String userName);

    /**
     * Unlike the primitive isEnabled, getFlag returns a boxed Boolean, so by its type it may be
     * null.
     */
    Boolean getFlag();
    void setFlag(boolean flag);

    boolean isEnabled();

    void saveOfflineUser(User user);

    void storeRecovery(String recoveryToken, String variant);

    void clear(String s);

    List<User> getUsers();

    void clearAll();

    <T> void put(String s, T n);

    <T> T get(String s, Class<T> type);

    boolean isLoggedIn();

    SharedPreferences getPreferences();

    Integer[] getIntArray(String s);

    void putIntList(String s, List<Integer> integers);
    void refresh();

    void remove(String key);
    List<StoredRecord> readAll();
    Date getDate();
}
