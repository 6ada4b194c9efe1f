/*
 * Holds a postal code, country and city as a Gson-mapped value with getters, setters,
 * destructuring, copy, equality, hashing and a text form. Every accessor also advances two shared
 * companion counters, controlState and controlToggle, by fixed amounts modulo 128, and several
 * methods pick a branch or throw depending on whether the resulting step is even or odd. Because
 * the counters are static, results depend on the order of calls across all instances, not only the
 * one in use. The text form builds its labels through decodeText, which reads and writes the same
 * counters.
 */
package br.com.daldadex.pf.feature.pfm.model

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.google.gson.annotations.SerializedName

class StabishmentLocation(
    postalCode: String = "",
    country: String = "",
    city: String = ""
) {

    /**
     * Gson reads and writes this field under the key codigo_postal; the field stays private, so
     * callers go through the accessor methods below.
     */
    @SerializedName("codigo_postal")
    private var postalCode: String = postalCode

    @SerializedName("pais")
    private var country: String = country

    @SerializedName("cidade")
    private var city: String = city

    fun getPostalCode(): String {
        // From the initial counters (state 1, toggle 0) the first step is 33, then 33 + 43 = 76,
        // which is even, so the value is returned; an odd second step throws ArithmeticException
        // instead.
        var step = controlToggle + 33
        controlState = step % 128
        val value = postalCode
        step = controlState + 43
        controlToggle = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return value
    }

    fun setPostalCode(postalCode: String) {
        // The counters move before and after the assignment; no setter throws, so only later calls
        // see the changed state.
        var step = controlState + 3
        controlToggle = step % 128
        this.postalCode = postalCode
        step = controlState + 91
        controlToggle = step % 128
    }

    fun getCountry(): String {
        val step = controlToggle + 63
        controlState = step % 128
        val value = country
        // An even step throws NullPointerException; from the initial toggle 0 the step is 63,
        // which is odd, so the country is returned.
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    fun setCountry(country: String) {
        var step = controlState + 61
        controlToggle = step % 128
        this.country = country
        step = controlToggle + 57
        controlState = step % 128
    }

    fun getCity(): String {
        var step = controlState + 123
        controlToggle = step % 128
        val value = city
        step = controlToggle + 93
        controlState = step % 128
        return value
    }

    fun setCity(city: String) {
        var step = controlToggle + 55
        controlState = step % 128
        this.city = city
        step = controlState + 109
        controlToggle = step % 128
    }

    /**
     * Destructuring such as val (code, country, city) = location calls component1 to component3 in
     * order, each moving the counters; component1 never throws.
     */
    operator fun component1(): String {
        var step = controlState + 101
        controlToggle = step % 128
        val value = postalCode
        step = controlToggle + 113
        controlState = step % 128
        return value
    }

    operator fun component2(): String {
        var step = controlToggle + 67
        controlState = step % 128
        val value = country
        // Two parity checks guard the return: an even first step throws NullPointerException and
        // an odd second step throws ArithmeticException.
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        step = controlState + 115
        controlToggle = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return value
    }

    operator fun component3(): String {
        var step = controlState + 99
        controlToggle = step % 128
        val value = city
        step = controlState + 65
        controlToggle = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return value
    }

    fun copy(
        postalCode: String = this.postalCode,
        country: String = this.country,
        city: String = this.city
    ): StabishmentLocation {
        // The new instance is built before the parity check, so an even step discards it and
        // throws.
        val location = StabishmentLocation(postalCode, country, city)
        val step = controlToggle + 1
        controlState = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return location
    }

    override fun equals(other: Any?): Boolean {
        // The same reference returns true unless the counter check throws; otherwise a
        // non-StabishmentLocation gives false, and all three strings must match for true.
        if (this === other) {
            var step = controlToggle + 21
            controlState = step % 128
            step = controlState + 77
            controlToggle = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return true
        }
        if (other !is StabishmentLocation) {
            return false
        }
        if (postalCode == other.postalCode && country == other.country) {
            if (city == other.city) {
                return true
            }
            val step = controlToggle + 79
            controlState = step % 128
        }
        return false
    }

    override fun hashCode(): Int {
        var step = controlToggle + 51
        controlState = step % 128
        // An odd step uses the usual 31-multiplier combination of the three hashes; an even step
        // uses a shifted difference, so the hash for the same fields depends on the counter parity
        // at call time.
        val result = if (step % 2 == 0) {
            (postalCode.hashCode() + 11 - country.hashCode() - 50) shr city.hashCode()
        } else {
            (postalCode.hashCode() * 31 + country.hashCode()) * 31 + city.hashCode()
        }
        step = controlState + 111
        controlToggle = step % 128
        return result
    }

    override fun toString(): String {
        // Each label comes from decodeText with base, length and rotation computed from platform
        // calls; the pieces are joined with the fields in the order postal code, country, city and
        // closed with a parenthesis.
        val text = decodeText(
            charArrayOf(), 207 - TextUtils.getOffsetAfter("", 0),
            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 31,
            16 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), false
        ).intern() + postalCode +
            decodeText(
                charArrayOf(), (ViewConfiguration.getKeyRepeatDelay() shr 16) + 199,
                (Process.myPid() shr 22) + 10, 5 - KeyEvent.getModifierMetaStateMask().toByte(), false
            ).intern() + country +
            decodeText(
                charArrayOf(), ExpandableListView.getPackedPositionChild(0L) + 190,
                6 - Process.getGidForName(""), 7 - Color.alpha(0), false
            ).intern() + city + ")"
        val step = controlState + 19
        controlToggle = step % 128
        return text
    }

    companion object {
        /**
         * Subtracted from, or on the odd path multiplied into, each decoded character code.
         */
        private var charOffset: Int = 107

        // Shared counters that select between code paths on every call
        private var controlState: Int = 1
        private var controlToggle: Int = 0

        // Shifts, rotates and optionally reverses the given characters into a string
        private fun decodeText(chars: CharArray, base: Int, length: Int, rotation: Int, reverse: Boolean): String {
            var result = CharArray(length)
            var index = 0
            // On an even step each character becomes chars[i] + base - charOffset, e.g. code 10
            // with base 200 gives 10 + 200 - 107 = 103, and the index moves by one; on an odd step
            // it is base shifted right by the code, times charOffset, and the index jumps by 53.
            while (index < length) {
                val step = controlState + 57
                controlToggle = step % 128
                if (step % 2 == 0) {
                    result[index] = (chars[index].code + base).toChar()
                    result[index] = (result[index].code - charOffset).toChar()
                    index++
                    continue
                }
                result[index] = (base shr chars[index].code).toChar()
                result[index] = (result[index].code * charOffset).toChar()
                index += 53
            }
            // Left-rotates by rotation positions: for length 5 and rotation 2, positions 2 to 4
            // move to the front and 0 to 1 to the end, so abcde becomes cdeab; buffer keeps the
            // source intact while result is overwritten.
            if (rotation > 0) {
                val buffer = CharArray(length)
                System.arraycopy(result, 0, buffer, 0, length)
                val split = length - rotation
                System.arraycopy(buffer, 0, result, split, rotation)
                System.arraycopy(buffer, rotation, result, 0, split)
            }
            // Reversal runs after rotation, so the two combine: cdeab reversed gives baedc.
            if (reverse) {
                val step = controlToggle + 113
                controlState = step % 128
                val reversed = CharArray(length)
                for (i in 0 until length) {
                    reversed[i] = result[length - i - 1]
                }
                result = reversed
            }
            val text = String(result)
            val step = controlToggle + 7
            controlState = step % 128
            // The final parity check throws NullPointerException on an even step, after the string
            // has already been built.
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return text
        }
    }
}
