/*
 * Screen where the user picks one of their receiving keys, enters an amount and a message, and
 * then opens the QR code screen with that data. initViewModel builds the repository, use case and
 * view model and shows a shimmer. initView then installs the money formatter, observes keysState
 * and requests the keys. A Success state stores the raw list, selects the default or first usable
 * key and wires the key pickers and the message field, while Error and NoKeys lead to an error
 * screen or a dialog. The generate button packs the chosen key, parsed amount and message as JSON
 * extras for the QR code screen, whose result can close this one.
 */
package br.com.daldadex.feature.qrcodereceive.insertvalue.view

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import br.com.daldadex.feature.qrcodereceive.commons.TypeKeyEnum
import br.com.daldadex.feature.qrcodereceive.commons.view.BasePaymentActivity
import br.com.daldadex.feature.qrcodereceive.commons.view.NewGenericQrCodeErrorActivity
import br.com.daldadex.feature.qrcodereceive.insertvalue.model.PixKeyItem
import br.com.daldadex.feature.qrcodereceive.qrcodewithmonetary.model.TypeAccountEnum
import br.com.daldadex.feature.qrcodereceive.qrcodewithmonetary.view.QrCodeWithMonetaryActivity
import br.com.daldadex.sdk.android.instant.core.widget.TorteTixButtonView
import br.com.daldadex.sdk.android.instant.core.widget.TorteTixItauFontTextView
import br.com.daldadex.sdk.android.instant.core.widget.TorteTixTextInputEditText
import br.com.daldadex.sdk.android.instant.core.widget.TorteTixTextView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.textfield.TextInputEditText
import java.math.BigDecimal
import support.AccessibilityHelper
import shared.ApiFactory
import shared.ClickAnalytics
import shared.CpfMask
import o.DestinyPaymentInfoModel
import shared.GetPixKeysUseCase
import o.HelpItemsCardView
import shared.InsertValueAndMessageViewModel
import shared.InsertValueAndMessageViewModelFactory
import shared.JourneyTracker
import shared.KeyListState
import shared.MessageBottomSheet
import shared.MessageLimit
import shared.MonetaryTextWatcher
import shared.NoKeysDialog
import shared.OnAddTextListener
import shared.OnPixKeySelectedListener
import shared.PhoneFormatter
import o.PixCentralActivity
import o.PixCentralItemsModel
import o.PixCentralKeysModel
import shared.PixKeyListBottomSheet
import shared.PixKeyResponse
import shared.PixKeysApi
import shared.PixKeysRepository
import o.ScreenStatusConverter
import shared.R
import shared.ScreenAnalytics
import shared.Segment
import shared.SegmentProvider
import support.onlyNumbers
import common.bindView
import shared.hide
import shared.hideKeyboard
import common.onClick
import shared.parseMonetaryValue
import shared.setFocusChangeListener
import shared.show
import shared.startLoading
import shared.stopLoading

class InsertValueAndMessageActivity : BasePaymentActivity() {

    /**
     * Set only by selectKey, so it exists only after a key has been chosen; putQrCodeExtras,
     * unformatKey and the message sheet all read it.
     */
    private lateinit var currentTypeKey: TypeKeyEnum
    /**
     * The whole list from the last Success state, including inactive or unlabeled keys, is kept
     * because createReceiverKey receives it together with the displayed key text.
     */
    private lateinit var keyListResponse: List<PixKeyResponse>
    private lateinit var viewModel: InsertValueAndMessageViewModel

    private val insertValueContainer: ConstraintLayout by bindView(R.id.payment_instant_confirm_value_container)
    private val btnGenerateCode: TorteTixButtonView by bindView(R.id.payment_instant_confirm_bt_continue)
    private val downArrowIcon: TorteTixItauFontTextView by bindView(R.id.iconButton)
    private val paymentInstantInputValue: TextInputEditText by bindView(R.id.payment_instant_input_edit_text_value)
    private val torteTixEdtDescription: TorteTixTextInputEditText by bindView(R.id.torteTixEdtDescription)
    private val yourKeyConstraintLayoutContainer: ConstraintLayout by bindView(R.id.insert_value_key_constraint)
    private val tvYourKey: TorteTixTextView by bindView(R.id.tvYourKey)
    private val backgroundYourKeys: View by bindView(R.id.backgroundYourKeys)
    private val shimmerView: ShimmerFrameLayout by bindView(R.id.instant_payment_insert_value_container)
    private val container: View by bindView(R.id.activity_insert_value_container)

    /**
     * Given to the message bottom sheet; the text chosen there replaces the description field and
     * the keyboard is dismissed.
     */
    private val onAddTextListener = object : OnAddTextListener {
        override fun onAddText(text: String) {
            torteTixEdtDescription.setText(text)
            hideKeyboard()
        }
    }

    /**
     * Shared by the three key-list openers, so a pick from any of them updates the shown key and
     * then checks the message against that key's limit.
     */
    private val onItemClickListener = object : OnPixKeySelectedListener {
        override fun onKeySelected(key: String, keyType: TypeKeyEnum, accountLabel: String) {
            selectKey(key, keyType)
            // The limit is computed from the raw key length, and the whole message is cleared
            // rather than shortened; for example, if maxLength gave 40 and the message had 45
            // characters, the field would become empty.
            val maxLength = MessageLimit.maxLength(key.length)
            val descriptionLength = torteTixEdtDescription.text?.length
            // The current message no longer fits the limit allowed for the selected key
            if (descriptionLength != null && descriptionLength > maxLength) {
                torteTixEdtDescription.text?.clear()
            }
        }
    }

    companion object

    /**
     * Observing comes before loadKeys so the first emitted state is received; viewModel is
     * lateinit, so initViewModel must have run before this.
     */
    override fun initView() {
        JourneyTracker.instance?.start()
        setupValueInput()
        observeKeys()
        loadKeys()
    }

    override fun initViewModel() {
        // Content stays hidden behind the shimmer until one of the three key states arrives, and
        // each of those branches calls hideLoading.
        showLoading()
        val api = ApiFactory.create(PixKeysApi::class.java)
        val repository = PixKeysRepository(api)
        // The repository's properties are assigned before it is wrapped in the use case, so the
        // view model never sees a repository without them.
        repository.pixCentralItemsModel = PixCentralItemsModel()
        repository.helpItemsCardView = HelpItemsCardView()
        repository.pixCentralActivity = PixCentralActivity()
        repository.psaOfferActivity = ScreenStatusConverter()
        repository.pixCentralKeysModel = PixCentralKeysModel()
        val useCase = GetPixKeysUseCase(repository)
        val factory = InsertValueAndMessageViewModelFactory(useCase)
        // With this activity as owner, ViewModelProvider returns the existing view model after a
        // configuration change, and the factory is used only when none exists yet.
        viewModel = ViewModelProvider(this, factory).get(InsertValueAndMessageViewModel::class.java)
    }

    private fun loadKeys() {
        viewModel.loadKeys()
    }

    private fun observeKeys() {
        viewModel.keysState.observe(this) { state ->
            when (state) {
                is KeyListState.Success -> {
                    hideLoading()
                    // Stored before showKeys so that later taps on the generate button build the
                    // receiver key from this list.
                    keyListResponse = state.keys
                    showKeys(state.keys)
                }
                is KeyListState.Error -> {
                    hideLoading()
                    showError(state.message)
                }
                is KeyListState.NoKeys -> {
                    hideLoading()
                    showNoKeysDialog()
                }
            }
        }
    }

    private fun showError(message: String) {
        JourneyTracker.instance?.error()
        val intent = Intent(this, NewGenericQrCodeErrorActivity::class.java)
        val extras = bundleOf(
            "EXTRA_ERROR_SCREEN" to "SA:LG:PF:Cobranca:QrCodeDados",
            "EXTRA_ERROR_NAME" to message
        )
        intent.putExtras(extras)
        // Started for a result, but onActivityResult acts only on request 77, so nothing is done
        // when this screen returns.
        startActivityForResult(intent, 1234)
    }

    private fun showNoKeysDialog() {
        JourneyTracker.instance?.alert()
        // With no current segment, segment is null and toString() hands the text "null" to the
        // dialog.
        val segment = SegmentProvider.current?.let { getString(it.segment()) }
        val dialog = NoKeysDialog.newInstance(segment.toString())
        dialog.show(supportFragmentManager, "javaClass")
    }

    override fun afterRestoreIntent() {
        // Each tap records the click first and then opens the QR code screen with the current
        // inputs.
        btnGenerateCode.onClick {
            ClickAnalytics(this).trackClick("BTN:Cobranca:GerarCodigo")
            openQrCode()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_insert_value
    }

    private fun trackScreen(keys: ArrayList<PixKeyItem>) {
        // An empty list records no screen view; otherwise the first mapped item is reported, which
        // may differ from the selected key when the default key is not first.
        if (keys.isEmpty()) return
        val keyType = keys[0].keyType
        val key = keys[0].key
        val keyData = ScreenAnalytics.buildKeyData(key, keyType.name)
        SegmentProvider.current?.let { segment ->
            ScreenAnalytics(this).trackScreen(
                "SA:LG:PF:Cobranca:QrCodeDados",
                getString(segment.segment()),
                keyData
            )
        }
    }

    private fun openQrCode() {
        val intent = Intent(this, QrCodeWithMonetaryActivity::class.java)
        putQrCodeExtras(intent)
        // Request 77 is the only one onActivityResult reacts to.
        startActivityForResult(intent, 77)
    }

    private fun putQrCodeExtras(intent: Intent) {
        // The amount text is parsed to a BigDecimal and turned back into a String, while the key
        // is passed as displayed, with its phone or CPF formatting.
        val receiverKey = viewModel.createReceiverKey(
            keyListResponse,
            tvYourKey.text.toString(),
            parseValue(paymentInstantInputValue.text.toString()).toString(),
            torteTixEdtDescription.text.toString()
        )
        intent.putExtras(bundleOf("RECEIVER_KEY" to toJson(receiverKey)))
        intent.putExtra("EXTRA_KEY_TYPE", currentTypeKey.name)
    }

    private fun mapKeys(keys: List<PixKeyResponse>): ArrayList<PixKeyItem> {
        val items = ArrayList<PixKeyItem>()
        // The flag is threaded through addKey, which starts from the incoming value, so once a
        // default key is seen it stays true.
        var hasDefaultKey = false
        for (keyResponse in keys) {
            hasDefaultKey = addKey(keyResponse, hasDefaultKey, items)
        }
        // Without a default key the first listed key is selected
        if (!hasDefaultKey && items.size > 0) {
            selectKey(items[0].key, items[0].keyType)
        }
        return items
    }

    private fun addKey(keyResponse: PixKeyResponse, hasDefaultKey: Boolean, items: ArrayList<PixKeyItem>): Boolean {
        var selected = hasDefaultKey
        // A null or inactive status skips the key completely, even if it is the default.
        if (keyResponse.status?.isActive == true) {
            if (keyResponse.isDefault) {
                selectKey(keyResponse.key, keyResponse.keyType)
                selected = true
            }
            // A key without an account gets no label and no list item, yet if it is the default it
            // has already been selected above.
            val accountLabel = keyResponse.account?.let { getAccountLabel(it) }
            val item = accountLabel?.let { PixKeyItem(keyResponse.key, keyResponse.keyType, it) }
            item?.let { items.add(it) }
        }
        return selected
    }

    private fun selectKey(key: String, keyType: TypeKeyEnum) {
        // Besides formatting the text for display, each branch records the key type that later
        // reads rely on.
        val keyText: CharSequence = when (keyType) {
            TypeKeyEnum.PHONE -> {
                currentTypeKey = TypeKeyEnum.PHONE
                var phone = key.onlyNumbers()
                // If the formatter throws, the digits-only form is shown.
                try {
                    phone = PhoneFormatter.format(phone)
                } catch (e: NumberFormatException) {
                    // keeps the unformatted number
                }
                phone
            }
            TypeKeyEnum.CPF -> {
                currentTypeKey = TypeKeyEnum.CPF
                CpfMask.format(key)
            }
            else -> {
                currentTypeKey = keyType
                key
            }
        }
        tvYourKey.text = keyText
        // The description is read back from the view, so it matches the text actually displayed.
        setKeyContentDescription(tvYourKey.text.toString())
    }

    private fun setKeyContentDescription(text: String) {
        yourKeyConstraintLayoutContainer.contentDescription = text
        // The container is announced as a button because tapping it opens the key list.
        AccessibilityHelper.setClassName(yourKeyConstraintLayoutContainer, Button::class.java.name)
    }

    private fun getAccountLabel(account: DestinyPaymentInfoModel): String {
        // The when covers every account type with no else, so a new TypeAccountEnum value needs
        // its own label here.
        return when (account.accountType) {
            TypeAccountEnum.CACC -> getString(R.string.instant_payment_confirm_account_balance_label)
            TypeAccountEnum.SLRY -> getString(R.string.salary_account)
            TypeAccountEnum.SVGS -> getString(R.string.instant_payment_confirm_account_balance_savings_label)
        }
    }

    /**
     * The mapped list is captured by the listener, and each Success replaces it with a new one.
     */
    private fun setupArrowClick(keys: ArrayList<PixKeyItem>) {
        downArrowIcon.setOnClickListener {
            ClickAnalytics(this).trackClick("BTN:Cobranca:EscolhaChave")
            downArrowIcon.requestFocus()
            val segment = SegmentProvider.current?.let { getString(it.segment()) }
            val bottomSheet = PixKeyListBottomSheet.newInstance(keys, onItemClickListener, segment.toString())
            bottomSheet.show(supportFragmentManager, "BOTTOM_SHEET")
        }
    }

    private fun showKeys(keys: List<PixKeyResponse>) {
        // mapKeys selects the initial key before any picker is wired, so the key text is filled
        // first.
        val pixKeyList = mapKeys(keys)
        setupArrowClick(pixKeyList)
        setupKeyContainerClick(pixKeyList)
        setupDescriptionTouch()
        setupBackgroundClick(pixKeyList)
        setupValueListeners()
        trackScreen(pixKeyList)
    }

    private fun setupValueListeners() {
        // Losing focus and pressing Done both end editing the same way; Done is consumed by
        // returning true, while other IME actions return false and keep their default handling.
        paymentInstantInputValue.setFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                finishValueEditing()
            }
        }
        paymentInstantInputValue.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                finishValueEditing()
                true
            } else {
                false
            }
        }
    }

    private fun finishValueEditing() {
        paymentInstantInputValue.clearFocus()
        hideKeyboard()
    }

    private fun setupBackgroundClick(keys: ArrayList<PixKeyItem>) {
        backgroundYourKeys.setOnClickListener {
            ClickAnalytics(this).trackClick("BTN:Cobranca:EscolhaChave")
            val segment = SegmentProvider.current?.let { getString(it.segment()) }
            val bottomSheet = PixKeyListBottomSheet.newInstance(keys, onItemClickListener, segment.toString())
            bottomSheet.show(supportFragmentManager, "BOTTOM_SHEET")
        }
    }

    private fun setupDescriptionTouch() {
        // The message is typed in a bottom sheet instead of the field itself
        torteTixEdtDescription.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                // With no current segment the sheet falls back to the default segment instead of
                // receiving null.
                val segment: Segment = SegmentProvider.current ?: Segment.ITAU
                val bottomSheet = MessageBottomSheet.newInstance(
                    onAddTextListener,
                    torteTixEdtDescription.text.toString(),
                    unformatKey(tvYourKey.text.toString()),
                    currentTypeKey,
                    segment
                )
                bottomSheet.show(supportFragmentManager, "BOTTOM_SHEET")
            }
            true
        }
    }

    private fun unformatKey(text: String): String {
        // The type recorded by the last selectKey decides how the text is unformatted: phone keeps
        // only digits, CPF is unmasked, and any other type is returned unchanged.
        return when (currentTypeKey) {
            TypeKeyEnum.PHONE -> {
                val builder = StringBuilder()
                builder.append(text.onlyNumbers())
                builder.toString()
            }
            TypeKeyEnum.CPF -> CpfMask.unmask(text)
            else -> text
        }
    }

    private fun setupKeyContainerClick(keys: ArrayList<PixKeyItem>) {
        yourKeyConstraintLayoutContainer.setOnClickListener {
            ClickAnalytics(this).trackClick("BTN:Cobranca:EscolhaChave")
            yourKeyConstraintLayoutContainer.requestFocus()
            val segment = SegmentProvider.current?.let { getString(it.segment()) }
            val bottomSheet = PixKeyListBottomSheet.newInstance(keys, onItemClickListener, segment.toString())
            bottomSheet.show(supportFragmentManager, "BOTTOM_SHEET")
        }
    }

    private fun setupValueInput() {
        // The accessibility text is built by inserting the value label into the format string.
        insertValueContainer.contentDescription = String.format(
            getString(R.string.qrcode_value_accessibility_enabled_view),
            getString(R.string.value_accessibility)
        )
        // The watcher adds the currency symbol and decimal places as the user types, and
        // parseValue later turns that formatted text into a number.
        val textWatcher = MonetaryTextWatcher.Builder()
            .withSymbol()
            .withDecimals()
            .build()
        paymentInstantInputValue.addTextChangedListener(textWatcher)
    }

    /**
     * Public, and only delegates to parseMonetaryValue for the formatted amount text.
     */
    fun parseValue(value: String): BigDecimal {
        return parseMonetaryValue(value)
    }

    override fun getToolbarTitle(): CharSequence {
        return getString(R.string.receiver)
    }

    override fun getToolbarSubtitle(): CharSequence {
        return getString(R.string.what_amount_to_receive)
    }

    /**
     * No back button is shown, while the toolbar with title and subtitle is.
     */
    override fun shouldShowBackButton(): Boolean {
        return false
    }

    override fun shouldShowToolbar(): Boolean {
        return true
    }

    private fun hideLoading() {
        // The reverse of showLoading: the shimmer stops and the content container becomes visible.
        shimmerView.stopLoading()
        container.show()
    }

    private fun showLoading() {
        container.hide()
        shimmerView.startLoading()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result 12 from request 77 is passed on to this screen's caller before it finishes;
        // any other result leaves the screen open.
        if (requestCode == 77 && resultCode == 12) {
            setResult(12)
            finish()
        }
    }
}
