/*
 * Wraps each observer registered through observe in a gate that forwards a value only when
 * setValue has armed it, so each value set reaches each such observer at most once. observe
 * records the wrapper in an ArraySet and registers the wrapper with the parent LiveData, not the
 * caller's observer. removeObserver maps a caller's observer back to that wrapper. setValue arms
 * every recorded wrapper and then hands the value to the parent, whose dispatch passes through
 * ObserverWrapper.onChanged, which forwards the value and disarms. Each step also sets a flag in a
 * lazily fetched probe array held in the companion object and shared by all instances.
 */
package o

import android.text.TextUtils
import android.view.ViewConfiguration
import androidx.collection.ArraySet as RatingCompat
import androidx.lifecycle.MediatorLiveData as onRetainNonConfigurationInstance
import support.CoverageProbes
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

/**
 * A LiveData that delivers each value passed to [setValue] once to every observer that was
 * registered when the value was set. A value replayed to an observer when it is registered
 * is not delivered.
 */
class TorteTixTransferDecisionDestinyModel<T : Any?> : onRetainNonConfigurationInstance<T>() {

    /**
     * Holds each wrapper created by observe. ObserverWrapper keeps default identity equality, so
     * observing the same observer twice keeps two separate entries.
     */
    private val observers = RatingCompat<ObserverWrapper<in T>>()

    init {
        val probes = flags()
        probes[23] = true
        probes[24] = true
        probes[25] = true
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val probes = flags()
        probes[0] = true
        // The parent only ever sees this wrapper, so removing by the caller's observer has to go
        // through removeObserver below.
        val wrapper = ObserverWrapper(observer)
        probes[1] = true
        observers.add(wrapper)
        probes[2] = true
        super.observe(owner, wrapper)
        probes[3] = true
        val step = counterA + 95
        counterB = step % 128
        if (step % 2 == 0) {
            (null as Array<Any?>?)!!.size
        }
    }

    /**
     * Accepts either a recorded wrapper or a caller's original observer. In both cases the parent
     * is told to remove the wrapper object that observe registered.
     */
    override fun removeObserver(observer: Observer<in T>) {
        val probes = flags()
        probes[4] = true
        val step = counterA + 39
        counterB = step % 128
        // This equality match succeeds only when the argument is itself a recorded wrapper.
        if (!observers.remove(observer)) {
            // The observer was registered through a wrapper: find and remove that wrapper.
            val iterator = observers.iterator()
            probes[8] = true
            while (true) {
                if (!iterator.hasNext()) {
                    probes[9] = true
                    break
                }
                probes[10] = true
                val next = iterator.next()
                probes[11] = true
                // Compares against the wrapped observer. Only the first match is dropped, so an
                // observer observed twice needs two calls to be fully removed.
                if (next.unwrap() != observer) {
                    probes[15] = true
                } else {
                    probes[12] = true
                    iterator.remove()
                    probes[13] = true
                    // Passing next rather than observer matters because the parent holds the
                    // registration under the wrapper.
                    super.removeObserver(next)
                    probes[14] = true
                    break
                }
            }
            probes[16] = true
        } else {
            val removedStep = counterA + 89
            counterB = removedStep % 128
            if (removedStep % 2 == 0) {
                probes[17] = false
                super.removeObserver(observer)
                probes[106] = false
            } else {
                probes[6] = true
                super.removeObserver(observer)
                probes[7] = true
            }
        }
    }

    override fun setValue(value: T) {
        val probes = flags()
        probes[17] = true
        // Every wrapper is armed before the parent dispatches. With the order reversed, onChanged
        // would find its flag clear and drop the value.
        val it = observers.iterator()
        probes[18] = true
        while (it.hasNext()) {
            counterA = (counterB + 61) % 128
            val wrapper = it.next()
            probes[19] = true
            wrapper.markPending()
            probes[20] = true
            counterA = (counterB + 31) % 128
        }
        probes[21] = true
        // For example, with observers X and Y registered, setting 5 arms both and each receives 5
        // once. If X is later re-activated and the parent replays 5, X's flag is already clear, so
        // nothing is forwarded.
        super.setValue(value)
        probes[22] = true
    }

    /**
     * Gate around one caller observer. The flag starts false, so the current value that the parent
     * replays on registration is swallowed.
     */
    private class ObserverWrapper<T>(private val observer: Observer<T>) :
        Observer<T> {
        companion object {
            private var nestedFlags: BooleanArray? = null
            private const val mask = 7989971097138112770L

            // counterC always stays even and counterD odd, so the throwing branches guarded
            // by their parity are never taken.
            private var counterC = 0
            private var counterD = 1

            /** Lazily fetches this class's probe array. */
            private fun flags(): BooleanArray {
                counterC = (counterD + 93) % 128
                // Cached in nestedFlags after the first fetch and shared by every wrapper.
                var probes = nestedFlags
                if (probes == null) {
                    val step = counterD + 65
                    counterC = step % 128
                    if (step % 2 != 0) {
                        probes = CoverageProbes.getProbes(-7928156536414130015L,
                                (decodeString(CharArray(0),
                                        ViewConfiguration.getMinimumFlingVelocity() - 83) as java.lang.String).intern(),
                                3)
                        nestedFlags = probes
                    } else {
                        probes = CoverageProbes.getProbes(-7928156536414130015L,
                                (decodeString(CharArray(0),
                                        ViewConfiguration.getMinimumFlingVelocity() shr 16) as java.lang.String).intern(),
                                8)
                        nestedFlags = probes
                    }
                }
                val exit = counterC + 101
                counterD = exit % 128
                if (exit % 2 == 0) {
                    val failure = 98 / 0
                }
                return probes!!
            }

            /** Decodes an encrypted string constant. */
            private fun decodeString(encoded: CharArray, i: Int): String {
                val chars = CharCipher.decode(mask, encoded, i)
                counterD = (counterC + 93) % 128
                // Treats the first four decoded chars as a key: each later char is XORed with the
                // key char at pos % 4 and with (pos - 4) * mask.
                var pos = 4
                while (pos < chars.size) {
                    chars[pos] = ((chars[pos].code.toLong() xor chars[pos % 4].code.toLong()
                            xor ((pos - 4) * mask)).toInt()).toChar()
                    pos++
                    counterD = (counterC + 77) % 128
                }
                // The four key chars are left out of the returned string.
                val str = String(chars, 4, chars.size - 4)
                val exit = counterC + 21
                counterD = exit % 128
                if (exit % 2 == 0) {
                    (null as ObserverWrapper<*>?)!!.hashCode()
                }
                return str
            }
        }

        /**
         * Set by markPending and cleared by onChanged. True means one value is owed to the wrapped
         * observer.
         */
        private var needsDispatch = false

        init {
            val probes = flags()
            probes[6] = true
            probes[7] = true
        }

        /**
         * Used by the outer removeObserver to match a caller's observer to its wrapper.
         */
        fun unwrap(): Observer<T> {
            val step = counterC + 99
            counterD = step % 128
            val probes = flags()
            if (step % 2 != 0) {
                probes[5] = true
            } else {
                probes[4] = true
            }
            counterD = (counterC + 109) % 128
            return observer
        }

        override fun onChanged(t: T) {
            counterD = (counterC + 1) % 128
            val probes = flags()
            // A call while not armed, such as the replay on registration or a value from a plain
            // parent dispatch, is ignored.
            if (!needsDispatch) {
                probes[0] = true
            } else {
                // Cleared before forwarding, so if the observer calls setValue from inside
                // onChanged, that call re-arms the wrapper and is not undone afterwards.
                needsDispatch = false
                probes[1] = true
                observer.onChanged(t)
                probes[2] = true
                counterD = (counterC + 57) % 128
            }
            probes[3] = true
        }

        /**
         * Called only from the outer setValue, once per recorded wrapper for each value set.
         */
        fun markPending() {
            counterC = (counterD + 7) % 128
            val probes = flags()
            needsDispatch = true
            probes[4] = true
            counterD = (counterC + 23) % 128
        }
    }

    companion object {
        private var probeArray: BooleanArray? = null

        // counterA always stays even and counterB odd, so the throwing branches guarded
        // by their parity are never taken.
        private var counterA = 0
        private var counterB = 1
        private const val keyA = '\u58ad'
        private const val keyB = '\u8f1b'
        private const val keyC = '\u8827'
        private const val keyD = '\ue721'

        /** Decodes an encrypted string constant, two chars at a time. */
        private fun decode(encoded: CharArray, length: Int): String {
            val start = counterA + 75
            counterB = start % 128
            val decoded = CharArray(encoded.size)
            val wave = if (start % 2 != 0) CharArray(2) else CharArray(5)
            var index = 0
            while (index < encoded.size) {
                counterB = (counterA + 85) % 128
                wave[0] = encoded[index]
                val i = index + 1
                wave[1] = encoded[i]
                CharPairCipher.decrypt(wave, keyA, keyB, keyC, keyD)
                decoded[index] = wave[0]
                decoded[i] = wave[1]
                index += 2
            }
            // Any decoded chars past length are discarded.
            val str = String(decoded, 0, length)
            counterA = (counterB + 71) % 128
            return str
        }

        /** Lazily fetches this class's probe array. */
        private fun flags(): BooleanArray {
            // Cached in probeArray after the first fetch, so later calls reuse the same array
            // without asking CoverageProbes again.
            var probes = probeArray
            if (probes == null) {
                counterB = (counterA + 21) % 128
                probes = CoverageProbes.getProbes(
                        -4507372616829332483L,
                        (decode(CharArray(0),
                                64 - TextUtils.lastIndexOf("", '0', 0, 0)) as java.lang.String).intern(),
                        26)
                probeArray = probes
                counterB = (counterA + 21) % 128
            }
            return probes!!
        }
    }
}
