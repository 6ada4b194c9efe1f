/*
 * Builds and drives a concrete CoachmarkCapture2Fragment, supplying the lifecycle wiring the base
 * class relies on. onCreate installs this instance's ViewChangeNotifier while init_ injects the
 * application, restores three Parcelable fields from the saved Bundle and registers the fragment
 * as a view listener. onCreateView keeps the view that later lookups use, and onViewCreated fires
 * the notifier, which reaches onViewChanged and then afterViews. onSaveInstanceState writes the
 * same three fields under keys that unscramble produces, and the loading dialog calls are sent to
 * the UI thread. Two static counters are shared by every instance and change on almost every call.
 */
package br.com.daldadex.pf.ui.fragment.cheque;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.api.model.AuthenticationResponse;
import br.com.daldadex.pf.api.model.ManagerContactDetailsForManager;
import br.com.daldadex.pf.model.User;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.builder.FragmentBuilder;
import o.ViewChangeListener;
import support.ViewChangeNotifier;
import o.ViewFinder;
import org.androidannotations.api.UiThreadExecutor;
import br.com.daldadex.pf.R;

public final class CoachmarkCapture2Fragment_
        extends CoachmarkCapture2Fragment
        implements ViewFinder, ViewChangeListener {
    // Rolling counters; their parity picks the branches taken throughout this class.
    private static int selectedCounter = 0;
    /**
     * Each update takes a value modulo 128, so both counters stay within 0 to 127.
     */
    private static int dataCounter = 1;


    /**
     * Holds the root view from onCreateView until onDestroyView clears it, and
     * internalFindViewById searches only this view.
     */
    private View contentView_;
    /**
     * Receives this fragment as a listener during init_ and is fired once in onViewCreated.
     */
    private final ViewChangeNotifier onViewChangedNotifier_ = new ViewChangeNotifier();
    
        /**
         * Keeps one bean per class key, so storing a second bean under the same class replaces the
         * first.
         */
        private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();
    
    /**
     * Returns a new FragmentBuilder_ each time, and the fragment it builds carries the builder's
     * arguments.
     */
    public static FragmentBuilder_ builder() {
        FragmentBuilder_ builder_ = new FragmentBuilder_();
        dataCounter = (selectedCounter + 63)%128;
        if (0 == dataCounter % 2) {
            int quotient = 23 / 0;
        }
        return builder_;
    }

    /**
     * Source characters that unscramble copies slices from, using the offset and length it is
     * given.
     */
    private static char[] encodedChars = {};

    // Decodes a slice of encodedChars; s holds offset, length, shift and rotation.
    private static String unscramble(byte[] property, boolean resultOnEmpty, int[] s) {
        // Steps run in a fixed order: copy the slice, unfold with the bit array, rotate,
        // optionally reverse, then shift, and each step works on the previous step's output.
        int offset = s[0];
        int length = s[1];
        int shift = s[2];
        int rotation = s[3];
        char[] cipher = new char[length];
        System.arraycopy(encodedChars, offset, cipher, 0, length);
        // Each output char is twice the input plus the bit, minus the previous output. For
        // example, inputs 3 and 5 with bits 1 and 0 give 6+1-0=7, then 10-7=3.
        if (!(property == null )) {
            char[] temp = new char[length];
            char lastAccu = 0;
            for (int i = 0; !(i >= length); i++) {
                selectedCounter = (dataCounter + 53)%128;
                if (property[i] == 1) {
                    temp[i] = (char) (((cipher[i]) << 1) + 1 - lastAccu);
                } else {
                    temp[i] = (char) (((cipher[i]) << 1) - lastAccu);
                }
                lastAccu = temp[i];
            }
            cipher = temp;
        }
        // Rotates left by rotation places. For example, "abcde" with rotation 2 copies "ab" to the
        // end and "cde" to the front, giving "cdeab".
        if (!(rotation <= 0)) {
            char[] temp = new char[length];
            System.arraycopy(cipher, 0, temp, 0, length);
            System.arraycopy(temp, 0, cipher, length - rotation, rotation);
            System.arraycopy(temp, rotation, cipher, 0, length - rotation);
        }
        // Reverses the whole buffer, so "cdeab" becomes "baedc".
        if (resultOnEmpty) {
            char[] temp = new char[length];
            for (int i = 0; !(i >= length); i++) {
                dataCounter = (selectedCounter + 71)%128;
                temp[i] = cipher[length - i - 1];
            }
            cipher = temp;
        }
        // selectedCounter does not change inside this loop, so every pass takes the same branch.
        // The odd branch subtracts shift from each char in turn.
        if (!(shift <= 0)) {
            dataCounter = (selectedCounter + 77)%128;
            int i = 0;
            while (i < length) {
                dataCounter = (selectedCounter + 101)%128;
                if (dataCounter % 2 != 0) {
                    cipher[i] = (char) (cipher[i] - shift);
                    i++;
                } else {
                    cipher[i] = (char) (cipher[i] % shift);
                    i += 127;
                }
            }
        }
        return new String(cipher);
    }


    /**
     * The notifier swap surrounds init_ and super.onCreate so that listeners registered during
     * creation go to this fragment's notifier, and the previous notifier comes back afterwards.
     */
    @Override
    public void onCreate(Bundle arg0) {
        selectedCounter = (dataCounter + 89)%128;
        if (0 == selectedCounter % 2) {
            ViewChangeNotifier previousNotifier = ViewChangeNotifier.replaceNotifier(onViewChangedNotifier_);
            init_(arg0);
            super.onCreate(arg0);
            ViewChangeNotifier.replaceNotifier(previousNotifier);
        } else {
            ViewChangeNotifier previousNotifier = ViewChangeNotifier.replaceNotifier(onViewChangedNotifier_);
            init_(arg0);
            super.onCreate(arg0);
            ViewChangeNotifier.replaceNotifier(previousNotifier);
            int length = ((Object[]) null).length;
        }
        selectedCounter = (dataCounter + 41)%128;
        if (0 != selectedCounter % 2) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Returns null before onCreateView has run or after onDestroyView, because contentView_ is
     * null at those times.
     */
    @Override
    @SuppressWarnings({
            "unchecked",
            "TypeParameterUnusedInFormals"
    })
    public <T extends View>T internalFindViewById(int id) {
        selectedCounter = (dataCounter + 87)%128;
        if (contentView_ == null) {
            selectedCounter = (dataCounter + 43)%128;
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    /**
     * Uses the view from the base class if it made one, and otherwise inflates the capture layout
     * without attaching it to container.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        dataCounter = (selectedCounter + 77)%128;
        contentView_ = super.onCreateView(inflater, container, bundle);
        if (contentView_ == null) {
            selectedCounter = (dataCounter + 7)%128;
            contentView_ = inflater.inflate(R.layout.fragment_coachmark_capture2, container, false);
            selectedCounter = (dataCounter + 59)%128;
        }
        selectedCounter = (dataCounter + 67)%128;
        return contentView_;
    }

    /**
     * Clearing contentView_ after super.onDestroyView stops later lookups from reaching a detached
     * view.
     */
    @Override
    public void onDestroyView() {
        selectedCounter = (dataCounter + 81)%128;
        super.onDestroyView();
        contentView_ = null;
        dataCounter = (selectedCounter + 83)%128;
    }

    /**
     * Restoring state comes before registration and afterInjectBaseLoggedFragment, so the restored
     * user and response fields are already set when that hook runs.
     */
    private void init_(Bundle savedInstanceState) {
        selectedCounter = (dataCounter + 79)%128;
        application = CustomApplication_.getInstance();
        restoreSavedInstanceState_(savedInstanceState);
        ViewChangeNotifier.registerOnViewChangedListener(this);
        afterInjectBaseLoggedFragment();
        dataCounter = (selectedCounter + 87)%128;
    }

    /**
     * Notifying after super.onViewCreated means afterViews runs only once the base class has
     * finished its own view setup.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        selectedCounter = (dataCounter + 99)%128;
        if (0 == selectedCounter % 2) {
            super.onViewCreated(view, savedInstanceState);
            onViewChangedNotifier_.notifyViewChanged(this);
        } else {
            super.onViewCreated(view, savedInstanceState);
            onViewChangedNotifier_.notifyViewChanged(this);
            ((CoachmarkCapture2Fragment_) null).superHashCode();
        }
        dataCounter = (selectedCounter + 95)%128;
    }

    /**
     * Looks up the bean stored under beanClass and casts it without checking, so the result is
     * null when nothing was stored.
     */
    @SuppressWarnings({
            "unchecked",
            "TypeParameterUnusedInFormals"
    })
    public <T>T getBean(Class<T>beanClass) {
        dataCounter = (selectedCounter + 85)%128;
        if (!(0 == dataCounter % 2)) {
            return ((T)beans_.get(beanClass));
        } else {
            Object bean = beans_.get(beanClass);
            int length = ((Object[]) null).length;
            return ((T) bean);
        }
    }

    /**
     * Stores bean under its class key, replacing any earlier entry for that class.
     */
    public<T>void putBean(Class<T>beanClass, T bean) {
        dataCounter = (selectedCounter + 9)%128;
        if (0 != dataCounter % 2) {
            beans_.put(beanClass, bean);
        } else {
            beans_.put(beanClass, bean);
            ((CoachmarkCapture2Fragment_) null).superHashCode();
        }
        dataCounter = (selectedCounter + 55)%128;
    }


    /**
     * Writes user, authenticationResponse and managerContactDetailsForManager under three keys.
     * The same key expressions are used in restoreSavedInstanceState_, so both methods must change
     * together.
     */
    @Override
    public void onSaveInstanceState(Bundle b) {
        selectedCounter = (dataCounter + 87)%128;
        super.onSaveInstanceState(b);
        b.putParcelable(unscramble(new byte[]{}, false, new int[]{}).intern(), user);
        b.putParcelable(unscramble(new byte[]{}, true, new int[]{}).intern(), authenticationResponse);
        b.putParcelable(unscramble(null, true, new int[]{}).intern(), managerContactDetailsForManager);
        selectedCounter = (dataCounter + 29)%128;
        if (0 != selectedCounter % 2) {
            ((CoachmarkCapture2Fragment_) null).superHashCode();
        }
    }

    /**
     * A null bundle, as on a first creation, returns early and leaves the three fields at whatever
     * values they already hold.
     */
    private void restoreSavedInstanceState_(Bundle bundle) {
        selectedCounter = (dataCounter + 63)%128;
        if (0 == selectedCounter % 2) {
            if (bundle == null) {
                return;
            }
        } else {
            int length = ((Object[]) null).length;
            if (bundle == null) {
                return;
            }
        }
        user = ((User) bundle.getParcelable(unscramble(new byte[]{}, false, new int[]{}).intern()));
        authenticationResponse = ((AuthenticationResponse) bundle.getParcelable(unscramble(new byte[]{}, true, new int[]{}).intern()));
        managerContactDetailsForManager = ((ManagerContactDetailsForManager) bundle.getParcelable(unscramble(null, true, new int[]{}).intern()));
        selectedCounter = (dataCounter + 57)%128;
        if (0 != selectedCounter % 2) {
            ((CoachmarkCapture2Fragment_) null).superHashCode();
        }
    }

    /**
     * Called through onViewChangedNotifier_ after view creation and used only to trigger
     * afterViews.
     */
    @Override
    public void onViewChanged(ViewFinder hasViews) {
        dataCounter = (selectedCounter + 55)%128;
        afterViews();
        dataCounter = (selectedCounter + 47)%128;
    }

    /**
     * Sends the base dialog call to the UI thread with no delay, so callers on any thread can use
     * it.
     */
    @Override
    public void showLoadingDialog() {
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run() {
                dataCounter = (selectedCounter + 19)%128;
                CoachmarkCapture2Fragment_.super.showLoadingDialog();
                dataCounter = (selectedCounter + 69)%128;
            }

        }, 0L);
        dataCounter = (selectedCounter + 69)%128;
        if (0 == dataCounter % 2) {
            int quotient = 51 / 0;
        }
    }

    /**
     * Mirrors showLoadingDialog, sending the base hide call to the UI thread with zero delay.
     */
    @Override
    public void hideLoadingDialog() {
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run() {
                dataCounter = (selectedCounter + 13)%128;
                CoachmarkCapture2Fragment_.super.hideLoadingDialog();
                selectedCounter = (dataCounter + 105)%128;
                if (0 != selectedCounter % 2) {
                    int quotient = 72 / 0;
                }
            }

        }, 0L);
        selectedCounter = (dataCounter + 75)%128;
        if (0 != selectedCounter % 2) {
            ((CoachmarkCapture2Fragment_) null).superHashCode();
        }
    }

    /**
     * build creates the concrete fragment and attaches the builder's args as its arguments.
     */
    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, CoachmarkCapture2Fragment> {

        @Override
        public CoachmarkCapture2Fragment build() {
            CoachmarkCapture2Fragment_ fragment_ = new CoachmarkCapture2Fragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }

    /**
     * Gives access to the superclass hashCode from outside the override chain.
     */
    private int superHashCode() {
        return super.hashCode();
    }

}
