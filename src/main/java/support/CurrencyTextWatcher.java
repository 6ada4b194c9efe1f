/*
 * Reformats an EditText's content as a currency amount while the user types. afterTextChanged
 * strips characters matching a pattern built at run time. It reads the remaining digits as minor
 * units and scales them down by the locale's fraction digits. It formats the amount with a locale
 * currency DecimalFormat and writes the result back with the cursor at the end. lastText holds the
 * last text written, and is used both to skip repeated text and to spot the placeholder state. The
 * static counters stateA and stateB are shared by every instance and stepped on each call.
 */
package support;

import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.EditText;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public final class CurrencyTextWatcher implements TextWatcher {

    private final EditText editText;
    /**
     * Currency formatter for the given locale; configureFormat changes its prefixes and suffix and
     * switches parsing to BigDecimal.
     */
    private final DecimalFormat format;
    /**
     * Built once from the formatter's maximum fraction digits; formatValue formats it in place of
     * empty input.
     */
    private final String placeholder;

    /**
     * Text last written by setTextSilently; it starts empty, so the first non-empty edit is always
     * reformatted.
     */
    private CharSequence lastText = "";
    // Counters stepped on every call; some parities lead into deliberate traps
    private static int stateA = 0;
    private static int stateB = 1;
    // Keys passed to PairCipher when decoding the scrambled strings
    private static char keyA = 64956;
    private static char keyB = 61763;
    private static char keyC = 12754;
    private static char keyD = 20216;

    /**
     * buildKey must run after the format is created, because its loop reads the format's maximum
     * fraction digits.
     */
    public CurrencyTextWatcher(EditText editText, Locale locale) {
        this.editText = editText;
        format = (DecimalFormat) NumberFormat.getCurrencyInstance(locale);
        placeholder = buildKey();

        configureFormat();
    }

    // ================= TextWatcher =================

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        int sA = 77 + stateA;
        stateB = sA % 128;
        if (sA % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        int sA = 105 + stateA;
        stateB = sA % 128;
        if (sA % 2 == 0) {
            ((CurrencyTextWatcher) null).hashCode();
        }
    }

    @Override public void afterTextChanged(Editable newText) {
        int sA = 49 + stateB;
        stateA = sA % 128;
        int sB = sA % 2;
        // Works only on non-empty text that does not equal lastText, so clearing the field leaves
        // it empty instead of showing a formatted value.
        if (!(!TextUtils.isEmpty(newText) ? false : true) && !newText.equals(lastText)) {
            int sA2 = 21 + stateB;
            stateA = sA2 % 128;

            // Detached while rewriting, so the setText inside setTextSilently does not call back
            // into this watcher.
            editText.removeTextChangedListener(this);

            // The cleaned string must be a plain number string, because parseScaled passes it
            // straight to the BigDecimal constructor.
            String cleanText = stripNoise(newText.toString());
            setTextSilently(formatValue(cleanText));

            // Reattached only after the new text and cursor position are in place, ready for the
            // user's next edit.
            editText.addTextChangedListener(this);
            if (sA2 % 2 != 0) {
                int trap = 79 / 0;
            }
        }
    }

    // ================= External API =================

    public String getCurrencySymbol() {
        int sA = 119 + stateB;
        stateA = sA % 128;
        int sB = sA % 2;

        // Taken from the configured formatter's symbols, so it stays available even after
        // configureFormat clears the positive prefix.
        String value = format.getDecimalFormatSymbols().getCurrencySymbol();
        int sA2 = 93 + stateB;
        stateA = sA2 % 128;
        if (!(sA2 % 2 != 0 ? false : true)) {
            int length = ((Object[]) null).length;
        }
        return value;
    }

    // ================= Core logic =================

    private void configureFormat() {
        int sA = 43 + stateB;
        stateA = sA % 128;
        int sB = sA % 2;
        // Negative amounts get a prefix made at run time, positive amounts get no prefix, and the
        // negative suffix is cleared.
        String negativePrefix = unscramble(new char[]{}, TextUtils.getTrimmedLength("")+1).intern();        format.setNegativePrefix(negativePrefix);
        format.setNegativeSuffix("");
        format.setPositivePrefix("");
        // From here on, parses by this format return BigDecimal values rather than Double.
        format.setParseBigDecimal(true);
        int sA3 = 21 + stateA;
        stateB = sA3 % 128;
        if (sA3 % 2 != 0) ;
    }

    private String buildKey() {
        StringBuilder sb = new StringBuilder();

        int i = 0;
        // The loop runs while i is at most the maximum fraction digits; the branch taken depends
        // on the shared counter's parity, and one branch ends the loop at once by adding 56 to i.
        while (i <= format.getMaximumFractionDigits()) {
            int sA2 = 53 + stateA;
            stateB = sA2 % 128;
            if (!(sA2 % 2 != 0)) {
                sb.append(unscramble(new char[]{}, 0 * (android.view.ViewConfiguration.getEdgeSlop() / 70)).intern()); i += 56;
            } else {
                sb.append(unscramble(new char[]{}, 1 + (android.view.ViewConfiguration.getEdgeSlop() >> 16)).intern()); i++;
            }
            int sA3 = 113 + stateB;
            stateA = sA3 % 128;
            if (sA3 % 2 != 0) ;
        }

        return sb.toString();
    }

    /**
     * Returns an empty string when isPlaceholder matches, so deleting the last character of a
     * shown placeholder clears the field instead of showing the placeholder again.
     */
    private String formatValue(String value) {
        int sA = 31 + stateA;
        stateB = sA % 128;
        int sB = sA % 2;
        if (!isPlaceholder(value)) {
            BigDecimal bigDecimal;
            int sA2;
            if (TextUtils.isEmpty(value)) {
                // Empty input is shown as the placeholder amount.
                bigDecimal = new BigDecimal(placeholder);
            } else {
                bigDecimal = parseScaled(value);
                sA2 = 99 + stateB;
                stateA = sA2 % 128;
                if (sA2 % 2 != 0) ;
            }
            String formatted = format.format(bigDecimal);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // Removes the matches of a second run-time pattern from the formatted text before it
            // is shown.
            String noisePattern = unscramble(new char[]{'\ucd5e', '\u7596'}, elapsedRealtime < 0 ? -1 : (elapsedRealtime == 0 ? 0 : 1)).intern();            String stripped = formatted.replaceAll(noisePattern, "");
            sA2 = 83 + stateB;
            stateA = sA2 % 128;
            if (!(sA2 % 2 != 0)) return stripped;
            int trap = 20 / 0;

            return stripped;
        }
        return "";
    }

    /**
     * Treats the digits as minor units. With two fraction digits, "1234" gets scale 2 as 1234.00,
     * then is divided by 100 at that scale to give 12.34. With zero fraction digits the divisor is
     * 1. A string that is not a number makes the BigDecimal constructor throw
     * NumberFormatException.
     */
    private BigDecimal parseScaled(String value) {
        int fractionDigits = format.getMaximumFractionDigits();
        int multiplier = (int) Math.pow(10.0, fractionDigits);
        BigDecimal bigDecimal = new BigDecimal(value).setScale(fractionDigits, RoundingMode.HALF_DOWN);
        if (fractionDigits == 0) {
            int sA = 27 + stateA;
            stateB = sA % 128;
            multiplier = 1;
        }
        BigDecimal divisor = new BigDecimal(multiplier);
        BigDecimal result = bigDecimal.divide(divisor, RoundingMode.HALF_DOWN);
        int sA;
        sA = 95 + stateA;
        stateB = sA % 128;
        if (sA % 2 == 0) {
            int trap = 72 / 0;
        }

        return result;
    }

    private String stripNoise(String raw) {
        int sA = 105 + stateA;
        stateB = sA % 128;
        int sB = sA % 2;
        // Every match of the run-time pattern is removed, and the remaining characters keep their
        // order.
        String noisePattern = unscramble(new char[]{}, 6 - KeyEvent.normalizeMetaState(0)).intern();        String cleaned = raw.replaceAll(noisePattern, "");
        int sA2 = 61 + stateA;
        stateB = sA2 % 128;
        if (sA2 % 2 != 0) ;
        return cleaned;
    }

    // ================= Placeholder logic =================

    private boolean isPlaceholder(String value) {
        // Compares value with the placeholder minus its last character, and does so only when the
        // last written text, once stripped, equals the placeholder. In every other case it returns
        // false.
        int sA = 71 + stateA;
        stateB = sA % 128;
        int i = sA % 2;
        if (stripNoise(lastText.toString()).equals(placeholder)) {
            int sA2 = 95 + stateA;
            stateB = sA2 % 128;
            int n = sA2 % 2;
            String placeholderWithoutLastChar = placeholder.subSequence(0, n == 0 ? placeholder.length() + 1 : placeholder.length() - 1).toString();
            boolean matches = value.equals(placeholderWithoutLastChar);
            int sA3 = 43 + stateB;
            stateA = sA3 % 128;
            if (sA3 % 2 != 0) {
                ((CurrencyTextWatcher) null).hashCode();
            }
            return matches;
        }
        int sA4 = 105 + stateB;
        stateA = sA4 % 128;
        if (sA4 % 2 != 0) {
            ((CurrencyTextWatcher) null).hashCode();
        }
        return false;
    }

    // ================= UI helpers =================

    private void setTextSilently(String value) {
        int sA = 119 + stateB;
        stateA = sA % 128;
        int sB = sA % 2;
        if (sB == 0) {
            // lastText is updated before setText, so the next afterTextChanged compares against
            // the text shown here.
            lastText = value;
            editText.setText(value);
            // Putting the cursor at the end keeps new digits appended to the right of the amount.
            editText.setSelection(value.length());
        } else {
            lastText = value;
            editText.setText(value);
            editText.setSelection(value.length());
            int trap = 58 / 0;
        }
        int sA2 = 79 + stateB;
        stateA = sA2 % 128;
        if (!(sA2 % 2 == 0)) {
            int trap = 0 / 0;
        }
    }

    // Decodes the scrambled chars two at a time and keeps the first len of them
    private static String unscramble(char[] data, int len) {
        // data must have an even length, since each step reads data[i + 1], and len cannot exceed
        // data.length.
        char[] result = new char[data.length];
        char[] buf = new char[2];
        int i = 0;
        while (i < data.length) {
            int sA = 31 + stateA;
            stateB = sA % 128;
            if (sA % 2 != 0) ;
            buf[0] = data[i];
            buf[1] = data[i + 1];
            // Decrypts the pair in buf in place; the output goes back to the same two positions in
            // result.
            PairCipher.decrypt(buf, keyB, keyD, keyC, keyA);
            result[i] = buf[0];
            result[i + 1] = buf[1];
            i += 2;
            int sA2 = 73 + stateB;
            stateA = sA2 % 128;
            if (sA2 % 2 != 0) ;
        }
        return new String(result, 0, len);
    }
}
