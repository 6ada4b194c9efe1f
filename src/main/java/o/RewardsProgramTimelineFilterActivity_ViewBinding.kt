/*
 * Lets callers query a shared Notification through the nested CardSelected class while recording
 * which branch each call took. Each CardSelected method fetches the notification from the outer
 * companion's CardSelected() on every call. It then delegates to one of the notification's Boolean
 * methods, not always the one with the same name, and returns a fixed Boolean when the
 * notification is null. Both companions keep a lazily created BooleanArray from
 * CoverageProbes.getProbes and set entries in it as code runs. The outer companion's init must set
 * key before the first probe lookup, because that lookup decodes its name with key.
 */
package o

import kotlin.jvm.internal.DefaultConstructorMarker
import android.graphics.Color
import android.media.AudioTrack
import support.CoverageProbes

public class RewardsProgramTimelineFilterActivity_ViewBinding {

    /**
     * Instances can only be built through the public constructor below. It runs this primary
     * constructor and its init block first, so each construction sets probe 36 and then probe 37.
     */
    class CardSelected private constructor() {

        init {
            InteresterDto()[36] = true
        }

        constructor(level: DefaultConstructorMarker?) : this() {
            InteresterDto()[37] = true
        }

        /**
         * All methods below follow one pattern: three consecutive probe indices mark the non-null
         * branch, the null branch and the exit. Here a null notification yields true, and a
         * non-null one returns its PasswordRecovery() result.
         */
        fun BaseActivity(): Boolean {
            val flags = InteresterDto()
            val notification = RewardsProgramTimelineFilterActivity_ViewBinding.Companion.CardSelected()
            val result: Boolean
            if (notification != null) {
                result = notification.PasswordRecovery()
                flags[0] = true
            } else {
                flags[1] = true
                result = true
            }
            flags[2] = true
            return result
        }

        fun CardSelected(): Boolean {
            val flags = InteresterDto()
            val notification = RewardsProgramTimelineFilterActivity_ViewBinding.Companion.CardSelected()
            val result: Boolean
            if (notification != null) {
                result = notification.CardSelected()
                flags[3] = true
            } else {
                flags[4] = true
                result = true
            }
            flags[5] = true
            return result
        }

        fun Data(): Boolean {
            val flags = InteresterDto()
            val notification = RewardsProgramTimelineFilterActivity_ViewBinding.Companion.CardSelected()
            val result: Boolean
            if (notification != null) {
                result = notification.GradientDnsDTO()
                flags[6] = true
            } else {
                flags[7] = true
                result = true
            }
            flags[8] = true
            return result
        }

        fun GradientCard1(): Boolean {
            val flags = InteresterDto()
            val notification = RewardsProgramTimelineFilterActivity_ViewBinding.Companion.CardSelected()
            val result: Boolean
            if (notification != null) {
                result = notification.Data()
                flags[9] = true
            } else {
                flags[10] = true
                result = true
            }
            flags[11] = true
            return result
        }

        fun GradientCard0(): Boolean {
            val flags = InteresterDto()
            val notification = RewardsProgramTimelineFilterActivity_ViewBinding.Companion.CardSelected()
            val result: Boolean
            if (notification != null) {
                result = notification.GradientCard0()
                flags[12] = true
            } else {
                flags[13] = true
                result = true
            }
            flags[14] = true
            return result
        }

        fun GradientDnsDTO(): Boolean {
            val flags = InteresterDto()
            val notification = RewardsProgramTimelineFilterActivity_ViewBinding.Companion.CardSelected()
            val result: Boolean
            if (notification != null) {
                result = notification.TextIconView()
                flags[15] = true
            } else {
                flags[16] = true
                result = true
            }
            flags[17] = true
            return result
        }

        fun PasswordRecovery(): Boolean {
            val flags = InteresterDto()
            val notification = RewardsProgramTimelineFilterActivity_ViewBinding.Companion.CardSelected()
            val result: Boolean
            if (notification != null) {
                result = notification.Phones()
                flags[18] = true
            } else {
                flags[19] = true
                result = true
            }
            flags[20] = true
            return result
        }

        /**
         * Unlike most of the other methods, this one yields false when the notification is null.
         */
        fun CardListActivity(): Boolean {
            val flags = InteresterDto()
            val notification = RewardsProgramTimelineFilterActivity_ViewBinding.Companion.CardSelected()
            val result: Boolean
            if (notification != null) {
                result = notification.BaseActivity()
                flags[21] = true
            } else {
                flags[22] = true
                result = false
            }
            flags[23] = true
            return result
        }

        fun TextIconView(): Boolean {
            val flags = InteresterDto()
            val notification = RewardsProgramTimelineFilterActivity_ViewBinding.Companion.CardSelected()
            val result: Boolean
            if (notification != null) {
                result = notification.valueOf()
                flags[24] = true
            } else {
                flags[25] = true
                result = true
            }
            flags[26] = true
            return result
        }

        fun Phones(): Boolean {
            val flags = InteresterDto()
            val notification = RewardsProgramTimelineFilterActivity_ViewBinding.Companion.CardSelected()
            val result: Boolean
            if (notification != null) {
                result = notification.CardListActivity()
                flags[27] = true
            } else {
                flags[28] = true
                result = true
            }
            flags[29] = true
            return result
        }

        /**
         * A null notification yields false here as well, matching CardListActivity.
         */
        fun setTextAccentColor(): Boolean {
            val flags = InteresterDto()
            val notification = RewardsProgramTimelineFilterActivity_ViewBinding.Companion.CardSelected()
            val result: Boolean
            if (notification != null) {
                result = notification.values()
                flags[30] = true
            } else {
                flags[31] = true
                result = false
            }
            flags[32] = true
            return result
        }

        companion object {
            /**
             * Stays null until the first InteresterDto call. After that, every method shares the
             * same array of 38 entries, covering indices 0 through 37.
             */
            private var flags: BooleanArray? = null
            /**
             * GetCardsSnapshot copies this table before each decode, so the table itself is never
             * handed to CharBlockCipher.
             */
            private var keys = intArrayOf()

            private fun InteresterDto(): BooleanArray {
                val existing = flags
                if (existing != null) {
                    return existing
                }
                // The sign of the maximum volume is added to 85. A return of 1.0f gives a length
                // of 86, 0.0f gives 85, and a negative value gives 84.
                val maxVolume = AudioTrack.getMaxVolume()
                val sign = if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1
                val created: BooleanArray = CoverageProbes.getProbes(-6977711939059081892L,
                        GetCardsSnapshot(intArrayOf(), sign + 85).intern(), 38)
                flags = created
                return created
            }

            // Decodes pairs of ints as four-char blocks using a copy of the key table.
            private fun GetCardsSnapshot(iArr: IntArray, i: Int): String {
                // Each pair of ints becomes one four-char block. The high 16 bits of an int fill
                // one char and its low 16 bits fill the next, because toChar keeps only the low 16
                // bits. For example, 0x00410042 gives the chars 0x0041 and 0x0042.
                val block = CharArray(4)
                val cArr = CharArray(iArr.size shl 1)
                val key = keys.clone()
                var i2 = 0
                // The loop reads iArr[i2 + 1], so iArr must hold an even number of ints.
                while (i2 < iArr.size) {
                    block[0] = (iArr[i2] shr 16).toChar()
                    block[1] = iArr[i2].toChar()
                    block[2] = (iArr[i2 + 1] shr 16).toChar()
                    block[3] = iArr[i2 + 1].toChar()
                    // block is read back right after this call, so the output chars are whatever
                    // the call leaves in it.
                    CharBlockCipher.process(block, key, false)
                    // Pair index i2 maps to output position 2 * i2; for example, the pair at i2 =
                    // 2 fills chars 4 to 7.
                    val offset = i2 shl 1
                    cArr[offset] = block[0]
                    cArr[offset + 1] = block[1]
                    cArr[offset + 2] = block[2]
                    cArr[offset + 3] = block[3]
                    i2 += 2
                }
                // Keeps only the first i chars, so i must not exceed twice the size of iArr.
                return String(cArr, 0, i)
            }
        }
    }

    companion object {
        /**
         * GradientDnsDTO sets this from the init block before Data runs any decode.
         */
        private var key: Long = 0L
        private var flags: BooleanArray? = null

        /**
         * The single CardSelected instance, created in init through the constructor that takes a
         * DefaultConstructorMarker.
         */
        @JvmField
        val Data: CardSelected

        /**
         * Assigned once at the end of init. Companion.CardSelected() returns it, and
         * CardSelected's methods test it for null on each call.
         */
        private val cardSelectedValue: Notification?

        init {
            // Must run before GradientCard0, whose first call decodes its probe name with key.
            GradientDnsDTO()
            val probes = GradientCard0()
            // Created before cardSelectedValue is assigned.
            Data = CardSelected(null)
            probes[1] = true
            cardSelectedValue = EffectuationKeyResponseData.GradientDnsDTO.INotificationSideChannel()
            probes[2] = true
        }

        /**
         * Sets probe 3 on every call and returns the stored value without fetching it again.
         */
        @JvmStatic
        fun CardSelected(): Notification? {
            val probes = GradientCard0()
            val notification = cardSelectedValue
            probes[3] = true
            return notification
        }

        // Decodes a string: the first four chars are a seed mixed into the rest with the key.
        private fun Data(chars: CharArray, offset: Int): String {
            val decoded = CharCipher.decode(key, chars, offset)
            // Starts at 4 so the first four chars, which act as the seed, are never changed.
            // decoded[i % 4] therefore always reads an original seed char.
            var i = 4
            while (i < decoded.size) {
                val mixed = (decoded[i].code xor decoded[i % 4].code).toLong()
                // The second mask grows with position. At i = 4 it is zero, so only seed char 0 is
                // mixed in. At i = 5 the low 16 bits of key are mixed in along with seed char 1.
                // toInt().toChar() keeps only the low 16 bits.
                decoded[i] = (mixed xor ((i - 4).toLong() * key)).toInt().toChar()
                i++
            }
            // Drops the seed, so the result is four chars shorter than the decoded array.
            return String(decoded, 4, decoded.size - 4)
        }

        private fun GradientCard0(): BooleanArray {
            val existing = flags
            if (existing != null) {
                return existing
            }
            // Color.blue(0) is the low 8 bits of 0, so the offset passed to Data is 0. The array
            // holds 4 entries, and the code sets indices 1, 2 and 3.
            val created: BooleanArray = CoverageProbes.getProbes(2154268280401342350L,
                    Data(charArrayOf(), Color.blue(0)).intern(), 4)
            flags = created
            return created
        }

        @JvmStatic
        internal fun GradientDnsDTO() {
            // Called first in init; calling it again only rewrites the same value.
            key = -7497767611509160474L
        }
    }
}
