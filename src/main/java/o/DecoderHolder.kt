/*
 * Keeps the active frame decoder in an AtomicReference, choosing the GMS decoder at construction
 * when it reports available after initialization and the fallback otherwise. decodeFrame
 * invalidates the options and then decodes; if the GMS decoder throws, it is disabled, swapped for
 * the fallback and the frame is retried, while fallback failures propagate.
 */
package o

import android.util.Log
import java.util.concurrent.atomic.AtomicReference

class DecoderHolder(isGooglePlayServicesAvailable: Boolean) {

    private val ref: AtomicReference<Decoder>

    init {
        GmsDecoder.initialize(isGooglePlayServicesAvailable)

        val decoder: Decoder = if (GmsDecoder.isAvailable()) {
            GmsDecoder
        } else {
            FallbackDecoder
        }

        ref = AtomicReference(decoder)
        logDecoder(ref.get())
    }

    fun decodeFrame(frame: Frame, options: DecodeOptions): String {
        val decoder = ref.get()
        return try {
            options.invalidate()
            decoder.decode(frame)
        } catch (e: Exception) {
            if (decoder is GmsDecoder) {
                // the GMS decoder failed: disable it and retry with the fallback decoder
                GmsDecoder.initialize(false)
                swap(FallbackDecoder)
                decodeFrame(frame, options)
            } else {
                throw e
            }
        }
    }

    /**
     * Returns true only when the decoder it replaced differs from the new one.
     */
    fun swap(decoder: Decoder) = ref.getAndSet(decoder) != decoder

    private fun logDecoder(decoder: Decoder) {
        Log.d(">>>>", "Decoder: `${decoder.name()}`")
    }

}
