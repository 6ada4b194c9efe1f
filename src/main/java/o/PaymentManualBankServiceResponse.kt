/*
 * Sets an activity's status bar color in three ways: from the themed background attribute, from a
 * caller-given attribute with that attribute as a fallback, or from a fixed gray color resource.
 * Each method clears the translucent status flag on API 19 and above, and on API 21 and above adds
 * the flag that lets the window draw the system bar background and then writes statusBarColor.
 * Below API 21 the color is left unchanged. All three methods mark their steps in one probe flag
 * array obtained lazily through the companion, which also steps the counter and slot fields modulo
 * 128.
 */
package o

import android.app.Activity
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.view.Window
import android.widget.ExpandableListView
import kotlin.math.sign
import support.CoverageProbes
import androidx.core.content.ContextCompat

/**
 * Only the companion can construct it, and it does so once, storing the result in instance.
 */
class PaymentManualBankServiceResponse private constructor() {
    init {
        val zs = flags()
        zs[44] = true
    }

    /** Applies the themed background color to the activity's status bar. */
    fun applyStatusBarColor(activity: Activity) {
        val zs = flags()
        zs[0] = true
        val tv = TypedValue()
        zs[1] = true
        // resolveAttribute with resolveRefs true follows the attribute to its final value, and
        // tv.resourceId is later read as a color resource id.
        activity.theme.resolveAttribute(R.attr.instant_payment_core_themed_background, tv, true)

        zs[2] = true
        val window: Window = activity.window

        // Clearing FLAG_TRANSLUCENT_STATUS stops the status bar from being drawn translucently
        // over the content.
        if (Build.VERSION.SDK_INT >= 19) {
            zs[4] = true
            window.clearFlags(67108864)
            zs[5] = true
        } else {
            zs[3] = true
        }


        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for the statusBarColor assignment below to
        // take effect.
        if (Build.VERSION.SDK_INT >= 21) {
            zs[7] = true
            window.addFlags(Integer.MIN_VALUE)
            zs[8] = true
            val zs1 = slot + 123
            counter = zs1 % 128
            zs1 % 2
        } else {
            zs[6] = true
        }

        if (Build.VERSION.SDK_INT >= 21) {
            zs[10] = true
            // ContextCompat.getColor turns the resolved resource id into a color int.
            window.statusBarColor = ContextCompat.getColor(activity, tv.resourceId)
            zs[11] = true
            val rawInt = counter
            val mult = rawInt + 107
            slot = mult % 128
            val z = mult % 2
        } else {
            zs[9] = true
        }
        zs[12] = true
    }

    /** Applies the status bar color resolved from [colorId], or from the themed background attribute when it is null. */
    fun applyStatusBarColorFor(activity: Activity, colorId: Int?) {
        // The parity of counter + 17 decides whether the entry flag is 41 or 13.
        var z = counter + 17
        slot = z % 128
        val zs = flags()
        zs[if (z % 2 != 0) 41 else 13] = true
        val colorInt: Int
        // colorId is passed to resolveAttribute, so it must be an attribute id rather than a color
        // resource id.
        if (colorId != null) {
            colorInt = colorId
            zs[14] = true
        } else {
            colorInt = R.attr.instant_payment_core_themed_background
            zs[15] = true
        }
        zs[16] = true
        val tv = TypedValue()
        zs[17] = true
        activity.theme.resolveAttribute(colorInt,
            tv,
            true)
        zs[18] = true
        val window: Window = activity.window
        if (Build.VERSION.SDK_INT >= 19) {
            zs[20] = true
            window.clearFlags(67108864)
            zs[21] = true
        } else {
            z = slot + 37
            counter = z % 128
            zs[if (z % 2 == 0) 31 else 19] = true
        }

        if (Build.VERSION.SDK_INT >= 21) {
            zs[23] = true
            window.addFlags(Integer.MIN_VALUE)
            zs[24] = true
        } else {
            zs[22] = true
            z = counter + 21
            slot = z % 128
            var y = z % 2
            z = slot + 1
            counter = z % 128
            y = z % 2
        }

        if (Build.VERSION.SDK_INT >= 21) {
            zs[26] = true
            window.statusBarColor = ContextCompat.getColor(activity, tv.resourceId)
            zs[27] = true
        } else {
            zs[25] = true
        }
        zs[28] = true
    }

    /** Applies the gray status bar color to the activity. */
    fun applyStatusBarDefault(activity: Activity) {
        // Uses no theme lookup, so the color is the same whatever theme the activity has.
        var z = counter + 5
        slot = z % 128
        var y = z % 2
        val decodedFlags = flags()
        decodedFlags[33] = true
        val window: Window = activity.window
        if (Build.VERSION.SDK_INT >= 19) {
            decodedFlags[35] = true
            window.clearFlags(67108864)
            decodedFlags[36] = true
        } else {
            z = slot + 77
            counter = z % 128
            y = z % 2
            decodedFlags[34] = true
        }

        if (Build.VERSION.SDK_INT >= 21) {
            decodedFlags[38] = true
            window.addFlags(Integer.MIN_VALUE)
            decodedFlags[39] = true
        } else {
            decodedFlags[37] = true
        }

        if (Build.VERSION.SDK_INT >= 21) {
            decodedFlags[41] = true
            // The gray color resource is applied directly as the status bar color.
            val colorRes = R.color.instant_payment_gray_D2D2D2
            window.statusBarColor = ContextCompat.getColor(activity, colorRes)
            decodedFlags[42] = true
            z = slot + 7
            counter = z % 128
            y = z % 2
        } else {
            decodedFlags[40] = true
        }
        decodedFlags[43] = true
    }


    companion object {
        val instance: PaymentManualBankServiceResponse
        private var counter = 1
        private var key: Long = 0

        private var flagsCache: BooleanArray? = null

        private var chars: CharArray = CharArray(0)
        private var slot = 0

        /**
         * initTables must run before flags, because flags calls decodeString, which reads chars
         * and key; instance is created only after that.
         */
        init {
            initTables()
            val localFlags = flags()
            instance = PaymentManualBankServiceResponse()
            localFlags[45] = true
            val newCounter = counter + 53
            slot = newCounter % 128
            var i = newCounter % 2
            if (i != 0) {
                @Suppress("DIVISION_BY_ZERO")
                i = (56 / 0)
            }
        }

        /**
         * Produces length characters, each being chars[offset + i] XORed with i * key and with the
         * code of char, narrowed to a 16-bit Char.
         */
        private fun decodeString(char: Char, length: Int, offset: Int): String {
            val nextCounter = counter + 97
            slot = nextCounter % 128
            val resultChars = CharArray(length)
            // When the loop starts at 1, resultChars[0] keeps its default value of the zero
            // character.
            var i = if (nextCounter % 2 != 0) 1 else 0

            while (i < length) {
                val currentSlot = slot
                val nextSlot = currentSlot + 41
                counter = nextSlot % 128
                val modResult = nextSlot % 2
                val charCode = chars[offset + i].code.toLong()
                val keyProduct = i * key
                val xorResult = charCode xor keyProduct xor char.code.toLong()
                val updatedCharCode = xorResult.toInt().toChar()
                resultChars[i] = updatedCharCode
                i++
            }
            return String(resultChars)
        }

        /**
         * Returns the cached flag array when present; otherwise builds a name with decodeString,
         * requests the array from CoverageProbes and caches it.
         */
        private fun flags(): BooleanArray {
            val nextSlot = counter + 49
            slot = nextSlot % 128

            if (nextSlot % 2 != 0) {
                val cached = flagsCache
                // Always throws a NullPointerException
                val length = (null as Array<Any?>?)!!.size
                if (cached != null) {
                    return cached
                }
            } else {
                val cached = flagsCache
                if (cached != null) {
                    return cached
                }
            }

            val char = (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
            // getDefaultSize(0, 0) has a measure spec of 0, which is the unspecified mode, so it
            // returns the size 0 and length is 69.
            val length = 69 - View.getDefaultSize(0, 0)
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            val decodedName = decodeString(char,
                length,
                -1 - packedPositionForChild.sign
            )
            // A size of 46 covers every flag index this class sets, up to 45.
            val localFlags = CoverageProbes.getProbes(-8539053966132325086L,
                decodedName.intern(),
                46)
            flagsCache = localFlags

            val next = counter + 55
            slot = next % 128
            val i1 = next % 2

            return localFlags
        }


        private fun initTables() {
            chars = CharArray(0)
            key = 5202569640400258627L
        }
    }
}
