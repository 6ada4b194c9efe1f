/*
 * Handles a selected card by storing a value derived from it in the card view model's listener.
 * invoke casts its argument to CardDataHolder.Card and forwards it to cardSelected. cardSelected
 * checks the card is non-null, using a message built by the companion's decode, then sets
 * card.GradientDnsDTO() on CardViewModel.listenerOf(data). The companion counters keyByte and
 * setDefaultImpl are updated modulo 128 on each call, and decode reads the byte table invoke or
 * the short table Instrument.
 */
package o

import android.graphics.Color
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda

/**
 * Acts as a one-argument function so CardViewModel.bind can hand it to each CardRegistry.Entry; it
 * keeps the view model it was created for.
 */
internal class CardSetterListener(private val data: CardViewModel) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(o1: Any?): Any? {
        // The counter's parity only picks a branch; a null or non-Card argument makes the cast
        // throw before cardSelected runs.
        val counter = keyByte + 41
        setDefaultImpl = counter % 128
        val result: Unit
        if (counter % 2 == 0) {
            cardSelected(o1 as CardDataHolder.Card)
            result = Unit
            (null as CardSetterListener?)!!.superHashCode()
        } else {
            cardSelected(o1 as CardDataHolder.Card)
            result = Unit
        }
        return result
    }

    fun cardSelected(card: CardDataHolder.Card) {
        val counter = keyByte + 55
        setDefaultImpl = counter % 128
        val parity = counter % 2
        // index, length, delta, the mask byte and base come from framework calls on fixed inputs,
        // and decode uses them to find and rebuild the null-check message.
        val index = -1853613684 - ExpandableListView.getPackedPositionChild(0L)
        val length = -20 - Color.blue(0)
        val delta = (ViewConfiguration.getFadingEdgeLength() shr 16).toShort()
        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
        // The mask is 1 minus the sign of the global action key timeout, so a positive timeout
        // gives 0, zero gives 1 and a negative one gives 2.
        Intrinsics.checkNotNull(card,
                (decode(index, length, delta,
                (1 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1)).toByte(),
                -2009244907 - (ViewConfiguration.getScrollBarSize() shr 8)) as java.lang.String).intern())
        // Reached only for a non-null card; the new value becomes visible through the view model's
        // liveData.
        CardViewModel.listenerOf(this.data).setValue(card.GradientDnsDTO())
        val next = setDefaultImpl + 119
        keyByte = next % 128
        val nextParity = next % 2
    }

    private fun superHashCode(): Int {
        return super.hashCode()
    }

    companion object {
        /**
         * Short table read by decode only when the byte table invoke is null.
         */
        private var Instrument: ShortArray? = null
        private var keyByte = 0
        private var getCallingPid = 2009245012
        private var lengthOffset = 19
        private var setDefaultImpl = 1
        /**
         * Byte table that decode reads first, at offsets counted from defaultValue.
         */
        private var invoke: ByteArray? = byteArrayOf(-17, 11)
        private var defaultValue = 1853613683

        // Rebuilds a string from the encoded tables, each char derived from the previous one.
        private fun decode(index: Int, length: Int, delta: Short, mask: Byte, base: Int): String {
            val builder = StringBuilder()
            // count starts as length plus lengthOffset, and only when that sum is -1 is it
            // replaced by a table entry plus lengthOffset.
            var count = length + lengthOffset
            var step = 0
            var position = 1
            val fromTable = (if (count == -1) 0 else 1) xor 1
            if (fromTable != 0) {
                val counter = setDefaultImpl + 61
                keyByte = counter % 128
                val parity = counter % 2
                val bytes = invoke
                count = if (bytes != null) {
                    (bytes[defaultValue + index] + lengthOffset).toByte().toInt()
                } else {
                    (Instrument!![defaultValue + index] + lengthOffset).toShort().toInt()
                }
            }
            // A count of zero or less returns an empty string.
            if (count > 0) {
                // When count came from the table, step is 1, so reading starts one entry further
                // on and then moves backwards one entry per char.
                val start = index + count - 2 + defaultValue
                if (fromTable != 0) {
                    val counter = keyByte + 45
                    setDefaultImpl = counter % 128
                    val parity = counter % 2
                    step = 1
                }
                var cursor = start + step
                // The first char comes only from base plus getCallingPid and uses no table entry.
                var c = (base + getCallingPid).toChar()
                builder.append(c)
                while (position < count) {
                    val bytes = invoke
                    val next: Int
                    val value: Int
                    if (bytes != null) {
                        next = cursor - 1
                        // Adding delta and narrowing with toByte wraps the result into the range
                        // -128 to 127.
                        value = (bytes[cursor] + delta).toByte().toInt()
                    } else {
                        val shorts = Instrument
                        next = cursor - 1
                        value = (shorts!![cursor] + delta).toShort().toInt()
                    }
                    // Each char is the previous char plus the narrowed entry xor mask; e.g. a
                    // previous 'A' (65) with a narrowed entry xor mask of 2 gives 'C' (67).
                    c = (c.code + (value xor mask.toInt())).toChar()
                    cursor = next
                    builder.append(c)
                    position++
                }
            }
            return builder.toString()
        }
    }
}
