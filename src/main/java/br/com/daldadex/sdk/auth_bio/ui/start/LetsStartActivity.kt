/*
 * Shows the biometry start screen: the client's name, initials and photo, a start button, a "see
 * more" link and a back action, all inflated from LetsStartLayoutBinding and styled from the SDK
 * theme. onCreate sets the content view, reports a screen view, focuses the back action for
 * accessibility, wires the clicks, fills the client data and applies the theme, in that order.
 * Each tap first sends an analytics action, then opens the tips, biometry or FAQ screen, or ends
 * the flow. Every analytics label and the abort message are built at run time by the two companion
 * decoders.
 */
package br.com.daldadex.sdk.auth_bio.ui.start

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.view.accessibility.AccessibilityEvent
import androidx.appcompat.app.AppCompatActivity
import br.com.daldadex.sdk.auth_bio.ui.biometry.BiometryActivity
import br.com.daldadex.sdk.auth_bio.ui.faq.BiometricsFaqActivity
import br.com.daldadex.sdk.auth_bio.ui.tips.BiometryTipsActivity
import com.bumptech.glide.Glide
import com.cyvaren.R
import support.AuthBioError
import support.AuthBioSdk
import support.LetsStartLayoutBinding
import o.BitPermutation
import support.TextLinks
import support.TrackingParams
import support.clicks
import support.openActivity
import support.R as SdkR

class LetsStartActivity : AppCompatActivity() {
    companion object {
        /**
         * Mixing constants shared by the decoders: key1 is used by decodeChars and key2 by
         * decodeBlock.
         */
        private val key1: Long = -8046129332622405809L
        private val key2: Long = -3737074097718432835L

        // Decodes an encoded string literal by XOR-ing each char with its position times the offset and key1.
        private fun decodeChars(chars: CharArray, offset: Int): String {
            val result = CharArray(chars.size)
            for (index in chars.indices) {
                // Converting to Int and then Char keeps only the low 16 bits, so only the low 16
                // bits of key1 affect each output char.
                result[index] = ((chars[index].code xor index * offset).toLong() xor key1).toInt().toChar()
            }
            return String(result)
        }

        // Decodes an encoded string literal; the first four decoded chars only salt the rest and are dropped.
        private fun decodeBlock(chars: CharArray, offset: Int): String {
            val result = BitPermutation.permute(key2, chars, offset)
            for (index in 4 until result.size) {
                // Each kept char is XOR-ed with one of the four leading chars, picked by index %
                // 4, and with (index - 4) * key2, so the mix varies with position.
                result[index] =
                    ((result[index].code xor result[index % 4].code).toLong() xor (index - 4) * key2).toInt().toChar()
            }
            return String(result, 4, result.size - 4)
        }
    }

    /**
     * The binding is inflated on first access. NONE skips locking, which is fine only because the
     * binding is read just from main-thread lifecycle and click callbacks.
     */
    private val presenter: Lazy<LetsStartLayoutBinding> =
        lazy(LazyThreadSafetyMode.NONE) { LetsStartLayoutBinding.inflate(layoutInflater) }

    /**
     * Runs at construction, before onCreate. It holds the client's name, or "" when no client is
     * set; cardName below holds the photo URL.
     */
    private var cardText: String = run {
        val cardSelected = AuthBioSdk.clientData().client()
        cardSelected?.name() ?: ""
    }

    private var cardName: String = run {
        val cardSelected = AuthBioSdk.clientData().client()
        cardSelected?.photoUrl() ?: ""
    }

    private val binding: LetsStartLayoutBinding
        get() = presenter.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This first read of binding inflates the layout, so the views exist for every setup step
        // that follows.
        setContentView(binding.root)
        trackScreen()
        applyAccessibility()
        setupListeners()
        loadContent()
        applyTheme()
    }

    private fun loadContent() {
        binding.initialsView.text = formatName(cardText)
        binding.nameView.text = cardText

        // Glide is skipped when there is no photo URL, so photoView keeps the drawable from the
        // layout.
        if (cardName.isNotEmpty()) {
            Glide.with(this)
                .load(cardName)
                .Data(SdkR.drawable.shape_facerecognition_client_name)
                .into(binding.photoView)
        }
    }

    private fun formatName(name: String): String {
        // Splits on a separator decoded from a single char. For parts "Ana", "Maria", "Silva" the
        // result is "AS", the first letter of the first part and of the last part; a single part
        // gives just one letter.
        val parts = name.split(
            decodeChars(charArrayOf('\ucf6f'), 53958 - TextUtils.indexOf("", '0', 0, 0)).intern()
        ).toTypedArray()
        var result = parts.first().first().toString()

        if (parts.size > 1) {
            result += parts.last().first().toString()
        }

        return result
    }

    // ******************************** //
    // region SETUP
    // ******************************** //
    private fun trackScreen() {
        // Offsets like this one are read from resource strings, the package name or framework
        // values at run time, so changing those resources or renaming the package changes the
        // decoded labels.
        val properties = TrackingParams.screen(
            decodeChars(
                charArrayOf(),
                resources.getString(R.string.KMC_UT_STATS_UNINITIALIZED_DESC).substring(0, 70).codePointAt(63) + 30645
            ).intern()
        )

        // When no analytics sink is configured, tracking is silently skipped; the track methods
        // below work the same way.
        AuthBioSdk.analytics()?.apply {
            this.trackState(properties.toMap())
        }
    }

    private fun trackStart() {
        val props = TrackingParams.action(
            decodeChars(charArrayOf(), (ViewConfiguration.getJumpTapTimeout() shr 16) + 4507).intern(),
            decodeChars(charArrayOf(), packageName.codePointAt(9) + 33235).intern(),
            decodeChars(
                charArrayOf(),
                resources.getString(R.string.token_error_activity_string_2).substring(0, 6).codePointAt(2) + 53991
            ).intern()
        )

        AuthBioSdk.analytics()?.trackAction(props.toMap())
    }

    private fun trackNextClick() {
        val props = TrackingParams.action(
            decodeChars(charArrayOf(), 4507 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).intern(),
            decodeChars(
                charArrayOf(),
                resources.getString(R.string.KMC_ED_FILE_EXISTS).substring(0, 111).length + 33236
            ).intern(),
            decodeChars(charArrayOf(), packageName.codePointAt(9) + 29109).intern()
        )

        AuthBioSdk.analytics()?.trackAction(props.toMap())
    }

    private fun trackBack() {
        val props = TrackingParams.action(
            decodeChars(
                charArrayOf(),
                resources.getString(R.string.cap_guide_center_passport).substring(0, 22).length + 4485
            ).intern(),
            decodeChars(
                charArrayOf(),
                resources.getString(R.string.KMC_ED_NONEXISTENT_OCR_REGION_TYPE).substring(0, 35).length + 33312
            ).intern(),
            decodeChars(charArrayOf(), 42089 - View.combineMeasuredStates(0, 0)).intern()
        )

        AuthBioSdk.analytics()?.trackAction(props.toMap())
    }

    private fun applyAccessibility() {
        // Sends a focus event for the back action, so accessibility services announce it first.
        binding.actionView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    private fun applyTheme() {
        AuthBioSdk.config().theme()?.let { theme ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                binding.backgroundView.backgroundTintList = ColorStateList.valueOf(
                    Color.parseColor(theme.primaryColor())
                )
            } else {
                binding.backgroundView.setBackgroundColor(Color.parseColor(theme.primaryColor()))
            }

            // Color.parseColor throws IllegalArgumentException when the theme holds a string it
            // cannot parse.
            binding.actionView.setTextColor(Color.parseColor(theme.textColor()))
        }
    }

    private fun setupListeners() {
        binding.backgroundView.clicks(this::onStartClicked)

        // Turns the "see more" text into clickable link text with an empty handler; the navigation
        // itself comes from the clicks listener set next.
        TextLinks.setClickableText(
            binding.seeMoreView,
            getString(SdkR.string.biometry_start_see_more)
        ) {}

        binding.seeMoreView.clicks(this::onSeeMoreClicked)

        binding.actionView.clicks(this::onBackClicked)
    }

    private fun finishFlow() {
        // Reports the exit to the host app as a CLIENT_ABORT error, then notifies the flow
        // listener, then closes the screen.
        AuthBioSdk.config().callback().onError(
            AuthBioError.CLIENT_ABORT,
            decodeBlock(
                charArrayOf(),
                resources.getString(R.string.KMC_UI_INVALID_STABILITY_DELAY_ARGUMENT_DESC).substring(0, 31)
                    .codePointAt(26) - 31
            ).intern()
        )

        AuthBioSdk.flowListener()?.apply {
            this.onClickFinishFlow()
        }

        finish()
    }

    override fun onBackPressed() {
        // System back never goes to an earlier screen. It always ends the whole flow through
        // finishFlow.
        finishFlow()
    }

    // ******************************** //
    // region Private
    // ******************************** //
    private fun onStartClicked(view: View) {
        trackStart()

        // The client data decides whether the tips screen comes before the biometry capture. This
        // activity stays open in the back stack in both cases.
        if (AuthBioSdk.clientData().showTips()) {
            openActivity(BiometryTipsActivity::class.java)
        } else {
            openActivity(BiometryActivity::class.java)
        }
    }

    private fun onSeeMoreClicked(view: View) {
        trackNextClick()

        openActivity(BiometricsFaqActivity::class.java)
    }

    private fun onBackClicked(view: View) {
        trackBack()

        // onBackPressed leads to finishFlow, so the listener's onClickFinishFlow runs here and
        // again there, once per tap.
        AuthBioSdk.flowListener()?.onClickFinishFlow()

        onBackPressed()
    }
}
