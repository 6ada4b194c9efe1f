/*
 * Binds a toolbar header after its view exists and keeps user, authentication and manager-contact
 * data across recreation. onCreate makes this fragment's notifier current while injectDependencies
 * and the superclass create run, then puts the previous one back. onCreateView keeps the
 * superclass view or inflates a fallback layout. onViewCreated fires the notifier, which calls
 * back onViewChanged to look up the header views through internalFindViewById and then run
 * initViews. onDestroyView drops those references, and the three data fields are written to and
 * read from the instance-state bundle.
 */
package o;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.api.model.AuthenticationResponse;
import br.com.daldadex.pf.api.model.ManagerContactDetailsForManager;
import br.com.daldadex.pf.model.User;

import java.util.HashMap;
import java.util.Map;

public final class ToolbarFragment extends ToolbarHeaderView implements ViewFinder, ViewChangeListener {
    // Opaque-predicate counters: flowSeed stays odd and flowState even, so the guarded branches never run.
    private static int flowSeed = 1;
    private static char cipherKey0 = 12277;
    private static char cipherKey1 = 58930;
    private static char cipherKey2 = ')';
    private static char cipherKey3 = 50701;
    private static int flowState = 0;
    private View contentView;
    /**
     * Per-instance notifier. It is current only around injection in onCreate and is fired from
     * onViewCreated.
     */
    private final AdOverlayInfoParcel viewChangeNotifier = new AdOverlayInfoParcel();
    private final Map<Class<?>, Object> injectedBeans = new HashMap();

    @Override
    public void onCreate(Bundle bundle) {
        int i = flowSeed + 83;
        flowState = i % 128;
        // The notifier returned here is reinstated after super.onCreate, so the swap covers only
        // injection and the superclass create.
        AdOverlayInfoParcel previousNotifier = AdOverlayInfoParcel.replaceNotifier(this.viewChangeNotifier);
        // Injection, including the bundle restore, runs before super.onCreate, so the base class
        // create already sees the restored fields.
        injectDependencies(bundle);
        super.onCreate(bundle);
        AdOverlayInfoParcel.replaceNotifier(previousNotifier);
        if (i % 2 != 0) {
            ((ToolbarFragment) null).hashCode();
        }
    }

    private void restoreSavedInstanceState(Bundle bundle) {
        int i = flowState + 55;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            int i2 = 7 / 0;
        }
        // A null bundle means a first creation, and user, authenticationResponse and
        // managerContactDetailsForManager keep their current values.
        if (bundle == null) {
            int i3 = flowSeed + 83;
            flowState = i3 % 128;
            if (i3 % 2 != 0) {
                ((ToolbarFragment) null).hashCode();
            }
            return;
        }
        // getParcelable returns null for an absent key, so each field can come back null. The
        // casts assume the stored values have these types.
        this.user = (User) bundle.getParcelable(decode(new char[0], (android.os.Process.myPid() >> 22) + 4).intern());
        this.authenticationResponse = (AuthenticationResponse) bundle.getParcelable(decode(new char[0], 22 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern());
        this.managerContactDetailsForManager = (ManagerContactDetailsForManager) bundle.getParcelable(decode(new char[0], (ViewConfiguration.getScrollDefaultDelay() >> 16) + 31).intern());
    }

    @Override
    public <T extends View> T internalFindViewById(int i) {
        View view = this.contentView;
        // contentView is null before onCreateView and after onDestroyView, so lookups then return
        // null instead of throwing. Callers must handle that null.
        if (!(view != null)) {
            flowSeed = (flowState + 83) % 128;
            View view2 = null;
            int i2 = flowSeed + 41;
            flowState = i2 % 128;
            int i3 = i2 % 2;
            return (T) view2;
        }
        return (T) view.findViewById(i);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int i = flowState + 5;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            // The superclass view wins whenever it is non-null and is kept in contentView for
            // later lookups.
            View view = this.contentView = super.onCreateView(layoutInflater, viewGroup, bundle);
            int length = ((Object[]) null).length;
            if (view != null) {
                return this.contentView;
            }
        } else if ((this.contentView = super.onCreateView(layoutInflater, viewGroup, bundle)) != null) {
            return this.contentView;
        }
        // This path is reached only when the superclass produced no view. The fallback is inflated
        // unattached (false) because the framework adds the returned view to the container itself.
        flowSeed = (flowState + 19) % 128;
        this.contentView = layoutInflater.inflate(R.layout.fragment_session_error, viewGroup, false);
        return this.contentView;
    }

    @Override
    public void onDestroyView() {
        flowSeed = (flowState + 29) % 128;
        super.onDestroyView();
        // These references are cleared after super.onDestroyView so the old hierarchy can be
        // collected while the fragment instance lives on.
        this.contentView = null;
        this.backButton = null;
        this.rightButton = null;
        this.headerToolbar = null;
        this.primaryTitle = null;
        this.secondaryTitle = null;
        flowState = (flowSeed + 45) % 128;
    }

    private void injectDependencies(Bundle bundle) {
        flowSeed = (flowState + 91) % 128;
        // The fragment registers itself so that onViewChanged runs when a notifier fires.
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
        this.application = CustomApplication_.getInstance();
        this.fragmentComponent = FragmentComponent.create(getActivity(), this);
        // The restore runs after the application and component are set and before
        // afterInjectBaseLoggedFragment, so that hook sees the restored fields.
        restoreSavedInstanceState(bundle);
        afterInjectBaseLoggedFragment();
        flowState = (flowSeed + 9) % 128;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        flowSeed = (flowState + 111) % 128;
        super.onViewCreated(view, bundle);
        // Passing this as the ViewFinder makes onViewChanged search contentView, which
        // onCreateView has already set.
        this.viewChangeNotifier.notifyViewChanged(this);
        flowSeed = (flowState + 5) % 128;
    }

    @Override // o.ViewChangeListener
    public void onViewChanged(ViewFinder viewFinder) {
        flowSeed = (flowState + 77) % 128;
        // A view is null if its id is absent from the inflated layout. initViews runs only after
        // all five lookups.
        this.backButton = (ImageView) viewFinder.internalFindViewById(R.id.primary_image);
        this.rightButton = (ImageView) viewFinder.internalFindViewById(R.id.secondary_image);
        this.headerToolbar = viewFinder.internalFindViewById(R.id.header_toolbar);
        this.primaryTitle = (TextView) viewFinder.internalFindViewById(R.id.primary_text_2);
        this.secondaryTitle = (TextView) viewFinder.internalFindViewById(R.id.secondary_text_2);
        initViews();
        int i = flowState + 99;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            int i2 = 5 / 0;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        flowState = (flowSeed + 59) % 128;
        // The superclass writes its state first, and then the three data fields are added under
        // keys from decode.
        super.onSaveInstanceState(bundle);
        bundle.putParcelable(decode(new char[0], (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 4).intern(), this.user);
        bundle.putParcelable(decode(new char[0], 21 - android.os.Process.getGidForName("")).intern(), this.authenticationResponse);
        bundle.putParcelable(decode(new char[0], Color.rgb(0, 0, 0) + 16777247).intern(), this.managerContactDetailsForManager);
        flowSeed = (flowState + 81) % 128;
    }

    // Decodes an obfuscated string constant, two chars at a time.
    private static String decode(char[] cArr, int i) {
        char[] cArr2;
        char[] cArr3;
        int i2;
        int i3 = flowState + 83;
        flowSeed = i3 % 128;
        if (i3 % 2 == 0) {
            cArr2 = new char[cArr.length];
            cArr3 = new char[4];
            i2 = 1;
        } else {
            cArr2 = new char[cArr.length];
            cArr3 = new char[2];
            i2 = 0;
        }
        // Chars are handled in pairs. Each pair is copied into the small buffer, decrypted in
        // place by CharPairCipher with the four cipherKey values, and written back at the same two
        // positions. The loop reads index i2 + 1, so the input length is expected to be even. For
        // example, six chars take three rounds, at 0, 2 and 4.
        while (i2 < cArr.length) {
            flowSeed = (flowState + 33) % 128;
            cArr3[0] = cArr[i2];
            cArr3[1] = cArr[i2 + 1];
            CharPairCipher.decrypt(cArr3, cipherKey0, cipherKey1, cipherKey2, cipherKey3);
            cArr2[i2] = cArr3[0];
            cArr2[i2 + 1] = cArr3[1];
            i2 += 2;
        }
        // Only the first i decoded chars form the result.
        return new String(cArr2, 0, i);
    }

    @Override
    public void showLoadingDialog() {
        // The superclass call is wrapped in a Runnable handed to UiThreadRunner.post with an empty
        // string and a delay of 0. It runs when the runner executes it, not inside this method.
        UiThreadRunner.post("", new Runnable() {
            @Override
            public void run() {
                flowSeed = (flowState + 27) % 128;
                ToolbarFragment.super.showLoadingDialog();
                int i = flowSeed + 17;
                flowState = i % 128;
                if (i % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
            }
        }, 0L);
        int i = flowSeed + 83;
        flowState = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void hideLoadingDialog() {
        // Hiding is posted the same way. The order of show and hide therefore follows the order in
        // which UiThreadRunner runs posted tasks.
        UiThreadRunner.post("", new Runnable() {
            @Override
            public void run() {
                flowState = (flowSeed + 69) % 128;
                ToolbarFragment.super.hideLoadingDialog();
                flowState = (flowSeed + 75) % 128;
            }
        }, 0L);
        flowState = (flowSeed + 19) % 128;
    }
}
