/*
 * Keeps one login session in static fields and exposes them through static getters and setters, so
 * every caller in the process sees the same values. A sign-on enters through logon, which takes
 * the first holder from its result and passes it, with the user name and key list, to applyHolder.
 * applyHolder first calls resetSession, which compares the incoming user with the stored one and
 * then clears the per-session fields, and only then writes the new user, name, keys, count and
 * flags. Every getter and setter also steps the two int fields state and counter, each stored
 * modulo 128.
 */
package o;

import android.view.KeyEvent;
import android.view.ViewConfiguration;

import br.com.daldadex.pf.api.model.AccountDetailsForManager;
import br.com.daldadex.pf.api.model.AuthenticationResponse;
import br.com.daldadex.pf.api.model.Holder;
import br.com.daldadex.pf.api.model.Key;
import br.com.daldadex.pf.api.model.Menu;
import br.com.daldadex.pf.model.User;

import java.util.ArrayList;
import java.util.List;

public final class PaymentCalendarErrorStateActivity_ {

    // Counters checked by parity; the branches they guard deliberately fault
    // through division by zero or a null dereference.
    private static int state = 1;
    /**
     * Partner of state: each accessor reads one of the two, adds an odd constant and stores the
     * result modulo 128 in the other, so with non-negative starting values both stay in 0..127.
     */
    private static int counter;
    private static String userName;
    private static String value;
    private static String email;
    private static String recoveryEmail;
    private static User currentUser;
    /**
     * Written only by resetSession, which clears it, and applyHolder, which copies the holder's
     * logged-in flag; no method here reads it.
     */
    private static boolean loggedIn;
    private static String sessionKey;
    private static String phone;
    /**
     * Set by applyHolder to true only when the holder's code, or the decoded default if that code
     * is empty, equals one of the two decoded constants compared there.
     */
    private static boolean remember;
    private static boolean flagValue;
    private static boolean flagAccent;
    private static String recoveryCode;
    private static String textIcon;
    private static AccountDetailsForManager account;
    private static boolean cancelled;
    private static String token;
    private static AuthenticationResponse authResponse;
    private static String password;
    private static boolean enabled;
    private static int count;
    private static List<String> names;
    private static Menu menu;
    private static List<Key> keys;
    /**
     * Key array for decode, which clones it on every call, so whatever CharBlockCipher.process
     * does to its key argument never changes this shared array.
     */
    private static int[] table = new int[]{2040746183, 5899396, 1494732702, 2022334877, 1930157615, -2093746211, 764493069, -239616331, 1562840230, -118355028, -986693685, -997180328, -1709057302, 279576830, -754689548, 318562826, 2136305820, 1574973254};

    /**
     * Returns the value read before state and counter are stepped; resetSession sets it to false
     * and applyHolder recomputes it.
     */
    public static boolean isRemember() {
        int i = counter + 39;
        state = i % 128;
        boolean result = remember;
        if (i % 2 == 0) {
            int trap = 72 / 0;
        }
        int j = counter + 111;
        state = j % 128;
        if (j % 2 == 0) {
            ((PaymentCalendarErrorStateActivity_) null).superHashCode();
        }
        return result;
    }

    /**
     * Plain store; flagValue has no getter here, and resetSession writes it back to false on each
     * logon.
     */
    public static void setFlagValue(boolean newValue) {
        int i = state + 17;
        counter = i % 128;
        flagValue = newValue;
        int j = state + 51;
        counter = j % 128;
    }

    public static boolean getFlagAccent() {
        int i = counter + 121;
        state = i % 128;
        boolean result = flagAccent;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int j = state + 33;
        counter = j % 128;
        if (j % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    /**
     * Stored directly; resetSession clears the same field without going through this setter.
     */
    public static void setFlagAccent(boolean newValue) {
        int i = counter + 37;
        state = i % 128;
        flagAccent = newValue;
        int j = state + 85;
        counter = j % 128;
    }

    /**
     * Null from the moment resetSession runs until applyHolder stores the user passed to logon,
     * which may itself be null.
     */
    public static User getCurrentUser() {
        int i = counter + 107;
        state = i % 128;
        User user = currentUser;
        if (i % 2 == 0) {
            int trap = 11 / 0;
        }
        int j = state + 85;
        counter = j % 128;
        return user;
    }

    /**
     * Called with null by resetSession and with the signed-on user by applyHolder; nothing else
     * here assigns currentUser.
     */
    public static void setCurrentUser(User user) {
        int i = counter + 39;
        state = i % 128;
        currentUser = user;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    public static Menu getMenu() {
        int i = state + 73;
        counter = i % 128;
        Menu result = menu;
        int j = counter + 51;
        state = j % 128;
        if (j % 2 == 0) {
            ((PaymentCalendarErrorStateActivity_) null).superHashCode();
        }
        return result;
    }

    /**
     * resetSession passes null here, so getMenu returns null after every logon until a caller sets
     * a menu again.
     */
    public static void setMenu(Menu newMenu) {
        int i = counter + 115;
        state = i % 128;
        menu = newMenu;
        int j = state + 31;
        counter = j % 128;
    }

    /**
     * Returns the same list object given to setKeys, so changes made through one reference show
     * through the other.
     */
    public static List<Key> getKeys() {
        int i = state + 75;
        counter = i % 128;
        List<Key> result = keys;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int j = counter + 51;
        state = j % 128;
        if (j % 2 == 0) {
            int trap = 97 / 0;
        }
        return result;
    }

    public static void setKeys(List<Key> newKeys) {
        int i = counter + 11;
        state = i % 128;
        // Keeps the reference it is handed; applyHolder passes the list taken from the logon
        // result, which may be null.
        keys = newKeys;
        int j = state + 17;
        counter = j % 128;
        if (j % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * After a logon this holds the name from the logon result; resetSession sets it to "" first
     * only when the user changes.
     */
    public static String getUserName() {
        int i = state + 9;
        counter = i % 128;
        String result = userName;
        if (i % 2 != 0) {
            int trap = 12 / 0;
        }
        return result;
    }

    public static void setUserName(String newUserName) {
        int i = state + 57;
        counter = i % 128;
        userName = newUserName;
        if (i % 2 != 0) {
            ((PaymentCalendarErrorStateActivity_) null).superHashCode();
        }
        int j = counter + 29;
        state = j % 128;
        if (j % 2 == 0) {
            int trap = 28 / 0;
        }
    }

    public static String getValue() {
        int i = counter + 21;
        state = i % 128;
        String result = value;
        if (i % 2 == 0) {
            ((PaymentCalendarErrorStateActivity_) null).superHashCode();
        }
        return result;
    }

    /**
     * resetSession writes "" here; no other shown method sets a value.
     */
    public static void setValue(String newValue) {
        int i = state + 91;
        counter = i % 128;
        value = newValue;
        int j = counter + 75;
        state = j % 128;
    }

    /**
     * Both counter updates start from state, so the first one is overwritten before it is used.
     */
    public static String getEmail() {
        int i = state + 47;
        counter = i % 128;
        String result = email;
        int j = state + 117;
        counter = j % 128;
        return result;
    }

    public static void setEmail(String newEmail) {
        int i = counter + 75;
        state = i % 128;
        email = newEmail;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    public static String getRecoveryEmail() {
        int i = state + 103;
        counter = i % 128;
        String result = recoveryEmail;
        int j = counter + 69;
        state = j % 128;
        return result;
    }

    public static void setRecoveryEmail(String newRecoveryEmail) {
        int i = counter + 37;
        state = i % 128;
        recoveryEmail = newRecoveryEmail;
        int j = counter + 65;
        state = j % 128;
        if (j % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    public static String getSessionKey() {
        int i = counter + 111;
        state = i % 128;
        String result = sessionKey;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    /**
     * Cleared to "" through this setter on each logon by resetSession.
     */
    public static void setSessionKey(String newSessionKey) {
        int i = counter + 51;
        state = i % 128;
        sessionKey = newSessionKey;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int j = state + 51;
        counter = j % 128;
        if (j % 2 != 0) {
            ((PaymentCalendarErrorStateActivity_) null).superHashCode();
        }
    }

    /**
     * Token is write-only in this class: resetSession sets it to "" and no getter reads it.
     */
    public static void setToken(String newToken) {
        int i = state + 95;
        counter = i % 128;
        token = newToken;
        if (i % 2 != 0) {
            int trap = 3 / 0;
        }
        int j = counter + 23;
        state = j % 128;
    }

    /**
     * False after every logon unless the holder reports itself as cancelled.
     */
    public static boolean isCancelled() {
        int i = counter + 39;
        state = i % 128;
        boolean result = cancelled;
        int j = state + 35;
        counter = j % 128;
        if (j % 2 != 0) {
            ((PaymentCalendarErrorStateActivity_) null).superHashCode();
        }
        return result;
    }

    public static AuthenticationResponse getAuthResponse() {
        int i = state + 73;
        counter = i % 128;
        AuthenticationResponse result = authResponse;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int j = counter + 93;
        state = j % 128;
        if (j % 2 == 0) {
            int trap = 38 / 0;
        }
        return result;
    }

    /**
     * resetSession clears it with null; applyHolder does not set a new value.
     */
    public static void setAuthResponse(AuthenticationResponse response) {
        int i = state + 95;
        counter = i % 128;
        authResponse = response;
        int j = counter + 49;
        state = j % 128;
    }

    /**
     * resetSession does not touch account, names, password, textIcon, recoveryCode, phone or
     * enabled, so these keep their values across a logon.
     */
    public static AccountDetailsForManager getAccount() {
        int i = counter + 119;
        state = i % 128;
        AccountDetailsForManager result = account;
        if (i % 2 == 0) {
            ((PaymentCalendarErrorStateActivity_) null).superHashCode();
        }
        return result;
    }

    public static void setAccount(AccountDetailsForManager newAccount) {
        int i = counter + 31;
        state = i % 128;
        account = newAccount;
        if (i % 2 == 0) {
            ((PaymentCalendarErrorStateActivity_) null).superHashCode();
        }
    }

    public static List<String> getNames() {
        int i = state + 115;
        counter = i % 128;
        List<String> result = names;
        if (i % 2 != 0) {
            ((PaymentCalendarErrorStateActivity_) null).superHashCode();
        }
        return result;
    }

    public static void setNames(List<String> newNames) {
        int i = state + 53;
        counter = i % 128;
        names = newNames;
        if (i % 2 != 0) {
            int trap = 42 / 0;
        }
        int j = state + 89;
        counter = j % 128;
        if (j % 2 != 0) {
            int trap = 46 / 0;
        }
    }

    public static String getPassword() {
        int i = state + 83;
        counter = i % 128;
        String result = password;
        if (i % 2 != 0) {
            ((PaymentCalendarErrorStateActivity_) null).superHashCode();
        }
        int j = state + 89;
        counter = j % 128;
        if (j % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    public static void setPassword(String newPassword) {
        int i = counter + 125;
        state = i % 128;
        password = newPassword;
        int j = state + 55;
        counter = j % 128;
        if (j % 2 != 0) {
            ((PaymentCalendarErrorStateActivity_) null).superHashCode();
        }
    }

    public static String getTextIcon() {
        int i = counter + 117;
        state = i % 128;
        String result = textIcon;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int j = state + 57;
        counter = j % 128;
        return result;
    }

    public static void setTextIcon(String newTextIcon) {
        int i = counter + 73;
        state = i % 128;
        textIcon = newTextIcon;
        if (i % 2 == 0) {
            ((PaymentCalendarErrorStateActivity_) null).superHashCode();
        }
        int j = state + 123;
        counter = j % 128;
    }

    public static String getRecoveryCode() {
        int i = counter + 27;
        state = i % 128;
        String result = recoveryCode;
        if (i % 2 == 0) {
            ((PaymentCalendarErrorStateActivity_) null).superHashCode();
        }
        int j = state + 19;
        counter = j % 128;
        return result;
    }

    public static void setRecoveryCode(String newRecoveryCode) {
        int i = counter + 9;
        state = i % 128;
        recoveryCode = newRecoveryCode;
        if (i % 2 == 0) {
            ((PaymentCalendarErrorStateActivity_) null).superHashCode();
        }
    }

    public static String getPhone() {
        int i = state + 61;
        counter = i % 128;
        String result = phone;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int j = counter + 113;
        state = j % 128;
        return result;
    }

    public static void setPhone(String newPhone) {
        int i = state + 11;
        counter = i % 128;
        phone = newPhone;
        int j = counter + 3;
        state = j % 128;
    }

    public static boolean isEnabled() {
        int i = counter + 21;
        state = i % 128;
        boolean result = enabled;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int j = state + 119;
        counter = j % 128;
        return result;
    }

    public static void setEnabled(boolean newEnabled) {
        int i = counter + 27;
        state = i % 128;
        enabled = newEnabled;
        if (i % 2 == 0) {
            int trap = 13 / 0;
        }
    }

    /**
     * Holds the holder's count parsed by applyHolder, or 0 when there is no holder or its count
     * text is not a valid integer.
     */
    public static int getCount() {
        int i = counter + 49;
        state = i % 128;
        int result = count;
        int j = counter + 125;
        state = j % 128;
        return result;
    }

    public static void setCount(int newCount) {
        int i = counter + 79;
        state = i % 128;
        count = newCount;
        if (i % 2 == 0) {
            int trap = 91 / 0;
        }
    }

    // Clears the session state; the user name is kept only when the same user logs on again.
    private static void resetSession(User user) {
        int i = state + 93;
        counter = i % 128;
        if (i % 2 != 0) {
            ((PaymentCalendarErrorStateActivity_) null).superHashCode();
        }
        // Stays false when either the incoming or the stored user is null, and then the name is
        // wiped.
        boolean sameUser = false;
        if (user != null) {
            User current = currentUser;
            if (current != null) {
                int j = counter + 11;
                state = j % 128;
                // Both keys must match for the name to survive. getIdentifier() and
                // getAccount() of the stored user must not return null, or equals() throws.
                boolean samePrimaryKey = current.getIdentifier().equals(user.getIdentifier());
                if (j % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                // Reads currentUser again rather than current; nothing between the two reads
                // assigns the field, so both refer to the same user.
                sameUser = samePrimaryKey && currentUser.getAccount().equals(user.getAccount());
            }
        }
        // For example, with a stored user whose identifier matches but whose account differs,
        // sameUser is false and the name becomes "".
        if (!sameUser) {
            setUserName("");
        }

        loggedIn = false;
        remember = false;
        flagValue = false;
        flagAccent = false;
        cancelled = false;
        // Must come after the comparison above; clearing currentUser first would make the stored
        // user always null, so the name would be wiped on every logon.
        setCurrentUser(null);
        setMenu(null);
        setKeys(null);
        setAuthResponse(null);
        setValue("");
        setEmail("");
        setRecoveryEmail("");
        setSessionKey("");
        setToken("");
        int k = state + 29;
        counter = k % 128;
        if (k % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Only the first entry of the result's holder list is used. A null result, a null or empty
     * holder list, or a null first entry all reach applyHolder with a null holder. The name and
     * keys are still taken from a non-null result.
     */
    public static void logon(lambda$sQkmjdScdD74qH_8xpr6cleGeq4 result, User user) {
        Holder holder = null;
        String resultUserName;
        ArrayList<Key> keyList;
        if (result == null) {
            resultUserName = null;
            keyList = null;
        } else {
            int i = counter + 87;
            state = i % 128;
            resultUserName = result.getUserName();
            keyList = result.getKeys();
            if (result.getHolders() != null && !result.getHolders().isEmpty()) {
                int j = counter + 5;
                state = j % 128;
                if (result.getHolders().get(0) != null) {
                    // The list element is cast to Holder, so a non-null element of another type
                    // throws ClassCastException here.
                    holder = (Holder) result.getHolders().get(0);
                }
                // Returns at once, so the shared applyHolder call below runs only for a null
                // result or an empty or missing holder list.
                applyHolder(holder, resultUserName, user, keyList);
                return;
            }
        }
        applyHolder(holder, resultUserName, user, keyList);
    }

    public static void applyHolder(Holder holder, String newUserName, User user, List<Key> keyList) {
        // Runs before currentUser is replaced below, so the name-keeping check compares the
        // previous user with the incoming one.
        resetSession(user);
        boolean remembered = true;
        // Default code, replaced only by a non-empty holder code; with a null holder it stays as
        // decoded.
        String code = decode(new int[]{-824619073, 2017292943}, 1 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern();
        boolean holderLoggedIn;
        boolean holderCancelled;
        int holderCount;
        if (holder != null) {
            String holderCode = holder.getCode();
            // Calls isEmpty directly, so holder.getCode() must not return null.
            if (!holderCode.isEmpty()) {
                code = holderCode;
            }

            holderLoggedIn = holder.isLoggedIn();
            holderCancelled = holder.isCancelled();
            // Preset so that a failed parse leaves the count at 0.
            holderCount = 0;

            try {
                // For example, "12" gives 12, while "", "abc" or a null string throw
                // NumberFormatException, which the empty catch absorbs, leaving 0.
                holderCount = Integer.parseInt(holder.getCount());
            } catch (NumberFormatException e) {
            }

            // Copies the holder's label and detail onto the caller's user before that same object
            // becomes currentUser.
            if (user != null) {
                user.setLabel(holder.getLabel());
                user.setDetail(holder.getDetail());
            }
        } else {
            holderLoggedIn = false;
            holderCancelled = false;
            holderCount = 0;
        }

        loggedIn = holderLoggedIn;
        // If the code equals the first constant, remembered stays true; otherwise it stays true
        // only if the code equals the second constant tested below.
        if (!code.equals(decode(new int[]{-1009176359, 775488268}, KeyEvent.getDeadChar(0, 0) + 1).intern())) {
            int i = state + 121;
            counter = i % 128;
            boolean matches;
            if (i % 2 != 0) {
                // Both branches compare against the same data array and differ only in how the
                // length argument is computed.
                matches = code.equals(decode(new int[]{-970811681, 212685423},
                        1 >>> android.os.Process.getThreadPriority(0) / 28 % 68).intern());
            } else {
                matches = code.equals(decode(new int[]{-970811681, 212685423},
                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1).intern());
            }
            if (!matches) {
                remembered = false;
            }
        }

        // Assigned directly, like cancelled below; count, user, name and keys go through their
        // setters.
        remember = remembered;
        cancelled = holderCancelled;
        // Stores 0 when the holder is null or its count did not parse, so a previous value is
        // always overwritten.
        setCount(holderCount);
        setCurrentUser(user);
        // Overwrites whatever resetSession kept, so a kept name lasts only until this call; a null
        // name from a null result is stored as null.
        setUserName(newUserName);
        setKeys(keyList);
        int j = counter + 89;
        state = j % 128;
        if (j % 2 == 0) {
            int trap = 96 / 0;
        }
    }

    /**
     * Splits each pair of ints into four chars, the high then low 16 bits of each, runs them
     * through CharBlockCipher.process with a fresh copy of table, and keeps the first length chars.
     * For example, two ints give four chars, and a length of 1 keeps one of them.
     */
    private static String decode(int[] data, int length) {
        int i = state + 27;
        counter = i % 128;
        char[] block;
        char[] out;
        int[] key;
        int index;
        if (i % 2 == 0) {
            block = new char[4];
            // Two chars per int: a two-int array gives a four-char buffer.
            out = new char[data.length << 1];
            key = table.clone();
            index = 0;
        } else {
            block = new char[4];
            out = new char[data.length - 1];
            key = table.clone();
            index = 1;
        }

        // Consumes data two ints at a time; the pair at index fills out starting at index * 2.
        // With two ints and index 0 the loop runs once and writes out[0] to out[3].
        for (; index < data.length; index += 2) {
            int j = state + 87;
            counter = j % 128;
            // The shift gives the high 16 bits and the plain cast keeps the low 16 bits, so each
            // int yields two chars in high-then-low order.
            block[0] = (char) (data[index] >> 16);
            block[1] = (char) data[index];
            int next = index + 1;
            block[2] = (char) (data[next] >> 16);
            block[3] = (char) data[next];
            // The same key copy is passed for every pair within one call, so anything the cipher
            // keeps in it carries from one block to the next.
            CharBlockCipher.process(block, key, false);
            int offset = index << 1;
            out[offset] = block[0];
            out[offset + 1] = block[1];
            out[offset + 2] = block[2];
            out[offset + 3] = block[3];
        }

        // length must lie between 0 and out.length, otherwise the String constructor throws
        // IndexOutOfBoundsException.
        return new String(out, 0, length);
    }

    /**
     * Returns Object's hashCode for this instance, ignoring any override; the class is final and
     * extends only Object.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
