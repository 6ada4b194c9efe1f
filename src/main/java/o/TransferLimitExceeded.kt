/*
 * Shows a screen with a heading, an optional date sub-title and a button that closes the hosting
 * activity. The companion's newInstance stores the given text in the arguments bundle under a key
 * rebuilt at runtime by decodeChars. The fragment reads an argument back through a delegate whose
 * key comes from decodeString, with an empty default. onViewCreated wires the click, heading and
 * title before updateText decides whether the sub-title is shown.
 */
package o

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.core.os.bundleOf
import br.com.daldadex.pf.ui.view.custom.HeadingTextView
import br.com.daldadex.pf.ui.view.custom.TypefacedButtonView
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView

class TransferLimitExceeded : TransferSimulationRequestFactory() {

    companion object {

        private val keySchedule = intArrayOf()
        private val encodedChars = charArrayOf()
        private const val CHAR_KEY = 4288700800386449428L

        /**
         * Função que recebe argumentos e retorna uma nova instancia de TransferLimitExceeded
         * */
        fun newInstance(dateTime: String): TransferLimitExceeded {
            val fragment = TransferLimitExceeded()
            // The key is decoded from the character table with a seed from a dead-char lookup plus
            // a constant, a length of 14 minus the alpha of colour 0, and an offset from the
            // jump-tap timeout shifted right by 16 bits.
            fragment.arguments = bundleOf(
                decodeChars(
                    (KeyEvent.getDeadChar(0, 0) + 25649).toChar(),
                    14 - Color.alpha(0),
                    ViewConfiguration.getJumpTapTimeout() shr 16
                ).intern() to dateTime
            )
            return fragment
        }

        /**
         * Decodifica uma string em blocos de quatro caracteres usando a chave embutida
         */
        private fun decodeString(encoded: IntArray, length: Int): String {
            val block = CharArray(4)
            val decoded = CharArray(encoded.size shl 1)
            // The clone keeps any change BlockCipher.process makes to the key local to this call.
            val key = keySchedule.clone()
            var index = 0
            // Each pair of ints holds four 16-bit chars as high and low halves, so encoded.size
            // must be even and length at most twice that size; for example the pair at index 2
            // fills decoded[4..7].
            while (index < encoded.size) {
                block[0] = (encoded[index] shr 16).toChar()
                block[1] = encoded[index].toChar()
                block[2] = (encoded[index + 1] shr 16).toChar()
                block[3] = encoded[index + 1].toChar()
                BlockCipher.process(block, key, false)
                val offset = index shl 1
                decoded[offset] = block[0]
                decoded[offset + 1] = block[1]
                decoded[offset + 2] = block[2]
                decoded[offset + 3] = block[3]
                index += 2
            }
            return String(decoded, 0, length)
        }

        /**
         * Decodifica uma string a partir da tabela de caracteres embutida
         */
        private fun decodeChars(seed: Char, length: Int, offset: Int): String {
            val chars = CharArray(length)
            var index = 0
            while (index < length) {
                // The table char is XORed with index times CHAR_KEY and with the seed, then cut to
                // 16 bits; at index 0 only the seed applies. offset plus length must stay within
                // encodedChars.
                chars[index] = (encodedChars[offset + index].code.toLong() xor
                        (index.toLong() * CHAR_KEY) xor
                        seed.code.toLong()).toInt().toChar()
                index++
            }
            return String(chars)
        }
    }

    private val button by bindView<TypefacedButtonView>(R.id.btl_continue)
    private val heading by bindView<HeadingTextView>(R.id.cancellation_heading)
    /**
     * Despite its name, this holds the sub-title text view.
     */
    private val LOG_TAG by bindView<TypefacedTextView>(R.id.tv_date_sub_title)
    /**
     * A missing argument yields an empty string, which hides the sub-title.
     */
    private val scheduledTimeRangeSecondaryText by argument<String>(
        decodeString(intArrayOf(), TextUtils.indexOf("", '0', 0, 0) + 15).intern(),
        ""
    )

    override fun gaScreenName(): String {
        return ""
    }

    override val tagName: String
        get() = TransferLimitExceeded::class.java.simpleName

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        return inflater.inflate(R.layout.fragment_transfer_limit_exceeded, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListener()
        heading.setupHeading()
        loadTitle(ItokenFlow.ITOKEN_LOGON_TRANSFER_ASSOCIATED)
        updateText()
    }

    /**
     * Método para configurar os cliques
     */
    private fun setupClickListener() {
        button.onClick {
            // If the fragment is detached, activity is null and the click does nothing.
            activity?.finish()
        }
    }

    private fun updateText() {
        if (scheduledTimeRangeSecondaryText.isNotEmpty()) {
            LOG_TAG.text = getString(R.string.btr_schedule_cancellation_date_sub_title, scheduledTimeRangeSecondaryText)
        } else {
            // GONE also frees the sub-title's layout space.
            LOG_TAG.visibility = View.GONE
        }
    }
}
