/*
 * Subclass of ChequeValidationContractFragment that fills in its dependencies, manages its view
 * and carries three fields across saved state. onCreate installs this fragment's own
 * ViewChangeNotifier while init_ runs, and init_ sets the application, controller, storage,
 * cheque-store and calendar fields, restores saved state and registers this fragment as a
 * view-change listener. Later, onViewCreated fires that notifier, which leads to onViewChanged and
 * afterViews. onCreateView keeps the root view in contentView_; internalFindViewById searches it
 * and onDestroyView clears it. Loading-dialog calls are posted to the UI thread and then passed on
 * to the superclass versions.
 */
package br.com.daldadex.pf.ui.fragment.cheque;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.R;
import br.com.daldadex.pf.api.model.AuthenticationResponse;
import br.com.daldadex.pf.api.model.ManagerContactDetailsForManager;
import br.com.daldadex.pf.model.User;

import java.util.HashMap;
import java.util.Map;

import common.ControllerFactory;
import common.BankCheckStoreFactory;
import common.CalendarUtilFactory;
import common.SharedStorageFactory;
import o.ViewFinder;
import o.ViewChangeListener;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.UiThreadExecutor;
import support.ViewChangeNotifier;

public final class ChequeValidationContractFragment_
    extends ChequeValidationContractFragment
    implements ViewFinder, ViewChangeListener
{

    /**
     * Root view from onCreateView, either the superclass view or the inflated layout; it is null
     * before onCreateView and after onDestroyView.
     */
    private View contentView_;
    /**
     * Owned by this instance and made current only during onCreate, so the registration done in
     * init_ goes to this notifier rather than to whichever one was current before.
     */
    private final ViewChangeNotifier onViewChangedNotifier_ = new ViewChangeNotifier();
    /**
     * Holds one bean per class key: putBean with a class already present replaces the old bean,
     * and getBean for an absent class yields null.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();
    /**
     * counterA and counterB are reassigned as (other counter + constant) % 128, so they stay in
     * 0..127; for example, counterB 0 plus 79 gives counterA 79.
     */
    private static int counterA = 1;
    private static int counterB = 0;
    /**
     * Subtracted from each character built on decodeString's main path, and used as the modulus on
     * its other path.
     */
    private static int xorKey = 110;

    /**
     * Static entry point that lets the anonymous Runnable in showLoadingDialog reach the
     * superclass implementation through the private super$showLoadingDialog bridge.
     */
    static void callSuperShowLoadingDialog(ChequeValidationContractFragment_ fragment) {
        int a = counterB + 79;
        counterA = a % 128;
        boolean even = (a % 2) == 0;
        fragment.super$showLoadingDialog();
        if (even) {
            Object obj = null;
            obj.hashCode();
        }
        int b = counterB + 87;
        counterA = b % 128;
        if ((b % 2) == 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    /**
     * Counterpart of callSuperShowLoadingDialog for hideLoadingDialog, used by that method's
     * Runnable.
     */
    static void callSuperHideLoadingDialog(ChequeValidationContractFragment_ fragment) {
        int a = counterA + 117;
        counterB = a % 128;
        if ((a % 2) != 0) {
            fragment.super$hideLoadingDialog();
            Object obj = null;
            obj.hashCode();
        } else {
            fragment.super$hideLoadingDialog();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int b = counterA;
        counterB = ((b + 41) % 128);
        if ((b + 41) % 2 == 0) {
            // replaceNotifier returns the notifier it replaces, and that notifier is put back
            // after super.onCreate, so the swap lasts only while init_ and the superclass setup
            // run.
            ViewChangeNotifier previousNotifier = ViewChangeNotifier.replaceNotifier(onViewChangedNotifier_);
            init_(savedInstanceState);
            super.onCreate(savedInstanceState);
            ViewChangeNotifier.replaceNotifier(previousNotifier);
        } else {
            ViewChangeNotifier previousNotifier = ViewChangeNotifier.replaceNotifier(onViewChangedNotifier_);
            init_(savedInstanceState);
            super.onCreate(savedInstanceState);
            ViewChangeNotifier.replaceNotifier(previousNotifier);
            Object obj = null;
            obj.hashCode();
        }
        int a = counterA;
        counterB = ((a + 49) % 128);
        if (((a + 49) % 2) != 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    /**
     * Looks up ids only inside contentView_, so it returns null before the view exists or after it
     * is destroyed. The cast is unchecked, so asking for the wrong view type fails at the caller's
     * assignment.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        View result;
        if (contentView_ == null) {
            int x = counterA + 87;
            counterB = x % 128;
            if ((x % 2) != 0) {
                Object obj = null;
                obj.hashCode();
            }
            result = null;
        } else {
            result = contentView_.findViewById(id);
        }
        int y = counterB + 49;
        counterA = y % 128;
        if ((y % 2) != 0) {
            return (T) result;
        }
        Object obj = null;
        obj.hashCode();
        return (T) result;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int x = counterA + 33;
        counterB = x % 128;
        boolean even = (x % 2) == 0;
        View view = super.onCreateView(inflater, container, savedInstanceState);
        contentView_ = view;
        if (!even) {
            Object obj = null;
            obj.hashCode();
        }
        // A non-null view from the superclass wins; only when it returns null is the cheque
        // contract layout inflated, with container used for layout parameters but not attached to.
        if (view != null) {
            return contentView_;
        }
        contentView_ = inflater.inflate(R.layout.contract_cheque_pre_approved, container, false);
        counterB = ((counterA + 117) % 128);
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        int r= (( counterA + 21) % 128);
       counterB = r;
        boolean flag = r % 2 == 0;
        super.onDestroyView();
        // Dropping the reference after super.onDestroyView stops lookups from reaching a view
        // hierarchy that is no longer shown.
        contentView_ = null;
        if(!flag) {
            Object obj;
            (obj = null).hashCode();
        }

    }

    /**
     * Runs from onCreate before super.onCreate. Dependencies are assigned first, then saved state
     * is restored, then this fragment is registered, and only then does
     * afterInjectBaseLoggedFragment run, so that hook sees all fields in place.
     */
    private void init_(Bundle savedInstanceState) {
        counterA = (( counterB + 59) % 128);
        this.application = CustomApplication_.getInstance();
        this.controller = ControllerFactory.create(getActivity(), this);
        this.itauSharedStorageManager = SharedStorageFactory.create(getActivity());
        this.bankCheckStoreManager = BankCheckStoreFactory.create(getActivity());
        this.calendarUtil = CalendarUtilFactory.create(getActivity());
        restoreSavedInstanceState_(savedInstanceState);
        ViewChangeNotifier.registerOnViewChangedListener(this);
        afterInjectBaseLoggedFragment();
        int next = counterA + 15;
        counterB = (next % 128);
        if ((next % 2) != 0) {
            Object obj;
            (obj = null).hashCode();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        int a = counterB;
        counterA = ((a + 39) % 128);
        if (((a + 39) % 2) == 0) {
            super.onViewCreated(view, savedInstanceState);
            // Notifying after super.onViewCreated means afterViews runs once the view is fully
            // created and contentView_ can serve lookups.
            onViewChangedNotifier_.notifyViewChanged(this);
            Object obj = null;
            obj.hashCode();
        } else {
            super.onViewCreated(view, savedInstanceState);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
    }

    /**
     * Returns a fresh FragmentBuilder_; the caller sets arguments on it and calls build.
     */
    public static ChequeValidationContractFragment_ .FragmentBuilder_ builder() {
        ChequeValidationContractFragment_ .FragmentBuilder_ object = new ChequeValidationContractFragment_ .FragmentBuilder_();
        counterA = ((counterB + 63) % 128);
        return object;
    }

    @SuppressWarnings("unchecked")
    public<T >T getBean(Class<T> beanClass) {
        counterB = ((counterA + 17) % 128);
        T result = ((T) beans_.get(beanClass));
        counterB = ((counterA + 49) % 128);
        return result;
    }

    public<T >void putBean(Class<T> beanClass, T bean) {
        counterA = ((counterB + 57) % 128);
        beans_.put(beanClass, bean);
        counterA = ((counterB + 53) % 128);
    }

    /**
     * Superclass state is saved first, then user, authenticationResponse and
     * managerContactDetailsForManager are stored as parcelables. Each key is produced by
     * decodeString from arguments computed with platform calls.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        counterA = ((counterB + 121) % 128);
        super.onSaveInstanceState(outState);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        outState.putParcelable(decodeString(new char[]{},
                221 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                5 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                1 - ExpandableListView.getPackedPositionType(0L), true).intern(), user);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        outState.putParcelable(decodeString(new char[]{},
                216 - Color.alpha(0),
                Color.rgb(0, 0, 0) + 16777238,
                4 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), true).intern(), authenticationResponse);
        outState.putParcelable(decodeString(new char[]{},
                210 - TextUtils.indexOf("", '0', 0),
                31 - View.MeasureSpec.getSize(0),
                17 - TextUtils.getCapsMode("", 0, 0), true).intern(), managerContactDetailsForManager);
        counterB = ((counterA + 23) % 128);
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        int first = counterB + 91;
        counterA = (first % 128);
        if ((first % 2) == 0) {
            int quotient = 33 / 0;
        }
        // The bundle is null on a first creation, and the three fields then keep their current
        // values.
        if (savedInstanceState == null) {
            int second = counterA + 63;
            counterB = (second % 128);
            if ((second % 2) != 0) {
                Object obj;
                (obj = null).hashCode();
            }
            return;
        }
        // Bundle.getParcelable returns null for an absent key, so a bundle lacking an entry sets
        // the matching field to null.
        user = (User)savedInstanceState.getParcelable(decodeString(new char[]{},
                221 - View.MeasureSpec.getSize(0),
                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 4,
                Color.blue(0) + 1, true).intern());
        authenticationResponse = (AuthenticationResponse)savedInstanceState.getParcelable(decodeString(new char[]{},
                (ViewConfiguration.getLongPressTimeout() >> 16) + 216,
                22 - View.MeasureSpec.getMode(0),
                3 - TextUtils.indexOf("", "", 0, 0), true).intern());
        managerContactDetailsForManager = (ManagerContactDetailsForManager)savedInstanceState.getParcelable(decodeString(new char[]{},
                210 - TextUtils.indexOf("", '0', 0),
                TextUtils.getTrimmedLength("") + 31,
                View.MeasureSpec.getMode(0) + 17, true).intern());
    }

    /**
     * Called through onViewChangedNotifier_ after onViewCreated; it hands control to afterViews in
     * the superclass.
     */
    @Override
    public void onViewChanged(ViewFinder hasViews) {
        counterB = ((counterA + 95) % 128);
        final boolean flag = ((counterA + 95) % 2) != 0;
        afterViews();
        if(flag) {
            Object obj = null;
            obj.hashCode();
        }
        counterA = ((counterB + 109) % 128);
    }

    @Override
    public void showLoadingDialog() {
        // Posts the work with an empty id and zero delay, so this returns before the dialog
        // appears and can be called off the UI thread.
        UiThreadExecutor.runTask((""), new Runnable() {

            @Override
            public void run() {
                ChequeValidationContractFragment_.callSuperShowLoadingDialog(ChequeValidationContractFragment_.this);
            }

        } , 0L);
        counterB = (( counterA + 5) % 128);
    }

    @Override
    public void hideLoadingDialog() {
        // Posted the same way as showLoadingDialog, so a hide request runs in posting order after
        // any earlier show.
        UiThreadExecutor.runTask((""), new Runnable() {

            @Override
            public void run() {
                ChequeValidationContractFragment_.callSuperHideLoadingDialog(ChequeValidationContractFragment_.this);
            }

        }, 0L);

        int next = counterB + 115;
        counterA = (next % 128);
        if((next % 2) == 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    // Rebuilds a string from its encoded characters, rotating and reversing it when asked
    private static String decodeString(char[] encoded, int base, int length, int rotation, boolean reverse) {
        // Builds length characters. The main path sets each one to encoded[index] + base - xorKey.
        // A positive rotation then moves the first rotation characters to the end: with length 5,
        // rotation 2 and "abcde", copy[0..1] go to positions 3..4 and copy[2..4] go to 0..2,
        // giving "cdeab". reverse then flips the order. A rotation larger than length makes
        // arraycopy throw.
        char[] chars = new char[length];
        int index = 0;
        while (index < length) {
            int step = counterA + 119;
            counterB = step % 128;
            if ((step % 2) != 0) {
                chars[index] = (char) (base >> encoded[index]);
                chars[index] = (char) (chars[index] % xorKey);
                index += 127;
                continue;
            }
            chars[index] = (char) (encoded[index] + base);
            chars[index] -= xorKey;
            index++;
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int rest = length - rotation;
            System.arraycopy(copy, 0, chars, rest, rotation);
            System.arraycopy(copy, rotation, chars, 0, rest);
        }
        if (reverse) {
            char[] reversed = new char[length];
            for (int i = 0; i < length; i++) {
                counterB = ((counterA + 61) % 128);
                reversed[i] = chars[length - i - 1];
            }
            chars = reversed;
        }
        return new String(chars);
    }

    /**
     * build creates the concrete subclass, attaches the arguments bundle collected by
     * FragmentBuilder and returns it as the base fragment type.
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<ChequeValidationContractFragment_ .FragmentBuilder_, ChequeValidationContractFragment>
    {

        @Override
        public ChequeValidationContractFragment build() {
            ChequeValidationContractFragment_ fragment_ = new ChequeValidationContractFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }

    /**
     * Private bridges to the superclass methods, needed because the static helpers cannot call
     * super directly.
     */
    private void super$showLoadingDialog() {
        super.showLoadingDialog();
    }

    private void super$hideLoadingDialog() {
        super.hideLoadingDialog();
    }
}
