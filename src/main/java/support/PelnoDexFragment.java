/*
 * Base fragment that, once attached, stores the host activity as a HostListener and forwards a
 * string taken from its arguments Bundle to the activity when that activity is an
 * InvisibleListener and counts as ready. onAttach and onHiddenChanged (on becoming visible) both
 * run dispatchArgument, which checks isHostReady and then passes the value from readArgument to
 * deliverArgument. The bundle key for that value is built at run time by decrypt. The static
 * branchSeed and branchState counters are shared by all instances and are rewritten modulo 128 in
 * nearly every method, so the branch taken depends on the call history of every fragment.
 */
package support;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import br.com.daldadex.sdk.android.pelnodex.core.presentation.AbstractPelnoDexBaseActivity;

public abstract class PelnoDexFragment extends Fragment {
    /**
     * Cipher key passed to CharCipher.decode and mixed into each char in decrypt.
     */
    private static long key = 3684523143499109736L;
    // Parity counters that select the branches below; the branches taken on the other parity throw.
    private static int branchSeed = 1;
    private static int branchState = 0;

    private HostListener host;

    private ErrorView errorView;

    @Override
    public void onAttach(Context context) {
        branchState = (branchSeed + 7) % 128;
        if (!((branchSeed + 7) % 2 == 0)) {
            super.onAttach(context);
            dispatchArgument();
            // Attaches the host after dispatching, so dispatchArgument does not depend on the host
            // field.
            attachHost(getContext());
            int i = 10 / 0;
        } else {
            super.onAttach(context);
            dispatchArgument();
            attachHost(getContext());
        }
        branchSeed = (branchState + 35) % 128;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        int seed = branchState + 17;
        branchSeed = seed % 128;
        super.onHiddenChanged(hidden);
        if (seed % 2 == 0) {
            ((PelnoDexFragment) null).superHashCode();
            if (hidden) {
                // Delivery only happens when the fragment becomes visible again.
                return;
            }
        } else if (hidden) {
            return;
        }
        int next = branchState + 65;
        branchSeed = next % 128;
        if (next % 2 == 0) {
            dispatchArgument();
            ((PelnoDexFragment) null).superHashCode();
        } else {
            dispatchArgument();
        }
    }

    @Override
    public void onDetach() {
        branchState = (branchSeed + 121) % 128;
        super.onDetach();
        // Drops the references to the host and its view so the detached fragment no longer holds
        // them.
        this.host = null;
        this.errorView = null;
        branchSeed = (branchState + 109) % 128;
    }

    public void dispatchArgument() {
        if (isHostReady()) {
            int seed = branchSeed + 85;
            branchState = seed % 128;
            FragmentActivity activity = getActivity();
            boolean listening;
            if (seed % 2 != 0) {
                listening = activity instanceof InvisibleListener;
                int i = 86 / 0;
            } else {
                listening = activity instanceof InvisibleListener;
            }
            if (listening) {
                int next = branchState + 119;
                branchSeed = next % 128;
                if (next % 2 == 0) {
                    deliverArgument((InvisibleListener) activity);
                    ((PelnoDexFragment) null).superHashCode();
                } else {
                    deliverArgument((InvisibleListener) activity);
                }
            }
        }
        branchState = (branchSeed + 27) % 128;
    }

    public String readArgument() {
        branchSeed = (branchState + 21) % 128;
        Bundle arguments = getArguments();
        String str = null;
        if (arguments != null) {
            // The bundle key is produced by decrypt; the value is null if the key is absent.
            str = getArguments().getString(decrypt(new char[]{}, View.combineMeasuredStates(0, 0)).intern());
        } else {
            int next = branchState + 83;
            branchSeed = next % 128;
            if (next % 2 == 0) {
                ((PelnoDexFragment) null).superHashCode();
            }
        }
        branchState = (branchSeed + 107) % 128;
        return str;
    }

    private void deliverArgument(InvisibleListener invisibleListener) {
        int seed = branchSeed + 55;
        branchState = seed % 128;
        if (seed % 2 != 0) {
            String readArgument = readArgument();
            Object[] array = null;
            int length = array.length;
            if (readArgument != null) {
                // readArgument runs again here, so the Bundle is read a second time and the
                // counters advance again.
                invisibleListener.deliver(readArgument());
            }
        } else {
            if (readArgument() != null) {
                invisibleListener.deliver(readArgument());
            }
        }
        branchSeed = (branchState + 77) % 128;
    }

    public void attachHost(Context context) {
        int seed = branchSeed + 97;
        branchState = seed % 128;
        if (seed % 2 != 0) {
            // The cast throws ClassCastException if the attaching context does not implement
            // HostListener.
            this.host = (HostListener) context;
            ((PelnoDexFragment) null).superHashCode();
        } else {
            this.host = (HostListener) context;
        }
        branchState = (branchSeed + 105) % 128;
    }

    public boolean isHostReady() {
        FragmentActivity activity = getActivity();
        // For the SDK base activity, being added is not enough: the activity's own check must pass
        // and the shared counter must come out even.
        if (activity instanceof AbstractPelnoDexBaseActivity) {
            AbstractPelnoDexBaseActivity cardActivity = (AbstractPelnoDexBaseActivity) activity;
            boolean ready = false;
            if (isAdded()) {
                branchSeed = (branchState + 75) % 128;
                if (cardActivity.O_()) {
                    int seed = branchSeed + 55;
                    branchState = seed % 128;
                    if (seed % 2 == 0) {
                        ready = true;
                    }
                }
            }
            return ready;
        }
        boolean isAdded = isAdded();
        branchState = (branchSeed + 125) % 128;
        // Any other activity is ready whenever the fragment is added.
        return isAdded;
    }

    private static String decrypt(char[] encrypted, int offset) {
        char[] chars = CharCipher.decode(key, encrypted, offset);
        branchState = (branchSeed + 95) % 128;
        // The first four chars are the mask, the rest is the text.
        for (int index = 4; index < chars.length; index++) {
            // Each char from index 4 is XORed with its mask char and with the key times its
            // position in the text.
            chars[index] = (char) (chars[index] ^ (chars[index % 4] ^ ((long) (key * ((long) (index - 4))))));
            branchState = (branchSeed + 67) % 128;
        }
        return new String(chars, 4, chars.length - 4);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
