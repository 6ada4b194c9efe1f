/*
 * A ViewModelProvider.Factory that keeps a BindingTarget and, whatever class is requested, returns
 * a new CatalogFragment built from it. The constructor and create both fetch a shared BooleanArray
 * from seedFlags and mark a slot true after each step: slots 2 and 3 in the constructor, slots 0
 * and 1 in create. seedFlags gets that array from CoverageProbes.getProbes the first time and
 * caches it in the companion. decodeString builds the null-check messages and the string passed to
 * getProbes. The companion's counters are shared by all instances.
 */
package o

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import kotlin.jvm.internal.Intrinsics
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import support.CoverageProbes

class RewardsProgramActivity_ViewBinding(
    target: BindingTarget,
) : ViewModelProvider.Factory {
    private val target: BindingTarget

    init {
        // The flags are fetched before the null check, so a failing check leaves slots 2 and 3
        // unset.
        val zs = seedFlags()
        Intrinsics.checkNotNull(
            target,
            decodeString(
                charArrayOf(),
                246 - (Process.myPid() shr 22),
                10 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                7 - Color.argb(0, 0, 0, 0),
                true
            ).intern()
        )
        // Slot 2 marks a passed null check and slot 3 a stored target.
        zs[2] = true
        this.target = target
        zs[3] = true
    }

    companion object {
        private var flagCache: BooleanArray? = null
        private var keyOffset: Int = 138
        private var flowCounter = 1
        private var flowMirror = 0

        // Decodes a literal: shifts each char, rotates by i4 and reverses when z is set.
        private fun decodeString(cs: CharArray, i: Int, i2: Int, i4: Int, z: Boolean): String {
            var chunk = cs
            val out = CharArray(i2)
            for (i3 in 0 until i2) {
                // Char plus Int is char arithmetic: for example 'a' (97) with i = 246 gives 97 +
                // 246 - 138 = 205.
                out[i3] = chunk[i3] + i
                out[i3] = out[i3] - keyOffset
            }
            chunk = out
            if (i4 > 0) {
                val step = flowCounter + 107
                flowMirror = step % 128
                // Rotates left by i4: with i2 = 4 and i4 = 1, "abcd" becomes "bcda". It needs i4
                // <= i2.
                val i5 = i2 - i4
                val tmp = CharArray(i2)
                chunk.copyInto(tmp, 0, 0, i2)
                tmp.copyInto(chunk, i5, 0, i4)
                tmp.copyInto(chunk, 0, i4, i4 + i5)
                val after = flowMirror + 19
                flowCounter = after % 128
            }
            // The reversal runs after the rotation, the same order as the other decode helpers.
            if (z) {
                val step = flowCounter + 111
                flowMirror = step % 128
                val rev = CharArray(i2)
                for (i6 in 0 until i2) {
                    val inner = flowMirror + 45
                    flowCounter = inner % 128
                    rev[i6] = chunk[(i2 - i6) - 1]
                }
                val after = flowCounter + 13
                flowMirror = after % 128
                chunk = rev
            }
            return String(chunk)
        }

        /** Returns the flag array, creating and caching it on first use. */
        private fun seedFlags(): BooleanArray {
            val entry = flowMirror + 45
            flowCounter = entry % 128
            var flags = flagCache
            // Only a call that finds the cache empty decodes the name and asks CoverageProbes;
            // later calls return the cached array.
            if (flags == null) {
                val step = flowMirror + 23
                flowCounter = step % 128
                val raw = decodeString(
                    charArrayOf(),
                    TextUtils.indexOf("", '0') + 238,
                    95 - (KeyEvent.getMaxKeyCode() shr 16),
                    (ViewConfiguration.getEdgeSlop() shr 16) + 78,
                    true
                ).intern()
                flags = CoverageProbes.getProbes(-5859966230270517577L, raw, 4)
                flagCache = flags
            }
            return flags
        }
    }

    override fun <T : ViewModel> create(c: Class<T>): T {
        val zs = seedFlags()
        val minVolume = AudioTrack.getMinVolume()
        val flagKey = decodeString(
            charArrayOf(),
            241 - KeyEvent.normalizeMetaState(0),
            AndroidCharacter.getMirror('0').code - 38,
            9 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
            false
        ).intern()
        Intrinsics.checkNotNull(c, flagKey)
        val size = target
        // Slot 0 marks a passed class check and slot 1 a built model.
        zs[0] = true
        // c is never compared with CatalogFragment, so the cast to T is unchecked; a caller
        // expecting another type fails where it uses the result.
        val result = CatalogFragment(size) as ViewModel
        zs[1] = true
        val exit = flowMirror + 111
        flowCounter = exit % 128
        if (exit % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        @Suppress("UNCHECKED_CAST")
        return result as T
    }
}
