/*
 * Copies a notification request's extras into a Bundle as strings and hands them to the
 * ActionDispatcher singleton, with the request's channel id and a system service looked up by a
 * name rebuilt at runtime by decode. send passes only these values, while sendFromActivity also
 * passes the context as an Activity, so it needs an Activity-backed context. Both paths share the
 * companion decode routine and its counters.
 */
package support

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import br.com.daldadex.pf.ui.activity.BaseLoggedActivity

class NotificationSender(private val context: Context) : NotificationCallback {
    companion object {
        // Rebuilds an obfuscated string from a slice of the shared character table.
        private fun decode(values: ByteArray?, jniCheck: Boolean, offsets: IntArray): String {
            var chars: CharArray
            var destPos = 0

            // offsets[0] is the start in the shared table and offsets[1] the length; offsets[3]
            // drives the rotation and offsets[2] the final shift.
            val length = offsets[1]
            try {
                chars = CharArray(length)
                System.arraycopy(encoded, offsets[0], chars, 0, length)
            } catch (e: Exception) {
                throw e
            }

            if (values != null) {
                val decoded = CharArray(length)
                var previous: Char = destPos.toChar()
                for (index in 0 until length) {
                    // Each output char is twice the stored code, plus one where the flag byte is
                    // 1, minus the previous output char; stored 50, flag 1 and previous 60 give
                    // 100 + 1 - 60 = 41.
                    if (values[index].toInt() == 1) {
                        stateA = (stateB + 109) % 128
                        decoded[index] = ((chars[index].code shl 1) + 1 - previous.code).toChar()

                    } else {
                        decoded[index] = ((chars[index].code shl 1) - previous.code).toChar()
                    }
                    previous = decoded[index]
                }

                chars = decoded
            }

            var wrap = offsets[3]
            if (wrap > 0) {
                val aux = CharArray(length)
                System.arraycopy(chars, 0, aux, 0, length)
                // Rotates left by wrap positions: with length 5 and wrap 2, abcde becomes cdeab.
                System.arraycopy(aux, 0, chars, length - wrap, wrap)
                System.arraycopy(aux, wrap, chars, 0, length - wrap)
            }

            wrap = offsets[2]
            // When jniCheck is set, the char order is reversed after the rotation.
            if (jniCheck) {
                stateB = (stateA + 75) % 128
                val reversed = CharArray(length)
                for (n in 0 until length) {
                    stateB = (stateA + 117) % 128
                    reversed[n] = chars[length - n - 1]
                }

                chars = reversed
            }

            if (wrap > 0) {
                var n = 0

                // Runs while n is below length, subtracting offsets[2] from every char code.
                while ((if (n < length) 46 else 14) != 14) {
                    stateB = (stateA + 55) % 128
                    chars[n] = (chars[n].code - wrap).toChar()

                    ++n
                }
            }

            return String(chars)
        }

        // Counters that are updated along the way but never affect any result.
        private var stateA = 0
        private var stateB = 1
        private var encoded = charArrayOf()
    }

    override fun send(request: NotificationRequest) {
        val bundle = Bundle()
        val iterator = request.extras().entries.iterator()
        stateA = (stateB + 17) % 128

        // Every extra becomes a string entry; a key that is not a String makes the cast throw
        // ClassCastException.
        while ((if (iterator.hasNext()) 66 else 1) != 1) {
            stateA = (stateB + 47) % 128
            val entry = iterator.next()
            bundle.putString(entry.key as String, entry.value.toString())
        }

        ActionDispatcher.instance()
            .dispatch(
                request.channelId(),
                bundle,
                context.getSystemService(decode(byteArrayOf(), false, intArrayOf()).intern()) as ConnectivityManager
            )
    }

    override fun sendFromActivity(request: NotificationRequest) {
        val bundle = Bundle()
        val iterator = request.extras().entries.iterator()

        while ((if (iterator.hasNext()) 0 else 1) == 0) {
            val entry = iterator.next()
            bundle.putString(entry.key as String, entry.value.toString())
            stateB = (stateA + 17) % 128
        }

        // The double cast throws ClassCastException unless the context is a BaseLoggedActivity.
        ActionDispatcher.instance().dispatch(
            context as BaseLoggedActivity as Activity,
            request.channelId(),
            bundle,
            context.getSystemService(decode(byteArrayOf(), false, intArrayOf()).intern()) as ConnectivityManager
        )
        stateA = (stateB + 15) % 128
    }

}
