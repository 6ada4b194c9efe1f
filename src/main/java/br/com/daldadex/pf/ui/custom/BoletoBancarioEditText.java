/*
 * Formats and checks a typed payment-slip code while the user edits it. Each edit reaches
 * onTextChanged, which hands it to formatInput. formatInput strips characters matching a pattern,
 * picks a template, group limits and check-digit rule by whether the first character is '8', and
 * inserts separators with applyMask. It then calls validate, which checks each complete digit
 * group and colours failing groups, writes the result back with setText, moves the cursor and
 * tells an OnValidationChangeListener. skipNextChange stops that setText from being handled again,
 * and initDecoder must fill the static table before any decode call builds the templates and
 * patterns.
 */
package br.com.daldadex.pf.ui.custom;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import br.com.daldadex.pf.ui.view.custom.TypefacedEditTextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import common.BoletoValidator;
import support.CheckDigitCalculator;
import common.ErrorMessages;
import androidx.core.content.ContextCompat;
import common.ValidationResult;
import br.com.daldadex.pf.R;

public class BoletoBancarioEditText extends TypefacedEditTextView implements TextWatcher {
    /**
     * Table, flags and offset read by decode; initDecoder fills them first thing in the static
     * initializer, before any template or rule is built.
     */
    private static char[] decodeTable;
    private static boolean decodeReady;
    private static boolean decodeEnabled;
    private static int decodeOffset;
    private static int accentSeed = 1;
    private static int recoverySeed;

    /**
     * In a template a '#' marks a digit slot and any other character is a separator that applyMask
     * inserts at that index; the lengths are also compared with the formatted text to judge
     * whether the code is complete.
     */
    private static final char[] NORMAL_TEMPLATE;
    private static final char[] ALT_TEMPLATE;
    /**
     * Public rules shared by every instance; checkSegment picks one per group, and NORMAL_RULE is
     * the default whenever the alternate rule does not apply.
     */
    public static final CheckDigitCalculator NORMAL_RULE;
    public static final CheckDigitCalculator ALT_RULE;

    /**
     * Each entry maps a group's first index in the digit-only string to the index of its check
     * digit, so the digits from key to value minus one are checked against the digit at value; for
     * example 0→9 checks digits 0 to 8 against digit 9. LinkedHashMap keeps insertion order, so
     * validate numbers groups 1, 2, 3 in reading order.
     */
    private static final Map<Integer, Integer> NORMAL_LIMITS;
    private static final Map<Integer, Integer> ALT_LIMITS;

    private OnValidationChangeListener validationListener;
    /**
     * Last masked text, restored by applyMask when a deletion leaves an over-long result.
     */
    private String lastFormatted = "";
    /**
     * Set just before formatInput calls setText, so the onTextChanged that this setText triggers
     * returns early instead of formatting again.
     */
    private boolean skipNextChange;

    static {
        // Must run before the decode calls below, which read the table and flags it sets.
        initDecoder();
        NORMAL_TEMPLATE = decode(new byte[]{}, null, null,
                127 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern().toCharArray();
        ALT_TEMPLATE = decode(new byte[]{}, null, null,
                ExpandableListView.getPackedPositionType(0L) + 127).intern().toCharArray();
        NORMAL_RULE = new CheckDigitCalculator.Builder().modulus(10)
                .weights(new Integer[]{2, 1}).doubleSum()
                .specialValue(decode(new byte[]{}, null, null,
                        Color.green(0) + 127).intern(), new Integer[]{10}).complement().build();
        ALT_RULE = new CheckDigitCalculator.Builder().specialValue(
                decode(new byte[]{}, null, null,
                        (127 - ExpandableListView.getPackedPositionType(0L))).intern(), new Integer[]{10, 11})
                .complement().build();
        NORMAL_LIMITS = new LinkedHashMap<>();
        NORMAL_LIMITS.put(0, 9);
        NORMAL_LIMITS.put(10, 20);
        NORMAL_LIMITS.put(21, 31);
        ALT_LIMITS = new LinkedHashMap<>();
        ALT_LIMITS.put(0, 11);
        ALT_LIMITS.put(12, 23);
        ALT_LIMITS.put(24, 35);
        ALT_LIMITS.put(36, 47);

        int seed = accentSeed + 73;
        recoverySeed = seed % 128;
        if (seed % 2 != 0) {
            // Trap: dereferencing null throws here
            int length = ((Object[]) null).length;
        }
    }

    public BoletoBancarioEditText(final Context context) {
        super(context);
    }

    public BoletoBancarioEditText(final Context context, final AttributeSet set) {
        super(context, set);
    }

    public BoletoBancarioEditText(final Context context, final AttributeSet set, final int defStyleAttr) {
        super(context, set, defStyleAttr);
    }

    /**
     * Counts characters at positions 0 through end inclusive that are not digits, which turns a
     * digit-string index into a position in the formatted text; for "123.45" with end 4 it scans
     * "123.4" and returns 1. end must be below text.length(), or charAt throws.
     */
    private static int countNonDigits(String text, Integer end) {
        try {
            int result = recoverySeed + 37;
            accentSeed = result % 128;
            result = result % 2 == 0 ? 87 : 55;
            int count = 0;
            int i = 0;
            count = 0;
            while ((i > end ? 1 : 0) != 1) {
                int seed = recoverySeed + 9;
                accentSeed = seed % 128;
                int alt = seed % 2;
                result = !Character.isDigit(text.charAt(i)) ? 90 : 83;
                if (result != 83) {
                    count++;
                }
                i++;
            }
            return count;
        } catch (Exception o) {
            throw o;
        }
    }

    @Override
    public void onTextChanged(final CharSequence s, int start, int before, int count) {
        int result = accentSeed + 121;
        recoverySeed = result % 128;
        result = result % 2 != 0 ? 47 : 51;
        formatInput(s, start, before, count);
        if (result != 51) {
            ((BoletoBancarioEditText) null).superHashCode();
        }
    }

    /**
     * Passing null is allowed; formatInput then skips notification.
     */
    public void setOnValidationChangeListener(final OnValidationChangeListener listener) {
        int seed = recoverySeed + 21;
        accentSeed = seed % 128;
        int result = seed % 2;
        validationListener = listener;
        seed = accentSeed + 29;
        recoverySeed = seed % 128;
        result = seed % 2;
    }

    /**
     * Compares the check digit that rule computes over text[from, to) with the digit at index to.
     * It uses length(), the view's current text, not text, so fields shorter than 3 characters
     * always pass.
     */
    private boolean checkSegment(final String text, final int from, final int to, final boolean alternate) {
        if (length() < 3) {
            int seed = recoverySeed + 17;
            accentSeed = seed % 128;
            int result = seed % 2;
            return true;
        }
        final CheckDigitCalculator rule;
        // In alternate mode a third digit of '6' or '7' keeps NORMAL_RULE, and any other third
        // digit switches to ALT_RULE.
        if (alternate) {
            char c = text.charAt(2);
            int result = c != '6' ? 28 : 48;
            int b = (result != 28 || text.charAt(2) == '7' ? 1 : 0);
            if ((b == 0 ? 1 : 0) != 0) {
                try {
                    rule = ALT_RULE;
                } catch (Exception _e) {
                    throw _e;
                }
            } else {
                rule = NORMAL_RULE;
            }
        } else {
            rule = NORMAL_RULE;
        }
        String segment = text.subSequence(from, to).toString();
        try {
            // Only the first character of the computed value is compared, so the rule must return
            // the digit at its start.
            int result = (rule.computeCheckDigit(segment).charAt(0) == text.charAt(to) ? 12 : 43);
            if (result != 12) {
                return false;
            }
            int seed = accentSeed + 59;
            recoverySeed = seed % 128;
            int alt = seed % 2;
            return true;
        } catch (Exception _e) {
            throw _e;
        }
    }

    /**
     * Strips non-digit characters, checks each complete group in limits order, colours failing
     * groups in a copy of rawInput, then decides overall validity and builds the title and
     * message.
     */
    private ValidationResult validate(final String rawInput, final boolean alternate, final Map<Integer, Integer> limits) {
        final String regex = decode(new byte[]{}, null, null,
                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 127).intern();
        final String digits = rawInput.replaceAll(regex, "");
        final Spannable spannable = new SpannableString(rawInput);
        // Starts valid and unchecked; a failing group or an incomplete or rejected code clears
        // valid, and any complete group sets checked.
        final ValidationResult result = new ValidationResult();
        result.setValid(true);
        result.setChecked(false);
        final List<Integer> failures = new ArrayList();
        // Zero-based group counter: startIndex + 1 is the group number reported to the user, and
        // in alternate mode it is also added to the span positions.
        int startIndex = 0;

        for (Map.Entry<Integer, Integer> entry : limits.entrySet()) {
            int seed = recoverySeed + 27;
            accentSeed = seed % 128;
            int key = entry.getKey();
            int end = limits.get(key);
            if (seed % 2 == 0) {
                // Trap: division by zero throws here
                int trap = 31 / 0;
            }
            // A group is only checked once all of its digits have been typed
            if (digits.length() <= end) {
                continue;
            }

            // A failing group is reported, and its digit indices key and end are turned into text
            // positions by adding the separators counted before them.
            if (!checkSegment(digits, key, end, alternate)) {
                result.setValid(false);
                failures.add(startIndex + 1);

                int leadingNonDigits = countNonDigits(rawInput, key);
                int trailingNonDigits = countNonDigits(rawInput, end);

                // For example, with one separator before digit 10 and two up to digit 20, a
                // normal-mode group 10..20 is coloured from 11 to 23 (20 + 2 + 1), so the span
                // also covers the check digit.
                int start = computeStart(alternate, leadingNonDigits, key, startIndex);
                int endPosition = clampEnd(alternate, trailingNonDigits + 1, end, startIndex, rawInput);

                spannable.setSpan(
                        new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.push_message_view_background_color)),
                        start,
                        endPosition,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );
            }
            result.setChecked(true);
            startIndex++;
        }

        // invalid is true when the whole code fails: in alternate mode when its length differs
        // from ALT_TEMPLATE, otherwise when hasValidCheck returns true.
        boolean invalid;
        if (alternate) {
            invalid = rawInput.length() != ALT_TEMPLATE.length;
            if (!invalid) {
                int seed = accentSeed + 113;
                recoverySeed = seed % 128;
                int alt = seed % 2;
            }
        } else {
            invalid = hasValidCheck(rawInput, digits);
        }
        if (invalid) {
            int seed = recoverySeed + 71;
            accentSeed = seed % 128;
            int alt = seed % 2;
            result.setValid(false);
        }

        result.setText(spannable);
        int errors = failures.size();

        if (!result.isValid()) {
            int seed = accentSeed + 49;
            recoverySeed = seed % 128;
            // Both parity cases reduce to errors != 1, so zero or several failing groups get the
            // generic title with the group list joined, and exactly one failing group gets the
            // per-group strings.
            if (seed % 2 != 0 ? (errors == 1 ? 41 : 58) == 58 : (errors == 1 ? 1 : 0) != 1) {
                result.setTitle(getResources().getString(R.string.boleto_bancario_edit_text_title));
                String joined = TextUtils.join(decode(new byte[]{}, null, null,
                                127 + View.resolveSizeAndState(0, 0, 0)).intern(), failures);
                String template = getResources().getString(R.string.boleto_bancario_edit_text_template);
                result.setMessage(String.format(template, joined));
            } else {
                seed = recoverySeed + 77;
                accentSeed = seed % 128;
                int alt = seed % 2;
                String title = String.format(
                        getResources().getString(R.string.boleto_bancario_edit_text_string),
                        failures.get(0)
                );
                String message = String.format(
                        getResources().getString(R.string.boleto_bancario_edit_text_string_2),
                        failures.get(0),
                        failures.get(0)
                );
                result.setTitle(title);
                result.setMessage(message);
            }

            // Replaces whatever message either branch set, so only the title from those branches
            // is kept.
            result.setMessage(ErrorMessages.forGroups(failures));
        }
        return result;
    }

    /**
     * Returns true when rawInput should be marked invalid. Input whose length equals
     * NORMAL_TEMPLATE returns false before BoletoValidator is asked; for other lengths the result
     * is the opposite of BoletoValidator's answer for the digit string.
     */
    private static boolean hasValidCheck(String rawInput, String cleaned) {
        try {
            int seed = recoverySeed + 35;
            accentSeed = seed % 128;
            if (seed % 2 == 0) {
                int inputLength = rawInput.length();
                int templateLength = NORMAL_TEMPLATE.length;
                ((BoletoBancarioEditText) null).superHashCode();
                if ((inputLength != templateLength ? 8 : 66) != 8) {
                    seed = accentSeed + 57;
                    recoverySeed = seed % 128;
                    int alt = seed % 2;
                    return false;
                }
            } else if (rawInput.length() == NORMAL_TEMPLATE.length) {
                seed = accentSeed + 57;
                recoverySeed = seed % 128;
                int alt = seed % 2;
                return false;
            }
            boolean temStuff = BoletoValidator.getInstance().isValid(cleaned);
            if ((temStuff ? 99 : 82) != 99) {
                return true;
            }
            seed = accentSeed + 57;
            recoverySeed = seed % 128;
            int alt = seed % 2;
            return false;
        } catch (Throwable _t) {
            // sneakyThrow rethrows any Throwable, checked or not, without wrapping it.
            throw sneakyThrow(_t);
        }
    }

    /**
     * Exclusive end of a coloured span. In normal mode it is end + trailing; in alternate mode the
     * group index is added and the sum is cut to input.length(), so setSpan never gets an end past
     * the text.
     */
    private static int clampEnd(boolean flag, int trailing, int end, int index, String input) {
        int result;
        if ((flag ? 85 : 4) != 4) {
            result = end + trailing + index;
            if ((result > input.length() ? 1 : 0) == 1) {
                int seed = recoverySeed + 119;
                accentSeed = seed % 128;
                int alt = seed % 2;
                if (alt == 0) {
                    result = input.length();
                    // Trap: dereferencing null throws here
                    int length = ((Object[]) null).length;
                } else {
                    result = input.length();
                }
            }
        } else {
            int seed = recoverySeed + 121;
            accentSeed = seed % 128;
            int alt = seed % 2;
            result = end + trailing;
        }
        return result;
    }

    /**
     * Start of a coloured span: the separators before the group plus its first digit index, with
     * the group index also added in alternate mode.
     */
    private static int computeStart(boolean flag, int trailing, Integer end, int index) {
        int seed = recoverySeed + 73;
        accentSeed = seed % 128;
        if (seed % 2 == 0) {
            ((BoletoBancarioEditText) null).superHashCode();
        }
        if ((!flag ? 71 : 12) == 71) {
            return trailing + end;
        }
        int result = trailing + end + index;
        seed = recoverySeed + 103;
        accentSeed = seed % 128;
        int alt = seed % 2;
        return result;
    }

    /**
     * Walks the template along the text, skipping '#' slots and inserting the template's character
     * wherever the text differs from it there. Each insertion lengthens info.text, so the loop
     * goes on over the shifted rest and stops at the end of the text or the template; with '.' at
     * template index 5, "123456" becomes "12345.6".
     */
    private FormattedInput applyMask(String rawInput, char[] template, int before) {
        final FormattedInput info = new BoletoBancarioEditText.FormattedInput(rawInput, false);

        int seed = accentSeed + 93;
        recoverySeed = seed % 128;
        int alt = seed % 2;

        int index = 0;
        while (index < info.text.length()) {
            seed = recoverySeed + 7;
            accentSeed = seed % 128;
            alt = seed % 2;
            if (index >= template.length) {
                break;
            }
            char maskChar = template[index];
            char actual = info.text.charAt(index);
            if (maskChar == '#') {
                index++;
                continue;
            }
            seed = accentSeed + 101;
            recoverySeed = seed % 128;
            alt = seed % 2;

            // Insert the template's separator where the input lacks it
            int commasOn = (actual == maskChar ? 85 : 25);
            if (commasOn != 85) {
                CharSequence segment1 = info.text.substring(0, index);
                CharSequence segment2 = info.text.substring(index, info.text.length());
                String format = decode(new byte[]{}, null, null,
                        (127 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                        .intern();
                Object[] args = new Object[]{segment1, maskChar, segment2};
                String combined = String.format(format, args);
                info.setText(combined);
            }
            index++;
        }

        // Reaching 55 characters, the LengthFilter limit set in formatInput, counts as overflow
        // when the first character fails the check below.
        if (info.text.length() >= 55) {
            seed = recoverySeed + 1;
            accentSeed = seed % 128;
            int expected = (seed % 2 == 0 ? 68 : 65);
            boolean overflow;
            if (expected != 68) {
                overflow = info.text.charAt(0) != '8';
            } else {
                char firstChar = info.text.charAt(0);
                overflow = (firstChar != 't'
                        ? 25
                        : 14) == 25;
            }
            if (overflow) {
                // before carries formatInput's count; when it is 1 the previous masked text is
                // restored, otherwise the text is cut to 54 characters, and the truncated flag
                // then changes how updateSelection moves the cursor.
                if (before == 1) {
                    info.setText(lastFormatted);
                } else {
                    info.setText(info.text.substring(0, 54));
                }
                info.setTruncated(true);
            }
        }
        return info;
    }

    /**
     * formatInput passes its before, count, truncated flag and start here as index, before,
     * content and selection. After a deletion or a truncation the cursor moves one forward if
     * anything was inserted; after a plain insertion adjustCursor places it. Either way it is
     * clamped to the new text length before setSelection.
     */
    private void updateSelection(int index, int before, boolean content, int selection, CharSequence source, String newText, ValidationResult result) {
        if ((index == 0 ? 1 : 0) != 1 || content) {
            if ((before > 0 ? 1 : 0) != 0) {
                int seed = recoverySeed + 31;
                accentSeed = seed % 128;
                int alt = seed % 2;
                selection++;
            }
        } else {
            int seed = recoverySeed + 85;
            accentSeed = seed % 128;
            int alt = seed % 2;
            selection = adjustCursor(selection, newText, source);
        }

        int result0;
        try {
            result0 = (selection > result.getText().length() ? 81 : 95);
            if (result0 == 81) {
                int seed = accentSeed + 65;
                recoverySeed = seed % 128;
                int alt = seed % 2;
                selection = result.getText().length();
            }
            setSelection(selection);
        } catch (Exception _e) {
            throw _e;
        }
    }

    /**
     * In the incrementing branch the cursor moves one past the insertion, and if that reaches the
     * end of the raw text it jumps to the end of newText, so inserted separators do not leave it
     * behind.
     */
    private static int adjustCursor(int selection, String newText, CharSequence source) {
        int seed = accentSeed + 95;
        recoverySeed = seed % 128;
        if (seed % 2 != 0) {
            selection = selection * 0;
            if ((selection == source.length() ? 31 : 63) == 63) {
                return selection;
            }
        } else {
            selection++;
            if (selection != source.length()) {
                return selection;
            }
        }
        selection = newText.length();
        seed = accentSeed + 51;
        recoverySeed = seed % 128;
        int alt = seed % 2;
        return selection;
    }

    /**
     * An empty or non-'8' start chooses the normal template and limits; a leading '8' chooses the
     * alternate ones and sets the masked flag that validate receives as alternate.
     */
    private MaskTemplate buildTemplate(String input) {
        MaskTemplate response;
        boolean alternate = false;
        if (input.length() > 0) {
            int seed = recoverySeed + 77;
            accentSeed = seed % 128;
            int etapa = seed % 2;
            alternate = input.charAt(0) == '8';
        }
        if (alternate) {
            response = new MaskTemplate(ALT_TEMPLATE, true, ALT_LIMITS);
        } else {
            response = new MaskTemplate(NORMAL_TEMPLATE, false, NORMAL_LIMITS);
        }
        int seed = recoverySeed + 105;
        accentSeed = seed % 128;
        int m = seed % 2;
        return response;
    }

    private void formatInput(final CharSequence s, final int start, final int before,
                             final int count) {
        int seed = accentSeed + 105;
        recoverySeed = seed % 128;
        int cd = seed % 2;
        // Ignore the change caused by our own setText call
        if ((skipNextChange ? 17 : 68) == 17) {
            seed = accentSeed + 73;
            recoverySeed = seed % 128;
            cd = seed % 2;
            skipNextChange = false;
            return;
        }

        String hiddenKey = decode(new byte[]{}, null, null,
                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 127).intern();
        // Separators are stripped before masking, so applyMask rebuilds them from scratch on each
        // edit rather than stacking new ones.
        String strippedInput = s.toString().replaceAll(hiddenKey, "");

        final MaskTemplate template = buildTemplate(strippedInput);
        final boolean isAltBoleto = template.isMasked();
        final char[] charTemplate = template.getChars();
        final Map<Integer, Integer> groupLimits = template.getLimits();

        // Set again on each pass, so the view refuses input beyond 55 characters, the same bound
        // applyMask checks.
        final InputFilter[] lengthFilter = new InputFilter[1];
        lengthFilter[0] = new InputFilter.LengthFilter(55);
        setFilters(lengthFilter);

        final FormattedInput existingInput = applyMask(strippedInput, charTemplate, count);
        final String maskedText = existingInput.getText();
        final boolean validBase = existingInput.isTruncated();

        // Saved before setText so a later over-long deletion can fall back to this text.
        lastFormatted = maskedText;
        skipNextChange = true;

        final ValidationResult validationState = validate(maskedText, isAltBoleto, groupLimits);
        // Setting the Spannable keeps the colour spans that validate added to failing groups.
        setText(validationState.getText());

        updateSelection(before, count, validBase, start, s, maskedText, validationState);

        // With a listener set, onInvalid fires after a failing pass and onValid receives the full
        // result otherwise; without one the result is dropped.
        if ((validationListener == null ? 1 : 0) == 0) {
            if ((!validationState.isValid() ? 5 : 55) == 5) {
                validationListener.onInvalid();
            } else {
                validationListener.onValid(validationState);
            }
        }
    }

    // Rebuilds a string from the obfuscated character table
    private static String decode(byte[] source, char[] chars, int[] ints, int offset) {
        try {
            int seed = accentSeed + 89;
            recoverySeed = seed % 128;
            int gate = (seed % 2 != 0 ? 23 : 27);

            char[] table;
            int baseOffset;
            boolean hasData;

            if (gate != 27) {
                table = decodeTable;
                baseOffset = decodeOffset;
                hasData = decodeEnabled;
                // Trap: division by zero throws here
                int trap = 52 / 0;
            } else {
                table = decodeTable;
                baseOffset = decodeOffset;
                hasData = decodeEnabled;
            }

            if ((hasData ? 56 : 24) != 24) {
                char[] output = new char[source.length];
                int i = 0;
                while ((i >= output.length ? 87 : 39) == 39) {
                    int index = source.length - 1 - i;
                    output[i] = (char) (table[source[index] + offset] - baseOffset);
                    i++;
                }
                return new String(output);
            }

            // When decodeEnabled is false, the int array is read if decodeReady is also false, and
            // the char array otherwise, each in reverse and mapped through the table in the same
            // way.
            boolean useNeighbor = !decodeReady;
            if (useNeighbor) {
                char[] output = new char[ints.length];
                int i = 0;
                while (i < output.length) {
                    int idx = ints.length - 1 - i;
                    int temp = ints[idx];
                    output[i] = (char) (table[temp - offset] - baseOffset);
                    i++;
                    seed = accentSeed + 59;
                    recoverySeed = seed % 128;
                    int mix = seed % 2;
                }
                return new String(output);
            }

            char[] output = new char[chars.length];
            int j = 0;
            while (((j >= output.length) ? 1 : 0) != 1) {
                seed = accentSeed + 79;
                recoverySeed = seed % 128;
                int altSeed = seed % 2;
                if (((altSeed != 0) ? 13 : 68) == 13) {
                    int val = chars[chars.length / 1 / j] % offset;
                    int corr = table[val] * baseOffset;
                    output[j] = (char) corr;
                    j += 59;
                } else {
                    int seedRef = chars.length - 1 - j;
                    int data = table[chars[seedRef] - offset] - baseOffset;
                    output[j] = (char) data;
                    j++;
                }
            }
            String result = new String(output);
            seed = accentSeed + 71;
            recoverySeed = seed % 128;
            int finalCheck = seed % 2;
            return result;
        } catch (Throwable _t) {
            throw sneakyThrow(_t);
        }
    }

    /**
     * Must be the first step of the static initializer; decodeOffset is subtracted from every
     * table entry that decode reads.
     */
    static void initDecoder() {
        decodeTable = new char[]{};
        decodeReady = true;
        decodeEnabled = true;
        decodeOffset = 4;
    }

    @Override
    public void afterTextChanged(final Editable s) {
        try {
            int seed = accentSeed + 109;
            recoverySeed = seed % 128;
            int mod = seed % 2;
        } catch (Exception _e) {
            throw _e;
        }
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count,
                                  final int after) {
        int seed = recoverySeed + 65;
        accentSeed = seed % 128;
        int alt = seed % 2;
    }

    /**
     * The unchecked cast lets a checked exception pass through methods that do not declare it; the
     * RuntimeException return type only lets callers write throw before the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    // Called on a null reference to raise a NullPointerException
    private int superHashCode() {
        return super.hashCode();
    }

    /**
     * Bundles the template, the alternate flag and the group limits chosen by buildTemplate. It
     * stores references to the shared static arrays and maps, so nothing should change them
     * through it.
     */
    static class MaskTemplate {
        private char[] chars;
        private boolean masked;
        private Map<Integer, Integer> limits;

        MaskTemplate(char[] chars, boolean masked, Map<Integer, Integer> limits) {
            this.chars = chars;
            this.masked = masked;
            this.limits = limits;
        }

        public char[] getChars() {
            return chars;
        }

        public boolean isMasked() {
            return masked;
        }

        public Map<Integer, Integer> getLimits() {
            return limits;
        }
    }

    /**
     * Mutable result of applyMask: the masked text, and whether it was cut or restored because of
     * overflow.
     */
    static class FormattedInput {
        private String text;
        private boolean truncated;

        FormattedInput(String text, boolean truncated) {
            this.text = text;
            this.truncated = truncated;
        }

        String getText() {
            return text;
        }

        boolean isTruncated() {
            return truncated;
        }

        void setText(String text) {
            this.text = text;
        }

        void setTruncated(boolean truncated) {
            this.truncated = truncated;
        }
    }

    /**
     * onInvalid gets no details; onValid receives the ValidationResult, including the coloured
     * text and the checked flag.
     */
    public interface OnValidationChangeListener {
        void onInvalid();

        void onValid(ValidationResult validationResult);
    }
}
