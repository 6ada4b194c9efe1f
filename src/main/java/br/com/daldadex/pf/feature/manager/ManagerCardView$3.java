/*
 * Handles a tap on the manager card's call action. It records the tap in two analytics channels
 * and stores the tapped contact on the enclosing view. It then either opens the phone dialer with
 * the value of the contact's first item or passes a decoded string to the enclosing view,
 * depending on a feature flag and the login state.
 */
package br.com.daldadex.pf.feature.manager;

import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;

import br.com.daldadex.pf.feature.manager.model.ManagerContact;

import o.Analytics;
import o.Dialogs;
import o.FeatureFlags;
import o.ManagerEvents;
import o.SessionState;

class ManagerCardView$3 implements View.OnClickListener {

    /**
     * Fixed key that decode XORs into every char after the position term.
     */
    private static long xorKey = -3111195372496565830L;

    final ManagerCardView this$0;

    final ManagerContact val$contact;

    ManagerCardView$3(ManagerCardView view, ManagerContact contact) {
        this$0 = view;
        val$contact = contact;
    }

    @Override
    public void onClick(View view) {
        ManagerCardView.access$10600(this$0)
                .trackAction(decode(new char[]{},
                TextUtils.indexOf("", "", 0, 0) + 62171).intern(),
                decode(new char[]{},
                AndroidCharacter.getMirror('0') + 58429).intern(), null, null, null);
        Analytics.tracker.track(ManagerEvents.MANAGER_CARD_CALL);
        // Stored before the branch, so the enclosing view holds the contact whichever path runs.
        this$0.selectedContact = val$contact;
        // The dialer is used when the feature flag is off or the session is in login; otherwise
        // the enclosing view handles the action.
        if (!FeatureFlags.isEnabled() || SessionState.isInLogin()) {
            // get(0) requires the contact to have at least one item.
            Dialogs.openDialer(this$0.getContext(), val$contact.getItems().get(0).getValue());
        } else {
            ManagerCardView.access$13200(this$0,
                    decode(new char[]{},
                    android.os.Process.getGidForName("") + 52362).intern());
        }
    }

    // XOR-decodes each char with its position times the key and the fixed xor key
    private static String decode(char[] chars, int key) {
        char[] result = new char[chars.length];
        for (int i = 0; i < chars.length; i++) {
            // Multiplication binds tighter than XOR, so the char is XORed with i times key; at
            // index 0 that term is 0 and only xorKey changes the char.
            long mixed = chars[i] ^ i * key;
            result[i] = (char) (mixed ^ xorKey);
        }
        return new String(result);
    }
}
