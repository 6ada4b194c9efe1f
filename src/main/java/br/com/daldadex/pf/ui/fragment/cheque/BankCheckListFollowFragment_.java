/*
 * Extends the cheque follow-list fragment with view binding, argument injection and saved-state
 * handling. onCreate installs its own ViewChangeNotifier while init_ reads arguments, fetches the
 * application and cheque adapter and restores saved fields, then puts the previous notifier back.
 * After onCreateView supplies the root, onViewCreated fires the notifier so onViewChanged can bind
 * the list, button and empty-state views through internalFindViewById and then call afterViews.
 * Bundle keys are built at run time by resolveString, and FragmentBuilder_ stores the cheque list
 * under a key made the same way. Two static counters are updated on nearly every call and decide
 * which branch each method takes.
 */
package br.com.daldadex.pf.ui.fragment.cheque;

import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.R;
import br.com.daldadex.pf.api.model.AuthenticationResponse;
import br.com.daldadex.pf.api.model.ManagerContactDetailsForManager;
import br.com.daldadex.pf.model.User;
import br.com.daldadex.pf.ui.view.custom.TypefacedButtonView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o.ChequeModel;
import o.ChequeAdapterFactory;
import org.androidannotations.api.builder.FragmentBuilder;
import support.ViewChangeNotifier;
import o.CharBlockCipher;
import o.ViewChangeListener;
import o.ViewFinder;
import o.ViewListeners;
import org.androidannotations.api.UiThreadExecutor;

public final class BankCheckListFollowFragment_
    extends BankCheckListFollowFragment
    implements ViewFinder, ViewChangeListener
{

    /**
     * Public argument name for the cheque list; the builder and injectFragmentArguments_ compute
     * their keys through resolveString rather than reading this constant.
     */
    public final static String ITEMS_ARG = "items";
    // Key table for resolveString
    private static int[] INT_ARRAYS = new int[]{};
    // Counters driving the guard branches; prevClassSuffix stays odd, nextClassSuffix stays even
    private static int nextClassSuffix;
    /**
     * Every update sets nextClassSuffix to prevClassSuffix plus an odd constant, or
     * prevClassSuffix to nextClassSuffix plus an odd constant, both mod 128; starting from 1, sums
     * built on prevClassSuffix come out even and sums built on nextClassSuffix come out odd, which
     * fixes the branch taken in each method below.
     */
    private static int prevClassSuffix = 1;
    /**
     * Notifier owned by this instance; onCreate makes it current around init_, and onViewCreated
     * fires it.
     */
    private final ViewChangeNotifier onViewChangedNotifier_ = new ViewChangeNotifier();
    /**
     * Root view, null before onCreateView and after onDestroyView.
     */
    private View contentView_;
    /**
     * Beans keyed by class; getBean returns null for a class never put, and a second putBean for
     * the same class replaces the earlier bean.
     */
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int counter = prevClassSuffix + 97;
        nextClassSuffix = counter % 128;
        int parity = counter % 2;
        // The previous notifier is kept and reinstated after super.onCreate, so this fragment's
        // notifier is current only while init_ and the superclass onCreate run.
        ViewChangeNotifier previousNotifier = ViewChangeNotifier.replaceNotifier(onViewChangedNotifier_);
        // init_ runs before super.onCreate so the injected arguments, application, adapter and
        // restored fields are already set when the superclass creates.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        ViewChangeNotifier.replaceNotifier(previousNotifier);
        counter = nextClassSuffix + 27;
        prevClassSuffix = counter % 128;
        parity = counter % 2;
    }

    @SuppressWarnings("unchecked")
    @Override
    public<T extends View > T internalFindViewById(int id) {
        int counter = prevClassSuffix + 85;
        nextClassSuffix = counter % 128;
        int parity = counter % 2;
        // Before onCreateView or after onDestroyView there is no root to search, so every lookup
        // returns null.
        if (contentView_ == null) {
            return null;
        }
        View view = contentView_.findViewById(id);
        counter = nextClassSuffix + 119;
        prevClassSuffix = counter % 128;
        parity = counter % 2;
        return ((T) view);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int counter = nextClassSuffix + 113;
        prevClassSuffix = counter % 128;
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // nextClassSuffix plus 113 is odd, so the else branch runs: a root returned by the
        // superclass wins, otherwise this fragment's own layout is inflated.
        if ((counter % 2) == 0) {
            int invalid = 46 / 0;
            if (contentView_!= null) {
                return contentView_;
            }
        } else if (contentView_ != null) {
            return contentView_;
        }
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        contentView_ = inflater.inflate(R.layout.fragment_bankcheck_list_follow, container, false);
        counter = nextClassSuffix + 81;
        prevClassSuffix = counter % 128;
        int parity = counter % 2;
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        int counter = prevClassSuffix + 57;
        nextClassSuffix = counter % 128;
        int parity = counter % 2;
        super.onDestroyView();
        // Clearing the root and the three bound views drops references to the destroyed hierarchy;
        // onViewChanged binds them again for the next view.
        contentView_ = null;
        rvBankcheckList = null;
        btDestroy = null;
        llEmpty = null;
        counter = nextClassSuffix + 11;
        prevClassSuffix = counter % 128;
        parity = counter % 2;
    }

    private void init_(Bundle savedInstanceState) {
        int counter = nextClassSuffix + 51;
        prevClassSuffix = counter % 128;
        int parity = counter % 2;
        // Registers this fragment as a view-change listener while onCreate's notifier is current.
        ViewChangeNotifier.registerOnViewChangedListener(this);
        // Arguments are read first, then the application and adapter are fetched, then saved state
        // sets the user, response and contact fields, and afterInjectBaseLoggedFragment runs last
        // with all of them in place.
        injectFragmentArguments_();
        application = CustomApplication_.getInstance();
        chequeAdapter = ChequeAdapterFactory.create(getActivity(), this);
        restoreSavedInstanceState_(savedInstanceState);
        afterInjectBaseLoggedFragment();
        counter = prevClassSuffix + 57;
        nextClassSuffix = counter % 128;
        parity = counter % 2;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        int counter = prevClassSuffix + 63;
        nextClassSuffix = counter % 128;
        // prevClassSuffix plus 63 is even, so the else branch runs: the superclass sees the view
        // first, then the notifier calls onViewChanged.
        if ((counter % 2) != 0) {
            super.onViewCreated(view, savedInstanceState);
            onViewChangedNotifier_.notifyViewChanged(this);
            ((BankCheckListFollowFragment_) null).hashCode();
        } else {
            super.onViewCreated(view, savedInstanceState);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
    }

    public static FragmentBuilder_ builder() {
        FragmentBuilder_ builder_ = new FragmentBuilder_();
        int counter = nextClassSuffix + 9;
        prevClassSuffix = counter % 128;
        // nextClassSuffix plus 9 is odd, so the builder is returned here.
        if ((counter % 2) != 0) {
            return builder_;
        }
        int invalid = 9 / 0;
        return builder_;
    }

    @SuppressWarnings("unchecked")
    public<T >T getBean(Class<T> beanClass) {
        int counter = nextClassSuffix + 31;
        prevClassSuffix = counter % 128;
        Object bean;
        // nextClassSuffix plus 31 is odd, so this first branch reads the bean.
        if ((counter % 2) != 0) {
            bean = beans_.get(beanClass);
        } else {
            bean = beans_.get(beanClass);
            ((BankCheckListFollowFragment_) null).hashCode();
        }
        counter = prevClassSuffix + 9;
        nextClassSuffix = counter % 128;
        int parity = counter % 2;
        return ((T) bean);
    }

    public<T >void putBean(Class<T> beanClass, T bean) {
        int counter = nextClassSuffix + 65;
        prevClassSuffix = counter % 128;
        // nextClassSuffix plus 65 is odd, so the else branch stores the bean.
        if ((counter % 2) == 0) {
            beans_.put(beanClass, bean);
            int invalid = 73 / 0;
        } else {
            beans_.put(beanClass, bean);
        }
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        int counter = prevClassSuffix + 99;
        nextClassSuffix = counter % 128;
        // prevClassSuffix plus 99 is even, so the else branch binds the views.
        if ((counter % 2)!= 0) {
            rvBankcheckList = ((RecyclerView) hasViews.internalFindViewById(R.id.rv_bankcheck_list));
            btDestroy = ((TypefacedButtonView) hasViews.internalFindViewById(R.id.bt_destroy));
            llEmpty = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_empty));
            int length = ((Object[]) null).length;
            if (btDestroy != null) {
                ViewListeners.setOnClickListener(btDestroy, new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        btDestroyClicked();
                    }

                }
                );
            }
        } else {
            // Each lookup returns null when the root lacks that id; the click listener is attached
            // only when the button exists, and afterViews runs either way.
            rvBankcheckList = ((RecyclerView) hasViews.internalFindViewById(R.id.rv_bankcheck_list));
            btDestroy = ((TypefacedButtonView) hasViews.internalFindViewById(R.id.bt_destroy));
            llEmpty = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_empty));
            if (btDestroy!= null) {
                ViewListeners.setOnClickListener(btDestroy, new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        btDestroyClicked();
                    }

                }
                );
            }
        }
        // afterViews runs after binding so it can use rvBankcheckList and llEmpty, which may still
        // be null.
        afterViews();
        counter = nextClassSuffix + 65;
        prevClassSuffix = counter % 128;
        int parity = counter % 2;
    }

    @SuppressWarnings("unchecked")
    private void injectFragmentArguments_() {
        int counter = prevClassSuffix + 111;
        nextClassSuffix = counter % 128;
        Bundle args_ = getArguments();
        // prevClassSuffix plus 111 is even, so this block is skipped.
        if ((counter % 2) != 0) {
            int invalid = 38 / 0;
        }
        // With no arguments, items keeps its current value.
        if (args_ != null) {
            // The key length is 5 minus the key-repeat delay shifted right by 16, which is 5 for
            // any delay under 65536 ms; the read below gets the same 5 from the sign of elapsed
            // realtime, which is positive on a running device, plus 4.
            if (args_.containsKey(resolveString(new int[]{}, 5 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern())) {
                counter = prevClassSuffix + 123;
                nextClassSuffix = counter % 128;
                int parity = counter % 2;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // A value that is not an ArrayList fails at this cast; the element types are not
                // checked here.
                items = ((java.util.ArrayList<o.ChequeModel> ) args_.getSerializable(resolveString(new int[]{}, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4).intern()));
            }
        }
        counter = prevClassSuffix + 1;
        nextClassSuffix = counter % 128;
        // prevClassSuffix plus 1 is even, so this block is skipped.
        if ((counter % 2) != 0) {
            int invalid = 45 / 0;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        int counter = nextClassSuffix + 67;
        prevClassSuffix = counter % 128;
        int parity = counter % 2;
        super.onSaveInstanceState(outState);
        // Each key comes from a computed length: 4 minus getDefaultSize(0, 0) is 4, 22 minus the
        // fade duration shifted right by 16 is 22 for any duration under 65536 ms, and a positive
        // scroll friction gives 31; restoreSavedInstanceState_ must rebuild the same strings for
        // the values to come back.
        outState.putParcelable(resolveString(new int[]{}, 4 - View.getDefaultSize(0, 0)).intern(), user);
        outState.putParcelable(resolveString(new int[]{}, 22 -(ViewConfiguration.getScrollBarFadeDuration()>> 16)).intern(), authenticationResponse);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        outState.putParcelable(resolveString(new int[]{}, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 30).intern(), managerContactDetailsForManager);
        counter = nextClassSuffix + 113;
        prevClassSuffix = counter % 128;
        parity = counter % 2;
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        int counter = nextClassSuffix + 35;
        prevClassSuffix = counter % 128;
        // nextClassSuffix plus 35 is odd, so the first branch runs; with no saved state all three
        // fields stay unchanged.
        if ((counter % 2)!= 0) {
            if (savedInstanceState == null) {
                counter = nextClassSuffix + 19;
                prevClassSuffix = counter % 128;
                int parity = counter % 2;
                return;
            }
        } else {
            int invalid = 52 / 0;
            if (savedInstanceState == null) {
                counter = nextClassSuffix + 19;
                prevClassSuffix = counter % 128;
                int parity = counter % 2;
                return;
            }
        }
        // AudioTrack.getMaxVolume returns 1.0, so the user key length is 1 plus 3, which is 4; the
        // two ints passed fill exactly 4 chars.
        float maxVolume = AudioTrack.getMaxVolume();
        user = ((User) savedInstanceState.getParcelable(resolveString(new int[]{-838226564, 1717421681}, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 3).intern()));
        // Thread priority lies between -20 and 19, so adding 20 and shifting right by 6 gives 0
        // and the length is 22, matching the key used when saving.
        authenticationResponse = ((AuthenticationResponse) savedInstanceState.getParcelable(resolveString(new int[]{}, 22 -(android.os.Process.getThreadPriority(0)+ 20 >> 6)).intern()));
        // A key absent from the bundle yields null for that field.
        managerContactDetailsForManager = ((ManagerContactDetailsForManager) savedInstanceState.getParcelable(resolveString(new int[]{}, 30 - (byte) KeyEvent.getModifierMetaStateMask()).intern()));
    }

    @Override
    public void showLoadingDialog() {
        // The superclass call is posted through UiThreadExecutor with no delay, so the dialog may
        // appear only after this method returns.
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run() {
                int counter = prevClassSuffix + 53;
                nextClassSuffix = counter % 128;
                // prevClassSuffix plus 53 is even, so branch is 68 and the block below is skipped.
                int branch = counter % 2 != 0 ? 6 : 68;
                BankCheckListFollowFragment_.super.showLoadingDialog();
                if (branch != 68) {
                    int length = ((Object[]) null).length;
                }
            }

        }
        , 0L);
        int counter = prevClassSuffix + 15;
        nextClassSuffix = counter % 128;
        int parity = counter % 2;
    }

    @Override
    public void hideLoadingDialog() {
        // Like showLoadingDialog, the superclass call is posted through UiThreadExecutor with no
        // delay.
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run() {
                int counter = prevClassSuffix + 13;
                nextClassSuffix = counter % 128;
                // prevClassSuffix plus 13 is even, so branch is 1 and the block below is skipped.
                int branch = counter % 2 != 0 ? 0 : 1;
                BankCheckListFollowFragment_.super.hideLoadingDialog();
                if (branch != 1) {
                    int length = ((Object[]) null).length;
                }
            }

        }
        , 0L);
        int counter = nextClassSuffix + 103;
        prevClassSuffix = counter % 128;
        // nextClassSuffix plus 103 is odd, so the method returns here.
        if ((counter % 2) != 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    // Decodes an obfuscated string from packed pairs of chars
    private static String resolveString(int[] s, int n) {
        int counter = nextClassSuffix + 57;
        prevClassSuffix = counter % 128;
        char[] data;
        char[] mString;
        int[] key;
        int k;
        // nextClassSuffix plus 57 is odd, so the first set of buffers is used: 4 working chars, an
        // output twice as long as s, and a start at index 0.
        if ((counter % 2) != 0) {
            data = new char[4];
            mString = new char[s.length << 1];
            key = INT_ARRAYS.clone();
            k = 0;
        } else {
            data = new char[5];
            mString = new char[s.length >> 1];
            key = INT_ARRAYS.clone();
            k = 1;
        }
        // Each pass splits two ints into four 16-bit chars, high half first, passes them to
        // CharBlockCipher.process with a copy of INT_ARRAYS, and writes them from index k times 2;
        // for s of length 2 one pass fills chars 0 to 3.
        while(k < s.length) {
            data[0] = (char)(s[k] >> 16);
            data[1] = (char) s[k];
            data[2] = (char)(s[k + 1] >> 16);
            data[3] = (char) s[k + 1];
            CharBlockCipher.process(data, key, false);
            int l = k << 1;
            mString[l] = data[0];
            mString[l + 1] = data[1];
            mString[l + 2] = data[2];
            mString[l + 3] = data[3];
            k += 2;
        }
        // Only the first n chars become the string, so n must not exceed twice the length of s.
        String result = new String(mString, 0, n);
        counter = nextClassSuffix + 53;
        prevClassSuffix = counter % 128;
        int parity = counter % 2;
        return result;
    }

    /**
     * Creates the fragment and fills its argument bundle; its counters are separate from the outer
     * class's.
     */
    public static class FragmentBuilder_
        extends FragmentBuilder
    {

        /**
         * Multiplier mixed into each char by the inner resolveString, together with the index and
         * the seed.
         */
        private static long LONG_PRIME = 5038500753439275841L;
        private static char[] CHAR_ARRAYS = new char[]{};
        private static int nextClassSuffix;
        /**
         * Nothing here reassigns prevClassSuffix, so it stays 1 and every branch test in this
         * class is 1 plus an odd constant, which is even.
         */
        private static int prevClassSuffix = 1;

        @Override
        public Object build() {
            int counter = prevClassSuffix + 83;
            nextClassSuffix = counter % 128;
            BankCheckListFollowFragment mBankCheckListFollowFragment_;
            // 1 plus 83 is even, so this first branch runs.
            if ((counter % 2) == 0) {
                mBankCheckListFollowFragment_ = buildFragment();
            } else {
                mBankCheckListFollowFragment_ = buildFragment();
                int invalid = 13 / 0;
            }
            return mBankCheckListFollowFragment_;
        }

        public BankCheckListFollowFragment buildFragment() {
            BankCheckListFollowFragment_ mBankCheckListFollowFragment_ = new BankCheckListFollowFragment_();
            // The fragment gets the builder's bundle, so whatever items stored is read back by
            // injectFragmentArguments_ during onCreate.
            mBankCheckListFollowFragment_.setArguments(args);
            int counter = prevClassSuffix + 47;
            nextClassSuffix = counter % 128;
            int parity = counter % 2;
            return mBankCheckListFollowFragment_;
        }

        public FragmentBuilder_ items(ArrayList<ChequeModel> items) {
            int counter = prevClassSuffix + 7;
            nextClassSuffix = counter % 128;
            String key;
            // 1 plus 7 is even, so the else branch builds the key.
            if ((counter % 2)!= 0) {
                char seed = (char) (ViewConfiguration.getScrollDefaultDelay() * 102 * 45657);
                float complexToFloat = TypedValue.complexToFloat(0);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                key = resolveString(seed, (complexToFloat > 2.0F ? 1 : complexToFloat == 2.0F ? 0 : -1) * 4, -1 % (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
            } else {
                char seed = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 45657);
                float complexToFloat = TypedValue.complexToFloat(0);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // complexToFloat(0) is 0, so 5 chars are produced, and a positive scroll friction
                // makes the start offset 0.
                key = resolveString(seed, 5 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
            }
            // Returns this so calls can be chained before build; a later items call replaces the
            // stored list.
            args.putSerializable(key.intern(), (items));
            return this;
        }

        // Decodes an obfuscated string from CHAR_ARRAYS
        private static String resolveString(char length, int start, int end) {
            // Output length is start, chars are read from CHAR_ARRAYS beginning at end, and the
            // char parameter is the seed.
            char[] newCharArray = new char[start];
            int counter = prevClassSuffix + 41;
            nextClassSuffix = counter % 128;
            int parity = counter % 2;
            int i = 0;
            while(i < start) {
                counter = prevClassSuffix + 125;
                nextClassSuffix = counter % 128;
                parity = counter % 2;
                // Each output char is the source char XORed with its index times LONG_PRIME and
                // with the seed, cut to 16 bits.
                newCharArray[i] = (char) (int) (CHAR_ARRAYS[end + i] ^ i * LONG_PRIME ^ length);
                i += 1;
            }
            return new String(newCharArray);
        }

    }

}
