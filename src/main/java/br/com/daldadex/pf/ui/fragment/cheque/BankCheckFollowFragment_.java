/*
 * Creates, wires and tears down a screen for following bank cheques, built on top of
 * BankCheckFollowFragment. The builder makes an instance and hands it the collected arguments.
 * onCreate swaps this fragment's own notifier in so that init_ registers the fragment as a
 * view-change listener, injects its collaborators and restores saved state. After onCreateView
 * supplies a view, onViewCreated notifies that listener, which binds three child views and calls
 * afterViews; onDestroyView drops those references again. Loading-dialog calls are passed to
 * UiThreadExecutor. Most methods also rewrite the static ints cursor and seed as one of them plus
 * a constant, modulo 128.
 */
package br.com.daldadex.pf.ui.fragment.cheque;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.R;
import br.com.daldadex.pf.api.model.AuthenticationResponse;
import br.com.daldadex.pf.api.model.ManagerContactDetailsForManager;
import br.com.daldadex.pf.model.User;
import br.com.daldadex.widgets.material.MaterialEditText;

import com.google.android.material.tabs.TabLayout;

import java.util.HashMap;
import java.util.Map;
import support.ViewChangeNotifier;

import support.ChequeControllerFactory;
import support.SharedStorageFactory;
import o.ViewFinder;
import o.ViewChangeListener;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.UiThreadExecutor;

public final class BankCheckFollowFragment_ extends BankCheckFollowFragment
        implements ViewFinder, ViewChangeListener {

    // Counters advanced by the arithmetic at the start and end of most methods.
    private static int cursor = 1;
    /**
     * Source table that decodeString copies its slices from.
     */
    private static char[] encodedChars = {};
    private static int seed;
    /**
     * Receives the registration made in init_ and is told to notify in onViewCreated, so both
     * calls must go through this same instance.
     */
    private final ViewChangeNotifier onViewChangedNotifier_ = new ViewChangeNotifier();
    /**
     * One value per class key; putBean replaces any earlier value for the same class.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<>();
    /**
     * Holds the root view from onCreateView until onDestroyView; internalFindViewById reads it.
     */
    private View contentView_;

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, BankCheckFollowFragment> {
        @Override
        public BankCheckFollowFragment build() {
            // The subclass is built rather than the parent, so the injection and binding in this
            // file take effect.
            BankCheckFollowFragment_ fragment = new BankCheckFollowFragment_();
            fragment.setArguments(this.args);
            return fragment;
        }
    }

    public static FragmentBuilder_ builder() {
        FragmentBuilder_ fragmentBuilder_ = new FragmentBuilder_();
        int step = cursor + 5;
        seed = step % 128;
        return fragmentBuilder_;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int step = seed + 3;
        cursor = step % 128;
        if (step % 2 != 0) {
            // replaceNotifier returns the notifier it displaced, which is put back once
            // super.onCreate finishes. This keeps the registration that init_ makes attached to
            // this fragment's notifier.
            ViewChangeNotifier previousNotifier = ViewChangeNotifier.replaceNotifier(this.onViewChangedNotifier_);
            init_(savedInstanceState);
            super.onCreate(savedInstanceState);
            ViewChangeNotifier.replaceNotifier(previousNotifier);
        } else {
            ViewChangeNotifier previousNotifier = ViewChangeNotifier.replaceNotifier(this.onViewChangedNotifier_);
            init_(savedInstanceState);
            super.onCreate(savedInstanceState);
            ViewChangeNotifier.replaceNotifier(previousNotifier);
            int length = ((Object[]) null).length;
        }
        int exitStep = seed + 125;
        cursor = exitStep % 128;
        if (exitStep % 2 != 0) {
            return;
        }
        ((BankCheckFollowFragment_) null).superHashCode();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int step = cursor + 123;
        seed = step % 128;
        boolean odd = step % 2 != 0;
        // A view from the superclass is kept as it is; the layout below is inflated only when the
        // superclass returns null.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        this.contentView_ = view;
        if (odd) {
            int length = ((Object[]) null).length;
            if (view != null) {
                return this.contentView_;
            }
        } else if (view != null) {
            return this.contentView_;
        }
        // attachToRoot is false, so container only supplies layout parameters and the fragment
        // framework attaches the view itself.
        this.contentView_ = inflater.inflate(R.layout.fragment_bankcheck_follow, container, false);
        int exitStep = cursor + 15;
        seed = exitStep % 128;
        return this.contentView_;
    }

    @Override
    public void onDestroyView() {
        int step = cursor + 87;
        seed = step % 128;
        super.onDestroyView();
        try {
            // Clearing the root and bound views after super.onDestroyView means
            // internalFindViewById returns null from here on.
            this.contentView_ = null;
            this.editFilter = null;
            this.tabBankcheckFollow = null;
            this.vpBankcheckFollow = null;
        } catch (Exception e) {
            throw e;
        }
        int exitStep = cursor + 11;
        seed = exitStep % 128;
    }

    /**
     * The order matters: the listener is registered first, then the application, controller and
     * storage are injected, saved state is restored, and only then does
     * afterInjectBaseLoggedFragment run, so it sees restored fields. setHasOptionsMenu(true) is
     * what makes onCreateOptionsMenu get called.
     */
    private void init_(Bundle savedInstanceState) {
        int step = cursor + 59;
        seed = step % 128;
        try {
            ViewChangeNotifier.registerOnViewChangedListener(this);
            this.application = CustomApplication_.getInstance();
            this.chequeController = ChequeControllerFactory.create(getActivity(), this);
            this.itauSharedStorageManager = SharedStorageFactory.create(getActivity());
            restoreSavedInstanceState_(savedInstanceState);
            afterInjectBaseLoggedFragment();
            setHasOptionsMenu(true);
        } catch (Exception e) {
            throw e;
        }
        int exitStep = cursor + 31;
        seed = exitStep % 128;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        int step = cursor + 81;
        seed = step % 128;
        if (step % 2 != 0) {
            super.onViewCreated(view, savedInstanceState);
            // Reaches the listener registered in init_, so onViewChanged runs here, after the view
            // exists.
            this.onViewChangedNotifier_.notifyViewChanged(this);
            int length = ((Object[]) null).length;
        } else {
            super.onViewCreated(view, savedInstanceState);
            this.onViewChangedNotifier_.notifyViewChanged(this);
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        int step = cursor + 77;
        seed = step % 128;
        View contentView = this.contentView_;
        View view;
        // With no root view, because onCreateView has not run or onDestroyView has cleared it, the
        // lookup gives null instead of searching.
        if (contentView == null) {
            int nullStep = seed + 71;
            cursor = nullStep % 128;
            view = null;
        } else {
            view = contentView.findViewById(id);
        }
        int exitStep = seed + 49;
        cursor = exitStep % 128;
        if (exitStep % 2 == 0) {
            ((BankCheckFollowFragment_) null).superHashCode();
        }
        // The cast is unchecked, so a wrong T only fails where the caller uses the result.
        return (T) view;
    }

    public <T> T getBean(Class<T> beanClass) {
        int step = cursor + 7;
        seed = step % 128;
        Object bean;
        if (step % 2 != 0) {
            // Returns null for a class that was never put.
            bean = this.beans_.get(beanClass);
            ((BankCheckFollowFragment_) null).superHashCode();
        } else {
            bean = this.beans_.get(beanClass);
        }
        return (T) bean;
    }

    public <T> void putBean(Class<T> beanClass, T bean) {
        int step = seed + 45;
        cursor = step % 128;
        if (step % 2 != 0) {
            this.beans_.put(beanClass, bean);
        } else {
            this.beans_.put(beanClass, bean);
            int length = ((Object[]) null).length;
        }
        int exitStep = cursor + 7;
        seed = exitStep % 128;
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        int step = seed + 55;
        cursor = step % 128;
        // Each lookup can give null if the id is missing from the view; afterViews runs only once
        // all three fields are assigned.
        this.editFilter = (MaterialEditText) hasViews.internalFindViewById(R.id.action_filter);
        this.tabBankcheckFollow = (TabLayout) hasViews.internalFindViewById(R.id.tab_bankcheck_follow);
        this.vpBankcheckFollow = (ViewPager) hasViews.internalFindViewById(R.id.vp_bankcheck_follow);
        afterViews();
        int exitStep = seed + 11;
        cursor = exitStep % 128;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        int step = seed + 17;
        cursor = step % 128;
        inflater.inflate(R.menu.fragment_extract_menu, menu);
        // Kept so the parent class can reach the filter menu item later.
        this.menuChequesFilter = menu.findItem(R.id.miFilter);
        super.onCreateOptionsMenu(menu, inflater);
        int exitStep = cursor + 15;
        seed = exitStep % 128;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int step = cursor + 17;
        seed = step % 128;
        if (step % 2 != 0) {
            int itemId = item.getItemId();
            int quotient = 70 / 0;
            if (itemId != R.id.miFilter) {
                return super.onOptionsItemSelected(item);
            }
        } else if (item.getItemId() != R.id.miFilter) {
            return super.onOptionsItemSelected(item);
        }
        // Reached only for miFilter. Returning true marks the click as handled, so
        // super.onOptionsItemSelected is not called for it.
        int filterStep = cursor + 103;
        seed = filterStep % 128;
        menuFilter();
        return true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        int step = cursor + 5;
        seed = step % 128;
        super.onSaveInstanceState(outState);
        // Each value is stored under a key built by decodeString; restoreSavedInstanceState_ reads
        // them back with the same key arguments in the same order.
        outState.putParcelable(decodeString(new byte[]{}, false, new int[]{}).intern(), this.user);
        outState.putParcelable(decodeString(new byte[]{}, true, new int[]{}).intern(), this.authenticationResponse);
        outState.putParcelable(decodeString(new byte[]{}, false, new int[]{}).intern(), this.managerContactDetailsForManager);
        int exitStep = seed + 115;
        cursor = exitStep % 128;
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        int step = seed + 11;
        cursor = step % 128;
        // With no saved bundle, for example on first creation, the fields keep whatever values
        // they already hold.
        if (savedInstanceState == null) {
            int nullStep = seed + 111;
            cursor = nullStep % 128;
            if (nullStep % 2 == 0) {
                int quotient = 34 / 0;
            }
            return;
        }
        this.user = (User) savedInstanceState.getParcelable(decodeString(new byte[]{}, false, new int[]{}).intern());
        this.authenticationResponse = (AuthenticationResponse) savedInstanceState.getParcelable(decodeString(new byte[]{}, true, new int[]{}).intern());
        this.managerContactDetailsForManager = (ManagerContactDetailsForManager) savedInstanceState.getParcelable(decodeString(new byte[]{}, false, new int[]{}).intern());
        int exitStep = cursor + 47;
        seed = exitStep % 128;
    }

    // Called from the posted task to reach the superclass implementation.
    static void runShowLoadingDialog(BankCheckFollowFragment_ fragment) {
        int step = cursor + 51;
        seed = step % 128;
        boolean odd = step % 2 != 0;
        fragment.superShowLoadingDialog();
        if (odd) {
            int length = ((Object[]) null).length;
        }
    }

    // Called from the posted task to reach the superclass implementation.
    static void runHideLoadingDialog(BankCheckFollowFragment_ fragment) {
        int step = seed + 109;
        cursor = step % 128;
        if (step % 2 == 0) {
            fragment.superHideLoadingDialog();
            int length = ((Object[]) null).length;
        } else {
            fragment.superHideLoadingDialog();
        }
        int exitStep = seed + 7;
        cursor = exitStep % 128;
        if (exitStep % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void showLoadingDialog() {
        // An empty id and a delay of 0 are passed, so the task is not grouped under any id.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                BankCheckFollowFragment_.runShowLoadingDialog(BankCheckFollowFragment_.this);
            }
        }, 0L);
        int exitStep = cursor + 17;
        seed = exitStep % 128;
    }

    @Override
    public void hideLoadingDialog() {
        try {
            UiThreadExecutor.runTask("", new Runnable() {
                @Override
                public void run() {
                    BankCheckFollowFragment_.runHideLoadingDialog(BankCheckFollowFragment_.this);
                }
            }, 0L);
            int exitStep = seed + 41;
            cursor = exitStep % 128;
        } catch (Exception e) {
            throw e;
        }
    }

    // Rebuilds a string from a slice of the encoded character table.
    private static String decodeString(byte[] mask, boolean reverse, int[] params) {
        int step = seed + 121;
        cursor = step % 128;
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] chars = new char[length];
        System.arraycopy(encodedChars, offset, chars, 0, length);
        if (mask != null) {
            char[] decoded = new char[length];
            int maskStep = cursor + 123;
            seed = maskStep % 128;
            char previous = '\0';
            for (int i = 0; i < length; i++) {
                // Any mask byte other than 1 counts as 0.
                if (mask[i] != 1) {
                    decoded[i] = (char) ((chars[i] << 1) - previous);
                } else {
                    int bitStep = seed + 7;
                    cursor = bitStep % 128;
                    decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
                }
                // Each output depends on the one before it, so this loop cannot be reordered or
                // run out of sequence.
                previous = decoded[i];
            }
            chars = decoded;
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            // The first rotation chars move to the end. For length 5 and rotation 2, split is 3,
            // and abcde becomes cdeab.
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
        }
        if (reverse) {
            int reverseStep = seed + 31;
            cursor = reverseStep % 128;
            char[] reversed = new char[length];
            for (int i = 0; i < length; i++) {
                reversed[i] = chars[length - i - 1];
            }
            chars = reversed;
        }
        // params[2] is the same value as shift, so each char drops by shift.
        if (shift > 0) {
            for (int i = 0; i < length; i++) {
                int shiftStep = cursor + 13;
                seed = shiftStep % 128;
                chars[i] -= params[2];
            }
        }
        return new String(chars);
    }

    /**
     * Calls the parent version directly, bypassing the override above that posts to the UI thread.
     */
    private void superShowLoadingDialog() {
        super.showLoadingDialog();
    }

    private void superHideLoadingDialog() {
        super.hideLoadingDialog();
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
