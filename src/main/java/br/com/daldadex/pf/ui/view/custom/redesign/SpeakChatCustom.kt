/*
 * A compound view inflates a row holding two text views, styles them, and makes the second one a
 * button that navigates home. Clicking it builds a bundle, dispatches a home route together with
 * the system ConnectivityManager, and starts HomeActivity with a menu item. Every key and service
 * name comes from the companion's two decoders, which read the shared keyChars table and keys
 * array. The companion's init fills the properties array, which the view delegates read whenever
 * title() or actionButton() is called.
 */
package br.com.daldadex.pf.ui.view.custom.redesign

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import br.com.daldadex.pf.R
import br.com.daldadex.pf.ui.activity.HomeActivity_
import o.ActionDispatcher
import o.BlockCipher
import support.ClassPropertySpec
import support.LayoutMode
import support.NavigationTarget
import support.PropertyFactory
import kotlin.reflect.KProperty
import support.ViewListeners
import common.bindView
import kotlin.properties.ReadOnlyProperty
import support.ViewStyler

class SpeakChatCustom @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val titleDelegate: ReadOnlyProperty<View, TextView> =
        bindView(R.id.speak_chat_custom_bind_2)
    private val actionDelegate: ReadOnlyProperty<View, TextView> =
        bindView(R.id.speak_chat_custom_bind)

    /**
     * Inflation has to come first, because the bindView delegates look up children that exist only
     * after the layout is inflated.
     */
    init {
        inflateLayout()
        bindTitle()
        bindActions()
    }

    /**
     * Index 0 of properties must match titleDelegate, and index 1 must match actionDelegate.
     */
    private fun title(): TextView = titleDelegate.getValue(this, properties[0])

    private fun actionButton(): TextView = actionDelegate.getValue(this, properties[1])

    private fun inflateLayout() {
        inflate(context, R.layout.view_custom_speak_chat_btn, this)

        // Sets the view's own layout params to full width and content height.
        layoutParams = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // NO hides only this container from accessibility services; its child views stay
        // reachable.
        importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        val layoutMode = LayoutMode.DEFAULT
    }

    private fun bindActions() {

        ViewStyler.styleTitle(title())
        ViewStyler.styleButton(actionButton())
    }

    private fun bindTitle() {
        // The click listener goes on the action button, not the title.
        ViewListeners.setOnClickListener(actionButton()) {

            openHome(it)
        }
    }

    private fun openHome(view: View) {
        val bundle = Bundle()
        bundle.putString(
            decodeChars(byteArrayOf(), false, intArrayOf()).intern(),
            decodeChars(byteArrayOf(), false, intArrayOf()).intern()
        )

        val dispatcher = ActionDispatcher.create()
        val status = NavigationTarget.HOME_FRAGMENT.route()

        // The service handle is cast to ConnectivityManager, so the decoded name has to name that
        // system service.
        dispatcher.dispatch(
            status, bundle,
            context.getSystemService(decodeChars(byteArrayOf(), true, intArrayOf()).intern()) as ConnectivityManager
        )
        HomeActivity_.intent(context)
            .menuItem(decodeString(intArrayOf(), 4 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).intern())
            .start()
    }

    companion object {
        private val properties: Array<KProperty<Any>>

        // Decodes a string from the shared character table: optional bit
        // unfolding, rotation, reversal and a constant shift, as given by params.
        private fun decodeChars(bits: ByteArray?, reverse: Boolean, params: IntArray): String {
            // params holds, in this order, a start index into keyChars, a length, a char shift and
            // a left rotation count.
            val offset = params[0]
            val length = params[1]
            val delta = params[2]
            val rotation = params[3]
            var cs = CharArray(length)
            // offset + length must fit inside keyChars, otherwise arraycopy throws.
            System.arraycopy(keyChars, offset, cs, 0, length)

            // Each output char is twice the input, plus 1 when its bit is 1, minus the previous
            // output char, starting from 0. For inputs 50 and 60 with bits 1 and 0, this gives 101
            // and then 19.
            if (bits != null) {
                val unfolded = CharArray(length)
                var previous = 0.toChar()
                var index = 0
                while (index < length) {
                    unfolded[index] = if (bits[index].toInt() == 1) {
                        ((cs[index].code shl 1) + 1 - previous.code).toChar()
                    } else {
                        ((cs[index].code shl 1) - previous.code).toChar()
                    }
                    previous = unfolded[index]
                    index++
                }
                cs = unfolded
            }

            // This is a left rotation: for "abcde" with rotation 2 the result is "cdeab". rotation
            // must not exceed length.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(cs, 0, copy, 0, length)
                val tail = length - rotation
                System.arraycopy(copy, 0, cs, tail, rotation)
                System.arraycopy(copy, rotation, cs, 0, tail)
            }

            if (reverse) {
                val reversed = CharArray(length)
                for (index in 0 until length) {
                    reversed[index] = cs[length - index - 1]
                }
                cs = reversed
            }

            // The shift runs last, after unfolding, rotation and reversal, so the order of these
            // steps sets the result.
            if (delta > 0) {
                for (index in 0 until length) {
                    cs[index] = (cs[index].code - params[2]).toChar()
                }
            }
            return String(cs)
        }

        // Decodes a string packed as pairs of ints, four chars per block cipher round.
        private fun decodeString(params: IntArray, length: Int): String {
            val block = CharArray(4)
            // Each pair of ints unpacks into four 16-bit chars, so params.size must be even.
            val output = CharArray(params.size shl 1)
            // process works on a copy, so the shared keys array keeps its contents.
            val key = keys.clone()
            var index = 0
            while (index < params.size) {
                block[0] = (params[index] shr 16).toChar()
                block[1] = params[index].toChar()
                block[2] = (params[index + 1] shr 16).toChar()
                block[3] = params[index + 1].toChar()
                BlockCipher.process(block, key, false)
                val position = index shl 1
                output[position] = block[0]
                output[position + 1] = block[1]
                output[position + 2] = block[2]
                output[position + 3] = block[3]
                index += 2
            }
            // length must be at most twice params.size, and any decoded chars beyond it are
            // dropped.
            return String(output, 0, length)
        }

        /**
         * Static for Java callers, and the given activity serves as the view's context.
         */
        @JvmStatic
        fun create(activity: FragmentActivity): SpeakChatCustom {
            return SpeakChatCustom(activity)
        }

        private var keyChars: CharArray = CharArray(0)

        private var keys: IntArray = IntArray(0)

        /**
         * The companion's init runs before any instance exists, so properties is ready before a
         * delegate reads it.
         */
        init {
            val properties = arrayOfNulls<KProperty<Any>>(2)
            properties[0] = PropertyFactory.create(
                ClassPropertySpec(
                    SpeakChatCustom::class.java,
                    decodeChars(byteArrayOf(), true, intArrayOf()).intern(),
                    decodeChars(byteArrayOf(), false, intArrayOf()).intern(),
                    0
                )
            ) as KProperty<Any>

            properties[1] = PropertyFactory.create(
                ClassPropertySpec(
                    SpeakChatCustom::class.java,
                    decodeChars(byteArrayOf(), false, intArrayOf()).intern(),
                    decodeChars(byteArrayOf(), false, intArrayOf()).intern(),
                    0
                )
            ) as KProperty<Any>
            // Both slots are assigned above, so the non-null cast holds for each entry.
            this.properties = properties.map { it as KProperty<Any> }.toTypedArray()
        }
    }
}
