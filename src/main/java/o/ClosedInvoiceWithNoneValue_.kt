/*
 * Implements OpenInvoiceWithPositiveValue_.GradientDnsDTO by forwarding calls to an optional
 * CardSelected view held in selected. CardSelected subscribes to a chain starting at
 * clickView.Data() that is observed on the main thread, and it adds the subscription to
 * collection. A success calls the view's Data, and a failure goes to showError. GradientCard1
 * clears the view and calls collection.Data(), so later callbacks reach no view until setSelected
 * runs again. The companion's flowValue and flowCounter are static state shared by showError and
 * decode.
 */
package o

import android.util.TypedValue

class ClosedInvoiceWithNoneValue_ : OpenInvoiceWithPositiveValue_.GradientDnsDTO {
    private var selected: OpenInvoiceWithPositiveValue_.CardSelected? = null
    private val collection: CollectionItem = CollectionItem()

    override fun Data() {
        selected?.GradientCard0()
    }

    override fun CardSelected() {
        collection.CardSelected(
            clickView.Data()
                .CardListActivity()
                .GradientCard0(BackendNewSessionStartedEvent.GradientDnsDTO())
                .Data(MainThreadSchedulers.mainThread())
                .CardSelected(
                    take<CoachmarkView> {
                        selected?.Data()
                    },
                    take<Throwable> { error ->
                        var step = flowCounter + 29
                        flowValue = step % 128
                        showError(error)
                        step = flowCounter + 105
                        flowValue = step % 128
                    }
                )
        )
    }

    /**
     * Does nothing when no view is set. The parity of flowCounter + 13 picks one of two factor
     * expressions. Each uses the sign of TypedValue.complexToFloat (1, 0 or -1), as a shift in one
     * branch and as an offset in the other. The decoded text is interned and then passed to the
     * view's CardSelected.
     */
    private fun showError(error: Throwable) {
        val current = selected
        if (current != null) {
            val step = flowCounter + 13
            flowValue = step % 128
            val chars = charArrayOf(
                '\u286f', '\u319f', '\u1bd6', '\u6510', '\u4f16', '\ua8ad', '\ub2e5', '\u9c28', '\ue671',
                '\ucfba', '\u2982', '\u33cf', '\u1d1b', '\u6752', '\u40a1', '\uaae7', '\ub435'
            )
            if (step % 2 != 0) {
                val complex = TypedValue.complexToFloat(1)
                current.CardSelected(
                    decode(chars, 26352 shl (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1)).intern()
                )
            } else {
                val complex = TypedValue.complexToFloat(0)
                current.CardSelected(
                    decode(chars, (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1) + 6599).intern()
                )
            }
            val next = flowCounter + 117
            flowValue = next % 128
        }
    }

    override fun GradientCard0() {
        selected?.CardSelected()
    }

    fun setSelected(selected: OpenInvoiceWithPositiveValue_.CardSelected?) {
        this.selected = selected
    }

    override fun GradientCard1() {
        selected = null
        collection.Data()
    }

    companion object {
        private var key: Long = 5228864708187793450L

        // Counters that decide which branch of the string decoding runs
        private var flowValue = 0
        private var flowCounter = 1

        // Restores an encoded string from its characters and a per-index factor
        private fun decode(chars: CharArray, factor: Int): String {
            val step = flowValue + 81
            flowCounter = step % 128
            val result = CharArray(chars.size)
            var index = if (step % 2 == 0) 1 else 0
            flowValue = (flowCounter + 11) % 128
            while (index < chars.size) {
                flowValue = (flowCounter + 119) % 128
                // The char is XORed with index * factor, widened to Long and XORed with key, then
                // cut back to a 16-bit char. Because of that cut, only the low 16 bits of key
                // affect the result.
                result[index] = ((chars[index].code xor index * factor).toLong() xor key).toInt().toChar()
                index++
            }
            return String(result)
        }
    }
}
