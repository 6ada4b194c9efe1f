package br.com.daldadex.sdk.android.payment.core.presentation.error;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import br.com.daldadex.sdk.android.payment.core.R;
import br.com.daldadex.sdk.android.payment.core.infrastructure.client.PaymentClient;
import br.com.daldadex.sdk.android.payment.core.infrastructure.log.Logger;
import br.com.daldadex.sdk.android.payment.core.infrastructure.operation.OperationError;
import br.com.daldadex.sdk.android.payment.core.presentation.AbstractPaymentBaseFragment;

/**
 * Payment Error Helper.
 */
public interface PaymentErrorHelper {

    /**
     * Error Screen.
     *
     * <p>
     * A class that represents an error screen showed by the SDK.
     * </p>
     *
     * Usage: Call startErrorScreen to launch a error screen.
     * Call saveInstanceState and restoreInstanceState from the screen that uses ErrorScreen, using the Android Lifecycle.
     *
     * About the error screen:
     * Only one Error Screen is allowed at same time.
     * When a error screen is launched, this class "locks" and will not allow startErrorScreen.
     *
     */
    class ErrorScreen {

        private static int stateA = 0;
        private static int stateB = 1;

        private static char[] charTable = {};
        private static boolean useTableDecode = true;
        private static boolean useIndexDecode = true;
        private static int key = 131 - 64;

        static final String RESULT_RETRY = "RESULT_RETRY";
        static final String RESULT_HOME = "RESULT_HOME";
        static final String RESULT_PREVIOUS = "RESULT_PREVIOUS";
        static final String RESULT_WALLET = "RESULT_WALLET";

        static final String STATE_AVAILABLE = "OPS_STATE_AVAILABLE";

        private boolean checkSession = true;

        // At the beginning is always available
        private boolean available = true;

        private final String errorTitle;

        /**
         * Default constructor with check session.
         *
         * @param errorTitle  the error title are showed on the error screen.
         */
        public ErrorScreen(final String errorTitle) {
            this.errorTitle = errorTitle;
            this.available = true;
            this.checkSession = true;
        }

        /**
         * Default constructor.
         *
         * @param errorTitle  the error title are showed on the error screen.
         * @param checkSession determines to check the session
         */
        public ErrorScreen(final String errorTitle, final boolean checkSession) {
            this.errorTitle = errorTitle;
            this.available = true;
            this.checkSession = checkSession;
        }

        /**
         * Default constructor.
         *
         */
        public ErrorScreen() {
            this(null);
        }

        /**
         * Default constructor.
         *
         * @param checkSession determines to check the session
         */
        public ErrorScreen(final boolean checkSession) {
            this(null, checkSession);
        }

        /**
         * Restore the state of this object and the runtime flag.
         *
         * @param savedInstanceState to restore.
         */
        public void restoreInstanceState(Bundle savedInstanceState) {
            int i = stateA + 111;
            stateB = i % 128;
            if (i % 2 == 0) {
                int x = 89 / 0;
                if (savedInstanceState == null) {
                    return;
                }
            } else if (savedInstanceState == null) {
                return;
            }

            String str = decodeString(new byte[]{}, null, null, 127 - (ViewConfiguration.getTapTimeout() >> 16)).intern();
            this.available = savedInstanceState.getBoolean(str, this.available);
            int j = stateB + 75;
            stateA = j % 128;
        }

        /**
         * Save the state of this object and the runtime flag.
         *
         * @param outState to save.
         */
        public void saveInstanceState(Bundle outState) {
            int i = stateB + 27;
            stateA = i % 128;
            if (outState == null)
                return;

            int j = stateA + 95;
            stateB = j % 128;
            boolean ok = (j % 2) == 0;
            String key = (ok)
                    ? decodeString(new byte[]{}, null, null, KeyEvent.getMaxKeyCode() / 92 + 115)
                    : decodeString(new byte[]{}, null, null, 127 - (KeyEvent.getMaxKeyCode() >> 16));
            outState.putBoolean(key.intern(), this.available);
        }

        /**
         * Check session.
         *
         * @return check session
         */
        public boolean isCheckSession() {
            int i = stateB + 7;
            stateA = i % 128;
            boolean sessionCheckFlag = checkSession;
            int j = stateA + 13;
            stateB = j % 128;
            if (j % 2 == 0) {
                int x = 51 / 0;
            }
            return sessionCheckFlag;
        }

        /**
         * Sets the session check.
         *
         * @param checkSession Disable the check session.
         */
        public void setCheckSession(boolean checkSession) {
            int i = stateA + 13;
            stateB = i % 128;
            this.checkSession = checkSession;
            int j = stateB + 91;
            stateA = j % 128;
            if (j % 2 != 0) {
                int x = 84 / 0;
            }
        }

        /**
         * Availability.
         *
         * @return flag that represents the availability.
         */
        public boolean isAvailable() {
            int i = stateB + 7;
            stateA = i % 128;
            boolean availability = this.available;
            if (i % 2 != 0) {
                ((Object) null).hashCode();
            }
            return availability;
        }

        /**
         * Sets the availability.
         *
         * @param available to set.
         */
        public void setAvailable(boolean available) {
            int i = stateA + 69;
            stateB = i % 128;
            this.available = available;
            int j = stateA + 9;
            stateB = j % 128;
            if (j % 2 == 0) {
                ((Object) null).hashCode();
            }
        }

        /**
         * Busy.
         *
         * @return flag that represents if the Error Screen is locked (not available).
         */
        public boolean isBusy() {
            int i = stateA + 117;
            stateB = i % 128;
            boolean busy;
            if (i % 2 == 0) {
                busy = false | this.available;
            } else {
                busy = !available;
            }
            int j = stateB + 103;
            stateA = j % 128;
            return busy;
        }

        /**
         * Start Error Screen.
         *
         * @param baseFragment to set
         * @param errorTextResId to set
         * @param paymentError to set
         * @return a flag that represents if the Error Screen started
         */
        public boolean startErrorScreen(final AbstractPaymentBaseFragment baseFragment, final Integer errorTextResId, final PaymentError paymentError) {
            int i = stateB + 97;
            stateA = i % 128;
            boolean result = startErrorScreen(baseFragment.getActivity(), errorTextResId, paymentError);
            int j = stateA + 107;
            stateB = j % 128;
            return result;
        }

        /**
         * Start Error Screen.
         *
         * @param activity to set
         * @param errorTextResId to set
         * @param paymentError to set
         * @return a flag that represents if the Error Screen started
         */
        public boolean startErrorScreen(final Activity activity, final Integer errorTextResId, final PaymentError paymentError) {
            int i = stateA + 31;
            stateB = i % 128;
            if ((available)) {
                Intent errorIntent = getIntent(activity, errorTextResId, paymentError);
                activity.startActivityForResult(errorIntent, 1);
                available = false;
                int j = stateA + 97;
                stateB = j % 128;
                if (j % 2 == 0) {
                    int x = 40 / 0;
                }
                return true;
            }
            return false;
        }

        private Intent getIntent(final Context context, Integer errorTextResId, PaymentError paymentError) {
            int i = stateB + 71;
            stateA = i % 128;
            if (i % 2 != 0) {
                ((Object) null).hashCode();
            }
            if (errorTextResId == null) {
                errorTextResId = -1;
                Logger.logWarning(PaymentErrorHelper.class.getSimpleName(),
                        decodeString(new byte[]{}, null, null, TextUtils.indexOf("", "", 0) + 127).intern());
            }
            if (paymentError == null) {
                PaymentError.Builder builder = new PaymentError.Builder(new OperationError(context.getResources().getString(R.string.error_send_retry_available)));
                paymentError = builder.build();
                Logger.logWarning(PaymentErrorHelper.class.getSimpleName(),
                        decodeString(new byte[]{}, null, null, 127 - Color.alpha(0)).intern());
                int j = stateB + 117;
                stateA = j % 128;
            }
            PaymentClient paymentClient = PaymentClient.getInstance();
            String introSessionMessage = paymentClient.getWalletDescription();
            Intent intent = PaymentErrorActivity.getLaunchingIntent(context, introSessionMessage, errorTextResId, paymentError, this.checkSession);
            return intent;
        }

        /**
         * Handle Activity result.
         *
         * <p>
         * This method will call an implementation of ErrorCallback and also set the Error Screen as available.
         * </p>
         *
         * @param resultCode generated in the Error Screen
         * @param errorResultIntent generated in the Error Screen
         * @param errorCallback to set
         */
        public void handleActivityResult(int resultCode, Intent errorResultIntent, final ErrorCallback errorCallback) {
            if (errorCallback == null) {
                return;
            }
            available = true;
            if (errorResultIntent != null && resultCode == Activity.RESULT_OK) {
                int i = stateB + 83;
                stateA = i % 128;
                boolean retry = errorResultIntent.getBooleanExtra(
                        decodeString(new byte[]{}, null, null, 127 - (android.os.Process.myPid() >> 22)).intern(), false);
                boolean home = errorResultIntent.getBooleanExtra(
                        decodeString(new byte[]{}, null, null, 127 - Gravity.getAbsoluteGravity(0, 0)).intern(), false);
                boolean previous = errorResultIntent.getBooleanExtra(
                        decodeString(new byte[]{}, null, null, 127 - TextUtils.indexOf("", "")).intern(), false);
                boolean wallet = errorResultIntent.getBooleanExtra(
                        decodeString(new byte[]{}, null, null, 127 - KeyEvent.getDeadChar(0, 0)).intern(), false);
                if (retry) {
                    int j = stateB + 43;
                    stateA = j % 128;
                    errorCallback.onRetry();
                    return;
                }
                if (home) {
                    int j = stateB + 23;
                    stateA = j % 128;
                    errorCallback.onBackToHome();
                    if (j % 2 != 0) {
                        int x = 48 / 0;
                    }
                    return;
                }
                if (previous) {
                    errorCallback.onBackToPreviousScreen();
                    return;
                }
                if (wallet) {
                    errorCallback.onBackToWallet();
                    return;
                }
                Logger.logError(PaymentErrorHelper.class.getSimpleName(),
                        decodeString(new byte[]{}, null, null, 127 - (ViewConfiguration.getTouchSlop() >> 8)).intern());
            }
        }

        /**
         * Will handle?
         *
         * @param requestCode generated in the Error Screen
         * @return a flag that represents if the ErrorScreen will handle the request.
         */
        public boolean willHandleActivityResult(int requestCode) {
            int i = stateB + 89;
            stateA = i % 128;
            final int ERROR_SCREEN_REQUEST_CODE = 1;
            if (requestCode == ERROR_SCREEN_REQUEST_CODE) {
                return true;
            }
            Logger.logError(PaymentErrorHelper.class.getSimpleName(),
                    decodeString(new byte[]{}, null, null, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 127).intern());
            int j = stateB + 3;
            stateA = j % 128;
            if (j % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return false;
        }

        // Decodes an obfuscated string from the encoded form selected by the static flags.
        private static String decodeString(byte[] bytes, char[] charKeys, int[] intKeys, int mod) {
            char[] table = charTable;
            int offset = key;
            if (useTableDecode) {
                int n = bytes.length;
                char[] arr = new char[n];
                for (int i = 0; i < n; i++) {
                    arr[i] = (char) (table[bytes[n - 1 - i] + mod] - offset);
                }
                return new String(arr);
            }
            if (useIndexDecode) {
                int j = stateB + 13;
                stateA = j % 128;
                int limit = charKeys.length;
                char[] arr = new char[limit];
                for (int i = 0; i < limit; i++) {
                    int k = stateA + 85;
                    stateB = k % 128;
                    arr[i] = (char) (table[charKeys[limit - 1 - i] - mod] - offset);
                }
                String result = new String(arr);
                int k = stateB + 109;
                stateA = k % 128;
                if (k % 2 != 0) {
                    int remainder = 34 / 0;
                }
                return result;
            }
            int length = intKeys.length;
            char[] arr = new char[length];
            for (int i = 0; i < length; i++) {
                int k = stateB + 113;
                stateA = k % 128;
                arr[i] = (char) (table[intKeys[length - 1 - i] - mod] - offset);
            }
            return new String(arr);
        }

    }

    /**
     * Callback that represents an callback interface about the events of the Error Screen.
     */
    interface ErrorCallback {

        /**
         * Event - Retry was clicked.
         */
        void onRetry();

        /**
         * Event - Back to home was clicked.
         */
        void onBackToHome();

        /**
         * Event - Back to previous screen was clicked.
         */
        void onBackToPreviousScreen();

        /**
         * Event - Back to wallet was clicked.
         */
        void onBackToWallet();

    }

}
