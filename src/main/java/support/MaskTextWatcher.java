/*
 * Formats a MaterialEditText's text into a digit mask as the user types, choosing a short or long
 * mask by digit count. afterTextChanged strips non-digits, fills the mask's '#' slots, and writes
 * the result back through applyText. applyText then runs the formatter and reports a partial,
 * valid or invalid state to the callback. The selfChanging flag stops the watcher from handling
 * its own write. previousLength keeps the last masked length so the next call can tell deleting
 * from typing. The masks and the length filter are static and shared by every instance.
 */
package support;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;

public class MaskTextWatcher implements TextWatcher {

    /**
     * In each mask, a '#' is a digit slot; applyMask copies every other char literally.
     */
    private static final char[] shortMask;
    private static final char[] longMask;

    private static int key;
    private static char[] cipherChars;
    private static boolean useCharArrays;
    private static boolean useByteArrays;

    private final br.com.daldadex.widgets.material.MaterialEditText editText;
    private final MaskFormatter formatter;
    private final MaskFormatter.State state;

    /**
     * Caps the input at the long mask's length, since that mask is the longest text this watcher
     * produces.
     */
    private static final InputFilter[] lengthFilters;

    private MaskCallback callback;
    /**
     * True only while applyText writes the masked text back into the view.
     */
    private boolean selfChanging;
    private int previousLength;

    static {
        // Must run first, because decrypt reads the table, key and flags set here. lengthFilters
        // must follow longMask, since it reads longMask.length.
        initCipher();
        shortMask = decrypt(new byte[]{}, null, null, 0x7F - ((android.os.Process.getThreadPriority(0) + 20) >> 6)).intern().toCharArray();
        longMask = decrypt(new byte[]{}, null, null, 0x7F + Drawable.resolveOpacity(0, 0)).intern().toCharArray();
        lengthFilters = new InputFilter[]{
                new InputFilter.LengthFilter(longMask.length)
        };
    }

    public MaskTextWatcher(MaskCallback callback, br.com.daldadex.widgets.material.MaterialEditText targetView) {
        this.formatter = MaskFormatterFactory.create();
        // One State is reused across every format call and is overwritten each time.
        this.state = new MaskFormatter.State();
        this.selfChanging = false;
        this.previousLength = 0;
        this.callback = callback;
        this.editText = targetView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) { }

    @Override
    public void afterTextChanged(Editable editable) {
        // Ignore the change made by setting the masked text ourselves
        if (selfChanging) return;
        editable.setFilters(lengthFilters);
        // Compares against the last masked length, not the raw text. For example, a previous
        // length of 5 and a current length of 4 means a deletion.
        boolean isDeleting = previousLength > editable.length();
        char[] activeMask = isShort(editable) ? shortMask : longMask;
        // On deletion, the digits are re-read through MaskUtils.strip and the mask is chosen again
        // from their count, so the text can switch back to the short mask.
        StringBuilder maskedBuilder = isDeleting ? buildAdaptiveMask(editable, activeMask) : buildMasked(editable, activeMask);
        previousLength = maskedBuilder.length();
        applyText(editable, maskedBuilder, isDeleting);
    }

    private StringBuilder buildMasked(Editable source, char[] mask) {
        String text = source.toString();
        StringBuilder result = applyMask(text, mask);
        return result;
    }

    // Fills every '#' of the mask with the next digit of the text, stopping when the digits run out
    private StringBuilder applyMask(String text, char[] mask) {
        StringBuilder builder = new StringBuilder();
        // Trace with mask "##.##" and text "1a23": clean is "123", giving "12.3". With text "12"
        // the result is "12.", because a literal is appended before the next '#' slot finds no
        // digit.
        String clean = MaskPatterns.Regex.NON_DIGIT.matcher(text).replaceAll("");
        int cleanIndex = 0;
        int index = 0;
        while (index < mask.length) {
            char c = mask[index];
            if (c == '#') {
                // Stops at the first unfilled slot, so no trailing '#' ever appears in the output.
                if (cleanIndex >= clean.length()) break;
                builder.append(clean.charAt(cleanIndex++));
            } else {
                builder.append(c);
            }
            index++;
        }
        return builder;
    }

    private void applyText(Editable editable, StringBuilder masked, boolean isDeleting) {
        // Set before setTextKeepState, because that call fires afterTextChanged again, and the
        // flag makes the nested call return at once.
        selfChanging = true;
        // Read before the write, so it measures the text the user typed, not the masked text.
        int oldLength = editable.length();
        String maskedString = masked.toString();
        editText.setTextKeepState(maskedString);
        int cursor = editText.getSelectionStart();
        // When typing grows the text by exactly one char (an inserted separator), the cursor moves
        // one more step to land after it.
        if (!isDeleting && maskedString.length() - oldLength == 1) {
            editText.setSelection(cursor + 1);
        } else if (isDeleting && cursor < maskedString.length() && cursor - 1 >= 0) {
            // When deleting, step the cursor back over a separator
            char c = maskedString.charAt(cursor);
            if (c == '.' || c == ',' || c == ' ') {
                editText.setSelection(cursor - 1);
            }
        }
        // The callback runs only when the editable's text is no longer than the masked string.
        if (editable.toString().length() <= maskedString.length()) {
            notifyCallback(editable);
        }
        // Cleared so the next user edit is processed again.
        selfChanging = false;
    }

    private StringBuilder buildAdaptiveMask(Editable editable, char[] mask) {
        String oldDigits = MaskUtils.strip(editable, mask).toString();
        boolean isShort = isShort(oldDigits);
        return applyMask(oldDigits, isShort ? shortMask : longMask);
    }

    private void notifyCallback(Editable editable) {
        formatter.format(editable, state);
        if (callback != null) {
            // Three outcomes: incomplete input reports the raw value, and complete input is
            // reported as valid or invalid.
            if (!state.isComplete()) {
                callback.onPartial(editable.toString(), state.getRaw());
            } else if (state.isValid()) {
                callback.onValid(editable.toString());
            } else {
                callback.onInvalid(editable.toString());
            }
        }
    }

    private boolean isShort(Editable editable) {
        String digits = MaskPatterns.Regex.NON_DIGIT.matcher(editable).replaceAll("");
        // Eleven or fewer digits pick the short mask; twelve or more pick the long one.
        return digits.length() < 12;
    }

    private boolean isShort(String digits) {
        // Strips non-digits again, so this gives the same count as the Editable overload even for
        // input that still holds separators.
        int len = MaskPatterns.Regex.NON_DIGIT.matcher(digits).replaceAll("").length();
        return len <12;
    }

    // Decodes an encoded string through the lookup table, reading the input backwards
    private static String decrypt(byte[] enc, char[] ct2, int[] co, int off) {
        char[] maskChars = cipherChars;
        int k = key;
        // The flags set by initCipher choose the branch, and the byte array is checked first. Each
        // output char is the table entry at the input value shifted by off, minus key.
        if (useByteArrays)
        {
            int tmpLen = enc.length;
            char[] tmp = new char[tmpLen];
            int i = 0;
            while (i < tmpLen) {
                tmp[i] = (char) (maskChars[enc[tmpLen - 1 - i] + off] - k);
                i++;
            }
            return new String(tmp);
        }
        if (useCharArrays)
        {
            int tmpLen = ct2.length;
            char[] tmp = new char[tmpLen];
            int i = 0;
            while (i < tmpLen) {
                tmp[i] = (char) (maskChars[ct2[tmpLen - 1 - i] - off] - k);
                i++;
            }
            return new String(tmp);
        }
        int tmpLen = co.length;
        char[] tmp = new char[tmpLen];
        int i = 0;
        while (i < tmpLen) {
            tmp[i] = (char) (maskChars[co[tmpLen - 1 - i] - off] - k);
            i++;
        }
        return new String(tmp);
    }

    /**
     * Fills the static table, key and flags that decrypt reads; the static block calls it before
     * either mask is built.
     */
    static void initCipher() {
        cipherChars = new char[]{};
        useCharArrays = (!false);
        useByteArrays = (!false);
        key = 137;
    }
}
