/*
 * Builds the card-capture screen. onCreate sets up the color, binder, resources and presenter
 * while its own ViewTracker is current, onCreateView supplies the root view, and onViewCreated
 * attaches the tracker to the fragment. onViewChanged then resolves each child view through a
 * ViewFinder into fields inherited from CaptureBaseFragment, wires click, focus and text listeners
 * to the base class's handlers, and finishes with setupListeners. internalFindViewById answers
 * lookups from rootView, so it yields null before onCreateView and after onDestroyView, which also
 * nulls every view field. The loading-dialog overrides run the base implementation through
 * UiThreadRunner.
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

import java.util.HashMap;
import java.util.Map;
import androidx.core.content.ContextCompat;

public final class CaptureFragment extends CaptureBaseFragment implements ViewFinder, ViewChangeListener {
    private final Map<Class<?>, Object> components = new HashMap();
    /**
     * Root of the inflated layout and the only view internalFindViewById searches. It is set in
     * onCreateView and cleared in onDestroyView.
     */
    private View rootView;
    /**
     * This fragment's own tracker: it is made current for the span of onCreate and attached to the
     * fragment in onViewCreated.
     */
    private final ViewTracker tracker = new ViewTracker();

    /**
     * super.onCreate also runs inside the swap, so it sees this fragment's tracker as current too.
     * Restoring afterwards leaves the previously current tracker in place for whatever runs next.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The own tracker is current while dependencies are set up, then the previous one comes back.
        ViewTracker previous = ViewTracker.replaceCurrent(this.tracker);
        setupDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        ViewTracker.replaceCurrent(previous);
    }

    @Override // o.ViewFinder
    public <T extends View> T internalFindViewById(int id) {
        View view = this.rootView;
        // With no root yet (before onCreateView) or already released (after onDestroyView), every
        // lookup yields null, which the null checks in onViewChanged tolerate.
        if (view == null) {
            return null;
        }
        return (T) view.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view from the base class takes precedence; the capture layout is inflated only when
        // the base returns null.
        View onCreateView = super.onCreateView(inflater, container, savedInstanceState);
        this.rootView = onCreateView;
        if (onCreateView == null) {
            // attachToRoot is false because the fragment adds the returned view to container
            // itself; passing true would make inflate return the container instead of the layout.
            this.rootView = inflater.inflate(br.com.daldadex.sdk.android.virtualcard.R.layout.fragment_virtual_card_capture, container, false);
        }
        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        // Dropping rootView and every cached view lets the destroyed hierarchy be collected while
        // the fragment instance lives on. The fields stay null until onViewChanged assigns them
        // again.
        super.onDestroyView();
        this.rootView = null;
        this.headerView = null;
        this.footerView = null;
        this.cancelAllView = null;
        this.cancelView = null;
        this.phonesView = null;
        this.titleText = null;
        this.subtitleText = null;
        this.firstEditText = null;
        this.secondEditText = null;
        this.actionView = null;
        this.submitButton = null;
        this.progressView = null;
        this.errorView = null;
        this.loadingOverlay = null;
        this.helperView = null;
        this.hintView = null;
        this.hintText = null;
        this.closeView = null;
        this.thirdEditText = null;
        this.cancelButton = null;
        this.divider = null;
        this.overlay = null;
    }

    /**
     * Runs from onCreate before super.onCreate, so getActivity must already be non-null there. The
     * binder and presenter both receive this fragment.
     */
    private void setupDependencies(Bundle savedInstanceState) {
        ViewTracker.bind(this);
        this.accentColor = ContextCompat.getColor(getActivity(), br.com.daldadex.sdk.android.virtualcard.R.color.white_ffffff);
        this.binder = ActivityBinder.bind(getActivity(), this);
        this.resources = ResourceLoader.load(getActivity());
        this.presenter = PresenterFactory.create(getActivity(), this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The tracker is attached only after super.onViewCreated, and after onCreateView has
        // stored rootView. Lookups made through this fragment as a ViewFinder can therefore find
        // children.
        this.tracker.attach(this);
    }

    @Override // o.ViewChangeListener
    public void onViewChanged(ViewFinder finder) {
        this.headerView = finder.internalFindViewById(br.com.daldadex.sdk.android.virtualcard.R.id.vc_field_header_root);
        this.footerView = finder.internalFindViewById(br.com.daldadex.sdk.android.virtualcard.R.id.vc_field_footer_root);
        this.cancelAllView = finder.internalFindViewById(br.com.daldadex.sdk.android.virtualcard.R.id.vc_text_cancel_purchase_title);
        this.cancelView = finder.internalFindViewById(br.com.daldadex.sdk.android.virtualcard.R.id.vc_text_cancel_purchase_label);
        this.phonesView = finder.internalFindViewById(br.com.daldadex.sdk.android.virtualcard.R.id.vc_phones_view);
        this.titleText = (TextView) finder.internalFindViewById(br.com.daldadex.sdk.android.virtualcard.R.id.vc_field_title_text);
        this.subtitleText = (TextView) finder.internalFindViewById(br.com.daldadex.sdk.android.virtualcard.R.id.vc_field_subtitle_text);
        this.firstEditText = (EditText) finder.internalFindViewById(br.com.daldadex.sdk.android.virtualcard.R.id.vc_edit_text_virtual_card_first_field);
        this.secondEditText = (EditText) finder.internalFindViewById(br.com.daldadex.sdk.android.virtualcard.R.id.vc_edit_text_virtual_card_second_field);
        this.actionView = finder.internalFindViewById(br.com.daldadex.sdk.android.virtualcard.R.id.vc_layout_header_line_bar);
        this.submitButton = (Button) finder.internalFindViewById(br.com.daldadex.sdk.android.virtualcard.R.id.vc_button_virtual_card_save);
        this.progressView = finder.internalFindViewById(br.com.daldadex.sdk.android.virtualcard.R.id.vc_linear_progress_bar);
        this.errorView = finder.internalFindViewById(br.com.daldadex.sdk.android.virtualcard.R.id.vc_error_view);
        this.loadingOverlay = (br.com.daldadex.pf.ui.custom.LoadingOverlay) finder.internalFindViewById(R.id.loading_overlay_3);
        this.helperView = finder.internalFindViewById(br.com.daldadex.sdk.android.virtualcard.R.id.vc_rich_text_no_card);
        this.hintView = finder.internalFindViewById(R.id.hint_view_2);
        this.hintText = (TextView) finder.internalFindViewById(R.id.hint_text);
        this.closeView = finder.internalFindViewById(br.com.daldadex.sdk.android.virtualcard.R.id.vc_button_close);
        this.thirdEditText = (EditText) finder.internalFindViewById(br.com.daldadex.sdk.android.virtualcard.R.id.vc_edit_text_virtual_card_third_field);
        this.cancelButton = (Button) finder.internalFindViewById(br.com.daldadex.sdk.android.virtualcard.R.id.vc_button_cancel);
        this.divider = finder.internalFindViewById(br.com.daldadex.sdk.android.virtualcard.R.id.vc_divider_handler);
        this.overlay = (br.com.daldadex.pf.ui.custom.LoadingOverlay) finder.internalFindViewById(R.id.overlay);
        // Listeners are attached only to views that were found, so a layout lacking one of these
        // ids skips that wiring instead of failing. A click on the header line bar goes to
        // onCloseClicked.
        if (this.actionView != null) {
            Helpers.setClickListener(this.actionView, new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public void onClick(View clickedView) {
                    CaptureFragment.this.onCloseClicked();
                }
            });
        }
        if (this.submitButton != null) {
            Helpers.setClickListener(this.submitButton, new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public void onClick(View clickedView) {
                    CaptureFragment.this.onSubmitClicked();
                }
            });
        }
        if (this.firstEditText != null) {
            Helpers.setClickListener(this.firstEditText, new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public void onClick(View clickedView) {
                    CaptureFragment.this.onFirstFieldClicked();
                }
            });
            // Only the new focus state is forwarded; the view argument is ignored because each
            // listener is bound to a single field.
            Helpers.setFocusListener(this.firstEditText, new View.OnFocusChangeListener() {
                @Override // android.view.View.OnFocusChangeListener
                public void onFocusChange(View focusedView, boolean focused) {
                    CaptureFragment.this.onFirstFieldFocus(focused);
                }
            });
        }
        if (this.secondEditText != null) {
            Helpers.setClickListener(this.secondEditText, new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public void onClick(View clickedView) {
                    CaptureFragment.this.onSecondFieldClicked();
                }
            });
            Helpers.setFocusListener(this.secondEditText, new View.OnFocusChangeListener() {
                @Override // android.view.View.OnFocusChangeListener
                public void onFocusChange(View focusedView, boolean focused) {
                    CaptureFragment.this.onSecondFieldFocus(focused);
                }
            });
        }
        if (this.thirdEditText != null) {
            Helpers.setClickListener(this.thirdEditText, new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public void onClick(View clickedView) {
                    CaptureFragment.this.onThirdFieldClicked();
                }
            });
            Helpers.setFocusListener(this.thirdEditText, new View.OnFocusChangeListener() {
                @Override // android.view.View.OnFocusChangeListener
                public void onFocusChange(View focusedView, boolean focused) {
                    CaptureFragment.this.onThirdFieldFocus(focused);
                }
            });
        }
        // The first-field id is looked up again, typed as TextView, to add a text watcher. Only
        // afterTextChanged forwards, once per completed edit; the other two callbacks are
        // deliberately empty.
        TextView firstField = (TextView) finder.internalFindViewById(br.com.daldadex.sdk.android.virtualcard.R.id.vc_edit_text_virtual_card_first_field);
        if (firstField != null) {
            firstField.addTextChangedListener(new TextWatcher() {
                @Override // android.text.TextWatcher
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override // android.text.TextWatcher
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override // android.text.TextWatcher
                public void afterTextChanged(Editable s) {
                    CaptureFragment.this.onFirstFieldTextChanged();
                }
            });
        }
        TextView secondField = (TextView) finder.internalFindViewById(br.com.daldadex.sdk.android.virtualcard.R.id.vc_edit_text_virtual_card_second_field);
        if (secondField != null) {
            secondField.addTextChangedListener(new TextWatcher() {
                @Override // android.text.TextWatcher
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override // android.text.TextWatcher
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override // android.text.TextWatcher
                public void afterTextChanged(Editable s) {
                    CaptureFragment.this.onSecondFieldTextChanged();
                }
            });
        }
        // Unlike the first two fields, the third field's watcher passes the edited Editable on to
        // its handler.
        TextView thirdField = (TextView) finder.internalFindViewById(br.com.daldadex.sdk.android.virtualcard.R.id.vc_edit_text_virtual_card_third_field);
        if (thirdField != null) {
            thirdField.addTextChangedListener(new TextWatcher() {
                @Override // android.text.TextWatcher
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override // android.text.TextWatcher
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override // android.text.TextWatcher
                public void afterTextChanged(Editable s) {
                    CaptureFragment.this.onThirdFieldTextChanged(s);
                }
            });
        }
        // Called last, so whatever setupListeners does runs with every view field and listener
        // above already assigned.
        setupListeners();
    }

    @Override
    public void showLoadingDialog() {
        UiThreadRunner.post("", new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                CaptureFragment.super.showLoadingDialog();
            }
        }, 0L);
    }

    @Override
    public void hideLoadingDialog() {
        UiThreadRunner.post("", new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                CaptureFragment.super.hideLoadingDialog();
            }
        }, 0L);
    }
}
