/*
 * Login screen fragment that first gets its view from the base class and inflates `fragment_login`
 * only when none is supplied. While `onCreate` runs, `viewBinder` is installed as the current
 * notifier, so the listener registration in `initDependencies` goes to it. Later, `onViewCreated`
 * notifies it, and `onViewChanged` looks up the child views by id and wires their click, focus and
 * text listeners to the base class's handlers. Showing and hiding the loading dialog is handed to
 * the UI thread.
 */
package app;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;
import org.androidannotations.api.UiThreadExecutor;
import o.ViewListeners;
import o.AdOverlayInfoParcel;
import org.androidannotations.api.builder.FragmentBuilder;
import o.ViewFinder;
import o.ViewChangeListener;

public final class LoginFragment extends BaseLoginFragment implements ViewFinder, ViewChangeListener {
    /**
     * Receives this fragment's view-change registration during `onCreate`, and is notified from
     * `onViewCreated`.
     */
    private final AdOverlayInfoParcel viewBinder = new AdOverlayInfoParcel();
    private final Map<Class<?>, Object> injections = new HashMap();
    /**
     * Null before `onCreateView` and after `onDestroyView`; in those states every lookup through
     * `internalFindViewById` returns null.
     */
    private View rootView;

    public static LoginFragmentBuilder newInstance() {
        return new LoginFragmentBuilder();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Route view-change notifications to this fragment's notifier during creation
        AdOverlayInfoParcel parcel = AdOverlayInfoParcel.replaceNotifier(viewBinder);
        // The dependencies are assigned before `super.onCreate`, so they are already set when the
        // base class's `onCreate` runs.
        initDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restoring the previous notifier keeps registrations made outside this fragment's
        // creation off `viewBinder`.
        AdOverlayInfoParcel.replaceNotifier(parcel);
    }

    @Override
    public <T extends View> T internalFindViewById(int viewId) {
        // A missing root, or an id that is not in the layout, gives null, which is why
        // `onViewChanged` null-checks each view before attaching listeners.
        return rootView == null ? (T) null : rootView.findViewById(viewId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, parent, savedInstanceState);
        if (rootView == null) {
            // `attachToRoot` is false because the fragment manager attaches the returned view to
            // `parent` itself.
            rootView = inflater.inflate(R.layout.fragment_login, parent, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing these references lets the destroyed views be collected while the fragment lives
        // on; `onViewChanged` binds them again when a new view is created.
        rootView = null;
        titleView = null;
        container = null;
        labelView = null;
        firstInput = null;
        iconView = null;
        hintView = null;
        secondInput = null;
        divider = null;
        footerView = null;
        submitButton = null;
    }

    private void initDependencies(Bundle savedInstanceState) {
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
        presenter = ActivityBinder.bind(getActivity(), this);
        analytics = AnalyticsHelper.getInstance(getActivity());
        controller = FragmentController.getInstance(getActivity(), this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after `super.onViewCreated`, when `rootView` is already set, so
        // `onViewChanged` receives this fragment as the finder and its lookups succeed.
        viewBinder.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(ViewFinder viewFinder) {
        titleView = (TextView) viewFinder.internalFindViewById(R.id.title_view_4);
        container = viewFinder.internalFindViewById(R.id.container_11);
        labelView = (TextView) viewFinder.internalFindViewById(R.id.label_view);
        firstInput = (EditText) viewFinder.internalFindViewById(R.id.first_input);
        iconView = viewFinder.internalFindViewById(R.id.icon_view_6);
        hintView = (TextView) viewFinder.internalFindViewById(R.id.hint_view);
        secondInput = (EditText) viewFinder.internalFindViewById(R.id.second_input);
        divider = viewFinder.internalFindViewById(R.id.divider_3);
        footerView = viewFinder.internalFindViewById(R.id.footer_view_3);
        submitButton = (Button) viewFinder.internalFindViewById(R.id.submit_button_3);
        // Each listener is attached only if its view exists, so a layout without one of these ids
        // skips that wiring instead of failing.
        if(submitButton != null) {
            ViewListeners.setOnClickListener(submitButton, new View.OnClickListener() {
                public void onClick(View view) {
                    LoginFragment.this.onSubmitClicked();
                }
            });
        }
        if(firstInput != null) {
            ViewListeners.setOnClickListener(firstInput, new View.OnClickListener() {
                public void onClick(View view) {
                    // Both inputs share one click handler and pass the tapped view, so the handler
                    // can tell them apart. The focus handler receives only `hasFocus`, not which
                    // input changed.
                    LoginFragment.this.onInputClicked(view);
                }
            });
            ViewListeners.setOnFocusChangeListener(firstInput, new View.OnFocusChangeListener() {
                public void onFocusChange(View view, boolean hasFocus) {
                    LoginFragment.this.onInputFocusChanged(hasFocus);
                }
            });
        }
        if(secondInput != null) {
            ViewListeners.setOnClickListener(secondInput, new View.OnClickListener() {
                public void onClick(View view) {
                    LoginFragment.this.onInputClicked(view);
                }
            });
            ViewListeners.setOnFocusChangeListener(secondInput, new View.OnFocusChangeListener() {
                public void onFocusChange(View view, boolean hasFocus) {
                    LoginFragment.this.onInputFocusChanged(hasFocus);
                }
            });
        }
        // This looks up the same view as `firstInput` again. Only `afterTextChanged` does work, so
        // every edit, including programmatic ones, calls `onFirstInputChanged`.
        TextView first = (TextView) viewFinder.internalFindViewById(R.id.first_input);
        if(first != null) {
            first.addTextChangedListener(new TextWatcher() {
                public void afterTextChanged(Editable editable) {
                    LoginFragment.this.onFirstInputChanged();
                }

                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }
            });
        }
        TextView second = (TextView) viewFinder.internalFindViewById(R.id.second_input);
        if(second != null) {
            second.addTextChangedListener(new TextWatcher() {
                public void afterTextChanged(Editable editable) {
                    // This mirrors the first input: every edit of the second input calls
                    // `onSecondInputChanged`.
                    LoginFragment.this.onSecondInputChanged();
                }

                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }
            });
        }
    }

    @Override
    public void showLoadingDialog() {
        // Passes the base class's call to the UI thread with zero delay, so it can be called from
        // a background thread.
        UiThreadExecutor.runTask("", new Runnable() {
            public void run() {
                LoginFragment.super.showLoadingDialog();
            }
        }, 0L);
    }

    @Override
    public void hideLoadingDialog() {
        // Like `showLoadingDialog`, this passes the hide call to the UI thread, so both dialog
        // calls follow the same threading rule.
        UiThreadExecutor.runTask("", new Runnable() {
            public void run() {
                LoginFragment.super.hideLoadingDialog();
            }
        }, 0L);
    }

    /**
     * `build` delegates to `create`, which applies the builder's accumulated `args` as the new
     * fragment's arguments.
     */
    public static class LoginFragmentBuilder extends FragmentBuilder {
        @Override
        public Object build() {
            return create();
        }

        public BaseLoginFragment create() {
            LoginFragment fragment = new LoginFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
