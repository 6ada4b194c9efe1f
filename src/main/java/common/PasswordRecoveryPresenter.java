/*
 * Presenter for an expandable notification card that shows a banner and opens the item's link or
 * screen. bind stores the view and session, setState supplies the NotificationItem, and
 * showRecovery fills and expands the banner, reports SEEN, then calls continueFlow, which may
 * clear the item's value, run startRecovery and reset flowEnabled. startRecovery reports CLICKED,
 * then picks a path by item type: TASK items open their link with a map of action id, label and
 * session identifier, and SALES items open a supported link with an empty map. openScreen
 * collapses the card and, once the animation ends, onCollapsed refreshes the list adapter. The
 * static guard counters and flowEnabled are shared by every instance, so one card's calls change
 * the branches and the gate seen by another.
 */
package common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import br.com.daldadex.pf.CustomApplication;
import br.com.daldadex.pf.ui.activity.BaseLoggedActivity;
import br.com.daldadex.pf.ui.view.custom.redesign.ExpandableCardView;
import br.com.daldadex.pf.ui.view.home.NotificationView;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PasswordRecoveryPresenter extends BasePresenter {
    // Counters driving the opaque control-flow checks
    private static int guardCounter = 0;
    /**
     * Each guard update adds a constant and takes the result mod 128, so both counters stay in
     * 0..127, and the parity of the sum picks a branch; for example guardValue 1 plus 31 gives 32,
     * which is even.
     */
    private static int guardValue = 1;
    /**
     * Mixed into every character that decodeString produces, so changing it changes every decoded
     * key and id this class compares against.
     */
    private static long decodeKey = 4475873491961260124L;
    private PasswordRecoveryView view;
    /**
     * Read by nearly every flow method without a null check, so setState must run before
     * showRecovery, continueFlow or startRecovery.
     */
    private NotificationItem state;
    protected CustomApplication app;
    /**
     * Receives the SEEN and CLICKED status events and onItemOpened calls; it is assigned outside
     * this class.
     */
    NotificationListener navigator;
    /**
     * Static gate read by shouldContinue; enableFlow sets it from the parity of guardCounter plus
     * 37, while enableFlowAlt always sets it to true.
     */
    private static boolean flowEnabled = true;
    private List<String> keys;

    /**
     * Runs when the collapse animation started by openScreen ends, so the list refresh happens
     * only after the card has visibly closed.
     */
    static void onCollapsed(PasswordRecoveryPresenter presenter) {
        int i = guardValue + 31;
        guardCounter = i % 128;
        int i1 = i % 2;
        presenter.refreshView();
        int i2 = guardCounter + 121;
        guardValue = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) != 1) {
            try {
                int i3 = 33 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Sets up the view and session before initialize runs; both parity branches make the same
     * three calls in the same order.
     */
    public void bind(PasswordRecoveryView view) {
        int i = guardValue + 63;
        guardCounter = i % 128;
        if ((i % 2 != 0 ? 89 : 83) != 89) {
            this.view = view;
            session = app.getSession();
            initialize();
        } else {
            try {
                this.view = view;
                session = app.getSession();
                initialize();
            } catch (Exception e) {
                throw e;
            }
            try {
                ((PasswordRecoveryPresenter) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * CLICKED is reported before any branching, so it is sent even when a non-TASK, non-SALES item
     * only collapses the card.
     */
    public void startRecovery() {
        navigator.onStatusChanged(NotificationEvent.Status.CLICKED);
        if (this.state.getType() == NotificationView.Type.TASK) {
            openScreen();
            // Items carrying flag 285 have their value cleared before the link is opened.
            if ((this.state.hasFlag(285) ? 49 : 93) == 49) {
                int i = guardCounter + 35;
                guardValue = i % 128;
                if (i % 2 == 0) {
                    this.state.setValue("");
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    this.state.setValue("");
                }
            }
            // The action id is compared with two decoded ids, and a match with either one calls
            // onItemOpened; the decode offsets come from platform ViewConfiguration values.
            if (!decodeString(new char[]{}, ViewConfiguration.getTouchSlop() >> 8).intern()
                    .equals(this.state.getAction().getId())) {
                NotificationItem item = this.state;
                if (decodeString(new char[]{}, ViewConfiguration.getMaximumDrawingCacheSize() >> 24).intern()
                        .equals(item.getAction().getId())) {
                    navigator.onItemOpened(this.state);
                }
            } else {
                navigator.onItemOpened(this.state);
            }
            // The three entries travel with the link into LinkNavigator, together with the
            // activity's content root view, as the navigation parameters.
            Map<String, String> hashMap = new HashMap<>();
            char[] chars = {};
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // The offset is the sign of the scroll friction minus one, so a positive friction
            // gives 1 minus 1, which is 0.
            hashMap.put(decodeString(chars, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1).intern(),
                    this.state.getAction().getId());
            hashMap.put(decodeString(new char[]{}, ViewConfiguration.getScrollBarSize() >> 8).intern(), this.state.getAction().getLabel());
            // resolveOpacity returns its first argument when both arguments are equal, so this
            // offset is 0.
            hashMap.put(decodeString(new char[]{}, Drawable.resolveOpacity(0, 0)).intern(), session.getIdentifier());
            LinkNavigator.open((BaseLoggedActivity) host, this.state.getLink(), this.state.getTitle(), R.id.info_container,
                    getActivity().getWindow().getDecorView().findViewById(android.R.id.content), hashMap);
        } else {
            // A SALES item with a supported link opens that link and returns, unless the link
            // equals the decoded string, case-insensitively; every other case, including that
            // match, only collapses the card.
            salesLink: {
                if ((this.state.getType() == NotificationView.Type.SALES ? 65 : 39) != 39
                        && LinkChecker.isSupported(this.state.getLink())) {
                    int i = guardCounter + 53;
                    guardValue = i % 128;
                    if ((i % 2 == 0 ? 19 : 9) != 19) {
                        NotificationItem item = this.state;
                        // lastIndexOf on an empty string finds nothing and returns -1, so adding 1
                        // gives offset 0.
                        if (decodeString(new char[]{}, TextUtils.lastIndexOf("", '0', 0) + 1).intern()
                                .equalsIgnoreCase(item.getLink())) {
                            break salesLink;
                        }
                    } else {
                        NotificationItem item = this.state;
                        if (decodeString(new char[]{}, TextUtils.lastIndexOf("", 'M', 1) + 0).intern()
                                .equalsIgnoreCase(item.getLink())) {
                            break salesLink;
                        }
                    }
                    openScreen();
                    LinkNavigator.open((BaseLoggedActivity) host, this.state.getLink(), this.state.getTitle(), R.id.info_container,
                            getActivity().getWindow().getDecorView().findViewById(android.R.id.content), new HashMap());
                    return;
                }
            }
            openScreen();
        }
    }

    /**
     * After cancel, the adapter is refreshed only if the view still has a RecyclerView, so a null
     * list is skipped.
     */
    private void refreshView() {
        int i = guardCounter + 125;
        guardValue = i % 128;
        int i1 = i % 2;
        int i2 = 1;
        RecyclerView data;
        if ((i1 == 0 ? 0 : 1) != 0) {
            cancel();
            data = view.getRecyclerView();
            if ((data != null ? 0 : i2) == 0) {
                ((CardListAdapter) data.setTextAccentColor()).refresh(Integer.valueOf(6));
            }
        } else {
            cancel();
            data = view.getRecyclerView();
            int i3;
            try {
                int i4 = 27 / 0;
                i3 = data != null ? 30 : 66;
            } catch (Throwable e) {
                throw e;
            }
            if (i3 == 30) {
                ((CardListAdapter) data.setTextAccentColor()).refresh(Integer.valueOf(6));
            }
        }
        try {
            int i3 = guardCounter + 77;
            guardValue = i3 % 128;
            int i4 = i3 % 2;
            return;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Collapses with the same first two arguments that showRecovery passes to expand, and hands
     * the list refresh to onCollapsed through the animation listener.
     */
    private void openScreen() {
        view.collapse(400, 0, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                PasswordRecoveryPresenter.onCollapsed(PasswordRecoveryPresenter.this);
            }
        });
        int i = guardValue + 47;
        guardCounter = i % 128;
        int i1 = i % 2;
    }

    @Override
    protected List<String> getKeys() {
        // Built once on first call as a single decoded key, and later calls return the same cached
        // list.
        if ((this.keys == null ? 23 : 73) != 73) {
            int i = guardCounter + 93;
            guardValue = i % 128;
            int i1 = i % 2;
            this.keys = Arrays.asList(new String[]{decodeString(new char[]{}, -1 - TextUtils.indexOf("", '0', 0, 0)).intern()});
            int i2 = guardCounter + 17;
            guardValue = i2 % 128;
            int i3 = i2 % 2;
        }
        List<String> list = this.keys;
        int i = guardValue + 15;
        guardCounter = i % 128;
        if ((i % 2 != 0 ? 7 : 31) != 31) {
            try {
                int i1 = 78 / 0;
                return list;
            } catch (Throwable e) {
                throw e;
            }
        }
        return list;
    }

    /**
     * Only stores the item; nothing is redrawn until showRecovery runs.
     */
    public void setState(NotificationItem state) {
        int i = guardValue + 55;
        guardCounter = i % 128;
        int i1 = i % 2;
        this.state = state;
        int i2 = guardCounter + 105;
        guardValue = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * The banner is reset before its text is set and shown, so text from an earlier item does not
     * carry over, and SEEN is reported before continueFlow can also report CLICKED.
     */
    public void showRecovery() {
        int i = guardValue + 65;
        guardCounter = i % 128;
        int i1 = i % 2;
        view.resetBanner();
        view.setBannerText(this.state.getText());
        view.showBanner();
        view.expand(400, 0);
        navigator.onStatusChanged(NotificationEvent.Status.SEEN);
        continueFlow();
        int i2 = guardValue + 65;
        guardCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 19 : 56) != 56) {
            try {
                ((PasswordRecoveryPresenter) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Proceeds only when shouldContinue returns true; the steps then run as clear value,
     * startRecovery and enableFlow, so flowEnabled is updated after the item has been opened.
     */
    public void continueFlow() {
        int i = guardValue + 47;
        guardCounter = i % 128;
        if (i % 2 != 0) {
            boolean proceed = shouldContinue();
            int i1;
            try {
                ((PasswordRecoveryPresenter) null).superHashCode();
                i1 = proceed ? 65 : 86;
            } catch (Throwable e) {
                throw e;
            }
            if (i1 == 86) {
                return;
            }
        } else if ((shouldContinue() ? 19 : 83) != 19) {
            return;
        }
        applyTheme();
        startRecovery();
        enableFlow();
        int i1 = guardValue + 105;
        guardCounter = i1 % 128;
        int i2 = i1 % 2;
    }

    /**
     * True needs a logged-in session, the flag test picked by parity and flowEnabled; the flag
     * test is either that flag 9682 is absent or that flag 285 is present.
     */
    private boolean shouldContinue() {
        int i = checkSession() ? 99 : 81;
        boolean result = false;
        if (i == 99) {
            int i1 = guardCounter + 93;
            guardValue = i1 % 128;
            if ((i1 % 2 == 0 ? (this.state.hasFlag(9682) ? 0 : 1) == 0 : this.state.hasFlag(285))
                    && flowEnabled) {
                int i2 = guardValue + 41;
                guardCounter = i2 % 128;
                // Even with every condition met, the result is true only when guardValue plus 41
                // is even.
                if ((i2 % 2 != 0 ? 0 : 1) != 1) {
                    return result;
                }
                return true;
            }
        }
        int i1;
        try {
            i1 = guardCounter;
        } catch (Exception e) {
            throw e;
        }
        int i2 = i1 + 67;
        int i3 = i2 % 128;
        try {
            guardValue = i3;
        } catch (Exception e) {
            throw e;
        }
        int i4 = i2 % 2;
        return result;
    }

    /**
     * The result is only what SessionChecker reports; the counter updates do not change it.
     */
    public boolean checkSession() {
        int i = guardCounter + 97;
        guardValue = i % 128;
        int i1 = i % 2;
        boolean loggedIn = SessionChecker.isLoggedIn();
        int i2;
        try {
            int i3 = guardCounter + 51;
            guardValue = i3 % 128;
            i2 = i3 % 2 == 0 ? 1 : 0;
        } catch (Exception e) {
            throw e;
        }
        if (i2 != 0) {
            try {
                int i3 = 0 / 0;
                return loggedIn;
            } catch (Throwable e) {
                throw e;
            }
        }
        return loggedIn;
    }

    /**
     * Despite its name, this can clear flowEnabled: an odd guardCounter plus 37 stores false.
     */
    public static void enableFlow() {
        int i = guardCounter + 37;
        guardValue = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 0) {
            flowEnabled = true;
        } else {
            flowEnabled = false;
        }
    }

    public static void enableFlowAlt() {
        try {
            int i = guardCounter + 19;
            guardValue = i % 128;
            int i1 = i % 2;
        } catch (Exception e) {
            throw e;
        }
        flowEnabled = true;
        int i = guardCounter + 65;
        guardValue = i % 128;
        int i1 = i % 2;
    }

    /**
     * Clears the item's value to an empty string, the same step startRecovery takes for flag 285.
     */
    private void applyTheme() {
        int i = guardValue + 75;
        guardCounter = i % 128;
        int i1 = i % 2;
        this.state.setValue("");
        int i2 = guardValue + 117;
        guardCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    // Decodes an encrypted string; the first four decoded chars are a seed and are dropped
    private static String decodeString(char[] chars, int offset) {
        try {
            int i1 = guardCounter + 69;
            guardValue = i1 % 128;
            char[] decoded;
            int index;
            Exception e;
            // One branch starts unmixing at index 4 and the other at 5; in the second, character 4
            // stays as StringDecoder returned it.
            if ((i1 % 2 == 0 ? 62 : 0) != 62) {
                long l;
                try {
                    l = decodeKey;
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
                try {
                    decoded = StringDecoder.decode(l, chars, offset);
                    index = 4;
                } catch (Exception e1) {
                    throw e1;
                }
            } else {
                decoded = StringDecoder.decode(decodeKey, chars, offset);
                index = 5;
            }
            while (true) {
                if ((index < decoded.length ? 0 : 1) == 1) {
                    return new String(decoded, 4, decoded.length - 4);
                }
                int i3 = guardValue + 29;
                guardCounter = i3 % 128;
                int i4 = i3 % 2;
                // Each character from index 4 on is XORed with one of the first four characters
                // and with its distance from index 4 times decodeKey; for example, index 6 uses
                // character 2 and 2 times decodeKey.
                long l = decoded[index] ^ decoded[index % 4];
                long l1 = index - 4;
                try {
                    decoded[index] = (char) (int) (l1 * decodeKey ^ l);
                    index++;
                } catch (Exception e1) {
                    e = e1;
                    break;
                }
            }
            throw e;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Declared to return RuntimeException so that callers can write throw rethrow(...) and the
        // compiler treats the path as ending there.
        throw (T) thrown;
    }

    /**
     * The card view supplies the list and banner controls, and gets expand and collapse from
     * ExpandableCardView.Expandable.
     */
    public interface PasswordRecoveryView extends ExpandableCardView.Expandable {
        RecyclerView getRecyclerView();

        void resetBanner();

        void showBanner();

        void setBannerText(String text);
    }

    /**
     * Returns the hash code from the superclass implementation, bypassing any override in this
     * class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
