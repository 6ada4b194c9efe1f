/*
 * Shows a bottom sheet about additional taxes with a close button and an opt-in button, choosing
 * between two layouts by the user's current segment. Once the view exists it logs an analytics
 * event, wires both buttons and stores today's formatted date under a per-user key in local
 * storage. The dialog forces its sheet to the expanded state when shown. Both button handlers log
 * an event and dismiss the sheet, and the opt-in handler then opens an in-app route. Event names,
 * parameter keys and the storage key are strings rebuilt at runtime from key material that the
 * companion initializer sets up first.
 */
package common

import o.BaseBottomSheetFragment
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Button

import br.com.daldadex.pf.CustomApplication_
import br.com.daldadex.pf.ui.view.custom.redesign.ButtonIconView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import support.ViewListeners
import o.CharBlockCipher

class AdditionalTaxesInfoFragment : BaseBottomSheetFragment() {

    /**
     * Binding for the close button, read through closeButton() together with properties[0].
     */
    private val closeButtonBinding: ViewProperty
    private val optInButtonBinding: ViewProperty

    /**
     * The bindings are created in the constructor before any view exists; they are read only from
     * setupListeners, which onViewCreated calls after super.
     */
    init {
        val owner = this as ViewBindingOwner
        closeButtonBinding = ViewBindings.bindView(owner, R.id.additional_taxes_info_fragment_close_button_binding)
        optInButtonBinding = ViewBindings.bindView(owner, R.id.additional_taxes_info_fragment_opt_in_button_binding)
    }

    private fun closeButton(): ButtonIconView {
        val step = secondaryCounter + 75
        primaryCounter = step % 128
        // Uses properties[0], the first handle resolved in the companion initializer; the cast
        // expects the layout's view to be a ButtonIconView.
        val button = closeButtonBinding.getValue(this, properties[0]) as ButtonIconView
        val next = secondaryCounter + 107
        primaryCounter = next % 128
        return button
    }

    private fun optInButton(): Button {
        val step = primaryCounter + 3
        secondaryCounter = step % 128
        // Uses properties[1], so the resolve order in the companion initializer must match the
        // order of the two bindings.
        val button = optInButtonBinding.getValue(this, properties[1]) as Button
        val next = secondaryCounter + 113
        primaryCounter = next % 128
        if (next % 2 == 0) {
            60 / 0
        }
        return button
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val step = secondaryCounter + 103
        primaryCounter = step % 128
        // Only the PERSONNALITE segment gets the alternate layout; every other segment gets the
        // default one, and both layouts must contain the two bound button ids.
        if (SegmentProvider.Segment.PERSONNALITE == SegmentProvider.currentSegment()) {
            // attachToRoot is false, so the inflated view is returned unattached to the container.
            return inflater.inflate(R.layout.fragment_additional_taxes_info_2, container, false)
        }
        val view = inflater.inflate(R.layout.fragment_additional_taxes_info, container, false)
        val next = secondaryCounter + 85
        primaryCounter = next % 128
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val step = primaryCounter + 11
        secondaryCounter = step % 128
        super.onViewCreated(view, savedInstanceState)
        // Zero quarter-seconds converts to 0.0 degrees, so the sign term adds 0 and the action
        // length is 12.
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        trackEvent(
            decodeWords(intArrayOf(), (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 12).intern(),
            decodeWords(intArrayOf(), 17 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).intern(),
        )
        // Listeners are wired after super and the event, and the date is saved each time the view
        // is created, including after recreation.
        setupListeners()
        saveShownDate()
        val next = primaryCounter + 31
        secondaryCounter = next % 128
        if (next % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val step = primaryCounter + 97
        secondaryCounter = step % 128
        // The cast expects the base class to build a BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { shownDialog ->
            val showStep = primaryCounter + 115
            secondaryCounter = showStep % 128
            // The sheet view is looked up only once the dialog is showing.
            expandSheet(shownDialog)
            val afterStep = secondaryCounter + 11
            primaryCounter = afterStep % 128
            if (afterStep % 2 == 0) {
                93 / 0
            }
        }
        val next = primaryCounter + 123
        secondaryCounter = next % 128
        return dialog
    }

    private fun setupListeners() {
        // Each handler forwards to a companion function, passing this fragment so it can log and
        // dismiss.
        ViewListeners.setOnClickListener(closeButton()) { view ->
            val step = primaryCounter + 5
            secondaryCounter = step % 128
            onCloseClicked(this, view)
            if (step % 2 != 0) {
                (null as AdditionalTaxesInfoFragment?)!!.hashCode()
            }
        }
        ViewListeners.setOnClickListener(optInButton()) { view ->
            val step = primaryCounter + 93
            secondaryCounter = step % 128
            onOptInClicked(this, view)
            val next = secondaryCounter + 43
            primaryCounter = next % 128
            if (next % 2 == 0) {
                56 / 0
            }
        }
        val step = primaryCounter + 17
        secondaryCounter = step % 128
        if (step % 2 != 0) {
            (null as AdditionalTaxesInfoFragment?)!!.hashCode()
        }
    }

    private fun trackEvent(action: String, label: String) {
        // Builds three parameters under decoded keys: the action, a fixed key and value pair, and
        // the label.
        val bundle = BundleFactory.fromParams(
            EventParams.of(decodeWords(intArrayOf(), Color.red(0) + 16).intern(), action),
            AudioTrack.getMinVolume().let { minVolume ->
                EventParams.of(
                    decodeChars(charArrayOf(), 14 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).intern(),
                    decodeWords(intArrayOf(), Color.rgb(0, 0, 0) + 16777220).intern(),
                )
            },
            EventParams.of(decodeWords(intArrayOf(), 12 - TextUtils.lastIndexOf("", '0', 0, 0)).intern(), label),
        )
        // Logging happens only while the fragment is attached to an activity; the null branch
        // below is reached only if it detaches between the two reads of activity.
        if (activity != null) {
            val tracker = AnalyticsTracker.Provider.getInstance()
            val currentActivity = activity
            val service: Any?
            if (currentActivity == null) {
                val step = primaryCounter + 39
                secondaryCounter = step % 128
                if (step % 2 != 0) {
                    (null as Array<Any>?)!!.size
                }
                service = null
            } else {
                // For any scroll bar size below 256 the shift yields 0, so the decoded service
                // name has length 12.
                service = currentActivity.getSystemService(
                    decodeChars(charArrayOf(), (ViewConfiguration.getScrollBarSize() shr 8) + 12).intern(),
                )
            }
            // The action doubles as the event name given to the tracker, along with the bundle and
            // the service object.
            tracker.logEvent(action, bundle, service as ConnectivityManager)
            val next = secondaryCounter + 101
            primaryCounter = next % 128
        }
        val last = secondaryCounter + 61
        primaryCounter = last % 128
        if (last % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
    }

    private fun saveShownDate() {
        // Storage is built from the fragment's context, so this must run while the fragment is
        // attached.
        val storage = LocalStorage(requireContext())
        val user = CustomApplication_.getInstance().user
        // Joining both identifier parts gives each user a separate entry.
        val userKey = user.identifierPrefix + user.identifierSuffix
        // Today is formatted from the current instant before it is saved.
        val today = DateFormatter.format(DateFormatter.now().time)
        val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        storage.save(
            decodeWords(
                intArrayOf(-518347671, 1411811599),
                5 - (if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1),
            ).intern() + userKey,
            today as Any,
        )
        val step = secondaryCounter + 121
        primaryCounter = step % 128
    }

    companion object {
        private var keyPartThree: Char = '\u0000'
        private var keyPartFour: Char = '\u0000'
        /**
         * Table read by decodeWords; each call clones it, so every decode starts from the same
         * values even if processing writes into its copy.
         */
        private lateinit var keyTable: IntArray
        private var keyPartOne: Char = '\u0000'

        // Counters driving the control-flow checks spread through this class.
        private var primaryCounter: Int = 1
        private var keyPartTwo: Char = '\u0000'
        /**
         * Property handles resolved once, index 0 for the close button and index 1 for the opt-in
         * button.
         */
        internal val properties: Array<PropertyHandle<Any>>
        private var secondaryCounter: Int = 0

        init {
            // Must run first because both decoders read keyTable and the key parts, and reading
            // keyTable before it is assigned would throw.
            initKeys()
            val firstName = decodeWords(intArrayOf(), (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 14).intern()
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // elapsedRealtime is positive once the device has booted, giving a signature length of
            // 74.
            val firstSignature = decodeChars(
                charArrayOf(),
                (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 73,
            ).intern()
            // Each descriptor pairs this class with a decoded name and signature before the
            // resolver returns a handle.
            val first = PropertyResolver.resolve(
                PropertyDescriptor(AdditionalTaxesInfoFragment::class.java, firstName, firstSignature, 0),
            ) as PropertyHandle<Any>
            val maxVolume = AudioTrack.getMaxVolume()
            // AudioTrack.getMaxVolume() returns 1.0f, so the sign term is 1 and the name length is
            // 12.
            val secondName = decodeChars(
                charArrayOf(),
                13 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
            ).intern()
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            // A positive zoom-controls timeout gives a signature length of 40.
            val secondSignature = decodeChars(
                charArrayOf(),
                (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 39,
            ).intern()
            val second = PropertyResolver.resolve(
                PropertyDescriptor(AdditionalTaxesInfoFragment::class.java, secondName, secondSignature, 0),
            ) as PropertyHandle<Any>
            properties = arrayOf(first, second)
            val step = primaryCounter + 115
            secondaryCounter = step % 128
        }

        private fun expandSheet(dialog: DialogInterface?) {
            val step = primaryCounter + 91
            secondaryCounter = step % 128
            // If the dialog has no sheet view the function returns without touching the behavior.
            val sheet = (dialog as BottomSheetDialog).findViewById<View>(com.mibevo.R.id.design_bottom_sheet) ?: return
            // Forcing the expanded state keeps the sheet from opening at peek height.
            BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
            val next = secondaryCounter + 75
            primaryCounter = next % 128
        }

        private fun onCloseClicked(fragment: AdditionalTaxesInfoFragment, view: View) {
            val step = primaryCounter + 43
            secondaryCounter = step % 128
            fragment.trackEvent(
                decodeWords(intArrayOf(), 6 - (KeyEvent.getMaxKeyCode() shr 16)).intern(),
                decodeChars(charArrayOf(), 22 - TextUtils.indexOf("", '0', 0, 0)).intern(),
            )
            // Dismissal follows the tracking call because trackEvent needs the fragment to still
            // have an activity.
            fragment.dismiss()
            val next = secondaryCounter + 75
            primaryCounter = next % 128
        }

        private fun onOptInClicked(fragment: AdditionalTaxesInfoFragment, view: View) {
            val step = primaryCounter + 1
            secondaryCounter = step % 128
            fragment.trackEvent(
                decodeWords(intArrayOf(), 6 - Drawable.resolveOpacity(0, 0)).intern(),
                decodeWords(intArrayOf(), 19 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).intern(),
            )
            fragment.dismiss()
            // The route opens after dismissal; if the fragment has no context, the title string
            // passed is null.
            val path = DeepLinks.Route.OPTIN_LIS.path
            val context = fragment.context
            Navigator.open(path, context?.getString(R.string.additional_taxes_info_fragment_open), fragment.context)
            val next = primaryCounter + 1
            secondaryCounter = next % 128
            if (next % 2 != 0) {
                (null as Array<Any>?)!!.size
            }
        }

        // Decodes a string packed as pairs of 16-bit chars per int.
        private fun decodeWords(data: IntArray, length: Int): String {
            val step = secondaryCounter + 101
            primaryCounter = step % 128
            val block = CharArray(4)
            // Each int holds two 16-bit chars, so the output is twice as long as the input.
            val output = CharArray(data.size shl 1)
            val table = keyTable.clone()
            var index = 0
            // Every pass reads data[index + 1] and advances two ints, so data needs an even count;
            // for example, two ints produce one four-char block.
            while (index < data.size) {
                val loopStep = primaryCounter + 35
                secondaryCounter = loopStep % 128
                block[0] = (data[index] shr 16).toChar()
                block[1] = data[index].toChar()
                block[2] = (data[index + 1] shr 16).toChar()
                block[3] = data[index + 1].toChar()
                // The four-char block is transformed in place with this call's copy of the table.
                CharBlockCipher.process(block, table, false)
                val offset = index shl 1
                output[offset] = block[0]
                output[offset + 1] = block[1]
                output[offset + 2] = block[2]
                output[offset + 3] = block[3]
                index += 2
            }
            // The result is cut to length, which must not exceed the decoded char count.
            val result = String(output, 0, length)
            val endStep = secondaryCounter + 63
            primaryCounter = endStep % 128
            if (endStep % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
            return result
        }

        // Decodes a string two chars at a time with the four key parts.
        private fun decodeChars(data: CharArray, length: Int): String {
            // Each input char maps to one output char, processed in pairs, so data needs an even
            // count.
            val output = CharArray(data.size)
            val pair = CharArray(2)
            var index = 0
            while (index < data.size) {
                pair[0] = data[index]
                pair[1] = data[index + 1]
                // The pair is decoded in place using the four key parts assigned by initKeys.
                PairDecoder.decode(pair, keyPartOne, keyPartTwo, keyPartThree, keyPartFour)
                output[index] = pair[0]
                output[index + 1] = pair[1]
                index += 2
                val step = secondaryCounter + 35
                primaryCounter = step % 128
            }
            // Trims the decoded chars to the requested length, which must not exceed data.size.
            val result = String(output, 0, length)
            val endStep = primaryCounter + 15
            secondaryCounter = endStep % 128
            return result
        }

        /**
         * Resets keyTable to an empty array and assigns the four key parts; the companion
         * initializer calls it before any decoding.
         */
        internal fun initKeys() {
            keyTable = intArrayOf()
            keyPartThree = '\u47f8'
            keyPartTwo = '\u4e40'
            keyPartFour = '\u1693'
            keyPartOne = '\uf8dc'
        }
    }
}
