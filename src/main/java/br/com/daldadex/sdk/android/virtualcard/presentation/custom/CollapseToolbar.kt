/*
 * A collapsing toolbar header that inflates its own layout and sends every other child view into
 * an inner body container. During construction it binds the header views, applies the title from
 * XML attributes, and then picks a behaviour. With accessibility enabled it stays in collapsed
 * mode. Otherwise it follows the AppBarLayout scroll offset and fades the collapsed title in or
 * out. A shared ObjectAnimator and the isCollapsed flag keep only one fade running per change of
 * state.
 */
package br.com.daldadex.sdk.android.virtualcard.presentation.custom

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import br.com.daldadex.sdk.android.virtualcard.R
import support.AccessibilityUtils
import com.google.android.material.appbar.AppBarLayout
import support.KeyStream
import o.AccountItemView.getBoolean
import kotlin.math.abs

class CollapseToolbar(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private var backButton: Button? = null
    private var helpButton: Button? = null
    private var container: FrameLayout? = null
    private var appBarMainLayout: AppBarLayout? = null
    private var titleCollapsed: TextView? = null
    private var titleExpanded: TextView? = null

    private var titleAnimator: ObjectAnimator? = null
    /**
     * True once collapseMode has run and until expandMode runs, so repeated offset callbacks in
     * the same state start no new animation.
     */
    private var isCollapsed: Boolean = false


    init {
        // Inflating with this as root attaches the header through one of the addView overrides
        // below. initViews must run before configureParams and configureBehavior, because both
        // dereference the bound views with !!.
        LayoutInflater.from(context).inflate(R.layout.virtual_card_sdk_toolbar_header, this)
        initViews()
        configureParams(attrs)
        configureBehavior()
    }

    /**
     * Only a child whose id is header_super_container becomes a direct child of this FrameLayout.
     * Any other child, for example views declared inside this tag in XML, is appended to the body
     * container instead.
     */
    override fun addView(child: View, params: ViewGroup.LayoutParams?) {
        if (child.id != R.id.header_super_container) {
            addBody(child)
        } else {
            super.addView(child, params)
        }
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams?) {
        if (child.id == R.id.header_super_container) {
            super.addView(child, index, params)
        } else {
            addBody(child)
        }
    }

    override fun addView(child: View, width: Int, height: Int) {
        if (child.id == R.id.header_super_container) {
            super.addView(child, width, height)
        } else {
            addBody(child)
        }
    }

    override fun addView(child: View, index: Int) {
        if (child.id == R.id.header_super_container) {
            super.addView(child, index)
        } else {
            addBody(child)
        }
    }

    override fun addView(child: View) {
        if (child.id == R.id.header_super_container) {
            super.addView(child)
        } else {
            addBody(child)
        }
    }

    fun withActivity(activity: Activity) {
        // Each call replaces the previous listener, so the back button follows the most recently
        // passed activity.
        backButton!!.setOnClickListener(View.OnClickListener { activity.onBackPressed() })
    }

    fun setHelpOnClick(listener: OnClickListener?) {
        helpButton!!.setOnClickListener(listener)
    }

    fun setTitle(titleStr: String?) {
        titleExpanded!!.setText(titleStr)
        titleCollapsed!!.text = titleStr
    }

    fun setSize(size: Int) {
        // TextView.setTextSize(float) reads the value as sp. Only the expanded title is resized or
        // restyled by these setters.
        titleExpanded!!.textSize = size.toFloat()
    }

    fun setFont(typeface: Typeface?) {
        titleExpanded!!.typeface = typeface
    }

    fun setTitle(titleRes: Int) {
        titleExpanded!!.setText(titleRes)
        titleCollapsed!!.setText(titleRes)
    }

    /**
     * set visibility of help button
     *
     * @param visible: true - show help button, false - hide help button
     */
    fun setHelpButtonVisibility(visible: Boolean) {
        if (visible) {
            showHelpButton()
        } else {
            hideHelpButton()
        }
    }

    /**
     * show help button
     */
    fun showHelpButton() {
        helpButton?.let {
            // Showing goes through the flag check, so this can still end with the button GONE.
            // Hiding uses INVISIBLE, which keeps the button's layout space.
            shouldShowFaq(it)
        }
    }

    /**
     * hide help button
     */
    fun hideHelpButton() {
        helpButton!!.visibility = View.INVISIBLE
    }

    private fun shouldShowFaq(view: View) {
        // Reads a boolean flag, defaulting to true, under a key that decode rebuilds and interns.
        // True shows the view; false removes it from layout with GONE.
        if (getBoolean(
                decode(
                    charArrayOf(), charArrayOf(), (48322 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1957212623, charArrayOf()
                ).intern(), true
            )
        ) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }

    private fun initViews() {
        appBarMainLayout = findViewById(R.id.header_main_container)
        titleCollapsed = findViewById(R.id.header_title_collapsed)
        titleExpanded = findViewById(R.id.header_title_expanded)
        backButton = findViewById(R.id.header_back_button)
        helpButton = findViewById(R.id.header_help_button)
        container = findViewById(R.id.header_container)
        // The help button's visibility is set here, before any caller can change it.
        setHelpButtonVisibility(true)
    }

    private fun configureBehavior() {
        // With accessibility on, no offset listener is registered, so the header never switches
        // back to expanded mode.
        if (AccessibilityUtils.isAccessibilityEnabled(context)) {
            collapseMode()
            titleExpanded!!.visibility = View.GONE
            titleCollapsed!!.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        } else {
            appBarMainLayout!!.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
                override fun onOffsetChanged(layout: AppBarLayout?, verticalOffset: Int) {
                    toggleToolbarMode(verticalOffset)
                }
            })
        }
    }

    private fun toggleToolbarMode(verticalOffset: Int) {
        val seekPosition = abs(verticalOffset)
        // AppBarLayout reports 0 when fully expanded and negative offsets as it scrolls. With
        // totalScrollRange 300, an offset of -300 gives 300 - 300 = 0 and collapses. An offset of
        // -150 expands, but only if the header is currently collapsed.
        if (seekPosition - appBarMainLayout!!.totalScrollRange == 0) {
            appBarMainLayout!!.outlineProvider = null
            if (!isCollapsed) {
                collapseMode()
            }
        } else {
            if (isCollapsed) {
                expandMode()
            }
        }
    }

    private fun collapseMode() {
        titleAnimator?.cancel()
        // The fade starts from the current alpha, so reversing mid-fade continues from where the
        // previous animator was cancelled.
        titleAnimator = ObjectAnimator.ofFloat(titleCollapsed, View.ALPHA, titleCollapsed!!.alpha, ANIMATION_FADE_IN_PERCENT)
        titleAnimator!!.duration = FADE_IN_ANIMATION.toLong()
        titleAnimator!!.start()
        isCollapsed = true
    }

    private fun expandMode() {
        titleAnimator?.cancel()
        titleAnimator = ObjectAnimator.ofFloat(titleCollapsed, View.ALPHA, titleCollapsed!!.alpha, ANIMATION_FADE_OUT_PERCENT)
        titleAnimator!!.duration = FADE_OUT_ANIMATION.toLong()
        titleAnimator!!.start()
        isCollapsed = false
    }

    private fun configureParams(attrs: AttributeSet) {
        // The attribute may be absent, in which case null reaches setTitle and both titles get
        // null text.
        context.theme.obtainStyledAttributes(attrs, R.styleable.WhiteCollapseHeader, 0, 0)
            .getString(R.styleable.WhiteCollapseHeader_titleToolbar).let {
            setTitle(it)
        }
    }

    private fun addBody(child: View) {
        // Passing childCount as the index appends, keeping XML declaration order inside the body.
        container!!.addView(child, container!!.childCount)
    }

    companion object {
        private const val ANIMATION_FADE_IN_PERCENT = 1.0f
        private const val ANIMATION_FADE_OUT_PERCENT = 0.0f
        private const val FADE_IN_ANIMATION = 100
        private const val FADE_OUT_ANIMATION = 100

        /**
         * These values are combined by XOR into every character decode produces.
         */
        private var gradientKey: Long = 0L
        private var dataKey: Int = 0
        private var cardKey: Char = '\u0000'

        init {
            cardKey = '\u0000'
            dataKey = 0
            gradientKey = -5204615082053509506L
        }

        /**
         * Rebuilds an encoded string literal from its characters and key material.
         */
        private fun decode(encoded: CharArray, seed: CharArray, seedMask: Char, offset: Int, state: CharArray): String {
            // The seed and state arrays are cloned, so the caller's arrays are not modified by the
            // mask, the offset or KeyStream.advance.
            val key = seed.clone()
            val counter = state.clone()
            key[0] = (seedMask.code xor key[0].code).toChar()
            counter[2] = (counter[2].code + offset).toChar()
            val length = encoded.size
            val decoded = CharArray(length)
            var index = 0
            while (index < length) {
                KeyStream.advance(key, counter, index)
                // Each output char is the encoded char XORed with key[(index + 3) % 4], as updated
                // by KeyStream.advance, and with the three companion values, then truncated back
                // to a Char.
                decoded[index] = (encoded[index].code.toLong() xor key[(index + 3) % 4].code.toLong() xor gradientKey xor dataKey.toLong() xor cardKey.code.toLong()).toInt().toChar()
                index++
            }
            return String(decoded)
        }
    }
}
