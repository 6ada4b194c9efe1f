/*
 * Builds the view model for this flow. create asks BackendClient for a RemoteService, wraps it in
 * a HintActionView and returns a CloudMethodException built from that view and a new Experience,
 * whatever class is asked for. The companion holds the four char keys used by decodeString and the
 * counters tick and state, which both functions step.
 */
package o

import android.text.TextUtils
import android.view.KeyEvent
import kotlin.jvm.internal.Intrinsics
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class PasswordException : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(c: Class<T>): T {
        Intrinsics.checkNotNull(c,
            decodeString(charArrayOf(), 10 - TextUtils.getTrimmedLength("")).intern())
        val mode: RemoteService = BackendClient.api(RemoteService::class.java)
        Intrinsics.checkNotNullExpressionValue(mode,
            decodeString(charArrayOf(), 3 - KeyEvent.keyCodeFromString("")).intern())
        val view = HintActionView(mode)
        val experience = Experience()
        val result = CloudMethodException(view, experience) as ViewModel
        // With tick still at its starting value of 1, state becomes 28.
        val i = tick + 27
        state = i % 128
        // The cast is unchecked, so c is only null-checked and never compared with the type that
        // was built.
        return result as T
    }
    
    private companion object {
        private var tick = 1
        private var keyA = '\uaae4'
        private var keyB = '\ufaaf'
        private var state = 0
        private var keyC = '\u2c5c'
        private var keyD = '\ub64e'
        
        // Decodes an obfuscated string two chars at a time
        private fun decodeString(
            cs: CharArray,
            i: Int,
        ): String {
            val cs1 = CharArray(cs.size)
            val cs2 = CharArray(2)
            val i2 = state + 111
            tick = i2 % 128
            var i3 = 0
            // Each pass works on two chars, so cs needs an even length. A four-char array is
            // decrypted as pair 0–1 and then pair 2–3, each through CharPairCipher with the keys
            // in the order B, C, A, D.
            while (i3 < cs.size) {
                cs2[0] = cs[i3]
                val i4 = i3 + 1
                cs2[1] = cs[i4]
                CharPairCipher.decrypt(cs2, keyB, keyC, keyA, keyD)
                cs1[i3] = cs2[0]
                cs1[i4] = cs2[1]
                i3 += 2
                val i5 = state + 111
                tick = i5 % 128
            }
            return String(cs1, 0, i)
        }
    }
    
}
