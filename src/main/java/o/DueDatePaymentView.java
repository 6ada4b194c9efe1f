/*
 * Stores ConfirmationPaymentItemView records in two EncryptedPreferences stores. The primary store
 * maps a user name to the record serialized as Gson JSON. The secondary store maps a link name to
 * a user name. Each store is opened on first use under a default name when no name is given.
 * registerPaymentItem keeps one user per link: an existing user entry is left as is, and a link
 * held by another user loses that user's record first. removeLink deletes in the reverse order,
 * first the record of the linked user and then the link itself.
 */
package o;

import br.com.daldadex.pf.CustomApplication_;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public class DueDatePaymentView extends PaymentGateway {
    /**
     * The table read by decode to build the default store names.
     */
    private static char[] ENCODED = {'A', '\u9113', '\u22e3', '\ub448', '\u4532', '\ud698', '\u6862', '\uf9ce', '\u8ab7',
            '\u1c06', '\uade3', '\u3ebc', '\ud014', '\u61fc'
    };
    private static long KEY = -4185070829418475171L;
    // Counters whose parity selects between the real branch and a branch that always throws.
    private static int index = 1;
    private static int lastIndex;
    private EncryptedPreferences primaryPrefs;
    private EncryptedPreferences secondaryPrefs;

    DueDatePaymentView() {
    }

    /**
     * Opens the primary store under the given user name; any store opened before is replaced.
     */
    public void setPrimary(String userName) {
        lastIndex = (index + 3) % 128;
        if (lastIndex % 2 == 0) {
            openPrimary(userName);
        } else {
            openPrimary(userName);
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void registerPaymentItem(String linkName, String userName, ConfirmationPaymentItemView data) {
        index = (lastIndex + 25) % 128;
        // Opens the stores lazily, so the method also works when setPrimary was never called.
        if (primaryPrefs == null) {
            openPrimary(null);
        }
        if (secondaryPrefs == null) {
            index = (lastIndex + 119) % 128;
            if (index % 2 != 0) {
                openSecondary(null);
            } else {
                openSecondary(null);
                ((Object) null).hashCode();
            }
        }
        // An item already stored for this user is kept as is, and no new link entry is written.
        if (isPaymentEnabled(userName)) {
            return;
        }
        // A link that already points to a user is cleared through removeLink, along with that
        // user's stored item, before being remapped.
        if (isPaymentBlocked(linkName)) {
            index = (lastIndex + 67) % 128;
            if (!isPaymentEnabled(userName)) {
                removeLink(linkName);
            }
        }
        // Writes the user's item as JSON, then maps the link to the user, so a later removeLink
        // can find the item from the link name.
        primaryPrefs.edit().putString(userName, AssetFilesKt.getGson().toJson(data)).apply();
        secondaryPrefs.edit().putString(linkName, userName).apply();
    }

    @Override
    ConfirmationPaymentItemView findPaymentItem(String username) {
        lastIndex = (index + 5) % 128;
        if (lastIndex % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        // Returns null when the primary store was never opened; a missing user name passes an
        // empty string to Gson.
        if (primaryPrefs != null) {
            return AssetFilesKt.getGson().fromJson(primaryPrefs.getString(username, ""), ConfirmationPaymentItemView.class);
        }
        index = (lastIndex + 65) % 128;
        if (index % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return null;
    }

    @Override
    boolean isPaymentEnabled(String username) {
        index = (lastIndex + 53) % 128;
        if (index % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        // False when the primary store is not open; it checks only that the key exists, not what
        // its JSON holds.
        boolean contains = primaryPrefs != null && primaryPrefs.contains(username);
        lastIndex = (index + 31) % 128;
        return contains;
    }

    @Override
    boolean isPaymentBlocked(String linkName) {
        lastIndex = (index + 91) % 128;
        if (lastIndex % 2 != 0) {
            ((Object) null).hashCode();
        }
        // With no secondary store, no link counts as taken.
        if (secondaryPrefs == null) {
            return false;
        }
        lastIndex = (index + 91) % 128;
        boolean contains = secondaryPrefs.contains(linkName);
        if (lastIndex % 2 != 0) {
            int value = 58 / 0;
        }
        if (!contains) {
            return false;
        }
        index = (lastIndex + 3) % 128;
        return true;
    }

    public void removePrimary(String userName) {
        lastIndex = (index + 25) % 128;
        if (lastIndex % 2 != 0) {
            ((Object) null).hashCode();
        }
        // Does nothing when the primary store was never opened.
        if (primaryPrefs == null) {
            index = (lastIndex + 109) % 128;
            return;
        }
        SharedPreferences.Editor editor = primaryPrefs.edit();
        editor.remove(userName).apply();
    }

    public void removeLink(String linkName) {
        if (secondaryPrefs == null) {
            index = (lastIndex + 123) % 128;
            if (index % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return;
        }
        if (isPaymentBlocked(linkName)) {
            lastIndex = (index + 63) % 128;
            if (lastIndex % 2 == 0) {
                // Looks up the linked user before the link entry is removed; a missing link yields
                // an empty user name.
                removePrimary(secondaryPrefs.getString(linkName, ""));
                secondaryPrefs.edit().remove(linkName).apply();
            } else {
                removePrimary(secondaryPrefs.getString(linkName, ""));
                secondaryPrefs.edit().remove(linkName).apply();
                ((Object) null).hashCode();
            }
        }
    }

    public void openPrimary(String userName) {
        Context context = CustomApplication_.getInstance();
        if (userName != null) {
            index = (lastIndex + 101) % 128;
            if (index % 2 == 0) {
                boolean empty = userName.isEmpty();
                int value = 84 / 0;
            }
        }
        // A null or empty name falls back to a fixed default name built by decode.
        if (userName == null || userName.isEmpty()) {
            userName = decode((char) ExpandableListView.getPackedPositionType(0L),
                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 14, KeyEvent.keyCodeFromString("")).intern();
            lastIndex = (index + 21) % 128;
        }
        // Each call replaces the current store, so a later setPrimary switches every following
        // lookup to the new user's file.
        primaryPrefs = new EncryptedPreferences(context, userName);
    }

    public void openSecondary(String linkName) {
        lastIndex = (index + 17) % 128;
        Context context = CustomApplication_.getInstance();
        // Same fallback as openPrimary, with a different default name.
        if (linkName == null || linkName.isEmpty()) {
            linkName = decode((char) TextUtils.indexOf("", "", 0, 0), 14 - Drawable.resolveOpacity(0, 0), Color.rgb(0, 0, 0) + 16777216).intern();
            index = (lastIndex + 91) % 128;
        }
        secondaryPrefs = new EncryptedPreferences(context, linkName);
    }

    /**
     * Builds length chars from the ENCODED table starting at keyOffset, mixing each entry with the
     * position times KEY and with header.
     */
    private static String decode(char header, int length, int keyOffset) {
        lastIndex = (index + 51) % 128;
        char[] chars = new char[length];
        int i = 0;
        while (i < length) {
            lastIndex = (index + 103) % 128;
            if (lastIndex % 2 == 0) {
                chars[i] = (char) (int) (ENCODED[keyOffset + i] ^ i * KEY ^ header);
                i++;
            } else {
                chars[i] = (char) (int) (ENCODED[keyOffset / i] & i * KEY ^ header);
                i += 126;
            }
        }
        return new String(chars);
    }
}
