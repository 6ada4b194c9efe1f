/*
 * Shows a receive QR code that can carry an amount. It loads the code through
 * withMonetaryViewModel and keeps a shimmer placeholder up until a state arrives, then binds the
 * QR image, identification, amount, description, key and institution. restoreIntent must fill
 * operationDetails and setupViewModel must create the view model before setupScreen runs, because
 * setupScreen observes qrCodeState and starts the first load. Sharing goes through a bottom sheet:
 * text sharing sends the raw payload, while image sharing checks a runtime permission (request
 * 2020), rewrites the header and shares qrCodeReceipt as a picture.
 */
package br.com.daldadex.feature.qrcodereceive.qrcodewithmonetary.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import br.com.daldadex.feature.qrcodereceive.commons.view.BaseQrCodeReceiveActivity
import br.com.daldadex.feature.qrcodereceive.commons.view.NewGenericQrCodeErrorActivity
import com.facebook.shimmer.ShimmerFrameLayout
import com.daldadex.sdk.android.voxel.component.widget.ItauButton
import com.daldadex.sdk.android.voxel.component.widget.ItauTooltip
import com.daldadex.sdk.android.voxel.component.widget.itauToolbar.ItauCustomToolbar
import java.math.BigDecimal
import java.util.regex.Pattern
import o.AccessibilityFocus
import o.BaseQrCodeViewModel
import br.com.daldadex.pf.R
import o.CardSharingEnum
import o.CardValidationResponse
import o.ClaimStatus
import app.CurrencyFormatter
import o.ElectronicPasswordRequest
import o.ErrorTypeResolver
import o.ViewAccessibility
import o.InsertValueAndMessageActivity
import o.TorteTixTransferSimulateResponseCredit
import o.TorteTixTransferSimulateResponseDataAccount
import o.ItauTimedLoadingButton
import o.JourneyActivity
import o.KeyResponse
import o.PinPixView
import o.QrCodeReceiveHooks
import o.QrCodeWithMonetaryViewModelFactory
import o.RedirectingActivity
import o.SMSForgotCardPasswordData
import o.SMSForgotCardPasswordResponse
import o.ScreenTracker
import o.Segment
import o.SegmentManager
import o.ViewListeners

/**
 * Implements KeyResponse.ShareListener and passes itself to KeyResponse.newInstance in
 * validateSwipe.
 */
class QrCodeWithMonetaryActivityNew : BaseQrCodeReceiveActivity(),
    KeyResponse.ShareListener {

    /**
     * Created in setupViewModel and returned by getViewModel as the base view model; any access
     * before setupViewModel throws because it is lateinit.
     */
    private lateinit var withMonetaryViewModel: RedirectingActivity

    private val tvTitle: AppCompatTextView by bindView(R.id.qrcode_receive_qr_code_static_tv_title)
    private val subTitle: AppCompatTextView by bindView(R.id.qrcode_receive_qr_code_static_tv_qr_code_static_second_title)
    private val itauIcon: AppCompatImageView by bindView(R.id.qrcode_receive_qr_code_static_iv_qr_code_sharing_icon)
    private val btnClose: AppCompatImageView by bindView(R.id.qrcode_receive_qr_code_static_btn_close)
    private val btnShare: ItauButton by bindView(R.id.qrcode_receive_qr_code_static_btn_share)
    private val qrCodeReceipt: ConstraintLayout by bindView(R.id.cl_qr_code_static_cl_qr_code_static)
    private val tvId: AppCompatTextView by bindView(R.id.qrcode_receive_qr_code_static_tv_identification_value)
    private val ivQrCodeGeneratedWithMonetary: AppCompatImageView by bindView(R.id.qrcode_receive_qr_code_static_iv_qr_code_static)
    private val tvValueTitle: AppCompatTextView by bindView(R.id.qrcode_receive_view_custom_text_value_description)
    private val tvMessageTitle: AppCompatTextView by bindView(R.id.qrcode_receive_qr_code_static_tv_description_title)
    private val descriptionConstraint: ConstraintLayout by bindView(R.id.qrcode_receive_qr_code_static_qr_code_monetary_description_constraint)
    private val tvValue: AppCompatTextView by bindView(R.id.qrcode_receive_view_custom_text_value_text_value)
    private val tvMessage: AppCompatTextView by bindView(R.id.qrcode_receive_qr_code_static_tv_description_value)
    private val tvKey: AppCompatTextView by bindView(R.id.qrcode_receive_qr_code_static_tv_key_value)
    private val tvInstitution: AppCompatTextView by bindView(R.id.qrcode_receive_qr_code_static_tv_institution_value)
    private val dividerTvDescription: View by bindView(R.id.qrcode_receive_qr_code_static_divider_tv_description)
    private val qrCodeMonetaryValueView: View by bindView(R.id.qrcode_receive_qrcode_monetary_value)
    private val iconTooltipInfo: AppCompatImageView by bindView(R.id.qrcode_receive_qr_code_static_qrcode_receive_icon_info)

    // Reloads still allowed after returning from another screen
    private var loopCounter: Int = 2

    private val shimmerView: ShimmerFrameLayout by bindView(R.id.qrcode_with_monetary_container)
    private val container: View by bindView(R.id.activity_qrcode_with_monetary_container)

    private lateinit var toolbar: ItauCustomToolbar
    /**
     * Raw QR payload kept for text sharing; it stays null when the loaded code has no payload, so
     * the text share option then does nothing.
     */
    private var valueOfCount: String? = null
    private var keyType: String? = null
    private var qrCodeBitmap: Bitmap? = null
    /**
     * Filled from the RECEIVER_KEY extra in restoreIntent; configureInitialState, trackScreen,
     * validateSwipe and handlerMessage all read it.
     */
    private lateinit var operationDetails: ItauTimedLoadingButton
    /**
     * Rebuilt on every tap of the info icon, so it holds only the latest tooltip.
     */
    private lateinit var tooltip: ItauTooltip

    /**
     * Bottom-sheet callback. CODE_QR_CODE sends the payload string through a plain-text chooser,
     * and IMAGE_QR_CODE goes through sendCustomAction and its permission check. Every other value
     * is ignored.
     */
    private val onCardClickListener = object : PinPixView {
        override fun onCardClick(cardSharingEnum: CardSharingEnum) {
            when (cardSharingEnum) {
                CardSharingEnum.CODE_QR_CODE -> valueOfCount?.let {
                    val intent = Intent()
                    intent.action = Intent.ACTION_SEND
                    intent.putExtra(Intent.EXTRA_TEXT, it)
                    intent.type = "text/plain"
                    startActivity(Intent.createChooser(intent, null))
                }
                CardSharingEnum.IMAGE_QR_CODE -> sendCustomAction()
                else -> {
                }
            }
        }
    }

    override fun getViewModel(): BaseQrCodeViewModel = withMonetaryViewModel

    /**
     * The toolbar shows the monetary title with the segment label, and the navigation icon closes
     * the screen. The action bar's own title is hidden so the toolbar title is not shown twice.
     */
    private fun switchToAppNotConnectedView() {
        toolbar = findViewById(R.id.qrcode_receive_qr_code_static_custom_toolbar)
        toolbar.configure(
            getString(R.string.qrcode_receive_qrcode_with_monetary_title),
            getSegment().label()
        )
        toolbar.setSubtitleContentDescription(getString(R.string.qrcode_receive_qrcode_with_monetary_title))
        toolbar.getToolbar().setNavigationOnClickListener { finish() }

        setSupportActionBar(toolbar.getToolbar())
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    /**
     * Despite its name, this only sets accessibility roles: the title as a heading, and the close
     * and info icons as buttons. setupScreen calls it once.
     */
    override fun onDestroyView() {
        ViewAccessibility.markAsHeading(tvTitle)
        ViewAccessibility.markAsButton(btnClose)
        ViewAccessibility.markAsButton(iconTooltipInfo)
    }

    /**
     * Reverses the header changes made by sendCustomAction and handlerMessage: plain title aligned
     * top-left, share icon hidden, info icon, close button and subtitle shown again.
     */
    override fun setErrorDescription() {
        tvTitle.text = resources.getString(R.string.qrcode_receive_qrcode_with_monetary_title)
        tvTitle.gravity = Gravity.TOP or Gravity.LEFT
        TorteTixTransferSimulateResponseDataAccount.gone(itauIcon)
        TorteTixTransferSimulateResponseDataAccount.visible(iconTooltipInfo)
        TorteTixTransferSimulateResponseDataAccount.visible(btnClose)
        TorteTixTransferSimulateResponseDataAccount.visible(subTitle)
    }

    override fun getLayoutId(): Int =
        R.layout.activity_qr_code_with_monetary_new

    /**
     * The shimmer starts before the view model exists, so the placeholder is visible while the
     * first load is requested.
     */
    override fun setupViewModel() {
        showUnregisteredUserAlert()
        val factory = QrCodeWithMonetaryViewModelFactory()
        withMonetaryViewModel = ViewModelProvider(this, factory).get(RedirectingActivity::class.java)
    }

    override fun setupView() {
        QrCodeReceiveHooks.lifecycleListener()?.onScreenCreated()
        switchToAppNotConnectedView()
    }

    /**
     * Order matters here: the observer is attached before configureInitialState triggers the load,
     * so the first emitted state is not missed.
     */
    override fun setupScreen() {
        showSessionExpiredScreen()
        onDestroyView()
        setAuthTimeout()
        setupShareButton()
        onBannerClose()
        configureInitialState()
        trackScreen()
    }

    /**
     * keyType stays null without EXTRA_KEY_TYPE; trackScreen then skips tracking, and the bottom
     * sheet receives a null key type.
     */
    override fun restoreIntent() {
        readExtra("RECEIVER_KEY", ItauTimedLoadingButton::class.java) { button: ItauTimedLoadingButton ->
            operationDetails = button
        }
        if (intent.hasExtra("EXTRA_KEY_TYPE")) {
            keyType = intent?.extras?.getString("EXTRA_KEY_TYPE")
        }
    }

    /**
     * requestCode is not checked, so a result from any started screen, including the generic error
     * screen, goes through this path.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_CANCELED) {
            finish()
            return
        }
        // Example: the counter starts at 2, so the first return with 4321 brings it to 1 and
        // reloads. A second return brings it to 0, which finishes the screen. Any code other than
        // 4321 and RESULT_CANCELED also spends an attempt and finishes.
        loopCounter--
        if (!loginSuccess(resultCode)) {
            finish()
        } else {
            configureInitialState()
        }
    }

    // Reload only for result code 4321 while attempts remain
    private fun loginSuccess(resultCode: Int): Boolean =
        resultCode == 4321 && valueItem()

    private fun valueItem(): Boolean = loopCounter > 0

    /**
     * Removing this activity's previous observers first keeps a single observer if the method runs
     * again. The shimmer is stopped for every terminal state. An Error without a message is
     * neither tracked nor shown, leaving the view blank.
     */
    private fun showSessionExpiredScreen() {
        if (withMonetaryViewModel.qrCodeState().hasActiveObservers()) {
            withMonetaryViewModel.qrCodeState().removeObservers(this)
        }
        withMonetaryViewModel.qrCodeState().observe(this) { state ->
            when (state) {
                is ClaimStatus.Success -> {
                    onResult()
                    bindQrCodeData(state)
                    bindDescription(state)
                }
                is ClaimStatus.Loading -> showUnregisteredUserAlert()
                is ClaimStatus.EmptyQrCode -> {
                    onResult()
                    // Error tracking needs a current segment; without one the error screen still
                    // appears but nothing is tracked.
                    SegmentManager.currentSegment()?.name?.let {
                        InsertValueAndMessageActivity.trackError(this, "QrCodeSucesso", "QR code nulo", it, this)
                    }
                    showDefaultError()
                }
                is ClaimStatus.Error -> {
                    onResult()
                    state.message()?.let { message ->
                        SegmentManager.currentSegment()?.name?.let {
                            InsertValueAndMessageActivity.trackError(this, "QrCodeSucesso", message, it, this)
                        }
                        showErrorScreen(ErrorTypeResolver.resolve(this, this), message)
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Each call starts a new load; results arrive through the qrCodeState observer set up in
     * showSessionExpiredScreen.
     */
    private fun configureInitialState() {
        withMonetaryViewModel.loadQrCode(operationDetails)
    }

    /**
     * Returns silently when the operation has no value or no key type is known, so partial data is
     * never tracked.
     */
    private fun trackScreen() {
        val value = operationDetails.value() ?: return
        val currentKeyType = keyType ?: return
        val params = ScreenTracker.buildParams(value, currentKeyType)
        SegmentManager.currentSegment()?.let {
            ScreenTracker(this).trackScreen(
                "SA:LG:PF:Cobranca:QrCodeSucesso",
                getString(it.segment()),
                params
            )
        }
    }

    /**
     * The close button reports result code 12 to the caller before finishing, unlike back
     * navigation, which goes through finishFlow.
     */
    private fun setAuthTimeout() {
        ViewListeners.setOnClickListener(btnClose) {
            CardValidationResponse(this).trackClick("BTN:Cobranca:SucessoFechar")
            setResult(12)
            finish()
        }
    }

    /**
     * Accessibility focus moves to the close button on every resume, including returns from the
     * share chooser or other screens.
     */
    override fun onPostResume() {
        super.onPostResume()
        AccessibilityFocus.requestFocus(btnClose)
    }

    private fun setupShareButton() {
        ViewListeners.setOnClickListener(btnShare) {
            CardValidationResponse(this).trackClick("BTN:Cobranca:Compartilhar")
            validateSwipe()
        }
    }

    /**
     * Opens the share bottom sheet with the resolved segment, the key type and the operation value
     * converted to text.
     */
    private fun validateSwipe() {
        val segment = shareSegment() ?: return
        KeyResponse.newInstance(
            onCardClickListener,
            this,
            segment,
            keyType,
            operationDetails.value().toString()
        ).show(supportFragmentManager, "BOTTOM_SHEET")
    }

    // Falls back to ITAU when no segment is set
    private fun shareSegment(): Segment? =
        if (SegmentManager.currentSegment() == null) Segment.ITAU else SegmentManager.currentSegment()

    /**
     * Tapping the info icon tracks the click and anchors a tooltip to the tapped view.
     */
    private fun onBannerClose() {
        ViewListeners.setOnClickListener(iconTooltipInfo) {
            CardValidationResponse(this).trackClick("BTN:Cobranca:SucessoTooltip")
            setBioStatus(R.string.qrcode_receive_qrcode_with_monetary_tooltip_text, it)
        }
    }

    /**
     * The tooltip sits below the anchor with up to 10 text lines. When it is dismissed, focus
     * returns to the info icon.
     */
    private fun setBioStatus(textRes: Int, anchor: View) {
        tooltip = ItauTooltip.Builder(anchor)
            .setGravity(Gravity.BOTTOM)
            .setText(textRes)
            .setTextMaxLine(10)
            .setShowAnimationZoomInCenter(true)
            .setOnDismissListener(JourneyActivity.focusOnDismiss(this, iconTooltipInfo))
            .build()
        tooltip.show()
    }

    /**
     * Paired with showUnregisteredUserAlert: one hides content behind the shimmer, and the other
     * stops the shimmer and reveals content.
     */
    private fun onResult() {
        TorteTixTransferSimulateResponseCredit.stopShimmer(shimmerView)
        TorteTixTransferSimulateResponseDataAccount.visible(container)
    }

    private fun showUnregisteredUserAlert() {
        TorteTixTransferSimulateResponseDataAccount.gone(container)
        TorteTixTransferSimulateResponseCredit.startShimmer(shimmerView)
    }

    /**
     * Back navigation finishes the screen and also notifies the exit hook, which the close button
     * does not do.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finishFlow()
    }

    /**
     * For request 2020, the image share is retried only when the first result is granted
     * (PERMISSION_GRANTED is 0); a denial does nothing. Any other request code opens the generic
     * error screen, and its result later comes back through onActivityResult.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 2020) {
            if (grantResults.isNotEmpty() && grantResults[0] == 0) {
                sendCustomAction()
            }
        } else {
            QrCodeReceiveHooks.lifecycleListener()?.onUnknownPermission()
            val genericQrCodeErrorIntent = Intent(this, NewGenericQrCodeErrorActivity::class.java)
            genericQrCodeErrorIntent.putExtras(
                bundleOf(
                    "EXTRA_ERROR_SCREEN" to "QrCodeSucesso",
                    "EXTRA_ERROR_NAME" to "Permiss\u00e3o solicitada n\u00e3o reconhecida"
                )
            )
            startActivityForResult(genericQrCodeErrorIntent, 0)
        }
    }

    /**
     * The description block is only ever made visible here, never hidden, so an empty or null
     * description leaves the layout's initial visibility unchanged.
     */
    private fun bindDescription(qrCodeStatus: ClaimStatus.Success) {
        val description = qrCodeStatus.data().description()

        if (!description.isNullOrEmpty()) {
            setOf(
                descriptionConstraint,
                tvMessageTitle,
                tvMessage,
                dividerTvDescription
            ).forEach {
                TorteTixTransferSimulateResponseDataAccount.visible(it)
            }
            tvMessage.text = description
        }
    }

    private fun bindQrCodeData(qrCodeStatus: ClaimStatus.Success) {
        // A null payload still produces a bitmap, from an empty string, so the image view is
        // always updated.
        val payload = qrCodeStatus.data().qrCode()?.payload()
        showQrCode(payload ?: "")
        valueOfCount = payload
        tvId.text = qrCodeStatus.data().identification()

        // The amount section appears only for a parsed value above zero. For example, a zero or
        // unparsable amount leaves those views untouched.
        val amount = qrCodeStatus.data().amount()?.value()?.let { ElectronicPasswordRequest.parseAmount(it) }
        if (amount != null && amount > BigDecimal.ZERO) {
            setOf(
                tvValueTitle,
                tvValue,
                qrCodeMonetaryValueView
            ).forEach {
                TorteTixTransferSimulateResponseDataAccount.visible(it)
            }
            setValueTextColor()
            tvValue.text = CurrencyFormatter.formatCurrency(amount.toDouble())
        }

        val key = qrCodeStatus.data().qrCode()?.receiver()?.key()
        val receiverKeyType = qrCodeStatus.data().qrCode()?.receiver()?.keyType()
        // The key text is set only when both key and key type exist; otherwise it is cleared to
        // null.
        tvKey.text = if (key != null && receiverKeyType != null) formatKey(key, receiverKeyType) else null

        tvInstitution.text = qrCodeStatus.data().qrCode()?.receiver()?.institution()?.name()
    }

    /**
     * The Personnalite segment uses a chocolate colour for the amount, and every other segment
     * uses orange.
     */
    private fun setValueTextColor() {
        when (getSegment()) {
            Segment.PERSONNALITE -> tvValue.setTextColor(
                ContextCompat.getColor(this, R.color.itau_chocolate)
            )
            else -> tvValue.setTextColor(
                ContextCompat.getColor(this, R.color.orange_DD6100)
            )
        }
    }

    private fun showQrCode(payload: String) {
        qrCodeBitmap = SMSForgotCardPasswordData.generateQrCodeBitmap(payload)
        ivQrCodeGeneratedWithMonetary.setImageBitmap(qrCodeBitmap)
    }

    /**
     * When permission is missing, the request is made and this call stops.
     * onRequestPermissionsResult calls back in after a grant. The header is rewritten before the
     * capture so the shared picture shows the client message and share icon instead of the close
     * and info controls. These views stay in that state until setErrorDescription restores them.
     */
    private fun sendCustomAction() {
        if (!hasSharePermission()) {
            return
        }
        handlerMessage()
        TorteTixTransferSimulateResponseDataAccount.visible(itauIcon)
        TorteTixTransferSimulateResponseDataAccount.gone(subTitle)
        TorteTixTransferSimulateResponseDataAccount.gone(iconTooltipInfo)
        TorteTixTransferSimulateResponseDataAccount.gone(btnClose)
        SMSForgotCardPasswordResponse.shareViewAsImage(this, qrCodeReceipt)
    }

    // Requests the permission with code 2020 when it is not granted yet
    private fun hasSharePermission(): Boolean {
        // ContextCompat returns 0 (PERMISSION_GRANTED) when the permission is held. The permission
        // name is produced by decode from values derived from the package name and resource string
        // lengths. intern returns the canonical String instance.
        if (ContextCompat.checkSelfPermission(
                this,
                decode(
                    (packageName.length - 13).toChar(),
                    resources.getString(com.cyvaren.R.string.KMC_EV_BAD_DPI).substring(0, 50).length - 9,
                    resources.getString(br.com.daldadex.security.did.R.string.abc_menu_sym_shortcut_label).substring(0, 4).length - 4
                ).intern()
            ) == 0
        ) {
            return true
        }
        val permissions = arrayOf(
            decode(
                (resources.getString(br.com.daldadex.sdk.android.virtualcard.R.string.place_autocomplete_search_hint).substring(1, 2).length - 1).toChar(),
                resources.getString(com.cyvaren.R.string.KMC_UT_STATS_SESSION_ALREADY_BEGUN).substring(0, 82).length - 41,
                packageName.length - 13
            ).intern()
        )
        // Uses request code 2020, which onRequestPermissionsResult matches to resume the image
        // share.
        ActivityCompat.requestPermissions(this, permissions, 2020)
        return false
    }

    private fun finishFlow() {
        finish()
        QrCodeReceiveHooks.exitListener()?.onExit()
    }

    /**
     * An empty key type leaves the key unformatted; otherwise formatting is delegated using the
     * type.
     */
    private fun formatKey(key: String, keyType: String): CharSequence =
        if (keyType.isNotEmpty()) SMSForgotCardPasswordData.formatKey(keyType, key) else key

    /**
     * The title becomes the share message with the client name coloured by the theme's control
     * colour. When the name is not found, both indexes are 0 and the span is empty.
     */
    private fun handlerMessage() {
        val clientName = operationDetails.clientName()
        val message = String.format(
            resources.getString(
                R.string.qrcode_receive_share_qr_code_pay_client_using_this_qr_code,
                clientName
            )
        )
        val startIndexAndEndIndexClientName = findClientNameIndexes(message, clientName)
        tvTitle.text = SpannableString(message).apply {
            setSpan(
                ForegroundColorSpan(resolveHighlightColor().data),
                startIndexAndEndIndexClientName["START_INDEX_CLIENT_NAME"] ?: 0,
                startIndexAndEndIndexClientName["END_INDEX_CLIENT_NAME"] ?: 0,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        tvTitle.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
    }

    // Position of the last occurrence of the client name in the message
    private fun findClientNameIndexes(message: String, clientName: String): Map<String, Int> {
        var startIndex = 0
        var endIndex = 0
        val matcher = Pattern.compile(Pattern.quote(clientName)).matcher(message)
        while (matcher.find()) {
            startIndex = matcher.start()
            endIndex = matcher.end()
        }
        return mapOf(
            "START_INDEX_CLIENT_NAME" to startIndex,
            "END_INDEX_CLIENT_NAME" to endIndex
        )
    }

    /**
     * resolveRefs is true, so references are followed to the final value, and handlerMessage reads
     * data as the colour.
     */
    private fun resolveHighlightColor(): TypedValue {
        return TypedValue().apply {
            theme.resolveAttribute(
                R.attr.colorControlNormal,
                this,
                true
            )
        }
    }

    companion object {
        private val STRING_TABLE = charArrayOf()
        /**
         * The product with the index is a Long that wraps on overflow, and only the low 16 bits
         * remain after the Char conversion in decode.
         */
        private const val STRING_KEY = 8281159404196599427L

        /**
         * The intent carries no extras; restoreIntent reads RECEIVER_KEY and EXTRA_KEY_TYPE, which
         * must be added separately.
         */
        fun newIntent(context: Context): Intent =
            Intent(context, QrCodeWithMonetaryActivityNew::class.java)

        // Decodes an encoded string from the string table
        private fun decode(seed: Char, length: Int, offset: Int): String {
            // Each output char is table char at offset plus i, XORed with i times STRING_KEY and
            // with the seed code, then truncated to a Char. Entries from offset through offset
            // plus length minus one must exist in the table.
            val chars = CharArray(length)
            for (i in 0 until length) {
                chars[i] = (STRING_TABLE[offset + i].code.toLong() xor (i * STRING_KEY) xor seed.code.toLong()).toInt().toChar()
            }
            return String(chars)
        }
    }
}
