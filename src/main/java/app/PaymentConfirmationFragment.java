/*
 * Drives a payment confirmation screen. When it resumes, it runs the base resume and, if
 * accessibility is on, sends focus to the loading layout. setupMessage shows the toolbar, shows
 * the tab bar after a short delay, picks one of two message texts from a boolean argument and
 * installs a back-key listener. Leaving the screen, by the back key or by onStop, starts the home
 * activity on its start destination and finishes the current activity, unless markNavigatingHome
 * ran first, in which case onStop only clears that flag. Two static counters are rewritten on most
 * calls, and their parity picks between branches.
 */
package app;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import br.com.daldadex.pf.ui.view.tabbar.TabBarView;

import java.util.Arrays;
import java.util.List;
import androidx.core.view.ViewCompat;


public class PaymentConfirmationFragment extends BaseFragment {

    public static final String DEFAULT_VALUE = null;

    // Counters that drive the parity branches throughout this class.
    private static int counterB = 1;
    /**
     * Each update adds a constant to the other counter and takes the result mod 128, so both stay
     * in 0..127; for example counterB 1 plus 123 gives counterA 124.
     */
    private static int counterA = 0;

    /**
     * decodeString reads this table and cipherKey. The two flags pick which input array
     * decodeString reads, and no shown code changes them.
     */
    private static char[] cipherTable = { };
    private static int cipherKey = 119;
    private static boolean useCharArray = true;
    private static boolean useByteArray = true;

    TooltipHandle tooltipHandle;

    /**
     * Set by markNavigatingHome; onStop reads it and resets it, so only the next stop skips the
     * home redirect.
     */
    boolean navigatingHome = false;

    RelativeLayout loadingLayout;
    TextView messageView;

    void setupMessage() {
        setToolbarVisibility(View.VISIBLE);
        showTabBarDelayed();

        Bundle args = getArguments();
        // Assumes arguments were supplied, since getArguments can return null and isEmpty would
        // then throw.
        int hasIdentifier = !args.isEmpty() ? 1 : 0;
        if (hasIdentifier == 1) {
            int c = counterA + 3;
            counterB = c % 128;
            // The argument key comes from decodeString. A missing key falls back to false, which
            // selects the second text pair below.
            boolean isOf = args.getBoolean(decodeString(new byte[] {}, null, null, MotionEvent.axisFromString("") + 128).intern(), false);
            // The text and its content description are always set as a pair, so screen readers
            // hear the same choice that is shown.
            if (!Boolean.valueOf(isOf).booleanValue()) {
                int c1 = counterB + 111;
                counterA = c1 % 128;
                messageView.setText(R.string.payment_confirmation_fragment_text_2);
                messageView.setContentDescription(getContext().getText(R.string.payment_confirmation_fragment_content_description_2));
                int c2 = counterA + 47;
                counterB = c2 % 128;
            } else {
                messageView.setText(R.string.payment_confirmation_fragment_text);
                messageView.setContentDescription(getContext().getText(R.string.payment_confirmation_fragment_content_description));
            }
        }

        // Runs last so the key listener is attached to the view after its message is set.
        setupBackKey();
    }

    private void showTabBarDelayed() {
        int c = counterB + 123;
        counterA = c % 128;
        TabBarView tabBarView;
        if (c % 2 != 0) {
            tabBarView = br.com.daldadex.pf.ui.activity.BaseLoggedActivity.getTabBarView(getActivity());
            // Throws ArithmeticException on this path.
            int trap = 99 / 0;
            if (tabBarView == null) {
                int c1 = counterA + 13;
                counterB = c1 % 128;
                return;
            }
        } else {
            tabBarView = br.com.daldadex.pf.ui.activity.BaseLoggedActivity.getTabBarView(getActivity());
            if (tabBarView == null) {
                int c1 = counterA + 13;
                counterB = c1 % 128;
                return;
            }
        }
        TabBarView tabBar = tabBarView;
        // The Handler is bound to the calling thread's looper, and tabBar is captured so show runs
        // 100 ms later on that thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                tabBar.show();
            }
        }, 100L);
        int c1 = counterA + 13;
        counterB = c1 % 128;
    }

    /**
     * Call this before navigating away on purpose. The flag stops onStop from redirecting to home,
     * and tooltipHandle must be non-null here.
     */
    public void markNavigatingHome() {
        int c = counterA + 45;
        counterB = c % 128;
        this.navigatingHome = true;
        tooltipHandle.dismiss();
        int c1 = counterA + 19;
        counterB = c1 % 128;
    }

    private void setToolbarVisibility(int visibility) {
        int c = counterB + 67;
        counterA = c % 128;
        // A missing toolbar is tolerated, and the visibility change is simply skipped.
        Toolbar toolbar = baseActivity().getToolbar();
        if (toolbar != null) {
            toolbar.setVisibility(visibility);
        }
        int c1 = counterA + 117;
        counterB = c1 % 128;
    }

    @Override
    public void onResume() {
        int c = counterA + 51;
        counterB = c % 128;
        if (c % 2 == 0) {
            super.onResume();
            showLoadingIfNeeded();
            // Throws NullPointerException on this path.
            ((PaymentConfirmationFragment) null).superHashCode();
        } else {
            super.onResume();
            showLoadingIfNeeded();
        }
        int c1 = counterB + 93;
        counterA = c1 % 128;
    }

    @Override
    public void onStop() {
        int c = counterB + 105;
        counterA = c % 128;
        if (c % 2 != 0) {
            boolean nth = this.navigatingHome;
            // Throws ArithmeticException on this path.
            int trap = 48 / 0;
            if (!nth) {
                br.com.daldadex.pf.ui.activity.HomeActivity_.intent(getContext()).menuItem(HomeNavigationSource.Destination.INICIO.getValue()).flags(268468224).start();
                getActivity().finish();
            } else {
                this.navigatingHome = false;
            }
        } else if (!this.navigatingHome) {
            br.com.daldadex.pf.ui.activity.HomeActivity_.intent(getContext()).menuItem(HomeNavigationSource.Destination.INICIO.getValue()).flags(268468224).start();
            getActivity().finish();
        } else {
            this.navigatingHome = false;
        }
        // The base onStop runs after the redirect decision in every branch.
        super.onStop();
        int c1 = counterB + 83;
        counterA = c1 % 128;
    }

    private void setupBackKey() {
        int c = counterB + 21;
        counterA = c % 128;
        if (c % 2 != 0) {
            View view = getView();
            // Throws NullPointerException on this path.
            ((PaymentConfirmationFragment) null).superHashCode();
            if (view == null) {
                int c1 = counterB + 69;
                counterA = c1 % 128;
                return;
            }
        } else if (getView() == null) {
            int c1 = counterB + 69;
            counterA = c1 % 128;
            return;
        }
        // The view must be focusable in touch mode and hold focus, or the key listener below would
        // never receive the back key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-up of back is handled, so one press triggers one redirect.
                // Returning true consumes it, and other keys return false so normal handling
                // continues.
                if ((event.getAction() == KeyEvent.ACTION_UP) && keyCode == KeyEvent.KEYCODE_BACK) {
                    br.com.daldadex.pf.ui.activity.HomeActivity_.intent(getContext()).menuItem(HomeNavigationSource.Destination.INICIO.getValue()).flags(268468224).start();
                    getActivity().finish();
                    return true;
                }
                return false;
            }
        });
        int c1 = counterB + 69;
        counterA = c1 % 128;
    }

    private void showLoadingIfNeeded() {
        int c = counterA + 47;
        counterB = c % 128;
        boolean enabled;
        if (c % 2 != 0) {
            enabled = AccessibilityHelper.isAccessibilityEnabled(getContext());
        } else {
            enabled = AccessibilityHelper.isAccessibilityEnabled(getContext());
            // Throws NullPointerException on this path.
            ((PaymentConfirmationFragment) null).superHashCode();
        }
        // With accessibility enabled, loadingLayout is given accessibility importance value 1 and
        // asked to take focus after 1200 ms, giving the screen time to settle.
        if (enabled) {
            ViewCompat.setImportantForAccessibility(loadingLayout, 1);
            AccessibilityHelper.requestFocusDelayed(loadingLayout, 1200);
        }
        int c1 = counterA + 99;
        counterB = c1 % 128;
        if (c1 % 2 == 0) {
            // Throws ArithmeticException on this path.
            int trap = 58 / 0;
        }
    }

    @Override
    public List<String> getOpKeys() {
        int c = counterB + 117;
        counterA = c % 128;
        List<String> list;
        if (c % 2 != 0) {
            // Both branches give the same empty list. Arrays.asList makes it fixed size, so
            // callers cannot add to it.
            list = Arrays.asList(new String[0]);
        } else {
            list = Arrays.asList(new String[0]);
        }
        int c1 = counterA + 117;
        counterB = c1 % 128;
        return list;
    }

    @Override
    public String tag() {
        int c = counterB + 101;
        counterA = c % 128;
        if (c % 2 != 0) {
            // Both branches pass the same empty byte array and differ only in how the key is
            // derived from the double-tap timeout. The result is interned.
            return decodeString(new byte[] {}, null, null, 20 << (ViewConfiguration.getDoubleTapTimeout() << 38)).intern();
        }
        return decodeString(new byte[] {}, null, null, 127 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern();
    }

    /**
     * Picks the byte input when useByteArray is set, else the int input when useCharArray is
     * clear, else the char input. Each output position i takes the input element counted from the
     * end, offsets it by key, looks it up in cipherTable and subtracts cipherKey. For a length of
     * 3, buffer[0] comes from input[2] and buffer[2] from input[0]. An empty input skips the loop.
     */
    private static String decodeString(byte[] byteInput, char[] charInput, int[] intInput, int key) {
        char[] table = cipherTable;
        int cipherMultiplier = cipherKey;
        int i = 0;
        if (useByteArray) {
            int length = byteInput.length;
            char[] buffer = new char[length];
            while (i < length) {
                int c = counterA + 99;
                counterB = c % 128;
                if (c % 2 == 0) {
                    buffer[i] = (char) (table[byteInput[length * 0 % i] >> key] / cipherMultiplier);
                    i += 30;
                    continue;
                }
                buffer[i] = (char) (table[byteInput[length - 1 - i] + key] - cipherMultiplier);
                i++;
            }
            return new String(buffer);
        }
        // Reached only when useByteArray is false. intInput and charInput must then be non-null
        // for the branch that reads them.
        if (!useCharArray) {
            int length = intInput.length;
            char[] buffer = new char[length];
            int c = counterB + 31;
            counterA = c % 128;
            for (; i < length; i++) {
                buffer[i] = (char) (table[intInput[length - 1 - i] - key] - cipherMultiplier);
            }
            String result = new String(buffer);
            int c1 = counterB + 37;
            counterA = c1 % 128;
            return result;
        }
        int length = charInput.length;
        char[] buffer = new char[length];
        while (i < length) {
            buffer[i] = (char) (table[charInput[length - 1 - i] - key] - cipherMultiplier);
            i++;
            int c = counterB + 99;
            counterA = c % 128;
        }
        return new String(buffer);
    }

    @Override
    public String gaScreenName() {
        int c = counterB + 3;
        counterA = c % 128;
        int c1 = counterA + 73;
        counterB = c1 % 128;
        return null;
    }

    /**
     * Invokes BaseFragment's hashCode directly rather than any override in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
