/*
 * Shows the detail screen for one credit card statement entry, and lets the user recategorize it,
 * rate the screen and report a problem. newInstance puts the bank and statement into the arguments
 * and sets the widget directly. onViewCreated reads them, binds to an activity-scoped view model,
 * observes its state, and then asks it for detail, cancel status, international status and card
 * type. Each state reaches the views through onStateChanged, and the Detail state fills almost
 * every section via setupDetail. The canceled and international flags are fields that the Detail
 * path reads, and a recategorize result is held until the back button forwards it to the widget.
 */
package o

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import br.com.daldadex.opbtimeline.features.categories.model.OpBCategoryOliviaElement
import br.com.daldadex.opbtimeline.features.categories.repository.request.OpBCategoryOliviaUpdate
import br.com.daldadex.opbtimeline.features.details.model.OpBDetailStatementModel
import br.com.daldadex.opbtimeline.features.details.view.activity.OpBDetailRecategorizeActivity
import br.com.daldadex.opbtimeline.features.statements.model.OpBStatementElement
import br.com.daldadex.opbtimeline.infraestructure.customviews.OpBButtonIconView
import br.com.daldadex.opbtimeline.infraestructure.customviews.OpBTextIconView
import java.text.SimpleDateFormat
import java.util.Date

class CreditCardDetailFragment : Fragment() {

    companion object {

        private const val DECODE_KEY = 517494404909674379L
        /**
         * Request code that ties the launch in setupRecategorize to the check in onActivityResult;
         * both must use this same value.
         */
        private const val RECATEGORIZE_REQUEST_CODE = 1

        /**
         * Builds the fragment with the bank and statement in its arguments. The widget is assigned
         * to a field and is not put in the bundle, so a fragment the system recreates from its
         * arguments has a null widget.
         */
        fun newInstance(
            bank: String,
            widget: OpBWidgetOliviaModel?,
            statementElement: OpBStatementElement?
        ): CreditCardDetailFragment {

            val instance = CreditCardDetailFragment()
            instance.widget = widget
            val args = Bundle()
            args.putString("bank", bank)
            args.putParcelable("statementElement", statementElement)
            instance.arguments = args
            return instance
        }

        // Restores a string that is stored encoded in the build
        private fun decode(chars: CharArray, offset: Int): String {
            // prepare returns a char array whose first four chars act as a repeating mask for the
            // rest; the loop below rewrites only the chars from index 4 on.
            val decoded = StringCipher.prepare(DECODE_KEY, chars, offset)
            var index = 4
            while (index < decoded.size) {
                // Each char from index 4 on is mixed with one of the four leading chars, chosen by
                // index % 4, so the mask cycles every four positions.
                val mixed = (decoded[index].code xor decoded[index % 4].code).toLong()
                // The mixed value is then xored with the key times the char's distance from index
                // 4, and the result is truncated to Int and then to Char.
                decoded[index] = ((index - 4) * DECODE_KEY xor mixed).toInt().toChar()
                index++
            }
            // The four mask chars are dropped, so the returned string holds only the rewritten
            // chars.
            return String(decoded, 4, decoded.size - 4)
        }
    }

    /**
     * Set only by readArguments; the "as String" cast there throws if the "bank" key is missing.
     */
    private lateinit var bank: String
    /**
     * Read from the arguments and passed to every load call in the view model, and to
     * setupCategory for its status code.
     */
    private var statementElement: OpBStatementElement? = null
    /**
     * Filled only by setupDetail. Every setup method after it, and openZalsavia, reads it, so they
     * must not run before a Detail state has arrived.
     */
    private lateinit var detailStatement: OpBDetailStatementModel
    /**
     * Receives the category change when the back button is pressed; it stays null if the fragment
     * was not built through newInstance.
     */
    private var widget: OpBWidgetOliviaModel? = null

    private val btnBack: OpBTextIconView by bindView(R.id.detail_back_button)
    private val descStatement: TextView by bindView(R.id.tv_desc_statement)
    private val transactionDetail: TextView by bindView(R.id.tv_transaction_detail)
    private val dateDetail: TextView by bindView(R.id.tv_date_detail)
    private val categoryIcon: OpBTextIconView by bindView(R.id.tv_category_icon)
    private val categoryLayout: ConstraintLayout by bindView(R.id.ll_category)
    private val categoryEdit: OpBTextIconView by bindView(R.id.tv_category_icon_edit)
    private val categoryName: TextView by bindView(R.id.tv_category_name)
    private val statementValue: TextView by bindView(R.id.tv_statement_value)
    private val statementValueSimbol: TextView by bindView(R.id.tv_statement_value_simbol)
    private val statusPayment: TextView by bindView(R.id.tv_status_payment)
    private val conversionDate: TextView by bindView(R.id.tv_conversion)
    private val conversionLayout: LinearLayout by bindView(R.id.ll_conversion)
    private val conversionValue: TextView by bindView(R.id.tml_value_conversion_dolar)
    private val dollarValue: TextView by bindView(R.id.tv_dollar_value)
    private val buyIcon: OpBTextIconView by bindView(R.id.tv_buyicon)
    private val buyType: TextView by bindView(R.id.tv_buytype)
    private val buyTypeLayout: LinearLayout by bindView(R.id.ll_buy_type)
    private val cardFlagIcon: ImageView by bindView(R.id.img_card_flag)
    private val cardOthersIcon: OpBTextIconView by bindView(R.id.tv_card_others_icon)
    private val additionalCard: TextView by bindView(R.id.tv_additional_card)
    private val cardLastDigits: TextView by bindView(R.id.tv_last_digits)
    private val installmentsLayout: LinearLayout by bindView(R.id.ll_instalments)
    private val installmentsConsult: TextView by bindView(R.id.tv_installments_consult)
    private val installmentsValue: TextView by bindView(R.id.tv_installments_value)
    private val installmentsQtde: TextView by bindView(R.id.tv_installments_qtde)
    private val feedbackButtonContainer: LinearLayout by bindView(R.id.id_opb_feedback_card_button_container)
    private val feedbackButtonLike: OpBButtonIconView by bindView(R.id.id_opb_feedback_card_like_button)
    private val feedbackButtonDeslike: OpBButtonIconView by bindView(R.id.id_opb_feedback_card_deslike_button)
    private val feedbackTitle: TextView by bindView(R.id.id_opb_feedback_card_title)
    private val btnReportProblem: Button by bindView(R.id.id_btn_report_problem)
    private val informationContainer: LinearLayout by bindView(R.id.information_container)
    private val informationFrame: FrameLayout by bindView(R.id.id_opb_information_card)
    private val instabilityCategorizeLayout: ConstraintLayout by bindView(R.id.id_opb_instability_categorize)

    /**
     * Created in setupShimmer and shown in onViewCreated before any load is requested.
     */
    lateinit var shimmerPlaceholderManager: ShimmerDialogController
    private lateinit var detailStatementViewModel: OpBDetailStatementViewModel

    /**
     * Both flags start false and change only through Canceled and International states.
     * setupDetail reads them, so they affect the views only if those states arrive before the
     * Detail state.
     */
    private var isInternational = false
    private var isCanceled = false

    /**
     * Set from the recategorize result; its name and icon are what the category row displays after
     * the user picks a new category.
     */
    var cancelCategory: OpBCategoryOliviaElement? = null
        private set
    /**
     * Paired with cancelCategory; the back button forwards the pair only when both are non-null.
     */
    var updateCategory: OpBCategoryOliviaUpdate? = null
        private set

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.tml_opb_view_detail_card, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The steps below run in dependency order. The shimmer controller must exist before show,
        // the arguments must be read before statementElement is passed to the loads, and the view
        // model must be obtained and observed before the loads so that their states are received.
        super.onViewCreated(view, savedInstanceState)

        DetailAnalytics.trackScreen(requireActivity())
        setupShimmer()
        readArguments()
        setupColors()
        setupAccessibility()
        setupViewModel()
        observeState()
        shimmerPlaceholderManager.show()
        detailStatementViewModel.loadDetail(statementElement)
        detailStatementViewModel.loadCancelStatus(statementElement)
        detailStatementViewModel.loadInternationalStatus(statementElement)
        detailStatementViewModel.loadCardType(statementElement)

        // Forwards a completed recategorization to the widget before leaving, so the caller sees
        // the new category. Without a result, or with a null widget, it only navigates back.
        btnBack.setOnClick {
            if (cancelCategory != null && updateCategory != null) {
                widget?.onCategoryChanged(updateCategory, cancelCategory)
            }
            requireActivity().onBackPressed()
        }
        // The view model answers with a ReportProblem state, which onStateChanged routes to
        // openZalsavia.
        btnReportProblem.setOnClick { detailStatementViewModel.reportProblem(statementElement) }
    }

    private fun setupShimmer() {
        shimmerPlaceholderManager = ShimmerDialogController(
            parentFragmentManager,
            R.layout.tml_filter_fragment_credit_card_details_shimmer_header_manager
        )
    }

    // Bundle conversion

    private fun readArguments() {
        // Without arguments both fields are left unset, and bank remains uninitialized.
        val args = arguments ?: return
        bank = args.getString("bank") as String
        statementElement = args.getParcelable("statementElement")
    }

    // Initial configuration

    private fun setupColors() {
        categoryIcon.setTextColor(BankTheme.primaryColor(requireContext()))
        val window = requireActivity().window
        // On API 21 and above, the translucent status flag is cleared and the system bar
        // background flag is set, because the status bar color only takes effect under both
        // conditions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = getColorCompat(requireContext(), R.color.tml_blue_background)
        }
    }

    private fun setupAccessibility() {
        AccessibilityHelper.setButtonRole(btnBack)
        AccessibilityHelper.setHeading(descStatement)
        AccessibilityHelper.setButtonRole(categoryLayout)
        AccessibilityHelper.setButtonRole(installmentsConsult)
    }

    private fun setupViewModel() {
        // Scoped to the activity, so the instance and its state are shared with anything else in
        // the same activity that asks for this view model.
        detailStatementViewModel =
            ViewModelProvider(requireActivity()).get(OpBDetailStatementViewModel::class.java)
    }

    // View model state

    private fun observeState() {
        // Tied to the view lifecycle, so updates stop when the view is destroyed even if the
        // fragment instance lives on.
        detailStatementViewModel.state.observe(viewLifecycleOwner, Observer { onStateChanged(it) })
    }

    /**
     * Routes each state to its handler. A null state is ignored. Canceled and International only
     * store flags and do not redraw anything already shown.
     */
    private fun onStateChanged(state: DetailStatementState?) {
        when (state) {
            null -> return
            is DetailStatementState.Canceled -> isCanceled = state.isCanceled
            is DetailStatementState.International -> isInternational = state.isInternational
            is DetailStatementState.CardType -> setupCardType(state.isVirtual, state.isAdditional)
            is DetailStatementState.Detail -> setupDetail(state.detail)
            is DetailStatementState.ReportProblem -> openZalsavia(state.request)
        }
    }

    // General configs

    private fun setupDetail(detailModel: OpBDetailStatementModel) {
        // Stored first because every setup call below reads detailStatement instead of taking the
        // model as a parameter.
        detailStatement = detailModel

        descStatement.text = detailModel.description?.toLowerCase(LocaleHelper.getLocale())
        detailModel.categoryIcon?.let { categoryIcon.setIconName(it) }
        categoryName.text = detailModel.categoryName
        categoryLayout.contentDescription =
            requireContext().getString(R.string.tml_opb_content_desc_recategorize, detailModel.categoryName)
        setupInformationCard()
        setupStatementValue()
        setupTransactionDetail()
        setupDate()
        setupStatus()
        setupBuyType()
        setupCard()
        setupConversion()
        setupInstallments()
        setupCategory()
        setupReportProblem()

        // Like and dislike differ only in the analytics event they send. Both hide the buttons and
        // swap the title for the thanks text, so only one rating can be given per detail load.
        feedbackButtonLike.setOnClick {
            DetailAnalytics.trackLike(requireActivity())
            feedbackButtonContainer.visibility = View.GONE
            feedbackTitle.text = getString(R.string.tml_details_servey_feedback_thanks)
        }
        feedbackButtonDeslike.setOnClick {
            DetailAnalytics.trackDislike(requireActivity())
            feedbackButtonContainer.visibility = View.GONE
            feedbackTitle.text = getString(R.string.tml_details_servey_feedback_thanks)
        }
    }

    private fun setupReportProblem() {
        // The button is shown only when the feature flag is on and the timeline marks the service
        // as available. The "== true" check treats a missing entry or a null flag as unavailable.
        val zalsavia = detailStatement.timeline?.zalsavia
        if (ZalsaviaFeature.isEnabled()) {
            if (zalsavia?.available == true) {
                btnReportProblem.visibility = View.VISIBLE
            } else {
                btnReportProblem.visibility = View.GONE
            }
            return
        }
        btnReportProblem.visibility = View.GONE
    }

    /**
     * Chooses the flow from the timeline's channel. Only an exact match with the CHAT name opens
     * the chat, and any other value, including null, opens the form.
     */
    private fun openZalsavia(request: ZalsaviaRequest) {
        val zalsavia = detailStatement.timeline?.zalsavia
        if (zalsavia?.channel == ZalsaviaChannel.CHAT.name) {
            ZalsaviaRouter.chatFlow.invoke(request)
        } else {
            ZalsaviaRouter.formFlow.invoke(request)
        }
    }

    /**
     * Replaces the child fragment on each Detail state, so a repeated load shows one information
     * card rather than stacking several.
     */
    private fun setupInformationCard() {
        informationContainer.visibility = View.VISIBLE
        informationFrame.visibility = View.VISIBLE

        childFragmentManager.beginTransaction()
            .replace(
                R.id.id_opb_information_card,
                InformationCardFragment.newInstance(
                    detailStatement.timeline?.metadata?.placeEstRegAc?.name,
                    detailStatement.timeline?.type,
                    detailStatement.timeline?.metadata?.authCard?.code
                )
            ).commit()
    }

    /**
     * Incoming directions show the absolute amount in green, and outgoing directions show the
     * amount as given in gray. Any other or null direction leaves the value views untouched.
     */
    private fun setupStatementValue() {
        when (detailStatement.timeline?.creditDebitType) {
            TransactionDirection.ENTRADA.name, TransactionDirection.POSITIVO.name -> {
                statementValue.text = formatMoney(toAbsolute(detailStatement.amount))
                statementValue.setTextColor(getColorCompat(requireContext(), R.color.tml_green_account_balance))
                statementValueSimbol.text = getString(R.string.tml_cash_negative_sign_BRL)
                statementValueSimbol.setTextColor(getColorCompat(requireContext(), R.color.tml_green_account_balance))
                statementValue.contentDescription = getString(
                    R.string.tml_in_statement_value,
                    detailStatement.amount?.let { formatMoney(it) }
                )
            }
            TransactionDirection.SAIDA.name, TransactionDirection.NEGATIVO.name -> {
                statementValue.text = detailStatement.amount?.let { formatMoney(it) }
                statementValue.setTextColor(getColorCompat(requireContext(), R.color.tml_event_gray))
                statementValueSimbol.text = getString(R.string.tml_cash_sign_BRL)
                statementValueSimbol.setTextColor(getColorCompat(requireContext(), R.color.tml_event_gray))
                statementValue.contentDescription = getString(
                    R.string.tml_out_statement_value,
                    formatMoney(toAbsolute(detailStatement.amount))
                )
            }
        }
    }

    /**
     * Domestic entries show either the installment count or the cash text, for example 3
     * installments gives the installment text with "3", while 1 or 0 gives the cash text. A null
     * count leaves the text unchanged, and an international entry always shows the international
     * label.
     */
    private fun setupTransactionDetail() {
        if (!isInternational) {
            val installments = detailStatement.installments ?: return
            if (installments > 1) {
                transactionDetail.text = getString(R.string.tml_credit_installment, installments.toString())
            } else {
                transactionDetail.text = requireContext().getString(R.string.tml_cash_credit)
            }
        } else {
            transactionDetail.text = getString(R.string.tml_international_purchase)
        }
    }

    /**
     * Renders the stored date and, when a weekday is present, appends its first three characters
     * through the week-date template.
     */
    private fun setupDate() {
        dateDetail.text = formatDate()
        if (detailStatement.weekDay != null) {
            val weekDay = abbreviate(detailStatement.weekDay.toString(), 3)
            dateDetail.text = getString(R.string.tml_week_date, dateDetail.text.toString(), weekDay)
        }
    }

    private fun setupStatus() {
        statusPayment.text = detailStatement.status?.toLowerCase(LocaleHelper.getLocale())
        statusPayment.contentDescription = getString(
            R.string.tml_status_with_text,
            detailStatement.status?.toLowerCase(LocaleHelper.getLocale())
        )
        // Strikethrough is OR-ed into the existing paint flags so other flags stay intact. It
        // depends on a Canceled state having arrived before this Detail state.
        if (isCanceled) {
            statementValue.paintFlags = statementValue.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            descStatement.paintFlags = descStatement.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            transactionDetail.paintFlags = descStatement.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    /**
     * Picks the buy-type source in priority order: a digital wallet name first, then the auth card
     * capture mode, then the card kind. With none of these, the buy icon is hidden.
     */
    private fun setupBuyType() {
        if (detailStatement.digitalWallet?.name.isNullOrEmpty()) {
            if (!detailStatement.authCard?.captureMode.isNullOrEmpty()) {
                setupAuthCardBuyType()
                return
            }
            if (!detailStatement.infoCard?.kind.isNullOrEmpty()) {
                setupMockCardIcon()
                return
            }
            buyIcon.visibility = View.GONE
            return
        }
        setupDigitalWalletBuyType()
    }

    /**
     * The icon follows the auth card capture mode even in the wallet path. A lowercased "online"
     * or "e-commerce" gives the wallet icon, and anything else, including null, gives the chip
     * icon. The label shows the wallet name.
     */
    private fun setupDigitalWalletBuyType() {
        val captureMode = detailStatement.authCard?.captureMode?.toLowerCase(LocaleHelper.getLocale())
        if (captureMode == "online" || captureMode == "e-commerce") {
            buyIcon.text = getString(R.string.tml_carteiras_digitais)
        } else {
            buyIcon.text = getString(R.string.tml_icon_chip)
        }
        buyType.text = detailStatement.digitalWallet?.name?.toLowerCase(LocaleHelper.getLocale())
        buyTypeLayout.contentDescription = getString(
            R.string.tml_opb_content_desc_buy_type_detail,
            detailStatement.digitalWallet?.name?.toLowerCase(LocaleHelper.getLocale())
        )
    }

    /**
     * Uses the same icon rule as the wallet path, but the label and its spoken description show
     * the capture mode itself, lowercased.
     */
    private fun setupAuthCardBuyType() {
        val captureMode = detailStatement.authCard?.captureMode?.toLowerCase(LocaleHelper.getLocale())
        if (captureMode == "online" || captureMode == "e-commerce") {
            buyIcon.text = getString(R.string.tml_carteiras_digitais)
        } else {
            buyIcon.text = getString(R.string.tml_icon_chip)
        }
        buyType.text = detailStatement.authCard?.captureMode?.toLowerCase(LocaleHelper.getLocale())
        buyTypeLayout.contentDescription = getString(
            R.string.tml_opb_content_desc_buy_type_detail,
            detailStatement.authCard?.captureMode?.toLowerCase(LocaleHelper.getLocale())
        )
    }

    private fun setupMockCardIcon() {
        val kind = detailStatement.infoCard?.kind?.toLowerCase(LocaleHelper.getLocale())
        if (kind == "") {
            buyIcon.text = getString(R.string.tml_mock_card_icon)
        }
    }

    /**
     * The brand is lowercased before matching, so each CardBrand brandName must be lowercase to be
     * matched. A known brand shows its logo; an unknown or null brand hides the logo and shows the
     * generic icon only when last digits exist.
     */
    private fun setupCard() {
        cardLastDigits.text = getString(R.string.tml_credit_card_list, detailStatement.infoCard?.lastDigits)
        cardLastDigits.contentDescription = getString(
            R.string.tml_card_space_end,
            "${detailStatement.infoCard?.brand?.toLowerCase(LocaleHelper.getLocale())} ${cardLastDigits.text}"
        )
        when (detailStatement.infoCard?.brand?.toLowerCase(LocaleHelper.getLocale())) {
            CardBrand.Mastercard.brandName -> {
                cardFlagIcon.setImageResource(R.drawable.tml_brand_mastercard)
                cardOthersIcon.visibility = View.GONE
            }
            CardBrand.Visa.brandName -> {
                cardFlagIcon.setImageResource(R.drawable.tml_brand_visa)
                cardOthersIcon.visibility = View.GONE
            }
            CardBrand.Hipercard.brandName -> {
                cardFlagIcon.setImageResource(R.drawable.tml_brand_hipercard)
                cardOthersIcon.visibility = View.GONE
            }
            CardBrand.Diners.brandName -> {
                cardFlagIcon.setImageResource(R.drawable.tml_brand_diners)
                cardOthersIcon.visibility = View.GONE
            }
            else -> {
                cardFlagIcon.visibility = View.GONE
                if (detailStatement.infoCard?.lastDigits.isNullOrEmpty()) {
                    cardOthersIcon.visibility = View.GONE
                } else {
                    cardOthersIcon.visibility = View.VISIBLE
                    cardOthersIcon.setTextColor(BankTheme.primaryColor(requireContext()))
                }
            }
        }
    }

    /**
     * Shown only for international entries. It pairs the formatted date with the real and dollar
     * values, and a null value is passed to its template as null.
     */
    private fun setupConversion() {
        if (isInternational) {
            conversionLayout.visibility = View.VISIBLE
            conversionDate.text = getString(R.string.tml_conversion_dollar_edited, formatDate())
            conversionValue.text = getString(
                R.string.tml_credit_card_parcel_real_sign,
                detailStatement.international?.realValue?.let { formatMoney(it) }
            )
            dollarValue.text = getString(
                R.string.tml_credit_card_dollar_value,
                detailStatement.international?.dollarValue?.let { formatDollar(it) }
            )
        } else {
            conversionLayout.visibility = View.GONE
        }
    }

    /**
     * Only counts above 1 show installment data. The absolute amount and the count are passed to
     * the consult action together with this fragment. A null or single count leaves the section as
     * laid out.
     */
    private fun setupInstallments() {
        val quantity = detailStatement.installments ?: return
        if (quantity > 1) {
            installmentsQtde.text = getString(R.string.tml_female_ordinal_indicator, quantity.toString())
            val installmentValue = toAbsolute(detailStatement.amount)
            installmentsValue.text =
                getString(R.string.tml_credit_card_parcel_real_sign, formatMoney(installmentValue))
            installmentsConsult.setOnClick(CreditCardDetailInstallmentsAction(quantity, installmentValue, this))
        }
    }

    /**
     * Virtual wins over additional. A virtual card shows its label without setting a content
     * description, a non-additional card hides the label, and only an additional card sets both
     * text and description.
     */
    private fun setupCardType(isVirtual: Boolean, isAdditional: Boolean) {
        if (isVirtual) {
            additionalCard.visibility = View.VISIBLE
            additionalCard.text = getString(R.string.tml_virtual_card)
            return
        }
        if (!isAdditional) {
            additionalCard.visibility = View.GONE
            return
        }
        additionalCard.visibility = View.VISIBLE
        additionalCard.text = getString(R.string.tml_aditional)
        additionalCard.contentDescription = getString(R.string.tml_aditional_card_space)
    }

    // Status configuration

    private fun setupCategory() {
        // Reads the status from the argument statement, not from the loaded detail.
        val state = statementElement?.status

        // An unstable category status disables recategorizing: the edit icon is hidden, clicks on
        // the icon are disabled, the instability notice is shown and the icon is grayed.
        if (state == StatementStatus.Category.UNSTABLE.code) {
            categoryEdit.visibility = View.GONE
            categoryIcon.isEnabled = false
            instabilityCategorizeLayout.visibility = View.VISIBLE
            categoryIcon.setTextColor(getColorCompat(requireContext(), R.color.tml_gray_89837F))
        } else {
            setupRecategorize()
        }
    }

    private fun setupRecategorize() {
        categoryEdit.visibility = View.VISIBLE
        categoryIcon.setOnClick {
            // The direction is normalized for the recategorize screen: ENTRADA and POSITIVO both
            // send ENTRADA, and SAIDA and NEGATIVO both send SAIDA. Any other direction makes the
            // click do nothing.
            when (detailStatement.timeline?.creditDebitType) {
                TransactionDirection.ENTRADA.name, TransactionDirection.POSITIVO.name -> startActivityForResult(
                    OpBDetailRecategorizeActivity.newIntent(
                        requireContext(),
                        getString(R.string.tml_category_in),
                        TransactionDirection.ENTRADA.name,
                        detailStatement = detailStatement
                    ),
                    RECATEGORIZE_REQUEST_CODE
                )
                TransactionDirection.SAIDA.name, TransactionDirection.NEGATIVO.name -> startActivityForResult(
                    OpBDetailRecategorizeActivity.newIntent(
                        requireContext(),
                        getString(R.string.tml_category_out),
                        TransactionDirection.SAIDA.name,
                        detailStatement = detailStatement
                    ),
                    RECATEGORIZE_REQUEST_CODE
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for this request code is handled; a cancelled screen leaves the
        // stored categories and the views as they were.
        if (requestCode == RECATEGORIZE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            cancelCategory = data?.getParcelableExtra("categoryReceived")
            updateCategory = data?.getParcelableExtra("responseUpdate")
            categoryName.text = cancelCategory?.name
            categoryIcon.setIconName(cancelCategory?.icon.toString())
            categoryLayout.contentDescription =
                getString(R.string.tml_opb_content_desc_recategorize, categoryName.text)
            // Focus is moved to the icon before the announcement so that accessibility users land
            // on the updated category.
            FocusHelper.requestFocus(categoryIcon)
            announceCategoryUpdate()
        }
    }

    private fun announceCategoryUpdate() {
        // Reads the category name already written into the view, so this must run after
        // categoryName is updated.
        val announcement = getString(R.string.tml_opb_category_update_announcement, categoryName.text)
        AccessibilityHelper.announce(categoryIcon, announcement)
    }

    // Formatters

    private fun formatDate(): String {
        // Two patterns come from decode: the second parses the stored date text and the first
        // renders it. SimpleDateFormat.parse throws a ParseException if the stored text does not
        // match the parsing pattern.
        val displayFormat = SimpleDateFormat(
            decode(charArrayOf(), 1 - (ViewConfiguration.getScrollBarSize() shr 8)).intern(),
            LocaleHelper.getLocale()
        )
        val convertToDate = SimpleDateFormat(
            decode(charArrayOf(), -TextUtils.indexOf("", '0', 0)).intern(),
            LocaleHelper.getLocale()
        )
        val date: Date = convertToDate.parse(detailStatement.detailStatementDateStatement)
        return displayFormat.format(date)
    }

    /**
     * Null becomes 0.0 and a negative amount is flipped, for example -12.5 gives 12.5, while 40.0
     * stays 40.0.
     */
    private fun toAbsolute(value: Double?): Double =
        value?.let { if (it < 0) -1 * it else it } ?: 0.0
}
