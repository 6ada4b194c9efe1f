/*
 * Provides a payment field for an open amount entered through a picker widget, with a formatted
 * currency value shown outside editing. Attributes are read into fields during construction. Once
 * the generated subclass binds the views, applyState() pushes title, currency, value and size
 * limit into the widgets and attaches a PickerListener. setStateView adjusts focus and
 * accessibility per state, and in state 2 each value the picker reports refreshes the picker's
 * content description.
 */
package br.com.daldadex.pf.ui.view.payment;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import br.com.daldadex.pf.ui.view.custom.CurrencyValueView;
import br.com.daldadex.pf.ui.view.custom.OpenValuePickerView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import java.util.Arrays;

import support.AccessibilityUtils;
import common.Formatters;
import br.com.daldadex.pf.R;

public class OpenValuePickerPaymentView extends BasePaymentView {

    TypefacedTextView titleView;

    OpenValuePickerView pickerView;

    CurrencyValueView currencyView;

    View container;

    private String currency;
    private String title;
    /**
     * Amounts below 0.1 count as empty when deciding whether the picker shows its buttons.
     */
    private double value;
    /**
     * -1 means no limit, and only positive limits reach the picker.
     */
    private int sizeLimit = -1;
    private boolean disabled;

    public OpenValuePickerPaymentView(Context context) {
        super(context);
        readAttributes(context, null);
    }

    public OpenValuePickerPaymentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public OpenValuePickerPaymentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
    }

    /**
     * Every attribute is read unconditionally: an absent title yields null, an absent value yields
     * 0 and an absent size limit yields -1.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        if (isInEditMode() || attrs == null) return;

        TypedArray a = context
                .obtainStyledAttributes(attrs, R.styleable.OpenValuePickerPaymentView, 0, 0);

        title = a.getString(2);
        currency = a.getString(0);
        if (currency == null) {
            currency = getResources().getString(R.string.open_value_payment_view_currency);
        }
        // The value is read as a float and widened to double. For example, 0.1f becomes about
        // 0.10000000149, which is not below 0.1, so the buttons stay hidden.
        value = a.getFloat(3, 0);
        sizeLimit = a.getInt(1, -1);
        a.recycle();
    }

    /**
     * Called after binding. Buttons are enabled here for an editable amount below 0.1, and
     * setValue repeats that check and hides them otherwise.
     */
    @Override
    void applyState() {
        super.applyState();
        if (value < 0.1 && isEditable()) {
            pickerView.setHasButtons(true);
            pickerView.showButtons();
        }
        if (title != null) {
            titleView.setText(title);
        }
        setCurrency(currency);
        setValue(value);
        if (sizeLimit > 0) {
            pickerView.setSizeLimit(sizeLimit);
        }

        pickerView.setListener(new PickerListener());
    }

    /**
     * Outside editing only the formatted amount shows, while state two swaps in the picker.
     */
    @Override
    protected void onStateOneOrThree() {
        pickerView.setVisibility(GONE);
        currencyView.setVisibility(VISIBLE);
    }

    @Override
    protected void onStateTwo() {
        pickerView.setVisibility(VISIBLE);
        currencyView.setVisibility(GONE);
    }

    @Override
    public void refresh() {
        container.setVisibility(VISIBLE);
    }

    /**
     * The display gets the amount formatter's text, and the picker gets the raw double. For
     * example, 0.05 while editable shows the buttons, and 5.0 hides them.
     */
    public void setValue(double value) {
        this.value = value;
        currencyView.setValueText(Formatters.amountFormatter().format(this.value));
        pickerView.setValue(value);
        if (value < 0.1 && isEditable()) {
            pickerView.setHasButtons(true);
            pickerView.showButtons();
        } else {
            pickerView.setHasButtons(false);
            pickerView.hideButtons();
        }
    }

    public void setCurrency(String currency) {
        this.currency = currency;
        currencyView.setCurrencyText(currency);
    }

    public void setCurrency(int currencyId) {
        this.currency = getResources().getString(currencyId);
        currencyView.setCurrencyText(this.currency);
    }

    /**
     * State 2 returns the picker's live value, while other states return the last value from
     * setValue or XML.
     */
    public double getValue() {
        if (getState() == 2) {
            return pickerView.getValue();
        } else {
            return value;
        }
    }

    public void setError(int errorId) {
        final String errorMessage = getResources().getString(errorId);
        setError(errorMessage);
    }

    /**
     * A null message clears the picker's error instead of showing empty text.
     */
    public void setError(String errorMessage) {
        if (errorMessage != null) {
            pickerView.showError(errorMessage);
        } else {
            pickerView.hideError();
        }
    }

    private boolean isEditable() {
        return !disabled;
    }

    /**
     * Focus and accessibility are re-run with the stored value on every state change.
     */
    @Override
    public void setStateView(int state) {
        super.setStateView(state);
        applyState(value);
    }

    /**
     * In state 2, this view and the title are hidden from accessibility so the picker announces
     * itself from the title and the given value. This method runs on state changes and for each
     * value PickerListener reports.
     */
    private void applyState(double value) {
        if (Arrays.asList(1, 3)
                .contains(getState())) {

            setFocusableInTouchMode(true);

        } else if (2 == getState()) {

            AccessibilityUtils.setImportance(this, View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            AccessibilityUtils.setImportance(titleView, View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            pickerView.updateContentDescription(title, value);
        }
    }

    /**
     * Only the picker's description follows the new value; the value field is not updated here.
     */
    class PickerListener implements OpenValuePickerView.Listener {

        private PickerListener() {}

        @Override
        public void onValueChanged(double newValue) {
            applyState(newValue);
        }

        @Override
        public void onActionDone() {
            //Do nothing
        }
    }
}
