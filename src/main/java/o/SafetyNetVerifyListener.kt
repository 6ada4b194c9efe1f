/*
 * Handles the result of a SafetyNet Verify Apps user query by passing whether Verify Apps is
 * enabled, along with the Context given at construction, to SecurityChecker.handleResult. A failed
 * task or any thrown exception is logged with Log.wtf and reported through
 * SecurityChecker.handleFailure('E'). Log tags and messages come from decode, which turns int
 * pairs into chars with BlockCipher and a copy of cipherKey.
 */
package o

import android.content.Context
import android.graphics.ImageFormat
import android.util.Log
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.google.android.gms.safetynet.SafetyNetApi
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

internal class SafetyNetVerifyListener(private val data: Context) : OnCompleteListener<SafetyNetApi.VerifyAppsUserResponse> {

    override fun onComplete(task: Task<SafetyNetApi.VerifyAppsUserResponse>) {
        try {
            if (task.isSuccessful) {
                val result = task.result
                // A null result makes !! throw, and the catch below turns that into a failure.
                val userResult = result!!.isVerifyAppsEnabled
                SecurityChecker.handleResult(userResult, data)
            } else {
                // The second argument sets how many decoded chars are returned.
                val decode = decode(intArrayOf(), 4 - (ViewConfiguration.getLongPressTimeout() shr 16))
                val decode2 = decode(intArrayOf(), KeyEvent.normalizeMetaState(0) + 25)
                Log.wtf(decode.intern(), decode2.intern())
                SecurityChecker.handleFailure('E')
            }
        } catch (e : Exception){
            // This also catches exceptions thrown inside handleResult.
            Log.wtf(decode(intArrayOf(), -ImageFormat.getBitsPerPixel(0)).intern(), e)
            SecurityChecker.handleFailure('E')
        }
    }

    // Each pair of ints holds four chars that are run through the block cipher in place.
    private fun decode(decode: IntArray, parseShort: Int): String{
        val cArr = CharArray(4)
        val cArr2 = CharArray(decode.size shl 1)
        // BlockCipher.process gets a copy, so the shared companion key is never the array handed
        // to it.
        val decode2 = cipherKey.clone()
        var i = 0
        // Each step reads two ints, so an odd-length array throws at decode[i + 1].
        while (i < decode.size) {
            // toChar keeps the low 16 bits, so each int yields its high half, then its low half.
            cArr[0] = (decode[i] shr 16).toChar()
            cArr[1] = decode[i].toChar()
            val parseChar = decode[i + 1] shr 16
            cArr[2] = parseChar.toChar()
            cArr[3] = decode[i + 1].toChar()
            BlockCipher.process(cArr, decode2, false)
            // Two ints give four chars, so output starts at i*2, and i=2 writes chars 4 through 7.
            val i2 = i shl 1
            cArr2[i2] = cArr[0]
            cArr2[i2 + 1] = cArr[1]
            cArr2[i2 + 2] = cArr[2]
            cArr2[i2 + 3] = cArr[3]
            i += 2
        }
        // A length beyond decode.size*2 or below zero throws IndexOutOfBoundsException.
        return String(cArr2, 0, parseShort)
    }

    companion object {
        private val cipherKey = intArrayOf()
    }
}
