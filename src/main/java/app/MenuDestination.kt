/*
 * Holds a menu destination made of a name, an operation key, optional web view parameters and an
 * optional back-stack flag, and exposes them as read-only properties. Each getter and the equals,
 * hashCode and toString overrides reads the stored fields and moves the companion counters
 * branchState and branchSeed modulo 128. Because those counters live in the companion, every call
 * changes state that all instances share.
 */
package app

import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import o.CharPairCipher

// branchState and branchSeed are stepped by every member; their parity picks the branches below.
class MenuDestination(
    menuName: String,
    opKey: String,
    webViewParams: Map<String, String>?,
    addToBackStack: Boolean?
) {
    /**
     * equals, hashCode and toString read these private fields directly and never call the public
     * getters, so comparing or hashing does not run the getters' parity checks.
     */
    private val storedMenuName: String = menuName
    private val storedOpKey: String = opKey
    private val storedWebViewParams: Map<String, String>? = webViewParams
    private val storedAddToBackStack: Boolean? = addToBackStack

    val menuName: String
        get() {
            branchState = (branchSeed + 95) % 128
            val value = storedMenuName
            branchSeed = (branchState + 5) % 128
            return value
        }

    val opKey: String
        get() {
            // The getter returns the stored key only when branchState + 75 is even after this
            // update. An odd sum throws ArithmeticException instead.
            branchState = (branchSeed + 57) % 128
            val value = storedOpKey
            val step = branchState + 75
            branchSeed = step % 128
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return value
        }

    val webViewParams: Map<String, String>?
        get() {
            branchSeed = (branchState + 49) % 128
            val value = storedWebViewParams
            val step = branchState + 33
            branchSeed = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return value
        }

    val addToBackStack: Boolean?
        get() {
            branchSeed = (branchState + 49) % 128
            val value = storedAddToBackStack
            val step = branchSeed + 67
            branchState = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return value
        }

    /**
     * For distinct objects the fields are compared in the order menuName, opKey, webViewParams,
     * addToBackStack, each with Kotlin ==. A null map or flag therefore matches only another null,
     * and the first mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            val step = branchState + 47
            branchSeed = step % 128
            return step % 2 == 0
        }
        if (other !is MenuDestination) {
            branchSeed = (branchState + 87) % 128
            return false
        }
        if (this.storedMenuName != other.storedMenuName) {
            branchState = (branchSeed + 121) % 128
            return false
        }
        if (this.storedOpKey == other.storedOpKey) {
            if (this.storedWebViewParams != other.storedWebViewParams) {
                branchState = (branchSeed + 83) % 128
                return false
            }
            if (this.storedAddToBackStack != other.storedAddToBackStack) {
                branchSeed = (branchState + 61) % 128
                return false
            }
            return true
        }
        branchState = (branchSeed + 35) % 128
        return false
    }

    /**
     * Combines the four field hashes with the multiplier 31 and uses 0 for a null map or flag; Int
     * overflow wraps. Example: a menuName hash of 1, an opKey hash of 2 and both nullable fields
     * null give ((1*31+2)*31+0)*31+0 = 31713.
     */
    override fun hashCode(): Int {
        branchState = (branchSeed + 113) % 128
        val menuNameHash = this.storedMenuName.hashCode()
        val opKeyHash = this.storedOpKey.hashCode()
        val params = this.storedWebViewParams
        val paramsHash: Int
        if (params == null) {
            paramsHash = 0
        } else {
            paramsHash = params.hashCode()
            branchSeed = (branchState + 101) % 128
        }
        val result = ((menuNameHash * 31 + opKeyHash) * 31 + paramsHash) * 31 +
            (this.storedAddToBackStack?.hashCode() ?: 0)
        val step = branchState + 69
        branchSeed = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    /**
     * Joins four interned decoded labels with the stored fields in constructor order and ends with
     * ")". Each label's length is a platform call's result plus a constant.
     */
    override fun toString(): String {
        val text = decode(charArrayOf(), View.MeasureSpec.makeMeasureSpec(0, 0) + 25).intern() + storedMenuName +
            decode(charArrayOf(), (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 8).intern() + storedOpKey +
            decode(charArrayOf(), 15 - Process.getGidForName("")).intern() + storedWebViewParams +
            decode(charArrayOf(), TextUtils.getCapsMode("", 0, 0) + 17).intern() + storedAddToBackStack + ")"
        branchSeed = (branchState + 111) % 128
        return text
    }

    companion object {
        private val key1 = '\u03f5'
        private val key2 = '\ua26d'
        private val key3 = '\ud546'
        private val key4 = '\u75cc'
        /**
         * These counters are shared by every instance and every member, and the modulo keeps each
         * one in 0..127.
         */
        private var branchState = 1
        private var branchSeed = 0

        // Decodes an encoded string two chars at a time and keeps the first `length` chars.
        private fun decode(cs: CharArray, length: Int): String {
            branchSeed = (branchState + 103) % 128
            // Each pass reads cs[index] and cs[index + 1], so cs must hold an even number of
            // chars. length must also not exceed cs.size for the String constructor.
            val out = CharArray(cs.size)
            val block = CharArray(2)
            var index = 0
            while (index < cs.size) {
                block[0] = cs[index]
                block[1] = cs[index + 1]
                // decrypt changes the two-char block in place, so the pair is copied into out
                // before the next pass overwrites block.
                CharPairCipher.decrypt(block, key1, key2, key3, key4)
                out[index] = block[0]
                out[index + 1] = block[1]
                index += 2
            }
            val text = String(out, 0, length)
            val step = branchSeed + 39
            branchState = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return text
        }
    }
}
