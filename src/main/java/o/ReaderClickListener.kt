/*
 * Handles a click by setting the host's enabled flag from the action's selection and the host's
 * current flag. It then tags the DTO's view with the Button class name for accessibility, attaches
 * the DTO to the host, and calls the host's callback. Each step sets one flag in a probe array,
 * which is loaded once from CoverageProbes and cached in the companion. onClick's branches depend
 * only on action.isSelected and host.isEnabled, not on the companion counters.
 */
package o

import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.Button
import support.CoverageProbes

internal class ReaderClickListener(
    private val host: ReaderHost,
    private val action: ReaderAction,
    private val actionDto: ReaderHost.ActionDto
) : View.OnClickListener {

    /**
     * Constructing the listener marks probe 13, the last of the 14 requested flags.
     */
    init {
        probes()[13] = true
    }

    companion object {
        private var keySalt: Int = 0

        @Transient
        private var probeCache: BooleanArray? = null
        private var keyMask: Long = 0L
        private var keySeed: Char = '\u392e'
        private var stepCounter: Int = 0
        private var roundCounter: Int = 1

        // Decodes a character sequence by xor-ing it with a key stream derived from the given key and state.
        @JvmStatic
        private fun decode(source: CharArray, key: CharArray, seed: Char, shift: Int, state: CharArray): String {
            stepCounter = (roundCounter + 1) % 128
            val keyCopy = key.clone()
            val stateCopy = state.clone()
            keyCopy[0] = (seed.code xor keyCopy[0].code).toChar()
            stateCopy[2] = (stateCopy[2].code + shift.toChar().code).toChar()
            val length = source.size
            val result = CharArray(length)
            var index = 0
            while (index < length) {
                val round = roundCounter + 119
                stepCounter = round % 128
                // roundCounter does not change inside the loop, so every character takes the same
                // branch; from the starting value of 1, round is 120, which is even, so the xor
                // branch below runs.
                if (round % 2 != 0) {
                    KeyStream.advance(keyCopy, stateCopy, index)
                    val mixed = (source[index].code or keyCopy[index shl 5 shl 5].code).toLong()
                    result[index] = ((mixed % keyMask and keySalt.toLong()) / keySeed.code.toLong()).toInt().toChar()
                    index += 117
                    continue
                }
                KeyStream.advance(keyCopy, stateCopy, index)
                // Index 0 mixes with keyCopy[3] and index 1 with keyCopy[0], cycling through the
                // first four key chars. keyMask and keySalt start at 0, so they leave the result
                // unchanged.
                result[index] = (source[index].code.toLong() xor keyCopy[(index + 3) % 4].code.toLong() xor keyMask
                        xor keySalt.toLong() xor keySeed.code.toLong()).toInt().toChar()
                index++
            }
            val decoded = String(result)
            roundCounter = (stepCounter + 101) % 128
            return decoded
        }

        // Coverage probe flags for this class, created on first use.
        @JvmStatic
        private fun probes(): BooleanArray {
            val round = roundCounter + 107
            stepCounter = round % 128
            var cached: BooleanArray?
            if (round % 2 != 0) {
                cached = probeCache
                // Always throws; this path is not meant to be taken.
                val trap = 89 / 0
                if (cached != null) {
                    roundCounter = (stepCounter + 59) % 128
                    return cached
                }
            } else {
                // Once the array has been cached, every later call returns the same instance, so
                // flags set by one click persist for all listeners.
                cached = probeCache
                if (cached != null) {
                    roundCounter = (stepCounter + 59) % 128
                    return cached
                }
            }
            // Fourteen flags are requested, covering indices 0 to 13 used in this class.
            cached = CoverageProbes.getProbes(116116477553482388L, decode(
                    charArrayOf(),
                    charArrayOf(),
                    (57692 - TextUtils.getCapsMode("", 0, 0)).toChar(),
                    ViewConfiguration.getMaximumFlingVelocity() shr 16,
                    charArrayOf()
                ).intern(), 14)
            probeCache = cached
            roundCounter = (stepCounter + 59) % 128
            return cached
        }
    }

    override fun onClick(view: View) {
        val cachedProbes = probes()

        // A selected action or an enabled host gives mode 1; only an unselected action on a
        // disabled host gives mode 0.
        val mode = if (action.isSelected) {
            roundCounter = (stepCounter + 79) % 128
            cachedProbes[0] = true
            cachedProbes[2] = true
            1
        } else if (!host.isEnabled) {
            cachedProbes[3] = true
            0
        } else {
            cachedProbes[1] = true
            cachedProbes[2] = true
            1
        }

        // Mode 1 disables the host and mode 0 enables it. As a result, an unselected action
        // toggles the flag, while a selected one always leaves it false.
        if (mode == 1) {
            cachedProbes[4] = true
            host.isEnabled = false
            cachedProbes[5] = true
        } else {
            host.isEnabled = true
            cachedProbes[6] = true
        }

        cachedProbes[7] = true
        val target = actionDto.view as View
        cachedProbes[8] = true
        val className = Button::class.java.name
        cachedProbes[9] = true
        AccessibilityHelper.setClassName(target, className)

        cachedProbes[10] = true
        host.attach(actionDto)

        cachedProbes[11] = true
        // dtoOf returns a function that receives the action, the flag just written and true, after
        // attach has run.
        host.dtoOf()(action, host.isEnabled, true)
        cachedProbes[12] = true
        roundCounter = (stepCounter + 53) % 128
    }
}
