/*
 * Shows a floating help entry on a logged-in screen and, when the screen's segment allows it, a
 * tooltip anchored to that entry which leads to the messenger. bind is the entry point: it stores
 * the activity, reads segments and screens from a raw resource and then hides or shows the view.
 * Showing disables accessibility on the activity content and posts showTooltip, which builds
 * tooltip 18 and wires its buttons. The close button runs dismissAll, which dismisses tooltip 18,
 * sends a close event and restores the saved accessibility state. Each tracked action (close,
 * talk, floater click) builds its parameter map with the companion's decoding helpers.
 */
package br.com.daldadex.pf.feature.contextualizedavi.view

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Handler
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.Button
import android.widget.ExpandableListView
import android.widget.ImageButton

import androidx.constraintlayout.widget.ConstraintLayout

import br.com.daldadex.pf.R
import br.com.daldadex.pf.feature.contextualizedavi.model.SegmentAvi
import br.com.daldadex.pf.ui.activity.BaseLoggedActivity
import br.com.daldadex.pf.ui.view.custom.TooltipView
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView
import br.com.daldadex.pf.ui.view.custom.redesign.TextIconView

import kotlin.math.sign

import shared.AccessibilityHelper
import shared.AccessibilityState
import shared.AnalyticsEvent
import shared.AnalyticsTracker
import shared.AviSegmentsReader
import support.ViewListeners
import shared.FeatureToggle
import shared.TooltipManager

/**
 * Inflates its layout into itself during construction, so the child views exist before bind is
 * called.
 */
class ContextualizedAviFloaterView(context: Context, attr: AttributeSet?)
    : ConstraintLayout(context, attr) {

    /**
     * Set only by bind; show, refreshActivity and the tooltip callbacks all use it, so bind must
     * run before any of them.
     */
    private lateinit var activity: BaseLoggedActivity
    /**
     * Shared singleton manager; tooltips are looked up and dismissed by the numeric id 18.
     */
    private val builder: TooltipManager = TooltipManager.getInstance()
    /**
     * Accessibility states returned by disableAll; an empty list means refresh has nothing to
     * restore and does not touch the activity.
     */
    private var items: List<AccessibilityState> = ArrayList()

    init {
        setUp(attr)
    }

    /**
     * Reads the optional title and icon text from the XML attributes, leaving the layout defaults
     * when an attribute is absent.
     */
    private fun setUp(attr: AttributeSet?) {

        View.inflate(context, R.layout.view_contextualized_avi_floater, this)

        val floaterHelperView: TypefacedTextView = findViewById(R.id.tvFloaterTitle)
        val floaterIconView: TextIconView = findViewById(R.id.btnClose)
        val attributes = context.obtainStyledAttributes(attr, R.styleable.ContextualizedAviFloaterView)
        try {
            // Index 1 sets the title and also makes it visible, so without that attribute the
            // title keeps the visibility set in the layout.
            attributes.getString(1)?.let { floaterHelperView.text = it; floaterHelperView.visibility = View.VISIBLE }
            attributes.getString(0)?.let { floaterIconView.setText(it) }
        } finally {
            // Recycled in finally so the TypedArray is returned even if setting a text throws.
            attributes.recycle()
        }
    }

    /**
     * Checks run in a fixed order. A disabled feature toggle, shouldHide or a disabled screen each
     * hide the view and dismiss the tooltip. If all pass and a segment matches, the view is shown
     * and the tooltip scheduled. If no segment matches, nothing changes: the view keeps its
     * previous visibility and any open tooltip stays.
     */
    fun bind(activity: BaseLoggedActivity, tabTitle: String, shouldHide: Boolean, remoteConfig: String) {
        this.activity = activity
        val reader = AviSegmentsReader(context)
        // The resource is read again on every bind call; the segment is matched by tab title and
        // the remoteConfig string.
        val segments = reader.read(R.raw.avi_456672)
        val segment = reader.findSegment(segments.getSegments(), tabTitle, remoteConfig)
        val isScreenEnabled = reader.isScreenEnabled(segments.getScreens(), tabTitle)
        if (FeatureToggle.isEnabled()) {
            if (shouldHide) {
                hide()
                hideTooltip()
                return
            }
            if (!isScreenEnabled) {
                hide()
                hideTooltip()
                return
            }
            if (segment != null) {
                show()
                scheduleTooltip(segment)
            }
        } else {
            hide()
            hideTooltip()
        }
    }

    /**
     * Stores whatever disableAll returns so that refresh can later hand the same list to
     * restoreAll.
     */
    private fun refreshActivity() {
        items = AccessibilityHelper.disableAll(activity, android.R.id.content, items)
    }

    /**
     * Restores the saved states and moves accessibility focus to the bottom navigation view; the
     * list is replaced by restoreAll's result.
     */
    fun refresh() {
        if (items.isNotEmpty()) {
            items = AccessibilityHelper.restoreAll(items)
            AccessibilityHelper.focus(activity.findViewById<View>(R.id.navigationBottom))
        }
    }

    private fun show() {
        visibility = View.VISIBLE
        // The whole floater is the click target; a click sends the floater event and opens the
        // messenger with no segment data.
        ViewListeners.setOnClickListener(this) { trackFloaterClick() }
    }

    // 18 identifies the floater's tooltip in the tooltip manager.
    private fun tooltip(): TooltipView? = builder.get(18)

    /**
     * Accessibility on the content is disabled first and the tooltip is shown only in a later
     * message, at least 10 ms after bind returns. The state event is tracked at once, before the
     * tooltip appears.
     */
    private fun scheduleTooltip(segment: SegmentAvi) {
        refreshActivity()
        // Handler() binds to the looper of the calling thread, so bind must run on a thread that
        // has one, normally the main thread.
        Handler().postDelayed({ showTooltip(segment) }, 10L)
        AnalyticsTracker.instance.trackState(AnalyticsEvent.HELP_LOGGED_CHAT_WARNING)
    }

    private fun hide() {
        visibility = View.GONE
    }

    /**
     * Reverses scheduleTooltip: closes the tooltip, tracks the close and re-enables the
     * accessibility states saved when it opened.
     */
    fun dismissAll() {
        hideTooltip()
        trackClose()
        refresh()
    }

    fun hideTooltip() {
        builder.dismiss(18)
    }

    /**
     * Fills three map entries whose keys and values come from the decoding helpers, then sends
     * them with the close action event.
     */
    private fun trackClose() {
        val map: MutableMap<String, Any> = HashMap()
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        map[decodeChars(charArrayOf(), packedPositionForGroup.sign + 5717).intern()] =
            decodeChars(charArrayOf(), 36685 - AndroidCharacter.getMirror('0').code).intern()
        val closeKey = decodeChars(charArrayOf(), Color.rgb(0, 0, 0) + 16785977).intern()
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        map[closeKey] = decodeTable(TextUtils.indexOf("", "", 0, 0) - 2089946037,
            -26180 - packedPositionForChild.sign,
            (ViewConfiguration.getLongPressTimeout() shr 16).toShort(),
            TextUtils.indexOf("", "", 0).toByte(),
            772712449 - (android.os.Process.myPid() shr 22)).intern()
        val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        map[decodeChars(charArrayOf(),
            (if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1) + 26083).intern()] =
            decodeChars(charArrayOf(), 42359 - TextUtils.getOffsetAfter("", 0)).intern()
        AnalyticsTracker.instance.trackAction(AnalyticsEvent.HELP_LOGGED_CHAT_CLOSE, map)
    }

    /**
     * Sends the talk event with its map, then opens the messenger with the intent, origin, context
     * and channel taken from the segment.
     */
    private fun trackTalk(model: SegmentAvi) {
        val map: MutableMap<String, Any> = HashMap()
        val talkKey = decodeChars(charArrayOf(), SystemClock.elapsedRealtimeNanos().sign + 5716).intern()
        map[talkKey] = decodeTable(((android.os.Process.getThreadPriority(0) + 20) shr 6) - 2089945894,
            SystemClock.elapsedRealtime().sign - 26129,
            (-1 - ImageFormat.getBitsPerPixel(0)).toShort(),
            (ViewConfiguration.getTapTimeout() shr 16).toByte(),
            772712466 - (ViewConfiguration.getJumpTapTimeout() shr 16)).intern()
        val segmentKey = decodeChars(charArrayOf(), ViewConfiguration.getZoomControlsTimeout().sign + 8760).intern()
        val maxVolume = AudioTrack.getMaxVolume()
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val maxVolume1 = AudioTrack.getMaxVolume()
        map[segmentKey] = decodeTable(-2089946036 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
            -26180 - packedPositionForChild.sign,
            (ViewConfiguration.getScrollBarFadeDuration() shr 16).toShort(),
            ((if (maxVolume1 > 0.0f) 1 else if (maxVolume1 == 0.0f) 0 else -1) - 1).toByte(),
            772712448 - ImageFormat.getBitsPerPixel(0)).intern()
        map[decodeChars(charArrayOf(), 26083 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).intern()] =
            decodeChars(charArrayOf(), 42359 - Color.alpha(0)).intern()
        AnalyticsTracker.instance.trackAction(AnalyticsEvent.HELP_LOGGED_CHAT_TALK, map)
        activity.initMessenger(model.getMessengerIntent(), model.getMessengerOrigin(), model.getMessengerContext(),
            model.getMessengerChannel())
    }

    /**
     * Sends the floater click event with its map, then calls initMessenger without segment
     * arguments, unlike trackTalk.
     */
    private fun trackFloaterClick() {
        val map: MutableMap<String, Any> = HashMap()
        map[decodeChars(charArrayOf(), 5718 - SystemClock.elapsedRealtimeNanos().sign).intern()] =
            decodeTable(-2089945925 - View.combineMeasuredStates(0, 0),
                (ViewConfiguration.getScrollBarFadeDuration() shr 16) - 26148,
                Gravity.getAbsoluteGravity(0, 0).toShort(),
                (TextUtils.lastIndexOf("", '0') + 1).toByte(),
                (android.os.Process.myPid() shr 22) + 772712465).intern()
        val clickKey = decodeChars(charArrayOf(), TextUtils.lastIndexOf("", '0', 0) + 8762).intern()
        map[clickKey] = decodeTable(-2089946037 - KeyEvent.normalizeMetaState(0),
            -26180 - ExpandableListView.getPackedPositionForChild(0, 0).sign,
            (ViewConfiguration.getTapTimeout() shr 16).toShort(),
            (1 - SystemClock.uptimeMillis().sign).toByte(),
            772712449 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).intern()
        map[decodeChars(charArrayOf(), 26083 - TextUtils.getCapsMode("", 0, 0)).intern()] =
            decodeChars(charArrayOf(), ExpandableListView.getPackedPositionChild(0L) + 42360).intern()
        AnalyticsTracker.instance.trackAction(AnalyticsEvent.HELP_LOGGED_CLICK_FLOAT_BUTTON, map)
        activity.initMessenger()
    }

    /**
     * The tooltip is created under id 18, the same id tooltip() and hideTooltip() use, so
     * dismiss(18) closes exactly this tooltip.
     */
    private fun showTooltip(model: SegmentAvi) {
        val tooltipBuilder = builder.create(activity, 18)
            .anchor(this, TooltipManager.Position.TOP_RIGHT)
            .closePolicy(TooltipManager.ClosePolicy.NONE, 0L)
            .withArrow(true)
            .withOverlay(true)
            .fitToScreen(true)
            .actionText(context.getString(R.string.avi_tooltip_ciente))
            .text(model.getTooltipText())
            .customView(R.layout.view_small_info_tooltip, true)
        tooltipBuilder.maxWidth(87)
        tooltipBuilder.show()
        // The view is fetched after show(); if the manager returns null, no buttons are bound and
        // focus does not move.
        val tooltip = tooltip()
        if (tooltip != null) {
            bindButtons(tooltip, model)
            AccessibilityHelper.focus(tooltip.findViewById<View>(R.id.backgroundTooltip))
        }
    }

    /**
     * Both lookups may return null when the custom layout lacks the id, so each button is wired
     * only if present.
     */
    private fun bindButtons(tooltip: View, model: SegmentAvi) {
        val primaryButton: Button? = tooltip.findViewById(R.id.primaryButton)
        val closeButton: ImageButton? = tooltip.findViewById(R.id.floaterClose)

        if (primaryButton != null) {
            // The label comes from the segment, replacing whatever text the layout gives the
            // button.
            primaryButton.text = model.getButtonText()
            ViewListeners.setOnClickListener(primaryButton) { trackTalk(model) }
        }
        if (closeButton != null) {
            // Closing goes through dismissAll, so accessibility is restored only from this button
            // or an outside call to refresh or dismissAll.
            ViewListeners.setOnClickListener(closeButton) { dismissAll() }
        }
    }

    companion object {
        /**
         * Mutable private state read by decodeTable and decodeChars; nothing else in the class
         * uses these fields.
         */
        private var charOffset = -772712400
        private var lengthOffset = 26180
        private var tableOffset = 2089946055
        private var byteTable: ByteArray? = null
        private var shortTable: ShortArray = ShortArray(0)
        private var charKey = 5983734666876650409L

        // Builds a string from the lookup tables, walking them backwards from the given start.
        private fun decodeTable(start: Int, length: Int, delta: Short, mask: Byte, first: Int): String {
            val result = StringBuilder()
            var count = length + lengthOffset
            val fromTable = count == -1
            if (fromTable) {
                val bytes = byteTable
                // The byte table takes precedence; the short table is used only when byteTable is
                // null, both here and in the loop.
                count = if (bytes != null) {
                    (bytes[tableOffset + start] + lengthOffset).toByte().toInt()
                } else {
                    (shortTable[tableOffset + start] + lengthOffset).toShort().toInt()
                }
            }
            if (count > 0) {
                var index = start + count - 2 + tableOffset + (if (fromTable) 1 else 0)
                var c = (first + charOffset).toChar()
                result.append(c)
                for (position in 1 until count) {
                    val step: Int
                    val bytes = byteTable
                    if (bytes != null) {
                        // The sum is truncated to a signed byte before the XOR, so each step lies
                        // between -128 and 127 before masking.
                        step = (bytes[index] + delta).toByte().toInt()
                    } else {
                        step = (shortTable[index] + delta).toShort().toInt()
                    }
                    index--
                    c = (c.code + (step xor mask.toInt())).toChar()
                    result.append(c)
                }
            }
            return result.toString()
        }

        // XORs each character with its position times the key and with the fixed key.
        private fun decodeChars(chars: CharArray, key: Int): String {
            // The result has the same length as the input; index times key is multiplied as Int
            // before being widened to Long.
            val result = CharArray(chars.size)
            for (index in chars.indices) {
                result[index] = (chars[index].code.toLong() xor (index * key).toLong() xor charKey).toInt().toChar()
            }
            return String(result)
        }
    }
}
