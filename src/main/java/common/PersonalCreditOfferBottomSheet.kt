/*
 * Shows a bottom sheet that offers personal credit: it inflates the layout, logs an analytics
 * event, saves today's date for the logged-in user and fills the message from the fragment
 * arguments. Each of the three buttons logs its own event through trackEvent and then dismisses
 * the sheet, and the credit button also opens the product. All event names, bundle keys and
 * preference keys come at runtime from the two companion decode functions. One decodes packed int
 * pairs through CharBlockCipher, and the other slices and transforms a shared char table.
 */
package common

import o.BaseBottomSheetFragment
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import br.com.daldadex.pf.CustomApplication_
import br.com.daldadex.pf.ui.view.custom.redesign.ButtonIconView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import support.CharBlockCipher

class PersonalCreditOfferBottomSheet : BaseBottomSheetFragment() {

    // region views

    private val messageText: TextView by bindView(R.id.personal_credit_offer_bottom_sheet_bind_view_4)

    /**
     * Like the other views, this one is bound by bindView, so it is read only after onCreateView
     * has returned the layout.
     */
    private val closeButton: ButtonIconView by bindView(R.id.personal_credit_offer_bottom_sheet_bind_view_3)

    private val personalCreditButton: Button by bindView(R.id.personal_credit_offer_bottom_sheet_bind_view_2)

    private val dismissButton: Button by bindView(R.id.personal_credit_offer_bottom_sheet_bind_view)

    // endregion

    // region lifecycle

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_personal_credit_offer_bottom, container, false)
    }

    /**
     * Listeners are attached before anything else can fail, and the display date is saved every
     * time the view is created, so showing the sheet again overwrites the stored date.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackEvent(
            decode(intArrayOf(), 12 - (ViewConfiguration.getJumpTapTimeout() shr 16)).intern(),
            decode(intArrayOf(), (Process.myTid() shr 22) + 29).intern()
        )
        setupListeners()
        saveDisplayDate()
        // With no arguments the message keeps whatever text the layout gives it; with arguments,
        // the decoded key picks the value that is formatted into the string resource and parsed as
        // HTML in legacy mode (flag 0).
        arguments?.let { args ->
            messageText.text = HtmlCompat.fromHtml(
                getString(
                    R.string.personal_credit_offer_bottom_sheet_string,
                    args.getString(decode(intArrayOf(), (ViewConfiguration.getJumpTapTimeout() shr 16) + 12).intern())
                ),
                0
            )
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast assumes the base class builds an AppBottomSheetDialog; any other dialog type
        // throws here.
        return (super.onCreateDialog(savedInstanceState) as AppBottomSheetDialog).also {
            it.setOnShowListener(this::onShow)
        }
    }

    // endregion

    private fun setupListeners() {
        closeButton.setClickListener {
            onCloseClick(this, it)
        }
        personalCreditButton.setClickListener {
            onPersonalCreditClick(this, it)
        }
        dismissButton.setClickListener {
            onDismissClick(this, it)
        }
    }

    /** Stores the current date under a key bound to the logged-in user. */
    private fun saveDisplayDate() {
        val preferences = PreferencesStore(requireContext())
        val user = CustomApplication_.getInstance().user
        // The key suffix is agency and account joined with no separator.
        val userKey = user.agency + user.account
        val date = DateFormatter.format(DateFormatter.now().time)
        preferences.put(
            decode(intArrayOf(), (ViewConfiguration.getEdgeSlop() shr 16) + 9).intern() + userKey,
            date
        )
    }

    /**
     * Builds a bundle of three entries: the action, a fixed decoded value and the label. It logs
     * only while the fragment is attached, because the ConnectivityManager handed to the tracker
     * comes from the activity.
     */
    private fun trackEvent(action: String, label: String) {
        val bundle = bundleOf(
            decode(intArrayOf(), TextUtils.getCapsMode("", 0, 0) + 16).intern() to action,
            decode(intArrayOf(), 14 - Color.alpha(0)).intern() to decode(
                byteArrayOf(),
                false,
                intArrayOf()
            ).intern(),
            decode(byteArrayOf(), false, intArrayOf()).intern() to label
        )
        if (activity != null) {
            // The sign of this fraction (1, 0 or -1) is added to 12 to give the length of the
            // decoded system service name.
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            AnalyticsTracker.getInstance().logEvent(
                action,
                bundle,
                activity?.getSystemService(
                    decode(intArrayOf(), (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 12).intern()
                ) as ConnectivityManager
            )
        }
    }

    // region helpers

    /** Expands the bottom sheet as soon as the dialog is shown. */
    private fun onShow(dialogInterface: DialogInterface) {
        // findViewById can return null if the layout lacks the sheet container, and in that case
        // the sheet keeps its default state.
        val bottomSheet = (dialogInterface as AppBottomSheetDialog)
            .findViewById<View>(com.mibevo.R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    // endregion

    // region listeners

    private fun onCloseClick(
        fragment: PersonalCreditOfferBottomSheet,
        view: View
    ) {
        fragment.trackEvent(
            decode(intArrayOf(), 5 - TextUtils.indexOf("", '0', 0, 0)).intern(),
            decode(intArrayOf(), 26 - (ViewConfiguration.getLongPressTimeout() shr 16)).intern()
        )
        fragment.dismiss()
    }

    private fun onPersonalCreditClick(
        fragment: PersonalCreditOfferBottomSheet,
        view: View
    ) {
        // The event is logged before dismiss, and the product screen is opened after it with the
        // fragment's context at that moment.
        fragment.trackEvent(
            decode(intArrayOf(), TextUtils.indexOf("", "", 0) + 6).intern(),
            decode(intArrayOf(), 27 - (ViewConfiguration.getTapTimeout() shr 16)).intern()
        )
        fragment.dismiss()
        ProductNavigator.open(
            ProductLinks.Product.PERSONAL_CREDIT.code,
            fragment.context?.getString(R.string.additional_taxes_info_fragment_open),
            fragment.context
        )
    }

    private fun onDismissClick(
        fragment: PersonalCreditOfferBottomSheet,
        view: View
    ) {
        fragment.trackEvent(
            decode(intArrayOf(), Color.argb(0, 0, 0, 0) + 6).intern(),
            decode(byteArrayOf(), false, intArrayOf()).intern()
        )
        fragment.dismiss()
    }

    // endregion

    companion object {

        /**
         * decode clones this key on each call, so whatever CharBlockCipher.process does to its key
         * never reaches the shared array.
         */
        private val cipherKey = intArrayOf()

        /**
         * This is the source for the table-based decode, which copies params[1] chars starting at
         * params[0].
         */
        private val charTable = charArrayOf()

        /** Decodes a string packed as pairs of ints, four chars per block. */
        private fun decode(data: IntArray, length: Int): String {
            val block = CharArray(4)
            // Each int yields two chars, so the buffer is twice the size of data, and length must
            // not exceed it.
            val chars = CharArray(data.size shl 1)
            val key = cipherKey.clone()
            var index = 0
            // Ints are read in pairs, so data is expected to hold an even count. For example, the
            // pair at indices 2 and 3 fills chars 4 to 7.
            while (index < data.size) {
                // The high half goes first. For 0x00410042, shr 16 gives 0x0041 and toChar on the
                // int keeps the low 16 bits, 0x0042.
                block[0] = (data[index] shr 16).toChar()
                block[1] = data[index].toChar()
                val next = index + 1
                block[2] = (data[next] shr 16).toChar()
                block[3] = data[next].toChar()
                CharBlockCipher.process(block, key, false)
                val offset = index shl 1
                chars[offset] = block[0]
                chars[offset + 1] = block[1]
                chars[offset + 2] = block[2]
                chars[offset + 3] = block[3]
                index += 2
            }
            return String(chars, 0, length)
        }

        /** Decodes a string taken from the shared char table using the given flags and parameters. */
        private fun decode(flags: ByteArray?, reverse: Boolean, params: IntArray): String {
            // The steps run in a fixed order: flag-based differencing, left rotation, reversal,
            // then the shift subtracted from each char.
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var chars = CharArray(length)
            System.arraycopy(charTable, start, chars, 0, length)
            if (flags != null) {
                val result = CharArray(length)
                var previous = '\u0000'
                for (index in 0 until length) {
                    if (flags[index] == 1.toByte()) {
                        // Each char depends on the one before it: result = 2*c + flag - previous.
                        // For example, c=50 with flag 1 and previous 0 gives 101, and then c=60
                        // with flag 0 gives 120-101=19.
                        result[index] = ((chars[index].code shl 1) + 1 - previous.code).toChar()
                    } else {
                        result[index] = ((chars[index].code shl 1) - previous.code).toChar()
                    }
                    previous = result[index]
                }
                chars = result
            }
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                // This is a left rotation. With length 5 and rotation 2, split is 3, so copy[0..1]
                // moves to chars[3..4] and copy[2..4] moves to chars[0..2], turning abcde into
                // cdeab.
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            if (reverse) {
                val reversed = CharArray(length)
                for (index in 0 until length) {
                    reversed[index] = chars[length - index - 1]
                }
                chars = reversed
            }
            if (shift > 0) {
                for (index in 0 until length) {
                    chars[index] = (chars[index].code - params[2]).toChar()
                }
            }
            return String(chars)
        }
    }
}
