/*
 * Shows a screen of two headings and two descriptions filled from string resources, with an icon
 * button that navigates back. The layout is inflated in onCreateView, and onViewCreated then wires
 * the button, applies ViewActions to it and fills the texts, in that order. It also reports an
 * analytics screen. ViewActions is applied again on every resume. The companion object keeps
 * static decoder settings, which are assigned once when the class is first initialised and are
 * read by its two private decode helpers.
 */
package o

import support.AnalyticsScreen
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.daldadex.pf.ui.view.custom.HeadingTextView
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView
import br.com.daldadex.pf.ui.view.custom.redesign.ButtonIconView
import common.bindView

class Bank : TransferSimulationRequestFactory() {
    /**
     * These delegates are read only from onViewCreated onward, after onCreateView has returned the
     * inflated layout that holds these ids.
     */
    private val buttonIconView: ButtonIconView by bindView(R.id.bank_bind_view)
    private val secondTitleView: HeadingTextView by bindView(R.id.bank_bind_view_5)
    private val titleView: HeadingTextView by bindView(R.id.bank_bind_view_2)
    private val firstDescriptionView: TypefacedTextView by bindView(R.id.bank_bind_view_4)
    private val secondDescriptionView: TypefacedTextView by bindView(R.id.bank_bind_view_3)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.layout_bank, container, false)
    }

    /**
     * The super call runs first, so the base class finishes its own setup before the button and
     * texts are touched here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.setupBackButton()
        this.applyButtonActions()
        this.setupTexts()
        trackScreen(AnalyticsScreen.ITOKEN_LOGON_OFFER_LOCK_SMITH_WHY_USE)
    }

    private fun setupTexts() {
        this.titleView.setText(getString(R.string.bank_text))
        this.secondTitleView.setText(getString(R.string.bank_text_4))
        this.firstDescriptionView.setText(getString(R.string.bank_text_3))
        this.secondDescriptionView.setText(getString(R.string.bank_text_2))
    }

    private fun setupBackButton() {
        ViewListeners.setOnClickListener(this.buttonIconView, View.OnClickListener { view ->
            onClick(this@Bank, view)
        })
    }

    /**
     * If the fragment is no longer attached, activity is null and the click does nothing.
     */
    private fun onClick(bank: Bank, view: View) {
        bank.activity?.onBackPressed()
    }

    private fun applyButtonActions() {
        ViewActions.applyTo(this.buttonIconView as View)
    }

    /**
     * The first resume follows onViewCreated, so the button gets ViewActions twice on first
     * display and once on each later resume.
     */
    override fun onResume() {
        super.onResume()
        ViewActions.applyTo(this.buttonIconView as View)
    }

    /**
     * Returns the runtime simple name of the Bank class, so the tag follows the class name.
     */
    override fun screenTag(): String {
        val simpleName = Bank::class.java.simpleName
        return simpleName
    }

    override fun gaScreenName(): String {
        return ""
    }

    companion object {
        private var charTable: CharArray = CharArray(0)
        private var useCharInput: Boolean = false
        private var useByteInput: Boolean = false
        private var charOffset: Int = 0
        private var xorKey: Long = 0L

        /**
         * Runs once, when the companion is first initialised, so the fields are set before either
         * helper reads them.
         */
        init {
            initDecoderTables()
        }

        @JvmStatic
        internal fun initDecoderTables() {
            charTable = charArrayOf()
            useCharInput = true
            useByteInput = true
            charOffset = 220
            xorKey = -4717385742689755830L
        }

        // Reads the input backwards and maps each entry through the character table.
        @JvmStatic
        private fun decode(bytes: ByteArray, chars: CharArray?, ints: IntArray?, offset: Int): String {
            val table: CharArray = charTable
            val shift: Int = charOffset
            // Byte input takes priority over char input, and the int path is used only when both
            // flags are false; initDecoderTables sets both to true.
            if (useByteInput) {
                val length: Int = bytes.size
                val result = CharArray(length)
                for (index in 0 until length) {
                    // For bytes of length 3, index 0 reads bytes[2] and index 2 reads bytes[0], so
                    // the output comes out reversed.
                    result[index] = (table[bytes[length - 1 - index] + offset].code - shift).toChar()
                }
                return String(result)
            }
            if (useCharInput) {
                val length: Int = chars!!.size
                val result = CharArray(length)
                for (index in 0 until length) {
                    result[index] = (table[chars[length - 1 - index].code - offset].code - shift).toChar()
                }
                return String(result)
            }
            val length: Int = ints!!.size
            val result = CharArray(length)
            for (index in 0 until length) {
                result[index] = (table[ints[length - 1 - index] - offset].code - shift).toChar()
            }
            return String(result)
        }

        // XOR-decodes each character with a position-dependent key.
        @JvmStatic
        private fun decodeChars(chars: CharArray, key: Int): String {
            val result = CharArray(chars.size)
            for (index in chars.indices) {
                // For index 2 and key 5, the char code is XORed with 10, then with xorKey; the
                // toInt and toChar conversions keep only its low 16 bits.
                result[index] = ((chars[index].code xor (index * key)).toLong() xor xorKey).toInt().toChar()
            }
            return String(result)
        }
    }
}
