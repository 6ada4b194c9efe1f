/*
 * A LiveData that carries the screen state of the recovery flow. Each show method posts one case
 * of PasswordRecoveryOfflineParameters: Idle, Message, Animation or Content. Because postValue is
 * used, the methods can be called from any thread, and if several posts arrive before the main
 * thread runs, observers see only the last one. decodeString builds text from a slice of the
 * companion char table key and supplies the message for two of the null checks.
 */
package o

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Intrinsics

class PasswordRecoveryTheme : MutableLiveData<PasswordRecoveryOfflineParameters<out RecoveryResponse>>() {
    fun showIdle() {
        this.postValue(PasswordRecoveryOfflineParameters.Idle())
        val i = counter + 45
        state = i % 128
    }
    
    fun showMessage(s: String) {
        Intrinsics.checkNotNull(s, decodeString(true, byteArrayOf(), intArrayOf()).intern())
        this.postValue(PasswordRecoveryOfflineParameters.Message(s))
        val i = counter + 89
        state = i % 128
        if (i % 2 == 0) {
            // Always throws NullPointerException
            (null as PasswordRecoveryTheme?)!!.superHashCode()
        }
    }
    
    fun showAnimation(recovery: PasswordRecovery) {
        Intrinsics.checkNotNull(recovery, "animation")
        this.postValue(PasswordRecoveryOfflineParameters.Animation(recovery))
        val i = state + 85
        counter = i % 128
    }
    
    fun showContent(activity: RecoveryResponse) {
        Intrinsics.checkNotNull(activity, decodeString(true, byteArrayOf(), intArrayOf()).intern())
        this.postValue(PasswordRecoveryOfflineParameters.Content(activity))
        val i = state + 51
        counter = i % 128
    }
    
    private fun superHashCode(): Int = super.hashCode()
    
    private companion object {
        private var key = charArrayOf()
        
        // Decodes an obfuscated string from a slice of the key table
        private fun decodeString(
            z: Boolean,
            bs: ByteArray?,
            keys: IntArray,
        ): String {
            // keys holds the start, length, offset and rotation, in that order, so it needs at
            // least four entries, and start plus length must stay within key.
            val i = keys[0]
            val i2 = keys[1]
            val i3 = keys[2]
            val i4 = keys[3]
            var cs2 = CharArray(i2)
            System.arraycopy(key, i, cs2, 0, i2)
            if (bs != null) {
                val cs3 = CharArray(i2)
                var c = 0.toChar()
                
                var i13 = 0
                while (i13 < i2) {
                    val i6 = counter + 99
                    state = i6 % 128
                    if (bs[i13].toInt() == 1) {
                        // Each output char is twice the input char plus the bit from bs, minus the
                        // previous output char, so every char depends on the one before it.
                        cs3[i13] = ((cs2[i13].code shl 1) + 1 - c.code).toChar()
                    } else {
                        cs3[i13] = ((cs2[i13].code shl 1) - c.code).toChar()
                    }
                    c = cs3[i13]
                    i13++
                }
                cs2 = cs3
            }
            when {
                i4 > 0 -> {
                    // Rotates the chars left by i4: with length 5 and i4 set to 2, abcde becomes
                    // cdeab.
                    val cs5 = CharArray(i2)
                    System.arraycopy(cs2, 0, cs5, 0, i2)
                    val i8 = i2 -i4
                    System.arraycopy(cs5, 0, cs2, i8, i4)
                    System.arraycopy(cs5, i4, cs2, 0, i8)
                }
            }
            if (z) {
                val i5 = counter + 29
                state = i5 % 128
                val cs6 = CharArray(i2)
                var i9 = 0
                while(i9<i2) {
                    cs6[i9] = cs2[i2 - i9 - 1]
                    i9++
                }
                cs2 = cs6
            }
            when {
                // Subtracts the offset from every char. For example, with no bs, no rotation, z
                // true and offset 1, the slice bcd is reversed to dcb and then becomes cba.
                i3 > 0 -> {
                    val i14 = counter + 85
                    state = i14 % 128
                    var i12 = 0
                    while(i12 < i2) {
                        cs2[i12] = cs2[i12] - keys[2]
                        i12++
                    }
                }
            }
            return String(cs2)
        }

        private var state = 1
        private var counter = 0
    }
    
}
