/*
 * Builds a TransferEditAccountItemView, a form for bank, agency, account and their check digits,
 * from R.layout.view_transfer_edit_account. Constructors register with a private
 * OnViewChangedNotifier and create layoutHelper. The first onFinishInflate inflates the layout and
 * triggers onViewChanged. That callback stores the nine child views, connects the search button,
 * focus changes and text changes to handlers in the parent class, and finally calls initViews.
 * applyInputType is overridden to post the parent's version to the UI thread.
 */
package br.com.daldadex.pf.feature.transfer.adapter.itemview;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.daldadex.widgets.material.MaterialEditText;
import br.com.daldadex.widgets.material.MaterialSpinner;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import o.LayoutHelper;
import o.ViewListeners;
import br.com.daldadex.pf.R;

public final class TransferEditAccountItemView_
        extends TransferEditAccountItemView
        implements HasViews, OnViewChangedListener {

    /**
     * Ensures inflation, listener registration and initViews run only once. A second pass would
     * add every TextWatcher again, and each edit would then call its handlers twice.
     */
    private boolean inflated_ = false;

    private final OnViewChangedNotifier viewNotifier_ = new OnViewChangedNotifier();

    public TransferEditAccountItemView_(Context context) {
        super(context);
        initLayoutHelper();
    }

    public TransferEditAccountItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayoutHelper();
    }

    public TransferEditAccountItemView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initLayoutHelper();
    }

    // Registers this view for onViewChanged and creates its helper.
    private void initLayoutHelper() {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Created in the constructor, before inflation, so it is already set when onViewChanged
        // calls initViews.
        layoutHelper = LayoutHelper.create(getContext(), null);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        if (!inflated_) {
            inflated_ = true;
            inflate(getContext(), R.layout.view_transfer_edit_account, this);
            viewNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    public static TransferEditAccountItemView build(Context context) {
        TransferEditAccountItemView_ instance = new TransferEditAccountItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews finder) {
        bankRowLayout = ((RelativeLayout) finder.internalFindViewById(R.id.bank_row_layout));
        bankSpinner = ((MaterialSpinner) finder.internalFindViewById(R.id.bankSpinner));
        agencyEditText = ((MaterialEditText) finder.internalFindViewById(R.id.agency_edit_text));
        agencyDigitEditText = ((MaterialEditText) finder.internalFindViewById(R.id.agency_digit_edit_text));
        accountEditText = ((MaterialEditText) finder.internalFindViewById(R.id.account_edit_text));
        accountDigitEditText = ((MaterialEditText) finder.internalFindViewById(R.id.account_digit_edit_text));
        bankNameEditText = ((MaterialEditText) finder.internalFindViewById(R.id.bank_name_edit_text));
        searchButton = ((ImageButton) finder.internalFindViewById(R.id.search_button_2));
        errorTextView = ((TextView) finder.internalFindViewById(R.id.error_text_view));
        // Clicks on the search button go to onSearchClick; this is skipped if the layout lacks
        // that id.
        if (searchButton!= null) {
            ViewListeners.setOnClickListener(searchButton, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onSearchClick();
                }
            });
        }
        // Only the account digit and agency fields report focus changes. Both go to the same
        // onFieldFocusChanged, and neither the view nor hasFocus is passed on, so the handler
        // cannot tell which field changed or whether focus was gained or lost.
        if (accountDigitEditText!= null) {
            ViewListeners.setOnFocusChangeListener(accountDigitEditText, new android.view.View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    onFieldFocusChanged();
                }
            });
        }
        if (agencyEditText!= null) {
            ViewListeners.setOnFocusChangeListener(agencyEditText, new android.view.View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    onFieldFocusChanged();
                }
            });
        }
        {
            // The field is looked up again as a TextView; the same id yields the same view as
            // agencyEditText. Each braced block declares its own view variable, so each anonymous
            // watcher captures the right field for afterFieldChanged.
            TextView view = ((TextView) finder.internalFindViewById(R.id.agency_edit_text));
            if (view!= null) {
                view.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // onTextChanged passes the full new text to the field's own handler, and
                        // afterTextChanged then calls afterFieldChanged with the field that
                        // changed. For one keystroke in the agency field, onAgencyChanged runs
                        // first, then afterFieldChanged with the agency view.
                        onAgencyChanged(s);
                    }
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                    @Override
                    public void afterTextChanged(Editable s) {
                        afterFieldChanged(view);
                    }
                });
            }
        }
        {
            TextView view = ((TextView) finder.internalFindViewById(R.id.agency_digit_edit_text));
            if (view!= null) {
                view.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        onAgencyDigitChanged(s);
                    }
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                    @Override
                    public void afterTextChanged(Editable s) {
                        afterFieldChanged(view);
                    }
                });
            }
        }
        {
            TextView view = ((TextView) finder.internalFindViewById(R.id.account_edit_text));
            if (view!= null) {
                view.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        onAccountChanged(s);
                    }
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                    @Override
                    public void afterTextChanged(Editable s) {
                        afterFieldChanged(view);
                    }
                });
            }
        }
        {
            TextView view = ((TextView) finder.internalFindViewById(R.id.account_digit_edit_text));
            if (view!= null) {
                view.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        onAccountDigitChanged(s);
                    }
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                    @Override
                    public void afterTextChanged(Editable s) {
                        afterFieldChanged(view);
                    }
                });
            }
        }
        {
            TextView view = ((TextView) finder.internalFindViewById(R.id.bank_name_edit_text));
            if (view!= null) {
                view.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        onBankNameChanged(s);
                    }
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                    @Override
                    public void afterTextChanged(Editable s) {
                        afterFieldChanged(view);
                    }
                });
            }
        }
        // initViews runs last, after all fields are assigned and listeners attached, so any text
        // it sets on these fields fires the watchers above.
        initViews();
    }

    // Runs the base implementation on the UI thread.
    @Override
    protected void applyInputType(final int inputType, final EditText edittext) {
        // The base applyInputType is handed to UiThreadExecutor with an empty id and a zero delay.
        // It runs on the UI thread rather than the calling thread, and the caller does not wait
        // for it to finish.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                // The qualified super call reaches the parent's method; calling applyInputType
                // here would re-enter this override and post again endlessly.
                TransferEditAccountItemView_.super.applyInputType(inputType, edittext);
            }
        }, 0L);
    }

}
