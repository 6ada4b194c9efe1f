/*
 * Builds a bank account entry form with bank, branch and digit fields, clears every field's error
 * as the user types, and validates the bank and digit fields when asked. Typing into the bank
 * field moves focus to the digit field once its text reaches agencyLength characters, and the
 * digit field is cut back to two characters. Both validators go through setFieldState, which
 * resets the errors on all three fields before showing one message and focusing the field
 * concerned. The field references are set by the TransferAccountView_ subclass after inflation, so
 * the handlers and setters need them bound first.
 */
package br.com.daldadex.pf.feature.transfer.customview;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.LinearLayout;

import br.com.daldadex.pf.R;
import br.com.daldadex.widgets.material.MaterialEditText;

import support.ContractDialogs;
import support.FieldHighlighter;
import support.InputValidator;

public class TransferAccountView extends LinearLayout {

    /**
     * Lookup table read only by decode, together with DECODE_KEY.
     */
    private static final char[] DECODE_TABLE = {'\u00d2', '\u00d8', '\u00a4', '\u00f1', '\u00b8', '\u00d1', '\u00a7',
            '\u00b0', '\u00d4', '\u00a1'};
    private static final int DECODE_KEY = 119;

    protected MaterialEditText bankField;
    protected MaterialEditText branchField;
    protected MaterialEditText digitField;

    /**
     * Length at which the bank field counts as complete; it is 9 after every constructor and
     * changes only through setAgencyLength.
     */
    private int agencyLength;

    public TransferAccountView(final Context context) {
        super(context);
        agencyLength = 9;
    }


    public TransferAccountView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        agencyLength = 9;
    }

    public TransferAccountView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        agencyLength = 9;
    }

    /**
     * Replaces any existing filters on the digit field with the single filter from
     * InputValidator.createFilter, so digitField must already be bound.
     */
    void applyDigitFilter() {
        final InputFilter alphaNumericFilter = InputValidator.createFilter(null);
        digitField.setFilters(new InputFilter[] { alphaNumericFilter });
    }

    void onDigitTextChanged(CharSequence text, int start, int count, int after) {
        bankField.setError(null);
        branchField.setError(null);
        digitField.setError(null);

        // Keeps at most two characters: pasting "123" sets the text to "12", and that setText
        // fires this handler again, which then sees a length of 2 and stops.
        if (text.length() > 2) {
            digitField.setText(text.subSequence(0, 2));
        }
    }

    void onBankTextChanged(CharSequence text, int start, int count, int after) {
        bankField.setError(null);
        branchField.setError(null);
        digitField.setError(null);

        // With agencyLength 9, the ninth character typed moves focus to the digit field; longer
        // pasted text triggers the same jump.
        if (text.length() >= agencyLength) {
            digitField.requestFocus();
        }
    }

    public String getDigitText() {
        return digitField.getText().toString();
    }

    public String getBankText() {
        return bankField.getText().toString();
    }

    public boolean isBankValid() {
        return validateBank();
    }

    public boolean isDigitValid() {
        return validateDigit();
    }

    /**
     * Leaves branchField and every error state as they are.
     */
    public void clearFields() {
        bankField.setText("");
        digitField.setText("");
    }

    /**
     * Empty text gets the digit error message. Non-empty text is valid only if the whole string
     * matches the pattern built by decode; otherwise it gets the account error message. Invalid
     * input is also highlighted.
     */
    private boolean validateDigit() {
        final boolean hasText = !TextUtils.isEmpty(getDigitText());
        final String message;
        boolean valid = false;
        if (hasText) {
            //check chars
            if (getDigitText().matches(decode(new byte[] { -118, -119, -120, -125, -121, -122, -125, -123, -124,
                    -125, -126, -127 }, 127 - (KeyEvent.getMaxKeyCode() >> 16)).intern())) {
                message = "";
                valid = true;
            } else {
                message = getContext().getString(R.string.transferir_conta_texto_erro_conta);
            }
        } else {
            message = getContext().getString(R.string.transferir_conta_texto_erro_digito);
        }
        // On success the message is empty, so the digit field shows no error text.
        setFieldState(valid, message, digitField);
        if (!valid) {
            FieldHighlighter.highlight(digitField);
        }
        return valid;
    }

    /**
     * Validity comes only from InputValidator.isValid; the agency message is passed whatever the
     * outcome, and the valid flag decides how it is applied.
     */
    private boolean validateBank() {
        boolean valid = InputValidator.isValid(getBankText());
        setFieldState(valid, getContext().getString(R.string.transferir_conta_texto_erro_agencia), bankField);
        if (valid) {
            return true;
        }
        FieldHighlighter.highlight(bankField);
        return false;
    }


    public void setFieldState(boolean valid, String errorMessage, MaterialEditText fieldToFocus) {
        setFieldState(valid, errorMessage, fieldToFocus, true);
    }

    /**
     * Returns early when the target already shows an error, so a second validation neither
     * overwrites the first message nor moves focus. Otherwise each field gets an empty message
     * with the same valid flag, then the target gets the real message, and focus moves to it only
     * when mustFocus is true.
     */
    public void setFieldState(boolean valid, String errorMessage, MaterialEditText fieldToFocus, boolean mustFocus) {
        if (!TextUtils.isEmpty(fieldToFocus.getError())) {
            return;
        }
        ContractDialogs.applyError(bankField, valid, "");
        ContractDialogs.applyError(branchField, valid, "");
        ContractDialogs.applyError(digitField, valid, "");
        ContractDialogs.applyError(fieldToFocus, valid, errorMessage);
        if (mustFocus) {
            fieldToFocus.requestFocus();
        }
    }

    public MaterialEditText getBankField() {
        return bankField;
    }

    public MaterialEditText getDigitField() {
        return digitField;
    }

    public MaterialEditText getBranchField() {
        return branchField;
    }

    /**
     * Needs bankField bound. The new LengthFilter replaces any existing filters and caps input at
     * length, so the focus jump in onBankTextChanged happens exactly when the cap is reached.
     */
    public void setAgencyLength(int length) {
        agencyLength = length;
        bankField.setFilters(new InputFilter[] { new InputFilter.LengthFilter(length) });
    }

    // Builds a string from indexes into DECODE_TABLE, read in reverse order.
    private static String decode(byte[] data, int offset) {
        int length = data.length;
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            // Each byte plus offset selects a table entry, and DECODE_KEY is subtracted from it;
            // an index outside the table throws ArrayIndexOutOfBoundsException.
            result[i] = (char) (DECODE_TABLE[data[length - 1 - i] + offset] - DECODE_KEY);
        }
        return new String(result);
    }
}
