/*
 * A ConstraintLayout that reads a text string and a type number from its TooltipView styled
 * attributes, inflates one of three tooltip layouts chosen by that type into itself, and puts the
 * text into the inflated TextView. The three-argument constructor runs getValue before getResId,
 * because the layout choice and the first text come from the fields getValue fills. The shorter
 * constructors pass a mask through the five-argument constructor, which swaps in default attrs and
 * style. A companion object holds cipher keys, two counters shared by every instance, and the
 * property reference the view binding needs, all set up when the class loads.
 */
package br.com.daldadex.pf.ui.view.custom

import android.content.Context
import android.content.res.TypedArray
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.reflect.KProperty
import kotlin.jvm.internal.DefaultConstructorMarker
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import support.PairCipher
import br.com.daldadex.pf.R
import common.bindView
import kotlin.properties.ReadOnlyProperty
import kotlin.jvm.internal.Intrinsics

class TooltipView : ConstraintLayout {

    /**
     * Starts empty; getValue replaces it from the attributes only while it is null or empty, and
     * getResId passes it to setText after inflation.
     */
    private var data: String? = ""
    /**
     * Filled from attribute index 1 (default 0) and read once by getResId to pick the layout.
     */
    private var tooltipType: Int = 0
    /**
     * Resolved lazily through textView(), which supplies delegatedProperties[0]; the view only
     * exists once getResId has inflated a layout.
     */
    private val textViewDelegate: ReadOnlyProperty<View, TextView> = bindView(R.id.tooltip_view_text_view_delegate)

    /**
     * Mask 6 sets bits 2 and 4, so the five-argument constructor replaces attrs with null and
     * style with 0.
     */
    constructor(context: Context) : this(
        checkedContext(context, charArrayOf(), 7 - TextUtils.getOffsetBefore("", 0)),
        null, 0, 6, null
    )

    /**
     * Mask 4 keeps the given attrs but resets style to 0.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(
        checkedContext(
            context, charArrayOf(),
            ViewConfiguration.getScrollFriction().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 6
        ),
        attrs, 0, 4, null
    )

    constructor(context: Context, attrs: AttributeSet?, style: Int) : super(
        checkedContext(
            context, charArrayOf(),
            TypedValue.complexToFloat(0).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 7
        ),
        attrs, style
    ) {
        getValue(attrs)
        getResId()
    }

    // Entry point for the defaults: bit 2 of mask drops attrs, bit 4 resets the style
    constructor(context: Context, attrs: AttributeSet?, style: Int, mask: Int, marker: DefaultConstructorMarker?) : this(
        context, defaultAttrs(attrs, mask), defaultStyle(style, mask)
    )

    /**
     * Type 0 selects view_tooltip, type 2 selects view_tooltip_2, and any other value keeps
     * view_tooltip_3.
     */
    private fun getResId() {
        val type = tooltipType
        var layout = R.layout.view_tooltip_3
        // Worked case: tooltipType 0 gives 84, and 84 != 90, so the layout becomes view_tooltip;
        // any non-zero type gives 90 and falls to the later checks.
        if ((if (type != 0) 90 else 84) != 90) {
            layout = R.layout.view_tooltip
            val step = primaryCounter + 65
            secondaryCounter = step % 128
        } else if (type != 2) {
            val step = primaryCounter + 35
            secondaryCounter = step % 128
            if ((if (step % 2 != 0) 69 else 46) != 46) {
                throw NullPointerException()
            }
        } else {
            layout = R.layout.view_tooltip_2
        }

        // Inflation attaches the layout to this view and must come before setText, since the bound
        // TextView lives inside the inflated layout.
        inflate(context, layout, this)

        setText(data)
    }

    private fun getValue(attrs: AttributeSet?) {
        val step = primaryCounter + 49
        secondaryCounter = step % 128
        val array: TypedArray = if ((if (step % 2 != 0) 11 else 19) != 19) {
            context.theme.obtainStyledAttributes(attrs, R.styleable.TooltipView, 0, 1)
        } else {
            context.theme.obtainStyledAttributes(attrs, R.styleable.TooltipView, 0, 0)
        }
        // The finally block recycles the TypedArray even if reading an attribute throws.
        try {
            // The text attribute is only read while no text has been set yet
            val current: CharSequence? = data
            var readText = true
            if (current != null) {
                if (current.length != 0) {
                    readText = false
                } else {
                    val emptyStep = primaryCounter + 83
                    secondaryCounter = emptyStep % 128
                }
            }
            if (readText) {
                // getString can return null when the attribute is absent, leaving data null.
                data = array.getString(0)
            }
            tooltipType = array.getInteger(1, 0)
        } finally {
            array.recycle()
        }
    }

    /**
     * Can be called at any time after construction; the text goes straight to the bound TextView
     * and is not stored in data.
     */
    fun setText(text: String?) {
        val step = primaryCounter + 25
        secondaryCounter = step % 128
        val view: TextView?
        if ((if (step % 2 != 0) 99 else 71) != 99) {
            view = textView()
        } else {
            view = textView()
            throw NullPointerException()
        }
        // When the binding yields null, the call returns without setting any text.
        if (view == null) {
            val nullStep = primaryCounter + 33
            secondaryCounter = nullStep % 128
            return
        }
        view.text = text
    }

    private fun textView(): TextView? {
        val step = secondaryCounter + 97
        primaryCounter = step % 128
        val value = textViewDelegate.getValue(this, delegatedProperties[0]) as TextView?
        val nextStep = primaryCounter + 15
        secondaryCounter = nextStep % 128
        return value
    }

    companion object {
        /**
         * All four are zero until initCipherKeys runs in the companion init, and decode reads them
         * for every pair of chars.
         */
        private var firstKey = '\u0000'
        private var secondKey = '\u0000'
        private var thirdKey = '\u0000'
        private var fourthKey = '\u0000'
        /**
         * Shared by all instances and advanced modulo 128 by most methods; only their parity feeds
         * back into which branch runs.
         */
        private var primaryCounter = 1
        private var secondaryCounter = 0
        internal val delegatedProperties: Array<KProperty<Any>>

        init {
            // Keys must be set before the decode calls below, which depend on them.
            initCipherKeys()
            // View.resolveSize(0, 0) returns 0 for an unspecified measure spec, so the length
            // passed is 15; TextUtils.getTrimmedLength("") is 0, so the next call gets 45.
            val name = decode(charArrayOf(), View.resolveSize(0, 0) + 15).intern()
            val signature = decode(charArrayOf(), 45 - TextUtils.getTrimmedLength("")).intern()
            delegatedProperties = arrayOf(
                Reflection.property1(PropertyReference1Impl(TooltipView::class.java, name, signature, 0))
                        as KProperty<Any>
            )
            val step = primaryCounter + 47
            secondaryCounter = step % 128
            if ((if (step % 2 == 0) 0 else 1) != 0) {
                throw NullPointerException()
            }
        }

        internal fun initCipherKeys() {
            thirdKey = '\uf663'
            secondKey = '\u85dc'
            fourthKey = '\u111d'
            firstKey = '\ud074'
        }

        // Hands the context and a decoded name to DeviceMemoryModel before construction goes on
        private fun checkedContext(context: Context, chars: CharArray, length: Int): Context {
            // Intrinsics.checkNotNull throws with the decoded text as its message when context is
            // null, which can only happen for callers outside Kotlin.
            Intrinsics.checkNotNull(context, decode(chars, length).intern())
            return context
        }

        /**
         * With mask 6, 6 and 2 is 2, so the condition gives 20 and attrs become null; with mask 4,
         * 4 and 2 is 0, so attrs are kept.
         */
        private fun defaultAttrs(attrs: AttributeSet?, mask: Int): AttributeSet? {
            if ((if ((mask and 2) != 0) 20 else 36) == 20) {
                val step = primaryCounter + 113
                secondaryCounter = step % 128
                if ((if (step % 2 != 0) 0 else 1) != 1) {
                    throw NullPointerException()
                }
                return null
            }
            return attrs
        }

        private fun defaultStyle(style: Int, mask: Int): Int {
            // With mask 6 or 4, bit 4 is set, so the style becomes 0.
            if ((mask and 4) != 0) {
                val step = primaryCounter + 79
                secondaryCounter = step % 128
                return 0
            }
            return style
        }

        // Decrypts the chars two at a time with the four cipher keys and keeps the first length chars
        private fun decode(chars: CharArray, length: Int): String {
            val step = primaryCounter + 19
            secondaryCounter = step % 128
            val result: CharArray
            val block: CharArray
            if ((if (step % 2 != 0) 0 else 1) != 1) {
                // The block size depends on parity, but the loop only ever uses indices 0 and 1.
                result = CharArray(chars.size)
                block = CharArray(3)
            } else {
                result = CharArray(chars.size)
                block = CharArray(2)
            }
            var index = 0
            // Each pass reads chars[index + 1], so the input is consumed in pairs.
            while ((if (index < chars.size) 0 else 60) == 0) {
                val loopStep = primaryCounter + 75
                secondaryCounter = loopStep % 128
                block[0] = chars[index]
                val next = index + 1
                block[1] = chars[next]
                PairCipher.decrypt(block, firstKey, secondKey, thirdKey, fourthKey)
                result[index] = block[0]
                result[next] = block[1]
                index += 2
            }
            // The result is cut to the length argument rather than to the size of the input.
            return String(result, 0, length)
        }
    }
}
