/*
 * Backs a card-information screen: a fragment that inflates its layout, binds seven text inputs,
 * three labels, a text view, a scroll view and a button, and routes clicks and one focus change to
 * handler methods. During onCreate, initialize runs while this fragment's own AdOverlayInfoParcel
 * is installed as the notifier. The view-change listener registered there is then triggered from
 * onViewCreated, and it binds views through internalFindViewById. Arguments and saved-state
 * entries use keys produced at run time by decryptString. The nested Data builder creates the
 * fragment with its argument bundle, and two static counters are advanced modulo 128 throughout.
 */
package o;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.api.model.AuthenticationResponse;
import br.com.daldadex.pf.api.model.ManagerContactDetailsForManager;
import br.com.daldadex.pf.model.User;
import br.com.daldadex.pf.ui.view.custom.CustomItauFontTextView;
import br.com.daldadex.pf.ui.view.custom.TypefacedButtonView;
import br.com.daldadex.widgets.material.MaterialEditText;

import java.util.HashMap;
import java.util.Map;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;

public final class CardInfo extends BaseFragment implements ViewFinder, ViewChangeListener {
    /**
     * One of the four character keys handed, together with the other three, to
     * CharPairCipher.decrypt by decryptString.
     */
    private static char thirdKey = '\u46d9';
    /**
     * branchSeed and branchState are shared by every instance and by the static helpers. Each
     * update adds a constant to one of them and stores the result modulo 128 in the other, so both
     * stay within 0..127. For example, branchSeed 1 plus 25 gives 26 in branchState.
     */
    private static int branchSeed = 1;
    private static int branchState;
    private static char secondKey = '\ufd1a';
    private static char firstKey = '\uc346';
    private static char fourthKey = '\u9bea';
    /**
     * Holds the view created in onCreateView until onDestroyView. It is the only source
     * internalFindViewById searches.
     */
    private View rootView;
    /**
     * Per-fragment notifier: it is swapped in around initialize in onCreate and later told of the
     * new view in onViewCreated.
     */
    private final AdOverlayInfoParcel overlayInfo = new AdOverlayInfoParcel();
    private final Map<Class<?>, Object> injectedBeans = new HashMap<>();

    /**
     * Static bridge used by the Runnable in showLoadingDialog. It reaches the superclass
     * implementation, because calling showLoadingDialog from inside the task would re-enter the
     * override and post again.
     */
    static void callSuperShowLoadingDialog(CardInfo info) {
        int before = branchSeed + 25;
        branchState = before % 128;
        int beforeParity = before % 2;
        info.superShowLoadingDialog();
        int after = branchState + 55;
        branchSeed = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Counterpart bridge for hideLoadingDialog. It avoids the override re-posting itself in the
     * same way.
     */
    static void callSuperHideLoadingDialog(CardInfo info) {
        int before = branchState + 39;
        branchSeed = before % 128;
        int beforeParity = before % 2;
        info.superHideLoadingDialog();
        int after = branchState + 15;
        branchSeed = after % 128;
        int afterParity = after % 2;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            int before = branchSeed + 17;
            branchState = before % 128;
            int beforeParity = before % 2;
        } catch (Exception e) {
            throw e;
        }
        // Installs overlayInfo as the current notifier and keeps the previous one, so the listener
        // that initialize registers is attached to this fragment's own notifier.
        AdOverlayInfoParcel previous = AdOverlayInfoParcel.replaceNotifier(this.overlayInfo);
        initialize(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Puts back the notifier that was active before, so other fragments created afterwards are
        // not registered with this one.
        AdOverlayInfoParcel.replaceNotifier(previous);
        int after = branchSeed + 111;
        branchState = after % 128;
        int afterParity = after % 2;
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        View root = this.rootView;
        View view;
        if ((root == null ? 1 : 0) != 1) {
            view = root.findViewById(id);
            int state;
            try {
                state = CardInfo.branchState;
            } catch (Exception e) {
                throw e;
            }
            int step = state + 7;
            int next = step % 128;
            try {
                branchSeed = next;
            } catch (Exception e) {
                throw e;
            }
            int parity = step % 2;
        } else {
            int step = branchSeed + 3;
            CardInfo.branchState = step % 128;
            int parity = step % 2;
            view = null;
        }
        return (T) view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int before = branchState + 83;
        branchSeed = before % 128;
        int beforeParity = before % 2;
        // Prefers the view returned by the superclass. Only when that is null is layout_card_info
        // inflated, with attachToRoot false, so the container only supplies layout parameters and
        // the fragment system attaches the view.
        if (((this.rootView = super.onCreateView(inflater, container, savedInstanceState)) == null ? 37 : 23) != 23) {
            this.rootView = inflater.inflate(R.layout.layout_card_info, container, false);
            int step = branchState + 99;
            branchSeed = step % 128;
            int parity = step % 2;
        }
        View view = this.rootView;
        int after = branchSeed + 67;
        branchState = after % 128;
        int afterParity = after % 2;
        return view;
    }

    @Override
    public void onDestroyView() {
        int before = branchSeed + 101;
        branchState = before % 128;
        int beforeParity = before % 2;
        // Drops every view reference after the superclass has torn the view down, so the fragment
        // holds no stale views. onViewChanged binds them again the next time a view is created.
        super.onDestroyView();
        try {
            this.rootView = null;
            this.inputOne = null;
            this.inputTwo = null;
            this.inputThree = null;
            this.inputFour = null;
            this.inputFive = null;
            this.inputSix = null;
            this.inputSeven = null;
            this.labelOne = null;
            this.labelTwo = null;
            this.labelThree = null;
            this.textView = null;
            this.scrollView = null;
            this.button = null;
        } catch (Exception e) {
            throw e;
        }
        int after = branchState + 79;
        branchSeed = after % 128;
        if ((after % 2 == 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Performs the setup that must precede super.onCreate. The steps run in a fixed order:
     * register for view changes, read arguments, obtain the application singleton, create the
     * presenter for the host activity, restore saved fields, then run
     * afterInjectBaseLoggedFragment and loadData, so both of those already see restored fields.
     */
    private void initialize(Bundle savedInstanceState) {
        int step = branchSeed + 49;
        branchState = step % 128;
        if ((step % 2 != 0 ? 94 : 73) != 94) {
            AdOverlayInfoParcel.registerOnViewChangedListener(this);
            loadArguments();
            this.application = CustomApplication_.getInstance();
            // The presenter is created with getActivity(), so initialize must run while the
            // fragment is attached to an activity, as it is during onCreate.
            this.presenter = PresenterFactory.create(getActivity(), this);
            // A null bundle, as on first creation, leaves the fields as they are. See
            // restoreState.
            restoreState(savedInstanceState);
            afterInjectBaseLoggedFragment();
            loadData();
        } else {
            AdOverlayInfoParcel.registerOnViewChangedListener(this);
            loadArguments();
            this.application = CustomApplication_.getInstance();
            this.presenter = PresenterFactory.create(getActivity(), this);
            restoreState(savedInstanceState);
            afterInjectBaseLoggedFragment();
            loadData();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int seed;
        try {
            seed = branchSeed;
        } catch (Exception e) {
            throw e;
        }
        int next = seed + 101;
        int state = next % 128;
        try {
            branchState = state;
            int parity = next % 2;
            return;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            int before = branchSeed + 121;
            branchState = before % 128;
            int beforeParity = before % 2;
        } catch (Exception e) {
            throw e;
        }
        super.onViewCreated(view, savedInstanceState);
        // Passes this fragment, as a ViewFinder, to the notifier installed during onCreate, so the
        // listener registered there can bind views against the rootView created just before.
        this.overlayInfo.notifyViewChanged(this);
        int after = branchSeed + 49;
        branchState = after % 128;
        int afterParity = after % 2;
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        this.inputOne = (MaterialEditText) hasViews.internalFindViewById(R.id.input_one);
        this.inputTwo = (MaterialEditText) hasViews.internalFindViewById(R.id.input_two);
        this.inputThree = (MaterialEditText) hasViews.internalFindViewById(R.id.input_three);
        this.inputFour = (MaterialEditText) hasViews.internalFindViewById(R.id.input_four);
        this.inputFive = (MaterialEditText) hasViews.internalFindViewById(R.id.input_five);
        this.inputSix = (MaterialEditText) hasViews.internalFindViewById(R.id.input_six);
        this.inputSeven = (MaterialEditText) hasViews.internalFindViewById(R.id.input_seven);
        this.labelOne = (CustomItauFontTextView) hasViews.internalFindViewById(R.id.label_one);
        this.labelTwo = (CustomItauFontTextView) hasViews.internalFindViewById(R.id.label_two);
        this.labelThree = (CustomItauFontTextView) hasViews.internalFindViewById(R.id.label_three);
        this.textView = (TextView) hasViews.internalFindViewById(R.id.text_view_3);
        this.scrollView = (ScrollView) hasViews.internalFindViewById(R.id.scroll_view_3);
        this.button = (TypefacedButtonView) hasViews.internalFindViewById(R.id.button_4);
        // These three views are looked up only to receive click listeners, so they are kept in
        // locals instead of fields.
        View cardListView = hasViews.internalFindViewById(R.id.card_list_view);
        View dataView = hasViews.internalFindViewById(R.id.data_view);
        View recoveryView = hasViews.internalFindViewById(R.id.recoveryView);
        if (cardListView != null) {
            ViewListeners.setOnClickListener(cardListView, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CardInfo.this.onCardListClicked();
                }
            });
        }
        if (dataView != null) {
            ViewListeners.setOnClickListener(dataView, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CardInfo.this.onDataClicked();
                }
            });
        }
        if (recoveryView != null) {
            ViewListeners.setOnClickListener(recoveryView, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CardInfo.this.onRecoveryClicked();
                }
            });
        }
        if (this.labelOne != null) {
            ViewListeners.setOnClickListener(this.labelOne, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CardInfo.this.onTextIconClicked();
                }
            });
        }
        if (this.labelTwo != null) {
            ViewListeners.setOnClickListener(this.labelTwo, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CardInfo.this.onPhonesClicked();
                }
            });
            int step = branchSeed + 121;
            branchState = step % 128;
            int parity = step % 2;
        }
        if (this.labelThree != null) {
            ViewListeners.setOnClickListener(this.labelThree, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CardInfo.this.onPasswordRecoveryClicked();
                }
            });
        }
        if (this.button != null) {
            ViewListeners.setOnClickListener(this.button, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CardInfo.this.onButtonClicked();
                }
            });
            int step = branchState + 91;
            branchSeed = step % 128;
            int parity = step % 2;
        }
        if (this.inputThree != null) {
            // The handler is called on every focus change of the third input, whether focus is
            // gained or lost, because hasFocus is not examined.
            ViewListeners.setOnFocusChangeListener(this.inputThree, new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    CardInfo.this.onFocusLost();
                }
            });
            int step = branchState + 69;
            branchSeed = step % 128;
            int parity = step % 2;
        }
        // Called only after every lookup and listener above, so it can rely on the fields being
        // bound, or null when the layout lacks them.
        setupViews();
    }

    /**
     * Copies optional values from the fragment arguments into cardIndex and
     * passwordRecoveryEnabled. It returns early when there are no arguments, and it skips any key
     * that is absent, so those fields keep their existing values.
     */
    private void loadArguments() {
        int state = CardInfo.branchState;
        int fallback = 67;
        int step = state + 67;
        branchSeed = step % 128;
        Bundle args;
        if (step % 2 == 0) {
            args = getArguments();
            int marker;
            try {
                ((CardInfo) null).superHashCode();
                marker = args != null ? 97 : fallback;
            } catch (Throwable e) {
                throw e;
            }
            if (marker != 97) {
                return;
            }
        } else {
            // With no arguments bundle there is nothing to read, and both fields stay unchanged.
            args = getArguments();
            if ((args != null ? 0 : 1) != 0) {
                return;
            }
        }
        // Each key name comes from decryptString. The length argument is computed from a platform
        // call with fixed inputs; here TextUtils.lastIndexOf on an empty string yields -1.
        if ((args.containsKey(decryptString(new char[]{}, TextUtils.lastIndexOf("", '0', 0) + 9).intern()) ? 1 : 0) != 0) {
            // getInt runs only after containsKey has succeeded, so a missing entry never
            // overwrites cardIndex with the bundle's default.
            this.cardIndex = args.getInt(decryptString(new char[]{}, View.resolveSizeAndState(0, 0, 0) + 8).intern());
            int indexStep = CardInfo.branchState + 3;
            branchSeed = indexStep % 128;
            int indexParity = indexStep % 2;
        }
        if (args.containsKey(decryptString(new char[]{},
                Color.rgb(0, 0, 0) + 16777229).intern())) {
            int flagStep = CardInfo.branchState + 125;
            branchSeed = flagStep % 128;
            // Which of two derived key lengths is used depends on the parity of the counter step,
            // but either way the boolean is read only after its key was found present.
            this.passwordRecoveryEnabled = args.getBoolean(((flagStep % 2 == 0 ? 0 : 1) != 1
                    ? decryptString(new char[]{},
                    69 << TextUtils.indexOf("", '\f', 1))
                    : decryptString(new char[]{},
                    TextUtils.indexOf("", '0', 0) + 14)).intern());
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        int before = branchState + 45;
        branchSeed = before % 128;
        int beforeParity = before % 2;
        super.onSaveInstanceState(outState);
        char[] userKey = {};
        float maxVolume = AudioTrack.getMaxVolume();
        // The key length is the sign of the platform's maximum volume plus 3. A positive maximum
        // gives 4, the same length restoreState derives from a positive uptime.
        outState.putParcelable(decryptString(userKey, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 3).intern(), this.user);
        char[] responseKey = {};
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // The sign of the elapsed CPU time is added to 21. A positive value gives 22, the length
        // restoreState gets from resolveSizeAndState(0, 0, 0) plus 22.
        outState.putParcelable(decryptString(responseKey, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 21).intern(),
                this.authenticationResponse);
        // This key is derived here from the modifier meta-state mask and in restoreState from
        // PointF.length(0, 0). Both derivations must give the same length, or the contact details
        // are not found on restore.
        outState.putParcelable(decryptString(new char[]{},
                30 - (byte) KeyEvent.getModifierMetaStateMask()).intern(), this.managerContactDetailsForManager);
        int after = branchSeed + 61;
        branchState = after % 128;
        if ((after % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Reads back what onSaveInstanceState stored. It is called from initialize before
     * super.onCreate, and it returns early on a null bundle, so a fresh fragment keeps its default
     * fields.
     */
    private void restoreState(Bundle savedInstanceState) {
        int before = branchSeed + 51;
        branchState = before % 128;
        int beforeParity = before % 2;
        if (savedInstanceState == null) {
            return;
        }
        char[] userKey = {};
        long uptimeMillis = SystemClock.uptimeMillis();
        // The getParcelable result is cast to User. An entry stored under this key with another
        // type would throw ClassCastException here.
        this.user = (User) savedInstanceState.getParcelable(decryptString(userKey,
                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 3).intern());
        this.authenticationResponse = (AuthenticationResponse) savedInstanceState.getParcelable(decryptString(new char[]{}, View.resolveSizeAndState(0, 0, 0) + 22).intern());
        char[] contactKey = {};
        // PointF.length(0, 0) is 0, so the sign term is 0 and the key length becomes 31.
        float distance = PointF.length(0.0F, 0.0F);
        this.managerContactDetailsForManager = (ManagerContactDetailsForManager) savedInstanceState.getParcelable(decryptString(contactKey,
                31 - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1)).intern());
        int after = branchState + 99;
        branchSeed = after % 128;
        int afterParity = after % 2;
    }

    @Override
    public void showLoadingDialog() {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                CardInfo.callSuperShowLoadingDialog(CardInfo.this);
            }
        }, 0L);
        int after = branchState + 95;
        branchSeed = after % 128;
        int afterParity = after % 2;
    }

    @Override
    public void hideLoadingDialog() {
        // Same UI-thread handoff for hiding the dialog. Because both calls are posted, a show
        // followed quickly by a hide runs in posting order on the UI thread.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                CardInfo.callSuperHideLoadingDialog(CardInfo.this);
            }
        }, 0L);
        int after = branchSeed + 21;
        branchState = after % 128;
        if ((after % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decrypts the given characters pair by pair and keeps the first "length" of them.
    private static String decryptString(char[] encoded, int length) {
        int entry = branchSeed + 65;
        branchState = entry % 128;
        if (entry % 2 != 0) {}
        // The output array has the same length as the input. Characters are handled two at a time,
        // so an odd-length input would read past its end at encoded[nextIndex].
        char[] decoded = new char[encoded.length];
        char[] pair = new char[2];
        int index;
        try {
            int step = branchState + 69;
            branchSeed = step % 128;
            int parity = step % 2;
            index = 0;
        } catch (Exception e) {
            throw e;
        }
        while (true) {
            if ((index < encoded.length ? 96 : 51) != 96) {
                // Only the first length characters of the decoded buffer become the string. length
                // must therefore lie between 0 and encoded.length, or the String constructor
                // throws.
                String result = new String(decoded, 0, length);
                int exit = branchState + 101;
                branchSeed = exit % 128;
                if (exit % 2 == 0) {
                    try {
                        ((CardInfo) null).superHashCode();
                        return result;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return result;
            }
            pair[0] = encoded[index];
            int nextIndex = index + 1;
            pair[1] = encoded[nextIndex];
            // The pair is decrypted in place using the four static keys, and the two results are
            // written back to the same positions they were read from.
            CharPairCipher.decrypt(pair, firstKey, secondKey, thirdKey, fourthKey);
            decoded[index] = pair[0];
            decoded[nextIndex] = pair[1];
            index += 2;
        }
    }

    /**
     * Builder for CardInfo that stores options in the inherited args bundle and hands that bundle
     * to a new fragment.
     */
    public static class Data extends FragmentBuilder {
        private static int builderState;
        private static int builderSeed = 1;
        private static char[] encodedChars = {};

        @Override
        public Object build() {
            int before = builderSeed + 111;
            builderState = before % 128;
            int beforeParity = before % 2;
            BaseFragment fragment = createFragment();
            int after = builderState + 103;
            builderSeed = after % 128;
            int afterParity = after % 2;
            return fragment;
        }

        public BaseFragment createFragment() {
            CardInfo info = new CardInfo();
            // Hands the builder's own args bundle to the new fragment, so options added later
            // through putBoolean on the same builder land in that same bundle.
            info.setArguments(this.args);
            int step = builderState + 71;
            builderSeed = step % 128;
            if ((step % 2 == 0 ? 99 : 70) != 70) {
                try {
                    int trap = 43 / 0;
                    return info;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return info;
        }

        /**
         * Adds a boolean under a key rebuilt by decodeString and returns the builder so calls can
         * be chained before build.
         */
        public CardInfo.Data putBoolean(boolean value) {
            int step = builderState + 109;
            builderSeed = step % 128;
            Bundle bundle;
            String key;
            if ((step % 2 == 0 ? 0 : 1) != 1) {
                bundle = this.args;
                key = decodeString(new byte[]{}, true, new int[]{});
            } else {
                bundle = this.args;
                key = decodeString(new byte[]{}, true, new int[]{});
            }
            bundle.putBoolean(key.intern(), value);
            int after = builderState + 17;
            builderSeed = after % 128;
            int afterParity = after % 2;
            return this;
        }

        // Rebuilds a string from a slice of the encoded table: optional bit unfolding,
        // rotation, reversal and a subtracted offset.
        private static String decodeString(byte[] flags, boolean reverse, int[] params) {
            int entry = builderState + 47;
            builderSeed = entry % 128;
            int entryParity = entry % 2;
            int offset = params[0];
            int count = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = encodedChars;
            char[] chars = new char[count];
            // Copies count characters from encodedChars starting at offset. offset plus count must
            // stay within the table, or arraycopy throws.
            System.arraycopy(table, offset, chars, 0, count);
            if (flags != null) {
                int flagStep = builderState + 117;
                builderSeed = flagStep % 128;
                char[] unfolded;
                int position;
                if (flagStep % 2 == 0) {
                    unfolded = new char[count];
                    position = 1;
                } else {
                    unfolded = new char[count];
                    position = 0;
                }
                char previous = '\0';
                for (; (position < count ? 1 : 81) == 1; position++) {
                    if (flags[position] == 1) {
                        int bitStep = builderState + 17;
                        builderSeed = bitStep % 128;
                        if ((bitStep % 2 == 0 ? 23 : 19) != 23) {
                            unfolded[position] = (char) ((chars[position] << 1) + 1 - previous);
                        } else {
                            unfolded[position] = (char) (chars[position] % 0 % 1 << previous);
                        }
                    } else {
                        // Unfolding doubles each character and subtracts the previous output,
                        // adding 1 where the flag is 1. For inputs 3 and 5 with flags 0 and 1 this
                        // gives 6, then 10 plus 1 minus 6, which is 5.
                        unfolded[position] = (char) ((chars[position] << 1) - previous);
                    }
                    previous = unfolded[position];
                }
                chars = unfolded;
            }
            if (rotation > 0) {
                char[] copy = new char[count];
                try {
                    System.arraycopy(chars, 0, copy, 0, count);
                    // Left rotation by rotation places. For count 5 and rotation 2, "abcde"
                    // becomes "cdeab": the tail from index 2 moves to the front and the first two
                    // characters go to the end.
                    int split = count - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                } catch (Exception e) {
                    throw e;
                }
            }
            if ((reverse ? 43 : 20) == 43) {
                char[] reversed = new char[count];
                int position = 0;
                while (position < count) {
                    int parity;
                    try {
                        int reverseStep = builderState + 113;
                        builderSeed = reverseStep % 128;
                        parity = reverseStep % 2;
                    } catch (Exception e) {
                        throw e;
                    }
                    if (parity == 0) {
                        reversed[position] = chars[(count << position) - 1];
                        position += 111;
                        continue;
                    }
                    // Builds the reversed copy by reading from the far end, so index 0 receives
                    // the last character.
                    reversed[position] = chars[count - position - 1];
                    position++;
                }
                chars = reversed;
            }
            if (shift > 0) {
                int position = 0;
                while (position < count) {
                    int shiftStep = builderState + 83;
                    builderSeed = shiftStep % 128;
                    if ((shiftStep % 2 == 0 ? 0 : 1) != 0) {
                        // Subtracts the shift amount from each character, with char arithmetic
                        // wrapping within 16 bits.
                        chars[position] -= params[2];
                        position++;
                        continue;
                    }
                    chars[position] -= params[5];
                    position += 102;
                }
            }
            return new String(chars);
        }
    }

    /**
     * Gives the static bridge access to the superclass showLoadingDialog, which the anonymous
     * Runnable cannot reach through super.
     */
    private void superShowLoadingDialog() {
        super.showLoadingDialog();
    }

    /**
     * Same access path for the superclass hideLoadingDialog.
     */
    private void superHideLoadingDialog() {
        super.hideLoadingDialog();
    }

    /**
     * Exposes the superclass hashCode through an instance method, bypassing any override in
     * CardInfo.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
