/*
 * Shows a non-cancelable alert dialog saying the settings could not be changed, and records an
 * analytics event each time the dialog is built. Callers use the companion show, which stores the
 * click callback and two messages in companion fields before it adds the fragment. onCreateDialog
 * and trackError read those fields later, and ErrorDialogClickListener passes the positive-button
 * click to the stored callback. The state lives in the companion, so a later show call replaces it
 * for any dialog still on screen. The analytics keys come from decode, which maps character pairs
 * through CharGrid over cipherAlphabet.
 */
package o

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.ErrorReporter
import support.BaseDialogFragment

class SettingsErrorDialogFragment : BaseDialogFragment() {

    /**
     * Builds the dialog from the host activity. If there is no activity, or create returns null,
     * it throws IllegalStateException instead of returning.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity: FragmentActivity? = getActivity()
        if (activity != null) {
            val builder: AlertDialog.Builder =
                AlertDialog.Builder(activity, R.style.imnotificationui_AlertDialogThemeCustom)
            builder.setCancelable(false).setMessage(
                "Não foi possível alterar os ajustes no momento, Por Favor, tente novamente mais tarde."
            ).setPositiveButton(
                R.string.imnotificationui_dialog_notification_error_positive_button,
                ErrorDialogClickListener
            )
            // Tracking runs on each dialog creation, so a recreated dialog records the event
            // again.
            trackError()
            val alertDialog: AlertDialog? = builder.create()
            if (alertDialog != null) {
                return alertDialog
            }
        }
        throw IllegalStateException("Activity cannot be null")
    }

    /**
     * Sends the event only when an activity is attached and primaryMessage is non-null. Otherwise
     * nothing is recorded.
     */
    private fun trackError() {
        val activity: FragmentActivity? = getActivity()
        if (activity != null) {
            val message2: String? = primaryMessage
            if (message2 != null) {
                AnalyticsTracker.track(
                    activity, "SA:LG:PF:HomeLG:Notificacoes:ModalOptErro",
                    HashMap<String, String>().apply {
                        put(
                            decode(
                                10 - android.os.Process.getGidForName(""),
                                (94 - TextUtils.indexOf("", "")).toByte(),
                                charArrayOf()
                            ).intern(),
                            "SA:LG:PF:HomeLG:Notificacoes:ModalOptErro"
                        )
                        put("it_transactiondetails", Companion.javaClass.name.toString())
                        // A null secondaryMessage is sent as an empty string.
                        put(
                            decode(
                                13 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
                                ((android.os.Process.myTid() shr 22) + 65).toByte(),
                                charArrayOf()
                            ).intern(),
                            secondaryMessage ?: ""
                        )
                        // primaryMessage goes through TrackingFormatter.format before it is
                        // stored.
                        put(
                            decode(
                                18 - (ViewConfiguration.getEdgeSlop() shr 16),
                                (118 - TextUtils.getOffsetAfter("", 0)).toByte(),
                                charArrayOf()
                            ).intern(),
                            TrackingFormatter.format(message2)
                        )
                    }
                )
            }
        }
    }

    /**
     * Empties dataMap when it has been set. A null map is left as it is.
     */
    fun clearCachedData() {
        val map = dataMap
        if (map != null) {
            map.clear()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCachedData()
    }

    // Cache cleared in onDestroyView
    private var dataMap: HashMap<String, String>? = null

    companion object {

        /**
         * Set by show and read by ErrorDialogClickListener. Because it is lateinit, a click before
         * any show call throws UninitializedPropertyAccessException.
         */
        internal lateinit var dialogCallback: DialogCallback

        /**
         * Both messages start as empty strings, but show overwrites them, possibly with null, and
         * trackError handles the null cases.
         */
        private var primaryMessage: String? = ""

        private var secondaryMessage: String? = ""

        // Lookup table and grid key used by decode
        private var cipherAlphabet: CharArray = charArrayOf()
        private var cipherKey: Char = '\u0004'

        fun show(
            fragmentManager: FragmentManager,
            widgetName: String?,
            method: String?,
            callback: DialogCallback
        ) {
            // The companion fields are assigned before the fragment exists, so onCreateDialog and
            // the click listener see the values from this call.
            dialogCallback = callback
            primaryMessage = widgetName
            secondaryMessage = method

            try {
                SettingsErrorDialogFragment().apply {
                    // Sets the fragment-level cancelable flag, matching the builder's
                    // setCancelable(false).
                    isCancelable = false
                    show(fragmentManager, "APPLICATION_OPT_DIALOG_ERROR_TAG")
                }
            } catch (e: IllegalStateException) {
                // An IllegalStateException from showing, such as one thrown after the manager has
                // saved its state, goes to ErrorReporter and is not rethrown.
                ErrorReporter.report(e)
            }
        }

        // Decodes an obfuscated string by substituting character pairs through a grid over cipherAlphabet
        private fun decode(length: Int, shift: Byte, input: CharArray): String {
            var count = length
            val alphabet = cipherAlphabet
            val key = cipherKey.code
            val output = CharArray(count)
            // The output holds length chars. For an odd length the last char is handled alone by
            // subtracting shift from its code, which leaves an even count of pairs for the loop.
            if (count % 2 != 0) {
                count--
                output[count] = (input[count].code - shift).toChar()
            }
            if (count > 1) {
                for (index in 0 until count step 2) {
                    val first = input[index]
                    val second = input[index + 1]
                    // A pair of identical chars skips the grid lookup, and each char is only
                    // lowered by shift.
                    if (first == second) {
                        output[index] = (first.code - shift).toChar()
                        output[index + 1] = (second.code - shift).toChar()
                        continue
                    }
                    val firstRow = CharGrid.rowOf(first.code, key)
                    val firstColumn = CharGrid.columnOf(first.code, key)
                    val secondRow = CharGrid.rowOf(second.code, key)
                    val secondColumn = CharGrid.columnOf(second.code, key)
                    // Same column: both rows move by CharGrid.shift and the shared column is kept.
                    if (firstColumn == secondColumn) {
                        val shiftedFirstRow = CharGrid.shift(firstRow, key)
                        val shiftedSecondRow = CharGrid.shift(secondRow, key)
                        output[index] = alphabet[CharGrid.cellIndex(shiftedFirstRow, firstColumn, key)]
                        output[index + 1] = alphabet[CharGrid.cellIndex(shiftedSecondRow, secondColumn, key)]
                    } else if (firstRow == secondRow) {
                        val shiftedFirstColumn = CharGrid.shift(firstColumn, key)
                        val shiftedSecondColumn = CharGrid.shift(secondColumn, key)
                        output[index] = alphabet[CharGrid.cellIndex(firstRow, shiftedFirstColumn, key)]
                        output[index + 1] = alphabet[CharGrid.cellIndex(secondRow, shiftedSecondColumn, key)]
                    } else {
                        // Otherwise each char keeps its own row and takes the other's column,
                        // swapping corners of the rectangle the pair spans.
                        output[index] = alphabet[CharGrid.cellIndex(firstRow, secondColumn, key)]
                        output[index + 1] = alphabet[CharGrid.cellIndex(secondRow, firstColumn, key)]
                    }
                }
            }
            return String(output)
        }
    }
}
