/*
 * Reacts to text edits. After each change it hands the owning setFavoredAgencyDescription to one
 * of two static handlers, chosen by the text length. The before and on callbacks only forward to
 * the interface defaults. All three callbacks advance two companion counters kept in 0..127, and
 * the parity of a running sum decides the length cutoff and whether a callback throws.
 */
package o

import android.text.Editable

class `setFavoredAgencyDescription$GradientCard0` internal constructor(
    private val description: setFavoredAgencyDescription,
) :
    setFavoredAgencyDescription.GradientCard1 {
    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
        // First call trace: Data 1 gives 22, which is even, so no throw. GradientCard0 becomes 22,
        // then Data becomes 35.
        val i: Int = Data + 21
        GradientCard0 = i % 128
        super.beforeTextChanged(sequence, start, count, after)
        if (i % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        val i2: Int = GradientCard0 + 13
        Data = i2 % 128
    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        val i: Int = GradientCard0 + 65
        Data = i % 128
        super.onTextChanged(sequence, start, before, count)
        val i2: Int = Data + 13
        GradientCard0 = i2 % 128
        if (i2 % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    override fun afterTextChanged(editable: Editable) {
        val i: Int = GradientCard0 + 115
        Data = i % 128
        // the call parity picks the length limit
        if (i % 2 == 0) {
            // With GradientCard0 at 13, i is 128 and even. A 5-character text then reaches
            // GradientCard1, while in the odd branch the same text would reach GradientDnsDTO
            // because 5 < 13.
            if (editable.length < 4) {
                setFavoredAgencyDescription.GradientDnsDTO(description)
            } else {
                setFavoredAgencyDescription.GradientCard1(description)
            }
        } else {
            // Lengths 4 to 12 are the only ones whose handler differs between the two branches.
            if (editable.length < 13) {
                setFavoredAgencyDescription.GradientDnsDTO(description)
            } else {
                setFavoredAgencyDescription.GradientCard1(description)
            }
        }
        val i3: Int = Data + 11
        GradientCard0 = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
    }

    companion object {
        private var Data = 1
        private var GradientCard0 = 0
    }
}
