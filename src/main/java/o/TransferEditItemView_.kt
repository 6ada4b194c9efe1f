/*
 * Builds a confirmation screen: it inflates a layout, reaches its heading, text and button through
 * delegates, and shows a phone-based message or hides the text. Each accessor passes its delegate
 * the matching entry of the companion's models array, so the delegates and indexes 0 to 3 must
 * stay paired. onViewCreated prepares the heading, wires the button to cancel whatever
 * PasswordRecoveryParameters() returns, calls GradientDnsDTO with a fixed constant, then fills the
 * message. The companion builds the property references once from decoded names and keeps the keys
 * its two decode helpers share.
 */
package o

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import br.com.daldadex.pf.ui.view.custom.HeadingTextView
import br.com.daldadex.pf.ui.view.custom.TypefacedButtonView
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView
import kotlin.jvm.internal.Reflection

class TransferEditItemView_ : TransferSimulationRequestFactory() {
    /**
     * Each view delegate takes this instance and a layout id, and its accessor below casts the
     * delegate's value to the expected view type.
     */
    private val passwordRecoveryThemeDelegate = onClosed.CardSelected(this, R.id.transfer_edit_item_view_password_recovery_theme_delegate)
    private val dataViewDelegate = onClosed.CardSelected(this, R.id.transfer_edit_item_view_data_view_delegate)
    private val cardButtonDelegate = onClosed.CardSelected(this, R.id.transfer_edit_item_view_card_button_delegate)
    /**
     * Unlike the view delegates, this one is keyed by a decoded string rather than an id, and its
     * accessor casts the value to String.
     */
    private val phonesTextDelegate = `AccessibilityUtils$setHeaderAccessibility$1`.GradientCard1(
        this,
        decodeIntString(intArrayOf(), KeyEvent.getDeadChar(0, 0) + 14).intern(),
        ""
    )

    /**
     * models[0] here, then 1, 2 and 3 in the accessors below; reordering models without these
     * indexes hands a delegate the wrong property reference.
     */
    private fun passwordRecoveryTheme() =
        passwordRecoveryThemeDelegate.getValue(this, models[0]) as HeadingTextView

    private fun dataView() =
        dataViewDelegate.getValue(this, models[1]) as TypefacedTextView

    private fun cardButton() =
        cardButtonDelegate.getValue(this, models[2]) as TypefacedButtonView

    private fun phonesText() =
        phonesTextDelegate.getValue(this, models[3]) as String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.view_transfer_edit_confirmation_content, container, false)

    /**
     * The button listener is set before the message is filled, and the message is filled last,
     * after the GradientDnsDTO call.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupCardView()
        setupCardClick()
        GradientDnsDTO(broadcastGotoCategory.ITOKEN_LOGON_NOT_CONFIRM_PHONE)
        passwordRecoveryOfflineParameters()
    }

    /**
     * With a non-empty phones value, say "5551234", the text becomes the formatted string resource
     * with that value inserted; an empty value hides the view with GONE.
     */
    private fun passwordRecoveryOfflineParameters() {
        if (phonesText().isNotEmpty()) {
            dataView().text = getString(R.string.text_transfer_edit_confirmation_timer_loading_1, phonesText())
        } else {
            dataView().visibility = View.GONE
        }
    }

    private fun setupCardClick() {
        ViewListeners.setOnClickListener(cardButton()) { onCardClicked() }
    }

    private fun onCardClicked() {
        // The safe call means a click does nothing when PasswordRecoveryParameters() returns null.
        PasswordRecoveryParameters()?.cancel()
    }

    private fun setupCardView() {
        loadItemActions.GradientCard0(passwordRecoveryTheme())
    }

    /**
     * Yields "TransferEditItemView_", the class's simple name.
     */
    override fun screenTag(): String = TransferEditItemView_::class.java.simpleName

    override fun gaScreenName(): String = ""

    companion object {
        /**
         * decodeString passes these keys in the order keyD, keyB, keyA, keyC, not in declaration
         * order.
         */
        private var keyA = '\u1d98'
        private var keyB = '\u2da7'
        private var keyC = '\u8a6e'
        private var keyD = '\uaef9'
        private var keyValues = IntArray(0)

        // Property references handed to the delegates' getValue calls.
        internal val models = arrayOf<AccelerometerEventModel<Any>>(
            Reflection.GradientCard0(
                getDisplays(
                    TransferEditItemView_::class.java,
                    decodeString(charArrayOf(), KeyEvent.getDeadChar(0, 0) + 9).intern(),
                    decodeIntString(intArrayOf(), (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 61).intern(),
                    0
                )
            ) as AccelerometerEventModel<Any>,
            Reflection.GradientCard0(
                getDisplays(
                    TransferEditItemView_::class.java,
                    decodeIntString(intArrayOf(), MotionEvent.axisFromString("") + 14).intern(),
                    decodeString(charArrayOf(), TextUtils.indexOf("", '0', 0) + 68).intern(),
                    0
                )
            ) as AccelerometerEventModel<Any>,
            Reflection.GradientCard0(
                getDisplays(
                    TransferEditItemView_::class.java,
                    decodeIntString(
                        intArrayOf(),
                        7 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)
                    ).intern(),
                    decodeIntString(intArrayOf(), 63 - TextUtils.indexOf("", '0', 0)).intern(),
                    0
                )
            ) as AccelerometerEventModel<Any>,
            Reflection.GradientCard0(
                getDisplays(
                    TransferEditItemView_::class.java,
                    decodeString(charArrayOf(), 14 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).intern(),
                    decodeIntString(intArrayOf(), View.MeasureSpec.getSize(0) + 37).intern(),
                    0
                )
            ) as AccelerometerEventModel<Any>
        )

        // Decodes an obfuscated string stored as pairs of 16-bit halves in ints.
        private fun decodeIntString(input: IntArray, keyPrefix: Int): String {
            // Every int holds two chars, so the output is twice the input length.
            val result = CharArray(2 * input.size)
            // A fresh copy of the shared keys is handed to the cipher on each call, so keyValues
            // itself is never passed in.
            val keyCopy = keyValues.clone()
            // Ints are read two at a time, so the input length must be even or input[i + 1] runs
            // past the end.
            for (i in input.indices step 2) {
                val data = CharArray(4)
                // The high half comes first. For example, 0x00410042 gives 0x0041 then 0x0042.
                data[0] = (input[i] shr 16).toChar()
                data[1] = (input[i] and 0xFFFF).toChar()
                data[2] = (input[i + 1] shr 16).toChar()
                data[3] = (input[i + 1] and 0xFFFF).toChar()

                // The same key copy is passed for every four-char block in this call.
                CharBlockCipher.process(data, keyCopy, false)

                // The block read from ints i and i + 1 fills chars 2i through 2i + 3. For i = 2,
                // that is chars 4 to 7.
                result[2 * i] = data[0]
                result[2 * i + 1] = data[1]
                result[2 * i + 2] = data[2]
                result[2 * i + 3] = data[3]
            }
            // Only the first keyPrefix chars are kept. Each call site computes that length from a
            // platform call plus a constant.
            return result.concatToString(0, keyPrefix)
        }

        // Decodes an obfuscated string two chars at a time.
        private fun decodeString(input: CharArray, keyPrefix: Int): String {
            val result = CharArray(input.size)

            val buffer = CharArray(2)

            // Chars are decoded in pairs, so the input length must be even.
            for (i in input.indices step 2) {
                buffer[0] = input[i]
                buffer[1] = input[i + 1]
                CharPairCipher.decrypt(buffer, keyD, keyB, keyA, keyC)
                result[i] = buffer[0]
                result[i + 1] = buffer[1]
            }

            // As above, the caller's length trims the decoded buffer.
            return result.concatToString(0, keyPrefix)
        }
    }
}
