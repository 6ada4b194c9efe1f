/*
 * Formats text for the timeline: it builds resource strings through the held Context, money
 * amounts through a DecimalFormat with symbols built at class load, and it also handles dates,
 * joined arrays, coloured spans and accent-stripped or lowercased text. Static initialisation sets
 * the XOR key before decoding the locale parts, because decode reads that key. Most methods read
 * and write two static counters, currentIndex and nextIndex, each time storing a sum modulo 128,
 * and several branches choose their path from the parity of those sums. The instance methods need
 * the Context passed to the constructor; the others are static.
 */
package br.com.daldadex.ittimeline.util;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;

import br.com.daldadex.ittimeline.model.timeline.SpannableConfig;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import br.com.daldadex.ittimeline.R;
import app.TextNormalizer;

/**
 * Text, date and money formatting helpers used by the timeline.
 */
public class StringUtils {

    /**
     * Shared counter, always assigned as some counter plus a constant modulo 128, so it stays
     * within 0 to 127.
     */
    private static int currentIndex;
    /**
     * Key that decode XORs into every character; it stays zero until initDecodeKey runs.
     */
    private static long decodeKey;
    public static final String SIMPLE_DATE_FORMAT_DD_MM_YYYY = "dd/MM/yyyy";
    /**
     * Locale built from two decoded strings; it only feeds FORMAT_SYMBOLS, and so the money
     * formatter.
     */
    private static final Locale LOCALE;
    private static final DecimalFormatSymbols FORMAT_SYMBOLS;
    /**
     * Starts at 1 and, like currentIndex, is only ever set to a value modulo 128.
     */
    private static int nextIndex;

    static {
        nextIndex = 1;
        // Must run before the decode calls below, since decode uses decodeKey and would otherwise
        // XOR with zero.
        initDecodeKey();
        LOCALE = new Locale(decode(new char[]{}, (byte) KeyEvent.getModifierMetaStateMask() + 63978).intern(),
                decode(new char[]{}, 57557 - TextUtils.indexOf("", "", 0)).intern());
        // Built once and shared by every DecimalFormat that getMoneyFormatter returns.
        FORMAT_SYMBOLS = new DecimalFormatSymbols(LOCALE);
        int i = currentIndex + 71;
        nextIndex = i % 128;
        if (i % 2 == 0) {
            int i1 = 70 / 0;
        }
    }

    /**
     * Used only for resource lookups, so the instance methods need a non-null Context.
     */
    private final Context context;

    public StringUtils(Context context) {
        this.context = context;
    }

    /**
     * Returns the credit-card filter label, with cardFinal filling the resource's format
     * placeholder through Context.getString(int, Object...).
     */
    public String getFilterbyCreditString(String cardFinal) {
        int i = nextIndex + 19;
        currentIndex = i % 128;
        String string;
        if (i % 2 != 0) {
            Object[] args = new Object[0];
            args[0] = cardFinal;
            string = context.getString(R.string.tml_filter_using_credit_card_final_x, args);
        } else {
            string = context.getString(R.string.tml_filter_using_credit_card_final_x, cardFinal);
        }
        return string;
    }

    /**
     * Returns the checking-account filter label, with number filling the resource's format
     * placeholder.
     */
    public String getFilterByCCString(String number) {
        int i = nextIndex + 101;
        currentIndex = i % 128;
        String string;
        if (i % 2 == 0) {
            string = context.getString(R.string.tml_filter_using_checking_account, number);
        } else {
            Object[] args = new Object[0];
            args[1] = number;
            string = context.getString(R.string.tml_filter_using_checking_account, args);
        }
        return string;
    }

    /**
     * Returns the plain resource text used for the clear action.
     */
    public String getCleanString() {
        int i = currentIndex + 117;
        nextIndex = i % 128;
        String string;
        if (i % 2 != 0) {
            string = context.getString(R.string.tml_clean);
        } else {
            string = context.getString(R.string.tml_clean);
            ((StringUtils) null).superHashCode();
        }
        int i1 = nextIndex + 15;
        currentIndex = i1 % 128;
        if (i1 % 2 != 0) {
            ((StringUtils) null).superHashCode();
        }
        return string;
    }

    /**
     * Returns the resource text used as the checked-state icon.
     */
    public String getCheckIcon() {
        int i = currentIndex + 33;
        nextIndex = i % 128;
        String string;
        if (i % 2 != 0) {
            string = context.getString(R.string.tml_check_icon);
        } else {
            string = context.getString(R.string.tml_check_icon);
            ((StringUtils) null).superHashCode();
        }
        int i1 = currentIndex + 49;
        nextIndex = i1 % 128;
        if (i1 % 2 == 0) {
            ((StringUtils) null).superHashCode();
        }
        return string;
    }

    /**
     * Returns the resource text used as the unchecked-state icon.
     */
    public String getUncheckIcon() {
        int i = nextIndex + 119;
        currentIndex = i % 128;
        String string = context.getString(R.string.tml_uncheck_icon);
        int i1 = nextIndex + 125;
        currentIndex = i1 % 128;
        if (i1 % 2 == 0) {
            return string;
        }
        int i2 = 67 / 0;
        return string;
    }

    /**
     * Lowercases with the default locale and then hands the text to TextNormalizer; text must be
     * non-null, or toLowerCase throws.
     */
    public static String formatUnicode(String text) {
        int i = nextIndex + 29;
        currentIndex = i % 128;
        String normalized = TextNormalizer.normalize(text.toLowerCase().replace("", ""));
        int i1 = nextIndex + 59;
        currentIndex = i1 % 128;
        return normalized;
    }

    /**
     * Appends " selecionado" only when selected, so "Pago" becomes "Pago selecionado" and stays
     * "Pago" otherwise.
     */
    public static String concatStatus(String status, boolean selected) {
        int i = currentIndex + 83;
        nextIndex = i % 128;
        if (selected) {
            int i1 = nextIndex + 65;
            currentIndex = i1 % 128;
            status = status.concat(" selecionado");
        }
        int i2 = nextIndex + 37;
        currentIndex = i2 % 128;
        if (i2 % 2 == 0) {
            return status;
        }
        int length = ((Object[]) null).length;
        return status;
    }

    /**
     * Returns a new instance on each call; the pattern always gives two decimals and groups
     * thousands, so 1234.5 gives 1,234.50 and 0.5 gives 0.50, using the separators from
     * FORMAT_SYMBOLS.
     */
    public static DecimalFormat getMoneyFormatter() {
        DecimalFormat decimalFormat = new DecimalFormat("###,###,##0.00", FORMAT_SYMBOLS);
        int i = currentIndex + 75;
        nextIndex = i % 128;
        return decimalFormat;
    }

    /**
     * Lowercases both sides with the default locale and then does a substring test; an empty
     * search always matches, and null arguments throw.
     */
    public static boolean containsIgnoreCase(CharSequence text, CharSequence search) {
        int i = currentIndex + 113;
        nextIndex = i % 128;
        boolean contains;
        if (i % 2 != 0) {
            contains = text.toString().toLowerCase().contains(search.toString().toLowerCase());
        } else {
            contains = text.toString().toLowerCase().contains(search.toString().toLowerCase());
            ((StringUtils) null).superHashCode();
        }
        int i1 = nextIndex + 113;
        currentIndex = i1 % 128;
        if (i1 % 2 == 0) {
            return contains;
        }
        int i2 = 6 / 0;
        return contains;
    }

    /**
     * True for null or zero length; a whitespace-only string such as " " returns false.
     */
    public static boolean isNullOrEmpty(CharSequence text) {
        int i = currentIndex + 101;
        nextIndex = i % 128;
        boolean z = true;
        if (text != null && text.length() != 0) {
            int i1 = currentIndex + 73;
            nextIndex = i1 % 128;
            z = false;
        }
        return z;
    }

    /**
     * Null in, null out; otherwise the date is formatted with a decoded pattern in
     * DateUtils.BR_LOCALE, using a new SimpleDateFormat on each call.
     */
    public static String formatDate(Date date) {
        int i = nextIndex + 41;
        currentIndex = i % 128;
        if (date == null) {
            int i1 = currentIndex + 51;
            nextIndex = i1 % 128;
            return null;
        }
        return new SimpleDateFormat(decode(new char[]{}, 45161 - KeyEvent.keyCodeFromString("")).intern(), DateUtils.BR_LOCALE).format(date);
    }

    public static String formatTodayHeader(String date) {
        // String concatenation turns a null result from formatCursiveDate into the text "null"
        // instead of returning null.
        String header = "" + DateUtils.formatCursiveDate(date);
        int i = currentIndex + 37;
        nextIndex = i % 128;
        if (i % 2 == 0) {
            ((StringUtils) null).superHashCode();
        }
        return header;
    }

    /**
     * Arrays.toString turns {"a","b"} into "[a, b]"; the brackets are then removed, giving "a, b",
     * and any match of the decoded pattern is also removed.
     */
    public static String join(String[] strings) {
        int i = nextIndex + 45;
        currentIndex = i % 128;
        // Brackets are removed across the whole string, so brackets inside elements are lost too;
        // a null array comes out as "null".
        String replaceAll = Arrays.toString(strings).replaceAll("\\[", "").replaceAll("\\]", "")
                .replaceAll(decode(new char[]{}, View.combineMeasuredStates(0, 0) + 48221).intern(), "");
        int i1 = currentIndex + 13;
        nextIndex = i1 % 128;
        if (i1 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return replaceAll;
    }

    /**
     * Start and end must lie within the text, or SpannableString.setSpan throws
     * IndexOutOfBoundsException.
     */
    private static void applySpan(SpannableString spannableString, SpannableConfig config) {
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge stays
        // outside the span.
        spannableString.setSpan(new ForegroundColorSpan(config.getColorSpan()), config.getStartSpan(), config.getEndSpan(), 33);
        // The style span is optional; the colour span is always added, over the same range.
        if (config.getStyle() != null) {
            spannableString.setSpan(new StyleSpan(config.getStyle().intValue()), config.getStartSpan(), config.getEndSpan(), 33);
        }
        int i = currentIndex + 19;
        nextIndex = i % 128;
        if (i % 2 != 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    /**
     * Wraps text and applies one colour (and optional style) span from config.
     */
    public static SpannableString spanColorText(SpannableConfig config, String text) {
        SpannableString spannableString = new SpannableString(text);
        applySpan(spannableString, config);
        int i = currentIndex + 117;
        nextIndex = i % 128;
        return spannableString;
    }

    /**
     * Applies each config's spans to one shared SpannableString; an empty list returns the text
     * unstyled.
     */
    public static SpannableString multipleSpanColorText(List<SpannableConfig> list, String text) {
        SpannableString spannableString = new SpannableString(text);
        int i = 0;
        while (i < list.size()) {
            int i1 = nextIndex + 3;
            currentIndex = i1 % 128;
            if (i1 % 2 == 0) {
                applySpan(spannableString, list.get(i));
                i++;
                continue;
            }
            applySpan(spannableString, list.get(i));
            i += 113;
        }
        return spannableString;
    }

    public static String unaccent(String text) {
        int i = currentIndex + 17;
        nextIndex = i % 128;
        // NFD splits "ç" into "c" plus a combining cedilla; the regex then removes combining marks
        // and U+02C6, so "ação" becomes "acao".
        String replaceAll = Normalizer.normalize(text, Normalizer.Form.NFD)
                .replaceAll("[\u02c6\\p{InCOMBINING_DIACRITICAL_MARKS}]", "");
        int i1 = nextIndex + 85;
        currentIndex = i1 % 128;
        if (i1 % 2 == 0) {
            return replaceAll;
        }
        ((StringUtils) null).superHashCode();
        return replaceAll;
    }

    // XOR-decodes an encoded string with the position multiplier and the static key
    private static String decode(char[] encoded, int multiplier) {
        int i = currentIndex + 51;
        nextIndex = i % 128;
        char[] cArr = new char[encoded.length];
        for (int i1 = 0; i1 < encoded.length; i1++) {
            // At index 0 the multiplier term is zero, so the first character is XORed with the key
            // only; the cast to char keeps the low 16 bits.
            cArr[i1] = (char) (int) (encoded[i1] ^ i1 * multiplier ^ decodeKey);
        }
        String str = new String(cArr);
        int i2 = nextIndex + 89;
        currentIndex = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 9 / 0;
        }
        return str;
    }

    /**
     * Sets the XOR key used by decode; it is called from the static initialiser.
     */
    static void initDecodeKey() {
        decodeKey = 5883574072784934620L;
    }

    /**
     * Returns Object's hashCode for this instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
