/*
 * Extends the password-recovery base fragment with its wiring. Before the base onCreate it injects
 * colours and components; it inflates its layout only when the base class returns no view. Once
 * the view exists, it looks up the child views and attaches click, focus and text listeners that
 * forward to the base class's handlers. Loading-dialog calls are reposted through UiThreadRunner,
 * and the static Builder creates instances with the builder's arguments.
 */
package o;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;
import androidx.core.content.ContextCompat;
import org.androidannotations.api.builder.FragmentBuilder;

public final class PasswordRecoveryFragment extends PasswordRecoveryBaseFragment implements ViewFinder, ViewChangeListener{

    private View rootView;
    private final AdOverlayInfoParcel viewChangeNotifier = new AdOverlayInfoParcel();
    private final Map<Class<?>, Object> components = new HashMap<Class<?>, Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This fragment's notifier is installed while initDependencies and the base onCreate run,
        // including the static listener registration; the previous notifier is put back
        // afterwards.
        final AdOverlayInfoParcel previousNotifier = AdOverlayInfoParcel.replaceNotifier(viewChangeNotifier);
        // Dependencies are set first, so colours and components are ready when the base onCreate
        // runs.
        initDependencies(savedInstanceState);

        super.onCreate(savedInstanceState);
        AdOverlayInfoParcel.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, so lookups at those times find
        // nothing.
        return rootView == null ? null : (T) rootView.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view from the base class wins; otherwise the layout is inflated without attaching it
        // to the container.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_password_recovery, container, false);
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the root and each bound view drops references to the old view tree; they are
        // bound again when a new view is created.
        rootView = null;
        resetButton = null;
        descriptionView = null;
        messageText = null;
        inputField = null;
        infoView = null;
        confirmButton = null;
    }


    private void initDependencies(Bundle savedInstanceState) {
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
        // These lookups use the activity as the context, so the fragment must already be attached.
        whiteColor = ContextCompat.getColor(getActivity(), br.com.daldadex.sdk.android.virtualcard.R.color.white_ffffff);
        accentColor = ContextCompat.getColor(getActivity(), R.color.phone_confirm_fragment_apply_colors);
        binder = ActivityBinder.getInstance(getActivity(), this);
        activityComponent = ActivityComponent.getInstance(getActivity());
        fragmentComponent = FragmentComponent.getInstance(getActivity(), this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the base onViewCreated and passes this fragment as the ViewFinder, whose
        // lookups search rootView.
        viewChangeNotifier.notifyViewChanged(this);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void onViewChanged(ViewFinder finder) {
        // Any lookup can return null when the layout lacks the id, and listeners are attached only
        // to views that were found.
        resetButton = finder.internalFindViewById(R.id.reset_button);
        descriptionView = finder.internalFindViewById(R.id.description_view);
        messageText = finder.internalFindViewById(R.id.message_text);
        inputField = finder.internalFindViewById(R.id.input_view);
        infoView = finder.internalFindViewById(R.id.info_view);
        confirmButton = finder.internalFindViewById(R.id.confirm_button_3);
        if (confirmButton != null) {
            // Clicks and focus changes are forwarded unchanged to the base class's handlers.
            ViewListeners.setOnClickListener(confirmButton, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PasswordRecoveryFragment.this.onConfirmClicked();
                }
            });
        }
        if (inputField != null) {
            ViewListeners.setOnClickListener(inputField, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PasswordRecoveryFragment.this.onInputClicked();
                }
            });

            ViewListeners.setOnFocusChangeListener(inputField, new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    PasswordRecoveryFragment.this.onInputFocusChanged(hasFocus);
                }
            });
        }
        // The same id is looked up again as a TextView. Only afterTextChanged forwards, so the
        // handler sees the text after each edit.
        TextView inputView = finder.internalFindViewById(R.id.input_view);
        if (inputView != null) {
            inputView.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    PasswordRecoveryFragment.this.onInputTextChanged();
                }
            });
        }

    }

    @Override
    public void showLoadingDialog() {
        // Posting with an empty id and zero delay hands the base call to UiThreadRunner instead of
        // running it inline, so it can run after this method returns.
        UiThreadRunner.post("", new Runnable() {
            @Override
            public void run() {
                PasswordRecoveryFragment.super.showLoadingDialog();
            }
        }, 0L);
    }

    @Override
    public void hideLoadingDialog() {
        // Deferred in the same way as showLoadingDialog.
        UiThreadRunner.post("", new Runnable() {
            @Override
            public void run() {
                PasswordRecoveryFragment.super.hideLoadingDialog();
            }
        }, 0L);
    }


    /**
     * Creates the concrete fragment and hands it the builder's argument bundle.
     */
    public static class Builder extends FragmentBuilder {

        @Override
        public Object build() {
            return createFragment();
        }

        public PasswordRecoveryBaseFragment createFragment() {
            final PasswordRecoveryFragment fragment = new PasswordRecoveryFragment();
            // Arguments are attached before the fragment is returned, so they are in place when
            // its lifecycle starts.
            fragment.setArguments(args);
            return fragment;
        }
    }
}
