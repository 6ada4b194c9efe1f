/*
 * Implements RemoteDataSource by forwarding calls to RemoteApi on the IO dispatcher. load returns
 * the API result as is. submit first builds a text with buildText, using arguments derived from
 * the signs of device clock and UI configuration values, and sends that text with the payload.
 * buildText reads the companion's offsets and whichever key table is non-null.
 */
package o

import android.os.SystemClock
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import kotlinx.coroutines.withContext
import kotlin.math.sign
import kotlinx.coroutines.Dispatchers

class RemoteDataSourceImpl(private val api: RemoteApi) : RemoteDataSource {
    override suspend fun load(): RemoteResult {
        return withContext(Dispatchers.IO) {
            api.load()
        }
    }

    override suspend fun submit(payload: RequestPayload): Any {
        return withContext(Dispatchers.IO) {
            // Only the sign of each of these values reaches buildText, so each one contributes -1,
            // 0 or 1 to the arguments.
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val complexToFloat = TypedValue.complexToFloat(0)
            // The built text is interned and passed as send's first argument, and send's result is
            // returned unchanged.
            api.send(
                buildText(
                    -970957008 - elapsedRealtime.sign,
                    elapsedRealtimeNanos.sign + 1,
                    (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toShort(),
                    (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toByte(),
                    -1235419938 - View.MeasureSpec.getSize(0)
                ).intern(), payload
            )
        }
    }

    companion object {
        private var keyBytes: ByteArray? = byteArrayOf()

        private var keyShorts: ShortArray? = null

        private var LENGTH_OFFSET: Int = 34
        private var DATA_OFFSET = 970957009
        private var CHAR_OFFSET: Int = 1235419989

        // Restores an encoded string literal from the key table, walking it backwards.
        private fun buildText(offset: Int, lengthSeed: Int, shift: Short, mask: Byte, firstChar: Int): String {
            val text: StringBuilder = StringBuilder()
            // The length is lengthSeed plus LENGTH_OFFSET, and a result of -1 switches to reading
            // the length from the table at DATA_OFFSET + offset.
            var length: Int = lengthSeed + LENGTH_OFFSET

            val indirect: Boolean = length == -1

            if (indirect) {
                // keyBytes takes precedence, so keyShorts is read only when keyBytes is null.
                length = if (keyBytes != null) {
                    (keyBytes!![DATA_OFFSET + offset] + LENGTH_OFFSET).toByte().toInt()
                } else {
                    (keyShorts!![DATA_OFFSET + offset] + LENGTH_OFFSET).toShort().toInt()
                }
            }

            // A length of zero or less yields an empty string.
            if (length > 0) {
                // Reading starts at the top of the span and moves down, and in indirect mode the
                // extra one keeps the stored length entry from being read as data.
                var index: Int = offset + length - 2 + DATA_OFFSET + (if (indirect) 1 else 0)

                var char: Char = (firstChar + CHAR_OFFSET).toChar()
                text.append(char)
                var count = 1
                // Each later char is the previous one plus (table entry + shift, narrowed) XOR
                // mask, so every char depends on all earlier steps; for example, length 3 reads
                // two entries, at index and index - 1.
                while (count < length) {
                    val step: Int = if (keyBytes != null) {
                        (keyBytes!![index] + shift).toByte().toInt()
                    } else {
                        (keyShorts!![index] + shift).toShort().toInt()
                    }

                    index--
                    char += step xor mask.toInt()

                    text.append(char)
                    count++
                }
            }

            return text.toString()
        }
    }
}
