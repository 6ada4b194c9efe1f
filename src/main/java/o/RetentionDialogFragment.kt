/*
 * Shows a retention dialog with close, disable and keep-enabled buttons and reports a screen view
 * when it appears. The companion's show stores a callback and two segment strings in static
 * fields, then creates and shows the fragment. The fragment's lifecycle reads those fields:
 * onCreateView binds the views and picks the title from the segment, onViewCreated sends tracking
 * data and wires the buttons, and onDestroyView clears the pending map. Because the state lives in
 * the companion, a later show call replaces the callback and segments for any instance still
 * showing.
 */
package o

import android.graphics.Color
import android.media.AudioTrack
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import support.BaseDialogFragment

/**
 * The dialog can only be closed through its buttons, because show turns off cancel. Each button
 * calls one callback method and then dismisses the dialog.
 */
class RetentionDialogFragment : BaseDialogFragment() {
    private var closeButton: Button? = null
    private var disableButton: Button? = null
    private var keepEnabledButton: Button? = null
    private var pendingMap: HashMap<String, String>? = null
    private var titleView: TextView? = null
    /**
     * Applies the custom alert theme before any view is created.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.imnotificationui_AlertDialogThemeCustom
        )
    }

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The views are inflated without being attached, and the fragment adds them itself, so
        // setupTitle can run on them before they are returned.
        val inflate = inflater.inflate(R.layout.imnotificationui_dialog_notification_retention_app, container, false)
        closeButton = inflate.findViewById<View>(R.id.notification_close_button) as Button
        disableButton = inflate.findViewById<View>(R.id.notification_retention_disable) as Button
        keepEnabledButton = inflate.findViewById<View>(R.id.notification_retention_keep_enabled) as Button
        titleView = inflate.findViewById<View>(R.id.notification_dialog_retention_text_bold) as TextView
        setupTitle()
        return inflate
    }

    public override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Tracking runs before the buttons are wired, once each time a view is created.
        trackScreen()
        setupButtons()
    }

    public override fun onDestroyView() {
        super.onDestroyView()
        // Clearing happens when the view is destroyed, not when the fragment is destroyed.
        clearMap()
    }

    fun clearMap() {
        // The ?. call does nothing while pendingMap is null.
        this.pendingMap?.clear()
    }

    private fun setupTitle() {
        if (this.titleView != null) {
            titleView?.let {
                // Segment '4' gets its own title text
                var stringByName = if (SegmentResolver().resolve(segment) == '4') {
                    R.string.imnotificationui_dialog_retention_app_text_bold_personnalite
                } else {
                    R.string.imnotificationui_dialog_retention_app_text_bold
                }
                it.text = resources.getString(stringByName)
                ViewHighlighter.highlight(it, asSequence = true)
            }
        }
    }

    private fun setupButtons() {
        if (this.closeButton != null) {
            closeButton?.let {
                // The three click handlers share a pattern: call the callback first, then dismiss
                // with state loss allowed, so a click after onSaveInstanceState does not throw.
                ViewListeners.setOnClickListener(
                    it, View.OnClickListener {
                        callback.onClose()
                        this.dismissAllowingStateLoss()
                    }
                )
            }
        }
        if (this.disableButton != null) {
            disableButton?.let {
                ViewListeners.setOnClickListener(
                    it, View.OnClickListener {
                        callback.onDisable()
                        this.dismissAllowingStateLoss()
                    }
                )
            }
        }
        if (this.keepEnabledButton != null) {
            keepEnabledButton?.let {
                ViewListeners.setOnClickListener(
                    it, View.OnClickListener {
                        callback.onKeepEnabled()
                        this.dismissAllowingStateLoss()
                    }
                )
            }
        }
    }

    /**
     * Skipped when the fragment is not attached to an activity. Null segments are sent as empty
     * strings.
     */
    private fun trackScreen() {
        val fragmentActivity = activity
        if (fragmentActivity != null) {
            val trackingData = HashMap<String, String>()
            // The three map keys differ only in the keyIndex passed to decode.
            trackingData[decode(ByteArray(0), null, null, ExpandableListView.getPackedPositionType(0L) + 127).intern()] = "SA:LG:PF:Home:Notificacoes:ModalRetencao"
            trackingData[decode(ByteArray(0), null, null, 127 - Color.alpha(0)).intern()] = dataSegment ?: ""
            val minVolume = AudioTrack.getMinVolume()
            trackingData[decode(ByteArray(0), null, null, (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 127).intern()] = segment ?: ""
            // The same screen name is passed both as the event name and as a map value.
            Analytics.track(fragmentActivity, "SA:LG:PF:Home:Notificacoes:ModalRetencao", trackingData)
        }
    }

    companion object {
        private var charTable: CharArray

        /**
         * This is lateinit and set only by show. A click before show has run would throw
         * UninitializedPropertyAccessException.
         */
        private lateinit var callback: RetentionCallback

        private var dataSegment: String? = ""

        private var segment: String? = ""

        private val useCharArray: Boolean

        private val useByteArray: Boolean

        private val offset = 10

        // Rebuilds a string from the character table, reading the source array in reverse
        private fun decode(
            bytes: ByteArray,
            chars: CharArray?,
            ints: IntArray?,
            keyIndex: Int
        ): String {
            val table = charTable

            if (useByteArray) {
                val result = CharArray(bytes.size)
                for (i in result.indices) {
                    // Output position i reads the mirrored element at size-1-i. That element plus
                    // keyIndex gives the table index, and offset is subtracted from the table
                    // char. For a 3-element array, result[0] comes from bytes[2].
                    result[i] = (table[bytes[bytes.size - 1 - i] + keyIndex] - offset).toChar()
                }
                return String(result)
            }
            if (useCharArray) {
                val sourceChars = chars!!
                val result = CharArray(sourceChars.size)
                for (i in result.indices) {
                    result[i] =
                        (table[sourceChars[sourceChars.size - 1 - i].toInt() - keyIndex] - offset).toChar()
                }
                return String(result)
            }
            val sourceInts = ints!!
            val result = CharArray(sourceInts.size)
            for (i in result.indices) {
                // The int branch also subtracts keyIndex from each reversed element.
                result[i] = (table[sourceInts[sourceInts.size - 1 - i] - keyIndex] - offset).toChar()
            }
            return String(result)
        }

        fun show(
            fragmentManager: FragmentManager,
            str: String,
            str2: String?,
            retentionCallback: RetentionCallback
        ) {
            // The fields are assigned before the fragment is created, so its lifecycle callbacks
            // see the new callback and segments.
            Companion.callback = retentionCallback
            segment = str
            dataSegment = str2
            val notificationDialogFragment =
                RetentionDialogFragment()
            // With this off, back presses and outside taps do not dismiss the dialog.
            notificationDialogFragment.isCancelable = false
            notificationDialogFragment.show(
                fragmentManager,
                "APPLICATION_OPT_DIALOG_APPLICATION_TAG"
            )
        }

        init {
            // These run once, when the companion is first loaded.
            useCharArray = true
            useByteArray = true
            charTable = CharArray(0)
        }
    }
}
