/*
 * Holds a date string and an hour string in DateHour, the one subclass of this sealed type, and
 * gives them getters, value equality, a hash and a text form. Every constructor, getter and
 * override first gets a BooleanArray from CoverageProbes through its companion's flags(), which
 * caches it after the first load, then sets set slots to true to record which path ran. Each
 * companion keeps two counters, nextIndex and phase, that calls rewrite as they run, and the
 * parity of those sums chooses between branches. Key and label strings are rebuilt at run time, by
 * decode from a char table or by decryptChars through PairCipher.
 */
package support

import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

/**
 * With a private constructor, only subclasses nested here can extend this type, and the parent
 * init runs before the subclass init, so slot 0 of the parent's array is marked before DateHour
 * stores its values.
 */
sealed class TimeEntry private constructor() {
    init {
        val zs = flags()
        zs[0] = true
    }

    private companion object {
        // Obfuscation counters; the parity of their sums picks the branches below.
        private var nextIndex = 1
        /**
         * Stays null until flags() first loads it; after that, every flags() call returns this
         * same array.
         */
        @Transient
        private var flagsCache: BooleanArray? = null
        private var phase = 0
        private var charTable = charArrayOf()
        private var useTable = true
        private var useDirect = true
        private var offset = 71

        /**
         * Exactly one of bs, cs or ints is read, chosen by useDirect and then useTable, and the
         * output has that array's length. Each element, shifted by i, indexes charTable, and that
         * table char minus offset becomes the output char.
         */
        private fun decode(
            bs: ByteArray?,
            cs: CharArray?,
            ints: IntArray?,
            i: Int
        ): String {
            return try {
                val table = charTable
                val keyOffset = offset
                if (useDirect) {
                    val out = CharArray(bs!!.size)
                    var idx = 0
                    while (idx < out.size) {
                        // Reads the input from the end, so for three bytes idx 0 takes bs[2] and
                        // idx 2 takes bs[0], and the text comes out reversed.
                        out[idx] = (table[bs[out.size - 1 - idx] + i].code - keyOffset).toChar()
                        idx++
                    }
                    String(out)
                } else if (useTable) {
                    phase = (nextIndex + 17) % 128
                    val out = CharArray(cs!!.size)
                    var idx = 0
                    while (idx < out.size) {
                        out[idx] = (table[cs[out.size - 1 - idx].code - i].code - keyOffset).toChar()
                        idx++
                    }
                    String(out)
                } else {
                    val out = CharArray(ints!!.size)
                    var idx = 0
                    while (idx < out.size) {
                        val step = phase + 37
                        nextIndex = step % 128
                        if (step % 2 == 0) {
                            out[idx] = (table[ints[out.size ushr idx] + i].code ushr keyOffset).toChar()
                            idx += 76
                        } else {
                            out[idx] = (table[ints[out.size - 1 - idx] - i].code - keyOffset).toChar()
                            idx++
                        }
                    }
                    String(out)
                }
            } catch (e: Throwable) {
                throw e
            }
        }

        // Coverage probes of this class, fetched once and cached.
        private fun flags(): BooleanArray {
            val entry = phase + 27
            nextIndex = entry % 128
            var cache = flagsCache
            if (cache == null) {
                val branch = phase + 105
                nextIndex = branch % 128
                // Parity decides which key argument is built and whether 3 or 2 is passed as the
                // last argument of getProbes, and both paths store their result in flagsCache.
                if (branch % 2 == 0) {
                    val complexToFloat = TypedValue.complexToFloat(1)
                    val keyString = decode(
                        ByteArray(0), null, null,
                        (if (complexToFloat > 1.0f) 1 else if (complexToFloat == 1.0f) 0 else -1) * 86
                    )
                    cache = CoverageProbes.getProbes(
                        7031182413460982925L,
                        keyString.intern(), 3
                    )
                    flagsCache = cache
                } else {
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val keyString = decode(
                        ByteArray(0), null, null,
                        (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 127
                    )
                    cache = CoverageProbes.getProbes(
                        7031182413460982925L,
                        keyString.intern(), 2
                    )
                    flagsCache = cache
                }
            }
            val exit = phase + 57
            nextIndex = exit % 128
            // The !! throws NullPointerException if getProbes returned null.
            return cache!!
        }
    }

    /**
     * Both strings are stored as given, with no checks; equality and hashing depend only on these
     * two values.
     */
    class DateHour(date: String, hour: String) : TimeEntry() {
        private val dateValue: String
        private val hourValue: String

        init {
            val zs = flags()
            zs[2] = true
            dateValue = date
            hourValue = hour
            zs[3] = true
        }

        /**
         * These counters and this cache are separate from the parent's, so DateHour keeps its own
         * probe array and its own branch parity.
         */
        private companion object {
            private var key1 = '\uaa17'
            private var key2 = '\ua771'
            private var key3 = '\uea77'
            @Transient
            private var flagsCache: BooleanArray? = null
            private var nextIndex = 1
            private var key4 = '\ub022'
            private var phase = 0

            // Deciphers the chars two at a time and keeps the first i of them.
            private fun decryptChars(cs: CharArray, i: Int): String {
                val entry = phase + 29
                nextIndex = entry % 128
                val out = CharArray(cs.size)
                val block = CharArray(2)
                var idx = if (entry % 2 == 0) 1 else 0
                while (idx < cs.size) {
                    val step = phase + 27
                    nextIndex = step % 128
                    block[0] = cs[idx]
                    val plus = idx + 1
                    // Reading idx + 1 needs an even number of chars from the start index onward.
                    block[1] = cs[plus]
                    try {
                        PairCipher.decrypt(block, key3, key2, key4, key1)
                        out[idx] = block[0]
                        out[plus] = block[1]
                    } catch (e: Exception) {
                        throw e
                    }
                    idx += 2
                    val next = phase + 123
                    nextIndex = next % 128
                }
                return String(out, 0, i)
            }

            // Coverage probes of this class, fetched once and cached.
            private fun flags(): BooleanArray {
                val entry = phase + 65
                nextIndex = entry % 128
                var cache = flagsCache
                if (cache == null) {
                    val branch = phase + 75
                    nextIndex = branch % 128
                    if (branch % 2 == 0) {
                        cache = CoverageProbes.getProbes(
                            6571897676170691287L,
                            decryptChars(charArrayOf(), (ViewConfiguration.getDoubleTapTimeout() / 35).plus(123)).intern(), 54
                        )
                        flagsCache = cache
                    } else {
                        cache = CoverageProbes.getProbes(
                            6571897676170691287L,
                            decryptChars(charArrayOf(), (87 - (ViewConfiguration.getDoubleTapTimeout() shr 16))).intern(), 25
                        )
                        flagsCache = cache
                    }
                }
                val exit = phase + 71
                nextIndex = exit % 128
                if (exit % 2 == 0) {
                    throw NullPointerException()
                }
                return cache!!
            }
        }

        val date: String
            get() {
                val entry = phase + 113
                nextIndex = entry % 128
                val s: String
                // Both branches fetch the probes, read dateValue and mark slot 0. Parity only
                // decides whether the reads sit in try blocks that rethrow.
                if (entry % 2 != 0) {
                    val zs = try {
                        flags()
                    } catch (e: Exception) {
                        throw e
                    }
                    s = try {
                        dateValue
                    } catch (e: Exception) {
                        throw e
                    }
                    zs[0] = true
                } else {
                    val zs = flags()
                    s = dateValue
                    zs[0] = true
                }
                return s
            }

        val hour: String
            get() {
                return try {
                    val entry = phase + 61
                    nextIndex = entry % 128
                    val zs = try {
                        flags()
                    } catch (e: Exception) {
                        throw e
                    }
                    val s = try {
                        hourValue
                    } catch (e: Exception) {
                        throw e
                    }
                    // Slot 1 marks a hour read, and phase is then updated from nextIndex, which
                    // changes later parity checks.
                    zs[1] = true
                    val exit = nextIndex + 55
                    phase = exit % 128
                    s
                } catch (e: Throwable) {
                    throw e
                }
            }

        override fun equals(other: Any?): Boolean {
            val zs = flags()
            // Slots 18 to 22 record which test decided the result, and slot 23 marks a true result
            // while slot 24 marks a false one. For example, equal dates with different hours set
            // 21 and 24.
            return if (this === other) {
                zs[18] = true
                zs[23] = true
                true
            } else if (other !is DateHour) {
                zs[19] = true
                zs[24] = true
                false
            } else if (dateValue != other.dateValue) {
                zs[20] = true
                val step = phase + 7
                nextIndex = step % 128
                zs[24] = true
                false
            } else if (hourValue != other.hourValue) {
                val step = nextIndex + 35
                phase = step % 128
                zs[21] = true
                zs[24] = true
                false
            } else {
                zs[22] = true
                zs[23] = true
                true
            }
        }

        override fun hashCode(): Int {
            var i: Int
            var i2: Int
            val zs = flags()
            // A null value counts as 0, and slots 13/14 and 15/16 record which case ran for the
            // date and for the hour.
            if (dateValue != null) {
                i = dateValue.hashCode()
                zs[13] = true
            } else {
                i = 0
                zs[14] = true
            }
            if (hourValue != null) {
                val step = nextIndex + 15
                phase = step % 128
                val odd = step % 2 != 0
                i2 = hourValue.hashCode()
                if (!odd) {
                    zs[15] = true
                } else {
                    zs[62] = false
                }
            } else {
                i2 = 0
                zs[16] = true
                val step = nextIndex + 53
                phase = step % 128
            }
            val i4 = i2
            zs[17] = true
            // Combines the two hashes as date * 31 + hour, wrapping on Int overflow. For date "a"
            // (hash 97) and hour "b" (hash 98), this gives 97 * 31 + 98 = 3105.
            return (i * 31) + i4
        }

        override fun toString(): String {
            val zs = flags()
            // Places three rebuilt labels around dateValue and hourValue. The length of each label
            // comes from a platform constant expression given to decryptChars.
            val s = decryptChars(charArrayOf(), KeyEvent.getModifierMetaStateMask().toByte() + 21).intern() + dateValue +
                decryptChars(charArrayOf(), 7 - View.MeasureSpec.getMode(0)).intern() + hourValue +
                decryptChars(charArrayOf(), 1 - View.combineMeasuredStates(0, 0)).intern()
            // Slot 12 records that a text form was built.
            zs[12] = true
            val step = phase + 39
            nextIndex = step % 128
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return s
        }
    }
}
