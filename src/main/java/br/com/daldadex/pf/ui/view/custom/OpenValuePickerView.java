package br.com.daldadex.pf.ui.view.custom;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.daldadex.pf.ui.custom.AutoFitEditText;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

/**
 * An amount field with quick-pick option buttons (options two to five pick the amount their label
 * shows; the icon clears the field), an error line and a hint. OpenValuePickerView_ inflates the
 * layout and binds the views; OpenValuePickerPaymentView drives it.
 */
public class OpenValuePickerView extends LinearLayout {

    /** Told of every change of the amount and of the keyboard's done action. */
    public interface Listener {
        void onValueChanged(double newValue);

        void onActionDone();
    }

    private static final Locale BRAZIL = new Locale("pt", "BR");

    TypefacedTextView titleView;
    AutoFitEditText valueEditText;
    ImageView iconView;
    LinearLayout optionOne;
    LinearLayout optionTwo;
    LinearLayout optionThree;
    LinearLayout optionFour;
    LinearLayout optionFive;
    TypefacedTextView errorView;
    View divider;
    TypefacedTextView hintView;
    RelativeLayout rootLayout;

    private Listener listener;
    private double value;
    private int sizeLimit = -1;
    private boolean hasButtons;
    private boolean buttonsShown;
    private String error;
    private boolean inputBound;
    private boolean updatingText;

    public OpenValuePickerView(Context context) {
        super(context);
    }

    public OpenValuePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OpenValuePickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
        showValueText();
    }

    public void setSizeLimit(int sizeLimit) {
        this.sizeLimit = sizeLimit;
        if (valueEditText != null && sizeLimit > 0) {
            valueEditText.setSizeLimit(sizeLimit);
        }
    }

    public void setHasButtons(boolean hasButtons) {
        this.hasButtons = hasButtons;
        if (!hasButtons) {
            buttonsShown = false;
        }
        refreshButtons();
    }

    /** Shows the option buttons, if this picker has them. */
    public void showButtons() {
        buttonsShown = hasButtons;
        refreshButtons();
    }

    public void hideButtons() {
        buttonsShown = false;
        refreshButtons();
    }

    public void showError(String errorMessage) {
        error = errorMessage;
        refreshError();
    }

    public void hideError() {
        error = null;
        refreshError();
    }

    /** Reads the title and the amount as one text to accessibility services. */
    public void updateContentDescription(String title, double value) {
        String amount = NumberFormat.getCurrencyInstance(BRAZIL).format(value);
        setContentDescription(title == null ? amount : title + " " + amount);
        setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES);
    }

    void onOptionTwoClicked() {
        pickOption(optionTwo);
    }

    void onOptionThreeClicked() {
        pickOption(optionThree);
    }

    void onOptionFourClicked() {
        pickOption(optionFour);
    }

    void onOptionFiveClicked() {
        pickOption(optionFive);
    }

    /** The icon clears the amount. */
    void onIconClicked() {
        changeValue(0);
        if (valueEditText != null) {
            valueEditText.requestFocus();
        }
    }

    /** Tapping the field opens it for typing and puts the option buttons away. */
    void onValueClicked() {
        hideButtons();
    }

    void onValueFocusChanged(boolean hasFocus) {
        if (divider != null) {
            divider.setSelected(hasFocus);
        }
        if (!hasFocus && hasButtons && value < 0.1) {
            showButtons();
        } else if (hasFocus) {
            hideButtons();
        }
    }

    /** Brings the bound views in line with the current amount, buttons, size limit and error. */
    void refreshViews() {
        bindInput();
        if (valueEditText != null && sizeLimit > 0) {
            valueEditText.setSizeLimit(sizeLimit);
        }
        showValueText();
        refreshButtons();
        refreshError();
    }

    private void bindInput() {
        if (inputBound || valueEditText == null) {
            return;
        }
        inputBound = true;
        valueEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        valueEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (updatingText) {
                    return;
                }
                String typedText = s.toString();
                if (typedText.indexOf(',') < 0) {
                    typedText = typedText.replace('.', ',');
                }
                double typed = parseAmount(typedText);
                if (typed != value) {
                    value = typed;
                    notifyValueChanged();
                }
            }
        });
        valueEditText.setOnEditorActionListener((textView, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE && listener != null) {
                listener.onActionDone();
            }
            return false;
        });
    }

    private void pickOption(LinearLayout option) {
        if (option == null) {
            return;
        }
        CharSequence label = findText(option);
        if (label != null) {
            changeValue(parseAmount(label.toString()));
        }
        hideButtons();
    }

    private void changeValue(double newValue) {
        value = newValue;
        showValueText();
        notifyValueChanged();
    }

    private void notifyValueChanged() {
        if (listener != null) {
            listener.onValueChanged(value);
        }
    }

    private void showValueText() {
        if (valueEditText == null) {
            return;
        }
        NumberFormat format = NumberFormat.getNumberInstance(BRAZIL);
        format.setGroupingUsed(false);
        updatingText = true;
        valueEditText.setText(value == 0 ? "" : format.format(value));
        updatingText = false;
    }

    private void refreshButtons() {
        int visibility = buttonsShown ? VISIBLE : GONE;
        for (View option : new View[] {optionOne, optionTwo, optionThree, optionFour, optionFive}) {
            if (option != null) {
                option.setVisibility(visibility);
            }
        }
    }

    private void refreshError() {
        if (errorView != null) {
            errorView.setText(error);
            errorView.setVisibility(error == null ? GONE : VISIBLE);
        }
        if (hintView != null) {
            hintView.setVisibility(error == null ? VISIBLE : GONE);
        }
    }

    private static CharSequence findText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                CharSequence text = findText(group.getChildAt(i));
                if (!TextUtils.isEmpty(text)) {
                    return text;
                }
            }
        }
        return null;
    }

    /** Reads an amount written the Brazilian way ("1.234,56", with or without "R$"); 0 if none. */
    private static double parseAmount(String text) {
        String digits = text.replaceAll("[^0-9.,-]", "");
        if (digits.isEmpty()) {
            return 0;
        }
        try {
            return NumberFormat.getNumberInstance(BRAZIL).parse(digits).doubleValue();
        } catch (ParseException e) {
            return 0;
        }
    }
}
