/*
 * Pulls a Uri out of incoming intents whose action matches one of three fixed actions, tests
 * strings and Uris against fixed prefix and substring rules, and asks for a fixed pair of runtime
 * permissions. Every fixed string comes from decode, which reads decodeKey, so the static block
 * sets that key before building REQUIRED_PERMISSIONS. extractUri hands matching intents to
 * readUri, and requestPermissions may show a snackbar through showRationale before it asks.
 * flowSeed and flowState are static, rewritten on most calls, and kept in 0..127 by the modulo.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import support.PermissionUtils;

public final class IntentUriHelper {
    // Counters that drive the inserted branch checks
    private static int flowSeed;
    /**
     * Mixed into every character decode produces; it is zero until initDecodeKey runs, so it must
     * be set before any decode call.
     */
    private static long decodeKey;
    /**
     * Two permission names built once in the static block and passed together to both the check
     * and the request in requestPermissions.
     */
    public static final String[] REQUIRED_PERMISSIONS;
    private static int flowState;

    static {
        flowState = 1;
        // Runs before the array below is built because decode reads decodeKey.
        initDecodeKey();
        REQUIRED_PERMISSIONS = new String[]{decode(new char[]{}, KeyEvent.normalizeMetaState(0) + 42013).intern(),
                decode(new char[]{}, 60397 - Color.blue(0)).intern()};
        int i = flowSeed + 51;
        flowState = i % 128;
    }

    /**
     * Returns readUri's result when the intent's action equals any of three decoded action
     * strings; a null intent or any other action gives Uri.EMPTY. Each comparison calls equals on
     * the constant, so a null action raises no exception and falls through to Uri.EMPTY.
     */
    public static Uri extractUri(Intent intent) {
        int i = flowState + 81;
        flowSeed = i % 128;
        if (intent != null) {
            String action = intent.getAction();
            if (decode(new char[]{}, TextUtils.getOffsetBefore("", 0) + 48947).intern().equals(action)) {
                return readUri(intent);
            }
            int step = flowState + 125;
            flowSeed = step % 128;
            if (decode(new char[]{}, KeyEvent.keyCodeFromString("") + 37957).intern().equals(intent.getAction())
                    || decode(new char[]{}, Color.alpha(0) + 55439).intern().equals(intent.getAction())) {
                return readUri(intent);
            }
        }
        Uri uri = Uri.EMPTY;
        int step = flowState + 117;
        flowSeed = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return uri;
    }

    /**
     * Prefers the intent's data Uri, then a Uri parcelable extra under a decoded key, and returns
     * Uri.EMPTY when neither is set, so callers get Uri.EMPTY rather than null.
     */
    private static Uri readUri(Intent intent) {
        if (intent.getData() != null) {
            return intent.getData();
        }
        if (intent.getExtras() != null) {
            Uri uri = (Uri) intent.getExtras().getParcelable(decode(new char[]{}, (ViewConfiguration.getScrollBarSize() >> 8) + 23773).intern());
            if (uri != null) {
                int i = flowSeed + 45;
                flowState = i % 128;
                if (i % 2 == 0) {
                    int trap = 38 / 0;
                }
                return uri;
            }
        }
        Uri uri = Uri.EMPTY;
        int i = flowState + 95;
        flowSeed = i % 128;
        return uri;
    }

    /**
     * context must be an Activity, since it is cast without a check. When
     * PermissionUtils.anyGranted returns false the permissions are requested at once with request
     * code 5; otherwise a rationale snackbar is shown on view first and the same request with the
     * same code follows.
     */
    public static void requestPermissions(Context context, View view) {
        int i = flowSeed + 67;
        flowState = i % 128;
        Activity activity;
        String[] permissions;
        if (i % 2 == 0) {
            activity = (Activity) context;
            permissions = REQUIRED_PERMISSIONS;
            boolean rationale = PermissionUtils.anyGranted(activity, permissions);
            int trap = 49 / 0;
            if (!rationale) {
                PermissionRequester.request(activity, permissions, 5);
                return;
            }
        } else {
            activity = (Activity) context;
            permissions = REQUIRED_PERMISSIONS;
            if (!PermissionUtils.anyGranted(activity, permissions)) {
                PermissionRequester.request(activity, permissions, 5);
                return;
            }
        }
        int step = flowState + 49;
        flowSeed = step % 128;
        showRationale(view);
        if (step % 2 != 0) {
            ((IntentUriHelper) null).hashCode();
        }
        PermissionRequester.request(activity, permissions, 5);
    }

    /**
     * Looks up the app-settings message from view's resources and shows it on that view as a
     * snackbar in the SPLASH style.
     */
    private static void showRationale(View view) {
        int i = flowState + 81;
        flowSeed = i % 128;
        String message = view.getResources().getString(R.string.transfer_receipt_details_activity_msg_app_settings);
        SnackbarStyle style = SnackbarStyle.SPLASH;
        SnackbarHelper.show(view, message, style);
        int step = flowSeed + 99;
        flowState = step % 128;
    }

    /**
     * A null value gives false; otherwise the result is true only when value starts with the
     * decoded prefix.
     */
    public static boolean hasKnownPrefix(String value) {
        int i = flowState + 115;
        flowSeed = i % 128;
        boolean result = false;
        if (value != null && value.startsWith(decode(new char[]{}, 21910 - TextUtils.indexOf("", '0')).intern())) {
            int step = flowState + 29;
            flowSeed = step % 128;
            result = true;
        }
        return result;
    }

    /**
     * Rejects a null uri or one whose path is null or empty. For the rest, a type equal to the
     * decoded constant is accepted outright; otherwise value must be non-null and must not contain
     * the decoded substring, so a null value with any other type gives false.
     */
    public static boolean isAcceptedUri(Uri uri, String value, String type) {
        if (uri != null) {
            int i = flowState + 97;
            flowSeed = i % 128;
            if (uri.getPath() != null && !uri.getPath().isEmpty()) {
                if (decode(new char[]{}, 48946 - TextUtils.indexOf("", '0')).intern().equals(type)) {
                    return true;
                }
                if (value != null) {
                    int step = flowState + 25;
                    flowSeed = step % 128;
                    if (!value.contains(decode(new char[]{}, View.MeasureSpec.getMode(0) + 65257).intern())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    // Decodes an obfuscated string with the given key
    private static String decode(char[] chars, int key) {
        int step = flowSeed + 63;
        flowState = step % 128;
        // The output has the input's length; each character is combined with its index times key
        // and with decodeKey, then narrowed to a char.
        char[] result = new char[chars.length];
        int i = 0;
        while (i < chars.length) {
            int branch = flowSeed + 53;
            flowState = branch % 128;
            if (branch % 2 != 0) {
                result[i] = (char) (int) (chars[i] ^ i * key ^ decodeKey);
                i++;
            } else {
                result[i] = (char) (int) ((chars[i] & i * key) - decodeKey);
                i += 72;
            }
        }
        String text = new String(result);
        int last = flowState + 31;
        flowSeed = last % 128;
        if (last % 2 != 0) {
            int trap = 66 / 0;
        }
        return text;
    }

    /**
     * Called from the static block; decode output depends on this value, so changing it changes
     * every decoded string.
     */
    static void initDecodeKey() {
        decodeKey = 284936568631541427L;
    }
}
