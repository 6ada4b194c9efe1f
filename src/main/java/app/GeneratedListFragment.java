/*
 * A list fragment that sets up text, application, data wrapper and fragment helper in onCreate,
 * then binds its child views once the view exists. onCreate installs this fragment's own rootView
 * as the notifier while initialize registers the fragment as a view-change listener. onViewCreated
 * then has rootView notify, which runs onViewChanged to find the child views and wire the card
 * clicks. User, authentication, contact details, selected position and type are saved to the
 * Bundle and restored from it under keys built by unscramble. Loading-dialog calls are posted
 * through UiThreadRunner. Most methods also step the shared static counters.
 */
package app;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.api.model.ManagerContactDetailsForManager;

import java.util.HashMap;
import java.util.Map;
import o.UiThreadRunner;
import o.AdOverlayInfoParcel;
import o.ViewListeners;
import org.androidannotations.api.builder.FragmentBuilder;
import o.ViewFinder;
import o.ViewChangeListener;

public final class GeneratedListFragment extends BaseListFragment implements ViewFinder, ViewChangeListener {
    // Branch counters driving the opaque predicates below.
    private static int branchState;
    private static int branchSeed = 1;
    // Lookup table and switches for unscramble().
    private static char[] charTable = {};
    private static boolean useCharInput = true;
    private static boolean useByteInput = true;
    /**
     * Subtracted from each table entry in the byte and char paths of unscramble.
     */
    private static int charShift = 45;
    /**
     * Root view kept from onCreateView; internalFindViewById searches only this view, and
     * onDestroyView clears it.
     */
    private View contentView;
    /**
     * Installed as the notifier only for the duration of onCreate; onViewCreated later calls
     * notifyViewChanged on it.
     */
    private final AdOverlayInfoParcel rootView = new AdOverlayInfoParcel();
    private final Map<Class<?>, Object> instancesByClass = new HashMap();

    static void runShowLoadingDialog(GeneratedListFragment fragment) {
        int i = branchSeed + 45;
        branchState = i % 128;
        int i1 = i % 2 != 0 ? 23 : 42;
        // Both outcomes of the counter check reach the base-class dialog through this call.
        fragment.superShowLoadingDialog();
        if (i1 != 42) {
            int length = ((Object[]) null).length;
        }
    }

    static void runHideLoadingDialog(GeneratedListFragment fragment) {
        int i = branchState + 101;
        branchSeed = i % 128;
        if (i % 2 == 0) {
            fragment.superHideLoadingDialog();
            int i1 = 86 / 0;
        } else {
            fragment.superHideLoadingDialog();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        int i = branchState + 29;
        branchSeed = i % 128;
        int i1 = i % 2;
        AdOverlayInfoParcel previousNotifier = AdOverlayInfoParcel.replaceNotifier(this.rootView);
        // initialize runs before super.onCreate, so the fields it sets and the state it restores
        // are already in place when the base onCreate runs.
        initialize(bundle);
        super.onCreate(bundle);
        AdOverlayInfoParcel.replaceNotifier(previousNotifier);
        int i2 = branchState + 107;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public <T extends View> T internalFindViewById(int i) {
        View view = this.contentView;
        View foundView = null;
        // Returns null while no root view is stored, that is, before onCreateView and after
        // onDestroyView; the cast then passes null through.
        if (view != null) {
            foundView = view.findViewById(i);
        } else {
            int i2 = branchSeed + 69;
            branchState = i2 % 128;
            if (i2 % 2 != 0) {
                ((GeneratedListFragment) null).superHashCode();
            }
        }
        int i3 = branchState + 119;
        branchSeed = i3 % 128;
        int i4 = i3 % 2;
        return (T) foundView;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int i = branchSeed + 29;
        branchState = i % 128;
        boolean z = i % 2 == 0;
        // A non-null view from the superclass is kept and returned; only a null result falls
        // through to inflating fragment_generated_list.
        View view = super.onCreateView(layoutInflater, viewGroup, bundle);
        this.contentView = view;
        if (z) {
            if (!(view == null)) {
                return this.contentView;
            }
        } else {
            ((GeneratedListFragment) null).superHashCode();
            if (view != null) {
                return this.contentView;
            }
        }
        int i2 = branchSeed + 59;
        branchState = i2 % 128;
        int i3 = i2 % 2;
        // attachToRoot is false, so the view is returned without being added to viewGroup; the
        // fragment framework adds it.
        View inflate = layoutInflater.inflate(R.layout.fragment_generated_list, viewGroup, false);
        this.contentView = inflate;
        return inflate;
    }

    @Override
    public void onDestroyView() {
        int i = branchSeed + 111;
        branchState = i % 128;
        int i1 = i % 2;
        super.onDestroyView();
        // Clears the root and every bound child view, so none is kept after the view hierarchy is
        // destroyed; onViewChanged binds them again for the next view.
        this.contentView = null;
        recyclerView = null;
        errorStateView = null;
        containerView = null;
        headerView = null;
        firstCardView = null;
        secondCardView = null;
        int i2 = branchSeed + 61;
        branchState = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    private final void initialize(Bundle bundle) {
        int i = branchSeed + 41;
        branchState = i % 128;
        int i1 = i % 2;
        // Relies on getActivity() being non-null, which is true once the fragment is attached,
        // before onCreate.
        Resources resources = getActivity().getResources();
        // Called while onCreate has rootView installed as the notifier.
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
        primaryText = resources.getString(R.string.generated_list_fragment_primary_text);
        secondaryText = resources.getString(R.string.generated_list_fragment_secondary_text);
        tertiaryText = resources.getString(R.string.generated_list_fragment_tertiary_text);
        this.application = CustomApplication_.getInstance();
        this.dataWrapper = MyFinancesServiceManagementDataWrapper.getInstance(getActivity(), this);
        this.fragmentHelper = FragmentHelper.getInstance(getActivity(), this);
        // Ignores a null bundle, and runs before afterInjectBaseLoggedFragment so restored values
        // are set before that hook.
        restoreState(bundle);
        afterInjectBaseLoggedFragment();
        int i2 = branchState + 19;
        branchSeed = i2 % 128;
        if (i2 % 2 == 0) {
            ((GeneratedListFragment) null).superHashCode();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        int i = branchState + 29;
        branchSeed = i % 128;
        int i1 = i % 2;
        super.onViewCreated(view, bundle);
        // Comes after super.onViewCreated, so contentView from onCreateView is present when
        // onViewChanged searches it.
        this.rootView.notifyViewChanged(this);
        int i2 = branchState + 117;
        branchSeed = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    public static class Builder extends FragmentBuilder {
        @Override
        public Object build() {
            return create();
        }

        public BaseListFragment create() {
            GeneratedListFragment fragment = new GeneratedListFragment();
            // The arguments collected by FragmentBuilder become the fragment's arguments Bundle.
            fragment.setArguments(this.args);
            return fragment;
        }
    }

    /**
     * Returns a new Builder on each call; create and build produce a GeneratedListFragment that
     * carries the builder's args.
     */
    public static Builder builder() {
        Builder builder = new Builder();
        int i = branchState + 67;
        branchSeed = i % 128;
        int i2 = i % 2;
        return builder;
    }

    @Override
    public void onViewChanged(ViewFinder viewFinder) {
        int i = branchSeed + 57;
        branchState = i % 128;
        int i2 = i % 2;
        // Each lookup goes through the given finder; an id missing from the layout gives null, and
        // the casts keep null.
        this.recyclerView = (RecyclerView) viewFinder.internalFindViewById(R.id.recycler_view);
        this.errorStateView = (br.com.daldadex.pf.ui.view.ErrorStateView) viewFinder.internalFindViewById(R.id.error_state_view);
        this.containerView = (ViewGroup) viewFinder.internalFindViewById(R.id.container_view);
        this.headerView = viewFinder.internalFindViewById(R.id.headerView);
        this.firstCardView = (androidx.cardview.widget.CardView) viewFinder.internalFindViewById(R.id.first_card_view);
        this.secondCardView = (androidx.cardview.widget.CardView) viewFinder.internalFindViewById(R.id.second_card_view);
        // Click listeners are attached only to cards that the layout actually contains.
        if (this.firstCardView != null) {
            ViewListeners.setOnClickListener(this.firstCardView, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GeneratedListFragment.this.onFirstCardClick();
                }
            });
            int i3 = branchSeed + 79;
            branchState = i3 % 128;
            int i4 = i3 % 2;
        }
        if (this.secondCardView != null) {
            ViewListeners.setOnClickListener(this.secondCardView, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GeneratedListFragment.this.onSecondCardClick();
                }
            });
            int i5 = branchSeed + 75;
            branchState = i5 % 128;
            int i6 = i5 % 2;
        }
        // Runs last, after every view field and listener has been set.
        onViewsReady();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        int i = branchState + 31;
        branchSeed = i % 128;
        int i2 = i % 2;
        super.onSaveInstanceState(bundle);
        // These five keys must match the ones read in restoreState, same expression for same
        // field, or restored values come back as defaults.
        bundle.putParcelable(unscramble(new byte[]{}, null, null,
                126 - MotionEvent.axisFromString("")).intern(), this.user);
        bundle.putParcelable(unscramble(new byte[]{}, null, null,
                KeyEvent.getDeadChar(0, 0) + 127).intern(), this.authenticationResponse);
        bundle.putParcelable(unscramble(new byte[]{}, null, null, TextUtils.indexOf("", '0', 0) + 128).intern(),
                this.managerContactDetailsForManager);
        bundle.putInt(unscramble(new byte[]{}, null, null, (ViewConfiguration.getWindowTouchSlop() >> 8) + 127).intern(), selectedPosition);
        bundle.putInt(unscramble(new byte[]{}, null, null,
                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 127).intern(), selectedType);
        int i3 = branchState + 125;
        branchSeed = i3 % 128;
        int i4 = i3 % 2;
    }

    private final void restoreState(Bundle bundle) {
        int i = branchState + 91;
        branchSeed = i % 128;
        int i1 = i % 2;
        // With no saved state, the fields keep whatever values they already have.
        if (bundle == null) {
            return;
        }
        this.user = (br.com.daldadex.pf.model.User) bundle.getParcelable(unscramble(new byte[]{}, null, null,
                -16777089 - Color.rgb(0, 0, 0)).intern());
        this.authenticationResponse = (br.com.daldadex.pf.api.model.AuthenticationResponse) bundle.getParcelable(
                unscramble(new byte[]{}, null, null, Color.alpha(0) + 127).intern());
        this.managerContactDetailsForManager = (ManagerContactDetailsForManager) bundle.getParcelable(unscramble(new byte[]{}, null, null,
                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 127).intern());
        this.selectedPosition = bundle.getInt(unscramble(new byte[]{}, null, null, MotionEvent.axisFromString("") + 128).intern());
        byte[] key = {};
        float minVolume = AudioTrack.getMinVolume();
        this.selectedType = bundle.getInt(unscramble(key, null, null,
                127 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern());
        int i2 = branchSeed + 25;
        branchState = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        int i3 = branchState + 121;
        branchSeed = i3 % 128;
        boolean z = i3 % 2 == 0;
        super.onActivityResult(i, i2, intent);
        // The handled request code depends on counter parity: with branchState 7, i3 is 128, which
        // is even, so only 13138 reaches handleActivityResult; an odd i3 handles only 2001. Any
        // other code stops after the superclass.
        if (z ? i != 13138 : i != 2001) {
            int i4 = branchSeed + 31;
            branchState = i4 % 128;
            int i5 = i4 % 2;
        } else {
            handleActivityResult(i2, intent);
        }
    }

    @Override
    public void showLoadingDialog() {
        // Does not call the superclass directly; it posts a Runnable with zero delay, and that
        // Runnable calls runShowLoadingDialog.
        UiThreadRunner.post("", new Runnable() {
            @Override
            public void run() {
                GeneratedListFragment.runShowLoadingDialog(GeneratedListFragment.this);
            }
        }, 0L);
        int i = branchState + 87;
        branchSeed = i % 128;
        int i2 = i % 2;
    }

    @Override
    public void hideLoadingDialog() {
        // Same route as showLoadingDialog, ending in runHideLoadingDialog.
        UiThreadRunner.post("", new Runnable() {
            @Override
            public void run() {
                GeneratedListFragment.runHideLoadingDialog(GeneratedListFragment.this);
            }
        }, 0L);
        int i = branchState + 81;
        branchSeed = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    // Decodes an obfuscated string through the character table.
    private static String unscramble(byte[] bytes, char[] chars, int[] codes, int offset) {
        // Picks one input array from the static switches: bytes first when useByteInput is set,
        // then chars, then codes. On the main paths, output position k takes input element
        // length-1-k, shifts it by offset into charTable, then subtracts charShift from the entry.
        char[] table = charTable;
        int shift = charShift;
        boolean useBytes = useByteInput;
        int i1 = 0;
        if (useBytes) {
            int length = bytes.length;
            char[] result = new char[length];
            for (; i1 < length; i1++) {
                // Example with bytes {2, 5} and offset 1: result[0] reads table[6] and result[1]
                // reads table[3], each minus shift. The offset must bring every possibly negative
                // byte into the table's range.
                result[i1] = (char) (table[bytes[length - 1 - i1] + offset] - shift);
            }
            return new String(result);
        }
        if (useCharInput) {
            int length = chars.length;
            char[] result = new char[length];
            while (i1 < length) {
                int i2 = branchSeed + 5;
                branchState = i2 % 128;
                if (i2 % 2 != 0) {
                    result[i1] = (char) (table[chars[(length >> 1) + i1] - offset] + shift);
                    i1 += 113;
                    continue;
                }
                // Same reversal as the byte path, except the offset is subtracted from the char
                // value.
                result[i1] = (char) (table[chars[length - 1 - i1] - offset] - shift);
                i1++;
            }
            String s = new String(result);
            int i2 = branchState + 111;
            branchSeed = i2 % 128;
            int i3 = i2 % 2;
            return s;
        }
        int length = codes.length;
        char[] result = new char[length];
        while (i1 < length) {
            int i2 = branchSeed + 35;
            branchState = i2 % 128;
            if (i2 % 2 == 0) {
                // Codes are reversed and offset the same way as chars.
                result[i1] = (char) (table[codes[length - 1 - i1] - offset] - shift);
                i1++;
                continue;
            }
            result[i1] = (char) (table[codes[length / 1 - i1] % offset] * shift);
            i1 += 2;
        }
        String s = new String(result);
        int i2 = branchSeed + 111;
        branchState = i2 % 128;
        int i3 = i2 % 2;
        return s;
    }

    /**
     * Exposes the superclass dialog method to runShowLoadingDialog, which is static and has no
     * super of its own.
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
