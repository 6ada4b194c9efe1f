/*
 * Builds a home card view that inflates its own layout plus a details section, expands or
 * collapses that details container with animations, and sends two buttons to insurance screens
 * through the hosting activity. The create factory sets the list reference and calls
 * onFinishInflate, which records a view event and then runs setupView to wire the clicks. Each
 * click path records an analytics event through trackEvent before it acts, and the keys and values
 * it sends come from two private companion decoders that read shared static tables. The collapsed
 * flag drives toggleDetails, while the separate expanded flag only drives the layout manager's
 * enabled switch.
 */
package br.com.daldadex.pf.feature.home.insurance

import android.content.Context
import android.os.Process
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Button
import android.widget.ExpandableListView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.pf.R
import br.com.daldadex.pf.ui.activity.BaseNavigationDrawerActivity
import br.com.daldadex.pf.ui.view.custom.redesign.TextIconView
import br.com.daldadex.pf.util.recyclerview.LinearLayoutManagerDisableSupport
import java.util.HashMap
import support.AccessibilityTags
import support.AnalyticsEvent
import support.AnalyticsTracker
import support.CardStateListener
import support.ClickHandler
import support.HomeMenu
import support.ProfileManager
import support.RemoteConfig
import support.ScopeOwner
import support.ViewAnimations
import common.bindView

/**
 * Card de seguros exibido na home, com acesso à categoria de seguros e ao seguro de vida.
 */
class HomeInsuranceCard constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), CardStateListener, ScopeOwner {

    /**
     * Read and written only by setExpanded and toggle to set layoutManager.isEnabled; it is
     * independent of collapsed, which governs the visible details.
     */
    private var expanded = false

    private val containerLayout: LinearLayout by bindView(R.id.card_insurance_container)

    private val toggleButton: Button by bindView(R.id.btn_toggle_insurance)

    private val contentLayout: ConstraintLayout by bindView(R.id.item_home_products_layout)

    private val actionButton: Button by bindView(R.id.insurance_action_btn)

    /**
     * Starts true, so the first toggleDetails call takes the expand branch; toggleDetails flips it
     * at the end of every run.
     */
    private var collapsed = true

    /**
     * Assigned only by create, and reading it on a card built any other way throws because it is
     * lateinit.
     */
    private lateinit var recyclerView: RecyclerView

    private val iconView: TextIconView by bindView(R.id.item_home_products_icon)

    private val labelView: TextView by bindView(R.id.item_home_products_label)

    private val layoutManager = LinearLayoutManagerDisableSupport(context)

    init {
        inflate(context, R.layout.view_home_insurance_card, this)
        // RecyclerView params let the card be added directly as a list row that fills the width
        // and wraps its height.
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The view event is sent every time this method runs, including the explicit call from
        // create, and before setupView wires anything.
        trackEvent(decodeIndexed(byteArrayOf(), null, null, 127 - (ViewConfiguration.getPressedStateDuration() shr 16)).intern(),
                AnalyticsEvent.HOME_INSURANCE_VIEWER,
                decodeChars(byteArrayOf(), true, intArrayOf()).intern())

        setupView()
    }

    /**
     * Constroi o conteúdo do controle
     */
    fun setupView() {
        tagContent()
        // The details are inflated into containerLayout, the same container that toggleDetails
        // animates and collapses.
        LayoutInflater.from(context).inflate(R.layout.view_home_insurance_card_details, containerLayout)

        // Only the PERSONNALITE profile recolors both buttons and the toggle background; other
        // profiles keep the layout's styling.
        if (ProfileManager.currentProfile() == ProfileManager.ProfileType.PERSONNALITE) {
            actionButton.setTextColor(ContextCompat.getColor(context, R.color.pale_orange))
            toggleButton.setTextColor(ContextCompat.getColor(context, R.color.pale_orange))
            toggleButton.background = ContextCompat.getDrawable(context, R.drawable.bg_oval_pale_orange)
        }

        ClickHandler.setOnClick(contentLayout) { onContentClick(it) }

        // When the remote flag is on, the details toggle once at setup; because collapsed starts
        // true, this expands them and sends the expand event.
        if (RemoteConfig.get().isEnabled(decodeIndexed(byteArrayOf(), null, null, 127 - ExpandableListView.getPackedPositionGroup(0L)).intern()))
            toggleDetails()

        ClickHandler.setOnClick(toggleButton) { onToggleClick(it) }

        ClickHandler.setOnClick(actionButton) { onActionClick(it) }
    }

    private fun onContentClick(@Suppress("UNUSED_PARAMETER") view: View) {
        this.toggleDetails()
    }

    private fun onToggleClick(@Suppress("UNUSED_PARAMETER") view: View) {
        /** Aciona o evento de tracking */
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        // The extra's base depends on the sign of the packed group position; after tracking, the
        // life insurance screen opens.
        trackEvent(decodeIndexed(byteArrayOf(), null, null,
                127 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)).intern(),
                AnalyticsEvent.HOME_INSURANCE_LETSGOLIFEINSURANCE_BUTTON,
                decodeChars(byteArrayOf(), true, intArrayOf()).intern())
        openLifeInsurance()
    }

    private fun onActionClick(@Suppress("UNUSED_PARAMETER") view: View) {
        /** Aciona o evento de tracking */
        trackEvent(decodeIndexed(byteArrayOf(), null, null, 126 - Process.getGidForName("")).intern(),
                AnalyticsEvent.HOME_INSURANCE_SEEMORE_BUTTON,
                decodeChars(byteArrayOf(), true, intArrayOf()).intern())
        openHomeInsurance()
    }

    private fun toggleDetails() {
        // Cancels any running animation first, so a quick second tap does not leave the earlier
        // animation acting on the container.
        containerLayout.clearAnimation()
        // When the details are showing (collapsed false), this branch sends the hide event, sets
        // the hide label with the up chevron, and runs the animate call followed by a 500
        // collapse.
        if (!this.collapsed) {
            val trackingExtra = decodeChars(byteArrayOf(), true, intArrayOf()).intern()
            trackEvent(trackingExtra, AnalyticsEvent.HOME_INSURANCE_HIDE_BUTTON, decodeChars(byteArrayOf(), true, intArrayOf()).intern())

            contentLayout.contentDescription = context.getString(R.string.home_remember_insurances_hide)
            labelView.text = context.getString(R.string.home_remember_insurances_hide)
            iconView.text = context.getString(R.string.itaufont_chevron_up)

            ViewAnimations.animate(containerLayout, 150, 0, false, false)
            ViewAnimations.collapse(containerLayout, 500)
        } else {
            val trackingExtra = decodeIndexed(byteArrayOf(), null, null, (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 127).intern()
            trackEvent(trackingExtra, AnalyticsEvent.HOME_INSURANCE_EXPAND_BUTTON, decodeChars(byteArrayOf(), true, intArrayOf()).intern())

            contentLayout.contentDescription = context.getString(R.string.home_remember_insurances_details)
            labelView.text = context.getString(R.string.home_remember_insurances_details)
            iconView.text = context.getString(R.string.itaufont_chevron_down)

            // The height is reset to WRAP_CONTENT before the show animation, so the container is
            // measured by its content.
            containerLayout.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            ViewAnimations.animate(containerLayout, 150, 300, true, false)
        }
        // The flag flips only after the branch, so each branch sees the state from before the tap.
        collapsed = !collapsed
    }

    private fun tagContent() {
        AccessibilityTags.assign(contentLayout, Button::class.java.name)
    }

    /**
     * Abre a categoria de seguros
     */
    private fun openHomeInsurance() {
        // The cast requires the card's context to be a BaseNavigationDrawerActivity; any other
        // context throws ClassCastException.
        val controller = (context as BaseNavigationDrawerActivity)
        controller.navigateTo(HomeMenu.HomeMenuCategory.HOME_INSURANCE.key(), context.getString(R.string.toolbar_title_insurance), HashMap())
    }

    /**
     * Abre seguro de vida
     */
    private fun openLifeInsurance() {
        val controller = (context as BaseNavigationDrawerActivity)
        controller.navigateTo(HomeMenu.HomeMenuCategory.LIFE_INSURANCE.key(), context.getString(R.string.toolbar_title_insurance), HashMap())
    }

    /**
     * Builds a new three-entry map whose keys come from the decoders, holding name, a fixed
     * decoded value and extra, then passes it with the event to AnalyticsTracker.
     */
    private fun trackEvent(extra: String, event: AnalyticsEvent, name: String) {
        val eventData = HashMap<String, Any>()
        eventData[decodeIndexed(byteArrayOf(), null, null, 127 - KeyEvent.getDeadChar(0, 0)).intern()] = name
        eventData[decodeChars(byteArrayOf(), false, intArrayOf()).intern()] = decodeChars(byteArrayOf(), true, intArrayOf()).intern()
        eventData[decodeIndexed(byteArrayOf(), null, null, 127 - KeyEvent.normalizeMetaState(0)).intern()] = extra
        AnalyticsTracker.track(event, eventData)
    }

    companion object {

        @JvmStatic
        fun create(activity: FragmentActivity, recyclerView: RecyclerView): HomeInsuranceCard {
            // A view built in code gets no onFinishInflate call from the framework, so it is
            // called here to send the view event and run setupView.
            val card = HomeInsuranceCard(activity)
            card.recyclerView = recyclerView
            card.onFinishInflate()
            return card
        }

        // Tabelas usadas na decodificação das strings
        private var charTable = charArrayOf()
        /**
         * Shared static state read by both decoders; the two flags choose the input branch in
         * decodeIndexed and indexShift is subtracted from every looked-up char.
         */
        private var indexTable = charArrayOf()
        private var decodeFromChars = true
        private var decodeFromBytes = true
        private var indexShift = 271

        /**
         * Params slots 0 to 3 are offset, length, shift and rotation; length chars are copied out
         * of charTable starting at offset. When bytes is present, each output char is twice the
         * table char minus the previous output char, plus one where the byte is 1. For example,
         * table code 50, byte 1 and previous 0 give 101, and that 101 then becomes the previous
         * value for the next char.
         */
        private fun decodeChars(bytes: ByteArray?, reverse: Boolean, params: IntArray): String {
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var chars = CharArray(length)
            System.arraycopy(charTable, offset, chars, 0, length)
            if (bytes != null) {
                val decoded = CharArray(length)
                var previous = 0
                for (index in 0 until length) {
                    if (bytes[index] == 1.toByte()) {
                        decoded[index] = ((chars[index].code shl 1) + 1 - previous).toChar()
                    } else {
                        decoded[index] = ((chars[index].code shl 1) - previous).toChar()
                    }
                    previous = decoded[index].code
                }
                chars = decoded
            }
            // Rotation moves the first rotation chars to the end: with length 5 and rotation 2,
            // split is 3, so positions 0 and 1 move to 3 and 4, and positions 2 to 4 move to 0 to
            // 2.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal runs after rotation, so the two steps compose in that order.
            if (reverse) {
                val reversed = CharArray(length)
                for (index in 0 until length) {
                    reversed[index] = chars[length - index - 1]
                }
                chars = reversed
            }
            // A positive shift lowers every char by the same amount; zero or a negative shift
            // leaves the chars unchanged.
            if (shift > 0) {
                for (index in 0 until length) {
                    chars[index] = chars[index] - params[2]
                }
            }
            return String(chars)
        }

        /**
         * Picks its input from the static flags: bytes when decodeFromBytes is set, ints when
         * decodeFromChars is clear, and chars otherwise. Each branch walks its input from the end,
         * so the output is reversed. It looks each value up in indexTable, adding base for bytes
         * and subtracting it for ints and chars, then subtracts indexShift. For example, byte 3
         * with base 10 reads index 13, and a code of 300 there gives 29.
         */
        private fun decodeIndexed(bytes: ByteArray?, chars: CharArray?, ints: IntArray?, base: Int): String {
            val table = indexTable
            val shift = indexShift
            if (decodeFromBytes) {
                // The non-null assertion means the chosen input must be non-null, or the call
                // throws.
                val length = bytes!!.size
                val result = CharArray(length)
                for (index in 0 until length) {
                    result[index] = (table[bytes[length - 1 - index] + base].code - shift).toChar()
                }
                return String(result)
            }
            if (!decodeFromChars) {
                val length = ints!!.size
                val result = CharArray(length)
                for (index in 0 until length) {
                    result[index] = (table[ints[length - 1 - index] - base].code - shift).toChar()
                }
                return String(result)
            }
            val length = chars!!.size
            val result = CharArray(length)
            for (index in 0 until length) {
                result[index] = (table[chars[length - 1 - index].code - base].code - shift).toChar()
            }
            return String(result)
        }
    }

    /**
     * Only clears expanded and re-enables the layout manager; the visible details and the
     * collapsed flag stay as they are.
     */
    override fun collapse() {
        setExpanded(false)
    }

    /**
     * Derives the enabled state from the current expanded flag without changing it, so repeated
     * calls give the same result.
     */
    override fun toggle() {
        layoutManager.isEnabled = !expanded
    }

    private fun setExpanded(value: Boolean) {
        expanded = value
        layoutManager.isEnabled = !value
    }
}
