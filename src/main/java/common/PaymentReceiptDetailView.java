/*
 * Builds an automatic-payment receipt as template items from an AutomaticPaymentReceiptDetail.
 * bind casts its argument and passes it to bindDetail. bindDetail first creates the rows every
 * receipt shows, then the rows for this instance's mode (2365, 2366 or 2367), then the footer text
 * row. Format strings for the composed field texts come from decryptString, which reads the static
 * key tables. Static counters seedA and seedB are advanced by nearly every method and shared
 * across all instances.
 */
package common;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import br.com.daldadex.pf.feature.payment.automatic.model.AutomaticPaymentReceiptDetail;
import br.com.daldadex.pf.ui.view.templates.DoubleFieldTemplateItem;
import br.com.daldadex.pf.ui.view.templates.FieldTemplateItem;
import br.com.daldadex.pf.ui.view.templates.LogoItauTemplateItem;
import br.com.daldadex.pf.ui.view.templates.MessageTemplateItem;
import br.com.daldadex.pf.ui.view.templates.SubtitleTemplateItem;
import br.com.daldadex.pf.ui.view.templates.TextTemplateItem;
import br.com.daldadex.pf.ui.view.templates.TitleTemplateItem;
import androidx.core.content.ContextCompat;
import o.TemplatePosition;

/**
 * Builds the receipt as template items. The order on screen comes from each field's TemplatePosition
 * index, not from the order the fields are declared. Items for modes that are not chosen stay
 * null.
 */
public class PaymentReceiptDetailView extends ReceiptTemplate {

    /**
     * Added to decryptString's firstChar to give the first character of each built string.
     */
    private static int keyBase = 1769283239;

    // encoded string data read by decryptString
    private static byte[] byteKey = {-39, 37, 112, -71, -14, 37};

    /**
     * Read by decryptString in place of byteKey whenever byteKey is null.
     */
    private static short[] shortKey;

    /**
     * Added to decryptString's length argument to get the character count; a sum of -1 makes it
     * read the count from the table instead.
     */
    private static int keyOffset = 45;

    /**
     * Added to decryptString's startIndex to turn it into a position in the key table.
     */
    private static int keyIndex = -924188726;

    /**
     * Counters kept modulo 128; being static, they are stepped by every instance and by
     * decryptString.
     */
    private static int seedA = 1;
    private static int seedB;
    /**
     * Set by the two-argument constructor; decides bindDetail and bindTextValue for this instance.
     */
    private int mode;

    @TemplateMargins(top = R.dimen.automatic_payment_detail_fragment_gradient_card0, bottom = R.dimen.automatic_payment_detail_fragment_gradient_card0)
    @TemplatePosition(index = 9)
    private FieldTemplateItem cardField;
    @TemplateMargins(top = R.dimen.automatic_payment_detail_fragment_gradient_card0, bottom = R.dimen.divider_template_item_bottom)
    @TemplatePosition(index = 2)
    private SubtitleTemplateItem dateSubtitle;
    @TemplateMargins(top = R.dimen.automatic_payment_detail_fragment_gradient_card0, bottom = R.dimen.automatic_payment_detail_fragment_gradient_card0)
    @TemplatePosition(index = 12)
    private FieldTemplateItem paymentFieldItem;
    @TemplateMargins(top = R.dimen.automatic_payment_detail_fragment_gradient_card0, bottom = R.dimen.automatic_payment_detail_fragment_gradient_card0)
    @TemplatePosition(index = 7)
    private FieldTemplateItem firstFieldItem;
    @TemplateMargins(top = R.dimen.automatic_payment_detail_fragment_gradient_card0, bottom = R.dimen.automatic_payment_detail_fragment_gradient_card0)
    @TemplatePosition(index = 11)
    private TextTemplateItem textItem;
    @TemplateMargins(top = R.dimen.divider_template_item_bottom, bottom = br.com.daldadex.sdk.android.virtualcard.R.dimen.default_padding_16_dp)
    @TemplatePosition(index = 0)
    private LogoItauTemplateItem logoItem;
    @TemplateMargins(top = R.dimen.automatic_payment_detail_fragment_gradient_card0, bottom = R.dimen.divider_template_item_bottom)
    @TemplatePosition(index = 5)
    private SubtitleTemplateItem valuesSubtitle;
    @TemplateMargins(top = R.dimen.automatic_payment_detail_fragment_gradient_card0, bottom = R.dimen.automatic_payment_detail_fragment_gradient_card0)
    @TemplatePosition(index = 3)
    private FieldTemplateItem amountFieldItem;
    @TemplateMargins(top = R.dimen.divider_template_item_bottom, bottom = R.dimen.divider_template_item_bottom)
    @TemplatePosition(index = 1)
    private TitleTemplateItem titleItem;
    @TemplateMargins(top = R.dimen.divider_template_item_bottom, bottom = R.dimen.automatic_payment_detail_fragment_gradient_card0)
    @TemplatePosition(index = 4)
    private DoubleFieldTemplateItem doubleFieldItem;
    @TemplateMargins(top = R.dimen.automatic_payment_detail_fragment_gradient_card0, bottom = R.dimen.automatic_payment_detail_fragment_gradient_card0)
    @TemplatePosition(index = 6)
    private FieldTemplateItem iconFieldItem;
    @TemplateMargins(top = R.dimen.automatic_payment_detail_fragment_gradient_card0, bottom = R.dimen.automatic_payment_detail_fragment_gradient_card0)
    @TemplatePosition(index = 8)
    private FieldTemplateItem secondFieldItem;
    @TemplateMargins(top = R.dimen.automatic_payment_detail_fragment_gradient_card0, bottom = R.dimen.automatic_payment_detail_fragment_gradient_card0)
    @TemplatePosition(index = 10)
    private FieldTemplateItem thirdFieldItem;
    @TemplateMargins(top = R.dimen.automatic_payment_detail_fragment_gradient_card0, bottom = R.dimen.automatic_payment_detail_fragment_gradient_card0)
    @TemplatePosition(index = 13)
    private MessageTemplateItem messageItem;

    public PaymentReceiptDetailView(Context context) {
        // This constructor leaves mode at 0, so no mode-specific rows are added.
        super(context);
    }

    /**
     * i is stored as mode; only 2365, 2366 and 2367 add mode rows and give the footer a non-empty
     * color span.
     */
    public PaymentReceiptDetailView(Context context, int i) {
        super(context);
        mode = i;
    }

    /**
     * object must be an AutomaticPaymentReceiptDetail, or the cast throws ClassCastException.
     */
    @Override
    public void bind(Object object) {
        int next = seedA + 67;
        seedB = next % 128;
        int parity = next % 2;
        AutomaticPaymentReceiptDetail receiptDetail = (AutomaticPaymentReceiptDetail) object;
        bindDetail(receiptDetail);
        next = seedA + 95;
        seedB = next % 128;
        parity = next % 2;
    }

    /**
     * Creates the shared rows first, then the mode rows, then the footer row; calling it again
     * replaces the items already held in these fields.
     */
    public void bindDetail(AutomaticPaymentReceiptDetail receiptDetail) {
        int next = seedB + 29;
        seedA = next % 128;
        int parity = next % 2;

        this.logoItem = LogoItauTemplateItem.create(getContext());
        TemplateItemHelper.applyHeading(this.titleItem = TitleTemplateItem.create(getContext(), receiptDetail.getTitle()));
        TemplateItemHelper.applyHeading(this.dateSubtitle = SubtitleTemplateItem.create(getContext(), receiptDetail.getDateSubtitle()));
        this.amountFieldItem = FieldTemplateItem.create(getContext(), receiptDetail.getAmountLabel(), receiptDetail.getAmountValue());

        // The local named title holds the first column label and subtitle holds its value; both
        // are passed to the double field in that order.
        Context context = getContext();
        String title = receiptDetail.getFirstColumnLabel();
        String subtitle = receiptDetail.getFirstColumnValue();
        // Format arguments: the raw label, then the value after TemplateItemHelper.formatValue.
        Object[] anyarray = {
            receiptDetail.getFirstColumnLabel(),
            TemplateItemHelper.formatValue(receiptDetail.getFirstColumnValue())
        };
        int startIndex = 924188726 - KeyEvent.normalizeMetaState(0);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // Format string returned by decryptString; intern makes equal results share one String
        // instance.
        String s1 = decryptString(startIndex, -45 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                (short) (112 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                (byte) (-38 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)), Color.alpha(0) - 1769283202)
                .intern();
        String s = String.format(s1, anyarray);
        String key = receiptDetail.getSecondColumnLabel();
        String value = receiptDetail.getSecondColumnValue();
        Object[] anyarray2 = {
            receiptDetail.getSecondColumnLabel(),
            TemplateItemHelper.formatValue(receiptDetail.getSecondColumnValue())
        };
        // The last argument formats the second column's label and formatted value with a second
        // decryptString result, in the same shape as s for the first column.
        this.doubleFieldItem = DoubleFieldTemplateItem.create(context, title, subtitle,
        s, key, value, String.format(decryptString(TextUtils.indexOf("", '0', 0) + 924188727,
                (ViewConfiguration.getKeyRepeatDelay() >> 16) - 46,
                (short) (111 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                (byte) ((android.os.Process.myTid() >> 22) - 38), -1769283202 - (ViewConfiguration.getTouchSlop() >> 8))
                .intern(), anyarray2));

        TemplateItemHelper.applyHeading(this.valuesSubtitle = SubtitleTemplateItem.create(getContext(), receiptDetail.getValuesSubtitle()));

        this.iconFieldItem = FieldTemplateItem.create(getContext(), receiptDetail.getIconFieldLabel(), receiptDetail.getIconFieldValue());
        this.messageItem = MessageTemplateItem.create(getContext());

        // Worked example: mode 2366 fills cardField and paymentFieldItem, leaving firstFieldItem,
        // secondFieldItem and thirdFieldItem null, while mode 2367 fills those two plus
        // thirdFieldItem. Any other mode, including 0 from the one-argument constructor, adds
        // nothing here.
        switch (mode) {
            case 2365:
                bindLowerFields(receiptDetail);
                break;
            case 2366:
                bindPaymentFields(receiptDetail);
                next = seedA + 35;
                seedB = next % 128;
                parity = next % 2;
                break;
            case 2367:
                bindThirdFields(receiptDetail);
                break;
        }
        // Runs in every mode; only the length of the colored footer span depends on mode.
        bindTextValue(receiptDetail);
    }

    /**
     * Mode 2365: two plain label/value rows at positions 7 and 8.
     */
    private void bindLowerFields(AutomaticPaymentReceiptDetail receiptDetail) {
        int next = seedA + 13;
        seedB = next % 128;
        int parity = next % 2;
        this.firstFieldItem = FieldTemplateItem.create(getContext(), receiptDetail.getFirstFieldLabel(),
        receiptDetail.getFirstFieldValue());
        this.secondFieldItem = FieldTemplateItem.create(getContext(), receiptDetail.getSecondFieldLabel(),
        receiptDetail.getSecondFieldValue());
        next = seedA + 99;
        seedB = next % 128;
        parity = next % 2;
    }

    /**
     * Mode 2366: a card row at position 9 with composed text, and a payment row at position 12
     * with label, value and description.
     */
    private void bindPaymentFields(AutomaticPaymentReceiptDetail receiptDetail) {
        int next = seedA + 117;
        seedB = next % 128;
        int parity = next % 2;

        String s1 = decryptString(924188726 - (ViewConfiguration.getPressedStateDuration() >> 16),
                View.resolveSizeAndState(0, 0, 0) - 46, (short) (KeyEvent.keyCodeFromString("") + 111),
                (byte) (-38 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)), -1769283202 - Color.blue(0))
                .intern();

        Context context = getContext();
        // subtitle holds the card label and title holds the card value; create receives them in
        // that order, label first.
        String subtitle = receiptDetail.getCardLabel();
        String title = receiptDetail.getCardValue();
        Object[] anyarray = {
                receiptDetail.getCardLabel(),
                TemplateItemHelper.formatValue(receiptDetail.getCardValue())
        };

        this.cardField = FieldTemplateItem.create(context, subtitle, title,
                String.format(s1, anyarray));
        this.paymentFieldItem = FieldTemplateItem.create(getContext(), receiptDetail.getPaymentLabel(),
                receiptDetail.getPaymentValue(), receiptDetail.getPaymentDescription());
        next = seedA + 85;
        seedB = next % 128;
        if (next % 2 != 0) {
            ((PaymentReceiptDetailView) null).superHashCode();
        }
    }

    /**
     * Mode 2367: the same card and payment rows as mode 2366, plus a third label/value row at
     * position 10.
     */
    private void bindThirdFields(AutomaticPaymentReceiptDetail receiptDetail) {
        int next = seedA + 113;
        seedB = next % 128;
        int parity = next % 2;

        float complexToFloat = TypedValue.complexToFloat(0);
        String s1 = decryptString(924188726 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                (ViewConfiguration.getEdgeSlop() >> 16) - 46, (short) (110 - TextUtils.indexOf("", '0', 0, 0)),
                (byte) (TextUtils.indexOf("", '0', 0, 0) - 37), -1769283203 - TextUtils.lastIndexOf("", '0'))
                .intern();

        Context context = getContext();
        String subtitle = receiptDetail.getCardLabel();
        String title = receiptDetail.getCardValue();
        Object[] anyarray = {
                receiptDetail.getCardLabel(),
                TemplateItemHelper.formatValue(receiptDetail.getCardValue())
        };

        this.cardField = FieldTemplateItem.create(context, subtitle, title,
                String.format(s1, anyarray));
        this.thirdFieldItem = FieldTemplateItem.create(getContext(), receiptDetail.getThirdFieldLabel(),
                receiptDetail.getThirdFieldValue());
        this.paymentFieldItem = FieldTemplateItem.create(getContext(), receiptDetail.getPaymentLabel(),
                receiptDetail.getPaymentValue(), receiptDetail.getPaymentDescription());
        next = seedB + 69;
        seedA = next % 128;
        parity = next % 2;
    }

    private void bindTextValue(AutomaticPaymentReceiptDetail receiptDetail) {
        // When hasText rejects the footer, no row is built and textItem stays null.
        if (support.TextChecks.hasText(receiptDetail.getFooterText())) {
            final int labelSize;

            SpannableString label = new SpannableString(receiptDetail.getFooterText());

            // Number of leading footer characters to color. For example, mode 2366 colors
            // characters 0 to 20 (21 characters), while any unknown mode falls to default and gets
            // an empty 0..0 span.
            switch (mode) {
                case 2366:
                    labelSize = 21;
                    break;
                case 2365:
                    labelSize = 18;
                    break;
                case 2367: {
                    labelSize = 20;
                    int next = seedA + 87;
                    seedB = next % 128;
                    int parity = next % 2;
                    break;
                }
                default: {
                    int next = seedA + 105;
                    seedB = next % 128;
                    int parity = next % 2;
                    labelSize = 0;
                    break;
                }
            }
            int color = ContextCompat.getColor(getContext(), R.color.voucher_detail_view_green);

            // SpannableString.setSpan throws IndexOutOfBoundsException when labelSize exceeds the
            // footer length, so a mode-2366 footer needs at least 21 characters.
            label.setSpan(new ForegroundColorSpan(color), 0, labelSize, 0);

            // The colored footer is passed as the first text and the footer description as the
            // second.
            this.textItem = TextTemplateItem.create(getContext(), label,
                    receiptDetail.getFooterDescription());
        }
    }

    // Decodes an obfuscated string from the encoded tables above
    private static String decryptString(int startIndex, int length, short shift, byte mask, int firstChar) {
        // Builds the string one char at a time: the first is firstChar + keyBase, and each later
        // char adds (table entry + shift) XOR mask to the previous char, reading the table
        // backward.
        StringBuilder builder = new StringBuilder();
        // count is the number of characters to build; when length + keyOffset is -1, the count
        // comes from the table entry at keyIndex + startIndex instead.
        int count = length + keyOffset;
        boolean lengthFromTable;
        if (count != -1) {
            lengthFromTable = false;
        } else {
            int next = seedB + 109;
            seedA = next % 128;
            int parity = next % 2;
            lengthFromTable = true;
        }
        if (lengthFromTable) {
            byte[] bytes = byteKey;
            if (bytes != null) {
                count = (byte) (bytes[keyIndex + startIndex] + keyOffset);
            } else {
                count = (short) (shortKey[keyIndex + startIndex] + keyOffset);
                int next = seedB + 57;
                seedA = next % 128;
                int parity = next % 2;
            }
        }
        // A count of zero or less yields an empty string.
        if (count > 0) {
            int next = seedB + 33;
            seedA = next % 128;
            int parity = next % 2;
            // Starts at the last entry of the range and reads count - 1 entries, since the first
            // char needs none; when the count came from the table, the range shifts up by one so
            // that the count entry itself is skipped.
            int index = startIndex + count - 2 + keyIndex;
            if (!lengthFromTable) {
                next = seedA + 31;
                seedB = next % 128;
                parity = next % 2;
            } else {
                next = seedA + 51;
                seedB = next % 128;
                parity = next % 2;
                index++;
            }
            // Narrowing to char keeps only the low 16 bits of the sum, and the compound += below
            // narrows the same way.
            char c = (char) (firstChar + keyBase);
            builder.append(c);
            int i = 1;
            while (i < count) {
                next = seedA + 19;
                seedB = next % 128;
                if (next % 2 != 0) {
                    int trap = 5 / 0;
                }
                // Adding shift and narrowing back to byte or short keeps each sum within that
                // type's range before the XOR.
                short delta;
                if (byteKey == null) {
                    delta = (short) (shortKey[index] + shift);
                } else {
                    delta = (byte) (byteKey[index] + shift);
                }
                index--;
                c += delta ^ mask;
                builder.append(c);
                i++;
            }
        }
        return builder.toString();
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
