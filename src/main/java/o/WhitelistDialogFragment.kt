/*
 * Shows a dialog pinned to the bottom of the screen, with a title and a message built from
 * WhitelistContent values and string resources. When its view is created it reports a screen to
 * EventTracker, and each of its two buttons reports an action and then dismisses the dialog. The
 * screen and action names are built at runtime by private helpers from packed character data
 * rather than stored as literals. The framework calls onCreate, onCreateView, onViewCreated and
 * onStart in that order, setting the style, inflating the view, wiring the content and positioning
 * the window in turn.
 */
package o

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ExpandableListView
import android.widget.TextView
import br.com.daldadex.sdk.android.auth_ui_card.ui.ButtonViewIcon
import support.BaseDialogFragment

class WhitelistDialogFragment : BaseDialogFragment() {

    /**
     * The table is shared by every instance; unscramble works on a copy of it, so one decode
     * cannot alter the table another relies on.
     */
    companion object {
        // Key table used to decode the packed strings
        private var scrambleTable: IntArray = intArrayOf()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set before the dialog is built, which happens after onCreate, so the
        // window uses the no-title theme.
        setStyle(STYLE_NO_TITLE, R.style.WhitelistDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The two-argument inflate attaches the layout to container when container is non-null and
        // returns the root view either way.
        val view: View = inflater.inflate(R.layout.itausdkcore_dialog_whitelist, container)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // intern returns the shared String instance for these contents, so repeated reports reuse
        // one object.
        EventTracker.instance.trackScreen(
            unscramble(intArrayOf(), KeyEvent.getDeadChar(0, 0) + 5).intern()
        )

        ViewListeners.setOnClickListener(requireView().findViewById<Button>(R.id.itausdkcore_button_whitelist_ok),
            object : View.OnClickListener {
                // Subtracted from every char after the caller's shift, so each char moves by shift
                // minus this value.
                private var clickOffset: Int = 184

                override fun onClick(view: View?) {
                    EventTracker.instance.trackAction(
                        unscrambleChars(
                            CharArray(0),
                            ExpandableListView.getPackedPositionGroup(0L) + 284,
                            Color.rgb(0, 0, 0) + 16777243,
                            View.MeasureSpec.getMode(0) + 7,
                            true
                        ).intern()
                    )

                    // Dismissal follows tracking, so the action is recorded before the dialog goes
                    // away.
                    dismiss()
                }

                // Shifts each char, rotates the array left by swapSize and optionally reverses it
                private fun unscrambleChars(
                    inputChars: CharArray,
                    shift: Int,
                    length: Int,
                    swapSize: Int,
                    reverse: Boolean
                ): String {
                    var result: CharArray = CharArray(length)

                    (0 until length).forEach {
                        // The two steps add shift and then subtract clickOffset; toChar keeps only
                        // the low 16 bits, so a negative result wraps around.
                        result[it] = (inputChars[it].code + shift).toChar()
                        result[it] = (result[it].code - clickOffset).toChar()
                    }

                    if (swapSize > 0) {
                        var tempArray: CharArray = CharArray(length)

                        System.arraycopy(result, 0, tempArray, 0, length)
                        // Together with the next copy this rotates left: for length 5 and swapSize
                        // 2, abcde becomes cdeab.
                        System.arraycopy(tempArray, 0, result, length - swapSize, swapSize)
                        System.arraycopy(tempArray, swapSize, result, 0, length - swapSize)
                    }

                    // Reversal runs after the rotation, so with both applied abcde becomes baedc.
                    if (reverse) {

                        var reversedArray: CharArray = CharArray(length)

                        (0 until length).forEach {
                            reversedArray[it] = result[length - it - 1]
                        }

                        result = reversedArray

                    }

                    val resultString: String = result.concatToString()

                    return resultString
                }
            })

        ViewListeners.setOnClickListener(requireView().findViewById<ButtonViewIcon>(R.id.itausdkcore_button_close_whitelist),
            object : View.OnClickListener {
                // Works out to 118, subtracted from every char just as clickOffset is in the OK
                // button's listener.
                private val closeOffset: Int = 104 + 18 - 4

                override fun onClick(view: View?) {
                    EventTracker.instance.trackAction(
                        unscrambleText(
                            CharArray(0),
                            218 - View.combineMeasuredStates(0, 0),
                            Color.argb(0, 0, 0, 0) + 24,
                            12 - TextUtils.indexOf("", '0', 0),
                            false
                        ).intern()
                    )

                    // As with the OK button, the action is tracked first and the dialog is then
                    // closed.
                    dismiss()
                }

                // Shifts each char, rotates the array left by swapSize and optionally reverses it
                private fun unscrambleText(
                    inputChars: CharArray,
                    shift: Int,
                    length: Int,
                    swapSize: Int,
                    reverse: Boolean
                ): String {

                    var result: CharArray = CharArray(length)

                    (0 until length).forEach {
                        result[it] = (inputChars[it].code + shift).toChar()
                        result[it] = (result[it].code - closeOffset).toChar()
                    }

                    // A swapSize of zero or less leaves the order unchanged.
                    if (swapSize > 0) {
                        var tempArray: CharArray = CharArray(length)

                        System.arraycopy(result, 0, tempArray, 0, length)
                        System.arraycopy(tempArray, 0, result, length - swapSize, swapSize)
                        System.arraycopy(tempArray, swapSize, result, 0, length - swapSize)
                    }

                    if (reverse) {
                        var reversedArray: CharArray = CharArray(length)
                        val reverseLimit = length

                        (0 until reverseLimit).forEach {
                            reversedArray[it] = result[length - it - 1]
                        }

                        result = reversedArray
                    }

                    val decoded = result.concatToString()

                    return decoded
                }
            })

        var textView: TextView =
            requireView().findViewById(R.id.itausdkcore_text_whitelist_title)

        // The composed title is then formatted into the new-line string resource.
        textView.text = getString(
            R.string.itausdkcore_new_line,
            TextComposer.compose(
                WhitelistContent.instance.titleValue(),
                requireContext().getString(R.string.itausdkcore_title_whitelist)
            )
        )
        textView =
            requireView().findViewById(R.id.itausdkcore_text_whitelist_message)

        // The message goes through TextComposer too, but unlike the title it is not wrapped in a
        // format resource.
        textView.text = TextComposer.compose(
            WhitelistContent.instance.messageValue(),
            getContext()!!.getString(R.string.itausdkcore_message_whitelist)
        )
    }

    override fun onStart() {
        super.onStart()

        dialog?.apply {
            window?.apply {
                val params = attributes
                // Writing attributes back is what makes the window apply the new gravity.
                params.gravity = Gravity.BOTTOM
                attributes = params
            }
        }
    }

    // Decodes a string packed as pairs of ints, four chars per block
    private fun unscramble(keys: IntArray, len: Int): String {
        val chars: CharArray = CharArray(4)
        // Each pair of ints yields four chars, so the output is twice as long as keys; keys must
        // have an even size or keys[i + 1] goes out of bounds.
        val output: CharArray = CharArray(keys.size shl 1)

        val localTable: IntArray = scrambleTable.copyOf()

        var i = 0

        while (i < keys.size) {
            // The high 16 bits of an int give one char and toChar on the whole int gives the low
            // 16 bits as the next.
            chars[0] = ((keys[i]) shr 0x10).toChar()
            chars[1] = (keys[i]).toChar()
            chars[2] = ((keys[i + 1]) shr 0x10).toChar()
            chars[3] = (keys[i + 1]).toChar()

            // BlockCipher.process works on the four chars in place, using the local copy of the
            // table.
            BlockCipher.process(chars, localTable, false)

            output[i shl 1] = chars[0]
            output[(i shl 1) + 1] = chars[1]
            output[(i shl 1) + 2] = chars[2]
            output[(i shl 1) + 3] = chars[3]

            // i moves one pair of ints at a time; for four keys, i = 0 fills output 0..3 and i = 2
            // fills 4..7.
            i += 2
        }

        // Only the first len chars are returned, so any padding left in the last block is dropped.
        return output.concatToString(0, len)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
