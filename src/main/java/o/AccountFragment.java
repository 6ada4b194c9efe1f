/*
 * Account screen fragment that builds its view, binds child views and keeps a user, authentication
 * response and manager contact details across recreation. onCreate makes this fragment's own
 * view-change notifier current while initialize runs. onViewCreated later fires that notifier, so
 * onViewChanged looks up each child through internalFindViewById, which reads the contentView set
 * by onCreateView. onDestroyView clears contentView and every bound view again. New instances come
 * from Builder, and many methods also advance two shared static counters that only steer parity
 * branches.
 */
package o;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.api.model.AuthenticationResponse;
import br.com.daldadex.pf.api.model.ManagerContactDetailsForManager;
import br.com.daldadex.pf.model.User;

import com.google.android.material.appbar.AppBarLayout;

import java.util.HashMap;
import java.util.Map;

public final class AccountFragment extends BaseAccountFragment implements ViewFinder, ViewChangeListener {
    // Counters driving the control-flow obfuscation branches.
    private static int flowState = 1;
    /**
     * XOR mask that decrypt applies to every character together with the per-position key.
     */
    private static long stringKey = -6378793738687382018L;
    private static int flowIndex;
    private View contentView;
    /**
     * Owned by this fragment; onCreate makes it current during creation and onViewCreated fires it
     * to start view binding.
     */
    private final AdOverlayInfoParcel viewChangeNotifier = new AdOverlayInfoParcel();

    private final Map<Class<?>, Object> services = new HashMap();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int i = flowIndex + 11;
        flowState = i % 128;
        // Keep the notifier that was in place; it is put back once creation finishes, so this
        // fragment's notifier is current only while initialize and super.onCreate run.
        AdOverlayInfoParcel previousNotifier = AdOverlayInfoParcel.replaceNotifier(this.viewChangeNotifier);
        // Runs before super.onCreate, so the helpers and any restored state are set before the
        // base class's creation runs.
        initialize(savedInstanceState);
        super.onCreate(savedInstanceState);
        AdOverlayInfoParcel.replaceNotifier(previousNotifier);
        int i2 = flowIndex + 109;
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
            ((AccountFragment) null).hashCode();
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int viewId) {
        int i = flowState + 19;
        flowIndex = i % 128;
        View it = this.contentView;
        if (i % 2 != 0) {
            ((AccountFragment) null).hashCode();
        }
        // contentView is null before onCreateView and after onDestroyView, so lookups in those
        // windows return null instead of searching.
        if (it == null) {
            return null;
        }
        // Unchecked cast: the caller's expected type must match the view's real class, or the cast
        // fails at the call site.
        T t = (T) it.findViewById(viewId);
        int i2 = flowIndex + 35;
        flowState = i2 % 128;
        return t;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int i = flowState + 79;
        flowIndex = i % 128;
        // A view supplied by the base class wins; the account layout is inflated only when it
        // returns null.
        this.contentView = super.onCreateView(inflater, container, savedInstanceState);
        if (this.contentView == null) {
            int i2 = flowIndex + 67;
            flowState = i2 % 128;
            // attachToRoot is false because the fragment framework adds the returned view to the
            // container itself.
            this.contentView = inflater.inflate(R.layout.fragment_account, container, false);
            int i3 = flowState + 13;
            flowIndex = i3 % 128;
        }
        View view = this.contentView;
        int i4 = flowIndex + 87;
        flowState = i4 % 128;
        return view;
    }

    @Override
    public void onDestroyView() {
        int i = flowState + 107;
        flowIndex = i % 128;
        super.onDestroyView();
        // With contentView cleared, internalFindViewById returns null after destruction, and the
        // nulled fields stop the fragment from holding the destroyed view tree.
        this.contentView = null;
        this.titleTextView = null;
        this.infoTextView = null;
        this.actionTextView = null;
        this.actionContainer = null;
        this.headerContainer = null;
        this.appBarLayout = null;
        this.viewPager = null;
        this.recyclerView = null;
        this.contentLayout = null;
        int i2 = flowIndex + 63;
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
            ((AccountFragment) null).hashCode();
        }
    }

    private void initialize(Bundle bundle) {
        int i = flowState + 117;
        flowIndex = i % 128;
        // getActivity() must be non-null here; this runs from onCreate, while the fragment is
        // attached.
        Resources resources = getActivity().getResources();
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
        this.labelText = resources.getString(R.string.account_fragment_label_text);
        this.application = CustomApplication_.getInstance();
        this.screenHelper = ScreenHelper.getInstance(getActivity(), this);
        this.contextHelper = ContextHelper.getInstance(getActivity());
        this.contextService = ContextService.getInstance(getActivity());
        this.screenController = ScreenController.getInstance(getActivity(), this);
        // Restoring first means afterInjectBaseLoggedFragment already sees the saved user,
        // authenticationResponse and managerContactDetailsForManager.
        restoreState(bundle);
        afterInjectBaseLoggedFragment();
        int i2 = flowState + 29;
        flowIndex = i2 % 128;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        int i = flowState + 103;
        flowIndex = i % 128;
        super.onViewCreated(view, bundle);
        // Calls back into onViewChanged with this fragment as the ViewFinder; onCreateView has
        // already set contentView, so the lookups can succeed.
        this.viewChangeNotifier.notifyViewChanged(this);
        int i2 = flowState + 103;
        flowIndex = i2 % 128;
    }

    public static Builder builder() {
        Builder builder = new Builder();
        int i = flowState + 61;
        flowIndex = i % 128;
        if (i % 2 != 0) {
            int i2 = 98 / 0;
        }
        return builder;
    }

    @Override
    public void onViewChanged(ViewFinder view) {
        int i = flowState + 33;
        flowIndex = i % 128;
        // Each lookup yields null if the id is absent from the layout, so any of these nine fields
        // may be null.
        this.titleTextView = (TextView) view.internalFindViewById(R.id.title_text_view);
        this.infoTextView = (TextView) view.internalFindViewById(R.id.info_text_view);
        this.actionTextView = (TextView) view.internalFindViewById(R.id.action_text_view_2);
        this.actionContainer = (ViewGroup) view.internalFindViewById(R.id.action_container_2);
        this.headerContainer = (ViewGroup) view.internalFindViewById(R.id.header_container_2);
        this.appBarLayout = (AppBarLayout) view.internalFindViewById(R.id.app_bar_layout_5);
        this.viewPager = (androidx.viewpager.widget.ViewPager) view.internalFindViewById(R.id.view_pager_3);
        this.recyclerView = (RecyclerView) view.internalFindViewById(R.id.recycler_view_2);
        this.contentLayout = (LinearLayout) view.internalFindViewById(R.id.content_layout_8);
        // The click handler is attached only when the action view exists; taps go to
        // onActionClicked.
        if (this.actionTextView != null) {
            ViewListeners.setOnClickListener(this.actionTextView, new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public void onClick(View v2) {
                    AccountFragment.this.onActionClicked();
                }
            });
        }
        // Runs only after all nine fields are assigned, so onViewsBound sees the final (possibly
        // null) views.
        onViewsBound();
        int i2 = flowState + 33;
        flowIndex = i2 % 128;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        int i = flowState + 69;
        flowIndex = i % 128;
        super.onSaveInstanceState(outState);
        // The key for user works out to 45824 + (-1) = 45823, because indexOf on an empty string
        // returns -1; restoreState reaches the same 45823 as 0 + 45823.
        outState.putParcelable(decrypt(new char[]{},
                TextUtils.indexOf("", '0') + 45824).intern(), this.user);
        long uptimeMillis = SystemClock.uptimeMillis();
        // uptimeMillis is positive, so the sign term is 1 and the key is 9320 - 1 = 9319, the same
        // value restoreState gets from 9318 - (-1).
        outState.putParcelable(decrypt(new char[]{},
                9320 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)).intern(), this.authenticationResponse);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        outState.putParcelable(decrypt(new char[]{},
                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 18269).intern(),
                this.managerContactDetailsForManager);
        int i2 = flowIndex + 99;
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 44 / 0;
        }
    }

    private void restoreState(Bundle bundle) {
        int i = flowState + 83;
        flowIndex = i % 128;
        // A null bundle means a fresh creation; the three fields keep their current values.
        if (bundle == null) {
            return;
        }
        float complexToFloat = TypedValue.complexToFloat(0);
        this.user = (User) bundle.getParcelable(decrypt(new char[]{},
                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 45823).intern());
        this.authenticationResponse = (AuthenticationResponse) bundle.getParcelable(decrypt(new char[]{},
                9318 - TextUtils.indexOf("", '0', 0)).intern());
        this.managerContactDetailsForManager = (ManagerContactDetailsForManager) bundle.getParcelable(decrypt(new char[]{},
                View.MeasureSpec.getSize(0) + 18269).intern());
        int i2 = flowIndex + 13;
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
            ((AccountFragment) null).hashCode();
        }
    }

    @Override
    public void showLoadingDialog() {
        // Posted through UiThreadRunner with zero delay, so the dialog is shown on a later run of
        // the posted task rather than inside this call.
        UiThreadRunner.post("", new Runnable() {
            @Override
            // java.lang.Runnable
            public void run() {
                int i = flowState + 39;
                flowIndex = i % 128;
                // AccountFragment.super targets the base implementation; calling showLoadingDialog
                // here would post this runnable again and again.
                AccountFragment.super.showLoadingDialog();
                int i2 = flowState + 65;
                flowIndex = i2 % 128;
            }
        }, 0L);
        int i = flowIndex + 89;
        flowState = i % 128;
        if (i % 2 == 0) {
            ((AccountFragment) null).hashCode();
        }
    }

    @Override
    public void hideLoadingDialog() {
        // Deferred in the same way as showLoadingDialog, and the runnable reaches the base
        // implementation through AccountFragment.super.
        UiThreadRunner.post("", new Runnable() {
            @Override
            // java.lang.Runnable
            public void run() {
                int i = flowIndex + 3;
                flowState = i % 128;
                boolean even = i % 2 == 0;
                AccountFragment.super.hideLoadingDialog();
                if (even) {
                    int i2 = 60 / 0;
                }
            }
        }, 0L);
        int i = flowState + 119;
        flowIndex = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    // Decodes an obfuscated string with the given key.
    private static String decrypt(char[] encoded, int key) {
        int i = flowIndex + 99;
        flowState = i % 128;
        char[] decoded = new char[encoded.length];
        for (int j = 0; j < encoded.length; j++) {
            int i2 = flowIndex + 75;
            flowState = i2 % 128;
            // Character j is XORed with j * key and with stringKey, and the cast keeps the low 16
            // bits; for j = 0 the key term is zero, so only stringKey changes the first character.
            decoded[j] = (char) (int) (encoded[j] ^ j * key ^ stringKey);
        }
        return new String(decoded);
    }

    public static class Builder extends FragmentBuilderBase {
        @Override
        public Object build() {
            // Delegates to create, so both return a new fragment that carries the builder's
            // arguments.
            return create();
        }

        public BaseAccountFragment create() {
            AccountFragment fragment = new AccountFragment();
            // args comes from FragmentBuilderBase; each create call passes that same reference to
            // a new fragment.
            fragment.setArguments(args);
            return fragment;
        }
    }
}
