/*
 * Adds setup, view binding and state handling to an automatic-payment fragment, and supplies a
 * Builder that packs its arguments. onCreate installs this instance's AdOverlayInfoParcel as the
 * current notifier and runs setUpFragment, which registers this instance, reads arguments, injects
 * the application and data wrapper, restores saved fields and runs the after-inject hooks. It then
 * calls super.onCreate and puts the earlier notifier back. After onCreateView supplies rootView,
 * onViewCreated announces the views through overlayInfo, and onViewChanged looks them up through a
 * ViewFinder and wires the action button. Bundle keys are decoded at runtime by unscramble and
 * Builder.unscrambleKey rather than held as literals.
 */
package o;

import support.CharBlockCipher;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ScrollView;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.api.model.AuthenticationResponse;
import br.com.daldadex.pf.api.model.ManagerContactDetailsForManager;
import br.com.daldadex.pf.feature.payment.automatic.model.AutomaticPaymentContractDetail;
import br.com.daldadex.pf.feature.payment.automatic.model.AutomaticPaymentInfo;
import br.com.daldadex.pf.model.User;

import java.util.HashMap;
import java.util.Map;
import org.androidannotations.api.builder.FragmentBuilder;

/**
 * Implements ViewFinder so that onViewChanged can query this fragment for views, and
 * ViewChangeListener so that it can be registered for the view-change callback.
 */
public final class AutomaticPaymentFragmentImpl extends AutomaticPaymentFragment implements ViewFinder, ViewChangeListener {
    // Counters driving the obfuscated control flow; the odd/even checks guard unreachable traps.
    private static int opaqueState;
    private static int opaqueStateNext = 1;
    private static int[] stringKey = {};
    /**
     * The view returned by onCreateView. internalFindViewById searches only inside it and returns
     * null while it is unset, and onDestroyView clears it along with the bound view fields.
     */
    private View rootView;
    /**
     * This notifier belongs to this fragment and is installed only while setUpFragment and
     * super.onCreate run. onViewCreated later uses it to announce that the views exist.
     */
    private final AdOverlayInfoParcel overlayInfo = new AdOverlayInfoParcel();
    private final Map<Class<?>, Object> classInstances;

    public AutomaticPaymentFragmentImpl() {
        this.classInstances = new HashMap<>();
    }

    @Override
    public void onCreate(Bundle bundle) {
        int i = opaqueStateNext + 73;
        opaqueState = i % 128;
        int i1 = i % 2;
        // replaceNotifier hands back the notifier it displaced. Keeping it here lets onCreate
        // restore it afterwards, so the shared notifier is left as it was before this fragment was
        // created.
        AdOverlayInfoParcel previousNotifier = AdOverlayInfoParcel.replaceNotifier(this.overlayInfo);
        // Setup runs before super.onCreate, so arguments, injected fields and restored state are
        // already set when the superclass's creation logic runs.
        setUpFragment(bundle);
        super.onCreate(bundle);
        AdOverlayInfoParcel.replaceNotifier(previousNotifier);
        int i2 = opaqueState + 13;
        opaqueStateNext = i2 % 128;
        if (i2 % 2 == 0) {
            ((AutomaticPaymentFragmentImpl) null).hashCode();
        }
    }

    /**
     * The cast to T is unchecked, so a mismatch between an id and the expected view type surfaces
     * at the caller's cast in onViewChanged rather than here.
     */
    @Override
    public <T extends View> T internalFindViewById(int viewId) {
        int i = opaqueState + 21;
        opaqueStateNext = i % 128;
        int i1 = i % 2;
        View view = this.rootView;
        if (view == null) {
            int i2 = opaqueStateNext + 59;
            opaqueState = i2 % 128;
            int i3 = i2 % 2;
            int i4 = opaqueStateNext + 81;
            opaqueState = i4 % 128;
            int i5 = i4 % 2;
            return null;
        }
        return (T) view.findViewById(viewId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass may already provide a view. Only when it returns null is the fragment's
        // own layout inflated, with attachToRoot false because the framework attaches the returned
        // view to the container itself.
        this.rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (this.rootView == null) {
            int i = opaqueState + 63;
            opaqueStateNext = i % 128;
            int i1 = i % 2;
            this.rootView = inflater.inflate(R.layout.layout_automatic_payment_fragment_impl, container, false);
        }
        View view = this.rootView;
        int i2 = opaqueStateNext + 17;
        opaqueState = i2 % 128;
        if (i2 % 2 != 0) {
            int trap = 14 / 0;
        }
        return view;
    }

    /**
     * Clearing rootView and the three bound views after super.onDestroyView lets them be released
     * while the fragment instance survives. It also makes internalFindViewById return null until
     * the next onCreateView.
     */
    @Override
    public void onDestroyView() {
        int i = opaqueStateNext + 19;
        opaqueState = i % 128;
        if (i % 2 != 0) {
            super.onDestroyView();
            this.rootView = null;
            this.scrollView = null;
            this.contentContainer = null;
            this.actionButton = null;
            int trap = 38 / 0;
        } else {
            super.onDestroyView();
            this.rootView = null;
            this.scrollView = null;
            this.contentContainer = null;
            this.actionButton = null;
        }
        int i2 = opaqueState + 53;
        opaqueStateNext = i2 % 128;
        if (i2 % 2 == 0) {
            ((AutomaticPaymentFragmentImpl) null).hashCode();
        }
    }

    /**
     * The order here matters. Arguments are read and the application and data wrapper are injected
     * before restoreState, and the after-inject hooks run last, so they see the argument fields
     * and any restored user data.
     */
    private void setUpFragment(Bundle bundle) {
        int i = opaqueState + 113;
        opaqueStateNext = i % 128;
        int i1 = i % 2;
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
        readArguments();
        this.application = CustomApplication_.getInstance();
        // The wrapper is built from the hosting activity, so getActivity() must be non-null here;
        // during onCreate the fragment is already attached.
        this.dataWrapper = MyFinancesServiceManagementDataWrapper.from(getActivity(), this);
        restoreState(bundle);
        afterInjectBaseLoggedFragment();
        afterInjectFragment();
        int i2 = opaqueState + 45;
        opaqueStateNext = i2 % 128;
        if (i2 % 2 == 0) {
            ((AutomaticPaymentFragmentImpl) null).hashCode();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        int i = opaqueStateNext + 67;
        opaqueState = i % 128;
        if (i % 2 != 0) {
            super.onViewCreated(view, savedInstanceState);
            // This happens after super.onViewCreated, so the superclass's handling of the new view
            // is done before listeners bind views from it.
            this.overlayInfo.notifyViewChanged(this);
            int length = ((Object[]) null).length;
            return;
        }
        super.onViewCreated(view, savedInstanceState);
        this.overlayInfo.notifyViewChanged(this);
    }

    /**
     * Callers chain the setters on the returned Builder, then call build() or createFragment() to
     * get a fragment that carries those arguments.
     */
    public static Builder newBuilder() {
        Builder builder = new Builder();
        int i = opaqueState + 107;
        opaqueStateNext = i % 128;
        int i1 = i % 2;
        return builder;
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        int i = opaqueStateNext + 101;
        opaqueState = i % 128;
        if (i % 2 != 0) {
            this.scrollView = (ScrollView) hasViews.internalFindViewById(R.id.scroll_view);
            this.contentContainer = (ViewGroup) hasViews.internalFindViewById(R.id.content_container);
            this.actionButton = (Button) hasViews.internalFindViewById(R.id.action_button);
            int length = ((Object[]) null).length;
        } else {
            this.scrollView = (ScrollView) hasViews.internalFindViewById(R.id.scroll_view);
            this.contentContainer = (ViewGroup) hasViews.internalFindViewById(R.id.content_container);
            this.actionButton = (Button) hasViews.internalFindViewById(R.id.action_button);
        }
        if (this.actionButton != null) {
            ViewListeners.setOnClickListener(this.actionButton, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Click handling is delegated to the inherited onActionButtonClick.
                    AutomaticPaymentFragmentImpl.this.onActionButtonClick();
                }
            });
        }
        afterViewsBound();
        int i1 = opaqueState + 23;
        opaqueStateNext = i1 % 128;
        int i2 = i1 % 2;
    }

    /**
     * Each field is assigned only when its key is present, so a missing key leaves that field at
     * its previous value. A null arguments bundle skips all three.
     */
    private void readArguments() {
        int i = opaqueStateNext + 95;
        opaqueState = i % 128;
        int i1 = i % 2;
        Bundle arguments = getArguments();
        if (arguments != null) {
            int i2 = opaqueState + 113;
            opaqueStateNext = i2 % 128;
            int i3 = i2 % 2;
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            // The containsKey check and the getParcelable read below each decode their key
            // separately, and the length argument is derived at runtime from the sign of a
            // platform value.
            if (arguments.containsKey(unscramble(new int[]{},
                    30 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)).intern())) {
                this.contractDetail = (AutomaticPaymentContractDetail) arguments.getParcelable(unscramble(new int[]{}, Color.alpha(0) + 30).intern());
            }
            if (arguments.containsKey(unscramble(new int[]{}, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 20).intern())) {
                this.paymentInfo = (AutomaticPaymentInfo) arguments.getParcelable(unscramble(new int[]{}, TextUtils.indexOf("", '0') + 21).intern());
            }
            if (arguments.containsKey(unscramble(new int[]{}, TextUtils.indexOf("", "", 0) + 4).intern())) {
                int i4 = opaqueState + 97;
                opaqueStateNext = i4 % 128;
                int i5 = i4 % 2;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // selectedIndex is read with getSerializable and cast to Integer, matching the
                // putSerializable call in Builder.setSelectedIndex.
                this.selectedIndex = (Integer) arguments.getSerializable(unscramble(new int[]{-1263212069, -44310113},
                        5 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern());
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        int i = opaqueState + 95;
        opaqueStateNext = i % 128;
        int i2 = i % 2;
        super.onSaveInstanceState(outState);
        outState.putParcelable(unscramble(new int[]{}, 4 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern(), this.user);
        outState.putParcelable(unscramble(new int[]{}, ExpandableListView.getPackedPositionGroup(0L) + 22).intern(), this.authenticationResponse);
        outState.putParcelable(unscramble(new int[]{}, 31 - KeyEvent.getDeadChar(0, 0)).intern(), this.managerContactDetailsForManager);
        int i3 = opaqueStateNext + 15;
        opaqueState = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * On a fresh start the bundle is null, so the method returns early and the three fields are
     * left untouched. Otherwise each field is overwritten, and it gets null if its key is missing
     * from the bundle.
     */
    private void restoreState(Bundle savedInstanceState) {
        int i = opaqueStateNext + 27;
        opaqueState = i % 128;
        if (i % 2 != 0) {
            int trap = 26 / 0;
        }
        if (savedInstanceState == null) {
            return;
        }
        this.user = (User) savedInstanceState.getParcelable(unscramble(new int[]{}, 4 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern());
        this.authenticationResponse = (AuthenticationResponse) savedInstanceState.getParcelable(unscramble(new int[]{}, 22 - TextUtils.getCapsMode("", 0, 0)).intern());
        this.managerContactDetailsForManager = (ManagerContactDetailsForManager) savedInstanceState.getParcelable(unscramble(new int[]{}, android.os.Process.getGidForName("") + 32).intern());
        int i3 = opaqueStateNext + 37;
        opaqueState = i3 % 128;
        if (i3 % 2 != 0) {
            ((AutomaticPaymentFragmentImpl) null).hashCode();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        int i = opaqueState + 111;
        opaqueStateNext = i % 128;
        int i1 = i % 2;
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2001) {
            onPaymentResult(resultCode, data);
            int i2 = opaqueState + 87;
            opaqueStateNext = i2 % 128;
            int i3 = i2 % 2;
        }
    }

    @Override
    public void showLoadingDialog() {
        // The superclass call is handed to UiThreadRunner.post with a zero delay instead of being
        // made directly, so the dialog work goes through that runner whatever thread the caller is
        // on.
        UiThreadRunner.post("", new Runnable() {
            @Override
            public void run() {
                int i2 = opaqueState + 27;
                opaqueStateNext = i2 % 128;
                boolean even = i2 % 2 == 0;
                // The qualified super call is required inside the anonymous Runnable. A plain call
                // would reach this override and post again without end.
                AutomaticPaymentFragmentImpl.super.showLoadingDialog();
                if (even) {
                    ((AutomaticPaymentFragmentImpl) null).hashCode();
                }
                int i3 = opaqueStateNext + 21;
                opaqueState = i3 % 128;
                if (i3 % 2 != 0) {
                    ((AutomaticPaymentFragmentImpl) null).hashCode();
                }
            }
        }, 0L);
        int i = opaqueStateNext + 69;
        opaqueState = i % 128;
        if (i % 2 == 0) {
            return;
        }
        int trap = 47 / 0;
    }

    @Override
    public void hideLoadingDialog() {
        UiThreadRunner.post("", new Runnable() {
            @Override
            public void run() {
                int i2 = opaqueState + 83;
                opaqueStateNext = i2 % 128;
                int i3 = i2 % 2;
                // This is the same qualified super call as in showLoadingDialog, and it reaches
                // the base hideLoadingDialog instead of posting again.
                AutomaticPaymentFragmentImpl.super.hideLoadingDialog();
                int i4 = opaqueStateNext + 111;
                opaqueState = i4 % 128;
                int i5 = i4 % 2;
            }
        }, 0L);
        int i = opaqueStateNext + 1;
        opaqueState = i % 128;
        if (i % 2 != 0) {
            int trap = 95 / 0;
        }
    }

    // Decodes an encoded bundle key; each int holds two chars.
    private static String unscramble(int[] encoded, int length) {
        int i = opaqueState + 95;
        opaqueStateNext = i % 128;
        int i1 = i % 2;
        // Each step of the loop turns two consecutive ints into four chars: the high and low 16
        // bits of each int, processed together as one block.
        char[] block = new char[4];
        char[] decoded = new char[encoded.length << 1];
        // The key is cloned on every call, so any change CharBlockCipher.process makes to it stays
        // within this decode and stringKey is left as it was for the next one.
        int[] key = stringKey.clone();
        int index = 0;
        // encoded[index + 1] is read without a check, so encoded must hold an even number of ints.
        // For example, four ints run the loop at index 0 and 2, filling decoded positions 0 to 3
        // and then 4 to 7.
        while (index < encoded.length) {
            block[0] = (char) (encoded[index] >> 16);
            block[1] = (char) encoded[index];
            int next = index + 1;
            block[2] = (char) (encoded[next] >> 16);
            block[3] = (char) encoded[next];
            CharBlockCipher.process(block, key, false);
            int offset = index << 1;
            decoded[offset] = block[0];
            decoded[offset + 1] = block[1];
            decoded[offset + 2] = block[2];
            decoded[offset + 3] = block[3];
            index += 2;
            int i2 = opaqueState + 11;
            opaqueStateNext = i2 % 128;
            int i3 = i2 % 2;
        }
        // The result keeps only the first length chars of the decoded array, and any chars past
        // that point are dropped.
        return new String(decoded, 0, length);
    }

    /**
     * Arguments collect in the args bundle inherited from FragmentBuilder. Each setter decodes its
     * key with unscrambleKey and returns this, so calls can be chained.
     */
    public static class Builder extends FragmentBuilder {
        /**
         * These four chars are passed to CharPairCipher.decrypt for every pair, so changing any of
         * them changes every key the builder writes.
         */
        private static char keyFourth = '\u8ddc';
        private static char keyFirst = '\u2100';
        private static char keyThird = '\uef03';
        private static int opaqueState;
        private static char keySecond = '\ua4bb';
        private static int opaqueStateNext = 1;

        @Override
        public Object build() {
            int i = opaqueState + 37;
            opaqueStateNext = i % 128;
            int i1 = i % 2;
            AutomaticPaymentFragment fragment = createFragment();
            int i2 = opaqueState + 105;
            opaqueStateNext = i2 % 128;
            if (i2 % 2 != 0) {
                return fragment;
            }
            int trap = 93 / 0;
            return fragment;
        }

        public AutomaticPaymentFragment createFragment() {
            AutomaticPaymentFragmentImpl investmentList = new AutomaticPaymentFragmentImpl();
            // The arguments are attached before the fragment is handed out, so they are in place
            // when readArguments runs during that fragment's onCreate.
            investmentList.setArguments(this.args);
            int i = opaqueState + 87;
            opaqueStateNext = i % 128;
            int i1 = i % 2;
            return investmentList;
        }

        public Builder setContractDetail(AutomaticPaymentContractDetail automaticPaymentContractDetail) {
            int i = opaqueState + 109;
            opaqueStateNext = i % 128;
            int i1 = i % 2;
            this.args.putParcelable(unscrambleKey(new char[]{}, TextUtils.getOffsetAfter("", 0) + 30).intern(), automaticPaymentContractDetail);
            int i2 = opaqueState + 37;
            opaqueStateNext = i2 % 128;
            if (i2 % 2 != 0) {
                return this;
            }
            int trap = 47 / 0;
            return this;
        }

        /**
         * Stores paymentInfo as a Parcelable, which readArguments reads back with getParcelable
         * into the paymentInfo field.
         */
        public Builder setPaymentInfo(AutomaticPaymentInfo paymentInfo) {
            int i = opaqueStateNext + 19;
            opaqueState = i % 128;
            String key;
            if (i % 2 == 0) {
                key = unscrambleKey(new char[]{}, 19 - MotionEvent.axisFromString(""));
            } else {
                key = unscrambleKey(new char[]{}, 91 / MotionEvent.axisFromString(""));
            }
            this.args.putParcelable(key.intern(), paymentInfo);
            return this;
        }

        /**
         * A null num is still stored under its key. Because containsKey then reports the key as
         * present, readArguments assigns null to selectedIndex.
         */
        public Builder setSelectedIndex(Integer num) {
            int i = opaqueState + 79;
            opaqueStateNext = i % 128;
            int i2 = i % 2;
            this.args.putSerializable(unscrambleKey(new char[]{}, 4 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern(), num);
            int i3 = opaqueStateNext + 75;
            opaqueState = i3 % 128;
            if (i3 % 2 != 0) {
                int trap = 83 / 0;
            }
            return this;
        }

        // Decodes an encoded bundle key two chars at a time.
        private static String unscrambleKey(char[] encoded, int length) {
            int i = opaqueState + 97;
            opaqueStateNext = i % 128;
            int i1 = i % 2;
            // decoded has the same size as encoded, and each pair is written back to the positions
            // it came from. encoded[index + 1] is read unchecked, so the length must be even; six
            // chars run the loop at index 0, 2 and 4.
            char[] decoded = new char[encoded.length];
            char[] pair = new char[2];
            int index = 0;
            while (index < encoded.length) {
                int i2 = opaqueStateNext + 71;
                opaqueState = i2 % 128;
                int i3 = i2 % 2;
                pair[0] = encoded[index];
                int next = index + 1;
                pair[1] = encoded[next];
                // decrypt works on the pair array, and its contents afterwards are what get copied
                // into decoded, which is why the same two-element buffer is reused on every step.
                CharPairCipher.decrypt(pair, keyFirst, keySecond, keyThird, keyFourth);
                decoded[index] = pair[0];
                decoded[next] = pair[1];
                index += 2;
            }
            // Only the first length chars of the decoded array form the returned key.
            String str = new String(decoded, 0, length);
            int i4 = opaqueState + 1;
            opaqueStateNext = i4 % 128;
            if (i4 % 2 != 0) {
                return str;
            }
            int trap = ((Object[]) null).length;
            return str;
        }
    }
}
