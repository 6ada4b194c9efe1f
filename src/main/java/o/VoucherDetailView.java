/*
 * Turns a VoucherDetail into a stack of template items: a logo, a title, a currency value, a
 * disclaimer and labelled fields for pay date, agency, address, responsible person, CPF, operation
 * number, recovery register and authentication. The entry point is the single-argument
 * GradientCard1, which casts its argument and hands it to bindDetail. bindDetail builds the logo
 * and title, then runs one binder per field in a fixed order. Optional binders create their item
 * only when loadData.notify accepts the value they depend on. All text comes from Data()
 * resources, except a few constants that decodeString rebuilds from int arrays.
 */
package o;

import android.content.Context;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import br.com.daldadex.pf.R;
import br.com.daldadex.pf.helper.VoucherOperationTypeEnum;
import br.com.daldadex.pf.helper.VoucherTypeEnum;
import br.com.daldadex.pf.model.VoucherDetail;
import br.com.daldadex.pf.ui.view.templates.FieldTemplateItem;
import br.com.daldadex.pf.ui.view.templates.FieldTemplateItem_;
import br.com.daldadex.pf.ui.view.templates.LogoItauTemplateItem;
import br.com.daldadex.pf.ui.view.templates.LogoItauTemplateItem_;
import br.com.daldadex.pf.ui.view.templates.SubtitleTemplateItem;
import br.com.daldadex.pf.ui.view.templates.SubtitleTemplateItem_;
import br.com.daldadex.pf.ui.view.templates.TitleTemplateItem;
import br.com.daldadex.pf.ui.view.templates.TitleTemplateItem_;

import java.text.NumberFormat;
import java.util.Locale;
import androidx.lifecycle.ViewModelStoreOwner;

public class VoucherDetailView extends fetchCheques {

    /**
     * Template key for decodeString, which clones it on every call so the cipher never works on
     * this shared array.
     */
    private static int[] stringKey = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    /**
     * Each item field carries an integer in this annotation; the values are distinct across
     * fields, and no field here uses 3.
     */
    @setPagerBullet(GradientCard0 = 1)
    private TitleTemplateItem titleField;

    @setPagerBullet(GradientCard0 = 0)
    private LogoItauTemplateItem logoField;

    @setPagerBullet(GradientCard0 = 2)
    private FieldTemplateItem currencyValueField;

    @setPagerBullet(GradientCard0 = 4)
    private SubtitleTemplateItem subtitleField;

    @setPagerBullet(GradientCard0 = 5)
    private FieldTemplateItem payDateField;

    @setPagerBullet(GradientCard0 = 6)
    private FieldTemplateItem agencyField;

    @setPagerBullet(GradientCard0 = 7)
    private FieldTemplateItem agencyAddressField;

    @setPagerBullet(GradientCard0 = 8)
    private FieldTemplateItem responsibleField;

    @setPagerBullet(GradientCard0 = 9)
    private FieldTemplateItem responsibleCpfField;

    @setPagerBullet(GradientCard0 = 10)
    private FieldTemplateItem operationNumberField;

    @setPagerBullet(GradientCard0 = 11)
    private FieldTemplateItem recoveryField;

    @setPagerBullet(GradientCard0 = 12)
    private FieldTemplateItem authenticationField;

    /**
     * Package-private, so items are only built from within package o.
     */
    VoucherDetailView(Context context) {
        super(context);
    }

    /**
     * The Object argument must be a VoucherDetail; any other type fails the cast with
     * ClassCastException before binding starts.
     */
    @Override
    public void GradientCard1(Object voucherDetails) {
        bindDetail((VoucherDetail) voucherDetails);
    }

    @Override
    public boolean GradientCard1(VoucherTypeEnum type, VoucherOperationTypeEnum operationType) {

        boolean isWithdrawalForeignCurrency = VoucherTypeEnum.WITHDRAWAL_FOREING_CURRENCY.equals(type);
        boolean isWithdrawal = VoucherOperationTypeEnum.CANCELLATION.equals(operationType);
        return isWithdrawalForeignCurrency && !isWithdrawal;
    }

    /**
     * Both arguments are ignored, so every voucher gets the same title resource.
     */
    public String GradientCard0(VoucherTypeEnum type, VoucherOperationTypeEnum operationType) {
        return Data().getString(R.string.cards_purchase_details_voucher_template_title);
    }

    /**
     * Method to bind all fields
     *
     * @param details VoucherDetail
     * @see VoucherDetail
     */
    public void bindDetail(VoucherDetail details) {

        this.logoField = createLogoItem();
        logoField.CardSelected();

        this.titleField = createTitleItem();
        titleField.GradientDnsDTO(GradientCard0(details.getType(), details.getOperationType()));

        bindCurrency(details);
        bindRecovery();
        bindPayDate(details);
        bindAgency(details);
        bindResponsible(details);
        bindResponsibleCpf(details);
        bindOperationNumber(details);
        bindRecoveryField();
        bindAuthentication(details);
    }

    LogoItauTemplateItem createLogoItem() {
        return LogoItauTemplateItem_.GradientCard1(Data());
    }

    TitleTemplateItem createTitleItem() {
        return TitleTemplateItem_.GradientCard0(Data());
    }

    FieldTemplateItem createFieldItem() {
        return FieldTemplateItem_.GradientDnsDTO(Data());
    }

    SubtitleTemplateItem createSubtitleItem() {
        return SubtitleTemplateItem_.GradientCard0(Data());
    }

    /**
     * Method to format the foreign currency value
     *
     * @param details VoucherDetail
     * @return String formatted
     */
    private String formatForeignValue(VoucherDetail details) {
        // The US-locale formatter is used only by the first branch. The second branch builds its
        // own GERMANY formatter.
        NumberFormat format = NumberFormat.getCurrencyInstance(Locale.US);

        // The isEmpty check runs before equalsIgnoreCase, so an empty currency skips straight to
        // the second comparison. A null currency would throw here.
        if (!details.getCurrency().isEmpty() &&
                (details.getCurrency().equalsIgnoreCase(
                        decodeString(new int[]{-1272868001, 1672573305}, 2 - TextUtils.lastIndexOf("", '0')).intern()))) {
            return format.format(details.getForeignCurrencyValue());

        } else if (details.getCurrency().equalsIgnoreCase(decodeString(new int[]{1519824164, 803138533},
                TextUtils.indexOf("", "", 0, 0) + 3).intern())) {
            return NumberFormat.getCurrencyInstance(Locale.GERMANY).format(details.getForeignCurrencyValue());

        }

        // With neither currency matched, the result is a decoded constant whose length is the sign
        // of the minimum volume plus one.
        float minVolume = AudioTrack.getMinVolume();
        return decodeString(new int[]{-63630214, -88047028},
                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1).intern();
    }

    /**
     * Method to bind the currency field
     *
     * @param details VoucherDetail
     */
    private void bindCurrency(VoucherDetail details) {
        // Nothing is created when the currency fails loadData.notify or the foreign amount is
        // null, so currencyValueField keeps its earlier value.
        if (!loadData.notify(details.getCurrency()) || details.getForeignCurrencyValue() == null) {
            return;
        }

        // The item is created before the currency is compared. If the currency matches neither
        // resource, the item stays without a label or description.
        currencyValueField = createFieldItem();

        if (details.getCurrency().equalsIgnoreCase(Data().getString(R.string.currency_dollars))) {
            // The visible amount combines the currency code with the value formatted by the
            // PasswordRecovery formatter. The content description uses formatForeignValue instead,
            // so the two texts can differ.
            currencyValueField.GradientCard1(Data().getString(R.string.cards_purchase_details_voucher_label_dollar),
                    Data().getString(R.string.cards_purchase_details_voucher_amount,
                            details.getCurrency(), BankCheckListFollowFragment_$FragmentBuilder_.PasswordRecovery().format(details.getForeignCurrencyValue())));

            currencyValueField.setContentDescription(Data().getString(R.string.cards_purchase_details_voucher_amount_description_dollar,
                            formatForeignValue(details)));

        } else if (details.getCurrency().equalsIgnoreCase(Data().getString(R.string.currency_euro))) {
            // Same as the dollar branch, but with the euro label and euro description resources.
            currencyValueField.GradientCard1(Data().getString(R.string.cards_purchase_details_voucher_label_euro),
                    Data().getString(R.string.cards_purchase_details_voucher_amount,
                            details.getCurrency(), BankCheckListFollowFragment_$FragmentBuilder_.PasswordRecovery().format(details.getForeignCurrencyValue())));

            currencyValueField.setContentDescription(Data().getString(R.string.cards_purchase_details_voucher_amount_description_euro,
                            formatForeignValue(details)));
        }
    }

    /**
     * Method to show the disclaimer
     */
    private void bindRecovery() {
        // Runs without any check, so the disclaimer is present on every voucher.
        subtitleField = createSubtitleItem();
        subtitleField.GradientCard0(Data().getString(R.string.recover_data_disclaimer));
    }

    /**
     * Method to bind the pay date
     *
     * @param details VoucherDetail
     */
    private void bindPayDate(VoucherDetail details) {
        if (!loadData.notify(details.getPayDate())) {
            return;
        }

        payDateField = createFieldItem();
        // The pay date is passed through BankCheckListFollowFragment_.Data together with a decoded
        // constant that holds up to 12 characters (six ints).
        payDateField.GradientCard1(Data().getString(R.string.cards_purchase_details_voucher_label_pay_date),
                BankCheckListFollowFragment_.Data(decodeString(new int[]{
                        -751603962, -308798196, 27301707, 210690036, 1606375869, -2111319614
                }, 9 - (byte) KeyEvent.getModifierMetaStateMask()).intern(),
                        details.getPayDate()));
    }

    /**
     * Method to bind the agency
     *
     * @param details VoucherDetail
     */
    private void bindAgency(VoucherDetail details) {
        // Only the exchange agency is checked, yet the text and description use both the
        // withdrawal agency and the exchange agency.
        if (loadData.notify(details.getExchangeWithdrawalAgency())) {
            agencyField = createFieldItem();
            agencyField.GradientCard1(Data().getString(R.string.cards_purchase_details_voucher_label_agency),
                    Data().getString(R.string.cards_purchase_details_voucher_agency,
                            details.getWithdrawalAgency(), details.getExchangeWithdrawalAgency()));

            agencyField.setContentDescription(Data().getString(R.string.cards_purchase_details_voucher_agency_description,
                            details.getWithdrawalAgency(), details.getExchangeWithdrawalAgency()));
        }

        // Independent of the agency check above, so an address can appear without an agency field.
        if (loadData.notify(details.getWithdrawalAgencyAddress())) {
            agencyAddressField = createFieldItem();
            // The address is passed as the first argument, with a short decoded constant as the
            // second.
            agencyAddressField.GradientCard1(details.getWithdrawalAgencyAddress(),
                    decodeString(new int[]{-63630214, -88047028}, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1).intern());

            agencyAddressField.setContentDescription(Data().getString(
                    R.string.cards_purchase_details_voucher_agency_address_description, details.getWithdrawalAgencyAddress()));
        }
    }

    /**
     * Method to bind the responsible
     *
     * @param details VoucherDetail
     */
    private void bindResponsible(VoucherDetail details) {
        // Without a responsible name, responsibleField is left as it was.
        if (loadData.notify(details.getWithdrawalExchangeResponsible())) {
            responsibleField = createFieldItem();
            responsibleField.GradientCard1(Data().getString(R.string.cards_purchase_details_voucher_responsible_name),
                    details.getWithdrawalExchangeResponsible());
        }
    }

    /**
     * Method to bind the responsible CPF
     *
     * @param details VoucherDetail
     */
    private void bindResponsibleCpf(VoucherDetail details) {
        if (loadData.notify(details.getWithdrawalExchangeResponsibleCPF())) {
            responsibleCpfField = createFieldItem();
            // The CPF is transformed by linearUseTermClicked.CardSelected together with a decoded
            // constant. The length argument is getMirror('0') minus 47, which is 1, because '0'
            // has no mirror and stays code 48.
            responsibleCpfField.GradientCard1(Data().getString(R.string.cards_purchase_details_voucher_responsible_cpf),
                    linearUseTermClicked.CardSelected(details.getWithdrawalExchangeResponsibleCPF(), decodeString(
                            new int[]{1490872644, 1834153263}, AndroidCharacter.getMirror('0') - 47).intern()));
        }
    }

    /**
     * Method to bind the operation number
     *
     * @param details VoucherDetail
     */
    private void bindOperationNumber(VoucherDetail details) {
        // The operation number is shown as-is, with no formatting.
        if (!loadData.notify(details.getFinancialOperationNumber())) {
            return;
        }

        operationNumberField = createFieldItem();

        operationNumberField.GradientCard1(Data().getString(R.string.cards_purchase_details_voucher_operation_number),
                details.getFinancialOperationNumber());
    }

    /**
     * Method to bind the recovery field
     */
    private void bindRecoveryField() {
        // Like the disclaimer, this field is always added. Its value is a one-character decoded
        // constant, since resolveSize(0, 0) with an unspecified measure spec returns 0.
        recoveryField = createFieldItem();
        recoveryField.GradientCard1(Data().getString(R.string.recover_data_label_recovery_register),
                decodeString(new int[]{-63630214, -88047028}, 1 - View.resolveSize(0, 0)).intern());
    }

    /**
     * Method to bind the authentication field
     *
     * @param details VoucherDetail
     */
    private void bindAuthentication(VoucherDetail details) {
        // The authentication text is shown unchanged whenever loadData.notify accepts it.
        if (loadData.notify(details.getDigitalAuthentication())) {
            authenticationField = createFieldItem();
            authenticationField.GradientCard1(Data().getString(R.string.cards_information_label_autenticacao),
                    details.getDigitalAuthentication());
        }
    }

    /**
     * Decodes a string stored as pairs of ints, keeping the first {@code length} chars
     */
    private static String decodeString(int[] encoded, int length) {
        // Each pair of ints yields four 16-bit chars: the high and then the low half of the first
        // int, followed by the same for the second.
        char[] block = new char[4];
        // Two chars per int, so a two-int array fills 4 chars and a six-int array fills 12. The
        // caller's length must not exceed this, or the String constructor throws.
        char[] decoded = new char[encoded.length << 1];
        // Working on a clone keeps any change that process makes to the key within this call.
        int[] key = stringKey.clone();
        // Assumes an even array length; an odd length makes encoded[next] go out of bounds.
        for (int i = 0; i < encoded.length; i += 2) {
            block[0] = (char) (encoded[i] >> 16);
            block[1] = (char) encoded[i];
            int next = i + 1;
            block[2] = (char) (encoded[next] >> 16);
            block[3] = (char) encoded[next];
            // The block is transformed in place, and the false flag is passed on every call.
            CharBlockCipher.process(block, key, false);
            // Output offset is twice the int index: the pair at i = 2 writes chars 4 to 7.
            int offset = i << 1;
            decoded[offset] = block[0];
            decoded[offset + 1] = block[1];
            decoded[offset + 2] = block[2];
            decoded[offset + 3] = block[3];
        }
        // Keeps only the first length chars, discarding the rest of the decoded block.
        return new String(decoded, 0, length);
    }
}
