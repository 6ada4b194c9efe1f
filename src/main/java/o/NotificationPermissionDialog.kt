/*
 * Builds a notification-permission alert dialog that cannot be cancelled, and sends an analytics
 * event when the dialog is created. The title layout, the bold message text and the button colors
 * depend on whether the stored key decodes to '4'. The companion's show stores the key and
 * callback in static fields and then displays the fragment. onCreateDialog, onStart and the two
 * button listeners all read those fields, so show must run first. onCreateDialog assembles the
 * title, body and buttons; onStart colors the buttons once the AlertDialog has created them.
 */
package o

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import java.util.HashMap
import support.BaseDialogFragment

class NotificationPermissionDialog : BaseDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without a host activity, error throws IllegalStateException before any view is built.
        val fragmentActivity = activity ?: error("Activity cannot be null")
        val inflater = requireActivity().layoutInflater

        val dBuilder = AlertDialog.Builder(fragmentActivity as Context, R.style.imnotificationui_AlertDialogThemeCustom)

        applyTitle(inflater, dBuilder)

        // Inflated with no parent; setView below attaches it to the dialog.
        val dialog = inflater.inflate(R.layout.imnotificationui_dialog_notification_permission_system, null)
        applyMessage(dialog)

        // Both listeners are singletons that read dialogCallback at click time, so they call
        // whichever callback show stored most recently.
        dBuilder.setView(dialog)
            .setPositiveButton(R.string.imnotificationui_dialog_notification_permission_system_positive_button, PositiveListener)
            .setNegativeButton(R.string.imnotificationui_dialog_notification_permission_system_negative_button, NegativeListener)

        // Styles the same bold text view whose text applyMessage has just set.
        ViewStyler.apply(
            dialog.findViewById(R.id.notification_dialog_text_bold),
            isLtr = true,
        )

        // Track when the dialog is displayed
        trackShown()

        // The returned AlertDialog is the object that updateButtonColors later casts dialog to.
        return dBuilder.create().also {
            it ?: throw IllegalStateException("Activity cannot be null")
        }
    }

    override fun onStart() {
        super.onStart()
        // AlertDialog creates its buttons only when it is shown, which happens inside
        // super.onStart(), so coloring must come after that call.
        updateButtonColors()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Helper method to apply title, based on the brand type
     */
    private fun applyTitle(inflater: LayoutInflater, dBuilder: AlertDialog.Builder) {
        // '4' selects the person header; any other decoded char matches no branch and falls
        // through to the default header below.
        val brand = StringDecoder().decode(currentKey)
        when (brand) {
            '4' -> {
                val title  =
                    inflater.inflate(R.layout.imnotificationui_header_notification_person_dialog, null)

                ViewStyler.apply(
                    title.findViewById(R.id.notification_dialog_title),
                    isLtr = true,
                )
                dBuilder.setCustomTitle(title)
                // Returning here keeps the default header from replacing the one just set.
                return
            }
        }
        val title = inflater.inflate(R.layout.imnotificationui_header_notification_dialog, null)

        ViewStyler.apply(
            title.findViewById(R.id.notification_dialog_title),
            isLtr = true,
        )
        dBuilder.setCustomTitle(title)
    }

    private fun applyMessage(dialog: View) {
        val txtDialog: AppCompatTextView = dialog.findViewById(R.id.notification_dialog_text_bold)
        // Same brand check as applyTitle: '4' picks the personnalite string and every other char
        // the default one.
        val brand = StringDecoder().decode(currentKey)
        when (brand) {
            '4' -> {
                txtDialog.text = resources.getString(R.string.imnotificationui_dialog_notification_permission_system_text_bold_personnalite)
            }
            else -> {
                txtDialog.text = resources.getString(R.string.imnotificationui_dialog_notification_permission_system_text_bold)
            }
        }
    }

    /**
     * Method to track page shown
     */
    private fun trackShown() {
        // The event is sent only when an activity is attached and currentKey is non-null;
        // otherwise nothing is tracked.
        activity?.let { fragmentActivity ->
            currentKey?.let { key ->
                val bundle: HashMap<String, Any> = HashMap<String, Any>().let {

                    // Three of the four parameter names are built at runtime by decodeString, with
                    // offsets computed from ViewConfiguration timings.
                    it.put(
                        decodeString(byteArrayOf(), null, null, (ViewConfiguration.getPressedStateDuration() shr 16) + 127).intern(),
                        "SA:LG:PF:Home:Notificacoes:ModalOptDevice"
                    )

                    // Companion.javaClass.name is the companion's JVM class name,
                    // o.NotificationPermissionDialog$Companion.
                    it.put("it_transactiondetails", Companion.javaClass.name.toString())

                    it.put(
                        decodeString(byteArrayOf(), null, null, (ViewConfiguration.getDoubleTapTimeout() shr 16) + 127).intern(),
                        currentValue ?: ""
                    )

                    it.put(
                        decodeString(byteArrayOf(), null, null, (ViewConfiguration.getJumpTapTimeout() shr 16) + 127).intern(),
                        ValueEncoder.encode(key)
                    )

                    // Return
                    it
                }
                // The event name is the same screen string stored as the first parameter.
                AnalyticsTracker.track(fragmentActivity, "SA:LG:PF:Home:Notificacoes:ModalOptDevice", bundle)
            }
        }
    }

    /**
     * Update buttons colors
     */
    private fun updateButtonColors() {
        // Activity non nulle
        val activity = this.activity ?: return

        // Color des boutons en fonction de la marque
        val currentBrand = StringDecoder().decode(currentKey)
        // Only the positive button's color differs between branches; the negative button gets
        // imnotificationui_gray3TF in both.
        when (currentBrand) {
            '4' -> {
                // The cast holds because onCreateDialog always returns an android.app.AlertDialog.
                val positiveButton = (dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE)
                positiveButton.setTextColor(ContextCompat.getColor(activity, R.color.imnotificationui_borwnE22))
                val negativeButton = (dialog as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE)
                negativeButton.setTextColor(
                    ContextCompat.getColor(
                        this.activity!!,
                        R.color.imnotificationui_gray3TF
                    )
                )
            }
            else -> {
                val positiveButton = (dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE)
                positiveButton.setTextColor(ContextCompat.getColor(activity, R.color.imnotificationui_blueEB0))
                val negativeButton = (dialog as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE)
                negativeButton.setTextColor(
                    ContextCompat.getColor(
                        this.activity!!,
                        R.color.imnotificationui_gray3TF
                    )
                )
            }
        }
    }

    /**
     * These fields are static, so a second show call replaces the callback and key used by any
     * instance still on screen.
     */
    companion object {

        // Lookup table and settings used to decode the encoded keys
        private var decodeTable = charArrayOf()
        /**
         * Used only when useByteInput is false, to choose between the int path and the char path.
         */
        private var useCharInput = true
        /**
         * Checked first, so while it is true the byte path runs whatever useCharInput holds.
         */
        private var useByteInput = true
        /**
         * Subtracted from each looked-up table char; Char minus Int yields a Char.
         */
        private var decodeShift = 41

        // Dialog button callback
        internal lateinit var dialogCallback: ConsentCallback

        // Dialog key
        internal var currentKey: String? = ""

        // Dialog value
        internal var currentValue: String? = ""

        fun show(
            fragmentManager: FragmentManager,
            key: String?,
            callback: ConsentCallback,
        ) {
            // Arguments
            dialogCallback = callback
            // Stored before show so that onCreateDialog and onStart see the new key.
            currentKey = key
            currentValue = currentValue
            val dialog = NotificationPermissionDialog()
            // Back presses and outside touches do not dismiss the dialog; only its buttons close
            // it.
            dialog.isCancelable = false
            dialog.show(fragmentManager, "APPLICATION_OPT_DIALOG_SYSTEM_TAG")
        }

        // Reads the input backwards, maps each entry through the lookup table and removes the shift
        private fun decodeString(bytes: ByteArray?, chars: CharArray?, ints: IntArray?, offset: Int): String {
            // The output is the input reversed and mapped. For an input of length 3, result[0]
            // comes from the last element and result[2] from the first.
            val table = decodeTable
            val shift = decodeShift
            if (useByteInput) {
                // The array for the chosen path must be non-null, otherwise !! throws
                // NullPointerException.
                val length = bytes!!.size
                val result = CharArray(length)
                for (index in 0 until length) {
                    // Bytes are signed, so the table index is the element plus offset, while the
                    // int and char paths subtract offset instead. Any index outside the table
                    // throws ArrayIndexOutOfBoundsException.
                    result[index] = table[bytes[length - 1 - index] + offset] - shift
                }
                return String(result)
            }
            if (!useCharInput) {
                val length = ints!!.size
                val result = CharArray(length)
                for (index in 0 until length) {
                    result[index] = table[ints[length - 1 - index] - offset] - shift
                }
                return String(result)
            }
            val length = chars!!.size
            val result = CharArray(length)
            for (index in 0 until length) {
                result[index] = table[chars[length - 1 - index].toInt() - offset] - shift
            }
            return String(result)
        }

    }

}
