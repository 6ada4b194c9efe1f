/*
 * Builds the detail screen for a foreign-currency purchase voucher. bind casts the data to
 * VoucherDetail, and fillFields runs each fill step in a fixed order. Each step asks a create*Item
 * factory for a fresh template item, fills it with resource strings from context() and formatted
 * voucher values, and stores it in one of the TemplatePosition-annotated fields. Most steps build
 * their item only when the voucher value they show has text or is non-null, while the logo, title,
 * subtitles and the info, summary and help items are built on every run. Amounts go through
 * NumberFormats, dates through DateFormatting, and a few literal strings come from decodeString.
 * Every method also advances the two static counters stateA and stateB, which all instances share.
 */
package core;

import android.content.Context;
import android.os.Process;
import android.text.AndroidCharacter;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import br.com.daldadex.pf.helper.VoucherOperationTypeEnum;
import br.com.daldadex.pf.helper.VoucherTypeEnum;
import br.com.daldadex.pf.model.VoucherDetail;
import br.com.daldadex.pf.ui.view.templates.DoubleFieldTemplateItem;
import br.com.daldadex.pf.ui.view.templates.DoubleFieldTemplateItem_;
import br.com.daldadex.pf.ui.view.templates.FieldTemplateItem;
import br.com.daldadex.pf.ui.view.templates.FieldTemplateItem_;
import br.com.daldadex.pf.ui.view.templates.LogoItauTemplateItem;
import br.com.daldadex.pf.ui.view.templates.LogoItauTemplateItem_;
import br.com.daldadex.pf.ui.view.templates.SubtitleTemplateItem;
import br.com.daldadex.pf.ui.view.templates.SubtitleTemplateItem_;
import br.com.daldadex.pf.ui.view.templates.TextTemplateItem;
import br.com.daldadex.pf.ui.view.templates.TextTemplateItem_;
import br.com.daldadex.pf.ui.view.templates.TitleTemplateItem;
import br.com.daldadex.pf.ui.view.templates.TitleTemplateItem_;

import java.text.NumberFormat;
import java.util.Locale;
import androidx.core.content.ContextCompat;
import support.TextChecks;
import support.CharBlockCipher;
import o.TemplatePosition;

public class VoucherDetailTemplate extends VoucherTemplate {
    // Call counters; several paths deliberately throw depending on their parity.
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * decodeString clones this table on every call, so CharBlockCipher.process may change its copy
     * while the shared table keeps the same contents for the next call.
     */
    private static int[] keyTable = new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    /**
     * The 28 item fields carry TemplatePosition indexes 0 to 27, each used once. Their fill order
     * in fillFields is not their index order: for example, transactionValueItem (3) is filled
     * before headerSubtitle (5), and operationKindItem (23) is filled after accountItem (22).
     */
    @TemplatePosition(index = 22)
    private DoubleFieldTemplateItem accountItem;
    @TemplatePosition(index = 25)
    private FieldTemplateItem accountOperationItem;
    @TemplatePosition(index = 24)
    private FieldTemplateItem accreditingItem;
    @TemplatePosition(index = 7)
    private FieldTemplateItem agencyAddressItem;
    @TemplatePosition(index = 6)
    private FieldTemplateItem agencyItem;
    @TemplatePosition(index = 4)
    private FieldTemplateItem deadlineItem;
    @TemplatePosition(index = 9)
    private SubtitleTemplateItem defaultSubtitle;
    @TemplatePosition(index = 27)
    private FieldTemplateItem digitalAuthItem;
    @TemplatePosition(index = 19)
    private FieldTemplateItem effectiveTotalItem;
    @TemplatePosition(index = 16)
    private FieldTemplateItem exchangeQuotationItem;
    @TemplatePosition(index = 15)
    private FieldTemplateItem exchangeValueItem;
    @TemplatePosition(index = 2)
    private FieldTemplateItem foreignValueItem;
    @TemplatePosition(index = 13)
    private SubtitleTemplateItem footerSubtitle;
    @TemplatePosition(index = 5)
    private SubtitleTemplateItem headerSubtitle;
    @TemplatePosition(index = 12)
    private FieldTemplateItem helpItem;
    @TemplatePosition(index = 10)
    private FieldTemplateItem infoItem;
    @TemplatePosition(index = 18)
    private FieldTemplateItem iofItem;
    @TemplatePosition(index = 0)
    LogoItauTemplateItem logoItem;
    @TemplatePosition(index = 21)
    private FieldTemplateItem nameItem;
    @TemplatePosition(index = 8)
    private FieldTemplateItem openHoursItem;
    @TemplatePosition(index = 14)
    private FieldTemplateItem payDateItem;
    @TemplatePosition(index = 20)
    private FieldTemplateItem paymentMethodItem;
    @TemplatePosition(index = 11)
    private FieldTemplateItem summaryItem;
    @TemplatePosition(index = 26)
    private TextTemplateItem successMessageItem;
    @TemplatePosition(index = 17)
    private FieldTemplateItem taxIndicatorItem;
    @TemplatePosition(index = 1)
    private TitleTemplateItem titleItem;
    @TemplatePosition(index = 3)
    private FieldTemplateItem transactionValueItem;
    @TemplatePosition(index = 23)
    private FieldTemplateItem operationKindItem;

    /**
     * Package-private, so only code in the core package can create this template.
     */
    VoucherDetailTemplate(Context context) {
        super(context);
    }

    /**
     * The cast makes any non-VoucherDetail argument throw ClassCastException before any item is
     * built. A null argument passes the cast, but fillHeader has already built the logo and title
     * items when voucher.getType() dereferences it.
     */
    @Override
    public void bind(Object data) {
        // Each counter update adds an odd constant to the other counter and takes the result
        // modulo 128. The value therefore stays in 0..127, and its parity is always the opposite
        // of the source's. For example, stateA 0 gives stateB (0 + 41) % 128 = 41, which is odd.
        stateB = (stateA + 41) % 128;
        int parity = stateB % 2;
        fillFields((VoucherDetail) data);
        stateB = (stateA + 85) % 128;
        if (stateB % 2 == 0) {
            int trap = 88 / 0;
        }
    }

    /**
     * Returns true only for the BUY_FOREIGN_CURRENCY type combined with any operation type other
     * than CANCELLATION.
     */
    @Override
    public boolean allowsDetails(VoucherTypeEnum type, VoucherOperationTypeEnum operationType) {
        boolean z = false;
        stateB = (stateA + 113) % 128;
        if (stateB % 2 == 0) {
            boolean isForeignPurchase = VoucherTypeEnum.BUY_FOREIGN_CURRENCY.equals(type);
            ((VoucherDetailTemplate) null).superHashCode();
            if (!isForeignPurchase) {
                return z;
            }
        } else if (!VoucherTypeEnum.BUY_FOREIGN_CURRENCY.equals(type)) {
            return z;
        }
        // A null operationType makes CANCELLATION.equals return false, so (BUY_FOREIGN_CURRENCY,
        // null) still returns true.
        if (!VoucherOperationTypeEnum.CANCELLATION.equals(operationType)) {
            stateA = (stateB + 29) % 128;
            int parity = stateA % 2;
            z = true;
        }
        return z;
    }

    /**
     * Ignores both arguments and returns the same resource string for every voucher. fillHeader
     * uses this string as the title.
     */
    public String getOperationTitle(VoucherTypeEnum type, VoucherOperationTypeEnum operationType) {
        stateB = (stateA + 19) % 128;
        int parity = stateB % 2;
        String string = context().getString(R.string.voucher_detail_template_string);
        stateA = (stateB + 105) % 128;
        parity = stateA % 2;
        return string;
    }

    /**
     * Items are only ever assigned here, never cleared. If bind runs twice on one instance and the
     * second voucher lacks a value, the item built from the first voucher stays in its field.
     */
    public void fillFields(VoucherDetail voucher) {
        stateB = (stateA + 75) % 128;
        int parity = stateB % 2;
        // The header runs first and does not depend on any voucher value being present. The later
        // steps each read their own voucher values and can run in any order without affecting one
        // another's output.
        fillHeader(voucher);
        fillForeignValue(voucher);
        fillTransactionValue(voucher);
        fillDeadline(voucher);
        fillSubtitle();
        fillAgency(voucher);
        fillAgencyAddress(voucher);
        fillOpenHours(voucher);
        fillStaticItems();
        fillDefaultSubtitle();
        fillPayDate(voucher);
        fillExchangeValue(voucher);
        fillExchangeQuotation(voucher);
        fillTaxIndicator(voucher);
        fillIof(voucher);
        fillEffectiveTotal(voucher);
        fillPaymentMethod(voucher);
        fillName(voucher);
        fillAccount(voucher);
        fillOperationKind(voucher);
        fillAccreditingInstitution(voucher);
        fillAccountOperation(voucher);
        fillSuccessMessage(voucher);
        fillDigitalAuthentication(voucher);
        stateA = (stateB + 95) % 128;
        parity = stateA % 2;
    }

    /**
     * Each factory returns a new item from the matching generated *_ class, built with context().
     * Fill methods call these factories every time they assign a field, so no item is reused
     * across binds.
     */
    LogoItauTemplateItem createLogoItem() {
        stateB = (stateA + 11) % 128;
        int parity = stateB % 2;
        LogoItauTemplateItem build = LogoItauTemplateItem_.build(context());
        stateA = (stateB + 101) % 128;
        parity = stateA % 2;
        return build;
    }

    TitleTemplateItem createTitleItem() {
        stateA = (stateB + 109) % 128;
        int parity = stateA % 2;
        TitleTemplateItem build = TitleTemplateItem_.build(context());
        stateB = (stateA + 51) % 128;
        parity = stateB % 2;
        return build;
    }

    /**
     * createFieldItem backs almost every single-value row. The only exceptions are the account
     * row, which uses createDoubleFieldItem, and the success message, which uses createTextItem.
     */
    FieldTemplateItem createFieldItem() {
        stateB = (stateA + 67) % 128;
        FieldTemplateItem item;
        if ((stateB % 2 == 0 ? 53 : 68) != 68) {
            item = FieldTemplateItem_.build(context());
            ((VoucherDetailTemplate) null).superHashCode();
        } else {
            item = FieldTemplateItem_.build(context());
        }
        stateA = (stateB + 17) % 128;
        int parity = stateA % 2;
        return item;
    }

    SubtitleTemplateItem createSubtitleItem() {
        stateB = (stateA + 55) % 128;
        int parity = stateB % 2;
        SubtitleTemplateItem build = SubtitleTemplateItem_.build(context());
        stateB = (stateA + 119) % 128;
        parity = stateB % 2;
        return build;
    }

    DoubleFieldTemplateItem createDoubleFieldItem() {
        stateA = (stateB + 13) % 128;
        int parity = stateA % 2;
        DoubleFieldTemplateItem build = DoubleFieldTemplateItem_.build(context());
        stateB = (stateA + 53) % 128;
        parity = stateB % 2;
        return build;
    }

    TextTemplateItem createTextItem() {
        stateA = (stateB + 27) % 128;
        int parity = stateA % 2;
        TextTemplateItem build = TextTemplateItem_.build(context());
        stateB = (stateA + 39) % 128;
        parity = stateB % 2;
        return build;
    }

    /**
     * Shows the logo and sets the title from getOperationTitle. The voucher's type and operation
     * type are read but do not change the text.
     */
    void fillHeader(VoucherDetail voucher) {
        stateB = (stateA + 117) % 128;
        if (stateB % 2 == 0) {
            this.logoItem = createLogoItem();
            this.logoItem.showLogo();
            this.titleItem = createTitleItem();
            this.titleItem.setTitle(getOperationTitle(voucher.getType(), voucher.getOperationType()));
            int trap = ((Object[]) null).length;
            return;
        }
        this.logoItem = createLogoItem();
        this.logoItem.showLogo();
        this.titleItem = createTitleItem();
        this.titleItem.setTitle(getOperationTitle(voucher.getType(), voucher.getOperationType()));
    }

    /**
     * Produces the spoken form of the foreign amount for a content description. The currency is
     * matched case-insensitively against two decoded 3-character literals. One match formats the
     * amount with the US currency format, the other with the Germany currency format. An empty
     * currency or any other code yields the same decoded 1-character literal.
     */
    private String formatCurrencyValue(VoucherDetail voucher) {
        String format;
        stateB = (stateA + 109) % 128;
        boolean isEmpty;
        if (stateB % 2 == 0) {
            // getCurrency() must be non-null here, because isEmpty is called on it directly.
            isEmpty = voucher.getCurrency().isEmpty();
            ((VoucherDetailTemplate) null).superHashCode();
        } else {
            isEmpty = voucher.getCurrency().isEmpty();
        }
        if (isEmpty) {
            // TextUtils.lastIndexOf on an empty string finds nothing and returns -1, so the length
            // passed is 1.
            format = decodeString(new int[]{2101414355, 379913173}, -TextUtils.lastIndexOf("", '0')).intern();
        } else if (voucher.getCurrency().equalsIgnoreCase(decodeString(new int[]{-268645325, 1873299645}, ((Process.getThreadPriority(0) + 20) >> 6) + 3).intern())) {
            // NumberFormat.format(Object) needs a Number. fillForeignValue only calls this method
            // after checking that getForeignCurrencyValue() is non-null.
            format = NumberFormat.getCurrencyInstance(Locale.US).format(voucher.getForeignCurrencyValue());
        } else if (voucher.getCurrency().equalsIgnoreCase(decodeString(new int[]{-1282828382, -1851508918}, 3 - TextUtils.indexOf("", "", 0)).intern())) {
            format = NumberFormat.getCurrencyInstance(Locale.GERMANY).format(voucher.getForeignCurrencyValue());
        } else {
            format = decodeString(new int[]{2101414355, 379913173}, -TextUtils.lastIndexOf("", '0')).intern();
        }
        stateB = (stateA + 113) % 128;
        if (stateB % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
        return format;
    }

    /**
     * Needs a currency with text and a non-null foreign value before any item is built.
     */
    private void fillForeignValue(VoucherDetail voucher) {
        if (TextChecks.hasText(voucher.getCurrency())) {
            stateB = (stateA + 31) % 128;
            int parity = stateB % 2;
            if (voucher.getForeignCurrencyValue() != null) {
                // The item is built before the currency is matched. A currency matching neither
                // resource string leaves foreignValueItem built but with no field or content
                // description set.
                this.foreignValueItem = createFieldItem();
                if (voucher.getCurrency().equalsIgnoreCase(context().getString(R.string.voucher_detail_template_equals_ignore_case_2))) {
                    stateB = (stateA + 71) % 128;
                    parity = stateB % 2;
                    // Both currency branches show the same value text: the currency code plus the
                    // amount in decimalFormat. Only the label resource and the content-description
                    // resource differ, and both content descriptions use the spoken amount from
                    // formatCurrencyValue.
                    this.foreignValueItem.setField(context().getString(R.string.voucher_detail_template_field_19), context().getString(R.string.voucher_detail_template_field_18, voucher.getCurrency(), NumberFormats.decimalFormat().format(voucher.getForeignCurrencyValue())));
                    this.foreignValueItem.setContentDescription(context().getString(R.string.voucher_detail_template_content_description_3, formatCurrencyValue(voucher)));
                } else if (voucher.getCurrency().equalsIgnoreCase(context().getString(R.string.voucher_detail_template_equals_ignore_case))) {
                    stateB = (stateA + 81) % 128;
                    parity = stateB % 2;
                    this.foreignValueItem.setField(context().getString(R.string.voucher_detail_template_field_20), context().getString(R.string.voucher_detail_template_field_18, voucher.getCurrency(), NumberFormats.decimalFormat().format(voucher.getForeignCurrencyValue())));
                    this.foreignValueItem.setContentDescription(context().getString(R.string.voucher_detail_template_content_description_4, formatCurrencyValue(voucher)));
                }
            }
        }
    }

    /**
     * The transaction value is shown exactly as the voucher holds it, with no number formatting.
     */
    private void fillTransactionValue(VoucherDetail voucher) {
        if ((TextChecks.hasText(voucher.getTransactionValue()) ? 4 : 95) == 4) {
            stateB = (stateA + 75) % 128;
            int parity = stateB % 2;
            this.transactionValueItem = createFieldItem();
            this.transactionValueItem.setField(context().getString(R.string.voucher_detail_template_field_17), voucher.getTransactionValue());
            stateB = (stateA + 37) % 128;
            parity = stateB % 2;
        }
        stateB = (stateA + 57) % 128;
        if (stateB % 2 == 0) {
            ((VoucherDetailTemplate) null).superHashCode();
        }
    }

    /**
     * Formats the withdrawal deadline with DateFormatting, using a decoded pattern. It decodes
     * from the same data array that fillPayDate uses, and its label comes from a numeric resource
     * id.
     */
    private void fillDeadline(VoucherDetail voucher) {
        stateB = (stateA + 59) % 128;
        int parity = stateB % 2;
        if ((TextChecks.hasText(voucher.getDeadLineWithdrawal()) ? '#' : 29) == 35) {
            stateB = (stateA + 3) % 128;
            parity = stateB % 2;
            this.deadlineItem = createFieldItem();
            this.deadlineItem.setField(context().getString(2132030171), DateFormatting.format(decodeString(new int[]{149213807, -1961065186, -997262860, -1610721944, -1850141064, -1608537846}, 9 - ((byte) KeyEvent.getModifierMetaStateMask())).intern(), voucher.getDeadLineWithdrawal()));
        }
        stateB = (stateA + 31) % 128;
        if (stateB % 2 == 0) {
            ((VoucherDetailTemplate) null).superHashCode();
        }
    }

    /**
     * The header subtitle text is a fixed resource, so it is the same for every voucher.
     */
    private void fillSubtitle() {
        stateB = (stateA + 115) % 128;
        if (stateB % 2 == 0) {
            this.headerSubtitle = createSubtitleItem();
            this.headerSubtitle.setSubtitle(context().getString(R.string.voucher_detail_template_subtitle_3));
            ((VoucherDetailTemplate) null).superHashCode();
            return;
        }
        this.headerSubtitle = createSubtitleItem();
        this.headerSubtitle.setSubtitle(context().getString(R.string.voucher_detail_template_subtitle_3));
    }

    /**
     * The agency row needs both the withdrawal agency and its description. Either one alone adds
     * nothing.
     */
    private void fillAgency(VoucherDetail voucher) {
        stateB = (stateA + 77) % 128;
        boolean hasAgency;
        if (stateB % 2 == 0) {
            hasAgency = TextChecks.hasText(voucher.getWithdrawalAgency());
            int trap = 98 / 0;
        } else {
            hasAgency = TextChecks.hasText(voucher.getWithdrawalAgency());
        }
        if (hasAgency) {
            stateB = (stateA + 97) % 128;
            boolean hasDescription;
            if (stateB % 2 == 0) {
                hasDescription = TextChecks.hasText(voucher.getWithdrawalAgencyDescription());
                int trap = ((Object[]) null).length;
            } else {
                hasDescription = TextChecks.hasText(voucher.getWithdrawalAgencyDescription());
            }
            if (hasDescription) {
                this.agencyItem = createFieldItem();
                // The visible value and the content description use different format resources,
                // but both receive the agency followed by its description as arguments.
                this.agencyItem.setField(context().getString(R.string.voucher_detail_template_field_26), context().getString(R.string.voucher_detail_template_field_2, voucher.getWithdrawalAgency(), voucher.getWithdrawalAgencyDescription()));
                this.agencyItem.setContentDescription(context().getString(R.string.voucher_detail_template_content_description, voucher.getWithdrawalAgency(), voucher.getWithdrawalAgencyDescription()));
            }
        }
        stateB = (stateA + 93) % 128;
        if (stateB % 2 == 0) {
            ((VoucherDetailTemplate) null).superHashCode();
        }
    }

    /**
     * Shows the withdrawal agency address as a plain field when it has text.
     */
    private void fillAgencyAddress(VoucherDetail voucher) {
        stateA = (stateB + 109) % 128;
        if (stateA % 2 == 0) {
            if (!TextChecks.hasText(voucher.getWithdrawalAgencyAddress())) {
                return;
            }
        } else {
            boolean hasAddress = TextChecks.hasText(voucher.getWithdrawalAgencyAddress());
            int trap = ((Object[]) null).length;
            if (!hasAddress) {
                return;
            }
        }
        stateA = (stateB + 119) % 128;
        if (stateA % 2 != 0) {
            this.agencyAddressItem = createFieldItem();
            this.agencyAddressItem.setField(context().getString(R.string.voucher_detail_template_field), voucher.getWithdrawalAgencyAddress());
            int trap = ((Object[]) null).length;
            return;
        }
        this.agencyAddressItem = createFieldItem();
        this.agencyAddressItem.setField(context().getString(R.string.voucher_detail_template_field), voucher.getWithdrawalAgencyAddress());
    }

    /**
     * Both the opening and the closing hour must have text. The value resource receives them in
     * open-then-close order.
     */
    private void fillOpenHours(VoucherDetail voucher) {
        stateB = (stateA + 109) % 128;
        int parity = stateB % 2;
        if ((TextChecks.hasText(voucher.getAgencyOpenHour()) ? 95 : 14) != 14) {
            stateB = (stateA + 1) % 128;
            parity = stateB % 2;
            if ((TextChecks.hasText(voucher.getAgencyCloseHour()) ? 13 : 65) == 13) {
                stateB = (stateA + 89) % 128;
                parity = stateB % 2;
                this.openHoursItem = createFieldItem();
                this.openHoursItem.setField(context().getString(R.string.voucher_detail_template_field_9), context().getString(R.string.voucher_detail_template_field_24, voucher.getAgencyOpenHour(), voucher.getAgencyCloseHour()));
                stateB = (stateA + 115) % 128;
                parity = stateB % 2;
            }
        }
    }

    /**
     * Builds four items that use no voucher data: the defaultSubtitle (index 9), then the info,
     * summary and help rows. Only the help row gets an extra content description.
     */
    private void fillStaticItems() {
        stateB = (stateA + 101) % 128;
        int parity = stateB % 2;
        this.defaultSubtitle = createSubtitleItem();
        this.defaultSubtitle.setSubtitle(context().getString(R.string.voucher_detail_template_subtitle_2));
        this.infoItem = createFieldItem();
        this.infoItem.setField(context().getString(R.string.voucher_detail_template_field_23), context().getString(R.string.voucher_detail_template_field_25));
        this.summaryItem = createFieldItem();
        this.summaryItem.setField(context().getString(R.string.voucher_detail_template_field_8), context().getString(R.string.voucher_detail_template_field_7));
        this.helpItem = createFieldItem();
        this.helpItem.setField(context().getString(R.string.voucher_detail_template_field_5), context().getString(R.string.voucher_detail_template_field_4));
        this.helpItem.setContentDescription(context().getString(R.string.voucher_detail_template_content_description_2));
        stateA = (stateB + 33) % 128;
        parity = stateA % 2;
    }

    /**
     * Despite its name, this method fills footerSubtitle (index 13). defaultSubtitle is filled in
     * fillStaticItems.
     */
    private void fillDefaultSubtitle() {
        stateA = (stateB + 1) % 128;
        boolean odd = stateA % 2 != 0;
        if (odd) {
            this.footerSubtitle = createSubtitleItem();
            this.footerSubtitle.setSubtitle(context().getString(R.string.voucher_detail_template_subtitle));
            ((VoucherDetailTemplate) null).superHashCode();
        } else {
            this.footerSubtitle = createSubtitleItem();
            this.footerSubtitle.setSubtitle(context().getString(R.string.voucher_detail_template_subtitle));
        }
        stateB = (stateA + 11) % 128;
        if (stateB % 2 == 0) {
            ((VoucherDetailTemplate) null).superHashCode();
        }
    }

    /**
     * Formats the pay date with DateFormatting and labels it with a numeric resource id.
     */
    private void fillPayDate(VoucherDetail voucher) {
        stateB = (stateA + 59) % 128;
        boolean hasPayDate;
        if (stateB % 2 == 0) {
            hasPayDate = TextChecks.hasText(voucher.getPayDate());
            ((VoucherDetailTemplate) null).superHashCode();
        } else {
            hasPayDate = TextChecks.hasText(voucher.getPayDate());
        }
        if (hasPayDate) {
            stateB = (stateA + 47) % 128;
            int parity = stateB % 2;
            this.payDateItem = createFieldItem();
            // The pattern comes from the same data array as the deadline pattern.
            // AndroidCharacter.getMirror('0') returns '0' (48) because the digit has no mirror, so
            // 48 - 38 gives a length of 10.
            this.payDateItem.setField(context().getString(2132026337), DateFormatting.format(decodeString(new int[]{149213807, -1961065186, -997262860, -1610721944, -1850141064, -1608537846}, AndroidCharacter.getMirror('0') - 38).intern(), voucher.getPayDate()));
        }
        stateB = (stateA + 67) % 128;
        if (stateB % 2 == 0) {
            ((VoucherDetailTemplate) null).superHashCode();
        }
    }

    /**
     * Formats the exchange value with moneyFormat and the same value resource, field_11, that
     * fillEffectiveTotal uses.
     */
    private void fillExchangeValue(VoucherDetail voucher) {
        stateA = (stateB + 41) % 128;
        if ((stateA % 2 != 0 ? 0 : 1) != 1) {
            Double exchangeValue = voucher.getExchangeValue();
            int trap = ((Object[]) null).length;
            if (exchangeValue == null) {
                return;
            }
        } else if ((voucher.getExchangeValue() != null ? 1 : 0) == 0) {
            return;
        }
        this.exchangeValueItem = createFieldItem();
        this.exchangeValueItem.setField(context().getString(R.string.voucher_detail_template_field_6), context().getString(R.string.voucher_detail_template_field_11, NumberFormats.moneyFormat().format(voucher.getExchangeValue())));
        stateB = (stateA + 63) % 128;
        int parity = stateB % 2;
    }

    /**
     * Formats the quotation with decimalFormat inside field_15. fillIof also uses field_15 for the
     * IOF amount.
     */
    private void fillExchangeQuotation(VoucherDetail voucher) {
        if ((voucher.getExchangeQuotationValue() == null ? 1 : 0) != 1) {
            stateB = (stateA + 99) % 128;
            int parity = stateB % 2;
            this.exchangeQuotationItem = createFieldItem();
            this.exchangeQuotationItem.setField(context().getString(R.string.voucher_detail_template_field_21), context().getString(R.string.voucher_detail_template_field_15, NumberFormats.decimalFormat().format(voucher.getExchangeQuotationValue())));
            stateA = (stateB + 115) % 128;
            parity = stateA % 2;
        }
    }

    /**
     * When the indicator equals a decoded literal, a fixed resource text is shown in place of the
     * raw code. Any other indicator is shown as it is.
     */
    private void fillTaxIndicator(VoucherDetail voucher) {
        if ((TextChecks.hasText(voucher.getTaxIndicator()) ? 'X' : '&') == 88) {
            stateA = (stateB + 41) % 128;
            int parity = stateA % 2;
            this.taxIndicatorItem = createFieldItem();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // Unlike the currency matching, this comparison uses equals and is case-sensitive. The
            // length passed is 15 whenever ViewConfiguration.getScrollFriction() is positive,
            // which takes the first 15 of the 16 decoded characters.
            if (voucher.getTaxIndicator().equals(decodeString(new int[]{507285388, -42819871, 507285388, -42819871, 507285388, -42819871, 521127089, -259822332}, (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)) + 14).intern())) {
                stateB = (stateA + 59) % 128;
                parity = stateB % 2;
                this.taxIndicatorItem.setField(context().getString(R.string.voucher_detail_template_field_14), context().getString(R.string.voucher_detail_template_field_10));
            } else {
                this.taxIndicatorItem.setField(context().getString(R.string.voucher_detail_template_field_14), voucher.getTaxIndicator());
                stateA = (stateB + 99) % 128;
                parity = stateA % 2;
            }
        }
    }

    /**
     * Shows the exchange operation kind as text. fillFields calls this after fillAccount, although
     * its index (23) follows accountItem (22).
     */
    private void fillOperationKind(VoucherDetail voucher) {
        if ((TextChecks.hasText(voucher.getExchangeOperationKind()) ? 'b' : '&') != 38) {
            stateB = (stateA + 17) % 128;
            int parity = stateB % 2;
            this.operationKindItem = createFieldItem();
            this.operationKindItem.setField(context().getString(R.string.voucher_detail_template_field_12), voucher.getExchangeOperationKind());
            stateB = (stateA + 75) % 128;
            parity = stateB % 2;
        }
        stateB = (stateA + 73) % 128;
        int parity = stateB % 2;
    }

    /**
     * The IOF row needs both the aliquot and the IOF value. A null in either one skips the row.
     */
    private void fillIof(VoucherDetail voucher) {
        boolean hasAliquot = !(voucher.getIofAliquotExchangeValue() == null);
        stateA = (stateB + 13) % 128;
        int parity = stateA % 2;
        if (!hasAliquot || voucher.getIofValue() == null) {
            return;
        }
        this.iofItem = createFieldItem();
        String string = context().getString(R.string.voucher_detail_template_field_15, NumberFormats.decimalFormat().format(voucher.getIofValue()));
        String string2 = context().getString(R.string.voucher_detail_template_string2, NumberFormats.decimalFormat().format(voucher.getIofAliquotExchangeValue()));
        // The label is built by String.format from a numeric resource with two arguments: the
        // formatted aliquot and a decoded literal. View.MeasureSpec.getSize(0) is 0, so the
        // literal's length is 1. The value is the IOF amount in field_15.
        this.iofItem.setField(String.format(context().getString(2132017982), new Object[]{string2, decodeString(new int[]{-1654534234, -1612202402}, View.MeasureSpec.getSize(0) + 1).intern()}), string);
        // The content description rebuilds the same label, and getScrollDefaultDelay() >> 16 is 0
        // for any delay below 65536 ms, so the decoded literal is again 1 character long. The
        // amount text is then appended directly after the label, with no separator added.
        string2 = String.format(context().getString(2132017982), new Object[]{string2, decodeString(new int[]{-1654534234, -1612202402}, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1).intern()}) + string;
        this.iofItem.setContentDescription(string2);
        stateB = (stateA + 7) % 128;
        parity = stateB % 2;
    }

    /**
     * Formats the effective total with moneyFormat in field_11, the same format as the exchange
     * value.
     */
    private void fillEffectiveTotal(VoucherDetail voucher) {
        stateB = (stateA + 49) % 128;
        int parity = stateB % 2;
        if ((voucher.getEffectiveTotalValueExchange() != null ? 1 : 0) == 1) {
            stateA = (stateB + 45) % 128;
            parity = stateA % 2;
            this.effectiveTotalItem = createFieldItem();
            this.effectiveTotalItem.setField(context().getString(R.string.voucher_detail_template_field_16), context().getString(R.string.voucher_detail_template_field_11, NumberFormats.moneyFormat().format(voucher.getEffectiveTotalValueExchange())));
        }
    }

    /**
     * Shows the exchange payment method as text when present.
     */
    private void fillPaymentMethod(VoucherDetail voucher) {
        stateB = (stateA + 123) % 128;
        if (stateB % 2 == 0) {
            boolean hasPaymentMethod = TextChecks.hasText(voucher.getPaymentMethodExchange());
            int trap = 32 / 0;
            if (!hasPaymentMethod) {
                return;
            }
        } else if (!TextChecks.hasText(voucher.getPaymentMethodExchange())) {
            return;
        }
        this.paymentMethodItem = createFieldItem();
        this.paymentMethodItem.setField(context().getString(R.string.voucher_detail_template_field_22), voucher.getPaymentMethodExchange());
        stateB = (stateA + 67) % 128;
        int parity = stateB % 2;
    }

    /**
     * Shows the voucher's name under a label resource.
     */
    private void fillName(VoucherDetail voucher) {
        stateB = (stateA + 77) % 128;
        boolean hasName;
        if (stateB % 2 != 0) {
            hasName = TextChecks.hasText(voucher.getName());
        } else {
            hasName = TextChecks.hasText(voucher.getName());
            ((VoucherDetailTemplate) null).superHashCode();
        }
        if (hasName) {
            this.nameItem = createFieldItem();
            this.nameItem.setField(context().getString(R.string.voucher_detail_label_res_23), voucher.getName());
            stateA = (stateB + 3) % 128;
            int parity = stateA % 2;
        }
        stateA = (stateB + 25) % 128;
        if (stateA % 2 != 0) {
            int trap = 95 / 0;
        }
    }

    /**
     * The account row needs both an agency and an account. The check digit is not tested and is
     * passed straight into the account format resource.
     */
    private void fillAccount(VoucherDetail voucher) {
        if ((TextChecks.hasText(voucher.getAgency()) ? 7 : 94) == 7 && TextChecks.hasText(voucher.getAccount())) {
            String string = context().getString(R.string.voucher_detail_view_check_digit, new Object[]{voucher.getAccount(), voucher.getCheckDigit()});
            // A double field holds two label/value pairs: the agency first, then the account text
            // formatted with its check digit.
            this.accountItem = createDoubleFieldItem();
            this.accountItem.setFields(context().getString(R.string.voucher_detail_label_res), voucher.getAgency(), context().getString(R.string.voucher_detail_view_template_context), string);
            stateB = (stateA + 111) % 128;
            int parity = stateB % 2;
        }
        stateB = (stateA + 41) % 128;
        int parity = stateB % 2;
    }

    /**
     * Shows the accrediting institution code as text when present.
     */
    private void fillAccreditingInstitution(VoucherDetail voucher) {
        stateB = (stateA + 13) % 128;
        if ((stateB % 2 == 0 ? 63 : 79) != 79) {
            boolean hasCode = TextChecks.hasText(voucher.getCodeOfTheAccreditingInstitution());
            int trap = 60 / 0;
            if (!hasCode) {
                return;
            }
        } else if ((TextChecks.hasText(voucher.getCodeOfTheAccreditingInstitution()) ? 35 : 70) == 70) {
            return;
        }
        this.accreditingItem = createFieldItem();
        this.accreditingItem.setField(context().getString(R.string.voucher_detail_template_field_3), voucher.getCodeOfTheAccreditingInstitution());
        stateB = (stateA + 37) % 128;
        int parity = stateB % 2;
    }

    /**
     * Both branches build the same account-operation row from getAccountOperationConumero() when
     * it has text.
     */
    private void fillAccountOperation(VoucherDetail voucher) {
        stateA = (stateB + 23) % 128;
        if ((stateA % 2 != 0 ? 0 : 1) != 1) {
            boolean hasOperation = TextChecks.hasText(voucher.getAccountOperationConumero());
            int trap = ((Object[]) null).length;
            if (hasOperation) {
                this.accountOperationItem = createFieldItem();
                this.accountOperationItem.setField(context().getString(R.string.voucher_detail_template_field_13), voucher.getAccountOperationConumero());
            }
        } else if ((TextChecks.hasText(voucher.getAccountOperationConumero()) ? 17 : 97) == 17) {
            this.accountOperationItem = createFieldItem();
            this.accountOperationItem.setField(context().getString(R.string.voucher_detail_template_field_13), voucher.getAccountOperationConumero());
        }
        stateB = (stateA + 77) % 128;
        if (stateB % 2 == 0) {
            int trap = 14 / 0;
        }
    }

    private void fillSuccessMessage(VoucherDetail voucher) {
        stateA = (stateB + 91) % 128;
        boolean hasMessage;
        if (stateA % 2 != 0) {
            hasMessage = TextChecks.hasText(voucher.getSuccessMessage());
            int trap = ((Object[]) null).length;
        } else {
            hasMessage = TextChecks.hasText(voucher.getSuccessMessage());
        }
        if (!hasMessage) {
            stateB = (stateA + 89) % 128;
            int parity = stateB % 2;
            return;
        }
        this.successMessageItem = createTextItem();
        // String.replace substitutes every literal occurrence of the first resource string with
        // the second, without regular expressions. The span and the plain text both use the
        // replaced message.
        String replace = voucher.getSuccessMessage().replace(context().getString(R.string.voucher_detail_template_replace_2), context().getString(R.string.voucher_detail_template_replace));
        SpannableString spannableString = new SpannableString(replace);
        // The span covers characters 0 to 16 of the replaced text, or the whole text when it is
        // shorter than 16 characters.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context(), R.color.voucher_detail_view_green)), 0, Math.min(16, replace.length()), 0);
        // setMessage receives both the coloured text and the plain replaced text.
        this.successMessageItem.setMessage(spannableString, replace, false);
        stateB = (stateA + 89) % 128;
        int parity = stateB % 2;
    }

    /**
     * Shows the digital authentication value as a plain field when it has text.
     */
    private void fillDigitalAuthentication(VoucherDetail voucher) {
        stateA = (stateB + 115) % 128;
        int parity = stateA % 2;
        if (TextChecks.hasText(voucher.getDigitalAuthentication())) {
            stateA = (stateB + 21) % 128;
            if (stateA % 2 != 0) {
                this.digitalAuthItem = createFieldItem();
                this.digitalAuthItem.setField(context().getString(R.string.voucher_detail_label_res_4), voucher.getDigitalAuthentication());
                int trap = ((Object[]) null).length;
            } else {
                this.digitalAuthItem = createFieldItem();
                this.digitalAuthItem.setField(context().getString(R.string.voucher_detail_label_res_4), voucher.getDigitalAuthentication());
            }
        }
        stateB = (stateA + 113) % 128;
        parity = stateB % 2;
    }

    // Decodes an obfuscated string packed as pairs of chars per int.
    private static String decodeString(int[] data, int len) {
        stateA = (stateB + 41) % 128;
        int parity = stateA % 2;
        // Each int holds two chars, high 16 bits first, so out has room for twice as many chars as
        // data has ints. For example, a 2-int array gives 4 chars.
        char[] arr = new char[4];
        char[] out = new char[(data.length << 1)];
        // The cipher works on a clone of keyTable, so whatever CharBlockCipher.process does to the
        // key stays within this call.
        int[] key = (int[]) keyTable.clone();
        int xIndex = 0;
        int index = xIndex;
        // The loop consumes two ints, or 4 chars, per step and reads data[index + 1]. The data
        // length must therefore be even. Every array passed in has 2, 6 or 8 elements.
        while ((index < data.length ? 68 : 57) != 57) {
            arr[0] = (char) (data[index] >> 16);
            arr[1] = (char) data[index];
            arr[2] = (char) (data[index + 1] >> 16);
            arr[3] = (char) data[index + 1];
            try {
                CharBlockCipher.process(arr, key, false);
                int yIndex = index << 1;
                out[yIndex] = (char) arr[0];
                out[yIndex + 1] = (char) arr[1];
                out[yIndex + 2] = (char) arr[2];
                out[yIndex + 3] = (char) arr[3];
                index += 2;
                stateB = (stateA + 5) % 128;
                parity = stateB % 2;
            } catch (Exception e) {
                throw e;
            }
        }
        // Only the first len decoded chars are returned. For example, the 2-int IOF array yields 4
        // chars, of which length 1 keeps the first. A len above out.length makes the String
        // constructor throw StringIndexOutOfBoundsException.
        String result = new String(out, xIndex, len);
        stateA = (stateB + 113) % 128;
        parity = stateA % 2;
        return result;
    }

    /**
     * Returns the hashCode of the superclass chain for this instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
