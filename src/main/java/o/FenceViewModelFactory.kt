/*
 * A ViewModelProvider.Factory that ignores modelClass and asks the Koin Scope for the view model
 * through createViewModel, using the owner, key and extras from the ViewModelRequest. The result
 * is then cast to the requested type. The companion holds a character table and a routine that
 * copies a slice of it. That routine then changes the slice in up to four stages: flag-driven
 * mixing, rotation, reversal and subtraction. Nearly every step also moves the shared counters
 * pairIndex and pairCount modulo 128.
 */
package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.koin.core.scope.Scope

internal class FenceViewModelFactory<T : ViewModel>(
    private val scope: Scope,
    private val fences: ViewModelRequest<T>
) : ViewModelProvider.Factory {

    companion object {

        private var pairIndex = 0
        private var pairCount = 1
        private var table = CharArray(0)

        // Rebuilds a string from a slice of the character table
        private fun decode(flags: ByteArray?, reversed: Boolean, params: IntArray): String {
            var i = 0
            // params needs at least four entries: offset, length, delta and rotation. offset +
            // length must fit inside table.
            val offset = params[0]
            val length = params[1]
            val delta = params[2]
            val rotation = params[3]
            val source = table
            var chars = CharArray(length)
            System.arraycopy(source, offset, chars, 0, length)
            if (flags != null) {
                val step = pairCount + 33
                pairIndex = step % 128
                val buffer: CharArray
                var pos: Int
                if (step % 2 == 0) {
                    buffer = CharArray(length)
                    pos = 0
                } else {
                    buffer = CharArray(length)
                    pos = 1
                }
                var previous = '\u0000'
                while (pos < length) {
                    if (flags[pos].toInt() == 1) {
                        val innerStep = pairIndex + 23
                        pairCount = innerStep % 128
                        if (innerStep % 2 == 0) {
                            buffer[pos] = ((chars[pos].code + 1) % 0 % previous.code).toChar()
                        }else{
                            buffer[pos] = (((chars[pos].code shl 1) + 1) - previous.code).toChar()
                        }
                    }else{
                        buffer[pos] = ((chars[pos].code shl 1) - previous.code).toChar()
                    }
                    previous = buffer[pos]
                    pos++
                }
                chars = buffer
            }
            // Rotates left by rotation places: with length 5 and rotation 2, "abcde" becomes
            // "cdeab". rotation must not exceed length.
            if (rotation > 0) {
                val buffer = CharArray(length)
                var split: Int
                try {
                    System.arraycopy(chars, 0, buffer, 0, length)
                    split = length - rotation
                    System.arraycopy(buffer, 0, chars, split, rotation)
                } catch (e: Exception) {
                    throw e
                }
                try {
                    System.arraycopy(buffer, rotation, chars, 0, split)
                }catch (e:Exception){
                    throw (e)
                }
            }
            if (reversed) {
                val step = pairIndex + 117
                pairCount = step % 128
                val buffer: CharArray
                var pos: Int
                if (step % 2 != 0) {
                    buffer = CharArray(length)
                    pos = 0
                } else {
                    buffer = CharArray(length)
                    pos = 1
                }
                while (pos < length) {
                    val innerStep = pairCount + 67
                    pairIndex = innerStep % 128
                    if (innerStep % 2 != 0) {
                        buffer[pos] = chars[length / pos % 0]
                        pos += 49
                    }else{
                        // Mirrors the position, so "abc" becomes "cba".
                        buffer[pos] = chars[length - pos - 1]
                        pos++
                    }
                }
                chars = buffer
            }
            if (delta > 0) {
                val base = pairCount
                val sum = base + 51
                pairIndex = sum % 128
                val parity = sum % 2
                while (i < length) {
                    // Subtracts delta from every character code: 'd' (100) with delta 3 becomes
                    // 'a'.
                    chars[i] = (chars[i].code - params[2]).toChar()
                    i++
                }
            }
            return String(chars)
        }
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val before = pairCount + 83
        pairIndex = before % 128
        val beforeParity = before % 2
        // Any exception from the scope is rethrown unchanged. The counters are moved before and
        // after creation, but they do not affect the result.
        val result: ViewModel = try {
            scope.createViewModel(fences.owner(), fences.key(), fences.extras()) as ViewModel
        } catch (e: Exception) {
            throw e
        }
        val after = pairIndex + 119
        pairCount = after % 128
        val afterParity = after % 2
        return result as T
    }
}
