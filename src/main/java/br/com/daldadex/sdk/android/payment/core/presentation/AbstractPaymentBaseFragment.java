/*
 * Base fragment that pushes a title read from its arguments to the host activity whenever it
 * attaches or becomes visible again, as long as it counts as active. onAttach and
 * onHiddenChanged(false) both call updateScreenTitle, which checks isActive, reads getScreenTitle
 * and passes the result to the host only if the host implements ScreenTitleUpdater. isActive
 * defers to the host's own isActive when the host is an AbstractPaymentBaseActivity, and otherwise
 * depends only on isAdded. The static counters are shared by every instance and rewritten as these
 * methods run.
 */
package br.com.daldadex.sdk.android.payment.core.presentation;

import android.content.Context;
import android.view.ViewConfiguration;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import br.com.daldadex.sdk.android.payment.core.infrastructure.operation.OperationError;

public abstract class AbstractPaymentBaseFragment extends Fragment {
    // Counters that drive the opaque branches of this class
    private static int branchCounter;
    private static int branchState = 1;
    /**
     * XORed into every character produced by decodeString, together with the per-index key.
     */
    private static long stringKey = -8572441047761013789L;

    @Override
    public void onAttach(Context context) {
        int step = branchCounter + 19;
        branchState = step % 128;
        // The title update runs only after the superclass attach has finished.
        super.onAttach(context);
        updateScreenTitle();
        if (step % 2 == 0) {
            int unused = 67 / 0;
        }
        branchCounter = (branchState + 109) % 128;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        branchCounter = (branchState + 23) % 128;
        super.onHiddenChanged(hidden);
        // Only the change to visible refreshes the title; hiding leaves the host's title as it is.
        if (!hidden) {
            updateScreenTitle();
            branchCounter = (branchState + 15) % 128;
        }
    }

    public String getScreenTitle() {
        // With no arguments there is no title, and updateScreenTitle then leaves the host
        // untouched.
        if (getArguments() == null) {
            branchState = (branchCounter + 65) % 128;
            return null;
        }
        branchState = (branchCounter + 69) % 128;
        // The argument key is produced by decodeString, with its key derived from the window touch
        // slop, and is interned before the lookup.
        return getArguments().getString(decodeString(new char[]{}, 50497 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern());
    }

    public void updateScreenTitle() {
        if (isActive()) {
            branchCounter = (branchState + 99) % 128;
            FragmentActivity activity = getActivity();
            // getScreenTitle is evaluated again below, so the arguments are read twice per update.
            if (!(activity instanceof ScreenTitleUpdater) || getScreenTitle() == null) {
                return;
            }
            branchState = (branchCounter + 71) % 128;
            ((ScreenTitleUpdater) activity).setScreenTitle(getScreenTitle());
        }
    }

    public boolean isActive() {
        FragmentActivity activity = getActivity();
        if (activity instanceof AbstractPaymentBaseActivity) {
            AbstractPaymentBaseActivity abstractPaymentBaseActivity = (AbstractPaymentBaseActivity) activity;
            boolean active = false;
            // A fragment that is not added is inactive whatever the host's state; only an added
            // fragment consults the host's isActive.
            if (isAdded()) {
                branchCounter = (branchState + 43) % 128;
                active = abstractPaymentBaseActivity.isActive();
            }
            return active;
        }
        boolean added = isAdded();
        branchCounter = (branchState + 117) % 128;
        return added;
    }

    public interface ErrorHandler {
        void handleError(OperationError operationError);

        String getErrorMessage(OperationError operationError);
    }

    /**
     * Implemented by host activities that want to receive titles from their fragments.
     */
    public interface ScreenTitleUpdater {
        void setScreenTitle(String str);

        void setNavigationContentDescription(String str);
    }

    // Decodes an obfuscated string with the given key
    private static String decodeString(char[] encoded, int key) {
        branchState = (branchCounter + 31) % 128;
        char[] decoded = new char[encoded.length];
        // Each output character is input XOR (index * key) XOR stringKey, cut to 16 bits, so the
        // output has exactly as many characters as the input.
        for (int index = 0; index < encoded.length; index++) {
            decoded[index] = (char) (encoded[index] ^ index * key ^ stringKey);
        }
        String result = new String(decoded);
        int step = branchCounter + 99;
        branchState = step % 128;
        if (step % 2 == 0) {
            int unused = ((Object[]) null).length;
        }
        return result;
    }
}
