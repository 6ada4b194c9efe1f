/*
 * Delivers each value set on this LiveData to at most one observer callback, and only once.
 * setValue raises the shared pending flag before passing the value on. Each wrapped observer
 * clears the flag with compareAndSet before forwarding, so the first wrapper to see a value
 * consumes it. Later deliveries of the same value, such as replays when a lifecycle restarts, are
 * skipped. The companion holds key values that decodeString mixes into its output; initDecodeKeys
 * sets them when the companion initializes.
 */
package o

import android.text.TextUtils
import android.util.Log
import android.view.View
import java.util.concurrent.atomic.AtomicBoolean
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.MutableLiveData
import support.KeyStream

class SingleLiveEvent<T> : MutableLiveData<T>() {
    private val pending: AtomicBoolean = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // This only warns; the extra observer is still registered, but the shared flag lets just
        // one observer receive each value.
        if (hasActiveObservers()) {
            Log.w(decodeString(charArrayOf(), charArrayOf(), (51344 - View.resolveSize(0, 0)).toChar(), TextUtils.indexOf("", "", 0) + 1893078559, charArrayOf()).intern(), "Multiple observers registered but only one will be notified of changes.")
        }
        super.observe(owner) { t: T ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        }
    }

    override fun setValue(value: T?) {
        // The flag must be set before super.setValue, because that call dispatches synchronously
        // to active observers, which test the flag.
        pending.set(true)
        super.setValue(value)
    }

    companion object {
        // Keys mixed into every decoded character
        private var keyLong: Long = 0L
        private var keyInt: Int = 0
        private var keyChar: Char = '\u0000'

        init {
            initDecodeKeys()
        }

        /**
         * This is called from the companion's init block, so the keys hold these values before
         * decodeString first runs.
         */
        internal fun initDecodeKeys() {
            keyLong = 6186309518787732537L
            keyInt = 0
            keyChar = '\u0000'
        }

        // Decodes an encoded string by xoring each char with a rolling key
        private fun decodeString(data: CharArray, key: CharArray, mask: Char, offset: Int, state: CharArray): String {
            // Key and state are cloned so that the edits below and KeyStream.advance work on
            // copies, not on the caller's arrays.
            val keyCopy = key.clone()
            val stateCopy = state.clone()
            keyCopy[0] = (mask.code xor keyCopy[0].code).toChar()
            stateCopy[2] = (stateCopy[2].code + offset).toChar()
            val length = data.size
            val result = CharArray(length)
            for (i in 0 until length) {
                KeyStream.advance(keyCopy, stateCopy, i)
                // Each char is xored with keyCopy at index (i + 3) % 4 and then with the three
                // companion keys; toChar keeps only the low 16 bits.
                result[i] = ((data[i].code xor keyCopy[(i + 3) % 4].code).toLong() xor keyLong xor keyInt.toLong() xor keyChar.code.toLong()).toInt().toChar()
            }
            return String(result)
        }
    }
}
