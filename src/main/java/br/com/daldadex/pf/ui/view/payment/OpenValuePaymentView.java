/*
 * Provides a payment field where the user types an open amount into a masked edit text, or sees it
 * read-only as a title plus a currency and value display. The constructors read styled attributes
 * into plain fields. Once the generated subclass binds the child views, initViews pushes those
 * fields into the widgets. setStateView then sets focus and accessibility by state: states 1 and 3
 * make the whole view focusable. State 2 hands accessibility to the edit text, keeps its
 * description in step with the typed text, and announces any error when the field gains
 * accessibility focus.
 */
package br.com.daldadex.pf.ui.view.payment;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.EditorInfo;

import br.com.daldadex.pf.ui.view.custom.CurrencyValueView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.widgets.material.MaterialEditText;

import java.util.Arrays;

import androidx.core.view.AccessibilityDelegateCompat;
import support.AccessibilityHelper;
import support.AccessibilityUtils;
import o.ClickableViewHolder;
import support.CurrencyFormatter;
import support.CurrencyMaskWatcher;
import br.com.daldadex.pf.R;

public class OpenValuePaymentView extends BasePaymentView implements ClickableViewHolder.Binder {

    /**
     * The child views are package-private and stay null until the generated subclass assigns them
     * in onViewChanged, so every setter here throws NullPointerException if called before binding.
     */
    TypefacedTextView titleView;

    CurrencyValueView currencyView;

    MaterialEditText editText;

    View container;

    /**
     * These fields hold the XML or caller values independently of the widgets, so initViews and
     * applyState can reapply them after binding.
     */
    private String currency;

    private String title;

    private String hint;

    private String value;

    /**
     * Stays 0 when the attribute is absent, and initViews installs a length filter only for
     * positive values.
     */
    private int sizeLimit;

    /**
     * Created lazily in applyState, so repeated entries into state 2 register only one watcher.
     */
    private DescriptionWatcher descriptionWatcher;

    /**
     * With no AttributeSet, readAttributes returns at once, so every field keeps its default
     * (null, or 0 for sizeLimit) until a setter runs.
     */
    public OpenValuePaymentView(Context context) {
        super(context);
        readAttributes(context, null);
    }

    public OpenValuePaymentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public OpenValuePaymentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
    }

    /**
     * Runs before the child views exist, so it only stores values in fields. It is skipped in the
     * layout editor preview and when no attributes were given.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        if (isInEditMode() || attrs == null) return;

        final TypedArray typedArray = context
                .obtainStyledAttributes(attrs, R.styleable.OpenValuePaymentView, 0, 0);

        readCurrency(typedArray);

        // The styleable indices are 0 currency, 1 hint, 2 size limit, 3 title and 4 value. Each
        // optional one is copied only when present, so an absent attribute leaves its field
        // untouched.
        if (typedArray.hasValue(4)) {
            value = typedArray.getString(4);
        }

        if (typedArray.hasValue(1)) {
            hint = typedArray.getString(1);
        }

        if (typedArray.hasValue(3)) {
            title = typedArray.getString(3);
        }

        if (typedArray.hasValue(2)) {
            sizeLimit = typedArray.getInteger(2, -1);
        }

        // The TypedArray must be recycled once, after the last read.
        typedArray.recycle();
    }

    /**
     * A missing currency attribute falls back to the default currency string resource.
     */
    private void readCurrency(TypedArray typedArray) {
        currency = typedArray.getString(0);
        if (currency == null) {
            currency = getResources().getString(R.string.open_value_payment_view_currency);
        }
    }

    /**
     * Called after binding. The mask watcher is added first, so the setText inside setValue below
     * already passes through it. The value and size limit are applied only when set, which keeps
     * the edit text's defaults otherwise.
     */
    @Override
    void initViews() {
        super.initViews();

        editText.addTextChangedListener(new CurrencyMaskWatcher());

        setHint(hint);
        setCurrency(currency);
        if (value != null) {
            setValue(value);
        }
        setTitle(title);
        if (sizeLimit > 0) {
            setSizeLimit(sizeLimit);
        }
    }

    /**
     * showEditMode is the exact inverse: the edit text and the read-only pair are never visible
     * together.
     */
    @Override
    protected void showReadOnlyMode() {
        editText.setVisibility(GONE);
        currencyView.setVisibility(VISIBLE);
        titleView.setVisibility(VISIBLE);
    }

    @Override
    protected void showEditMode() {
        editText.setVisibility(VISIBLE);
        currencyView.setVisibility(GONE);
        titleView.setVisibility(GONE);
    }

    @Override
    public void showContainer() {
        container.setVisibility(VISIBLE);
    }

    /**
     * This overload stores the resolved text in hint, while the String overload only updates the
     * widgets.
     */
    public void setHint(int id) {
        this.hint = getResources().getString(id);
        setHint(this.hint);
    }

    /**
     * The same text serves as the placeholder and as the floating label.
     */
    public void setHint(String hint) {
        editText.setHint(hint);
        editText.setFloatingLabelText(hint);
    }

    public void setCurrency(String currency) {
        this.currency = currency;
        currencyView.setCurrencyText(currency);
    }

    public void setCurrency(int currency) {
        this.currency = getResources().getString(currency);
        setCurrency(this.currency);
    }

    public void setTitle(String title) {
        this.title = title;
        titleView.setText(title);
    }

    public void setTitle(int title) {
        this.title = getResources().getString(title);
        setTitle(this.title);

    }

    /**
     * In state 2 the live edit text content is returned, including any masking. Other states
     * return the last value from setValue or XML, since nothing in this class copies typed text
     * into value.
     */
    public String getValue() {
        if (getStateView() == 2) {
            return editText.getText().toString();
        } else {
            return value;
        }
    }

    /**
     * @param value new value to be apply in View
     */
    public void setValue(String value) {
        // Both widgets are written so that either mode shows the same amount. setText also fires
        // the mask watcher and, once it is registered, the DescriptionWatcher.
        this.value = value;
        currencyView.setValueText(this.value);
        editText.setText(this.value);
    }

    public void setError(int errorId) {
        final String errorMessage = getResources().getString(errorId);
        setError(errorMessage);
    }

    /**
     * ErrorAnnouncer reads this message back from the edit text when it gains accessibility focus.
     */
    public void setError(String errorMessage) {
        editText.setError(errorMessage);
    }

    /**
     * Replaces all existing input filters with a single length filter; for example, a limit of 10
     * caps the text at 10 characters.
     */
    public void setSizeLimit(int limit) {
        InputFilter[] fArray = new InputFilter[1];
        fArray[0] = new InputFilter.LengthFilter(limit);
        editText.setFilters(fArray);
    }

    /**
     * Focus and accessibility setup is reapplied on every state change, using the stored title and
     * value.
     */
    @Override
    public void setStateView(int state) {
        super.setStateView(state);
        applyState(title, value);
    }

    /**
     * States 1 and 3 make this container focusable. State 2 moves accessibility to the edit text,
     * sets the keyboard action to Done and adds the watcher on first entry only. Any other state
     * changes nothing, and nothing set for state 2 is undone on leaving it.
     */
    public void applyState(String title, String value) {
        if (Arrays.asList(1, 3)
                .contains(getStateView())) {

            setFocusableInTouchMode(true);

        } else if (2 == getStateView()) {

            editText.setFocusableInTouchMode(true);

            AccessibilityUtils.setImportance(this, View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            AccessibilityUtils.setImportance(editText, View.IMPORTANT_FOR_ACCESSIBILITY_YES);

            // The initial description comes from the stored value, and DescriptionWatcher rebuilds
            // it from the live text after each edit.
            editText.setContentDescription(AccessibilityHelper.buildDescription(
                    getContext(), title, CurrencyFormatter.normalize(value)));

            AccessibilityUtils.setDelegate(editText, new ErrorAnnouncer());
            editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
            if (descriptionWatcher == null) {
                descriptionWatcher = new DescriptionWatcher();
                editText.addTextChangedListener(descriptionWatcher);
            }
        }
    }

    class ErrorAnnouncer extends AccessibilityDelegateCompat {

        private ErrorAnnouncer() {}

        @Override
        public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
            super.onInitializeAccessibilityEvent(host, event);

            // The announcement happens only on accessibility focus and only when an error text is
            // set, so a null or empty error stays silent.
            if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                CharSequence error = editText.getError();
                if (!TextUtils.isEmpty(error)) {
                    AccessibilityHelper.announceError(host.getContext(), host, error);
                }
            }
        }
    }

    /**
     * Only afterTextChanged acts. It rebuilds the description from the current text so a screen
     * reader hears the edited amount, not the stored value.
     */
    class DescriptionWatcher implements TextWatcher {

        private DescriptionWatcher() {}

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}

        @Override
        public void afterTextChanged(Editable s) {
            editText.setContentDescription(AccessibilityHelper.buildDescription(
                    getContext(), title, CurrencyFormatter.normalize(editText.getText().toString())));
        }
    }

    /**
     * The next text change or entry into state 2 overwrites this description.
     */
    public void setEditDescription(String description) {
        editText.setContentDescription(description);
    }

    /**
     * Whether accessibility is enabled is checked at call time; if it is off, the edit text is
     * left unchanged.
     */
    @Override
    public void setupAccessibility() {
        if (AccessibilityHelper.isAccessibilityEnabled(getContext())) {
            AccessibilityHelper.enhanceInput(editText);
        }
    }

    public MaterialEditText getEditText() {
        return editText;
    }
}
