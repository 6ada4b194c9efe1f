/*
 * Builds the detail view for a voucher cancellation as a fixed sequence of template items.
 * supports() accepts a listed voucher type only with the CANCELLATION operation. bind() then runs
 * bindDetail, which creates each item in the same order as the TemplatePosition indexes; optional
 * rows are built only when their detail value is present. Some labels come from string resources
 * and others from LabelResolver, keyed by strings that decode produces from int tables. The
 * constructor's voucherType picks the account label and the product masking, while
 * detail.getType() picks the type title and the effect-date label.
 */
package app;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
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
import br.com.daldadex.pf.ui.view.templates.TextTemplateItem;
import br.com.daldadex.pf.ui.view.templates.TextTemplateItem_;
import br.com.daldadex.pf.ui.view.templates.TitleTemplateItem;
import br.com.daldadex.pf.ui.view.templates.TitleTemplateItem_;

import java.util.List;
import androidx.core.content.ContextCompat;
import support.LabelResolver;
import support.TextHelper;
import o.TemplatePosition;

/**
 * Holds one reference per template item plus the voucher type given at construction; the items are
 * reassigned on each bind.
 */
public class VoucherDetailView extends BaseVoucherTemplate {

	/**
	 * Indexes 0 to 11 on these fields follow the order in which bindDetail builds them, so a new
	 * row needs both an index and a place in that sequence.
	 */
	@TemplatePosition(index = 0)
	private LogoItauTemplateItem logoItem;

	@TemplatePosition(index = 1)
	private TitleTemplateItem typeTitleItem;

	@TemplatePosition(index = 2)
	private TitleTemplateItem titleItem;

	@TemplatePosition(index = 3)
	private FieldTemplateItem nameItem;

	@TemplatePosition(index = 4)
	private DoubleFieldTemplateItem agencyAccountItem;

	@TemplatePosition(index = 5)
	private FieldTemplateItem productItem;

	@TemplatePosition(index = 6)
	private FieldTemplateItem effectDateItem;

	@TemplatePosition(index = 7)
	private FieldTemplateItem descriptionItem;

	@TemplatePosition(index = 8)
	private FieldTemplateItem valueItem;

	@TemplatePosition(index = 9)
	private FieldTemplateItem controlCancelItem;

	@TemplatePosition(index = 10)
	private TextTemplateItem successMessageItem;

	@TemplatePosition(index = 11)
	private FieldTemplateItem digitalAuthItem;

	/**
	 * Set only by the constructor and may differ from the bound detail's own type; getTypeLabel
	 * and bindProduct read this value, not detail.getType().
	 */
	private VoucherTypeEnum voucherType;

	// Key for decoding the label strings.
	private static int[] keys;

	/**
	 * The two TEF_CP types; getTypeLabel uses membership here to choose string _9 over the default
	 * account label.
	 */
	private static final List<VoucherTypeEnum> CARD_PAYMENT_TYPES = ListHelper.listOf(new VoucherTypeEnum[] {
			VoucherTypeEnum.TEF_CP_CC,
			VoucherTypeEnum.TEF_CP_CP
	});

	public VoucherDetailView(Context context, VoucherTypeEnum voucherType) {
		super(context);
		this.voucherType = voucherType;
	}

	/**
	 * The result depends only on voucherType: the four TEF types give string _3 and every other
	 * type, e.g. CREDIT_CARD, gives _4.
	 */
	public String getTypeTitle(VoucherTypeEnum voucherType, VoucherOperationTypeEnum voucherOperationType) {
		if (!ListHelper.listOf(new VoucherTypeEnum[]{VoucherTypeEnum.TEF_CC_CP, VoucherTypeEnum.TEF_CC_CC,
				VoucherTypeEnum.TEF_CP_CC, VoucherTypeEnum.TEF_CP_CP}).contains(voucherType)) {
			return getTemplateContext().getResources().getString(R.string.voucher_detail_view_template_context_4);
		}
		return getTemplateContext().getResources().getString(R.string.voucher_detail_view_template_context_3);
	}

	/**
	 * Both checks must pass, e.g. TEF_CC_CP with a null operation fails because
	 * CANCELLATION.equals(null) is false.
	 */
	@Override
	public boolean supports(VoucherTypeEnum voucherType, VoucherOperationTypeEnum voucherOperationType) {
		return ListHelper.listOf(new VoucherTypeEnum[]{VoucherTypeEnum.TEF_CC_CP, VoucherTypeEnum.TEF_CC_CC,
				VoucherTypeEnum.TEF_CP_CC, VoucherTypeEnum.TEF_CP_CP, VoucherTypeEnum.ITAU_TICKETS,
				VoucherTypeEnum.OTHER_TICKETS, VoucherTypeEnum.DEALERSHIPS, VoucherTypeEnum.CREDIT_CARD,
				VoucherTypeEnum.SCHEDULED_PAYMENT}).contains(voucherType) && VoucherOperationTypeEnum.CANCELLATION
				.equals(voucherOperationType);
	}

	/**
	 * The cast throws ClassCastException for any other object; a null passes the cast and then
	 * fails inside bindTypeTitle at detail.getType().
	 */
	@Override
	public void bind(Object voucherDetail) {
		bindDetail((VoucherDetail) voucherDetail);
	}

	/**
	 * Each step creates its item from the template context; the name, account, product,
	 * effect-date, description, value, control-cancel, success and digital-auth rows are skipped
	 * when their source value is absent.
	 */
	public void bindDetail(VoucherDetail detail) {
		bindLogo();
		bindTypeTitle(detail);
		bindTitle();
		bindNameAndAccount(detail);
		bindProduct(detail);
		bindEffectDate(detail);
		bindDescription(detail);
		bindValue(detail);
		bindControlCancel(detail);
		bindSuccessMessage(detail);
		bindDigitalAuth(detail);
	}

	private void bindLogo() {
		logoItem = LogoItauTemplateItem_.build(getTemplateContext());
		logoItem.bind();
	}

	private void bindTypeTitle(VoucherDetail detail) {
		typeTitleItem = TitleTemplateItem_.build(getTemplateContext());
		typeTitleItem.setTitle(getTypeTitle(detail.getType(), detail.getOperationType()));
	}

	private void bindTitle() {
		titleItem = TitleTemplateItem_.build(getTemplateContext());
		titleItem.setTitle(getTemplateContext().getResources().getString(R.string.voucher_detail_view_template_context_2));
	}

	/**
	 * The name row and the agency/account row are independent: a name is shown even without an
	 * account, and the account row needs both agency and account non-null.
	 */
	private void bindNameAndAccount(VoucherDetail detail) {
		if (detail.getName() != null) {
			nameItem = FieldTemplateItem_.build(getTemplateContext());
			// The label comes from LabelResolver with a decoded key and the detail's class; the
			// second decode argument sets how many decoded chars are kept.
			nameItem.setField(LabelResolver.resolve(decode(new int[]{1457889944, 54314530},
					TextUtils.getOffsetBefore("", 0) + 4).intern(), detail.getClass(), getTemplateContext()),
					detail.getName());
		}
		if (detail.getAgency() == null || detail.getAccount() == null) {
			return;
		}
		// Account and check digit are joined by the voucher_detail_view_check_digit format string
		// and shown beside the type label.
		String checkDigit = getTemplateContext().getResources().getString(R.string.voucher_detail_view_check_digit,
				detail.getAccount(), detail.getCheckDigit());
		agencyAccountItem = DoubleFieldTemplateItem_.build(getTemplateContext());
		agencyAccountItem.setFields(LabelResolver.resolve(decode(new int[]{1969767843, 1491031706,
				-1327145859, 605489968}, 6 - View.resolveSize(0, 0)).intern(), detail.getClass(),
				getTemplateContext()), detail.getAgency(), getTypeLabel(), checkDigit);
	}

	private String getTypeLabel() {
		if (CARD_PAYMENT_TYPES.contains(voucherType)) {
			return getTemplateContext().getString(R.string.voucher_detail_view_template_context_9);
		} else {
			return getTemplateContext().getString(R.string.voucher_detail_view_template_context);
		}
	}

	/**
	 * Without a product description no product row is built, so bindMaskedProduct never sees a
	 * null name.
	 */
	private void bindProduct(VoucherDetail detail) {
		if (detail.getProductVariableDescription() == null) {
			return;
		}
		productItem = FieldTemplateItem_.build(getTemplateContext());
		if (VoucherTypeEnum.CREDIT_CARD.equals(voucherType)) {
			bindMaskedProduct(detail);
		} else {
			// The row text combines the operation description and the product description through
			// one format string.
			String product = getTemplateContext().getResources()
					.getString(R.string.voucher_detail_view_string,
							detail.getOperationTypeDesc(),
							detail.getProductVariableDescription());
			productItem.setField(getTemplateContext().getResources().getString(R.string.voucher_detail_view_template_context_8),
					product);
		}
	}

	/**
	 * Shows only the last four characters behind a decoded prefix, e.g. "Card 123456" (length 11)
	 * becomes substring(7) = "3456".
	 */
	private void bindMaskedProduct(VoucherDetail detail) {
		String productName = detail.getProductVariableDescription();
		String maskedName;
		if (productName.length() >= 4) {
			productName = productName.substring(productName.length() - 4);
			maskedName = decode(new int[]{-772779051, 729988673, -1092937391, 1777776767, -83541441, 1493340099,
					1826144077, -582992807}, 14 - TextUtils.indexOf("", '0', 0)).intern().concat(productName);
		} else {
			// Shorter names go through TextHelper.padStart with width 4 and '*'; productName
			// itself stays unpadded.
			String paddedName = TextHelper.padStart(productName, 4, '*');
			maskedName = decode(new int[]{-772779051, 729988673, -1092937391, 1777776767, -83541441, 1493340099,
					1826144077, -582992807}, 15 - (ViewConfiguration.getEdgeSlop() >> 16)).intern()
					.concat(paddedName);
		}

		String product = getTemplateContext().getResources()
				.getString(R.string.voucher_detail_view_string,
						detail.getOperationTypeDesc(),
						maskedName);
		productItem.setField(getTemplateContext().getResources().getString(R.string.voucher_detail_view_template_context_8),
				product);
		// The accessibility text uses productName, which is the last four characters or, for a
		// short name, the unpadded original.
		productItem.setContentDescription(getOperationLabel(productName));
	}

	private void bindDescription(VoucherDetail detail) {
		if (detail.getDescription() != null) {
			descriptionItem = FieldTemplateItem_.build(getTemplateContext());
			descriptionItem.setField(getTemplateContext().getResources().getString(R.string.voucher_detail_view_template_context_7),
					detail.getDescription());
		}
	}

	/**
	 * The label is _3 when shouldShowEffectDate holds and _2 otherwise; the value is always the
	 * effect date.
	 */
	private void bindEffectDate(VoucherDetail detail) {
		if (detail.getTransactionEffectDate() != null) {
			effectDateItem = FieldTemplateItem_.build(getTemplateContext());
			int schedulingTitle = shouldShowEffectDate(detail)
					? R.string.voucher_detail_view_string_3
					: R.string.voucher_detail_view_string_2;
			effectDateItem.setField(getTemplateContext().getResources().getString(schedulingTitle),
					detail.getTransactionEffectDate());
		}
	}

	/**
	 * True for exactly the four TEF types, e.g. SCHEDULED_PAYMENT returns false and gets label _2.
	 */
	private boolean shouldShowEffectDate(VoucherDetail detail) {
		if (detail.getType() == VoucherTypeEnum.TEF_CC_CP) {
			return true;
		}
		if (detail.getType() != VoucherTypeEnum.TEF_CC_CC &&
				detail.getType() != VoucherTypeEnum.TEF_CP_CC &&
				detail.getType() != VoucherTypeEnum.TEF_CP_CP) {
			return false;
		}
		return true;
	}

	private void bindValue(VoucherDetail detail) {
		if (detail.getTransactionValue() == null) {
			return;
		}
		valueItem = FieldTemplateItem_.build(getTemplateContext());
		valueItem.setField(getTemplateContext().getString(R.string.voucher_detail_view_template_context_10),
				detail.getTransactionValue());
	}

	private void bindControlCancel(VoucherDetail detail) {
		if (detail.getControlCancel() != null) {
			controlCancelItem = FieldTemplateItem_.build(getTemplateContext());
			// The sign of this value, as 1, 0 or -1, is subtracted from 13 to give the decoded
			// length.
			float complexToFloat = TypedValue.complexToFloat(0);
			controlCancelItem.setField(LabelResolver.resolve(decode(new int[]{-1112671871, 1705315791,
					1862171285, 1042404406, -956623718, -924255958, -1088892750, 31355226},
					13 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).intern(),
					detail.getClass(), getTemplateContext()), detail.getControlCancel());
		}
	}

	/**
	 * Nothing is built unless TextChecks.hasText accepts the message.
	 */
	private void bindSuccessMessage(VoucherDetail detail) {
		if (support.TextChecks.hasText(detail.getSuccessMessage())) {
			successMessageItem = TextTemplateItem_.build(getTemplateContext());
			SpannableString operationSuccess = new SpannableString(detail.getSuccessMessage());
			// Math.min keeps the span end within the text, since setSpan rejects an end past the
			// length.
			int green = ContextCompat.getColor(getTemplateContext(), R.color.voucher_detail_view_green);
			// The span covers characters 0 to 21, or the whole message when it is shorter.
			operationSuccess.setSpan(new ForegroundColorSpan(green), 0,
					Math.min(21, operationSuccess.length()), 0);
			successMessageItem.setText(operationSuccess,
					detail.getSuccessMessageContentDescription(), false);
		}
	}

	private void bindDigitalAuth(VoucherDetail detail) {
		if (detail.getDigitalAuthentication() != null) {
			digitalAuthItem = FieldTemplateItem_.build(getTemplateContext());
			// As in bindControlCancel, the sign of this value is subtracted from 22 to give the
			// decoded length.
			float scrollFriction = ViewConfiguration.getScrollFriction();
			digitalAuthItem.setField(LabelResolver.resolve(decode(new int[]{1121766846, 119944228,
					-195189272, -870455420, 92561585, -826032999, 697250597, -1625609797, 48434368, 679698414,
					-1661864556, 961512839},
					22 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)).intern(),
					detail.getClass(), getTemplateContext()), detail.getDigitalAuthentication());
		}
	}

	/**
	 * Fills format string _5 with string _6 and the accessible form of the product name.
	 */
	private String getOperationLabel(String productName) {
		return String.format(
				getTemplateContext().getString(R.string.voucher_detail_view_template_context_5),
				getTemplateContext().getString(R.string.voucher_detail_view_template_context_6),
				AccessibilityHelper.toAccessibleText(productName));
	}

	// Decodes an obfuscated label string, two ints (four chars) per block.
	private static String decode(int[] array, int len) {
		// Each int yields two chars, so the output holds 2 × array.length chars; the array length
		// must be even and len at most that total, or indexing fails.
		char[] decoded = new char[array.length * 2];
		// The clone gives each call its own key copy, so changes made during one call never reach
		// the static array or later calls.
		int[] localKeys = keys.clone();
		char[] buffer = new char[4];
		for (int i = 0; i < array.length; i += 2) {
			// The high 16 bits give the first char and the low 16 bits the second, e.g. 0x00410042
			// gives 'A' then 'B'.
			buffer[0] = (char) (array[i] >> 16);
			buffer[1] = (char) array[i];
			buffer[2] = (char) (array[i + 1] >> 16);
			buffer[3] = (char) array[i + 1];
			LabelCipher.transform(buffer, localKeys, false);
			// Since i steps by 2, i << 1 places each four-char block at 0, 4, 8 and so on.
			decoded[i << 1] = buffer[0];
			decoded[(i << 1) + 1] = buffer[1];
			decoded[(i << 1) + 2] = buffer[2];
			decoded[(i << 1) + 3] = buffer[3];
		}
		// len drops trailing chars of the last block, e.g. 8 ints give 16 chars and a len of 14
		// keeps the first 14.
		return new String(decoded, 0, len);
	}

	/**
	 * Allocates the 18-element array that decode clones on every call.
	 */
	static void initKeys() {
		keys = new int[18];
	}

	static {
		// Runs once when the class initializes, so keys is set before any decode call.
		initKeys();
	}

}
