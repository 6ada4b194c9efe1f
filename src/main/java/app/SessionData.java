/*
 * Holds the state of one signed-in session: the user, authentication response, account details,
 * menu, key list, roles, user key, three flags and five strings (name, token, alias, display,
 * code) that are kept in encrypted form through EncryptedPreferences. load pulls the user key,
 * keys and first holder out of an account response and passes them to initialize. initialize first
 * calls resetIfChanged to clear the previous session, then fills the holder and matches flags, the
 * user, the user key and the keys. The string setters encrypt non-empty values, and the getters
 * decrypt non-empty stored values, so callers only ever see plain text. Most methods also advance
 * two static counters modulo 128 and pick a branch by parity; these counters are shared by every
 * instance.
 */
package app;

import android.graphics.Color;
import android.os.SystemClock;

import br.com.daldadex.pf.api.model.AccountDetailsForManager;
import br.com.daldadex.pf.api.model.AuthenticationResponse;
import br.com.daldadex.pf.api.model.Holder;
import br.com.daldadex.pf.api.model.Key;
import br.com.daldadex.pf.api.model.Menu;
import br.com.daldadex.pf.model.User;

import java.util.ArrayList;
import java.util.List;
import o.EncryptedPreferences;

public class SessionData
{
    /**
     * 64-bit value passed to StringCipher.decrypt and mixed into the per-character XOR in decode;
     * it is set once in the static initializer.
     */
    private static long key;
    // Counters that drive the opaque branches spread through the class
    private static int flowCounter;
    /**
     * Companion to flowCounter: methods alternate which of the two they read and which they write,
     * always storing the sum modulo 128, so both stay in 0..127.
     */
    private static int flowState;
    /**
     * Computed in initialize by comparing the holder type (or a default constant) with a second
     * constant produced by decode; resetIfChanged sets it back to false.
     */
    private boolean matches;
    private boolean active;
    private AuthenticationResponse authResponse;
    private User user;
    /**
     * Holds ciphertext whenever it is non-empty; read it through getToken to get plain text.
     */
    private String token;
    /**
     * Neither this field nor roles is touched by resetIfChanged, so both survive a change of user
     * until their own setters replace them.
     */
    private AccountDetailsForManager accountDetails;
    private boolean verified;
    private Menu menu;
    /**
     * Stored as given, with no encryption; resetIfChanged empties it unless the same user and
     * account come back.
     */
    private String userKey;
    private List<String> roles;
    /**
     * Ciphertext of the name when non-empty; getName decrypts it.
     */
    private String rawName;
    /**
     * alias, display and code follow the same rule as rawName and token: empty values are stored
     * as is, non-empty ones as EncryptedPreferences ciphertext.
     */
    private String alias;
    private String display;
    private String code;
    /**
     * Holds the caller's list reference itself; setKeys and getKeys pass that same reference in
     * and out.
     */
    private List<Key> keys;
    /**
     * Copied from the holder's own flag in initialize and false when no holder was given.
     */
    private boolean holderFlag;
    
    /**
     * Reads the field between two counter updates. Traced from the initial state (flowState 0): n
     * is 111, so flowCounter becomes 111; then n3 is 116, so flowState becomes 116.
     */
    public boolean isHolderFlag() {
        final int n = SessionData.flowState + 111;
        SessionData.flowCounter = n % 128;
        final int n2 = n % 2;
        final boolean holderFlag = this.holderFlag;
        final int n3 = SessionData.flowCounter + 5;
        SessionData.flowState = n3 % 128;
        final int n4 = n3 % 2;
        return holderFlag;
    }
    
    /**
     * Both counter updates here write flowCounter and read flowState, so flowState is left
     * unchanged by this call.
     */
    public boolean isMatches() {
        final int n = SessionData.flowState + 25;
        SessionData.flowCounter = n % 128;
        final int n2 = n % 2;
        final boolean matches = this.matches;
        final int n3 = SessionData.flowState + 31;
        SessionData.flowCounter = n3 % 128;
        final int n4 = n3 % 2;
        return matches;
    }
    
    /**
     * Only setter for verified; resetIfChanged clears the field directly instead of calling this
     * method.
     */
    public void setVerified(final boolean verified) {
        try {
            final int n = SessionData.flowCounter + 95;
            SessionData.flowState = n % 128;
            final int n2 = n % 2;
        }
        catch (Exception ex) {
            throw ex;
        }
        this.verified = verified;
        final int n3 = SessionData.flowState + 71;
        SessionData.flowCounter = n3 % 128;
        final int n4 = n3 % 2;
    }
    
    /**
     * Both branches read the same field, so the parity marker only decides which path runs, not
     * which value is read.
     */
    public boolean isVerified() {
        int n;
        try {
            final int n2 = SessionData.flowState + 57;
            SessionData.flowCounter = n2 % 128;
            final int n3 = n2 % 2;
            // Even parity gives the marker 95, odd gives 85; for example, flowState 1 gives n2 =
            // 58, which is even, so the marker is 95.
            n = ((n3 == 0) ? 95 : 85);
        }
        catch (Exception ex) {
            throw ex;
        }
        boolean verified;
        if (n != 95) {
            verified = this.verified;
        }
        else {
            verified = this.verified;
            final Object o = null;
            try {
                o.hashCode();
            }
            catch (Throwable t) {
                throw t;
            }
        }
        return verified;
    }
    
    /**
     * Plain store of the flag, followed by a counter update keyed on flowState + 63.
     */
    public void setActive(final boolean active) {
        final int n = SessionData.flowState + 67;
        SessionData.flowCounter = n % 128;
        final int n2 = n % 2;
        try {
            this.active = active;
        }
        catch (Exception ex) {
            throw ex;
        }
        final int n3 = SessionData.flowState + 63;
        SessionData.flowCounter = n3 % 128;
        if (n3 % 2 == 0) {
            try {
                final int n4 = 44 / 0;
            }
            catch (Throwable t) {
                throw t;
            }
        }
    }
    
    /**
     * n3 starts at 1 and is set to 0 only when flowState + 89 is odd; the value read earlier from
     * the field is what is returned.
     */
    public boolean isActive() {
        final int n = SessionData.flowCounter + 3;
        SessionData.flowState = n % 128;
        final int n2 = n % 2;
        int n3 = 1;
        boolean active;
        if (n2 == 0) {
            active = this.active;
        }
        else {
            try {
                active = this.active;
            }
            catch (Exception ex) {
                throw ex;
            }
            try {
                final int n5 = 18 / 0;
            }
            catch (Throwable t) {
                throw t;
            }
        }
        final int n4 = SessionData.flowState + 89;
        SessionData.flowCounter = n4 % 128;
        if (n4 % 2 != 0) {
            n3 = 0;
        }
        if (n3 != 0) {
            try {
                final int length = ((Object[]) null).length;
            }
            catch (Throwable t2) {
                throw t2;
            }
        }
        return active;
    }
    
    /**
     * initialize passes the new user here after the reset, and resetIfChanged passes null, so the
     * field never keeps a user across a reset.
     */
    public void setUser(final User user) {
        final int n = SessionData.flowCounter + 119;
        SessionData.flowState = n % 128;
        final boolean b = n % 2 != 0;
        this.user = user;
        if (b) {
            try {
                final int n2 = 21 / 0;
            }
            catch (Throwable t) {
                throw t;
            }
        }
    }
    
    /**
     * The marker is 6 for even parity of flowState + 41 and 42 for odd; on either path, user holds
     * the same field value.
     */
    public User getUser() {
        int n;
        try {
            final int n2 = SessionData.flowState + 41;
            SessionData.flowCounter = n2 % 128;
            n = ((n2 % 2 == 0) ? 6 : 42);
        }
        catch (Exception ex) {
            throw ex;
        }
        User user;
        if (n != 6) {
            user = this.user;
        }
        else {
            try {
                user = this.user;
            }
            catch (Exception ex) {
                throw ex;
            }
            try {
                final int length = ((Object[]) null).length;
            }
            catch (Throwable t) {
                throw t;
            }
        }
        try {
            final int n3 = SessionData.flowCounter + 101;
            SessionData.flowState = n3 % 128;
            if (n3 % 2 == 0) {
                return user;
            }
        }
        catch (Exception ex) {
            throw ex;
        }
        try {
            final int n4 = 35 / 0;
            return user;
        }
        catch (Throwable t2) {
            throw t2;
        }
    }
    
    /**
     * Both branches assign the same menu; the parity of flowCounter + 55 only picks the path.
     */
    public void setMenu(final Menu menu) {
        boolean b;
        try {
            final int n = SessionData.flowCounter + 55;
            SessionData.flowState = n % 128;
            b = (n % 2 != 0);
        }
        catch (Exception ex) {
            throw ex;
        }
        if (b) {
            try {
                this.menu = menu;
            }
            catch (Exception ex2) {
                throw ex2;
            }
            final Object o = null;
            try {
                o.hashCode();
            }
            catch (Throwable t) {
                throw t;
            }
        }
        else {
            this.menu = menu;
        }
        final int n2 = SessionData.flowCounter + 37;
        SessionData.flowState = n2 % 128;
        final int n3 = n2 % 2;
    }
    
    /**
     * Returns the stored menu reference, which is null after resetIfChanged until setMenu is
     * called again.
     */
    public Menu getMenu() {
        final int n = SessionData.flowState + 23;
        SessionData.flowCounter = n % 128;
        Menu menu;
        if (n % 2 != 0) {
            menu = this.menu;
        }
        else {
            menu = this.menu;
            try {
                final int length = ((Object[]) null).length;
            }
            catch (Throwable t) {
                throw t;
            }
        }
        return menu;
    }
    
    /**
     * Stores the list reference itself, so later changes made by the caller to that list show up
     * in the session.
     */
    public void setKeys(final List<Key> list) {
        try {
            final int n = SessionData.flowCounter + 95;
            SessionData.flowState = n % 128;
            if (n % 2 == 0) {
                this.keys = list;
                return;
            }
        }
        catch (Exception ex) {
            throw ex;
        }
        this.keys = list;
        try {
            final int n2 = 78 / 0;
        }
        catch (Throwable t) {
            throw t;
        }
    }
    
    /**
     * Returns the stored reference, not a copy; a null list stays null after a reset.
     */
    public List<Key> getKeys() {
        final int n = SessionData.flowCounter + 9;
        SessionData.flowState = n % 128;
        final int n2 = n % 2;
        final List<Key> list = this.keys;
        final int n3 = SessionData.flowCounter + 99;
        SessionData.flowState = n3 % 128;
        if (n3 % 2 == 0) {
            return list;
        }
        try {
            final int n4 = 77 / 0;
        }
        catch (Throwable t) {
            throw t;
        }
        return list;
    }
    
    /**
     * Unlike the five encrypted strings, the user key is stored in plain form; resetIfChanged
     * passes an empty string here to clear it.
     */
    public void setUserKey(final String userKey) {
        final int n = SessionData.flowCounter + 51;
        SessionData.flowState = n % 128;
        final int n2 = n % 2;
        try {
            this.userKey = userKey;
        }
        catch (Exception ex) {
            throw ex;
        }
        final int n3 = SessionData.flowCounter + 17;
        SessionData.flowState = n3 % 128;
        final int n4 = n3 % 2;
    }
    
    /**
     * Both branches read the same field, so callers get back exactly the string given to
     * setUserKey.
     */
    public String getUserKey() {
        final int n = SessionData.flowState + 117;
        SessionData.flowCounter = n % 128;
        String userKey;
        if (n % 2 != 0) {
            try {
                userKey = this.userKey;
            }
            catch (Exception ex) {
                throw ex;
            }
        }
        else {
            userKey = this.userKey;
            try {
                final int length = ((Object[]) null).length;
            }
            catch (Throwable t) {
                throw t;
            }
        }
        return userKey;
    }
    
    /**
     * The argument must be non-null because isEmpty is called on it. An empty name is stored as
     * is; any other name is first stored in plain form and then overwritten with its ciphertext.
     */
    public void setRawName(final String rawName) {
        final int n = SessionData.flowState + 21;
        SessionData.flowCounter = n % 128;
        // Leaving this block skips encryption, and both branches leave it only when the name is
        // empty.
        store: {
            if (n % 2 == 0) {
                this.rawName = rawName;
                final boolean empty = rawName.isEmpty();
                int n2;
                final Object o = null;
                try {
                    o.hashCode();
                    n2 = ((!empty) ? 15 : 63);
                }
                catch (Throwable t) {
                    throw t;
                }
                if (n2 != 15) {
                    break store;
                }
            }
            else {
                this.rawName = rawName;
                if (rawName.isEmpty()) {
                    break store;
                }
            }
            // Reached only for a non-empty name, so an encrypted value is never produced from an
            // empty string.
            final int n3 = SessionData.flowCounter + 17;
            SessionData.flowState = n3 % 128;
            final int n4 = n3 % 2;
            this.rawName = EncryptedPreferences.encrypt(rawName);
            final int n5 = SessionData.flowState + 57;
            SessionData.flowCounter = n5 % 128;
            final int n6 = n5 % 2;
        }
        boolean b;
        try {
            final int n7 = SessionData.flowCounter + 11;
            SessionData.flowState = n7 % 128;
            b = n7 % 2 != 0;
        }
        catch (Exception ex) {
            throw ex;
        }
        if (b) {
            try {
                final int n8 = 73 / 0;
            }
            catch (Throwable t2) {
                throw t2;
            }
        }
    }
    
    /**
     * A null field is returned as null and an empty one as empty; only a non-empty field is passed
     * to EncryptedPreferences.decrypt.
     */
    public String getName() {
        final int n = SessionData.flowState + 1;
        SessionData.flowCounter = n % 128;
        String name;
        if (n % 2 != 0) {
            name = this.rawName;
            if (name == null) {
                return this.rawName;
            }
        }
        else {
            name = this.rawName;
            try {
                final int length = ((Object[]) null).length;
            }
            catch (Throwable t) {
                throw t;
            }
            if (name == null) {
                return this.rawName;
            }
        }
        if (!name.isEmpty()) {
            final int n2 = SessionData.flowState + 89;
            SessionData.flowCounter = n2 % 128;
            final int n3 = n2 % 2;
            final String decrypted = EncryptedPreferences.decrypt(this.rawName);
            final int n4 = SessionData.flowState + 11;
            SessionData.flowCounter = n4 % 128;
            final int n5 = n4 % 2;
            return decrypted;
        }
        return this.rawName;
    }
    
    /**
     * Formats the decrypted name from getName rather than the stored ciphertext; how a null or
     * empty name is handled is left to TextFormatter.format.
     */
    public String getDisplayName() {
        final int n = SessionData.flowState + 117;
        SessionData.flowCounter = n % 128;
        String displayName;
        if (n % 2 != 0) {
            String name;
            try {
                name = this.getName();
            }
            catch (Exception ex) {
                throw ex;
            }
            try {
                displayName = TextFormatter.format(name);
            }
            catch (Exception ex2) {
                throw ex2;
            }
        }
        else {
            displayName = TextFormatter.format(this.getName());
            try {
                final int n2 = 68 / 0;
            }
            catch (Throwable t) {
                throw t;
            }
        }
        return displayName;
    }
    
    /**
     * Same storage rule as setRawName: a non-null argument is required, empty is kept as is, and
     * anything else ends up as ciphertext.
     */
    public void setToken(final String token) {
        final int n = SessionData.flowState + 9;
        SessionData.flowCounter = n % 128;
        if (n % 2 == 0) {
            this.token = token;
            final boolean empty = token.isEmpty();
            int n2;
            try {
                final int length = ((Object[]) null).length;
                n2 = ((!empty) ? 52 : 26);
            }
            catch (Throwable t) {
                throw t;
            }
            if (n2 != 26) {
                this.token = EncryptedPreferences.encrypt(token);
            }
        }
        else {
            this.token = token;
            if (!token.isEmpty()) {
                this.token = EncryptedPreferences.encrypt(token);
            }
        }
        final int n3 = SessionData.flowState + 55;
        SessionData.flowCounter = n3 % 128;
        if (n3 % 2 != 0) {
            return;
        }
        try {
            final int length = ((Object[]) null).length;
        }
        catch (Throwable t2) {
            throw t2;
        }
    }
    
    /**
     * Reverses setToken: a null token is returned as null, an empty one as is, and anything else
     * is decrypted.
     */
    public String getToken() {
        final String token = this.token;
        if (token != null) {
            final int n = SessionData.flowState + 27;
            SessionData.flowCounter = n % 128;
            if (n % 2 == 0) {
                final boolean empty = token.isEmpty();
                boolean b;
                try {
                    final int n2 = 77 / 0;
                    b = empty;
                }
                catch (Throwable t) {
                    throw t;
                }
                if (b) {
                    return this.token;
                }
            }
            else if (token.isEmpty()) {
                return this.token;
            }
            final String decrypted = EncryptedPreferences.decrypt(this.token);
            final int n3 = SessionData.flowCounter + 71;
            SessionData.flowState = n3 % 128;
            final int n4 = n3 % 2;
            return decrypted;
        }
        return this.token;
    }
    
    /**
     * Same rule as setRawName, but with no counter branch before the store: the plain value is
     * written first and replaced by its ciphertext when non-empty.
     */
    public void setAlias(final String alias) {
        this.alias = alias;
        if (!alias.isEmpty()) {
            this.alias = EncryptedPreferences.encrypt(alias);
            final int n = SessionData.flowCounter + 67;
            SessionData.flowState = n % 128;
            final int n2 = n % 2;
        }
        final int n3 = SessionData.flowCounter + 65;
        SessionData.flowState = n3 % 128;
        if (n3 % 2 == 0) {
            return;
        }
        try {
            final int length = ((Object[]) null).length;
        }
        catch (Throwable t) {
            throw t;
        }
    }
    
    /**
     * The counters are advanced only when the field is non-null; a null or empty alias is returned
     * untouched.
     */
    public String getAlias() {
        final String alias = this.alias;
        if (alias != null) {
            final int n = SessionData.flowState + 37;
            SessionData.flowCounter = n % 128;
            final int n2 = n % 2;
            if (!alias.isEmpty()) {
                final int n3 = SessionData.flowState + 99;
                SessionData.flowCounter = n3 % 128;
                final int n4 = n3 % 2;
                return EncryptedPreferences.decrypt(this.alias);
            }
        }
        return this.alias;
    }
    
    /**
     * The argument must be non-null; an empty display string is stored as is, and any other string
     * is encrypted.
     */
    public void setDisplay(final String display) {
        this.display = display;
        if (!display.isEmpty()) {
            final int n = SessionData.flowCounter + 73;
            SessionData.flowState = n % 128;
            final int n2 = n % 2;
            this.display = EncryptedPreferences.encrypt(display);
            final int n3 = SessionData.flowCounter + 51;
            SessionData.flowState = n3 % 128;
            final int n4 = n3 % 2;
        }
    }
    
    /**
     * A null or empty field short-circuits before decryption, matching the empty value that
     * resetIfChanged stores.
     */
    public String getDisplay() {
        final int n = SessionData.flowState + 5;
        SessionData.flowCounter = n % 128;
        final int n2 = n % 2;
        final String display = this.display;
        if (display == null || display.isEmpty()) {
            return this.display;
        }
        final int n3 = SessionData.flowCounter + 115;
        SessionData.flowState = n3 % 128;
        final int n4 = n3 % 2;
        return EncryptedPreferences.decrypt(this.display);
    }
    
    /**
     * Same rule as setDisplay, so resetIfChanged's empty string is stored without being encrypted.
     */
    public void setCode(final String code) {
        this.code = code;
        if (!code.isEmpty()) {
            this.code = EncryptedPreferences.encrypt(code);
            final int n = SessionData.flowCounter + 77;
            SessionData.flowState = n % 128;
            final int n2 = n % 2;
        }
        final int n3 = SessionData.flowCounter + 37;
        SessionData.flowState = n3 % 128;
        final int n4 = n3 % 2;
    }
    
    /**
     * Decrypts only a non-null, non-empty stored code; otherwise it returns the field as it is.
     */
    public String getCode() {
        final int n = SessionData.flowCounter + 77;
        SessionData.flowState = n % 128;
        final int n2 = n % 2;
        final String code = this.code;
        if (code != null) {
            final int n3 = SessionData.flowState + 93;
            SessionData.flowCounter = n3 % 128;
            final int n4 = n3 % 2;
            if (!code.isEmpty()) {
                return EncryptedPreferences.decrypt(this.code);
            }
        }
        return this.code;
    }
    
    /**
     * Both branches store the same response; resetIfChanged calls this with null.
     */
    public void setAuthResponse(final AuthenticationResponse authenticationResponse) {
        final int n = SessionData.flowCounter + 73;
        SessionData.flowState = n % 128;
        if (n % 2 != 0) {
            this.authResponse = authenticationResponse;
            try {
                final int length = ((Object[]) null).length;
            }
            catch (Throwable t) {
                throw t;
            }
        }
        else {
            this.authResponse = authenticationResponse;
        }
        final int n2 = SessionData.flowState + 11;
        SessionData.flowCounter = n2 % 128;
        if (n2 % 2 == 0) {
            try {
                final int length = ((Object[]) null).length;
            }
            catch (Throwable t2) {
                throw t2;
            }
        }
    }
    
    /**
     * Returns the stored response, which is null after any call to initialize, because
     * resetIfChanged clears it and initialize does not set it again.
     */
    public AuthenticationResponse getAuthResponse() {
        final int n = SessionData.flowCounter + 25;
        SessionData.flowState = n % 128;
        AuthenticationResponse response;
        if (n % 2 != 0) {
            response = this.authResponse;
            try {
                final int n2 = 26 / 0;
            }
            catch (Throwable t) {
                throw t;
            }
        }
        else {
            response = this.authResponse;
        }
        return response;
    }
    
    /**
     * Returns the stored details; this value is not cleared by initialize or resetIfChanged.
     */
    public AccountDetailsForManager getAccountDetails() {
        final int n = SessionData.flowCounter + 83;
        SessionData.flowState = n % 128;
        AccountDetailsForManager details;
        if (n % 2 != 0) {
            details = this.accountDetails;
            try {
                final int n2 = 80 / 0;
            }
            catch (Throwable t) {
                throw t;
            }
        }
        else {
            details = this.accountDetails;
        }
        return details;
    }
    
    /**
     * The assignment happens before the parity check, so the field is stored on either branch.
     */
    public void setAccountDetails(final AccountDetailsForManager accountDetails) {
        final int n = SessionData.flowState + 73;
        SessionData.flowCounter = n % 128;
        final boolean b = n % 2 == 0;
        this.accountDetails = accountDetails;
        if (b) {
            try {
                final int n2 = 34 / 0;
            }
            catch (Throwable t) {
                throw t;
            }
        }
    }
    
    /**
     * Returns the stored list reference; roles are never cleared by resetIfChanged.
     */
    public List<String> getRoles() {
        final List<String> list;
        try {
            final int n = SessionData.flowState + 33;
            SessionData.flowCounter = n % 128;
            final int n2 = n % 2;
            list = this.roles;
        }
        catch (Exception ex) {
            throw ex;
        }
        final int n3 = SessionData.flowCounter + 3;
        SessionData.flowState = n3 % 128;
        if (n3 % 2 != 0) {
            try {
                final int n4 = 33 / 0;
            }
            catch (Throwable t) {
                throw t;
            }
        }
        return list;
    }
    
    /**
     * Both branches store the same list, so the parity of flowCounter + 7 only picks the path.
     */
    public void setRoles(final List<String> roles) {
        boolean b;
        try {
            final int n = SessionData.flowCounter + 7;
            SessionData.flowState = n % 128;
            b = n % 2 != 0;
        }
        catch (Exception ex) {
            throw ex;
        }
        if (b) {
            this.roles = roles;
            try {
                final int length = ((Object[]) null).length;
            }
            catch (Throwable t) {
                throw t;
            }
        }
        else {
            this.roles = roles;
        }
        final int n2 = SessionData.flowState + 47;
        SessionData.flowCounter = n2 % 128;
        if (n2 % 2 == 0) {
            try {
                final int n3 = 31 / 0;
            }
            catch (Throwable t2) {
                throw t2;
            }
        }
    }
    
    /**
     * Extracts the inputs that initialize needs from the response, and calls initialize even when
     * the response is null, so the session is always reset.
     */
    public void load(final AccountResponse accountResponse, final User user) {
        Holder holder = null;
        String userKey;
        ArrayList<Key> keys;
        holderLookup: {
            // A null response leaves the user key, keys and holder all null, so initialize empties
            // the key and keys and treats the session as having no holder.
            if ((accountResponse != null) ? true : false) {
                userKey = accountResponse.getUserKey();
                keys = accountResponse.getKeys();
                // A holder is taken only when the holder list is non-null and non-empty and its
                // first element is non-null; for example, holders [null, h2] gives a null holder,
                // because only index 0 is checked.
                if (accountResponse.getHolders() != null) {
                    final int n = SessionData.flowCounter + 79;
                    SessionData.flowState = n % 128;
                    if (n % 2 != 0) {
                        final boolean b = accountResponse.getHolders().isEmpty();
                        try {
                            final int n4 = 46 / 0;
                        }
                        catch (Throwable t) {
                            throw t;
                        }
                        if (b) {
                            break holderLookup;
                        }
                    }
                    else if (accountResponse.getHolders().isEmpty()) {
                        break holderLookup;
                    }
                    final int n2 = SessionData.flowCounter + 123;
                    SessionData.flowState = n2 % 128;
                    final int n3 = n2 % 2;
                    if (accountResponse.getHolders().get(0) != null) {
                        final Object value = accountResponse.getHolders().get(0);
                        holder = (Holder)value;
                    }
                }
            }
            else {
                keys = null;
                userKey = null;
            }
        }
        // The user comes straight from the caller, not from the response, so it is passed on even
        // when the response is null.
        this.initialize(holder, userKey, user, keys);
        final int n5 = SessionData.flowCounter + 119;
        SessionData.flowState = n5 % 128;
        final int n6 = n5 % 2;
    }
    
    /**
     * s is the user key. resetIfChanged runs first so that it can compare the incoming user with
     * the previous one before setUser overwrites it.
     */
    public void initialize(final Holder holder, final String s, final User user, final List<Key> keys) {
        final int n = SessionData.flowCounter + 1;
        SessionData.flowState = n % 128;
        final int n2 = n % 2;
        this.resetIfChanged(user);
        boolean holderFlag = false;
        // Default value for the type that is compared below; Color.blue(0) is 0, so decode gets 0
        // as its second argument.
        String s2 = decode(new char[0], Color.blue(0)).intern();
        if (holder != null) {
            final int n3 = SessionData.flowCounter + 117;
            SessionData.flowState = n3 % 128;
            String type;
            if (n3 % 2 != 0) {
                type = holder.getType();
                // getType must return a non-null string because isEmpty is called on it; an empty
                // type keeps the default from decode.
                final boolean empty = type.isEmpty();
                try {
                    final int length = ((Object[]) null).length;
                }
                catch (Throwable t) {
                    throw t;
                }
                if (!empty) {
                    s2 = type;
                }
            }
            else {
                type = holder.getType();
                if (!type.isEmpty()) {
                    s2 = type;
                }
            }
            final boolean flag = holder.isHolderFlag();
            // holderFlag is briefly reused as the guard "a user was given", so holder info is
            // copied only into a non-null user, and then it is replaced by the holder's own flag.
            if (user != null) {
                holderFlag = true;
            }
            if (holderFlag) {
                user.setHolderInfo(holder.getHolderInfo());
            }
            holderFlag = flag;
        }
        this.holderFlag = holderFlag;
        final long uptimeMillis = SystemClock.uptimeMillis();
        // The second argument is 1 minus the sign of the uptime; for an uptime of 5000 ms the sign
        // is 1, so decode gets 0, the same argument as the default above.
        this.matches = s2.equals(decode(new char[0], 1 - ((uptimeMillis < 0L) ? -1 : ((uptimeMillis == 0L) ? 0 : 1))).intern());
        // These setters run after the reset, so the user key kept by resetIfChanged is replaced by
        // s here in every case, even when s is null.
        this.setUser(user);
        this.setUserKey(s);
        this.setKeys(keys);
    }
    
    // Clears the session state; the user key is kept only when the same user comes back
    private void resetIfChanged(final User user) {
        final int n = SessionData.flowState + 39;
        SessionData.flowCounter = n % 128;
        keepKey: {
            changed: {
                // A null incoming user breaks out to the clearing step, so the key is emptied
                // whenever no user is given.
                if (n % 2 == 0) {
                    final Object o = null;
                    try {
                        o.hashCode();
                    }
                    catch (Throwable t) {
                        throw t;
                    }
                    if (user == null) {
                        break changed;
                    }
                }
                else if (user == null) {
                    break changed;
                }
                // With no previous user, the key is also emptied. Otherwise, getIdentifier and
                // getAccount of the stored user must return non-null values, because equals is
                // called on them.
                final User current = this.user;
                if (current != null) {
                    final int n2 = SessionData.flowState + 53;
                    SessionData.flowCounter = n2 % 128;
                    final int n3 = n2 % 2;
                    // The key is kept only if both the identifier and the account match; for
                    // example, the same identifier with a different account still empties the key.
                    if (current.getIdentifier().equals(user.getIdentifier())) {
                        final String account = this.user.getAccount();
                        final String otherAccount = user.getAccount();
                        if (account.equals(otherAccount)) {
                            break keepKey;
                        }
                    }
                }
            }
            this.setUserKey("");
        }
        // The flags are cleared directly, while the references go through their setters; passing
        // empty strings to the string setters stores them without encryption, so their getters
        // then return empty strings.
        this.holderFlag = false;
        this.matches = false;
        this.verified = false;
        this.active = false;
        // accountDetails and roles are not in this list, so they keep their values across the
        // reset.
        this.setUser(null);
        this.setMenu(null);
        this.setKeys(null);
        this.setAuthResponse(null);
        this.setRawName("");
        this.setToken("");
        this.setAlias("");
        this.setDisplay("");
        this.setCode("");
    }
    
    // Decodes an obfuscated string constant; the first four chars seed the mask for the rest
    private static String decode(final char[] array, final int n) {
        // The first counter update runs before decryption; the rest of the method is a single pass
        // over the decrypted characters.
        final int n2 = SessionData.flowState + 51;
        SessionData.flowCounter = n2 % 128;
        final int n3 = n2 % 2;
        final char[] chars = StringCipher.decrypt(SessionData.key, array, n);
        int i;
        try {
            final int n4 = SessionData.flowCounter + 27;
            SessionData.flowState = n4 % 128;
            final int n5 = n4 % 2;
            // Index 4 is where the loop starts, because the first four characters are used only as
            // the mask and are not part of the result.
            i = 4;
        }
        catch (Exception ex) {
            throw ex;
        }
        while (i < chars.length) {
            // Each character from index 4 onward is XORed with the mask character at i % 4 and
            // with (i - 4) * key, then narrowed to 16 bits by the char cast; at i = 4 the product
            // is 0, so only chars[0] is applied.
            chars[i] = (char) (int) (chars[i] ^ chars[i % 4] ^ (i - 4) * SessionData.key);
            i++;
            final int n6 = SessionData.flowState + 43;
            SessionData.flowCounter = n6 % 128;
            final int n7 = n6 % 2;
        }
        // Builds the result from index 4 to the end, so the result is four characters shorter than
        // the decrypted array.
        return new String(chars, 4, chars.length - 4);
    }
    
    static {
        // Both counters start at fixed values, 1 and 0, so the branch sequence after class loading
        // depends only on the order of calls.
        SessionData.flowCounter = 1;
        SessionData.key = 8516553705983241300L;
        SessionData.flowState = 0;
    }
}
