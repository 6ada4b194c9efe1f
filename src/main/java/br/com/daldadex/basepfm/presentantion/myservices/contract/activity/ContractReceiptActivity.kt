/*
 * Shows the receipt for a contracted finances service. It reads a contract summary and a
 * contracting response from its launching intent, fills labels with the monthly value, first
 * expense date, optional free period and several formatted dates, and wires the back, details,
 * share and feedback controls. The details and share buttons build the same
 * VoucherDetailInformation from user data, the summary and the response, and differ only in the
 * flag passed to the navigator. Intent extra keys, analytics keys and the first arguments of the
 * date helpers come from three private decoders in the companion object. onCreate must create the
 * view model before the views are set up, because the feedback controls observe it.
 */
package br.com.daldadex.basepfm.presentantion.myservices.contract.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Button
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import br.com.daldadex.basepfm.presentantion.PfmBaseActivity
import br.com.daldadex.components.ui.userreview.view.UsefulButtonView
import br.com.daldadex.myfinances.entity.MyFinancesContractResponse
import br.com.daldadex.myfinances.entity.MyFinancesContracting
import br.com.daldadex.myfinances.entity.MyFinancesData
import br.com.daldadex.myfinances.entity.VoucherDetailInformation
import support.AccessibilityFormatter
import common.AnalyticsTracker
import o.CancellationKind
import support.PairCipher
import support.ContractReceiptViewModelPfm
import support.DateFormatHelper
import support.MoneyFormatter
import support.PfmNavigationProvider
import support.PfmViewModelFactory
import support.R
import o.CharCipher
import support.SignUpType
import support.TextFormatHelper
import common.bindView
import support.intentExtra
import support.observeData
import support.setSafeClickListener

/**
 * All screen state comes from the two intent extras and the view model, and setup runs once in
 * onCreate; savedInstanceState is only handed to the superclass.
 */
class ContractReceiptActivity : PfmBaseActivity() {

    companion object {
        /**
         * The four key characters are passed together to PairCipher.decrypt for every pair that
         * decodeString handles.
         */
        private const val CIPHER_KEY_1 = '\u852c'
        private const val CIPHER_KEY_2 = '\uabee'
        private const val CIPHER_KEY_3 = '\uaa2b'
        private const val CIPHER_KEY_4 = '\ub7c6'
        /**
         * This seed feeds CharCipher.decode and also multiplies the per-position mask in
         * decodeExtraKey.
         */
        private const val EXTRA_KEY_SEED = 2092023918082511869L
        /**
         * decodeTableString selects a slice of this pool by offset and length, so those values
         * must stay within its bounds or System.arraycopy throws.
         */
        private val CHAR_TABLE = charArrayOf()

        /**
         * Both extras are stored under decoded keys, which must equal the keys the information and
         * managementData properties read back; otherwise those lookups find nothing.
         */
        fun newIntent(context: Context, myFinancesData: MyFinancesData, managementData: MyFinancesContractResponse): Intent {
            return Intent(context, ContractReceiptActivity :: class.java).apply {
                putExtra(decodeExtraKey(charArrayOf(), -TextUtils.indexOf("", '0', 0)).intern(), myFinancesData)
                putExtra(decodeExtraKey(charArrayOf(), (ViewConfiguration.getLongPressTimeout() shr 16) + 1).intern(), managementData)
            }
        }

        // Decodes a string stored as enciphered character pairs.
        private fun decodeString(encoded: CharArray, length: Int): String {
            // The output buffer has the input's size, and only the first length characters are
            // returned, so length must not exceed the encoded size.
            val decoded = CharArray(encoded.size)
            val pair = CharArray(2)
            // Stepping by two reads index + 1, so an odd-sized encoded array throws
            // ArrayIndexOutOfBoundsException on its last element.
            for (index in 0 until encoded.size step 2) {
                pair[0] = encoded[index]
                pair[1] = encoded[index + 1]
                // Decryption works in place on the reused two-element buffer, so both halves are
                // copied out before the next pair overwrites them.
                PairCipher.decrypt(pair, CIPHER_KEY_1, CIPHER_KEY_2, CIPHER_KEY_3, CIPHER_KEY_4)
                decoded[index] = pair[0]
                decoded[index + 1] = pair[1]
            }
            return String(decoded, 0, length)
        }

        // Decodes a string taken from the shared character table.
        private fun decodeTableString(flags: ByteArray?, reverse: Boolean, params: IntArray): String {
            // params must hold at least four values, in this order: table offset, slice length,
            // character shift and left rotation.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var chars = CharArray(length)
            System.arraycopy(CHAR_TABLE, offset, chars, 0, length)
            if (flags != null) {
                val decoded = CharArray(length)
                // Each output character is twice the stored code plus the flag bit, minus the
                // previous output; for stored codes 3 and 5 with flags 1 and 0, this gives 7, then
                // 10 - 7 = 3.
                var previous = 0
                for (index in 0 until length) {
                    decoded[index] = if (flags[index].toInt() == 1) {
                        ((chars[index].code shl 1) + 1 - previous).toChar()
                    } else {
                        ((chars[index].code shl 1) - previous).toChar()
                    }
                    previous = decoded[index].code
                }
                chars = decoded
            }
            // This rotates left by rotation: "abcde" with rotation 2 becomes "cdeab". A rotation
            // larger than length gives a negative tail and makes arraycopy throw.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val tail = length - rotation
                System.arraycopy(copy, 0, chars, tail, rotation)
                System.arraycopy(copy, rotation, chars, 0, tail)
            }
            // The steps run in a fixed order (flags, rotate, reverse, shift). Reordering them
            // changes the result for any non-trivial input.
            if (reverse) {
                val reversed = CharArray(length)
                for (index in 0 until length) {
                    reversed[index] = chars[length - index - 1]
                }
                chars = reversed
            }
            if (shift > 0) {
                for (index in 0 until length) {
                    // This subtracts shift from each character code; for example, 'd' with shift 3
                    // becomes 'a'.
                    chars[index] = chars[index] - shift
                }
            }
            return String(chars)
        }

        // Decodes an intent extra key; the first four characters only carry the key stream.
        private fun decodeExtraKey(encoded: CharArray, length: Int): String {
            // CharCipher.decode turns the seed and input into a character array whose first four
            // entries serve as a repeating key.
            val chars = CharCipher.decode(EXTRA_KEY_SEED, encoded, length)
            // The loop starts at 4, so positions 0–3 are never changed, and chars[index % 4]
            // always reads the original key characters.
            for (index in 4 until chars.size) {
                // The Long product may wrap on overflow, and only the low 16 bits survive
                // toInt().toChar(). At index 4 the product is zero, so only the key character is
                // XORed in.
                chars[index] = (chars[index].code.toLong() xor chars[index % 4].code.toLong() xor ((index - 4) * EXTRA_KEY_SEED))
                    .toInt().toChar()
            }
            // The decoded array needs at least four characters, or the negative count makes the
            // String constructor throw.
            return String(chars, 4, chars.size - 4)
        }
    }

    /**
     * Accessing this before initViewModel runs throws UninitializedPropertyAccessException, which
     * is why onCreate calls initViewModel first.
     */
    private lateinit var viewModel: ContractReceiptViewModelPfm

    /**
     * These bindView delegates are first read in setupTexts and setupViews, after setContentView
     * has installed the layout that holds these ids.
     */
    private val backButton: View by bindView(R.id.pfm_config_back_icon)
    private val headerTitle: TextView by bindView(R.id.pfm_config_title)

    private val title: TextView by bindView(R.id.my_finances_info_description)

    private val monthlyValueContainer: ViewGroup by bindView(R.id.my_finances_contract_info_monthly_value_container)
    private val monthlyValue: TextView by bindView(R.id.my_finances_info_monthly_value)

    private val firstExpenseContainer: ViewGroup by bindView(R.id.my_finances_confirmation_first_expense_date_container)
    private val firstExpenseDate: TextView by bindView(R.id.my_finances_info_first_expense_date)

    private val freePeriodLabel: TextView by bindView(R.id.my_finances_info_try_now_period_label)
    private val freePeriod: TextView by bindView(R.id.my_finances_info_free_period)
    private val tryNowContainer: ViewGroup by bindView(R.id.my_finances_info_try_now_period_container)

    private val viewDetailsButton: Button by bindView(R.id.my_finances_receipt_details)
    private val shareButton: Button by bindView(R.id.my_finances_receipt_share)

    private val usefulButtonView: UsefulButtonView by bindView(R.id.my_finances_receipt_useful_view)
    private val separator: View by bindView(R.id.my_finances_receipt_user_review_separator)

    /**
     * The contract summary drives the description, monthly value, first expense date, free period
     * and page name.
     */
    private val information: MyFinancesData by intentExtra(decodeString(charArrayOf(), 21 - Color.alpha(0)).intern())
    /**
     * The contracting response supplies the start, end and contract dates and the protocol used
     * for the voucher.
     */
    private val managementData: MyFinancesContractResponse by intentExtra(
        decodeTableString(byteArrayOf(), false, intArrayOf()).intern()
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.basepfm_activity_my_finances_contract_receipt)

        // The order matters: the view model must exist before its onCreate and before setupViews,
        // where the feedback controls observe it.
        initViewModel()
        viewModel.onCreate()
        setupTexts()
        setupViews()
    }

    override fun onBackPressed() {
        // Back handling is left entirely to the navigator, and super is not called. If navigator()
        // returns null, pressing back does nothing.
        PfmNavigationProvider.navigator()?.onBack(this)
    }

    private fun initViewModel() {
        // The factory gets the dependencies from userData, so this ViewModelProvider instance is
        // kept across configuration changes.
        viewModel = ViewModelProvider(this, PfmViewModelFactory(userData().dependencies()))
            .get(ContractReceiptViewModelPfm::class.java)
    }

    private fun setupTexts() {
        // The on-screen back icon goes through onBackPressed, so it follows the same navigator
        // path as the system back key.
        setSafeClickListener(backButton) { onBackPressed() }
        backButton.contentDescription = getString(R.string.my_finances_contract_back_accessibility)
        headerTitle.text = getString(R.string.receipt)
    }

    private fun setupViews() {
        setupDescription()
        periodAdMonthlyValue()
        firstExpenseDate()
        // Only the loaded branch sets tryNowContainer's accessibility text. The other branch hides
        // just the label and the value.
        if (information.hasFreePeriod()) {
            loadFreePeriod()
        } else {
            hideFreePeriod()
        }
        setupDetailsButton()
        setupShareButton(getPageName())
        setupUsefulButton()
        trackScreen(getPageName())
    }

    private fun setupDescription() {
        val description = getString(R.string.my_finances_info_description)
        // A decoded fragment inside the description is drawn in the given color and in the bold
        // font asset; the rest keeps the default style.
        val spannable: Spannable = TextFormatHelper.highlight(
            this,
            description,
            decodeString(charArrayOf(), resources.getString(R.string.contract_receipt_activity_decode_string).substring(0, 44).codePointAt(41) - 96).intern(),
            R.color.myfinances_black_252220,
            "fonts/basepfm_Itau_Text_App_Bold.ttf"
        )
        title.text = spannable
    }

    private fun periodAdMonthlyValue() {
        // The visible text uses the currency formatter, while the container's description uses
        // AccessibilityFormatter, so screen readers hear a spoken form of the same amount.
        monthlyValue.text = getString(R.string.text_graphic_value, getFormattedMonthlyValue())
        val accessibilityValue = AccessibilityFormatter.formatMoney(this, information.monthlyValue())
        monthlyValueContainer.contentDescription = getString(
            R.string.my_finances_contract_monthly_value_label_accessibility,
            accessibilityValue
        )
    }

    private fun getFormattedMonthlyValue(): String {
        return MoneyFormatter.currencyFormat().format(information.monthlyValue())
    }

    private fun firstExpenseDate() {
        val firstExpense = findExpirationDate()
        firstExpenseDate.text = firstExpense
        firstExpenseContainer.contentDescription = getString(
            R.string.my_finances_contract_first_expense_accessibility,
            firstExpense
        )
    }

    private fun findExpirationDate(): String {
        // This formats the first expense date, whatever the method name says. If contracting() is
        // null, the safe call passes null to formatDateString.
        val contracting: MyFinancesContracting? = information.contract().contracting()
        return DateFormatHelper.formatDateString(
            decodeString(
                charArrayOf(),
                resources.getString(com.cyvaren.R.string.KMC_UT_STATS_END_SESSION_NOT_ALLOWED).substring(0, 79).length - 69
            ).intern(),
            contracting?.firstExpenseDate()
        )
    }

    private fun loadFreePeriod() {
        // The same formatted period string serves as both the visible text and the container's
        // accessibility text.
        val period = getString(R.string.my_finances_info_period, getFormattedExemptionDate())
        freePeriod.text = period
        tryNowContainer.contentDescription = getString(
            R.string.my_finances_contract_try_now_period_accessibility,
            period
        )
    }

    private fun getFormattedExemptionDate(): String {
        return DateFormatHelper.formatDateString(
            decodeString(charArrayOf(), resources.getString(R.string.contract_receipt_activity_decode_string_2).substring(0, 1).length + 9).intern(),
            information.exemptionDate()
        )
    }

    private fun hideFreePeriod() {
        freePeriodLabel.visibility = View.GONE
        freePeriod.visibility = View.GONE
    }

    private fun setupDetailsButton() {
        setSafeClickListener(viewDetailsButton) {
            // A fixed screen name is tracked before the voucher opens, separate from the page name
            // used elsewhere.
            trackScreen("SA:LG:PF:ContaCorrente:MinhasFinancas:Contrata\u00e7\u00e3o_comprovante")
            viewDetails()
        }
    }

    private fun getPageName(): String {
        // This result is passed to both setupShareButton and trackScreen in setupViews.
        return when (information.signUpType()) {
            SignUpType.SIGN_UP -> ""
            SignUpType.SIGN_UP_HAVE_ACCESS -> ""
            else -> ""
        }
    }

    private fun trackScreen(pageName: String) {
        // The bundle carries the page name under a decoded key, and the page name is also passed
        // directly to trackState.
        val bundle = Bundle()
        bundle.putString(decodeTableString(byteArrayOf(), false, intArrayOf()).intern(), pageName)
        AnalyticsTracker.trackState(this, bundle, pageName)
    }

    private fun setupShareButton(pageName: String) {
        setSafeClickListener(shareButton) {
            trackShare(pageName)
            share()
        }
    }

    private fun trackShare(pageName: String) {
        val bundle = Bundle()
        // Two decoded key/value pairs describe the share action. They are sent through trackAction
        // with the page name captured when the button was set up.
        bundle.putString(
            decodeString(charArrayOf(), packageName.codePointAt(11) - 98).intern(),
            decodeString(
                charArrayOf(),
                resources.getString(com.cyvaren.R.string.KMC_LO_IMAGE_NOT_FOUND_DESC).substring(0, 58).length - 52
            ).intern()
        )
        bundle.putString(
            decodeTableString(byteArrayOf(), false, intArrayOf()).intern(),
            decodeTableString(byteArrayOf(), false, intArrayOf()).intern()
        )
        AnalyticsTracker.trackAction(this, bundle, pageName)
    }

    private fun viewDetails() {
        // viewDetails and share build the same voucher and differ only in the boolean passed to
        // openVoucher. Both do nothing when navigator() is null.
        PfmNavigationProvider.navigator()?.openVoucher(this, createVoucherDetailInformation(), false)
    }

    private fun share() {
        PfmNavigationProvider.navigator()?.openVoucher(this, createVoucherDetailInformation(), true)
    }

    private fun createVoucherDetailInformation(): VoucherDetailInformation {
        // The arguments are positional, so their order must match VoucherDetailInformation's
        // parameters. Every click rebuilds the voucher from the current user data and both extras.
        return VoucherDetailInformation(
            CancellationKind.CONTRACT,
            TextFormatHelper.formatValue(userData().document()),
            userData().name(),
            userData().branch(),
            getFormattedEndDate(),
            userData().accountNumber(),
            information.monthlyValue(),
            getFormattedStartDate(),
            getFormattedContractDate(),
            getFormattedContractDateAndHour(),
            managementData.protocol()
        )
    }

    private fun setupUsefulButton() {
        setupUsefulView()
        observeUsefulVisibility()
    }

    private fun setupUsefulView() {
        // Both thumb handlers hide the separator at once and then report the choice to the view
        // model as true for up and false for down.
        usefulButtonView.setThumbClickListener(object : UsefulButtonView.ThumbClickListener {
            override fun onThumbUp() {
                separator.visibility = View.GONE
                viewModel.sendUsefulReview(true)
            }

            override fun onThumbDown() {
                separator.visibility = View.GONE
                viewModel.sendUsefulReview(false)
            }
        })
    }

    private fun observeUsefulVisibility() {
        // Each emitted Boolean shows or hides the feedback view and its separator together.
        observeData(this, viewModel.usefulViewVisibility()) { result: Boolean ->
            val visibility = if (result) View.VISIBLE else View.GONE
            usefulButtonView.visibility = visibility
            separator.visibility = visibility
        }
    }

    private fun getFormattedStartDate(): String {
        return DateFormatHelper.formatDateString(
            decodeString(
                charArrayOf(),
                resources.getString(com.cyvaren.R.string.KMC_EV_NONEXISTANT_IMAGE_DESC).substring(0, 42).length - 32
            ).intern(),
            managementData.startDate()
        )
    }

    private fun getFormattedContractDate(): String {
        // The contract date is parsed with one decoded pattern and formatted with another, so the
        // input and output layouts can differ.
        val date = DateFormatHelper.parseDate(
            decodeString(
                charArrayOf(),
                resources.getString(com.cyvaren.R.string.KMC_ED_MIMETYPE_MISMATCH_DESC).substring(0, 159).codePointAt(9) - 96
            ).intern(),
            managementData.contractDate()
        )
        return DateFormatHelper.formatDate(decodeString(charArrayOf(), packageName.codePointAt(12) - 105).intern(), date)
    }

    private fun getFormattedContractDateAndHour(): String {
        val date = DateFormatHelper.parseDate(
            decodeString(
                charArrayOf(),
                resources.getString(com.cyvaren.R.string.KMC_LO_USER_LOGGING_IN_ON_LOGIN).substring(0, 87).codePointAt(44) - 89
            ).intern(),
            managementData.contractDate()
        )
        // The date part and the hour part come from the same parsed value with separate patterns,
        // and a string resource joins them.
        val contractDate = DateFormatHelper.formatDate(
            decodeString(
                charArrayOf(),
                resources.getString(com.cyvaren.R.string.KMC_UT_STATS_INVALID_STATE_TRANSITION_DESC).substring(0, 42).length - 32
            ).intern(),
            date
        )
        val contractHour = DateFormatHelper.formatDate(decodeTableString(byteArrayOf(), true, intArrayOf()).intern(), date)
        return getString(R.string.my_finances_voucher_format_date_and_hour, contractDate, contractHour)
    }

    private fun getFormattedEndDate(): String {
        return DateFormatHelper.formatDateString(
            decodeString(charArrayOf(), 10 - ExpandableListView.getPackedPositionType(0L)).intern(),
            managementData.endDate()
        )
    }

}
