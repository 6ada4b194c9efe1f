/*
 * Subclass of ManagerContactFragment that wires its dependencies, views and listeners into the
 * Android fragment lifecycle. onCreate injects the application, controller and service and
 * restores saved state, and onCreateView keeps the root view. onViewCreated then has binder call
 * back onViewChanged, which looks up the views, attaches the click and text listeners and runs
 * afterViews. Saved state covers the user, the authentication response and the manager contact
 * details, and the loading-dialog calls are routed through UiThreadRunner.
 */
package common;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.api.model.AuthenticationResponse;
import br.com.daldadex.pf.api.model.ManagerContactDetailsForManager;
import br.com.daldadex.pf.model.User;

import java.util.HashMap;
import java.util.Map;
import o.UiThreadRunner;
import support.ViewChangeNotifier;
import o.ViewFinder;
import o.ViewChangeListener;
import org.androidannotations.api.builder.FragmentBuilder;

/**
 * Acts as the ViewFinder over rootView and as the ViewChangeListener that receives the bind
 * callback.
 */
public final class ManagerContactFragment_ extends ManagerContactFragment implements ViewFinder, ViewChangeListener {
    // Control-flow counters; the branches they guard are never taken.
    private static int guardCounter = 1;
    private static int guardState;
    private static long xorKey = 1487277107645840882L;
    /**
     * Notifier owned by this instance; it is made current only while onCreate runs initialize, and
     * it is told to notify once the view exists.
     */
    private final ViewChangeNotifier binder = new ViewChangeNotifier();
    private final Map<Class<?>, Object> instances = new HashMap();
    /**
     * Root of the view hierarchy; it is null before onCreateView and after onDestroyView, so every
     * lookup through internalFindViewById returns null at those times.
     */
    private View rootView;

    /**
     * Builds the fragment; the arguments gathered in args become the new fragment's arguments
     * bundle.
     */
    public static class FragmentFactory extends FragmentBuilder {
        @Override
        public Object build() {
            // Delegates to newInstance, so both entry points produce the same configured fragment.
            return newInstance();
        }

        public ManagerContactFragment newInstance() {
            ManagerContactFragment_ fragment = new ManagerContactFragment_();
            fragment.setArguments(this.args);
            return fragment;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        int step = guardState + 101;
        guardCounter = step % 128;
        int parity = step % 2;
        // Makes binder the current notifier while initialize runs, so the listener registration
        // done there can attach to this fragment's binder; the previous notifier is restored
        // afterwards.
        ViewChangeNotifier previousAdViewSetOnComponentHelper = ViewChangeNotifier.replaceNotifier(this.binder);
        // Runs before super.onCreate, so the injected fields and the restored state are already in
        // place when the parent's onCreate runs.
        initialize(bundle);
        super.onCreate(bundle);
        ViewChangeNotifier.replaceNotifier(previousAdViewSetOnComponentHelper);
        int next = guardState + 93;
        guardCounter = next % 128;
        int nextParity = next % 2;
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        int step = guardState + 7;
        guardCounter = step % 128;
        View view = this.rootView;
        if (step % 2 == 0) {
            ((ManagerContactFragment_) null).superHashCode();
        }
        // Before onCreateView or after onDestroyView there is no root, so the lookup yields null
        // instead of failing.
        if (view == null) {
            int next = guardState + 31;
            guardCounter = next % 128;
            int nextParity = next % 2;
            return null;
        }
        return view.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view created by the parent is preferred; the default layout is inflated only when the
        // parent returns null.
        this.rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (this.rootView == null) {
            int step = guardState + 3;
            guardCounter = step % 128;
            int parity = step % 2;
            // attachToRoot is false because the fragment machinery adds the returned view to the
            // container itself.
            this.rootView = inflater.inflate(R.layout.fragment_manager_contact, container, false);
            int next = guardState + 99;
            guardCounter = next % 128;
            int nextParity = next % 2;
        }
        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        int step = guardCounter + 95;
        guardState = step % 128;
        int parity = step % 2;
        super.onDestroyView();
        // Clears the root and every bound view, so the destroyed hierarchy is not held and these
        // fields stay null until onViewChanged binds a new view.
        this.rootView = null;
        this.recyclerView = null;
        this.codeLayout = null;
        this.contentLayout = null;
        this.securityCodeInput = null;
        this.confirmButton = null;
        int next = guardState + 23;
        guardCounter = next % 128;
        if (next % 2 == 0) {
            ((ManagerContactFragment_) null).superHashCode();
        }
    }

    /**
     * The order matters: the listener is registered first, the dependencies are injected, the
     * saved state is restored, and only then does afterInjectBaseLoggedFragment run, with all of
     * them set.
     */
    private void initialize(Bundle savedInstanceState) {
        int step = guardCounter + 101;
        guardState = step % 128;
        int parity = step % 2;
        ViewChangeNotifier.registerOnViewChangedListener(this);
        this.application = CustomApplication_.getInstance();
        // The controller and the service both receive the hosting activity and this fragment;
        // getActivity() is non-null here because onCreate runs after the fragment is attached.
        this.controller = ContactController.getInstance(getActivity(), this);
        this.service = ContactService.getInstance(getActivity(), this);
        restoreState(savedInstanceState);
        afterInjectBaseLoggedFragment();
        int next = guardCounter + 75;
        guardState = next % 128;
        if (next % 2 != 0) {
            ((ManagerContactFragment_) null).superHashCode();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        int step = guardCounter + 61;
        guardState = step % 128;
        int parity = step % 2;
        super.onViewCreated(view, savedInstanceState);
        // Asks binder to notify its registered listeners, including this fragment as registered in
        // initialize, so the views are bound only after rootView has been set.
        this.binder.notifyViewChanged(this);
        int next = guardCounter + 111;
        guardState = next % 128;
        if (next % 2 != 0) {
            int unreachable = 49 / 0;
        }
    }

    @Override
    public void onViewChanged(ViewFinder finder) {
        int step = guardCounter + 99;
        guardState = step % 128;
        int parity = step % 2;
        // Any lookup may yield null when the layout lacks that id, so the listeners below are
        // attached only to views that were found.
        this.recyclerView = (RecyclerView) finder.internalFindViewById(R.id.recycler_view_6);
        this.contentLayout = (RelativeLayout) finder.internalFindViewById(R.id.content_layout_13);
        this.securityCodeInput = (EditText) finder.internalFindViewById(R.id.security_code_input);
        this.codeLayout = (RelativeLayout) finder.internalFindViewById(R.id.code_layout);
        this.confirmButton = (Button) finder.internalFindViewById(R.id.confirmButton);
        Button status = this.confirmButton;
        if (status != null) {
            // Clicking the confirm button calls onConfirmClicked.
            ClickHandlers.setOnClickListener(status, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ManagerContactFragment_.this.onConfirmClicked();
                }
            });
        }
        // The same security_code_input view is fetched again, this time as a TextView, so the text
        // watcher can be attached.
        TextView securityCode = (TextView) finder.internalFindViewById(R.id.security_code_input);
        if (securityCode != null) {
            securityCode.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Only afterTextChanged reacts: each edit to the security code calls
                    // onSecurityCodeChanged once the change has been applied.
                    ManagerContactFragment_.this.onSecurityCodeChanged();
                }
            });
            int next = guardState + 29;
            guardCounter = next % 128;
            int nextParity = next % 2;
        }
        // Runs after all views are bound and the listeners attached, even when some lookups
        // returned null.
        afterViews();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        int step = guardState + 45;
        guardCounter = step % 128;
        int parity = step % 2;
        super.onSaveInstanceState(outState);
        // Stores the three model objects as parcelables, which restoreState reads back when the
        // fragment is recreated.
        outState.putParcelable(unscramble(new char[]{}, 19301 - KeyEvent.normalizeMetaState(0)).intern(), this.user);
        outState.putParcelable(unscramble(new char[]{}, 41718 - TextUtils.indexOf("", '0', 0, 0)).intern(), this.authenticationResponse);
        outState.putParcelable(unscramble(new char[]{}, Color.rgb(0, 0, 0) + 16794375).intern(), this.managerContactDetailsForManager);
        int next = guardState + 27;
        guardCounter = next % 128;
        int nextParity = next % 2;
    }

    private void restoreState(Bundle savedInstanceState) {
        int step = guardState + 51;
        guardCounter = step % 128;
        int parity = step % 2;
        // A null bundle means a fresh start, so the fields keep whatever values they already hold.
        if (savedInstanceState == null) {
            return;
        }
        this.user = (User) savedInstanceState.getParcelable(unscramble(new char[]{}, (ViewConfiguration.getEdgeSlop() >> 16) + 19301).intern());
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        this.authenticationResponse = (AuthenticationResponse) savedInstanceState.getParcelable(unscramble(new char[]{},
                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 41718).intern());
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        this.managerContactDetailsForManager = (ManagerContactDetailsForManager) savedInstanceState.getParcelable(unscramble(new char[]{},
                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 17158).intern());
        int next = guardCounter + 79;
        guardState = next % 128;
        if (next % 2 != 0) {
            int unreachable = 52 / 0;
        }
    }

    @Override
    public void showLoadingDialog() {
        // Wraps the inherited showLoadingDialog in a Runnable and posts it to UiThreadRunner with
        // an empty id and zero delay, so it runs when the runner executes it rather than on the
        // caller's stack.
        UiThreadRunner.post("", new Runnable() {
            @Override
            public void run() {
                int step = guardCounter + 53;
                guardState = step % 128;
                boolean odd = step % 2 != 0;
                ManagerContactFragment_.super.showLoadingDialog();
                if (odd) {
                    int unreachable = 13 / 0;
                }
                int next = guardState + 77;
                guardCounter = next % 128;
                int nextParity = next % 2;
            }
        }, 0);
        int step = guardState + 45;
        guardCounter = step % 128;
        if (step % 2 == 0) {
            int unreachable = 77 / 0;
        }
    }

    @Override
    public void hideLoadingDialog() {
        // Uses the same posting pattern as showLoadingDialog, here to hide the dialog.
        UiThreadRunner.post("", new Runnable() {
            @Override
            public void run() {
                int step = guardCounter + 49;
                guardState = step % 128;
                boolean odd = step % 2 != 0;
                ManagerContactFragment_.super.hideLoadingDialog();
                if (odd) {
                    int unreachable = 28 / 0;
                }
            }
        }, 0);
        int step = guardState + 115;
        guardCounter = step % 128;
        if (step % 2 == 0) {
            ((ManagerContactFragment_) null).superHashCode();
        }
    }

    // Decodes an obfuscated key string.
    private static String unscramble(char[] chars, int key) {
        int step = guardState + 91;
        guardCounter = step % 128;
        char[] result = new char[chars.length];
        int index = step % 2 == 0 ? 1 : 0;
        while (index < chars.length) {
            int loopStep = guardState + 35;
            guardCounter = loopStep % 128;
            if (loopStep % 2 == 0) {
                result[index] = (char) (int) (chars[index] ^ index << key | xorKey);
                index += 64;
            } else {
                long mixed = chars[index] ^ index * key;
                result[index] = (char) (int) (mixed ^ xorKey);
                index++;
            }
            int next = guardCounter + 77;
            guardState = next % 128;
            int nextParity = next % 2;
        }
        return new String(result);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
