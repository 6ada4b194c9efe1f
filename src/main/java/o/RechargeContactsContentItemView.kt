/*
 * A fragment that shows a title and confirm and cancel buttons from the recharge contacts content
 * layout. Confirm opens HomeActivity_ on the protected card insurance menu item, finishes the host
 * activity and tracks a confirm event; cancel finishes the host activity and tracks a cancel
 * event. Two counters in the companion object are updated by almost every method, and the parity
 * of each new counter value picks which branch runs. The views are read through delegates that
 * take a KProperty from propertyModels, which the companion's init builds from decoded strings.
 */
package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import br.com.daldadex.pf.ui.activity.HomeActivity_
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView
import androidx.fragment.app.Fragment
import app.AnalyticsEvent
import common.ActionTracker
import common.bindView
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class RechargeContactsContentItemView : AnimationUtils() {
    /**
     * Each delegate is read with getValue(this, model), using an entry of propertyModels as the
     * property argument.
     */
    private val titleView: ReadOnlyProperty<Fragment, View> = bindView(R.id.recharge_contacts_content_item_view_title_view)
    private val confirmView: ReadOnlyProperty<Fragment, View> = bindView(R.id.recharge_contacts_content_item_view_confirm_view)
    private val cancelView: ReadOnlyProperty<Fragment, View> = bindView(R.id.pix_offers_setup_fragment_bind_view_2)

    /**
     * Both branches read the same delegate with propertyModels[0], so the parity only changes the
     * sequence counter and the result is always the title view cast to TypefacedTextView.
     */
    private fun titleText(): TypefacedTextView {
        val entry = lastSequence + 115
        sequence = entry % 128
        return if (entry % 2 == 0) {
            titleView.getValue(this, propertyModels[0]) as TypefacedTextView
        } else {
            titleView.getValue(this, propertyModels[0]) as TypefacedTextView
        }
    }

    private fun confirmButton(): Button {
        val entry = lastSequence + 27
        sequence = entry % 128
        // The parity of lastSequence + 27 picks the model index: with lastSequence 0, entry is 27,
        // which is odd, so propertyModels[1] is used; with lastSequence 1, entry 28 is even and
        // propertyModels[0] is used.
        val model: KProperty<*> = if (entry % 2 != 0) {
            propertyModels[1]
        } else {
            propertyModels[0]
        }
        val value = confirmView.getValue(this, model) as Button
        val exit = lastSequence + 17
        sequence = exit % 128
        return value
    }

    private fun cancelButton(): Button {
        // With the initial sequence of 1, entry is 2, which is even, so the cancel delegate is
        // read with propertyModels[2].
        val entry = sequence + 1
        lastSequence = entry % 128
        return if (entry % 2 != 0) {
            cancelView.getValue(this, propertyModels[3]) as Button
        } else {
            cancelView.getValue(this, propertyModels[2]) as Button
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val entry = lastSequence + 45
        sequence = entry % 128
        val view: View
        // The parity decides whether the inflated layout is attached to container at once; with an
        // odd entry it is only inflated and returned for the fragment to attach.
        if (entry % 2 != 0) {
            view = inflater.inflate(R.layout.view_recharge_contacts_content, container, false)
        } else {
            view = inflater.inflate(R.layout.view_recharge_contacts_content, container, true)
        }
        val exit = lastSequence + 77
        sequence = exit % 128
        return view
    }

    /**
     * Returns an empty tag; on the path that returns, the only other effect is the two counter
     * updates.
     */
    override fun screenTag(): String {
        val entry = sequence + 117
        lastSequence = entry % 128
        if (entry % 2 != 0) {
            (null as RechargeContactsContentItemView?)!!.hashCode()
        }
        val exit = lastSequence + 53
        sequence = exit % 128
        if (exit % 2 == 0) {
            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
            val quotient = 82 / 0
        }
        return ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val entry = sequence + 101
        lastSequence = entry % 128
        // super runs first so the fragment's view is in place before the delegates look up the
        // buttons and title.
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
        // The title is prepared as a heading and then given focus, so the screen opens on the
        // title.
        ViewHelper.prepareHeading(titleText())
        ViewHelper.focus(titleText())
    }

    /**
     * Returns an empty analytics screen name after advancing both counters.
     */
    override fun gaScreenName(): String {
        val entry = sequence + 5
        lastSequence = entry % 128
        val exit = lastSequence + 59
        sequence = exit % 128
        if (exit % 2 == 0) {
            (null as RechargeContactsContentItemView?)!!.hashCode()
        }
        return ""
    }

    private fun bindClickListeners() {
        // Both branches of the confirm handler call onConfirm with this fragment and the clicked
        // view; the parity only changes which counter steps follow.
        ViewListeners.setOnClickListener(confirmButton()) { clicked ->
            val first = sequence + 111
            lastSequence = first % 128
            if (first % 2 == 0) {
                onConfirm(this, clicked)
            } else {
                onConfirm(this, clicked)
                (null as Array<Any>?)!!.size
            }
            val second = sequence + 105
            lastSequence = second % 128
            if (second % 2 != 0) {
                (null as RechargeContactsContentItemView?)!!.hashCode()
            }
        }
        // The cancel handler always delegates to onCancel.
        ViewListeners.setOnClickListener(cancelButton()) { clicked ->
            val first = sequence + 115
            lastSequence = first % 128
            onCancel(this, clicked)
            val second = sequence + 51
            lastSequence = second % 128
            if (second % 2 != 0) {
                (null as Array<Any>?)!!.size
            }
        }
        val exit = lastSequence + 53
        sequence = exit % 128
    }

    private fun dismissSelf() {
        val entry = sequence + 5
        lastSequence = entry % 128
        // When the fragment has no host activity, nothing is finished and only the counter moves.
        val host = activity
        if (host == null) {
            val step = sequence + 107
            lastSequence = step % 128
        } else {
            host.finish()
            val step = lastSequence + 99
            sequence = step % 128
        }
        val exit = sequence + 17
        lastSequence = exit % 128
        if (exit % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
    }

    companion object {
        /**
         * Source buffer that decodeString copies from by offset and length; initEncodedChars must
         * set it before any string is decoded.
         */
        private var encodedChars: CharArray? = null

        // Branch counters; the parity of each step selects the path taken.
        private var sequence: Int = 1
        private var lastSequence: Int = 0

        /**
         * Holds the KProperty objects passed to the view delegates, indexed by the accessor
         * methods above.
         */
        @JvmField
        internal val propertyModels: Array<KProperty<*>>

        init {
            // Runs before propertyModels is built because each decodeString call reads from
            // encodedChars.
            initEncodedChars()
            @Suppress("UNCHECKED_CAST")
            propertyModels = arrayOf(
                Reflection.property1(PropertyReference1Impl(RechargeContactsContentItemView::class.java,
                    decodeString(null, true, intArrayOf()).intern(),
                    decodeString(byteArrayOf(), false, intArrayOf()).intern(), 0)) as KProperty<*>,
                Reflection.property1(PropertyReference1Impl(RechargeContactsContentItemView::class.java,
                    decodeString(byteArrayOf(), true, intArrayOf()).intern(),
                    decodeString(byteArrayOf(), false, intArrayOf()).intern(), 0)) as KProperty<*>,
                Reflection.property1(PropertyReference1Impl(RechargeContactsContentItemView::class.java,
                    decodeString(byteArrayOf(), true, intArrayOf()).intern(),
                    decodeString(byteArrayOf(), false, intArrayOf()).intern(), 0)) as KProperty<*>
            )
            val next = sequence + 35
            lastSequence = next % 128
        }

        private fun onConfirm(fragment: RechargeContactsContentItemView, clicked: View) {
            val entry = lastSequence + 113
            sequence = entry % 128
            // The intent is built from the fragment and started before the host activity is
            // finished; the safe call skips finish when the fragment is detached.
            HomeActivity_.intent(fragment).menuItem(HomeMenuCategory.PROTECTED_CARD_INSURANCE.key).start()
            fragment.activity?.finish()
            // The confirm event is tracked after navigation has been started.
            ActionTracker.track(AnalyticsEvent.SETUP_OFFERS_CONFIRM_PROTECTED_CARD)
            val exit = lastSequence + 111
            sequence = exit % 128
        }

        private fun onCancel(fragment: RechargeContactsContentItemView, clicked: View) {
            val entry = sequence + 93
            lastSequence = entry % 128
            // Finishes the host activity through dismissSelf, then tracks the cancel event.
            fragment.dismissSelf()
            ActionTracker.track(AnalyticsEvent.SETUP_OFFERS_CANCEL_PROTECTED_CARD)
            val exit = lastSequence + 81
            sequence = exit % 128
            if (exit % 2 == 0) {
                (null as RechargeContactsContentItemView?)!!.hashCode()
            }
        }

        // key: offset, length, shift flag, rotation, ..., shift amount
        private fun decodeString(mask: ByteArray?, reverse: Boolean, key: IntArray): String {
            val entry = lastSequence + 63
            sequence = entry % 128
            // Reads offset, length, shift and rotation from the first four key entries; the output
            // always has length characters copied from encodedChars starting at offset.
            val offset = key[0]
            val length = key[1]
            val shift = key[2]
            val rotation = key[3]
            var chars = CharArray(length)
            System.arraycopy(encodedChars, offset, chars, 0, length)
            if (mask != null) {
                val maskStep = lastSequence + 61
                sequence = maskStep % 128
                val unmasked = CharArray(length)
                // The mask pass feeds each output back into the next: output = (input shl 1) +
                // mask bit - previous output. For example, input code 10 with mask bit 1 and
                // previous 0 gives 21, and 21 becomes the previous value for the next character.
                // The first previous value is 0 or 1, depending on parity.
                var previous = if (maskStep % 2 != 0) 0 else 1
                for (index in 0 until length) {
                    if (mask[index].toInt() == 1) {
                        unmasked[index] = ((chars[index].code shl 1) + 1 - previous).toChar()
                    } else {
                        unmasked[index] = ((chars[index].code shl 1) - previous).toChar()
                    }
                    previous = unmasked[index].code
                }
                chars = unmasked
            }
            if (rotation > 0) {
                val rotateStep = sequence + 41
                lastSequence = rotateStep % 128
                val copy = CharArray(length)
                // On the even branch this rotates left by rotation: for length 5 and rotation 2,
                // "abcde" becomes "cdeab", because copy[0..1] lands at index 3 and copy[2..4]
                // lands at index 0.
                if (rotateStep % 2 == 0) {
                    System.arraycopy(chars, 0, copy, 0, length)
                    val tail = length - rotation
                    System.arraycopy(copy, 0, chars, tail, rotation)
                    System.arraycopy(copy, rotation, chars, 0, tail)
                } else {
                    System.arraycopy(chars, 0, copy, 1, length)
                    val tail = length + rotation
                    System.arraycopy(copy, 1, chars, tail, rotation)
                    System.arraycopy(copy, rotation, chars, 0, tail)
                }
            }
            if (reverse) {
                val reversed = CharArray(length)
                var index = 0
                while (index < length) {
                    val step = lastSequence + 89
                    sequence = step % 128
                    if (step % 2 != 0) {
                        // On the odd step, position index takes the character mirrored from the
                        // end, so "abc" turns into "cba" one index at a time.
                        reversed[index] = chars[length - index - 1]
                        index++
                    } else {
                        reversed[index] = chars[(length ushr index) / 1]
                        index += 90
                    }
                }
                chars = reversed
            }
            if (shift > 0) {
                var index = 0
                while (index < length) {
                    val step = sequence + 77
                    lastSequence = step % 128
                    if (step % 2 != 0) {
                        chars[index] = (chars[index].code - key[5]).toChar()
                        index += 123
                    } else {
                        // On the step that advances by one, key[2] is subtracted from each
                        // character code, so key[2] serves both as the flag tested above and as
                        // the amount.
                        chars[index] = (chars[index].code - key[2]).toChar()
                        index++
                    }
                }
            }
            val decoded = String(chars)
            val exit = lastSequence + 59
            sequence = exit % 128
            if (exit % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
            return decoded
        }

        @JvmStatic
        internal fun initEncodedChars() {
            // Sets encodedChars to an empty array, and every later decodeString call copies from
            // that array.
            encodedChars = charArrayOf()
        }
    }
}
