/*
 * A no-argument lambda that yields a Koin ViewModelOwner for the activity hosting the fragment.
 * monthCodes fetches the activity, null-checks it with a message produced by the private decode
 * routine, and builds the owner from it; invoke just forwards to monthCodes.
 */
package o

import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Intrinsics
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner
import kotlin.jvm.internal.Lambda

class CurrentMonthData(private val fragment: Fragment) : Lambda<Any>(0),
    Function0<Any> {

    // Shifts each char by the offset and key, then rotates and optionally reverses the result.
    private fun decode(chars: CharArray, offset: Int, length: Int, rotation: Int, reverse: Boolean): String {
        var result = CharArray(length)

        // Each char gets offset added and key subtracted, so the net shift is offset minus key,
        // wrapping within the 16-bit char range.
        for (idx in 0 until length) {
            result[idx] = chars[idx] + offset
            result[idx] = result[idx] - key
        }
        if (rotation > 0) {
            val b = result.copyOf(length)
            // Rotates left by rotation: for length 5 and rotation 2, [a,b,c,d,e] becomes
            // [c,d,e,a,b], because the first two chars move to the tail.
            System.arraycopy(b, 0, result, length - rotation, rotation)
            System.arraycopy(b, rotation, result, 0, length - rotation)
        }
        if (reverse) {
            val b = CharArray(length)
            for (idx in 0 until length) {
                b[idx] = result[length - idx - 1]
            }
            result = b
        }
        return String(result)
    }

    /**
     * Returns the [ViewModelOwner] built for the activity hosting [fragment].
     */
    fun monthCodes(): ViewModelOwner {
        val woco: ViewModelOwner.Companion = ViewModelOwner
        val context = fragment.requireActivity()
        // requireActivity already throws when the fragment is detached; this check throws a
        // NullPointerException carrying the decoded text if the activity is null.
        Intrinsics
            .checkNotNullExpressionValue(
                context,

                decode(
                    charArrayOf(),
                    TextUtils.indexOf("", "") + 181,
                    17 - View.resolveSize(0, 0),
                    7 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                    true
                ).intern()
            )
        // The cast relies on the activity being a ViewModelStoreOwner, which androidx
        // FragmentActivity implements.
        return woco.from(context as ViewModelStoreOwner)
    }

    override operator fun invoke(): Any {
        return monthCodes()
    }

    private companion object {
        private const val key = 82
    }
}
