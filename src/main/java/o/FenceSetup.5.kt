/*
 * Configures a FenceRequest when it is invoked as a setup callback. It records the request with
 * DeviceMemoryModel under a decoded string, then builds a BeaconFence for FenceViewHolder with
 * ViewTransformer as its listener and FenceKind.Factory. It stores that definition in the
 * request's entries and passes it to FenceQuery.run. invoke always returns FenceHref.Done after
 * configure completes.
 */
package o

import android.util.TypedValue
import kotlin.jvm.internal.Lambda

object FenceSetup : Lambda<FenceHref>(1), (FenceRequest) -> FenceHref {
    override fun invoke(value: FenceRequest): FenceHref {
        FenceSetup.configure(value)
        return FenceHref.Done
    }

    fun configure(req: FenceRequest) {
        // The sign of this value (1, 0 or -1) is added to 12 to give the decoded length, so a zero
        // result yields 12.
        val complexToFloat = TypedValue.complexToFloat(0)
        DeviceMemoryModel.record(
            req,
            decodePairs(charArrayOf(), (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 12).intern()
        )

        val listener = ViewTransformer
        val options = req.createFence(false)
        val key = req.key()
        val type = FenceViewHolder::class

        val definition = BeaconFence(key, type, null, listener, FenceKind.Factory, emptyList(), options)

        FenceEntries.put(req.entries(), definition)

        FenceQuery.run(definition)
    }
    /**
     * PairCipher receives these keys in the order key3, key2, key1, key4.
     */
    private var key1 = '\ube80'
    private var key2 = '\ub9a1'
    private var key3 = '\ue7f4'
    private var key4 = '\u3005'

    // Decodes an encoded string two chars at a time and keeps the first len chars
    private fun decodePairs(encoded: CharArray, len: Int): String {
        val result = CharArray(encoded.size)
        val pair = CharArray(2)
        var i = 0
        // Reads chars in pairs, so encoded must have an even length, or encoded[i + 1] is read
        // past the end.
        while (i < encoded.size) {
            pair[0] = encoded[i]
            pair[1] = encoded[i + 1]
            PairCipher.apply(pair, key3, key2, key1, key4)
            result[i] = pair[0]
            result[i + 1] = pair[1]
            i += 2
        }
        // len must not exceed encoded.size.
        return String(result, 0, len)
    }
}
