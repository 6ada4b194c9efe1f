/*
 * Adds lifecycle hooks to CoachmarkCapture3Fragment for its views, saved state and loading
 * dialogs. onCreate installs this fragment's own view-change notifier around init_. init_ sets the
 * application, restores the user, authentication and manager-contact parcelables from the saved
 * bundle, and registers this fragment as listener. onViewCreated then fires that notifier, so
 * onViewChanged runs afterViews once the view exists. The root view kept in contentView_ serves
 * internalFindViewById until onDestroyView clears it, loading-dialog calls are reposted through
 * UiThreadRunner, and new instances come from builder().
 */
package br.com.daldadex.pf.ui.fragment.cheque;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.R;
import br.com.daldadex.pf.api.model.AuthenticationResponse;
import br.com.daldadex.pf.api.model.ManagerContactDetailsForManager;
import br.com.daldadex.pf.model.User;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.builder.FragmentBuilder;
import o.UiThreadRunner;
import o.ViewChangeListener;
import o.ViewFinder;
import o.AdOverlayInfoParcel;

public final class CoachmarkCapture3Fragment_
        extends CoachmarkCapture3Fragment
        implements ViewFinder, ViewChangeListener {

    /**
     * Root view of the current view lifecycle. It is null before onCreateView and after
     * onDestroyView, and in those windows internalFindViewById returns null.
     */
    private View contentView_;

    /**
     * Per-instance notifier. onCreate makes it the current one only while init_ and super.onCreate
     * run, and onViewCreated fires it.
     */
    private final AdOverlayInfoParcel onViewChangedNotifier_ = new AdOverlayInfoParcel();

    /**
     * Holds at most one object per Class key. putBean replaces an earlier entry, and getBean
     * returns null for a key that was never put.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    /**
     * Run from the Runnable that showLoadingDialog posts. It reaches the superclass version
     * through superShowLoadingDialog, because calling showLoadingDialog here would re-enter this
     * override and post again without end.
     */
    static void runSuperShowLoadingDialog(CoachmarkCapture3Fragment_ fragment) {
        // counterA and counterB are static and shared by every instance. Each step adds a constant
        // and stores the remainder modulo 128, so both stay in 0..127. For example, counterB 120
        // plus 13 gives 133, which is stored as 5.
        int step = counterB + 13;
        counterA = step % 128;
        int parity = step % 2;
        fragment.superShowLoadingDialog();
        int nextStep = counterA + 51;
        counterB = nextStep % 128;
        if ((nextStep % 2 != 0 ? 0 : 1) != 0) {
            return;
        }
        int trap = 83 / 0;
    }

    /**
     * Counterpart of runSuperShowLoadingDialog, run from the Runnable that hideLoadingDialog
     * posts.
     */
    static void runSuperHideLoadingDialog(CoachmarkCapture3Fragment_ fragment) {
        int step = counterA + 83;
        counterB = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            fragment.superHideLoadingDialog();
        } else {
            fragment.superHideLoadingDialog();
            int trap = ((Object[]) null).length;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int step = counterB + 123;
        counterA = step % 128;
        int parity = step % 2;
        // The returned notifier is kept and put back after super.onCreate, so the swap lasts only
        // while init_ and the superclass run. init_ registers this fragment as listener inside
        // that window.
        AdOverlayInfoParcel previousNotifier = AdOverlayInfoParcel.replaceNotifier(this.onViewChangedNotifier_);
        // init_ runs before super.onCreate, so the restored fields are already set when the
        // superclass's onCreate executes.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        AdOverlayInfoParcel.replaceNotifier(previousNotifier);
        int nextStep = counterA + 109;
        counterB = nextStep % 128;
        if ((nextStep % 2 != 0 ? 41 : 17) == 17) {
            return;
        }
        ((CoachmarkCapture3Fragment_) null).superHashCode();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        View view = this.contentView_;
        T t = null;
        if ((view == null ? 15 : 0) != 0) {
            int step = counterA + 21;
            counterB = step % 128;
            int parity = step % 2;
        } else {
            t = view.findViewById(id);
        }
        int nextStep = counterB + 41;
        counterA = nextStep % 128;
        int nextParity = nextStep % 2;
        return t;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int step = counterB + 61;
        counterA = step % 128;
        int parity = step % 2;
        // A view returned by the superclass is used as is.
        View createdView = super.onCreateView(layoutInflater, viewGroup, bundle);
        this.contentView_ = createdView;
        // Only when the superclass returns null is the coachmark layout inflated. attachToRoot is
        // false, so the container supplies layout parameters and the fragment system attaches the
        // view.
        if ((createdView == null ? 56 : 92) == 56) {
            this.contentView_ = layoutInflater.inflate(R.layout.coachmark_capture_3_screen, viewGroup, false);
        }
        View view = this.contentView_;
        int nextStep = counterA + 109;
        counterB = nextStep % 128;
        int nextParity = nextStep % 2;
        return view;
    }

    @Override
    public void onDestroyView() {
        int step = counterA + 69;
        counterB = step % 128;
        if ((step % 2 != 0 ? 9 : 3) != 3) {
            super.onDestroyView();
            this.contentView_ = null;
            int trap = 25 / 0;
        } else {
            // Dropping the reference stops internalFindViewById from returning views of a
            // destroyed hierarchy.
            super.onDestroyView();
            this.contentView_ = null;
        }
        int nextStep = counterA + 101;
        counterB = nextStep % 128;
        if ((nextStep % 2 != 0 ? 25 : 10) != 10) {
            int trap = ((Object[]) null).length;
        }
    }

    private void init_(Bundle bundle) {
        int step = counterB + 77;
        counterA = step % 128;
        int parity = step % 2;
        // application is assigned before the bundle is read, so it is already set when
        // afterInjectBaseLoggedFragment runs.
        application = CustomApplication_.getInstance();
        restoreSavedInstanceState_(bundle);
        // This registration happens while onCreate has this fragment's notifier installed.
        // onViewCreated later fires that notifier, which leads to onViewChanged.
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
        afterInjectBaseLoggedFragment();
        int nextStep = counterB + 89;
        counterA = nextStep % 128;
        if ((nextStep % 2 == 0 ? 52 : 13) != 52) {
            return;
        }
        int trap = ((Object[]) null).length;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        int step = counterB + 45;
        counterA = step % 128;
        int parity = step % 2;
        super.onViewCreated(view, bundle);
        // Fired after super.onViewCreated, so the superclass has finished its view setup before
        // afterViews runs through onViewChanged.
        this.onViewChangedNotifier_.notifyViewChanged(this);
        int nextStep = counterB + 73;
        counterA = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Each call returns a new builder. Its build creates a CoachmarkCapture3Fragment_, so these
     * hooks are active, but the result is typed as the base class.
     */
    public static FragmentBuilder_ builder() {
        FragmentBuilder_ fragmentBuilder_ = new FragmentBuilder_();
        int step = counterB + 53;
        counterA = step % 128;
        if ((step % 2 == 0 ? 66 : 63) != 63) {
            int trap = ((Object[]) null).length;
            return fragmentBuilder_;
        }
        return fragmentBuilder_;
    }

    /**
     * The cast is unchecked. If an object of another type were stored under cls, the
     * ClassCastException would surface at the caller's assignment, not here.
     */
    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> cls) {
        int step = counterA + 93;
        counterB = step % 128;
        Object bean;
        if ((step % 2 != 0 ? 4 : 34) != 4) {
            bean = this.beans_.get(cls);
        } else {
            bean = this.beans_.get(cls);
            int trap = 64 / 0;
        }
        int nextStep = counterB + 25;
        counterA = nextStep % 128;
        int nextParity = nextStep % 2;
        return (T) bean;
    }

    public <T> void putBean(Class<T> cls, T t) {
        int step = counterA + 15;
        counterB = step % 128;
        int parity = step % 2;
        this.beans_.put(cls, t);
        int nextStep = counterA + 125;
        counterB = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        int step = counterB + 33;
        counterA = step % 128;
        int parity = step % 2;
        super.onSaveInstanceState(bundle);
        // The three keys come from the same decode argument sets that restoreSavedInstanceState_
        // uses, which keeps save and restore paired. Changing the arguments on one side alone
        // would make Bundle.getParcelable find no mapping and return null.
        bundle.putParcelable(decode(new byte[0], false, new int[0]).intern(), this.user);
        bundle.putParcelable(decode(null, true, new int[0]).intern(), this.authenticationResponse);
        bundle.putParcelable(decode(new byte[0], true, new int[0]).intern(), this.managerContactDetailsForManager);
        int nextStep = counterB + 59;
        counterA = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) != 1) {
            ((CoachmarkCapture3Fragment_) null).superHashCode();
        }
    }

    private void restoreSavedInstanceState_(Bundle bundle) {
        int step = counterA + 7;
        counterB = step % 128;
        int parity = step % 2;
        // A null bundle means a fresh start, and the three fields keep the values they already
        // had.
        if (bundle == null) {
            int nextStep = counterA + 51;
            counterB = nextStep % 128;
            int nextParity = nextStep % 2;
            return;
        }
        this.user = (User) bundle.getParcelable(decode(new byte[0], false, new int[0]).intern());
        this.authenticationResponse = (AuthenticationResponse) bundle.getParcelable(decode(null, true, new int[0]).intern());
        this.managerContactDetailsForManager = (ManagerContactDetailsForManager) bundle.getParcelable(decode(new byte[0], true, new int[0]).intern());
    }

    @Override
    public void onViewChanged(ViewFinder viewFinder) {
        int step = counterB + 37;
        counterA = step % 128;
        int parity = step % 2;
        // The ViewFinder argument is not used; afterViews runs directly once the notifier fires
        // from onViewCreated.
        afterViews();
        int nextStep = counterB + 11;
        counterA = nextStep % 128;
        if ((nextStep % 2 == 0 ? 0 : 1) != 0) {
            return;
        }
        ((CoachmarkCapture3Fragment_) null).superHashCode();
    }

    @Override
    public void showLoadingDialog() {
        // The superclass call happens later, inside the posted Runnable with a zero delay, not
        // during this method.
        UiThreadRunner.post("", new Runnable() {
            @Override
            public void run() {
                CoachmarkCapture3Fragment_.runSuperShowLoadingDialog(CoachmarkCapture3Fragment_.this);
            }
        }, 0L);
        int step = counterA + 39;
        counterB = step % 128;
        if ((step % 2 != 0 ? 98 : 28) != 98) {
            return;
        }
        int trap = 28 / 0;
    }

    @Override
    public void hideLoadingDialog() {
        // Same reposting as showLoadingDialog, ending in the superclass hideLoadingDialog.
        UiThreadRunner.post("", new Runnable() {
            @Override
            public void run() {
                CoachmarkCapture3Fragment_.runSuperHideLoadingDialog(CoachmarkCapture3Fragment_.this);
            }
        }, 0L);
        int step = counterA + 67;
        counterB = step % 128;
        if ((step % 2 != 0 ? 89 : 46) != 89) {
            return;
        }
        int trap = 64 / 0;
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, CoachmarkCapture3Fragment> {
        @Override
        public CoachmarkCapture3Fragment build() {
            CoachmarkCapture3Fragment_ coachmarkCapture3Fragment_ = new CoachmarkCapture3Fragment_();
            // The arguments gathered by the builder become the fragment's arguments.
            coachmarkCapture3Fragment_.setArguments(this.args);
            return coachmarkCapture3Fragment_;
        }
    }

    private static int counterA = 1;
    private static int counterB = 0;
    /**
     * Source array that decode copies from; params[0] and params[1] pick the offset and length of
     * the slice.
     */
    private static char[] encodedChars = {};

    /**
     * Builds a string from a slice of encodedChars through up to four passes, applied in this
     * order: bit merge, rotation, reversal and shift.
     */
    private static String decode(byte[] bits, boolean reverse, int[] params) {
        int index = 0;
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] source = encodedChars;
        char[] chars = new char[length];
        System.arraycopy(source, offset, chars, 0, length);
        if (bits != null) {
            char[] decoded = new char[length];
            int step = counterA + 41;
            counterB = step % 128;
            int parity = step % 2;
            char previous = 0;
            for (int j = 0; j < length; j++) {
                if (bits[j] == 1) {
                    // Each output char is twice the input plus the bit, minus the previous output.
                    // For example, input 3 with bit 1 and previous 2 gives 6+1-2 = 5, and 5
                    // becomes the next previous.
                    decoded[j] = (char) (((chars[j] << 1) + 1) - previous);
                } else {
                    decoded[j] = (char) ((chars[j] << 1) - previous);
                }
                previous = decoded[j];
            }
            chars = decoded;
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            // Rotates left by rotation places. With length 5 and rotation 2, abcde becomes cdeab,
            // because the first two chars move to positions 3 and 4.
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
        }
        if (reverse) {
            char[] reversed = new char[length];
            int j = 0;
            while (j < length) {
                int step = counterA + 105;
                counterB = step % 128;
                if (step % 2 != 0) {
                    reversed[j] = chars[(length << j) + 1];
                    j += 16;
                    continue;
                }
                reversed[j] = chars[length - j - 1];
                j++;
            }
            chars = reversed;
        }
        if (shift > 0) {
            int step = counterB + 19;
            counterA = step % 128;
            int parity = step % 2;
            for (; index < length; index++) {
                // Subtracts params[2], the same value checked through shift, from every char of
                // the slice.
                chars[index] -= params[2];
            }
        }
        return new String(chars);
    }

    /**
     * These private helpers let the static run methods reach the superclass versions of the
     * overridden dialog methods.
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
