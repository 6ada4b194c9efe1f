/*
 * Fragment that restores and saves a user, an authentication response and manager contact details
 * through its state Bundle. It takes its view from the base class or inflates a layout, then binds
 * five views for populateViews. onCreate installs lifecycleHelper as the notifier while initialize
 * registers this fragment as view-change listener and injects dependencies, then puts the previous
 * notifier back. onViewCreated asks lifecycleHelper to notify, and onViewChanged binds the views
 * through internalFindViewById, which searches rootView. Loading-dialog calls are posted to the UI
 * thread before reaching the base implementation.
 */
package o;

import org.androidannotations.api.UiThreadExecutor;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.R;
import br.com.daldadex.pf.api.model.ManagerContactDetailsForManager;

import java.util.HashMap;
import java.util.Map;

public final class DetailsFragment
    extends BaseFragment
    implements ViewFinder, ViewChangeListener
{
    /**
     * Cipher keys that decodeString hands to CharPairCipher.decrypt, in the order A, D, C, B.
     */
    private static char KEY_A = '\u56f0';
    private static char KEY_B = '\u0a6b';
    private static char KEY_C = '\ua023';
    private static char KEY_D = '\uf935';
    private static int counter = 1;
    private static int state;
    /**
     * View returned by onCreateView and searched by internalFindViewById; it is null before
     * creation and after onDestroyView.
     */
    private View rootView;

    /**
     * Per-instance notifier that is swapped in during onCreate and asked to notify in
     * onViewCreated.
     */
    private final AdOverlayInfoParcel lifecycleHelper = new AdOverlayInfoParcel();
    private final Map<Class<?>, Object> objectsByClass = new HashMap<>();

    /**
     * Static entry used by the hideLoadingDialog runnable to reach BaseFragment's
     * hideLoadingDialog through superHideLoadingDialog; calling this class's override instead
     * would post the task again.
     */
    static void runSuperHideLoadingDialog(DetailsFragment fragment) {
        int next = state + 95;
        counter = next % 128;
        int parity = next % 2;
        fragment.superHideLoadingDialog();
        next = counter + 17;
        state = next % 128;
        parity = next % 2;
    }

    /**
     * Counterpart of runSuperHideLoadingDialog for the showLoadingDialog runnable, ending in
     * BaseFragment's showLoadingDialog.
     */
    static void runSuperShowLoadingDialog(DetailsFragment fragment) {
        int next = state + 49;
        counter = next % 128;
        int parity = next % 2;
        fragment.superShowLoadingDialog();
        next = state + 115;
        counter = next % 128;
        if ((next % 2 == 0 ? 88 : 55) != 55) {
            ((DetailsFragment) null).superHashCode();
        }
    }

    private void initialize(Bundle bundle) {
        int next = state + 49;
        counter = next % 128;
        int parity = next % 2;
        // Runs between the two replaceNotifier calls in onCreate, while lifecycleHelper is the
        // installed notifier.
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
        application = CustomApplication_.getInstance();
        creditCardNumberProvider = CreditCardNumberProvider_.create(getActivity(), this);
        // State is restored before afterInjectBaseLoggedFragment so that hook sees the saved user,
        // authentication response and contact details.
        restoreSavedInstanceState(bundle);
        afterInjectBaseLoggedFragment();
        next = state + 101;
        counter = next % 128;
        parity = next % 2;
    }

    private void restoreSavedInstanceState(Bundle bundle) {
        int next = counter + 51;
        state = next % 128;
        int parity = next % 2;
        // A null bundle means nothing was saved, so the injected fields keep their current values.
        if (bundle == null) {
            return;
        }
        // The three keys read here must decode to the same strings as the ones written in
        // onSaveInstanceState; a key that is missing makes getParcelable return null.
        user = (br.com.daldadex.pf.model.User) bundle.getParcelable(decodeString(new char[]{}, 3 - ExpandableListView.getPackedPositionChild(0L)).intern());
        authenticationResponse = (br.com.daldadex.pf.api.model.AuthenticationResponse) bundle.getParcelable(decodeString(new char[]{}, MotionEvent.axisFromString("") + 23).intern());
        char[] encoded = {};
        long uptimeMillis = SystemClock.uptimeMillis();
        managerContactDetailsForManager = (ManagerContactDetailsForManager) bundle.getParcelable(decodeString(encoded,
                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 30).intern());
        next = state + 27;
        counter = next % 128;
        parity = next % 2;
    }

    // Decodes an obfuscated string two characters at a time.
    private static String decodeString(char[] encoded, int length) {
        // Walks encoded in pairs and writes each decrypted pair back at the same two indices. The
        // array must have an even length because each step also reads index + 1, and length must
        // not exceed encoded.length.
        char[] decoded = new char[encoded.length];
        int fallback = 2;
        char[] pair = new char[2];
        int index = 0;
        while (true) {
            if ((index < encoded.length ? 0 : 1) != 0) {
                // Only the first length decrypted characters form the result.
                String string = new String(decoded, 0, length);
                int next = counter + 105;
                state = next % 128;
                if ((next % 2 == 0 ? 71 : fallback) != 71) {
                    int size = ((Object[]) null).length;
                }
                return string;
            }
            int next = state + 63;
            counter = next % 128;
            int parity = next % 2;
            pair[0] = encoded[index];
            int second = index + 1;
            pair[1] = encoded[second];
            CharPairCipher.decrypt(pair, KEY_A, KEY_D, KEY_C, KEY_B);
            decoded[index] = pair[0];
            decoded[second] = pair[1];
            index += 2;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any throwable, checked or not, leaves
        // unchanged; the RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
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

    @Override
    public void onCreate(Bundle bundle) {
        try {
            int next = state + 33;
            counter = next % 128;
            int parity = next % 2;
            // replaceNotifier returns the notifier it replaces, which is put back after
            // super.onCreate.
            AdOverlayInfoParcel previous = AdOverlayInfoParcel.replaceNotifier(lifecycleHelper);
            // initialize runs before super.onCreate, so injected fields and restored state are
            // already set when the base class creates.
            initialize(bundle);
            super.onCreate(bundle);
            AdOverlayInfoParcel.replaceNotifier(previous);
            next = state + 31;
            counter = next % 128;
            if ((next % 2 == 0 ? 94 : 49) == 49) {
                return;
            }
            int length = ((Object[]) null).length;
        } catch (Throwable thrown) {
            // Propagates the original throwable as is instead of wrapping it.
            throw rethrow(thrown);
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        int next = state + 59;
        counter = next % 128;
        int parity = next % 2;
        // Returns null while rootView is unset; the cast to T is unchecked, so a wrong type
        // surfaces as a ClassCastException at the caller's assignment.
        View view = rootView;
        View found = null;
        if (view != null) {
            found = view.findViewById(id);
        } else {
            next = counter + 119;
            state = next % 128;
            if ((next % 2 != 0 ? 53 : 3) != 3) {
                int length = ((Object[]) null).length;
            }
        }
        return (T) found;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup root, Bundle savedInstanceState) {
        int next = counter + 71;
        state = next % 128;
        int parity = next % 2;
        // The base class's view is kept when it provides one; the layout is inflated only when
        // that view is null.
        rootView = super.onCreateView(inflater, root, savedInstanceState);
        if (rootView == null) {
            next = counter + 77;
            state = next % 128;
            if (next % 2 != 0) {
            }
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            rootView = inflater.inflate(R.layout.suggest_contact_dialog, root, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        int next = state + 81;
        counter = next % 128;
        super.onDestroyView();
        // Clearing rootView and the bound views drops references to the destroyed hierarchy;
        // internalFindViewById returns null until onCreateView runs again.
        rootView = null;
        imageViewLarge = null;
        imageViewSmall = null;
        containerView = null;
        titleText = null;
        subtitleText = null;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        int next = state + 91;
        counter = next % 128;
        int parity = next % 2;
        super.onSaveInstanceState(outState);
        outState.putParcelable(decodeString(new char[]{}, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 4).intern(), user);
        outState.putParcelable(decodeString(new char[]{}, 22 - ExpandableListView.getPackedPositionType(0L)).intern(), authenticationResponse);
        outState.putParcelable(decodeString(new char[]{}, 31 - TextUtils.getTrimmedLength("")).intern(), managerContactDetailsForManager);
        next = state + 9;
        counter = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        int next = counter + 57;
        state = next % 128;
        int parity = next % 2;
        // Each field gets the view with the given id from hasViews, or null while hasViews has no
        // root view.
        imageViewLarge = (ImageView) hasViews.internalFindViewById(R.id.dialog_version);
        imageViewSmall = (ImageView) hasViews.internalFindViewById(R.id.validate_button);
        containerView = hasViews.internalFindViewById(R.id.root_layout);
        titleText = (TextView) hasViews.internalFindViewById(R.id.dialog_title);
        subtitleText = (TextView) hasViews.internalFindViewById(R.id.dialog_subtitle);

        // Called only after all five fields are assigned, so populateViews can read them.
        populateViews();
        next = counter + 13;
        state = next % 128;
        parity = next % 2;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        int next = counter + 21;
        state = next % 128;
        int parity = next % 2;
        super.onViewCreated(view, savedInstanceState);
        // Notifies after super.onViewCreated, once rootView is in place for internalFindViewById.
        lifecycleHelper.notifyViewChanged(this);
        next = state + 23;
        counter = next % 128;
        parity = next % 2;
    }

    @Override
    public void showLoadingDialog() {
        // Posted with an empty id and zero delay, so the dialog is shown on the UI thread
        // whichever thread calls this.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                DetailsFragment.runSuperShowLoadingDialog(DetailsFragment.this);
            }
        }, 0L);
        int next = counter + 89;
        state = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 1) {
            int quotient = 67 / 0;
        }
    }

    @Override
    public void hideLoadingDialog() {
        // Same hand-off as showLoadingDialog, ending in the base class's hideLoadingDialog.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                DetailsFragment.runSuperHideLoadingDialog(DetailsFragment.this);
            }
        }, 0L);
        int next = counter + 85;
        state = next % 128;
        int parity = next % 2;
    }

}
