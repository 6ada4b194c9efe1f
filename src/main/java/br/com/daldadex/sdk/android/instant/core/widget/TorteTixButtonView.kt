/*
 * Defines a button that, while it is being built, applies a bundled bold font and, outside the
 * layout editor, a font taken from its layout attributes. All instances share one flag array,
 * loaded once into a companion cache, and each construction step sets its own flag as it is
 * reached. beforeInit sets flag 0 before the AppCompatButton constructor runs, and the init block
 * then sets flags 1 to 6 in order. getFont decodes characters pair by pair to build the strings
 * passed to the null check and the flag loader.
 */
package br.com.daldadex.sdk.android.instant.core.widget

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.ViewConfiguration
import androidx.appcompat.widget.AppCompatButton
import support.PairCipher
import o.PaymentManualCompanyRequest
import support.CoverageProbes
import kotlin.jvm.internal.Intrinsics

class TorteTixButtonView @JvmOverloads constructor(context: Context, 
attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatButton(beforeInit(context), attrs, defStyleAttr) {
    private companion object {
        /**
         * Four key characters passed together, in this order, to PairCipher.decrypt for every
         * two-character block.
         */
        private var key0: Char = '\ub1c6'
        private var key1: Char = '\ua292'
        private var key2: Char = '\uebd0'
        private var key3: Char = '\uf25b'

        @Transient
        private var initFlagsCache: BooleanArray? = null

        // Runs before the superclass constructor.
        private fun beforeInit(context: Context): Context {
            val initFlags = loadInitFlags()
            val uptimeMillis = SystemClock.uptimeMillis()
            // The null-check message is built by getFont before the context is handed to the
            // superclass.
            Intrinsics.checkNotNullParameter(context, getFont(charArrayOf(), 8 - uptimeMillis.compareTo(0L)).intern())
            initFlags[0] = true
            return context
        }

        // Decodes the characters pair by pair and keeps the first length of them.
        private fun getFont(encoded: CharArray, length: Int): String {
            val decoded = CharArray(encoded.size)
            val block = CharArray(2)
            var index = 0
            // Steps two at a time, so encoded must hold an even number of characters; an odd size
            // would read past the end at index + 1.
            while (index < encoded.size) {
                block[0] = encoded[index]
                block[1] = encoded[index + 1]
                PairCipher.decrypt(block, key0, key1, key2, key3)
                decoded[index] = block[0]
                decoded[index + 1] = block[1]
                index += 2
            }
            // Keeps only the first length characters, so length must not exceed the encoded size.
            return String(decoded, 0, length)
        }

        // Flags marking which construction steps have run.
        private fun loadInitFlags(): BooleanArray {
            // After the first call the cached array is returned, so beforeInit and every instance
            // write into the same flags.
            initFlagsCache?.let { return it }
            val flags = CoverageProbes.getProbes(770424484409312762L,
                    getFont(charArrayOf(), (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 68).intern(), 15)
            initFlagsCache = flags
            return flags
        }
    }

    init {
        val initFlags = loadInitFlags()
        initFlags[1] = true
        PaymentManualCompanyRequest.setFont(this, "fonts/Instant_Payment_Itau_Text_App_Bold.ttf")
        initFlags[2] = true
        // Attribute-based font setup is skipped in the layout editor; flag 3, or flags 4 and 5,
        // record which branch ran.
        if (isInEditMode()) {
            initFlags[3] = true
        } else {
            initFlags[4] = true
            PaymentManualCompanyRequest.applyButtonFont(attrs, this)
            initFlags[5] = true
        }
        initFlags[6] = true
    }
}
