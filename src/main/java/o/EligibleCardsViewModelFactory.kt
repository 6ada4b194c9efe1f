/*
 * Creates the eligible-cards view model for a ViewModelProvider. It gets an API client for
 * RewardsProgramTimelineFragment from BackendClient, wraps it in an EligibleCardsLoader, and gives
 * that loader to EligibleCardsViewModel. The null-check messages are built at run time by the
 * companion's decode, which mixes three mutable companion keys into every char.
 */
package o

import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import kotlin.jvm.internal.Intrinsics
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

public class EligibleCardsViewModelFactory : ViewModelProvider.Factory {
    public override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        val readStatus = decode(charArrayOf(), charArrayOf(), TextUtils.indexOf("", "").toChar(), View.MeasureSpec.getSize(0), charArrayOf()).intern()

        Intrinsics.checkNotNull(modelClass, readStatus)

        val readPacket = BackendClient.api(RewardsProgramTimelineFragment::class.java)
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val result = decode(
            charArrayOf(), charArrayOf(),
            ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 12858).toChar(),
            ImageFormat.getBitsPerPixel(0) - 996743626, charArrayOf()
        ).intern()
        Intrinsics.checkNotNullExpressionValue(readPacket, result)

        val listCardsElegible = EligibleCardsLoader(readPacket)
        val returnClean = EligibleCardsViewModel(listCardsElegible)
        // This cast to T is unchecked, so an EligibleCardsViewModel is returned whatever
        // modelClass asks for.
        return returnClean as T
    }

    private companion object {
        private var charKey = '\uba27'
        private var longKey: Long = 0
        private var intKey = 0

        // xors every char with a key char that KeyStream advances per position
        private fun decode(encoded: CharArray, seed: CharArray, salt: Char, shift: Int, state: CharArray): String {
            // The clones keep the salt xor into key[0] and the shift added to schedule[2] from
            // changing the caller's arrays.
            val key = seed.clone()
            val schedule = state.clone()
            key[0] = (salt.code xor key[0].code).toChar()
            schedule[2] = (schedule[2].code + shift.toChar().code).toChar()
            val length = encoded.size
            val decoded = CharArray(length)
            for (index in 0 until length) {
                KeyStream.advance(key, schedule, index)
                // Each output char is the input xored with key[(index + 3) % 4] and then with
                // longKey, intKey and charKey. For example, index 0 uses key[3] and index 1 uses
                // key[0].
                decoded[index] = ((encoded[index].code xor key[(index + 3) % 4].code).toLong() xor longKey xor intKey.toLong() xor charKey.code.toLong()).toInt().toChar()
            }
            return String(decoded)
        }
    }
}
