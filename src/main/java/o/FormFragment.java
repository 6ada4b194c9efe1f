/*
 * Builds a form screen fragment on top of BaseFormFragment. During onCreate it resolves two colors
 * and creates its binder, data holder and presenter from the host activity, and registers itself
 * as a view-change listener. onCreateView keeps the root view, which internalFindViewById
 * searches. onViewCreated calls notifyViewChanged on the fragment's own helper, and onViewChanged
 * is where view references are cached and click, focus and text listeners are wired to the base
 * handlers. onDestroyView drops every cached view so that no references to a destroyed hierarchy
 * remain.
 */
package o;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import br.com.daldadex.pf.ui.custom.LoadingOverlay;

import java.util.HashMap;
import java.util.Map;
import androidx.core.content.ContextCompat;

public final class FormFragment extends BaseFormFragment implements ViewFinder, ViewChangeListener {
    private View rootView;
    /**
     * Holds this fragment's own notifier. onCreate installs it as the active one, and
     * onViewCreated fires notifyViewChanged through it.
     */
    private final AdOverlayInfoParcel lifecycleHelper = new AdOverlayInfoParcel();
    private final Map<Class<?>, Object> extras = new HashMap();

    @Override
    public void onCreate(Bundle bundle) {
        // Dependencies are set up while this fragment's notifier is the active one; the previous one is restored afterwards.
        AdOverlayInfoParcel previousNotifier = AdOverlayInfoParcel.replaceNotifier(this.lifecycleHelper);
        setupDependencies(bundle);
        super.onCreate(bundle);
        // Restores the previous notifier even if this fragment was the first. A null previous
        // value is passed back unchanged.
        AdOverlayInfoParcel.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView has run or after onDestroyView has cleared rootView, so
        // lookups made outside the view lifecycle yield null rather than failing.
        T view = this.rootView == null?null:this.rootView.findViewById(id);
        return view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The base class may supply its own view. fragment_form is inflated only when it returns
        // null, with attachToRoot false so that the framework attaches it.
        if(this.rootView == null) {
            this.rootView = inflater.inflate(R.layout.fragment_form, container, false);
        }

        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing rootView makes internalFindViewById return null until the next onCreateView,
        // and the fields below release the old views.
        this.rootView = null;
        this.titleView = null;
        this.subtitleView = null;
        this.messageView = null;
        this.contentView = null;
        this.inputField = null;
        this.submitButton = null;
        this.footerView = null;
        this.secondaryView = null;
        this.infoView1 = null;
        this.infoView2 = null;
        this.infoView3 = null;
        this.loadingOverlay = null;
    }

    private void setupDependencies(Bundle savedInstanceState) {
        // Runs while lifecycleHelper is the active notifier, so the registration is made under
        // this fragment's helper rather than the previously active one.
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
        this.backgroundColor = ContextCompat.getColor(this.getActivity(), br.com.daldadex.sdk.android.virtualcard.R.color.white_ffffff);
        this.accentColor = ContextCompat.getColor(this.getActivity(), R.color.phone_confirm_fragment_apply_colors);
        this.binder = ActivityBinder.bind(this.getActivity(), this);
        this.dataHolder = DataHolder.obtain(this.getActivity());
        // Every dependency here reads getActivity(), so this setup relies on onCreate running
        // while the fragment is attached.
        this.presenter = FormPresenter.create(this.getActivity(), this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.lifecycleHelper.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(ViewFinder views) {
        // Each lookup can yield null when the id is absent from the inflated layout. The listener
        // wiring below therefore checks every view before use.
        this.titleView = (TextView)views.internalFindViewById(R.id.title_view_13);
        this.subtitleView = (TextView)views.internalFindViewById(R.id.subtitle_view_5);
        this.messageView = (TextView)views.internalFindViewById(R.id.message_view);
        this.contentView = views.internalFindViewById(R.id.content_view_2);
        // The input field uses the same id as the TextView looked up again further down, so that
        // one view receives click, focus and text-change handling.
        this.inputField = (EditText)views.internalFindViewById(R.id.textView);
        this.submitButton = (Button)views.internalFindViewById(R.id.submit_button_2);
        this.footerView = views.internalFindViewById(R.id.footer_view_5);
        this.secondaryView = views.internalFindViewById(R.id.secondary_view);
        this.infoView1 = (TextView)views.internalFindViewById(R.id.info_view1);
        this.infoView2 = (TextView)views.internalFindViewById(R.id.info_view2);
        this.infoView3 = (TextView)views.internalFindViewById(R.id.info_view3);
        this.loadingOverlay = (LoadingOverlay)views.internalFindViewById(R.id.gradient_card1_7);
        if(this.submitButton != null) {
            ViewListeners.setOnClickListener(this.submitButton, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FormFragment.this.onSubmitClicked();
                }
            });
        }

        if(this.secondaryView != null) {
            ViewListeners.setOnClickListener(this.secondaryView, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FormFragment.this.onHelpClicked();
                }
            });
        }

        if(this.inputField != null) {
            ViewListeners.setOnClickListener(this.inputField, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FormFragment.this.onInputClicked();
                }
            });
            ViewListeners.setOnFocusChangeListener(this.inputField, new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    FormFragment.this.onInputFocusChanged(hasFocus);
                }
            });
        }

        TextView textView = (TextView)views.internalFindViewById(R.id.textView);
        if(textView != null) {
            // Only afterTextChanged forwards to the fragment, so each edit triggers
            // onInputTextChanged once after the text has changed. The other two callbacks are left
            // empty.
            textView.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    FormFragment.this.onInputTextChanged();
                }

                @Override
                public void beforeTextChanged(CharSequence text, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence text, int start, int before, int count) {
                }
            });
        }

        // Runs after all views and listeners are bound, so the first refresh sees the views just
        // looked up.
        this.refreshState();
    }

    // Runs the base implementation on the UI thread.
    @Override
    public void showLoadingDialog() {
        // Posts with a delay of 0, which defers the base call to the UI thread even when it is
        // invoked from elsewhere.
        UiThreadRunner.post("", new Runnable() {
            @Override
            public void run() {
                FormFragment.super.showLoadingDialog();
            }
        }, 0);
    }

    // Runs the base implementation on the UI thread.
    @Override
    public void hideLoadingDialog() {
        UiThreadRunner.post("", new Runnable() {
            @Override
            public void run() {
                FormFragment.super.hideLoadingDialog();
            }
        }, 0);
    }
}
