/*
 * Holds a configuration mapped by Gson from the JSON keys expansao, habilita and retracao, exposed
 * through read-only getters. equals and hashCode compare and combine the same three fields, and
 * toString prints them. The getters, hashCode and toString also step the companion counters state
 * and counter. These counters are shared by every instance, and their values are not part of any
 * returned value.
 */
package o

import android.text.AndroidCharacter
import app.Expansao
import com.google.gson.annotations.SerializedName
import kotlin.jvm.internal.Intrinsics

class PasswordRecovery {
    @SerializedName("expansao")
    private var expansion: Expansao? = null
    fun expansion(): Expansao? {
        val i = state + 3
        counter = i % 128
        val activity = expansion
        val i4 = state + 109
        counter = i4 % 128
        return activity
    }
    
    @SerializedName("habilita")
    private var enable = false
    fun isEnabled(): Boolean {
        val i = counter + 89
        state = i % 128
        val enabled = enable
        val i2 = counter + 101
        state = i2 % 128
        return enabled
    }
    @SerializedName("retracao")
    private var retract: Retracao? = null
    fun retraction(): Retracao? {
        val i = counter + 29
        state = i % 128
        val activity: Retracao? = retract
        val i3 = state + 57
        counter = i3 % 128
        return activity
    }
    
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is PasswordRecovery) {
                val recovery = other
                // Intrinsics.areEqual treats two nulls as equal, so two objects that both lack an
                // expansion still match at this step.
                if (Intrinsics.areEqual(expansion, recovery.expansion)) {
                    val i = counter + 117
                    state = i % 128
                    val sameEnable: Boolean
                    if (i % 2 != 0) {
                        val z = enable
                        val z1 = recovery.enable
                        // Always throws ArithmeticException
                        val i1 = 52 / 0
                        sameEnable = z == z1
                    } else {
                        sameEnable = enable == recovery.enable
                    }
                    // All three fields must match, and retract uses the same null-tolerant
                    // comparison as expansion.
                    if (sameEnable && Intrinsics.areEqual(retract, recovery.retract)) {
                        return true
                    }
                }
            }
            val i2 = state + 73
            counter = i2 % 128
            if (i2 % 2 != 0) {
                return false
            }
            // Always throws ArithmeticException
            val i3 = 9 / 0
            return false
        }
        return true
    }
    
    override fun hashCode(): Int {
        val activity = expansion
        val hashCode: Int
        if (activity != null) {
            val i1 = counter + 15
            state = i1 % 128
            if (i1 % 2 != 0) {
                hashCode = activity.hashCode()
                // Always throws NullPointerException
                (null as PasswordRecovery?)!!.superHashCode()
            } else {
                hashCode = activity.hashCode()
            }
        } else {
            // A null expansion contributes 0 to the hash.
            hashCode = 0
        }
        val i = if (enable) 1 else 0
        var retractHash = 0
        val retraction = retract
        if (retraction != null) {
            retractHash = retraction.hashCode()
            val i2 = counter + 81
            state = i2 % 128
        }
        // Mixes the three fields with a multiplier of 31, where nulls count as 0 and enable counts
        // as 1 or 0. For example, a null expansion, enable true and a null retract give
        // (0*31+1)*31+0 = 31.
        val result = (hashCode * 31 + i) * 31 + retractHash
        val i4 = state + 83
        counter = i4 % 128
        if (i4 % 2 == 0) {
            // Always throws NullPointerException
            (null as PasswordRecovery?)!!.superHashCode()
        }
        return result
    }
    
    override fun toString(): String {
        // Starts with the label Animation( and appends a decoded suffix after the retract value.
        val text = "Animation(expansion=" + expansion + ", enable=" + enable + ", retract=" + retract +
            decodeString(charArrayOf(), 21959 - AndroidCharacter.getMirror('0').code).intern()
        val i = state + 79
        counter = i % 128
        return text
    }
    
    /**
     * Returns the identity hash from Object, bypassing the hashCode override above.
     */
    private fun superHashCode(): Int = super.hashCode()
    
    private companion object {
        // Decodes an obfuscated string with the long key
        private fun decodeString(
            cs: CharArray,
            i: Int,
        ): String {
            val i1 = state + 119
            counter = i1 % 128
            val charArray = CharArray(cs.size)
            var i3 = 0
            while (i3 < cs.size) {
                val i2 = counter + 71
                state = i2 % 128
                // Each char is XORed with its index times i and then with key. toInt().toChar()
                // keeps only the low 16 bits, so only the low 16 bits of key affect the result. At
                // index 0 the product is 0, so the first XOR leaves the char unchanged.
                val l = (cs[i3].code xor i3 * i).toLong()
                charArray[i3] = (l xor key).toInt().toChar()
                i3++
            }
            return String(charArray)
        }
        
        private var state = 0
        private var counter = 1
        private var key = 998786023673498730L
    }
    
}
