/*
 * Shows a recovery suggestion screen and manages its lifecycle and saved state. onCreate sets up
 * injected services and restores the user, authentication response and manager contact details
 * from the saved bundle. onViewChanged then binds views and click handlers and calls updateViews.
 * The views found are released in onDestroyView. onSaveInstanceState writes the same three fields
 * under keys produced by decode. The keys used for saving and restoring must decode identically.
 */
package support;

import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.R;
import br.com.daldadex.pf.api.model.AuthenticationResponse;
import br.com.daldadex.pf.api.model.ManagerContactDetailsForManager;
import br.com.daldadex.pf.feature.pfm.view.MyFinancesStimulusCarouselView;
import br.com.daldadex.pf.model.User;
import br.com.daldadex.pf.ui.custom.LoadingOverlay;

import java.util.HashMap;
import java.util.Map;
import o.UiThreadRunner;
import o.ViewFinder;
import o.ViewChangeListener;
import org.androidannotations.api.builder.FragmentBuilder;

public final class RecoveryFragment extends BaseFragment implements ViewFinder, ViewChangeListener {

    /**
     * XORed into every decoded character, so changing it changes every bundle key that decode
     * derives.
     */
    private static final long DECODE_KEY = 2725549819871460636L;
    private View rootView;
    /**
     * Made the current helper only while onCreate runs, so binding during initialize registers
     * with this fragment's helper.
     */
    private final FragmentHelper helper = new FragmentHelper();
    private final Map<Class<?>, Object> objectCache = new HashMap<Class<?>, Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {

        FragmentHelper currentHelper = FragmentHelper.replaceCurrent(this.helper);
        // Runs before super.onCreate, so the injected fields and the restored state already exist
        // when the base class's onCreate runs.
        initialize(savedInstanceState);
        super.onCreate(savedInstanceState);
        FragmentHelper.replaceCurrent(currentHelper);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView has run or after onDestroyView. Callers must handle a
        // missing view.
        return (T)(this.rootView == null ? null : this.rootView.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class's view is used when it supplies one. Otherwise the recovery layout is
        // inflated with attachToRoot false, since the framework adds the returned view to the
        // container itself.
        if ((this.rootView = super.onCreateView(inflater, container, savedInstanceState)) == null) {
            this.rootView = inflater.inflate(R.layout.fragment_action_suggestion_recovery, container, false);
        }
        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops every view reference so destroyed views are not held after the view is gone.
        // onViewChanged assigns them again for the next view.
        this.rootView = null;
        this.titleView = null;
        this.contentLayout = null;
        this.subtitleView = null;
        this.carouselView = null;
        this.loadingOverlay = null;
        this.actionButton = null;
    }

    private void initialize(Bundle savedInstanceState) {
        FragmentHelper.bind(this);
        this.application = CustomApplication_.getInstance();
        // Uses getActivity(), so this depends on the fragment being attached when onCreate runs.
        this.services = ServiceLocator.forActivity(getActivity());
        restoreState(savedInstanceState);
        afterInjectBaseLoggedFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment is its own ViewFinder. It is handed over only once rootView is set, when
        // lookups through internalFindViewById can succeed.
        this.helper.attach(this);
    }

    public static RecoveryFragment.Builder newBuilder() {
        return new RecoveryFragment.Builder();
    }

    @Override
    public void onViewChanged(ViewFinder finder) {
        // Any lookup can return null if the inflated layout lacks that id. Listeners below are
        // attached only to views that were found.
        this.titleView =(TextView) finder.internalFindViewById(R.id.action_suggestion_view_title);
        this.contentLayout =(LinearLayout) finder.internalFindViewById(R.id.action_suggestion_view_content_layout);
        this.subtitleView =(TextView) finder.internalFindViewById(R.id.action_suggestion_recovery_subtitle);
        this.carouselView =(MyFinancesStimulusCarouselView) finder.internalFindViewById(R.id.action_suggestion_view_carousel);
        this.loadingOverlay =(LoadingOverlay) finder.internalFindViewById(R.id.loading_layout);
        this.actionButton =(Button) finder.internalFindViewById(R.id.action_suggestion_recovery_action_button);
        View helpButton = finder.internalFindViewById(R.id.action_suggestion_recovery_help_button);
        View cancelButton = finder.internalFindViewById(R.id.action_suggestion_view_button_cancel);
        if (helpButton != null) {
            ViewListeners.setOnClickListener(helpButton, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RecoveryFragment.this.onHelpClicked();
                }
            });
        }

        if (cancelButton != null) {
            ViewListeners.setOnClickListener(cancelButton, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RecoveryFragment.this.cancel();
                }
            });
        }

        if (this.actionButton != null) {
            ViewListeners.setOnClickListener(this.actionButton, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RecoveryFragment.this.onConfirmClicked();
                }
            });
        }

        // Called last, after every field and listener is bound, so updateViews can rely on the
        // views found above.
        this.updateViews();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Each key expression here must produce the same seed as its counterpart in restoreState.
        // Otherwise the value is saved under one key and read back under another, and that field
        // is lost.
        outState.putParcelable(decode(new char[]{}, 35201 + (Process.myPid() >> 22)).intern(), this.user);
        float minVolume = AudioTrack.getMinVolume();
        outState.putParcelable(decode(new char[]{}, 28751 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern(), this.authenticationResponse);
        outState.putParcelable(decode(new char[]{}, 50849 + TextUtils.indexOf("", "", 0)).intern(), this.managerContactDetailsForManager);
    }

    private void restoreState(Bundle savedInstanceState) {
        // Null on a first creation. In that case the fields keep whatever values they already had.
        if (savedInstanceState == null) {
            return;
        }
        long elapsedCpuTime = Process.getElapsedCpuTime();
        this.user =(User) savedInstanceState.getParcelable(decode(new char[]{}, 35200 + (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)).intern());
        this.authenticationResponse =(AuthenticationResponse) savedInstanceState.getParcelable(decode(new char[]{}, 28751 + Gravity.getAbsoluteGravity(0, 0)).intern());
        this.managerContactDetailsForManager =(ManagerContactDetailsForManager) savedInstanceState.getParcelable(decode(new char[]{}, 50850 + ImageFormat.getBitsPerPixel(0)).intern());
    }

    @Override
    public void showLoadingDialog() {
        // The base call is passed to UiThreadRunner with a zero delay rather than being made
        // inline.
        UiThreadRunner.post("", new Runnable() {
            @Override
            public void run() {
                RecoveryFragment.super.showLoadingDialog();
            }
        }, 0L);
    }

    @Override
    public void hideLoadingDialog() {
        UiThreadRunner.post("", new Runnable() {
            @Override
            public void run() {
                RecoveryFragment.super.hideLoadingDialog();
            }
        }, 0L);
    }

    // Decodes an obfuscated string: each char is XORed with its index times the seed and the key.
    private static String decode(char[] encoded, int seed) {
        char[] decoded = new char[encoded.length];
        for (int i = 0; i < encoded.length; i++) {
            // i * seed is an int, and the XOR with the long key widens the result to long. The
            // casts keep only the low 16 bits as the char, so large products or key bits above bit
            // 15 do not affect the output.
            decoded[i] = (char) (int) (encoded[i] ^ i * seed ^ DECODE_KEY);
        }
        return new String(decoded);
    }

    public static class Builder extends FragmentBuilder {

        public BaseFragment createFragment() {
            // The fragment receives the arguments bundle that the builder collected.
            RecoveryFragment fragment = new RecoveryFragment();
            fragment.setArguments(this.args);
            return fragment;
        }

        @Override
        public Object build() {
            // Delegates so that build() and createFragment() yield the same configured fragment.
            return createFragment();
        }
    }
}
