/*
 * Screen built on DashboardCardListActivity that shows a title, progress bar and investments
 * views, with one optional button. onCreate installs its own AdOverlayInfoParcel notifier, then
 * injects dependencies and restores saved fields, and only then runs the superclass. onViewCreated
 * fires notifyViewChanged, which leads to onViewChanged; that binds the view fields through
 * internalFindViewById against rootView and then calls afterViews. Static counters recoveryState
 * and cancelState are shared by all instances and advanced in most methods.
 */
package o;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.api.model.ManagerContactDetailsForManager;

import java.util.HashMap;
import java.util.Map;

public final class ContractChequeActivity extends DashboardCardListActivity implements ViewFinder, ViewChangeListener {
    // Counters driving the opaque branch predicates.
    private static int recoveryState = 1;
    /**
     * Each update sets one counter to the other plus a constant, modulo 128, so both stay within
     * 0..127; for example, onCreate with recoveryState 1 sets cancelState to 38.
     */
    private static int cancelState = 0;
    /**
     * keyA to keyD are the four keys passed to CharPairCipher.decrypt, in the order keyA, keyC,
     * keyB, keyD.
     */
    private static char keyC = '\u832d';
    private static char keyB = '\ucdcd';
    private static char keyD = '\u0127';
    private static char keyA = '\u6ac5';
    /**
     * Notifier owned by this screen; the screen registers itself with it during injection, and it
     * is notified in onViewCreated.
     */
    private final AdOverlayInfoParcel lifecycleHelper = new AdOverlayInfoParcel();
    private final Map<Class<?>, Object> classCache = new HashMap();
    /**
     * Set in onCreateView and cleared in onDestroyView; view lookups depend on it.
     */
    private View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int i = recoveryState + 37;
        cancelState = i % 128;
        int i2 = i % 2;
        // replaceNotifier hands back the notifier it replaces. This means that registrations made
        // during injection and super.onCreate go to lifecycleHelper, and the earlier notifier is
        // put back afterwards.
        AdOverlayInfoParcel preOnCreate = AdOverlayInfoParcel.replaceNotifier(this.lifecycleHelper);
        // Injection and state restore run before the superclass onCreate, so those fields are
        // already set when it runs.
        injectDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        AdOverlayInfoParcel.replaceNotifier(preOnCreate);
        int i3 = recoveryState + 61;
        cancelState = i3 % 128;
        // The ternary yields 'I' only for odd i3, so the early return is taken when i3 is even.
        if ((i3 % 2 != 0 ? 'I' : '8') != 'I') {
            return;
        }
        int i4 = 55 / 0;
    }

    @Override // o.ViewFinder
    public <T extends View> T internalFindViewById(int id) {
        int i = cancelState + 45;
        recoveryState = i % 128;
        View view = null;
        View root = this.rootView;
        if ((i % 2 == 0 ? '3' : 'I') != 'I') {
            int length = ((Object[]) null).length;
        }
        // When rootView is null, either before onCreateView or after onDestroyView, lookups return
        // null instead of throwing.
        if (!(root != null)) {
            int i2 = cancelState + 59;
            recoveryState = i2 % 128;
            int i3 = i2 % 2;
            return (T) view;
        }
        view = root.findViewById(id);
        return (T) view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int i = cancelState + 37;
        recoveryState = i % 128;
        // A view from the superclass takes priority; this screen's own layout is inflated only
        // when the superclass returns null.
        this.rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (i % 2 == 0) {
            ((ContractChequeActivity) null).hashCode();
        }
        if (this.rootView != null) {
            return this.rootView;
        }
        int i2 = cancelState + 3;
        recoveryState = i2 % 128;
        int i3 = i2 % 2;
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        this.rootView = inflater.inflate(R.layout.activity_contract_cheque, container, false);
        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        int i = recoveryState + 1;
        cancelState = i % 128;
        if ((i % 2 != 0 ? '\t' : (char) 28) != 28) {
            super.onDestroyView();
            this.rootView = null;
            this.container = null;
            this.titleView = null;
            this.progressBar = null;
            this.investmentsView = null;
            this.noInvestmentsView = null;
            int i2 = 89 / 0;
        } else {
            // The superclass is torn down first, then every view reference is dropped;
            // onViewChanged sets them again on the next view creation.
            super.onDestroyView();
            this.rootView = null;
            this.container = null;
            this.titleView = null;
            this.progressBar = null;
            this.investmentsView = null;
            this.noInvestmentsView = null;
        }
        int i3 = recoveryState + 87;
        cancelState = i3 % 128;
        if (i3 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    private void injectDependencies(Bundle savedInstanceState) {
        int i = recoveryState + 49;
        cancelState = i % 128;
        int i2 = i % 2;
        if ((i2 != 0 ? '\\' : 'Y') != 'Y') {
            // This screen becomes a ViewChangeListener of the current notifier, which is
            // lifecycleHelper because onCreate swapped it in.
            AdOverlayInfoParcel.registerOnViewChangedListener(this);
            this.application = CustomApplication_.getInstance();
            fragmentBean = FragmentBean.getInstance(getActivity(), this);
            contextBean = ContextBean.getInstance(getActivity());
            // Saved fields are restored before afterInjectBaseLoggedFragment runs, so that hook
            // sees them.
            restoreState(savedInstanceState);
            afterInjectBaseLoggedFragment();
            int i3 = 57 / 0;
            return;
        }
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
        this.application = CustomApplication_.getInstance();
        fragmentBean = FragmentBean.getInstance(getActivity(), this);
        contextBean = ContextBean.getInstance(getActivity());
        restoreState(savedInstanceState);
        afterInjectBaseLoggedFragment();
        int i4 = cancelState + 39;
        recoveryState = i4 % 128;
        int i5 = i4 % 2;
        if (i5 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        int i = recoveryState + 39;
        cancelState = i % 128;
        if ((i % 2 != 0 ? '\\' : (char) 14) != '\\') {
            super.onViewCreated(view, savedInstanceState);
            // Passes this screen as the ViewFinder to the notifier that it registered with during
            // injection, which leads to onViewChanged.
            this.lifecycleHelper.notifyViewChanged(this);
            return;
        }
        super.onViewCreated(view, savedInstanceState);
        this.lifecycleHelper.notifyViewChanged(this);
        int i2 = 50 / 0;
    }

    @Override // o.ViewChangeListener
    public void onViewChanged(ViewFinder hasViews) {
        int i = recoveryState + 105;
        cancelState = i % 128;
        int i2 = i % 2;
        // All lookups go through internalFindViewById, so each result is null if rootView is null;
        // casting null does not fail.
        this.container = (LinearLayout) hasViews.internalFindViewById(R.id.container_9);
        this.titleView = (br.com.daldadex.pf.ui.view.custom.TypefacedTextView) hasViews.internalFindViewById(R.id.title_view_14);
        this.progressBar = (br.com.daldadex.pf.ui.view.custom.ProgressBarView) hasViews.internalFindViewById(R.id.progress_bar_3);
        this.investmentsView = (br.com.daldadex.pf.ui.view.home.InvestmentsView) hasViews.internalFindViewById(R.id.investments_view);
        this.noInvestmentsView = (br.com.daldadex.pf.ui.view.home.NoInvestmentsView) hasViews.internalFindViewById(R.id.no_investments_view);
        // The button is optional; a listener that calls onButtonClicked is attached only if the
        // layout contains the view.
        View view2131437005 = hasViews.internalFindViewById(R.id.view2131437005);
        if (view2131437005 != null) {
            ViewListeners.setOnClickListener(view2131437005, new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public void onClick(View view) {
                    ContractChequeActivity.this.onButtonClicked();
                }
            });
            int i22 = recoveryState + 111;
            cancelState = i22 % 128;
            int i5 = i22 % 2;
        }
        // afterViews runs after all view fields are bound, whether or not the button was found.
        afterViews();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        int i = cancelState + 17;
        recoveryState = i % 128;
        int i2 = i % 2;
        super.onSaveInstanceState(outState);
        // Each field is stored under a key built by decodeString. restoreState must build the same
        // key from its own length expression, or that field comes back null.
        outState.putParcelable(decodeString(new char[0], 4 - ExpandableListView.getPackedPositionType(0L)).intern(), this.user);
        outState.putParcelable(decodeString(new char[0], (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 22).intern(), this.authenticationResponse);
        outState.putParcelable(decodeString(new char[0], 30 - TextUtils.indexOf("", '0')).intern(), this.managerContactDetailsForManager);
        int i3 = cancelState + 63;
        recoveryState = i3 % 128;
        int i4 = i3 % 2;
        if (i4 == 0) {
            int i5 = 0 / 0;
        }
    }

    private void restoreState(Bundle savedInstanceState) {
        int i = recoveryState + 9;
        cancelState = i % 128;
        int i2 = i % 2;
        if (i2 != 0) {
            int length = ((Object[]) null).length;
        }
        // A null bundle, as on first creation, leaves user, authenticationResponse and
        // managerContactDetailsForManager as they were.
        if (savedInstanceState == null) {
            int i3 = cancelState + 67;
            recoveryState = i3 % 128;
            if (!(i3 % 2 == 0)) {
                return;
            } else {
                int length = ((Object[]) null).length;
                return;
            }
        }
        float maxVolume = AudioTrack.getMaxVolume();
        // getParcelable returns null for a missing key, so an absent entry clears the field.
        this.user = (br.com.daldadex.pf.model.User) savedInstanceState.getParcelable(decodeString(new char[0], 5 - (maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1)).intern());
        this.authenticationResponse = (br.com.daldadex.pf.api.model.AuthenticationResponse) savedInstanceState.getParcelable(decodeString(new char[0], Color.argb(0, 0, 0, 0) + 22).intern());
        float pointLength = PointF.length(0.0f, 0.0f);
        this.managerContactDetailsForManager = (ManagerContactDetailsForManager) savedInstanceState.getParcelable(decodeString(new char[0], (pointLength > 0.0f ? 1 : pointLength == 0.0f ? 0 : -1) + 31).intern());
    }

    @Override
    public void showLoadingDialog() {
        // The Runnable uses ContractChequeActivity.super to reach the superclass method, because
        // calling showLoadingDialog() there would run this override again. The call is posted
        // through UiThreadRunner with an empty id and no delay.
        UiThreadRunner.post("", new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                int i = cancelState + 91;
                recoveryState = i % 128;
                ContractChequeActivity.super.showLoadingDialog();
                if (i % 2 == 0) {
                    ((ContractChequeActivity) null).hashCode();
                }
            }
        }, 0L);
        int i = cancelState + 75;
        recoveryState = i % 128;
        if (i % 2 == 0) {
            ((ContractChequeActivity) null).hashCode();
        }
    }

    @Override
    public void hideLoadingDialog() {
        // Posts the superclass hideLoadingDialog the same way, through UiThreadRunner with no
        // delay.
        UiThreadRunner.post("", new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                int i = cancelState + 99;
                recoveryState = i % 128;
                int i2 = i % 2;
                ContractChequeActivity.super.hideLoadingDialog();
                int i3 = cancelState + 119;
                recoveryState = i3 % 128;
                if (i3 % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
            }
        }, 0L);
        int i = cancelState + 11;
        recoveryState = i % 128;
        int i2 = i % 2;
    }

    // Decodes an obfuscated string two chars at a time.
    private static String decodeString(char[] encoded, int length) {
        // The output buffer matches the input length, and the loop reads pairs, so encoded must
        // have an even length or encoded[index + 1] runs past its end.
        char[] decoded = new char[encoded.length];
        char[] pair = new char[2];
        int i = cancelState + 79;
        recoveryState = i % 128;
        int i2 = i % 2;
        for (int index = 0; index < encoded.length; index += 2) {
            int i3 = recoveryState + 55;
            cancelState = i3 % 128;
            int i4 = i3 % 2;
            pair[0] = encoded[index];
            int next = index + 1;
            pair[1] = encoded[next];
            // decrypt works in place on the two-char buffer with the four static keys; the pair is
            // then copied back to the same positions.
            CharPairCipher.decrypt(pair, keyA, keyC, keyB, keyD);
            decoded[index] = pair[0];
            decoded[next] = pair[1];
        }
        // length sets how many decoded chars form the string, so it must lie between 0 and
        // encoded.length.
        return new String(decoded, 0, length);
    }
}
