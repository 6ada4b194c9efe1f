/*
 * Renders a dealership voucher's details as a sequence of template items placed by their
 * TemplatePosition index. canHandle accepts the DEALERSHIPS voucher type for operations other than
 * CANCELLATION. bind casts its argument to VoucherDetail and hands it to bindDetail, which fills
 * the logo, title and header and then calls bindAccountFields and bindPaymentFields. Optional rows
 * are built only when their text is present. Titles and some labels come from Android string
 * resources, while other labels come from LabelResolver using keys rebuilt by decode from
 * encodedChars; the static counters and encodedChars are shared by all instances.
 */
package support;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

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
import androidx.core.content.ContextCompat;
import o.TemplatePosition;

public class VoucherDetailView extends BaseVoucherTemplate {
    // Counters that drive the branch bookkeeping spread through this class.
    private static int branchCounter = 1;
    private static int branchIndex = 0;
    // Source characters for the encoded strings.
    private static char[] encodedChars = {};

    /**
     * The indices run from 0 for the logo to 10 for digital authentication, matching the order in
     * which bindDetail and its helpers fill the fields.
     */
    @TemplatePosition(index = 0)
    private LogoItauTemplateItem logoItem;

    @TemplatePosition(index = 1)
    private TitleTemplateItem titleItem;

    @TemplatePosition(index = 2)
    private FieldTemplateItem descriptionPaymentItem;

    @TemplatePosition(index = 3)
    private SubtitleTemplateItem headerItem;

    @TemplatePosition(index = 4)
    private FieldTemplateItem cardItem;

    @TemplatePosition(index = 5)
    private DoubleFieldTemplateItem agencyAccountItem;

    @TemplatePosition(index = 6)
    private SubtitleTemplateItem phonesItem;

    @TemplatePosition(index = 7)
    private FieldTemplateItem barcodeItem;

    @TemplatePosition(index = 8)
    private FieldTemplateItem transactionValueItem;

    @TemplatePosition(index = 9)
    private TextTemplateItem descriptionItem;

    @TemplatePosition(index = 10)
    private FieldTemplateItem digitalAuthItem;

    /**
     * obj must be a VoucherDetail, or the cast throws ClassCastException. All item building
     * happens in bindDetail.
     */
    @Override
    public void bind(Object obj) {
        int i = branchCounter + 15;
        branchIndex = i % 128;
        boolean z = i % 2 != 0;
        VoucherDetail voucherDetail = (VoucherDetail) obj;
        bindDetail(voucherDetail);
        if (z) {
            Object obj2 = null;
            obj2.hashCode();
        }
        branchCounter = (branchIndex + 13) % 128;
    }

    VoucherDetailView(Context context) {
        super(context);
    }

    /**
     * DEALERSHIPS with any operation except CANCELLATION yields true. For example, DEALERSHIPS
     * with SCHEDULING gives true, DEALERSHIPS with CANCELLATION gives false, and any other voucher
     * type gives false.
     */
    @Override
    public boolean canHandle(VoucherTypeEnum voucherTypeEnum, VoucherOperationTypeEnum voucherOperationTypeEnum) {
        int i = branchCounter + 39;
        branchIndex = i % 128;
        if (i % 2 != 0) {
            boolean equals = VoucherTypeEnum.DEALERSHIPS.equals(voucherTypeEnum);
            Object obj = null;
            obj.hashCode();
            if (!equals) {
                branchCounter = (branchIndex + 125) % 128;
                return false;
            }
        } else if (!VoucherTypeEnum.DEALERSHIPS.equals(voucherTypeEnum)) {
            branchCounter = (branchIndex + 125) % 128;
            return false;
        }
        branchCounter = (branchIndex + 53) % 128;
        // The type check has passed by now. CANCELLATION.equals(null) is false, so a null
        // operation type is accepted here.
        if (!VoucherOperationTypeEnum.CANCELLATION.equals(voucherOperationTypeEnum)) {
            return true;
        }
        branchCounter = (branchIndex + 125) % 128;
        return false;
    }

    /**
     * Picks the title text. SCHEDULING and SCHEDULING_CONTINGENCY operations get the
     * voucher_detail_view_template_context_11 string, and every other operation gets
     * voucher_detail_view_string_4.
     */
    public String describeOperation(VoucherTypeEnum voucherTypeEnum, VoucherOperationTypeEnum voucherOperationTypeEnum) {
        if (isSchedulingOperation(voucherOperationTypeEnum)) {
            branchCounter = (branchIndex + 89) % 128;
            return getTemplateContext().getResources().getString(R.string.voucher_detail_view_template_context_11);
        }
        String string = getTemplateContext().getResources().getString(R.string.voucher_detail_view_string_4);
        int i = branchCounter + 123;
        branchIndex = i % 128;
        boolean z = i % 2 == 0;
        if (z) {
            return string;
        }
        int i1 = 36 / 0;
        return string;
    }

    /**
     * The logo, title and header are built on every call, but the description-payment row only
     * when its text passes TextChecks.hasText. When that text is absent, descriptionPaymentItem
     * keeps whatever an earlier bind left in it. The same holds for the optional rows in the two
     * helpers, which fill positions 4–5 and 6–10.
     */
    public void bindDetail(VoucherDetail voucherDetail) {
        branchIndex = (branchCounter + 67) % 128;
        Context context = getTemplateContext();
        // Each item comes from the matching underscore class's static build with the template
        // context; the logo then needs its own bind call.
        LogoItauTemplateItem logo = LogoItauTemplateItem_.build(context);
        this.logoItem = logo;
        logo.bind();
        this.titleItem = TitleTemplateItem_.build(getTemplateContext());
        // The title depends only on the operation type, through describeOperation.
        this.titleItem.setTitle(describeOperation(voucherDetail.getType(), voucherDetail.getOperationType()));
        if (TextChecks.hasText(voucherDetail.getDescriptionPayment())) {
            branchIndex = (branchCounter + 19) % 128;
            FieldTemplateItem descriptionPayment = FieldTemplateItem_.build(context);
            this.descriptionPaymentItem = descriptionPayment;
            descriptionPayment.bind(context.getString(R.string.voucher_detail_label_res_27), voucherDetail.getDescriptionPayment());
        }
        this.headerItem = SubtitleTemplateItem_.build(getTemplateContext());
        this.headerItem.setSubtitle(getTemplateContext().getResources().getString(R.string.voucher_detail_fragment_bind_3));
        bindAccountFields(voucherDetail);
        bindPaymentFields(voucherDetail);
    }

    /**
     * The phones subtitle is always added. The barcode, transaction value, success message and
     * digital authentication rows each appear only when their own text is present, so any of them
     * can be missing independently.
     */
    private void bindPaymentFields(VoucherDetail voucherDetail) {
        branchCounter = (branchIndex + 55) % 128;
        this.phonesItem = SubtitleTemplateItem_.build(getTemplateContext());
        this.phonesItem.setSubtitle(getTemplateContext().getResources().getString(R.string.voucher_detail_fragment_bind_9));
        if (TextChecks.hasText(voucherDetail.getBarcode())) {
            this.barcodeItem = FieldTemplateItem_.build(getTemplateContext());
            // This label is not a plain resource: LabelResolver resolves an interned key from
            // decode against the VoucherDetail class and the context.
            this.barcodeItem.bind(LabelResolver.resolve(decode(new byte[]{}, true, new int[]{}).intern(), voucherDetail.getClass(), getTemplateContext()), voucherDetail.getBarcode());
            branchCounter = (branchIndex + 43) % 128;
        }
        if (TextChecks.hasText(voucherDetail.getTransactionValue())) {
            this.transactionValueItem = FieldTemplateItem_.build(getTemplateContext());
            this.transactionValueItem.bind(getTemplateContext().getString(R.string.voucher_detail_label_res_15), voucherDetail.getTransactionValue());
        }
        if (TextChecks.hasText(voucherDetail.getSuccessMessage())) {
            SpannableString spannableString = new SpannableString(voucherDetail.getSuccessMessage());
            int color = ContextCompat.getColor(getTemplateContext(), R.color.voucher_detail_view_green);
            // The green span covers chars 0 up to, but not including, highlightEnd: 20 when
            // usesLongHighlight accepts the operation type, otherwise 18. The success message must
            // be at least that long, because setSpan rejects an end past the text.
            int highlightEnd = OperationTypeRules.usesLongHighlight(voucherDetail.getOperationType()) ? 20 : 18;
            spannableString.setSpan(new ForegroundColorSpan(color), 0, highlightEnd, 0);
            this.descriptionItem = TextTemplateItem_.build(getTemplateContext());
            // The styled text and a separate content-description string are passed together.
            this.descriptionItem.bind(spannableString, voucherDetail.getSuccessMessageContentDescription());
        }
        if (TextChecks.hasText(voucherDetail.getDigitalAuthentication())) {
            branchCounter = (branchIndex + 101) % 128;
            this.digitalAuthItem = FieldTemplateItem_.build(getTemplateContext());
            this.digitalAuthItem.bind(LabelResolver.resolve(decode(new byte[]{}, false, new int[]{}).intern(), voucherDetail.getClass(), getTemplateContext()), voucherDetail.getDigitalAuthentication());
        }
    }

    /**
     * The card row shows the voucher name. The agency/account row needs both agency and account;
     * the check digit is not checked and is formatted into the account text.
     */
    private void bindAccountFields(VoucherDetail voucherDetail) {
        Context context = getTemplateContext();
        if (TextChecks.hasText(voucherDetail.getName())) {
            this.cardItem = FieldTemplateItem_.build(context);
            this.cardItem.bind(LabelResolver.resolve(decode(new byte[]{}, false, new int[]{}).intern(), voucherDetail.getClass(), context), voucherDetail.getName());
        }
        if (TextChecks.hasText(voucherDetail.getAgency()) && TextChecks.hasText(voucherDetail.getAccount())) {
            branchIndex = (branchCounter + 5) % 128;
            // The voucher_detail_view_check_digit resource receives the account and check digit as
            // its two format arguments.
            String string = context.getString(R.string.voucher_detail_view_check_digit, voucherDetail.getAccount(), voucherDetail.getCheckDigit());
            this.agencyAccountItem = DoubleFieldTemplateItem_.build(context);
            // The two labels use decode with reverse false for the agency and true for the
            // account, each resolved against the VoucherDetail class.
            this.agencyAccountItem.bind(LabelResolver.resolve(decode(new byte[]{}, false, new int[]{}).intern(), voucherDetail.getClass(), context), voucherDetail.getAgency(), LabelResolver.resolve(decode(new byte[]{}, true, new int[]{}).intern(), voucherDetail.getClass(), context), string);
            branchCounter = (branchIndex + 37) % 128;
        }
    }

    /**
     * SCHEDULING returns true at once. Any other value goes on to the comparison with
     * SCHEDULING_CONTINGENCY.
     */
    private static boolean isSchedulingOperation(VoucherOperationTypeEnum voucherOperationTypeEnum) {
        branchCounter = (branchIndex + 89) % 128;
        if (!VoucherOperationTypeEnum.SCHEDULING.equals(voucherOperationTypeEnum)) {
            int i = branchIndex + 29;
            branchCounter = i % 128;
            if (i % 2 != 0) {
                return VoucherOperationTypeEnum.SCHEDULING_CONTINGENCY.equals(voucherOperationTypeEnum);
            }
            boolean equals = VoucherOperationTypeEnum.SCHEDULING_CONTINGENCY.equals(voucherOperationTypeEnum);
            Object obj = null;
            obj.hashCode();
            if (!equals) {
                return false;
            }
        }
        return true;
    }

    // Rebuilds an encoded string from encodedChars: offset, length, shift and rotation come from params.
    private static String decode(byte[] bits, boolean reverse, int[] params) {
        branchIndex = (branchCounter + 85) % 128;
        // params needs at least four entries, and offset + length must fit inside encodedChars, or
        // the copy throws.
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] chars = new char[length];
        System.arraycopy(encodedChars, offset, chars, 0, length);
        // bits needs at least length entries. Each output char is twice the source char, plus 1
        // when its bit is 1, minus the previous output char. For example, source {5, 7} with bits
        // {1, 0} gives 11, then 14 − 11 = 3.
        if (bits != null) {
            char[] decoded = new char[length];
            char previous = '\0';
            for (int i = 0; i < length; i++) {
                if (bits[i] == 1) {
                    decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
                } else {
                    decoded[i] = (char) ((chars[i] << 1) - previous);
                }
                previous = decoded[i];
            }
            chars = decoded;
        }
        // Rotates left by rotation, which must not exceed length. For example, with length 5 and
        // rotation 2, "abcde" becomes "cdeab": the first two chars move to positions 3 and 4.
        if (rotation > 0) {
            branchIndex = (branchCounter + 41) % 128;
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int rest = length - rotation;
            System.arraycopy(copy, 0, chars, rest, rotation);
            System.arraycopy(copy, rotation, chars, 0, rest);
        }
        // Reversal runs after the rotation, so swapping these steps would change the result
        // whenever both apply.
        if (reverse) {
            char[] reversed = new char[length];
            for (int i = 0; i < length; i++) {
                branchCounter = (branchIndex + 41) % 128;
                reversed[i] = chars[length - i - 1];
            }
            chars = reversed;
        }
        // Every char is lowered by shift as the last step, so 'd' with shift 3 becomes 'a'.
        if (shift > 0) {
            branchIndex = (branchCounter + 47) % 128;
            for (int i = 0; i < length; i++) {
                chars[i] -= shift;
            }
        }
        return new String(chars);
    }
}
