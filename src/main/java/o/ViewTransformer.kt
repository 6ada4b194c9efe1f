/*
 * Turns a Koin Scope and FenceData into a FenceViewHolder. transform first null-checks both
 * arguments, using messages produced by decode. It then resolves a BusinessUiConfigReader from the
 * scope and wraps it in a new FenceViewHolder. decode adds an offset to each char and subtracts
 * decodeKey, then rotates the result and may reverse it.
 */
package o

import android.graphics.Color
import android.graphics.PointF
import android.view.ViewConfiguration
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope

object ViewTransformer : Lambda<FenceViewHolder>(2), (Scope, FenceData) -> FenceViewHolder {
    override fun invoke(event: Scope, state: FenceData): FenceViewHolder {
        return transform(event, state)
    }
    /**
     * decodeKey is subtracted from every char after the offset is added, so the net shift is
     * offset minus 7.
     */
    private var decodeKey = 0x07

    // Decodes an encoded string: shifts each char, rotates the result and optionally reverses it
    private fun decode(
        data: CharArray,
        offset: Int,
        length: Int,
        rotation: Int,
        flip: Boolean
    ): String {
        var result = CharArray(length)
        for (i in 0 until length) {
            var c = (data[i].code + offset).toChar()
            c = (c - decodeKey)
            result[i] = c
        }

        // Moves the first rotation chars to the end. For length 5 and rotation 2, ABCDE becomes
        // CDEAB. A rotation equal to length makes split 0 and leaves the order unchanged.
        if (rotation > 0) {
            val temp = result.copyOf()
            val split = length - rotation
            System.arraycopy(temp, 0, result, split, rotation)
            System.arraycopy(temp, rotation, result, 0, split)
        }

        if (flip) {
            val reversed = CharArray(length)
            for (i in 0 until length) {
                reversed[i] = result[length - i - 1]
            }
            result = reversed
        }

        return String(result)
    }

    fun transform(event: Scope, state: FenceData): FenceViewHolder {
        val enc0 = charArrayOf()
        val length0 = PointF.length(0.0f, 0.0f)
        val h0 = decode(enc0, android.os.Process.getElapsedCpuTime().compareTo(0L) + 102, 15 - Color.alpha(0), (if (length0 > 0.0f) 1 else if (length0 == 0.0f) 0 else -1) + 9, true).intern()
        // If event is null, checkNotNull throws with h0 as its message.
        Intrinsics.checkNotNull(event, h0)

        val enc1 = charArrayOf('\ufffb', '\u0006')
        val length1 = PointF.length(0.0f, 0.0f)
        // The shr 16 terms are 0 for getter values below 65536, giving length 2. Because length1
        // is 0, rotation is also 2, which leaves the two chars in place.
        val h1 = decode(enc1, 117 + (ViewConfiguration.getMinimumFlingVelocity() shr 16), (ViewConfiguration.getPressedStateDuration() shr 16) + 2, 2 - (if (length1 > 0.0f) 1 else if (length1 == 0.0f) 0 else -1), false).intern()
        Intrinsics.checkNotNull(state, h1)

        val viewProvider = Reflection.getOrCreateKotlinClass(BusinessUiConfigReader::class.java)
        // The cast throws ClassCastException if the scope yields an object of another type.
        val config = event.findView(viewProvider, null, null) as BusinessUiConfigReader
        return FenceViewHolder(config)
    }
}
