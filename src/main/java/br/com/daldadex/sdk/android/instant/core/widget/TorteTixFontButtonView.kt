/*
 * Defines a button that, while it is being built, applies a bundled icon font and, outside the
 * layout editor, a font from its layout attributes. A companion-cached flag array is shared by all
 * instances, and each construction step sets its own flag. beforeInit sets flag 0 before the
 * AppCompatButton constructor runs, and the init block sets the remaining flags in order. getFont
 * builds the strings it needs by XORing each encoded character with a KeyStream value and three
 * fixed companion values.
 */
package br.com.daldadex.sdk.android.instant.core.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewConfiguration
import androidx.appcompat.widget.AppCompatButton
import o.PaymentManualCompanyRequest
import support.KeyStream
import support.CoverageProbes
import kotlin.jvm.internal.Intrinsics

class TorteTixFontButtonView @JvmOverloads constructor(context: Context, 
attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatButton(beforeInit(context), attrs, defStyleAttr) {
    private companion object {
        /**
         * xorSeed, xorOffset and xorKey are XORed into every decoded character, on top of the
         * key-stream value.
         */
        private var xorSeed = 0L
        private var xorOffset = 0
        private var xorKey: Char = '\u6ae8'

        @Transient
        private var initFlagsCache: BooleanArray? = null

        // Runs before the superclass constructor.
        private fun beforeInit(context: Context): Context {
            val initFlags = loadInitFlags()
            Intrinsics.checkNotNullParameter(context, getFont(charArrayOf(), charArrayOf(), View.combineMeasuredStates(0, 0).toChar(),
                    (ViewConfiguration.getWindowTouchSlop() shr 8) + 1995764222, charArrayOf()).intern())
            initFlags[0] = true
            return context
        }

        // Decodes each character with a key stream seeded from the given state.
        private fun getFont(encoded: CharArray, seed: CharArray, first: Char, step: Int, counter: CharArray): String {
            // Seed and counter are cloned so that advancing the stream leaves the caller's arrays
            // unchanged.
            val state = seed.clone()
            val counterState = counter.clone()
            // Mixes first into seed slot 0 and adds step to counter slot 2, so seed needs at least
            // one character and counter at least three.
            state[0] = (first.code xor state[0].code).toChar()
            counterState[2] = (counterState[2].code + step).toChar()
            val decoded = CharArray(encoded.size)
            for (index in encoded.indices) {
                // The state is advanced before each character. The slot used rotates with (index +
                // 3) % 4, so indexes 0, 1, 2, 3 read slots 3, 0, 1, 2.
                KeyStream.advance(state, counterState, index)
                decoded[index] = (encoded[index].code.toLong() xor state[(index + 3) % 4].code.toLong() xor xorSeed
                        xor xorOffset.toLong() xor xorKey.code.toLong()).toInt().toChar()
            }
            return String(decoded)
        }

        // Flags marking which construction steps have run.
        private fun loadInitFlags(): BooleanArray {
            // Returns the cached array after the first call, so every instance shares one set of
            // flags.
            initFlagsCache?.let { return it }
            val flags = CoverageProbes.getProbes(374592230710802688L,
                    getFont(charArrayOf(), charArrayOf(), TextUtils.getTrimmedLength("").toChar(),
                    TextUtils.indexOf("", '0', 0, 0) + 1, charArrayOf()).intern(), 15)
            initFlagsCache = flags
            return flags
        }
    }

    init {
        val initFlags = loadInitFlags()
        initFlags[1] = true
        PaymentManualCompanyRequest.setFont(this, "fonts/Instant_Payment_itaufonts_master_24px_v1.ttf")
        initFlags[2] = true
        // Attribute-based font setup is skipped in the layout editor; flag 3, or flags 4 and 5,
        // show which branch ran.
        if (isInEditMode()) {
            initFlags[3] = true
        } else {
            initFlags[4] = true
            PaymentManualCompanyRequest.applyButtonFont(attrs, this)
            initFlags[5] = true
        }
        // Flag 6 is set last on both branches, marking that construction finished.
        initFlags[6] = true
    }
}
