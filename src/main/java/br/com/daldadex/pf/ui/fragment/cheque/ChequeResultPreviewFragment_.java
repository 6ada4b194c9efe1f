/*
 * Sets up ChequeResultPreviewFragment at run time by filling in its injected fields, its views and
 * its saved state around the normal fragment lifecycle. onCreate installs this fragment's notifier
 * while init_ registers the fragment, injects the application and view adapter, restores saved
 * state and runs afterInjectBaseLoggedFragment. onCreateView gets or inflates the layout, and
 * onViewCreated fires the notifier so that onViewChanged binds the nine views and calls
 * afterViews. onDestroyView drops those views again. The static branchIndex and branchBase
 * counters are shared by every instance and by the key decoder.
 */
package br.com.daldadex.pf.ui.fragment.cheque;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.api.model.AuthenticationResponse;
import br.com.daldadex.pf.api.model.ManagerContactDetailsForManager;
import br.com.daldadex.pf.model.User;
import br.com.daldadex.pf.ui.view.custom.ShortcutsRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import support.AdapterHelper;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import o.UiThreadRunner;
import support.CharCipher;
import br.com.daldadex.pf.R;

public final class ChequeResultPreviewFragment_
    extends ChequeResultPreviewFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Root view from onCreateView that internalFindViewById searches, so lookups before
     * onCreateView or after onDestroyView find nothing.
     */
    private View contentView_;
    /**
     * Collects the listeners registered during init_; onViewCreated fires it so that onViewChanged
     * can bind the views.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * One bean per class: putting a second bean for the same class replaces the first.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?> , Object>();
    // Counters driving the parity checks; the branches they guard throw on purpose.
    private static int branchIndex;
    /**
     * Each update stores a sum modulo 128, so while the sums stay non-negative both counters stay
     * in 0..127.
     */
    private static int branchBase = 1;
    // Key used to decode the bundle keys.
    private static long decodeKey = -6649610538288291940L;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // For example, with branchIndex 0 the step is 105 and branchBase becomes 105, which is
        // odd.
        int step = branchIndex + 105;
        branchBase = step % 128;
        // Makes onViewChangedNotifier_ the current notifier so the registration in init_ lands in
        // it; the previous notifier is put back after super.onCreate. init_ must run before
        // super.onCreate.
        OnViewChangedNotifier currentNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(currentNotifier);
        if (step % 2 == 0) {
            int trap = 18 / 0;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        int step = branchBase + 57;
        branchIndex = step % 128;
        // The view is null before onCreateView and after onDestroyView, and the lookup returns
        // null then.
        if (contentView_ == null) {
            step = branchIndex + 97;
            branchBase = step % 128;
            if (step % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return null;
        }
        return (T) contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view supplied by the superclass is kept, and the layout is inflated only when that
        // result is null.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            int step = branchBase + 67;
            branchIndex = step % 128;
            if ((step % 2) != 0) {
                // With attachToRoot true, inflate adds the layout to container and returns the
                // container itself, so contentView_ becomes the container; with false it returns
                // the unattached layout root.
                contentView_ = inflater.inflate(R.layout.fragment_cheque_result_preview, container, true);
            } else {
                contentView_ = inflater.inflate(R.layout.fragment_cheque_result_preview, container, false);
            }
        }
        View view = contentView_;
        int step = branchIndex + 77;
        branchBase = step % 128;
        if ((step % 2) == 0) {
            int length = ((Object[]) null).length;
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        int step = branchBase + 91;
        branchIndex = step % 128;
        super.onDestroyView();
        // Clearing the root and every bound view after super.onDestroyView releases the old
        // hierarchy, and lookups return null until the next onCreateView.
        contentView_ = null;
        relativeHeader = null;
        imageAlert = null;
        headerText = null;
        positiveContainer = null;
        textAlert = null;
        textAlert2 = null;
        linearResultPositive = null;
        negativeContainer = null;
        viewShortcuts = null;
        step = branchBase + 119;
        branchIndex = step % 128;
        if ((step % 2) != 1) {
            return;
        }
        int trap = 72 / 0;
    }

    /**
     * The order matters: the listener is registered before onViewCreated fires, and state is
     * restored before afterInjectBaseLoggedFragment, so that hook sees the restored fields.
     */
    private void init_(Bundle savedInstanceState) {
        int step = branchBase + 35;
        branchIndex = step % 128;
        if ((step % 2) != 0) {
            OnViewChangedNotifier.registerOnViewChangedListener(this);
            application = CustomApplication_.getInstance();
            viewAdapter = AdapterHelper.createViewAdapter(getActivity(), this);
            restoreSavedInstanceState_(savedInstanceState);
            afterInjectBaseLoggedFragment();
            ((ChequeResultPreviewFragment_) null).hashCode();
        } else {
            OnViewChangedNotifier.registerOnViewChangedListener(this);
            application = CustomApplication_.getInstance();
            viewAdapter = AdapterHelper.createViewAdapter(getActivity(), this);
            restoreSavedInstanceState_(savedInstanceState);
            afterInjectBaseLoggedFragment();
        }
        step = branchIndex + 121;
        branchBase = step % 128;
        if ((step % 2) == 0) {
            ((ChequeResultPreviewFragment_) null).hashCode();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        int step = branchBase + 27;
        branchIndex = step % 128;
        if (!(step % 2 == 0)) {
            super.onViewCreated(view, savedInstanceState);
            // Passes this fragment as the HasViews, so every lookup in onViewChanged goes through
            // internalFindViewById on contentView_.
            onViewChangedNotifier_.notifyViewChanged(this);
            ((ChequeResultPreviewFragment_) null).hashCode();
        } else {
            super.onViewCreated(view, savedInstanceState);
            onViewChangedNotifier_.notifyViewChanged(this);
            return;
        }
    }

    /**
     * The returned builder's build creates this subclass, so the injection above applies to
     * fragments made through it.
     */
    public static FragmentBuilder_ builder() {
        FragmentBuilder_ fragmentBuilder_ = (new FragmentBuilder_());
        int step = branchBase + 105;
        branchIndex = step % 128;
        return fragmentBuilder_;
    }

    @SuppressWarnings("unchecked")
    public <T extends Object> T getBean(Class<T> clazz) {
        int step = branchIndex + 29;
        branchBase = step % 128;
        // Returns null when no bean was put for the class; the cast to T is unchecked.
        Object obj = beans_.get(clazz);
        step = branchBase + 101;
        branchIndex = step % 128;
        if ((step % 2) == 0) {
            ((ChequeResultPreviewFragment_) null).hashCode();
        }
        return ((T) obj);
    }

    public <T extends Object> void putBean(Class<T> clazz, T bean) {
        int step = branchBase + 15;
        branchIndex = step % 128;
        beans_.put(clazz, bean);
        step = branchBase + 17;
        branchIndex = step % 128;
        if ((step % 2) != 0) {
            ((ChequeResultPreviewFragment_) null).hashCode();
        }
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        int step = branchIndex + 113;
        branchBase = step % 128;
        // Each lookup returns null while contentView_ is null, and the field then stays null.
        relativeHeader = ((RelativeLayout) hasViews.internalFindViewById(R.id.relative_header));
        imageAlert = ((ImageView) hasViews.internalFindViewById(R.id.image_alert));
        headerText = ((TextView) hasViews.internalFindViewById(R.id.header_text));
        positiveContainer = ((RelativeLayout) hasViews.internalFindViewById(R.id.positive_container));
        textAlert = ((TextView) hasViews.internalFindViewById(R.id.text_alert));
        textAlert2 = ((TextView) hasViews.internalFindViewById(R.id.text_alert2));
        linearResultPositive = ((LinearLayout) hasViews.internalFindViewById(R.id.linear_result_positive));
        negativeContainer = ((LinearLayout) hasViews.internalFindViewById(R.id.negative_container));
        viewShortcuts = ((ShortcutsRecyclerView) hasViews.internalFindViewById(R.id.view_shortcuts));
        // afterViews runs only after all nine view fields are assigned.
        afterViews();
        step = branchBase + 109;
        branchIndex = step % 128;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        int step = branchIndex + 65;
        branchBase = step % 128;
        super.onSaveInstanceState(outState);
        char[] encoded = {};
        // The ternary turns the sign of the packed position into an offset of -1, 0 or 1 for
        // decodeString.
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // Each key written here must decode to the same string as its counterpart in
        // restoreSavedInstanceState_, or that value is not found on restore.
        outState.putParcelable(decodeString(encoded, packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                .intern(), user);
        outState.putParcelable(decodeString(new char[]{},
                View.MeasureSpec.getMode(0)).intern(), authenticationResponse);
        outState.putParcelable(decodeString(new char[]{}, Color.red(0))
                .intern(), managerContactDetailsForManager);
        // chequeList goes in as a Serializable, so saving works only if its elements are
        // serializable.
        outState.putSerializable(decodeString(new char[]{},
                (byte) KeyEvent.getModifierMetaStateMask() + 1).intern(), chequeList);
        step = branchBase + 27;
        branchIndex = step % 128;
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        int step = branchIndex + 89;
        branchBase = step % 128;
        // A null bundle means first creation, so the fields keep whatever they already hold.
        if (savedInstanceState == null) {
            step = branchIndex + 9;
            branchBase = step % 128;
            return;
        }
        // Restores the four fields in the same order they are saved, each read under its decoded
        // key.
        user = ((User) savedInstanceState.getParcelable(decodeString(new char[]{}, ViewConfiguration.getFadingEdgeLength() >> 16).intern()));
        char[] encoded = {};
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        authenticationResponse = (AuthenticationResponse) savedInstanceState.getParcelable(decodeString(encoded,
                complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1).intern());
        managerContactDetailsForManager = (ManagerContactDetailsForManager) savedInstanceState.getParcelable(decodeString(new char[]{}, View.combineMeasuredStates(0, 0)).intern());
        // The raw cast to ArrayList keeps no element type, so a wrongly typed entry fails only
        // when it is used.
        chequeList = (ArrayList) savedInstanceState.getSerializable(decodeString(new char[]{},
                TextUtils.getOffsetAfter("", 0)).intern());
    }

    @Override
    public void showLoadingDialog() {
        // Wraps the superclass dialog call so it runs when the runnable runs, not inside this
        // method.
        Runnable runnable = new Runnable() {

            public void run() {
                int step = branchBase + 115;
                branchIndex = step % 128;
                if (!(step % 2 != 0)) {
                    ChequeResultPreviewFragment_.super.showLoadingDialog();
                } else {
                    ChequeResultPreviewFragment_.super.showLoadingDialog();
                    int trap = 16 / 0;
                }
                step = branchBase + 125;
                branchIndex = step % 128;
            }

        }
        ;
        // Posted with zero delay under an empty tag; showLoadingDialog returns once the runnable
        // is posted.
        UiThreadRunner.post("", runnable, 0L);
        int step = branchBase + 73;
        branchIndex = step % 128;
        if ((step % 2) == 0) {
            return;
        }
        int trap = 49 / 0;
    }

    @Override
    public void hideLoadingDialog() {
        Runnable runnable = new Runnable() {

            public void run() {
                int step = branchIndex + 77;
                branchBase = step % 128;
                // Runs the superclass hide call from the posted runnable, like showLoadingDialog.
                ChequeResultPreviewFragment_.super.hideLoadingDialog();
                step = branchBase + 25;
                branchIndex = step % 128;
            }

        }
        ;
        UiThreadRunner.post("", runnable, 0L);
        int step = branchIndex + 49;
        branchBase = step % 128;
        if ((step % 2) == 0) {
            int trap = 89 / 0;
        }
    }

    // Decodes an obfuscated bundle key; the first four chars only seed the XOR.
    private static String decodeString(char[] encoded, int offset) {
        int step = branchBase + 87;
        branchIndex = step % 128;
        // CharCipher.decode turns the array, decodeKey and offset into working chars that the loop
        // below changes in place.
        char[] chars = CharCipher.decode(decodeKey, encoded, offset);
        int index = 4;
        while (index < chars.length) {
            step = branchBase + 1;
            branchIndex = step % 128;
            // At index 6, for example, the char is XORed with chars[2] and with 2 times decodeKey,
            // and the char cast keeps only the low 16 bits of that long.
            chars[index] = (char) (int) (chars[index] ^ chars[index % 4] ^ (index - 4) * decodeKey);
            index++;
            step = branchBase + 103;
            branchIndex = step % 128;
        }
        // The decoded array needs at least four chars; with fewer, the count is negative and the
        // String constructor throws.
        return new String(chars, 4, chars.length - 4);
    }


    /**
     * Fluent builder whose build creates a ChequeResultPreviewFragment_ and returns it typed as
     * the base fragment.
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, ChequeResultPreviewFragment>
    {


        @Override
        public ChequeResultPreviewFragment build() {
            ChequeResultPreviewFragment_ fragment_ = new ChequeResultPreviewFragment_();
            // The arguments gathered by the builder are set before the fragment is returned, so
            // they can be read through getArguments.
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
