/*
 * Builds two strings once, on the object's first use, by XOR-decoding char arrays against a fixed
 * 64-bit key, and returns them through two getters. The init block must set the key before
 * decoding, because decode reads it. Both counters are rewritten modulo 128, so they stay in
 * 0..127.
 */
package o

import android.view.View
import android.widget.ExpandableListView

object DecodedStrings {
    private var stepA = 1
    private var stepB: Int = 0
    /**
     * Stays zero until initKey runs. Only its low 16 bits reach the output, because each decoded
     * value is cut to a Char.
     */
    private var key = 0L;
    private val first: String
    private val second: String

    public fun firstString(): String {
        val a = stepA + 101
        stepB = a % 128
        val firstValue = first
        val b = stepA + 113
        stepB = b % 128
        if (b % 2 != 0) {
            throw NullPointerException()
        }
        return firstValue
    }

    public fun secondString(): String {
        try{
            val c = this.stepB + 7;
            stepA = c % 128;
        } catch (exception: Exception) {
            throw exception;
        }

        val secondValue = second
        val d = stepB + 11;
        stepA = d % 128;
        return secondValue
    }

    // Each char is XORed with its index times the seed and with the key.
    private fun decode(encodedCharArray: CharArray, seed: Int): String {
        var mask = 0L;
        val decoded = CharArray(encodedCharArray.size);
        stepB = (stepA + 23) % 128;
        for (i in 0..encodedCharArray.size - 1) {
            stepA = (stepB + 27) % 128
            // At index 0 the mask is just the key. Each later index mixes in i times seed first.
            mask = (i * seed).toLong() xor key
            decoded[i] = (encodedCharArray[i].code.toLong() xor mask).toInt().toChar()
        }
        return String(decoded);
    }


    private fun initKey() {
        key = 3280575157917924257
    }

    init {
        initKey();
        // The seed is a constant plus a platform call on zero. intern returns the pooled copy of
        // the result, and an empty array gives an empty string.
        first = decode(charArrayOf(), 52880 + ExpandableListView.getPackedPositionChild(0L)).intern()
        second = (decode(charArrayOf(), View.MeasureSpec.getSize(0) + 52879).intern());
        stepB = (stepA + 23) % 128;
    }
}
