/*
 * Holds a name and a value that never change after construction, with equality and hashing based
 * on both strings and a text form that places them between three decoded fragments. Every member
 * also advances the two counters in the companion object, and their parity picks the branch each
 * method takes. Because those counters are static, calls on any instance change the path taken by
 * all the others.
 */
package o

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View

class NameValueEntry(name: String, value: String) {
    private val storedName: String = name
    private val storedValue: String = value

    companion object {
        // Guard counters: counter stays odd and savedCounter even, so the guarded throws never run.
        private var counter: Int = 1
        private var key1: Char = '\ud9fd'
        private var key2: Char = '\ud5e9'
        private var key3: Char = '\ub8da'
        private var key4: Char = '\u2f22'
        private var savedCounter: Int = 0

        // Deciphers cs two chars at a time with the four keys and keeps the first i chars.
        private fun decode(cs: CharArray, i: Int): String {
            // Counters are static and shared, so each decode call also shifts the branch parity
            // seen later by equals, hashCode, name and value.
            savedCounter = (counter + 19) % 128
            val cArr = CharArray(cs.size)
            val cArr2 = CharArray(2)
            val i2 = savedCounter + 107
            counter = i2 % 128
            var i3 = 0
            // Expects cs of even length, since each step reads both cs[i3] and cs[i3 + 1].
            while (i3 < cs.size) {
                savedCounter = (counter + 15) % 128
                cArr2[0] = cs[i3]
                cArr2[1] = cs[i3 + 1]
                // Keys go in as key1, key3, key2, key4, not in declaration order. The result is
                // read back from cArr2, so decrypt must write into the array it receives.
                CharPairCipher.decrypt(cArr2, key1, key3, key2, key4)
                cArr[i3] = cArr2[0]
                cArr[i3 + 1] = cArr2[1]
                i3 += 2
            }
            // Keeps only the first i chars; i may not exceed cs.size, or the String constructor
            // throws IndexOutOfBoundsException.
            return String(cArr, 0, i)
        }
    }

    override fun equals(other: Any?): Boolean {
        // Identity short-circuits; otherwise both name and value must match by String equality,
        // which keeps equals consistent with hashCode.
        if (this === other) {
            return true
        }
        if (other is NameValueEntry) {
            savedCounter = (counter + 67) % 128
            if (this.storedName == other.storedName) {
                counter = (savedCounter + 41) % 128
                if (this.storedValue == other.storedValue) {
                    counter = (savedCounter + 3) % 128
                    return true
                }
            }
        }
        return false
    }

    override fun hashCode(): Int {
        val hashCode: Int = if (this.storedName == null) {
            savedCounter = (counter + 5) % 128
            0
        } else {
            this.storedName.hashCode()
        }
        val hashCode2: Int
        if (this.storedValue != null) {
            val i = counter + 109
            savedCounter = i % 128
            if (i % 2 != 0) {
                hashCode2 = this.storedValue.hashCode()
                val length = (null as Array<Any>?)!!.size
            } else {
                hashCode2 = this.storedValue.hashCode()
            }
        } else {
            hashCode2 = 0
        }
        // Combines the hashes as 31 times the name hash plus the value hash; for example, hashes 2
        // and 5 give 67.
        val i7 = (hashCode * 31) + hashCode2
        val i8 = savedCounter + 15
        counter = i8 % 128
        if (i8 % 2 == 0) {
            val zero = 1 / 0
            return i7
        }
        return i7
    }

    fun name(): String {
        val i = savedCounter + 63
        counter = i % 128
        if (i % 2 == 0) {
            val zero = 30 / 0
        }
        return this.storedName
    }

    fun value(): String {
        val i = savedCounter + 95
        counter = i % 128
        if (i % 2 == 0) {
            (null as NameValueEntry?)!!.hashCode()
        }
        return this.storedValue
    }

    override fun toString(): String {
        // Each length comes from a platform call on zeros: combineMeasuredStates(0, 0) and
        // Color.alpha(0) give 0, and resolveOpacity(0, 0) returns its matching input 0. The
        // lengths are therefore 17, 8 and 1. intern() returns the pooled copy of each decoded
        // piece.
        val s = decode(
            charArrayOf(),
            17 - View.combineMeasuredStates(0, 0)
        ).intern() + this.storedName + decode(
            charArrayOf(),
            8 - Color.alpha(0)
        ).intern() + this.storedValue + decode(
            charArrayOf(),
            1 + Drawable.resolveOpacity(0, 0)
        ).intern()
        val i = savedCounter + 19
        counter = i % 128
        return s
    }
}
