/*
 * Shows the receipt screen after a finances service contract is made. It reads the contract data
 * and the contract response through bindBundle and fills the summary views with text and matching
 * accessibility descriptions. It wires buttons that open or share one voucher built from session
 * and contract data. onCreate creates the view model before anything uses it. The view model
 * receives thumb reviews and, through an observed value, decides whether the review widget is
 * shown. Extra keys, date patterns and analytics keys are built at runtime by the companion's
 * decoding helpers instead of being written as literals.
 */
package br.com.daldadex.myfinances.presentation.myservices.contract.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Button
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import br.com.daldadex.components.ui.userreview.view.UsefulButtonView
import br.com.daldadex.myfinances.entity.MyFinancesContractResponse
import br.com.daldadex.myfinances.entity.MyFinancesData
import br.com.daldadex.myfinances.entity.VoucherDetailInformation
import br.com.daldadex.myfinances.presentation.MyFinancesBaseActivity
import br.com.daldadex.myfinances.presentation.dashboard.activity.DashboardActivity
import common.ActivityAccess
import common.AnalyticsTracker
import o.CancellationKind
import common.ContractReceiptViewModel
import common.CurrencyFormat
import o.DateFormatter
import common.MoneyAccessibility
import common.SignUpType
import common.TextFormatter
import common.ViewModelFactory
import common.bindView
import common.bindBundle
import common.observe
import br.com.daldadex.pf.R

class ContractReceiptActivity : MyFinancesBaseActivity() {

    private val backButton by bindView<TextView>(R.id.graphic_dashboard_back_icon)
    private val headerTitle by bindView<TextView>(R.id.graphic_dashboard_title)
    private val title by bindView<TextView>(R.id.my_finances_info_description)
    private val monthlyValueContainer by bindView<ViewGroup>(R.id.my_finances_contract_info_monthly_value_container)
    private val monthlyValue by bindView<TextView>(R.id.my_finances_info_monthly_value)
    private val firstExpenseContainer by bindView<ViewGroup>(R.id.my_finances_confirmation_first_expense_date_container)
    private val firstExpenseDate by bindView<TextView>(R.id.my_finances_info_first_expense_date)
    private val freePeriodLabel by bindView<TextView>(R.id.my_finances_info_try_now_period_label)
    private val freePeriod by bindView<TextView>(R.id.my_finances_info_free_period)
    private val tryNowContainer by bindView<ViewGroup>(R.id.my_finances_info_try_now_period_container)
    private val viewDetailsButton by bindView<Button>(R.id.my_finances_receipt_details)
    private val shareButton by bindView<Button>(R.id.my_finances_receipt_share)
    private val usefulButtonView by bindView<UsefulButtonView>(R.id.my_finances_receipt_useful_view)
    private val separator by bindView<View>(R.id.my_finances_receipt_user_review_separator)
    /**
     * Read through the bindBundle delegate under a key that decodeXor builds from arguments
     * computed with platform calls. bindContent and the voucher builder take the monthly value,
     * dates, free-period flag and contract type from it.
     */
    private val information: MyFinancesData by bindBundle(
        decodeXor(
            (1 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)).toChar(),
            KeyEvent.keyCodeFromString("") + 21,
            12 - SystemClock.elapsedRealtimeNanos().compareTo(0L)
        ).intern()
    )
    /**
     * Supplies protocol, validity, start date and contract date for the voucher. Like information,
     * its key comes from decodeXor at runtime.
     */
    private val managementData: MyFinancesContractResponse by bindBundle(
        decodeXor(
            (51112 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toChar(),
            SystemClock.elapsedRealtimeNanos().compareTo(0L) + 23,
            32 - KeyEvent.normalizeMetaState(0)
        ).intern()
    )
    /**
     * Assigned only in setupViewModel, so any use before onCreate reaches that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: ContractReceiptViewModel

    /**
     * Order matters here: the layout must be set before the bound views are touched, and viewModel
     * must exist before initialize and before setupReviewView observes it. bindContent runs on
     * every onCreate, so a recreated activity binds everything again and logs its screen state
     * again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.myfinances_activity_my_finances_contract_receipt)
        setupViewModel()
        viewModel.initialize()
        setupBackButton()
        bindContent()
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(this, ViewModelFactory(session().dependencies()))
            .get(ContractReceiptViewModel::class.java)
    }

    /**
     * Skips the default back behaviour and starts the dashboard with FLAG_ACTIVITY_CLEAR_TOP. If a
     * dashboard is already in the task, the activities above it, this receipt included, are
     * finished. The header back button calls this too, so both paths behave the same.
     */
    override fun onBackPressed() {
        startActivity(DashboardActivity.newIntent(this).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        })
    }

    private fun setupBackButton() {
        backButton.setOnClickListener { onBackPressed() }
        backButton.contentDescription = getString(R.string.my_finances_contract_back_accessibility)
        headerTitle.text = getString(R.string.receipt)
    }

    private fun bindContent() {
        setupTitle()
        setupMonthlyValue()
        setupFirstExpense()
        // Only when hasFreePeriod() is true are the exemption date text and its accessibility
        // description filled. Otherwise the label and value are hidden instead.
        if (information.hasFreePeriod()) setupFreePeriod() else hideFreePeriod()
        setupViewDetails()
        setupTalkWithUs()
        setupReviewView()
        // getScreenName picks the state label from the contract type, so each bind sends one state
        // event for the successful flow.
        trackState(getScreenName())
    }

    private fun setupTitle() {
        // Passes the description string, a runtime-built string, a colour resource and a bold font
        // asset path to TextFormatter.highlight. The styled result replaces the title text.
        title.text = TextFormatter.highlight(
            this,
            getString(R.string.my_finances_info_description),
            decodeXor(
                (packageName.length + 41698).toChar(),
                packageName.codePointAt(11) - 99,
                packageName.codePointAt(0) - 16
            ).intern(),
            R.color.myfinances_black_252220,
            "fonts/mf_Itau_Text_App_Bold.ttf"
        )
    }

    private fun setupMonthlyValue() {
        // The visible text and the container's contentDescription both start from monthlyValue()
        // but go through different formatters. Changing one format leaves the spoken form as it
        // was.
        monthlyValue.text =
            getString(
                R.string.text_graphic_value,
                information.monthlyValue().formatValueFromDecimalToString()
            )
        monthlyValueContainer.contentDescription =
            getString(
                R.string.my_finances_contract_monthly_value_label_accessibility,
                MoneyAccessibility.describe(this, information.monthlyValue())
            )
    }

    /**
     * Asks CurrencyFormat for a formatter on each call and formats the Double with it. It is
     * private to this class and used only for the visible monthly value.
     */
    private fun Double.formatValueFromDecimalToString(): String =
        CurrencyFormat.decimalFormat().format(this)

    private fun setupFirstExpense() {
        // The same formatted date fills the visible text and is placed inside the accessibility
        // sentence, so the two always agree.
        val firstExpense = formattedFirstExpense()
        firstExpenseDate.text = firstExpense
        getString(
            R.string.my_finances_contract_first_expense_accessibility,
            firstExpense
        ).also {
            firstExpenseContainer.contentDescription = it
        }
    }

    private fun formattedFirstExpense(): String {
        // contracting() is nullable. When there is no contracting detail, firstExpense is null and
        // that null is passed on to DateFormatter.convert.
        val firstExpense = information.details().contracting()?.firstExpenseDate()
        return DateFormatter.convert(
            decodeIndexed(byteArrayOf(), null, null, packageName.length + 114).intern(),
            firstExpense
        )
    }

    private fun setupFreePeriod() {
        // The formatted period string is shown in freePeriod and reused as the argument of the
        // container's accessibility text.
        getString(R.string.my_finances_info_period, getFormattedExemptionDate()).also {
            freePeriod.text = it
            tryNowContainer.contentDescription =
                getString(R.string.my_finances_contract_try_now_period_accessibility, it)
        }
    }

    private fun getFormattedExemptionDate(): String {
        val exemptionDate = information.exemptionDate()
        return DateFormatter.convert(
            decodeIndexed(byteArrayOf(), null, null, 127 - (ViewConfiguration.getFadingEdgeLength() shr 16)).intern(),
            exemptionDate
        )
    }

    /**
     * Only the label and value views are hidden. tryNowContainer keeps its own visibility and gets
     * no contentDescription on this path.
     */
    private fun hideFreePeriod() {
        freePeriodLabel.visibility = View.GONE
        freePeriod.visibility = View.GONE
    }

    private fun setupViewDetails() {
        // The details click sends a fixed state label, then opens the voucher in view mode, with
        // the share flag set to false.
        viewDetailsButton.setOnClickListener {
            trackState("SA:LG:PF:ContaCorrente:Graficos:Contratação_comprovante")
            showVoucher()
        }
    }

    private fun getScreenName(): String {
        // SIGN_UP and SIGN_UP_HAVE_ACCESS give the same contract-success label. Any other contract
        // type falls to the trial-success label. The result is used both for the load state and
        // for the share action.
        when (information.contractType()) {
            SignUpType.SIGN_UP -> {
                return "SA:LG:PF:ContaCorrente:MinhasFinancas:ContratacaoSucesso"
            }

            SignUpType.SIGN_UP_HAVE_ACCESS -> {
                return "SA:LG:PF:ContaCorrente:MinhasFinancas:ContratacaoSucesso"
            }

            else -> return "SA:LG:PF:ContaCorrente:MinhasFinancas:ExperimentacaoSucesso"
        }
    }

    private fun trackState(eventLabel: String) {
        // Builds a bundle with one entry, the label under a runtime-built key. The label is also
        // passed to the tracker on its own.
        val bundle = Bundle()
        bundle.putString(
                decodeIndexed(
                    byteArrayOf(), null, null,
                    resources.getString(com.cyvaren.R.string.KMC_ED_ALREADY_BUFFERED_DESC).substring(0, 114).length + 13
                ).intern(),
                eventLabel
            )

        AnalyticsTracker.trackState(this, bundle, eventLabel)
    }

    private fun setupTalkWithUs() {
        // Despite the method name, this wires the share button. It logs an action with the screen
        // name first and then opens the voucher in share mode.
        shareButton.setOnClickListener {
            trackAction(getScreenName())
            shareVoucher()
        }
    }

    private fun trackAction(eventLabel: String) {
        // The action bundle carries two entries. Both keys and both values are built at runtime,
        // so only eventLabel varies between calls.
        val bundle = Bundle()
        bundle.putString(
            decodeIndexed(
                byteArrayOf(), null, null,
                resources.getString(com.cyvaren.R.string.KMC_UT_STATS_NOTHING_TO_PURGE_DESC).substring(0, 58).codePointAt(55) + 16
            ).intern(),
            decodeXor(
                (ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) - 1).toChar(),
                packageName.length - 7,
                resources.getString(com.cyvaren.R.string.KMC_ED_JPEG_BITDEPTH_DESC).substring(0, 119).codePointAt(18) - 33
            ).intern()
        )
        bundle.putString(
            decodeIndexed(byteArrayOf(), null, null, packageName.codePointAt(3) + 81).intern(),
            decodeIndexed(byteArrayOf(), null, null, packageName.codePointAt(5) + 11).intern()
        )
        AnalyticsTracker.trackAction(this, bundle, eventLabel)
    }

    private fun showVoucher() {
        // showVoucher and shareVoucher build the same VoucherDetailInformation. They differ only
        // in the last flag, false here and true when sharing.
        ActivityAccess.getInstance().openVoucher(this, buildVoucherDetailInformation(), false)
    }

    private fun shareVoucher() {
        ActivityAccess.getInstance().openVoucher(this, buildVoucherDetailInformation(), true)
    }

    private fun buildVoucherDetailInformation(): VoucherDetailInformation {

        // The arguments are positional and several are Strings, so a swapped pair still compiles.
        // The order must follow the VoucherDetailInformation constructor exactly. Each call
        // formats the dates again from managementData.
        return VoucherDetailInformation(
            CancellationKind.CONTRACT,
            TextFormatter.format(session().document()),
            session().customerName(),
            session().branch(),
            getFormattedStartDate(),
            session().account(),
            information.monthlyValue(),
            getFormattedValidity(),
            getFormattedContractDate(),
            getContractDateAndHour(),
            managementData.protocol())
    }

    private fun setupReviewView() {
        // The listener is installed before the visibility observer starts, so a click is handled
        // as soon as the widget becomes visible.
        setupReviewButtonClickListener()
        checkIfContractIsMarked()
    }

    private fun setupReviewButtonClickListener() {
        // Both thumbs hide the separator and send the review, true for up and false for down. A
        // later true from reviewVisibility makes the separator visible again.
        val userReviewListener = object : UsefulButtonView.ThumbClickListener {
            override fun onThumbUpClick() {
                separator.visibility = View.GONE
                viewModel.sendReview(true)
            }

            override fun onThumbDownClick() {
                separator.visibility = View.GONE
                viewModel.sendReview(false)
            }
        }
        usefulButtonView.setThumbClickListener(userReviewListener)

    }

    private fun checkIfContractIsMarked() {
        // Each emitted value switches the review widget and its separator together, so the two
        // never differ in visibility from this observer.
        observe(viewModel.reviewVisibility()) { isVisible ->
            if (isVisible) {
                usefulButtonView.visibility = View.VISIBLE
                separator.visibility = View.VISIBLE
            } else {
                usefulButtonView.visibility = View.GONE
                separator.visibility = View.GONE
            }
        }
    }

    private fun getFormattedValidity(): String {
        val validity = managementData.validity()
        // Converts the raw validity from managementData using a pattern string built at runtime.
        return DateFormatter.convert(
            decodeIndexed(
                byteArrayOf(), null, null,
                resources.getString(com.cyvaren.R.string.KMC_CL_NO_IMAGE_SUPPLIED).substring(0, 48).codePointAt(45) - 100
            ).intern(),
            validity
        )
    }

    private fun getFormattedContractDate(): String {
        val contractDate = managementData.contractDate()
        // Parses the raw contract date with one runtime-built pattern and formats it with another.
        // getContractDateAndHour parses the same raw value again on its own.
        val date = DateFormatter.parse(
            decodeXor(
                (resources.getString(com.cyvaren.R.string.cap_guide_hold_steady).substring(1, 5).length + 37056).toChar(),
                packageName.codePointAt(3) - 25,
                packageName.codePointAt(7) - 61
            ).intern(),
            contractDate
        )
        return DateFormatter.format(
            decodeIndexed(
                byteArrayOf(), null, null,
                resources.getString(com.cyvaren.R.string.KMC_ED_NOIMAGE).substring(0, 61).length + 66
            ).intern(),
            date
        )
    }

    private fun getContractDateAndHour(): String {
        val rawDate = managementData.contractDate()
        // One parsed date feeds two formats, a date part and an hour part. The string resource
        // then joins the two into a single text for the voucher.
        val date = DateFormatter.parse(
            decodeXor(
                (packageName.length + 37047).toChar(),
                resources.getString(com.cyvaren.R.string.KMC_LO_USER_LOGGING_OUT_ON_LOGOUT).substring(0, 89).codePointAt(69) - 11,
                (android.os.Process.myTid() shr 22) + 56
            ).intern(),
            rawDate
        )
        val contractDate = DateFormatter.format(
            decodeIndexed(byteArrayOf(), null, null, 126 - android.os.Process.getGidForName("")).intern(),
            date
        )
        val contractHour = DateFormatter.format(
            decodeIndexed(byteArrayOf(), null, null, (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 127).intern(),
            date
        )

        return getString(R.string.my_finances_voucher_format_date_and_hour, contractDate, contractHour)
    }

    private fun getFormattedStartDate(): String {
        val startDate = managementData.startDate()
        // Converts the raw start date for the voucher with a runtime-built pattern, in the same
        // way as the validity.
        return DateFormatter.convert(
            decodeIndexed(
                byteArrayOf(), null, null,
                126 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)
            ).intern(),
            startDate
        )
    }

    companion object {
        /**
         * Lookup table for decodeIndexed. Each input value, shifted by the offset, indexes into
         * it, and INDEX_SHIFT is subtracted from the char found there.
         */
        private val indexTable: CharArray = charArrayOf()
        /**
         * With useByteIndices also true, decodeIndexed always returns from its byte branch. The
         * char and int branches are reached only if these flags change.
         */
        private val useCharIndices = true
        private val useByteIndices = true
        private const val INDEX_SHIFT = 75
        private val xorTable: CharArray = charArrayOf()
        /**
         * Multiplied by the character position in decodeXor. The product wraps on Long overflow
         * before it is xored.
         */
        private const val XOR_KEY = 5047482261324515575L
        /**
         * Xored into every character in decode, together with index times the caller's key.
         */
        private const val EXTRA_KEY_XOR = 1404113198471271822L

        fun newIntent(
            context: Context,
            myFinancesData: MyFinancesData,
            contractResponse: MyFinancesContractResponse
        ): Intent {
            val intent = Intent(context, ContractReceiptActivity::class.java)
            // Both objects are cast to Parcelable. A type that does not implement it throws
            // ClassCastException here, before the intent is returned.
            intent.putExtra(
                decode(charArrayOf(), 58309 - ExpandableListView.getPackedPositionType(0L)).intern(),
                myFinancesData as Parcelable
            )
            // The scroll friction is reduced to its sign, -1, 0 or 1. That sign is added to a
            // constant to form the key argument for the second extra.
            val scrollFriction = ViewConfiguration.getScrollFriction()
            intent.putExtra(
                decode(
                    charArrayOf(),
                    (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 47278
                ).intern(),
                contractResponse as Parcelable
            )
            return intent
        }

        // Decodes an obfuscated intent extra key.
        private fun decode(chars: CharArray, key: Int): String {
            // Output has the same length as the input. Character i is the input character xored
            // with i*key and EXTRA_KEY_XOR, and toInt().toChar() keeps the low 16 bits. At index
            // 0, i*key is zero, so only EXTRA_KEY_XOR applies.
            val result = CharArray(chars.size)
            for (index in chars.indices) {
                result[index] = (chars[index].code.toLong() xor (index * key).toLong() xor EXTRA_KEY_XOR).toInt().toChar()
            }
            return String(result)
        }

        // Decodes an obfuscated string by looking up reversed indices in the index table.
        private fun decodeIndexed(bytes: ByteArray?, chars: CharArray?, ints: IntArray?, offset: Int): String {
            val table = indexTable
            val shift = INDEX_SHIFT
            if (useByteIndices) {
                // Input is read back to front: for bytes [a, b, c], output position 0 comes from
                // c. Kotlin bytes are signed, so a negative byte lowers the table index below
                // offset.
                val length = bytes!!.size
                val result = CharArray(length)
                for (index in 0 until length) {
                    result[index] = (table[bytes[length - 1 - index] + offset].code - shift).toChar()
                }
                return String(result)
            }
            // The int branch runs only when both flags are false. It and the char branch subtract
            // offset, while the byte branch adds it.
            if (!useCharIndices) {
                val length = ints!!.size
                val result = CharArray(length)
                for (index in 0 until length) {
                    result[index] = (table[ints[length - 1 - index] - offset].code - shift).toChar()
                }
                return String(result)
            }
            val length = chars!!.size
            val result = CharArray(length)
            for (index in 0 until length) {
                result[index] = (table[chars[length - 1 - index].code - offset].code - shift).toChar()
            }
            return String(result)
        }

        // Decodes an obfuscated string by xoring a slice of the xor table.
        private fun decodeXor(seed: Char, length: Int, offset: Int): String {
            // Reads xorTable from offset to offset+length-1, so that range must lie inside the
            // table. At index 0 the key term is zero and the character is just the table entry
            // xored with seed.
            val result = CharArray(length)
            for (index in 0 until length) {
                result[index] = (xorTable[offset + index].code.toLong() xor (index * XOR_KEY) xor seed.code.toLong()).toInt().toChar()
            }
            return String(result)
        }
    }
}
