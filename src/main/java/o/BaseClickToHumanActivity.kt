/*
 * Builds a ClickToHumanActivity view model for a ViewModelProvider. It wraps a
 * ClassificationDependency from BackendClient.api in a ClassificationDnResponse and pairs it with
 * a new SampleTemplateActivity. The messages for both null checks come from gradientCard1, which
 * shares the companion counters and data table.
 */
package o

import android.os.SystemClock
import android.text.TextUtils
import kotlin.jvm.internal.Intrinsics
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class BaseClickToHumanActivity : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        Intrinsics.checkNotNull(
            modelClass, gradientCard1(intArrayOf(), TextUtils.indexOf("", "", 0, 0) + 10).intern()
        )
        val mode = BackendClient.api(ClassificationDependency::class.java)
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        // The length argument is 4 minus the sign of elapsedRealtimeNanos, so a positive value
        // gives 3, zero gives 4 and a negative value gives 5.
        Intrinsics.checkNotNullExpressionValue(mode,
            gradientCard1(
                intArrayOf(
                    339309876,
                    -2144627738
                ), 4 - when {
                    elapsedRealtimeNanos < 0L -> -1
                    elapsedRealtimeNanos == 0L -> 0
                    else -> 1
                }
            ).intern()
        )
        // modelClass is only null-checked, so the cast to T yields a ClickToHumanActivity whatever
        // class is requested.
        return (ClickToHumanActivity(
            responseContract = ClassificationDnResponse(mode),
            scanContract = SampleTemplateActivity()
        ) as T).also {
            cardSelected = (gradientDnsDTO + 49) % 128
        }
    }

    companion object {
        /**
         * cardSelected and gradientDnsDTO are stepped modulo 128, keeping both in 0..127.
         */
        private var cardSelected: Int = 1
        private var gradientDnsDTO: Int = 0
        private var data: IntArray = intArrayOf()
    }

    // Decodes an encoded string packed as pairs of ints, four chars per pair.
    private fun gradientCard1(ints: IntArray, length: Int): String {
        gradientDnsDTO = (cardSelected + 73) % 128
        var s = 0
        val ds = CharArray(4)
        val cs = CharArray(ints.size shl 1)
        // The shared table is cloned so that StringDecoder.GradientDnsDTO works on a per-call
        // copy.
        val is1 = data.clone()
        var i1 = 0
        cardSelected = (gradientDnsDTO + 107) % 128
        // The loop reads ints[i1 + 1], so ints must hold an even count.
        while (i1 < ints.size) {
            // Each int yields two chars because toChar keeps only the low 16 bits, so shr 16 takes
            // the upper half.
            ds[0] = (ints[i1] shr 16).toChar()
            ds[1] = (ints[i1] shr 0).toChar()
            ds[2] = (ints[i1 + 1] shr 16).toChar()
            ds[3] = (ints[i1 + 1] shr 0).toChar()
            StringDecoder.GradientDnsDTO(ds, is1, false)
            cs[s++] = ds[0]
            cs[s++] = ds[1]
            cs[s++] = ds[2]
            cs[s++] = ds[3]
            i1 += 2
        }
        // Only the first length chars are returned, which can drop trailing decoded chars.
        return String(cs, 0, length)
    }
}
