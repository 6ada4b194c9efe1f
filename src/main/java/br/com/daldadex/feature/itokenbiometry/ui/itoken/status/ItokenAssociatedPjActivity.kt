/*
 * Shows a closing screen of the token installation flow whose single button records an action,
 * finishes the flow and closes the module, while the back key is ignored. A boolean intent extra,
 * read once, picks which tracking labels are sent. When it is false, the screen also replaces its
 * title and message with a multi-part text from string resources, with two of its parts in bold.
 * onCreate sets the content, wires the button, applies button colors from the view model, fills
 * the texts and then moves accessibility focus to the title, and each onStart tracks the screen.
 * Companion helpers rebuild strings from stored char data, either by pairwise decryption with
 * PairCipher or by bit, rotate, reverse and shift steps.
 */
package br.com.daldadex.feature.itokenbiometry.ui.itoken.status

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.ViewConfiguration
import androidx.lifecycle.ViewModelProvider
import br.com.daldadex.feature.itokenbiometry.R
import br.com.daldadex.feature.itokenbiometry.databinding.ActivityItokenAssociatedPjBinding
import br.com.daldadex.feature.itokenbiometry.ui.common.BaseActivity
import br.com.daldadex.feature.itokenbiometry.ui.common.CommonViewModel
import br.com.daldadex.feature.itokenbiometry.ui.common.CommonViewModelFactory
import o.CardMenuDashboard
import support.PairCipher
import android.view.accessibility.AccessibilityEvent

class ItokenAssociatedPjActivity : BaseActivity() {

    /**
     * Created on first access, and setContentView in onCreate is that first access, so every later
     * setup step sees the inflated views.
     */
    private val binding: ActivityItokenAssociatedPjBinding by lazy {
        ActivityItokenAssociatedPjBinding.inflate(layoutInflater)
    }

    /**
     * The factory is used only when this activity's ViewModelStore has no CommonViewModel yet, so
     * an existing instance is reused.
     */
    private val viewModel: CommonViewModel by lazy {
        ViewModelProvider(
            this,
            CommonViewModelFactory(
                storage,
                tracker,
                CardMenuDashboard(),
                waitSeconds,
            ),
        )[CommonViewModel::class.java]
    }

    /**
     * A missing intent, missing extras or an absent key all yield false, which selects the error
     * variant of the screen.
     */
    private val fromCheckRisk: Boolean by lazy {
        intent?.extras?.getBoolean(decodeString(byteArrayOf(), true, intArrayOf()).intern()) ?: false
    }

    /**
     * Accessibility runs last, so the focus event reaches the title after setupView may have
     * replaced its text.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setListener()
        setupTheme()
        setupView()
        setupAcessibility()
    }

    override fun onStart() {
        super.onStart()
        // Tracking in onStart rather than onCreate sends the state again each time the screen
        // becomes visible.
        trackScreen()
    }
    /**
     * Back does nothing here, so the button is the only way off this screen.
     */
    override fun onBackPressed() = Unit

    private fun trackScreen() {
        if (fromCheckRisk) {
            viewModel.trackState("Login:InstalacaoToken:BiometriaFacial:SemIndicio_Associacao")
        } else {
            viewModel.trackState("Login:InstalacaoToken:BiometriaFacial:ExcessoErroCaptura_Associacao")
        }
    }

    private fun setListener() {
        binding.btnBackToHome.setOnClickListener { onContinueClicked() }
    }

    private fun onContinueClicked() {
        if (fromCheckRisk) {
            viewModel.trackAction(
                action = "BTN:Login:InstalacaoToken:BiometriaFacialBotao:SemIndicio_ContinuariTokenAssociado",
            )
        } else {
            viewModel.trackAction(
                action = "BTN:Login:InstalacaoToken:BiometriaFacialBotao:ExcessoErroCaptura_ContinuariTokenAssociado",
            )
        }

        // The action is recorded first, and only then is the flow finished and the module closed.
        viewModel.finishFlow()
        finishModule()
    }

    private fun setupView() {

        // When the extra is true, this block is skipped and the layout's own title and message
        // remain.
        if (isAtmErrorScreen()) {
            val titleText = getString(R.string.atm_error_title)

            // The message is five resource pieces joined in order, each after the first prefixed
            // by a decoded string, with pieces two and four in bold.
            val subtitleText = SpannableStringBuilder()
                .append(getString(
                    R.string.atm_error_pj_subtitle_1)
                )
                .also { messageBuilder ->
                    val start = messageBuilder.length
                    // start is taken before this append, so the bold span covers exactly the text
                    // added here, decoded prefix included.
                    messageBuilder.append(
                        decodeChars(charArrayOf(), 1 - (ViewConfiguration.getWindowTouchSlop() shr 8)).intern() +
                            getString(R.string.atm_error_pj_subtitle_2)
                    )

                    // With INCLUSIVE_EXCLUSIVE, text later inserted at start would also be bold
                    // but text appended at the end would not; for example, 12 chars followed by 20
                    // appended chars gives a span of 12 to 32.
                    messageBuilder.setSpan(
                        StyleSpan(Typeface.BOLD),
                        start,
                        messageBuilder.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
                .append(
                    decodeChars(charArrayOf(), packageName.codePointAt(1) - 110).intern() +
                        getString(R.string.atm_error_pj_subtitle_3)
                )
                .also { messageBuilder ->
                    val start = messageBuilder.length

                    messageBuilder.append(
                        decodeChars(charArrayOf(), packageName.codePointAt(4) - 104).intern() +
                            getString(R.string.atm_error_pj_subtitle_4)
                    )

                    messageBuilder.setSpan(
                        StyleSpan(Typeface.BOLD),
                        start,
                        messageBuilder.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
                .append(
                    decodeChars(charArrayOf(), packageName.length - 12).intern() +
                        getString(R.string.atm_error_pj_subtitle_5)
                )

            binding.txtPjAssociatedTitle.text = titleText
            binding.txtPjAssociatedMessage.text = subtitleText
        }
    }

    private fun isAtmErrorScreen() = !fromCheckRisk

    private fun setupTheme() {
        binding.btnBackToHome.background =
            viewModel.getPrimaryButtonBackground()

        // Color.parseColor throws IllegalArgumentException if the returned color string cannot be
        // parsed.
        binding.btnBackToHome.setTextColor(
            Color.parseColor(
                viewModel.getPrimaryButtonTextColor()
            )
        )
    }

    private fun setupAcessibility() {
        // A focus event on the title lets screen readers begin with it.
        binding.txtPjAssociatedTitle.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    companion object {
        /**
         * The four key chars go to PairCipher in the order keyD, keyB, keyA, keyC.
         */
        private val keyA = 0x9757.toChar()
        private val keyB = 0x86e2.toChar()
        private val keyC = 0xc965.toChar()
        private val keyD = 0x74fc.toChar()

        /**
         * Source for decodeString, and offset plus length must stay within its size, or arraycopy
         * throws.
         */
        private val innerKey = charArrayOf()

        // Decrypts the input two chars at a time and keeps the first `length` chars.
        private fun decodeChars(input: CharArray, length: Int): String {
            val result = CharArray(input.size)
            val pair = CharArray(2)
            var i = 0
            // Input is read in pairs, so its size must be even, or input[i + 1] goes out of
            // bounds.
            while (i < input.size) {
                pair[0] = input[i]
                pair[1] = input[i + 1]

                PairCipher.decrypt(pair, keyD, keyB, keyA, keyC)

                result[i] = pair[0]
                result[i + 1] = pair[1]
                i += 2
            }
            // length must not exceed the input size, and any decrypted chars past it are dropped.
            return String(result, 0, length)
        }

        // params: offset into innerKey, length, value subtracted from each char, rotation.
        private fun decodeString(bits: ByteArray?, reverse: Boolean, params: IntArray): String {
            val offset = params[0]
            val length = params[1]
            val delta = params[2]
            val rotate = params[3]

            var input = CharArray(length)
            System.arraycopy(innerKey, offset, input, 0, length)
            // Each char is doubled, plus its bit, minus the previous decoded char; for example,
            // codes 50 and 60 with bits 1 and 0 give 101, then 120 - 101 = 19.
            if (bits != null) {
                val decoded = CharArray(length)
                var prev = 0
                for (i in 0 until length) {
                    val shifted = input[i].code shl 1
                    decoded[i] = if (bits[i].toInt() == 1) {
                        (shifted + 1 - prev).toChar()
                    } else {
                        (shifted - prev).toChar()
                    }
                    prev = decoded[i].code
                }
                input = decoded
            }
            // Rotates left by rotate, which must not exceed length; for example, "abcde" with
            // rotate 2 becomes "cdeab".
            if (rotate > 0) {
                val temp = CharArray(length)
                System.arraycopy(input, 0, temp, 0, length)
                System.arraycopy(temp, 0, input, length - rotate, rotate)
                System.arraycopy(temp, rotate, input, 0, length - rotate)
            }
            // Reversal is applied after rotation, so the order of these steps changes the result.
            if (reverse) {
                val reversed = CharArray(length)
                for (i in 0 until length) {
                    reversed[i] = input[length - i - 1]
                }
                input = reversed
            }
            // The shift comes last; for example, code 100 with delta 3 becomes 97.
            if (delta > 0) {
                for (i in 0 until length) {
                    input[i] = (input[i].code - delta).toChar()
                }
            }
            return String(input)
        }
    }
}
