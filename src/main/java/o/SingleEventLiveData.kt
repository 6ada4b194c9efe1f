/*
 * Delivers each value set on a MutableLiveData to observers at most once. setValue raises an
 * AtomicBoolean gate. Every observer is wrapped so that it forwards a value only after clearing
 * that gate with compareAndSet. When several observers are registered, the first wrapper to win
 * the compareAndSet gets the value and the others skip it. A warning is logged when observe is
 * called while active observers already exist.
 */
package o

import android.os.Process
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.ViewConfiguration
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleEventLiveData<T> : MutableLiveData<T>() {
    // Set on every new value and cleared by the first observer that receives it.
    private val gate = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // This only warns, because the observer is still registered below. With more than one
        // observer, only one of them receives each value.
        if (hasActiveObservers()) {
            val step = offsetState + 43
            rotationState = step % 128
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            Log.w(
                unscramble(
                    charArrayOf(),
                    ((Process.getThreadPriority(0) + 20) shr 6) + 196,
                    TextUtils.indexOf("", '0', 0, 0) + 16,
                    globalActionKeyTimeout.compareTo(0L) + 2,
                    true
                ).intern(),
                unscramble(
                    charArrayOf(),
                    TextUtils.lastIndexOf("", '0', 0, 0) + 191,
                    70 - KeyEvent.getModifierMetaStateMask().toByte(),
                    61 - KeyEvent.keyCodeFromString(""),
                    false
                ).intern()
            )
            val nextStep = offsetState + 49
            rotationState = nextStep % 128
        }
        // LiveData holds this wrapper, not the caller's observer, so removeObserver with the
        // original object will not find it. A value is forwarded only if the gate flips from true
        // to false. The last value that LiveData re-delivers after a lifecycle restart is
        // therefore skipped.
        super.observe(owner, Observer { value ->
            if (gateOf(this@SingleEventLiveData).compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        })
        val exitStep = offsetState + 25
        rotationState = exitStep % 128
        if (exitStep % 2 == 0) {
            (null as SingleEventLiveData<*>?)!!.hashCode()
        }
    }

    override fun setValue(t: T?) {
        val step = rotationState + 7
        offsetState = step % 128
        // The gate must be raised before super.setValue, because LiveData dispatches to observers
        // synchronously inside it. If the gate were set afterwards, the wrappers would see false
        // and drop the value. postValue also ends up here, so posted values are gated as well.
        gate.set(true)
        super.setValue(t)
        val exitStep = rotationState + 115
        offsetState = exitStep % 128
        if (exitStep % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
    }

    companion object {
        // Counters stepped on every call; their parity checks throw when they come out wrong.
        private var offsetState = 0
        private var keyOffset = 0
        private var rotationState = 0

        /**
         * Runs once when the class is first loaded, so keyOffset is set before any instance can
         * reach unscramble.
         */
        init {
            rotationState = 1
            initKeyOffset()
            val step = offsetState + 97
            rotationState = step % 128
            if (step % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
        }

        /**
         * Lets the observer lambda in observe reach the instance's private gate from the
         * companion.
         */
        private fun gateOf(singleEventLiveData: SingleEventLiveData<*>): AtomicBoolean {
            val step = offsetState + 67
            rotationState = step % 128
            val atomicBoolean = singleEventLiveData.gate
            if (step % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
            val nextStep = offsetState + 21
            rotationState = nextStep % 128
            if (nextStep % 2 == 0) {
                85 / 0
            }
            return atomicBoolean
        }

        // Shifts each character, then optionally rotates and reverses the result.
        private fun unscramble(chars: CharArray, shift: Int, length: Int, rotation: Int, reverse: Boolean): String {
            val step = offsetState + 117
            rotationState = step % 128
            var result = CharArray(length)
            var index = if (step % 2 == 0) 1 else 0
            while (index < length) {
                // Each char becomes chars[index] + shift - keyOffset. For example, with shift 10
                // and keyOffset 3, 'A' (65) becomes 'H' (72).
                result[index] = chars[index] + shift
                result[index] -= keyOffset
                index++
            }

            // Rotates left by rotation: the first rotation chars move to the end and the rest move
            // to the front. For example, with length 5 and rotation 2, abcde becomes cdeab.
            // rotation must not exceed length, or tail goes negative.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val tail = length - rotation
                System.arraycopy(copy, 0, result, tail, rotation)
                System.arraycopy(copy, rotation, result, 0, tail)
            }

            // Reversal runs after rotation, so cdeab becomes baedc.
            if (reverse) {
                val reversed = CharArray(length)
                var position = 0
                while (position < length) {
                    reversed[position] = result[length - position - 1]
                    position++
                    offsetState = (rotationState + 87) % 128
                }
                result = reversed
            }

            return String(result)
        }

        // Key subtracted from every character by unscramble.
        private fun initKeyOffset() {
            keyOffset = 95
        }
    }
}
