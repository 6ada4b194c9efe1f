/*
 * Subclass of CardsFragment that injects dependencies, inflates the cards layout, binds its child
 * views and saves three parcelable fields across recreation. In onCreate it installs its own
 * notifier, injects beans and restores saved state, then puts the previous notifier back. Later,
 * onViewCreated fires that notifier, and onViewChanged looks up views through internalFindViewById
 * against contentView. Show and hide requests for the loading dialog are posted through
 * UiThreadRunner and reach the superclass through static helpers. The static counters are shared
 * by every instance, and Factory builds instances carrying its arguments.
 */
package o;

import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.api.model.ManagerContactDetailsForManager;

import java.util.HashMap;
import java.util.Map;

public final class CardsFragment_ extends CardsFragment implements ViewFinder, ViewChangeListener {
    // Counters driving the opaque branch checks in this class; some branches deliberately fault.
    private static int primaryCounter = 0;
    private static int secondaryCounter = 1;
    private static int[] decodeKey = {};
    /**
     * Installed as the current notifier only while onCreate runs, which is the window in which
     * injectDependencies registers this fragment as a listener; onViewCreated later calls
     * notifyViewChanged on it.
     */
    private final AdOverlayInfoParcel viewChangedNotifier = new AdOverlayInfoParcel();
    private final Map<Class<?>, Object> injectedBeans = new HashMap();
    /**
     * Root view returned by onCreateView and searched by internalFindViewById; it is null before
     * onCreateView and after onDestroyView, so lookups made then return null.
     */
    private View contentView;

    /**
     * Static bridge so the posted Runnable can reach CardsFragment's hideLoadingDialog through the
     * private helper; calling this class's override instead would post yet another Runnable rather
     * than hide the dialog.
     */
    static void runSuperHideLoadingDialog(CardsFragment_ fragment) {
        secondaryCounter = (primaryCounter + 39) % 128;
        fragment.superHideLoadingDialog();
        if (secondaryCounter % 2 == 0) {
            Object[] empty = null;
            int length = empty.length;
        }
    }

    /**
     * Same bridge for showing the dialog: it goes to the superclass implementation, not back into
     * this class's posting override.
     */
    static void runSuperShowLoadingDialog(CardsFragment_ fragment) {
        primaryCounter = (secondaryCounter + 79) % 128;
        fragment.superShowLoadingDialog();
        if (!(primaryCounter % 2 == 0)) {
            int quotient = 67 / 0;
        }
        secondaryCounter = (primaryCounter + 75) % 128;
        if (secondaryCounter % 2 == 0) {
            ((CardsFragment_) null).superHashCode();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        secondaryCounter = (primaryCounter + 39) % 128;
        // replaceNotifier returns the notifier it displaced, and that notifier is restored after
        // super.onCreate, so the swap is scoped to this fragment's creation; injection runs before
        // super.onCreate so the base class already sees the beans and restored fields.
        AdOverlayInfoParcel previousNotifier = AdOverlayInfoParcel.replaceNotifier(this.viewChangedNotifier);
        injectDependencies(bundle);
        super.onCreate(bundle);
        AdOverlayInfoParcel.replaceNotifier(previousNotifier);
        secondaryCounter = (primaryCounter + 25) % 128;
        if (secondaryCounter % 2 == 0) {
            int quotient = 79 / 0;
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int i) {
        boolean fault;
        secondaryCounter = (primaryCounter + 3) % 128;
        View found = null;
        int quotient = 0;
        if (!(secondaryCounter % 2 == 0)) {
            View view = contentView;
            if (view != null) {
                found = view.findViewById(i);
            }
        } else {
            View root = contentView;
            quotient = 40 / 0;
            if (root != null) {
                found = root.findViewById(i);
            }
        }
        int next = secondaryCounter + 37;
        primaryCounter = next % 128;
        if (next % 2 != 0) {
            fault = true;
        } else {
            fault = true ^ true;
        }
        if (!fault) {
            return (T) found;
        }
        Object[] empty = null;
        int length = empty.length;
        return (T) found;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        boolean inflate;
        secondaryCounter = (primaryCounter + 47) % 128;
        if (!(secondaryCounter % 2 == 0)) {
            View created = super.onCreateView(layoutInflater, viewGroup, bundle);
            this.contentView = created;
            inflate = created == null;
        } else {
            View created = super.onCreateView(layoutInflater, viewGroup, bundle);
            this.contentView = created;
            ((CardsFragment_) null).superHashCode();
            inflate = created == null;
        }
        if (inflate) {
            this.contentView = layoutInflater.inflate(R.layout.fragment_cards, viewGroup, false);
        }
        View view = this.contentView;
        primaryCounter = (secondaryCounter + 87) % 128;
        return view;
    }

    @Override
    public final void onDestroyView() {
        secondaryCounter = (primaryCounter + 121) % 128;
        super.onDestroyView();
        this.contentView = null;
        this.noCardsView = null;
        this.cardsRecyclerView = null;
        this.containerView = null;
        secondaryCounter = (primaryCounter + 111) % 128;
        if (secondaryCounter % 2 == 0) {
            ((CardsFragment_) null).superHashCode();
        }
    }

    /**
     * Order matters here: the listener is registered first, then the application and the activity,
     * fragment and context beans are set, saved state is restored, and only then
     * afterInjectBaseLoggedFragment runs, so that hook sees the restored fields.
     */
    private void injectDependencies(Bundle bundle) {
        boolean fault;
        secondaryCounter = (primaryCounter + 109) % 128;
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
        this.application = CustomApplication_.getInstance();
        this.activityBean = ActivityBean.getInstance(getActivity());
        this.fragmentBean = FragmentBean.getInstance(getActivity(), this);
        this.contextBean = ContextBean.getInstance(getActivity());
        restoreSavedInstanceState(bundle);
        afterInjectBaseLoggedFragment();
        secondaryCounter = (primaryCounter + 99) % 128;
        if (!(secondaryCounter % 2 == 0)) {
            fault = false;
        } else {
            fault = true;
        }
        if (fault) {
            ((CardsFragment_) null).superHashCode();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        primaryCounter = (secondaryCounter + 75) % 128;
        super.onViewCreated(view, bundle);
        // Fired after super.onViewCreated, so view binding and afterViews happen once the base
        // class has finished its own setup.
        this.viewChangedNotifier.notifyViewChanged(this);
        secondaryCounter = (primaryCounter + 87) % 128;
        if (secondaryCounter % 2 == 0) {
            ((CardsFragment_) null).superHashCode();
        }
    }

    @Override
    public final void onViewChanged(ViewFinder viewFinder) {
        boolean fault;
        primaryCounter = (secondaryCounter + 85) % 128;
        if (!(primaryCounter % 2 == 0)) {
            this.noCardsView = (br.com.daldadex.pf.ui.view.carddashboard.AskYourCardNoCardsView) viewFinder.internalFindViewById(R.id.no_cards_view);
            this.cardsRecyclerView = (RecyclerView) viewFinder.internalFindViewById(R.id.cards_recycler_view);
            this.containerView = viewFinder.internalFindViewById(R.id.cancel);
            afterViews();
            fault = true;
        } else {
            this.noCardsView = (br.com.daldadex.pf.ui.view.carddashboard.AskYourCardNoCardsView) viewFinder.internalFindViewById(R.id.no_cards_view);
            this.cardsRecyclerView = (RecyclerView) viewFinder.internalFindViewById(R.id.cards_recycler_view);
            this.containerView = viewFinder.internalFindViewById(R.id.cancel);
            fault = false;
            afterViews();
        }
        if (fault) {
            int length = ((Object[]) null).length;
        }
        secondaryCounter = (primaryCounter + 95) % 128;
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        secondaryCounter = (primaryCounter + 109) % 128;
        super.onSaveInstanceState(bundle);
        // Each key's length argument is computed from a framework call plus a constant, and the
        // matching read in restoreSavedInstanceState uses a separate expression that has to
        // produce the same length.
        bundle.putParcelable(decode(new int[]{}, TextUtils.getCapsMode("", 0, 0) + 4).intern(), this.user);
        float maxVolume = AudioTrack.getMaxVolume();
        bundle.putParcelable(decode(new int[]{}, 23 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern(), this.authenticationResponse);
        bundle.putParcelable(decode(new int[]{}, TextUtils.getOffsetAfter("", 0) + 31).intern(), this.managerContactDetailsForManager);
        primaryCounter = (secondaryCounter + 53) % 128;
    }

    /**
     * Reads the three fields back with the keys that onSaveInstanceState wrote.
     */
    private void restoreSavedInstanceState(Bundle bundle) {
        boolean fault;
        secondaryCounter = (primaryCounter + 115) % 128;
        if (secondaryCounter % 2 == 0) {
            Object[] empty = null;
            int length = empty.length;
        }
        // A null bundle means there is no saved state, so the fields keep whatever values they
        // already had.
        if (bundle != null) {
            this.user = (br.com.daldadex.pf.model.User) bundle.getParcelable(decode(new int[]{}, (ViewConfiguration.getTapTimeout() >> 16) + 4).intern());
            long uptimeMillis = SystemClock.uptimeMillis();
            this.authenticationResponse = (br.com.daldadex.pf.api.model.AuthenticationResponse) bundle.getParcelable(decode(new int[]{}, 23 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)).intern());
            this.managerContactDetailsForManager = (ManagerContactDetailsForManager) bundle.getParcelable(decode(new int[]{}, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 31).intern());
            return;
        }
        secondaryCounter = (primaryCounter + 61) % 128;
        if (!(secondaryCounter % 2 == 0)) {
            fault = false;
        } else {
            fault = true;
        }
        if (fault) {
            ((CardsFragment_) null).superHashCode();
        }
    }

    @Override
    public final void showLoadingDialog() {
        // Wraps the superclass call in a Runnable handed to UiThreadRunner.post with zero delay,
        // so the dialog is shown where that runner executes it rather than inline on the caller's
        // thread.
        UiThreadRunner.post("", new Runnable() {
            @Override
            public void run() {
                CardsFragment_.runSuperShowLoadingDialog(CardsFragment_.this);
            }
        }, 0L);
        primaryCounter = (secondaryCounter + 57) % 128;
    }

    @Override
    public final void hideLoadingDialog() {
        boolean fault;
        // Hiding is deferred the same way, so a show and a following hide run in the order the
        // runner executes them.
        UiThreadRunner.post("", new Runnable() {
            @Override
            public void run() {
                CardsFragment_.runSuperHideLoadingDialog(CardsFragment_.this);
            }
        }, 0L);
        secondaryCounter = (primaryCounter + 91) % 128;
        if (!(secondaryCounter % 2 == 0)) {
            fault = false;
        } else {
            fault = true;
        }
        if (fault) {
            Object[] empty = null;
            int length = empty.length;
        }
    }

    // Decodes a protected string from pairs of packed ints.
    private static String decode(int[] encoded, int length) {
        primaryCounter = (secondaryCounter + 53) % 128;
        // Each pair of ints yields one four-char block, so the output holds twice as many chars as
        // there are ints; for example, four ints give eight chars, and length then trims the
        // result.
        char[] block = new char[4];
        char[] chars = new char[(encoded.length << 1)];
        // Each call uses its own copy, so the static decodeKey array itself is never passed to
        // CharBlockCipher.process.
        int[] key = (int[]) decodeKey.clone();
        secondaryCounter = (primaryCounter + 89) % 128;
        // The index steps by two and reads encoded[index + 1], so encoded must have an even
        // length; an odd length reads past the end.
        for (int index = 0; index < encoded.length; index += 2) {
            // The high 16 bits of each int come first, then the low 16 bits; for example,
            // 0x00410042 gives block chars 0x0041 and then 0x0042.
            block[0] = (char) (encoded[index] >> 16);
            block[1] = (char) encoded[index];
            int next = index + 1;
            block[2] = (char) (encoded[next] >> 16);
            block[3] = (char) encoded[next];
            // The block is transformed in place before it is copied out; offset is index doubled
            // because each int contributes two chars.
            CharBlockCipher.process(block, key, false);
            int offset = index << 1;
            chars[offset] = block[0];
            chars[offset + 1] = block[1];
            chars[offset + 2] = block[2];
            chars[offset + 3] = block[3];
        }
        // length must be no greater than chars.length, which is twice encoded.length, or the
        // String constructor throws.
        return new String(chars, 0, length);
    }

    /**
     * Builds a fresh CardsFragment_ and attaches the arguments held in the base builder's args;
     * build returns the same fragment as create, typed as Object.
     */
    public static class Factory extends zzy {
        @Override
        public final Object build() {
            return create();
        }

        public CardsFragment create() {
            CardsFragment_ fragment = new CardsFragment_();
            fragment.setArguments(this.args);
            return fragment;
        }
    }

    private void superHideLoadingDialog() {
        super.hideLoadingDialog();
    }

    private void superShowLoadingDialog() {
        super.showLoadingDialog();
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
