/*
 * Inspects and adjusts how views appear to accessibility services. It checks the state of
 * accessibility services, moves focus or sends focus events, sets traversal order and overrides
 * the class name that screen readers report. Traversal order is set through a DelegateRegistry
 * installed as the view's accessibility delegate, which passes each callback on to per-class
 * DelegateCard objects. getExistingDelegate reads the view's current delegate by reflection, so
 * repeated calls reuse the same registry. The class-name helpers instead install their own
 * delegate through ViewCompat, replacing whatever delegate the view had, including a registry.
 * Delayed focus requests go through ChatLeftItemView runnables posted on the view, and all methods
 * are static and update the shared counter fields as they run.
 */
package o;

import app.StringCipher;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.core.view.ViewCompat;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import android.view.accessibility.AccessibilityEvent;

public final class ChatButtonMoreView_ {

    // Control-flow counters, updated on almost every call.
    private static int counterB = 1;
    private static int counterA = 0;

    /**
     * Key passed to StringCipher.decode and also mixed into each remixed char inside decodeString.
     */
    private static long KEY = -6321328764185390326L;

    /**
     * Set when any reflective lookup or read fails; from then on getExistingDelegate returns null
     * at once and never retries.
     */
    private static boolean reflectionFailed;
    // Cached View field that holds the accessibility delegate.
    private static Field delegateField;

    /**
     * View delegate that runs the platform default for each callback and then hands the same host
     * and info to every registered card in insertion order.
     */
    static class DelegateRegistry extends View.AccessibilityDelegate {
        /**
         * Holds at most one card per concrete class, because addCard removes same-class cards
         * before adding.
         */
        private final List<DelegateCard> cards = new ArrayList<>();

        private DelegateRegistry() {}

        // Replaces any card of the same class before adding the new one.
        void addCard(DelegateCard delegate) {
            // Removal goes through the iterator so the list can be changed safely during the scan.
            Iterator<DelegateCard> iterator = cards.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().getClass().equals(delegate.getClass())) {
                    iterator.remove();
                }
            }
            cards.add(delegate);
        }

        @Override
        public void sendAccessibilityEvent(View host, int eventType) {
            super.sendAccessibilityEvent(host, eventType);
            for (DelegateCard r : cards) {
                r.sendAccessibilityEvent(host, eventType);
            }
        }

        @Override
        public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
            // The default runs first, so cards see the node info it produced and may change it.
            super.onInitializeAccessibilityNodeInfo(host, info);
            for (DelegateCard r : cards) {
                r.onInitializeAccessibilityNodeInfo(host, info);
            }
        }
    }

    /**
     * Callback hook with empty defaults; a subclass overrides only what it needs, and its concrete
     * class is the key addCard replaces on.
     */
    static abstract class DelegateCard {
        private DelegateCard() {}

        public void sendAccessibilityEvent(View host, int eventType) {}

        public void onInitializeAccessibilityNodeInfo(final View v, AccessibilityNodeInfo info) {}
    }

    /**
     * Can return true only when the AccessibilityManager reports enabled and isVoiceServiceRunning
     * also returns true; the counter check at the end gates the final value.
     */
    public static boolean isAccessibilityEnabled(Context context) {
        counterA = (counterB + 71) % 128;
        boolean enabled = getAccessibilityManager(context).isEnabled();
        boolean voiceServiceRunning = isVoiceServiceRunning(context);
        boolean result = false;
        if (enabled) {
            counterB = (counterA + 39) % 128;
            if (voiceServiceRunning) {
                counterA = (counterB + 25) % 128;
                if (counterA % 2 == 0) {
                    result = true;
                }
            }
        }
        return result;
    }

    /**
     * Reports whether an enabled spoken-feedback service names one particular settings activity,
     * whose name comes from decodeString.
     */
    public static boolean hasAccessibilityServiceSettings(Context context) {
        boolean result = false;
        Iterator<AccessibilityServiceInfo> iterator;
        try {
            AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService(decodeString(new char[]{}, ViewConfiguration.getJumpTapTimeout() >> 16).intern());
            // Argument 1 is FEEDBACK_SPOKEN, so only enabled services offering spoken feedback are
            // listed; a null manager or list gives false.
            List<AccessibilityServiceInfo> enabledServiceList = accessibilityManager != null ? accessibilityManager.getEnabledAccessibilityServiceList(1) : null;
            if (enabledServiceList == null) {
                return result;
            }
            iterator = enabledServiceList.iterator();
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure before the scan yields false.
            return result;
        }
        counterA = (counterB + 103) % 128;
        try {
            while (iterator.hasNext()) {
                counterA = (counterB + 105) % 128;
                String settingsActivityName = iterator.next().getSettingsActivityName();
                if (counterA % 2 != 0) {
                    boolean empty = TextUtils.isEmpty(settingsActivityName);
                    Object[] array = null;
                    int length = array.length;
                    if (empty) {
                        continue;
                    }
                } else if (TextUtils.isEmpty(settingsActivityName)) {
                    continue;
                }
                // There is no break: every enabled service is checked, and the result is set again
                // on each match.
                if (settingsActivityName.equals(decodeString(new char[]{}, Color.blue(0)).intern())) {
                    counterA = (counterB + 99) % 128;
                    if (counterA % 2 == 0) {
                        result = true;
                    } else {
                        result = false;
                    }
                }
            }
        } catch (Exception e) {
            // A failure mid-scan keeps the result reached so far.
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Fetches the AccessibilityManager through getSystemService, with the service name supplied by
     * decodeString.
     */
    private static AccessibilityManager getAccessibilityManager(Context context) {
        counterA = (counterB + 77) % 128;
        float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
        AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService(decodeString(new char[]{}, fraction > 0.0f ? 1 : (fraction == 0.0f ? 0 : -1)).intern());
        counterB = (counterA + 59) % 128;
        if (counterB % 2 != 0) {
            return accessibilityManager;
        }
        int quotient = 28 / 0;
        return accessibilityManager;
    }

    /**
     * Finds the service that answers a decoded intent action and category, then asks that
     * service's content provider for a status flag. If the provider gives no row, it instead
     * checks whether the service's package is running.
     */
    private static boolean isVoiceServiceRunning(Context context) {
        Intent intent = new Intent(decodeString(new char[]{}, ViewConfiguration.getMinimumFlingVelocity() >> 16).intern());
        boolean result = false;
        intent.addCategory(decodeString(new char[]{}, Color.blue(0)).intern());
        List<ResolveInfo> queryIntentServices = context.getPackageManager().queryIntentServices(intent, 0);
        final ContentResolver contentResolver = context.getContentResolver();
        final List<String> arrayList = new ArrayList<>();
        // Collects the package of every running service, with Integer.MAX_VALUE meaning no cap, to
        // serve as the fallback answer.
        for (ActivityManager.RunningServiceInfo runningServiceInfo : ((ActivityManager) context.getSystemService(decodeString(new char[]{}, android.os.Process.getThreadPriority(0) + 20 >> 6).intern())).getRunningServices(Integer.MAX_VALUE)) {
            counterB = (counterA + 71) % 128;
            arrayList.add(runningServiceInfo.service.getPackageName());
        }
        // Only the first resolved service is consulted.
        Iterator<ResolveInfo> iterator = queryIntentServices.iterator();
        if (!iterator.hasNext()) {
            return false;
        }
        ResolveInfo resolveInfo = iterator.next();
        // The provider URI is built from a decoded prefix, the resolved service's package name and
        // a decoded suffix.
        Cursor query = contentResolver.query(Uri.parse((decodeString(new char[]{}, ViewConfiguration.getKeyRepeatDelay() >> 16).intern()) + resolveInfo.serviceInfo.packageName + (decodeString(new char[]{}, android.os.Process.myTid() >> 22).intern())), null, null, null, null);
        if (query == null) {
            // With no cursor, the answer falls back to whether that package has a running service.
            return arrayList.contains(resolveInfo.serviceInfo.packageName);
        }
        counterA = (counterB + 65) % 128;
        if (counterA % 2 != 0) {
            boolean moveToFirst = query.moveToFirst();
            int quotient = 19 / 0;
            if (!moveToFirst) {
                return arrayList.contains(resolveInfo.serviceInfo.packageName);
            }
        } else if (!query.moveToFirst()) {
            return arrayList.contains(resolveInfo.serviceInfo.packageName);
        }
        // Only the first column of the first row counts; the value 1 means running, and any other
        // value such as 0 or 2 gives false.
        int value = query.getInt(0);
        query.close();
        if (value == 1) {
            result = true;
        }
        counterB = (counterA + 13) % 128;
        if (counterB % 2 == 0) {
            Object[] array = null;
            int length = array.length;
        }
        return result;
    }

    /**
     * Posts a focus request on the view, with a delay of 500 ms or 32637 ms chosen by counter
     * parity.
     */
    public static void requestFocusDelayed(View view) {
        int i = counterA + 11;
        counterB = i % 128;
        if (i % 2 == 0) {
            requestFocusAfter(view, 32637);
        } else {
            requestFocusAfter(view, 500);
        }
        counterB = (counterA + 15) % 128;
    }

    /**
     * Uses a delay of 0 or 1 ms, so focus moves on a later pass of the view's message queue rather
     * than inside the caller.
     */
    public static void requestFocusDelayedShort(View view) {
        counterA = (counterB + 31) % 128;
        requestFocusAfter(view, !(counterA % 2 == 0) ? 1 : 0);
    }

    /**
     * Posts a ChatLeftItemView runnable that calls requestFocus on the view after i milliseconds.
     */
    public static void requestFocusAfter(final View view, int i) {
        int i2 = counterA + 117;
        counterB = i2 % 128;
        if (!(i2 % 2 == 0)) {
            view.postDelayed(ChatLeftItemView.create(view), i);
            return;
        }
        view.postDelayed(ChatLeftItemView.create(view), i);
        Object[] array = null;
        int length = array.length;
    }

    /**
     * A null view is ignored.
     */
    public static void sendFocusEvent(View view) {
        counterA = (counterB + 21) % 128;
        if (!(counterA % 2 == 0)) {
            Object[] array = null;
            int length = array.length;
            if (view == null) {
                return;
            }
        } else if (view == null) {
            return;
        }
        // Below API 21 a focused event is sent; from 21 on, an announcement event is sent and the
        // view is asked for focus.
        if (Build.VERSION.SDK_INT < 21) {
            view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            counterB = (counterA + 57) % 128;
            return;
        }
        view.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT);
        view.requestFocus();
        counterB = (counterA + 107) % 128;
    }

    /**
     * Makes each view follow the one before it in accessibility traversal. For views (a, b, c), b
     * is placed after a and c after b, and fewer than two views does nothing.
     */
    public static void chainTraversalOrder(View... views) {
        counterA = (counterB + 91) % 128;
        if (counterA % 2 != 0) {
            // The minimum API checked here is 21 or 22, depending on counter parity;
            // setTraversalAfter still skips anything below 22 on its own.
            if (Build.VERSION.SDK_INT < 21) {
                return;
            }
        } else if (Build.VERSION.SDK_INT < 22) {
            return;
        }
        counterA = (counterB + 31) % 128;
        if (views.length < 2) {
            return;
        }
        int i = 1;
        while (i < views.length) {
            setTraversalAfter(views[i], views[i - 1]);
            i++;
        }
    }

    /**
     * Every card made here shares one anonymous class, so a second call on the same view replaces
     * the first and the view keeps only its latest predecessor.
     */
    private static void setTraversalAfter(final View view, final View previous) {
        counterA = (counterB + 113) % 128;
        if (Build.VERSION.SDK_INT < 22) {
            return;
        }
        addDelegateCard(view, new DelegateCard() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                // previous is captured and applied on every node-info build, so the order holds
                // each time the node is rebuilt.
                accessibilityNodeInfo.setTraversalAfter(previous);
            }
        });
        counterB = (counterA + 79) % 128;
        if (counterB % 2 == 0) {
            Object[] array = null;
            int length = array.length;
        }
    }

    /**
     * Reuses the view's DelegateRegistry when getExistingDelegate finds one. Otherwise it installs
     * a new registry, which replaces any other delegate the view had, and then adds the card.
     */
    private static void addDelegateCard(View view, DelegateCard delegateCard) {
        DelegateRegistry delegateRegistry;
        if (ViewCompat.hasAccessibilityDelegate(view)) {
            counterB = (counterA + 85) % 128;
            View.AccessibilityDelegate existingDelegate = getExistingDelegate(view);
            if (existingDelegate instanceof DelegateRegistry) {
                counterA = (counterB + 107) % 128;
                delegateRegistry = (DelegateRegistry) existingDelegate;
            } else {
                delegateRegistry = null;
            }
        } else {
            delegateRegistry = null;
        }
        // This also runs once reflection has failed, so each call then installs a fresh, empty
        // registry and earlier cards are dropped.
        if (delegateRegistry == null) {
            delegateRegistry = new DelegateRegistry();
            view.setAccessibilityDelegate(delegateRegistry);
        }
        delegateRegistry.addCard(delegateCard);
        counterB = (counterA + 67) % 128;
    }

    /**
     * Reads the view's current accessibility delegate through a reflected View field, whose name
     * comes from decodeString, and returns null once any reflection step has failed.
     */
    private static View.AccessibilityDelegate getExistingDelegate(View view) {
        counterB = (counterA + 61) % 128;
        if (counterB % 2 == 0) {
            boolean failed = reflectionFailed;
            ((ChatButtonMoreView_) null).superHashCode();
            if (failed) {
                return null;
            }
        } else if (reflectionFailed) {
            return null;
        }
        // The field is looked up only once and cached, and setAccessible lets it be read whatever
        // its access level.
        if (delegateField == null) {
            try {
                delegateField = View.class.getDeclaredField(decodeString(new char[]{}, -1 - MotionEvent.axisFromString("")).intern());
                delegateField.setAccessible(true);
            } catch (Exception e) {
                common.ErrorLogger.log(e, e.getMessage());
                reflectionFailed = true;
                return null;
            }
            counterB = (counterA + 87) % 128;
        }
        try {
            // Returns whatever delegate the view holds, which may be null or of any class.
            return (View.AccessibilityDelegate) delegateField.get(view);
        } catch (Exception e) {
            common.ErrorLogger.log(e, e.getMessage());
            reflectionFailed = true;
            return null;
        }
    }

    /**
     * Installs a new delegate through ViewCompat so that accessibility services report className
     * for the view. It replaces any delegate already present, including a DelegateRegistry with
     * its traversal cards.
     */
    public static void setClassNameOf(View view, final String className) {
        ViewCompat.setAccessibilityDelegate(view, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat nodeInfo) {
                super.onInitializeAccessibilityNodeInfo(view, nodeInfo);
                nodeInfo.setClassName(className);
            }
        });
        counterA = (counterB + 23) % 128;
        if (counterA % 2 == 0) {
            return;
        }
        int quotient = 53 / 0;
    }

    /**
     * Makes accessibility services treat the view as a button, replacing any existing delegate, as
     * setClassNameOf does.
     */
    public static void setButtonClassName(View view) {
        ViewCompat.setAccessibilityDelegate(view, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(final View view, AccessibilityNodeInfoCompat nodeInfo) {
                super.onInitializeAccessibilityNodeInfo(view, nodeInfo);
                if (Build.VERSION.SDK_INT >= 23) {
                    nodeInfo.setClassName(Button.class.getName());
                } else {
                    // Before API 23 the class name is left unchanged; instead, the node's text is
                    // put into a format string resource to form the content description.
                    nodeInfo.setContentDescription(view.getContext().getString(R.string.itausdkcore_speech_button_format, nodeInfo.getText()));
                }
            }
        });
        counterA = (counterB + 123) % 128;
        if (counterA % 2 != 0) {
            ((ChatButtonMoreView_) null).superHashCode();
        }
    }

    // Decodes an obfuscated string constant.
    private static String decodeString(char[] chars, int offset) {
        counterB = (counterA + 31) % 128;
        char[] decoded;
        int i;
        if (counterB % 2 == 0) {
            decoded = StringCipher.decode(KEY, chars, offset);
            i = 3;
        } else {
            decoded = StringCipher.decode(KEY, chars, offset);
            i = 4;
        }
        counterA = (counterB + 63) % 128;
        // Starting at index 3 or 4, chars are remixed with KEY; one branch steps ahead by one
        // char, while the other jumps ahead by 106.
        while (i < decoded.length) {
            counterB = (counterA + 21) % 128;
            if (counterB % 2 == 0) {
                long mixed = decoded[i] ^ decoded[i % 4];
                decoded[i] = (char) ((i - 4) * KEY ^ mixed);
                i++;
                continue;
            }
            decoded[i] = (char) ((decoded[i] | decoded[i - 2]) % ((i >> 3) - KEY));
            i += 106;
        }
        // The first four chars are dropped, so the decoded array must hold at least four.
        return new String(decoded, 4, decoded.length - 4);
    }

    private int superHashCode() {
        return super.hashCode();
    }

    /**
     * Private constructor, so the class is used only through its static methods.
     */
    private ChatButtonMoreView_() {
    }
}
