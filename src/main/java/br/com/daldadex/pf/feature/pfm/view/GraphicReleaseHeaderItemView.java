/*
 * Header row of the release graphic. bind hands a PFMRelease to bindRelease, which puts the
 * category name and the formatted amount into nameView and valueView. It then builds one
 * accessibility description for summaryView from the shown name, the period's start and end dates
 * and the amount's spoken form. setContentDescriptionData stores that period and must be called
 * before bindRelease, which reads the period's start and end. The views and format strings are
 * protected fields that a subclass fills in, and a single DecimalFormat is shared by every
 * instance.
 */
package br.com.daldadex.pf.feature.pfm.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import br.com.daldadex.pf.feature.pfm.model.PFMPeriod;
import br.com.daldadex.pf.feature.pfm.model.PFMRelease;

import java.text.DecimalFormat;
import java.util.Locale;

import common.AccessibilityFormatter;
import support.DateHelper;
import utils.DecimalFormatMonetaryWithoutSymbol;
import o.KeyStream;

public class GraphicReleaseHeaderItemView extends GraphicReleaseItemView {

    // Counters whose parity only steers the branches below.
    private static int flowCounter;
    private static int cipherIntKey;
    private static char cipherCharKey;
    private static long cipherLongKey;
    /**
     * One formatter shared by every instance; DecimalFormat is not synchronized, so formatting is
     * expected to stay on one thread.
     */
    private static final DecimalFormat decimalFormat;
    private static int flowSeed;

    /**
     * This field and the other view and format fields below are assigned by a subclass and stay
     * null until then.
     */
    protected String contentDescriptionFormat;
    protected View summaryView;
    protected TextView nameView;
    protected String valueFormat;
    protected String nameFormat;
    protected TextView valueView;

    /**
     * Null until setContentDescriptionData is called; bindRelease dereferences it.
     */
    private PFMPeriod period;

    static {
        flowSeed = 1;
        initCipherKeys();
        decimalFormat = DecimalFormatMonetaryWithoutSymbol.INSTANCE.create();
        int next = flowCounter + 13;
        flowSeed = next % 128;
        int parity = next % 2;
    }

    @Override
    public void bind(PFMRelease object) {
        int next = flowSeed + 123;
        flowCounter = next % 128;
        int parity = next % 2;
        bindRelease((PFMRelease) object);
        int after = flowSeed + 31;
        flowCounter = after % 128;
        int afterParity = after % 2;
    }

    public GraphicReleaseHeaderItemView(Context context) {
        super(context);
    }

    public GraphicReleaseHeaderItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GraphicReleaseHeaderItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void bindRelease(PFMRelease release) {
        int next = flowCounter + 55;
        flowSeed = next % 128;
        int parity = next % 2;
        String name;
        // If the release has a category, its name is shown; otherwise the name is a fallback
        // string built at run time.
        if ((release.getCategory() != null ? 28 : 39) != 39) {
            int branch = flowCounter + 77;
            flowSeed = branch % 128;
            if ((branch % 2 == 0 ? 1 : 0) != 1) {
                name = release.getCategory().getName();
            } else {
                name = release.getCategory().getName();
                // Deliberately dereferences null.
                int length = ((Object[]) null).length;
            }
        } else {
            char[] encoded = {};
            char[] key = {};
            float maxVolume = AudioTrack.getMaxVolume();
            name = decodeString(encoded, key, (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 52697),
                    ViewConfiguration.getDoubleTapTimeout() >> 16, new char[]{}).intern();
        }

        // The amount is formatted without a currency symbol; release.getInfo() must be non-null
        // here and below.
        String value = decimalFormat.format(release.getInfo().getFormattedReleaseValue());
        // nameFormat and valueFormat each receive one argument: the name and the formatted amount.
        nameView.setText(String.format(nameFormat, name));
        valueView.setText(String.format(valueFormat, value));
        // The spoken form of the amount is built from the raw value, not the formatted text, and
        // is reused later in the summary description.
        valueView.setContentDescription(AccessibilityFormatter.formatCurrency(getContext(), "", release.getInfo().getFormattedReleaseValue()));

        // The name is read back from the view, so the description matches what is on screen.
        CharSequence nameText = nameView.getText();
        // The start and end dates are formatted with DateHelper, using pattern strings built at
        // run time; if no period has been set, this throws NullPointerException.
        String periodStart = DateHelper.format(decodeString(new char[]{},
                new char[]{}, (char) TextUtils.getOffsetBefore("", 0),
                (ViewConfiguration.getEdgeSlop() >> 16) - 825030665, new char[]{}).intern(),
                period.getPeriodStart().getTime());
        String periodEnd = DateHelper.format(decodeString(new char[]{},
                new char[]{}, (char) Drawable.resolveOpacity(0, 0),
                -825030665 - (ViewConfiguration.getJumpTapTimeout() >> 16), new char[]{}).intern(),
                period.getPeriodEnd().getTime());
        CharSequence valueDescription = valueView.getContentDescription();
        // Uses the default locale; contentDescriptionFormat takes four arguments, in the order
        // name, start, end, amount.
        String description = String.format(Locale.getDefault(), contentDescriptionFormat, nameText, periodStart, periodEnd, valueDescription);

        // The combined text goes on summaryView, so the whole header is announced as one item.
        summaryView.setContentDescription(description);
    }

    /**
     * Keeps the period for the next bindRelease call; set it before each row is bound.
     */
    public void setContentDescriptionData(PFMPeriod period) {
        int next = flowCounter + 77;
        flowSeed = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            this.period = period;
        } else {
            this.period = period;
            // Deliberately dereferences null.
            ((GraphicReleaseHeaderItemView) null).superHashCode();
        }

        int after = flowCounter + 29;
        flowSeed = after % 128;
        int parity = after % 2;
    }

    // Decodes an obfuscated string with the cipher keys below.
    private static String decodeString(char[] encoded, char[] key, char keyMask, int stateOffset, char[] state) {
        // Works on copies, so the arrays the caller passed are not changed.
        char[] keyCopy = (char[]) key.clone();
        char[] stateCopy = (char[]) state.clone();
        int zero = 0;
        keyCopy[0] = (char) (keyMask ^ keyCopy[0]);
        stateCopy[2] += (char) stateOffset;
        int length = encoded.length;
        char[] decoded = new char[length];
        int next = flowSeed + 113;
        flowCounter = next % 128;
        int parity = next % 2;
        int index = 0;
        while (true) {
            if ((index < length ? 74 : 35) != 74) {
                String result = new String(decoded);
                int branch = flowCounter + 75;
                flowSeed = branch % 128;
                if ((branch % 2 != 0 ? 1 : zero) != 0) {
                    return result;
                }
                // Deliberately dereferences null.
                ((GraphicReleaseHeaderItemView) null).superHashCode();
                return result;
            }
            KeyStream.advance(keyCopy, stateCopy, index);
            decoded[index] = (char) (int) (encoded[index] ^ keyCopy[(index + 3) % 4] ^ cipherLongKey ^ cipherIntKey ^ cipherCharKey);
            index++;
        }
    }

    /**
     * The static initializer calls this before any decodeString call, so the key fields are set
     * before first use.
     */
    static void initCipherKeys() {
        cipherLongKey = 0L;
        cipherIntKey = 0;
        cipherCharKey = '\u4b28';
    }

    private int superHashCode() {
        return super.hashCode();
    }

}
