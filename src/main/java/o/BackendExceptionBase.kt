/*
 * Wraps a BackendException and refuses null. The base class and each nested subclass pass the
 * exception to Intrinsics.checkNotNull, with a message string that a private decode in their own
 * companion rebuilds at run time. In a subclass the check sits inside exception.also in the
 * super-constructor argument, so it runs first; the base init then repeats it with the base
 * decoder's message before storing the exception. The decoders are slice transforms over a char
 * table, delta walks over byte or short tables, an index lookup, and wrappers around CharCipher,
 * CharBlockCipher and CharPairCipher. Each companion steps its own static toggle and counter mod
 * 128.
 */
package o

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import br.com.daldadex.sdk.android.network.exception.BackendException
import kotlin.jvm.internal.Intrinsics

/**
 * Open so the nested failure classes can extend it; each subclass passes its exception straight
 * through to this constructor after its own check.
 */
open class BackendExceptionBase(exception: BackendException) {
    /**
     * Assigned in init only after the null check has passed, so it holds a non-null exception.
     */
    private val backendException: BackendException

    companion object {
        /**
         * Companion state is static: every call to decode, from any instance, reads and rewrites
         * the same toggle and counter.
         */
        private var toggle = 1
        private var counter = 0
        /**
         * Source chars for decode; params[0] and params[1] select the slice copied out of it, so
         * start plus length must stay within its size.
         */
        private var table = charArrayOf()

        // Rebuilds a string from a slice of the table: optional bit flags, rotation, reversal and offset
        private fun decode(flags: ByteArray?, reversed: Boolean, params: IntArray): String {
            // toggle and counter are rewritten mod 128 here and below, but in this method neither
            // value feeds into the chars returned.
            toggle = (counter + 73) % 128
            var index = 0
            // params must hold at least four entries: the start and length of the slice, then the
            // offset subtracted at the end, then the left rotation amount.
            val start = params[0]
            val length = params[1]
            val offset = params[2]
            val rotation = params[3]
            var chars = CharArray(length)
            System.arraycopy(table, start, chars, 0, length)
            // A null flags array skips this step; otherwise flags needs at least length entries,
            // one per char.
            if (flags != null) {
                val decoded = CharArray(length)
                var previous = '\u0000'
                for (position in 0 until length) {
                    counter = (toggle + 107) % 128
                    if (flags[position].toInt() != 1) {
                        // Each char is doubled, plus one when its flag is 1, minus the char
                        // decoded just before it, then truncated to 16 bits. Example: 'A' (65)
                        // with flag 0 and previous 0 gives 130; then 'B' (66) with flag 1 gives
                        // 132 + 1 - 130 = 3.
                        decoded[position] = ((chars[position].code shl 1) - previous.code).toChar()
                    } else {
                        decoded[position] = ((chars[position].code shl 1) + 1 - previous.code).toChar()
                    }
                    // previous holds the decoded value, not the source char, so each result
                    // depends on every result before it.
                    previous = decoded[position]
                }
                chars = decoded
            }
            // Rotates left by rotation, so the first rotation chars move to the end. Example:
            // length 5 with rotation 2 turns abcde into cdeab. A rotation above length makes split
            // negative, and arraycopy then throws IndexOutOfBoundsException.
            if (rotation > 0) {
                val copy = CharArray(length)
                // The copy is needed because both arraycopy calls write into chars while reading
                // the pre-rotation order.
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal runs after rotation, and the two do not commute: abcde rotated by 2 and
            // then reversed gives baedc.
            if (reversed) {
                counter = (toggle + 103) % 128
                val reversedChars = CharArray(length)
                for (position in 0 until length) {
                    reversedChars[position] = chars[length - position - 1]
                }
                chars = reversedChars
            }
            // Subtracts offset from every char as the last step; a zero or negative offset leaves
            // the chars as they are. Example: 'e' (101) with offset 3 becomes 'b'.
            if (offset > 0) {
                toggle = (counter + 47) % 128
                while (index < length) {
                    chars[index] = (chars[index].code - offset).toChar()
                    index++
                    toggle = (counter + 7) % 128
                }
            }
            return String(chars)
        }
    }

    /**
     * Uses the same slice decoder as the base class, called with reversed set to true, so its
     * result is mirrored after rotation.
     */
    class ReversedFailure(exception: BackendException) :
        BackendExceptionBase(exception.also {
            Intrinsics.checkNotNull(
                it,
                ReversedFailure.decode(ByteArray(0), true, IntArray(0)).intern()
            )
        }) {
        // Has its own table, toggle and counter, separate from the base companion's, though decode
        // follows the same four steps in the same order.
        companion object {
            private var toggle = 1
            private var counter = 0
            private var table = charArrayOf()

            // Rebuilds a string from a slice of the table: optional bit flags, rotation, reversal and offset
            private fun decode(flags: ByteArray?, reversed: Boolean, params: IntArray): String {
                var index = 0
                val start = params[0]
                val length = params[1]
                val offset = params[2]
                val rotation = params[3]
                var chars = CharArray(length)
                System.arraycopy(table, start, chars, 0, length)
                if (flags != null) {
                    val decoded = CharArray(length)
                    var position = 0
                    var previous = '\u0000'
                    while (position < length) {
                        toggle = (counter + 123) % 128
                        // Same doubling rule as the base decoder with the branches swapped: flag 1
                        // adds one more before the previous decoded char is subtracted.
                        if (flags[position].toInt() == 1) {
                            decoded[position] = ((chars[position].code shl 1) + 1 - previous.code).toChar()
                        } else {
                            decoded[position] = ((chars[position].code shl 1) - previous.code).toChar()
                        }
                        previous = decoded[position]
                        position++
                        counter = (toggle + 5) % 128
                    }
                    chars = decoded
                }
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    val split = length - rotation
                    System.arraycopy(copy, 0, chars, split, rotation)
                    System.arraycopy(copy, rotation, chars, 0, split)
                }
                if (reversed) {
                    val reversedChars = CharArray(length)
                    for (position in 0 until length) {
                        reversedChars[position] = chars[length - position - 1]
                    }
                    chars = reversedChars
                }
                if (offset > 0) {
                    counter = (toggle + 107) % 128
                    while (index < length) {
                        chars[index] = (chars[index].code - offset).toChar()
                        index++
                    }
                }
                return String(chars)
            }
        }
    }

    /**
     * Its message comes from CharCipher.decode seeded with key, followed by an unmixing pass. The
     * count argument is ((priority + 20) shr 6) + 1, which is 1 for any thread priority in the
     * nice range -20 to 19, since the sum stays below 64.
     */
    class KeyedFailure(exception: BackendException) :
        BackendExceptionBase(exception.also {
            Intrinsics.checkNotNull(
                it,
                KeyedFailure.decode(
                    CharArray(0),
                    ((Process.getThreadPriority(0) + 20) shr 6) + 1
                ).intern()
            )
        }) {
        companion object {
            private var counter = 0
            /**
             * Used twice: as the seed handed to CharCipher.decode, and as the multiplier in the
             * per-position unmixing below.
             */
            private var key = 4977702253207429503L
            private var toggle = 1

            // Expands the input with the key, then unmixes every char after the first four
            private fun decode(chars: CharArray, count: Int): String {
                val seed = key
                val decoded = CharCipher.decode(seed, chars, count)
                counter = (toggle + 39) % 128
                // The first four decoded chars serve only as a mask and are dropped from the
                // result, so decoded must hold at least four chars or the String constructor
                // throws.
                var index = 4
                while (index < decoded.size) {
                    // Each later char is xored with the mask char at index mod 4, then with (index
                    // - 4) times key, keeping the low 16 bits. Example: at index 4 the key term is
                    // 0, so the char is only xored with decoded[0]; at index 5 it is xored with
                    // decoded[1] and the low 16 bits of key.
                    val mixed = (decoded[index].code xor decoded[index % 4].code).toLong()
                    decoded[index] = (mixed xor ((index - 4).toLong() * key)).toInt().toChar()
                    index++
                    toggle = (counter + 77) % 128
                }
                return String(decoded, 4, decoded.size - 4)
            }
        }
    }

    /**
     * Delta-walk decoder. The length is lengthSeed plus lengthBase, the first char is firstChar
     * plus charBase, and each later char is the previous one plus a masked table delta. The
     * arguments mix constants with SystemClock and Process results; elapsedRealtime enters only
     * through its sign.
     */
    class ClockFailure(exception: BackendException) :
        BackendExceptionBase(exception.also {
            val index = 1718328166 - Drawable.resolveOpacity(0, 0)
            val elapsedRealtime = SystemClock.elapsedRealtime()
            Intrinsics.checkNotNull(
                it,
                ClockFailure.decode(
                    index,
                    -86 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                    (102 - Drawable.resolveOpacity(0, 0)).toShort(),
                    (Color.green(0) + 92).toByte(),
                    Process.getGidForName("") + 1329196303
                ).intern()
            )
        }) {
        companion object {
            private var shortTable: ShortArray? = null
            /**
             * Added to lengthSeed to get the char count, and added to a table entry when the count
             * itself is read from the table.
             */
            private var lengthBase = 96
            private var charBase = -1329196201
            private var counter = 0
            private var toggle = 1
            private var byteTable: ByteArray? = byteArrayOf()
            /**
             * Added to index to turn the caller's large index into a table position.
             */
            private var indexBase = -1718328166

            // Builds a string char by char from deltas read backwards out of the table
            private fun decode(index: Int, lengthSeed: Int, step: Short, mask: Byte, firstChar: Int): String {
                val builder = StringBuilder()
                var length = lengthSeed + lengthBase
                val fromTable: Boolean
                // A computed length of -1 is a sentinel meaning the real length is stored in the
                // table at indexBase + index.
                if (length != -1) {
                    toggle = (counter + 27) % 128
                    fromTable = false
                } else {
                    toggle = (counter + 85) % 128
                    fromTable = true
                }
                if (fromTable) {
                    // shortTable is read only when byteTable is null; byteTable starts as an empty
                    // array, so the byte path is taken while it stays non-null.
                    if (byteTable == null) {
                        length = (shortTable!![indexBase + index] + lengthBase).toShort().toInt()
                    } else {
                        val next = counter + 49
                        toggle = next % 128
                        val value = if (next % 2 == 0) {
                            byteTable!![indexBase + index] / lengthBase
                        } else {
                            byteTable!![indexBase + index] + lengthBase
                        }
                        length = value.toByte().toInt()
                    }
                }
                // A length of zero or less returns an empty string without touching the tables.
                if (length > 0) {
                    // The walk starts at the entry's last delta and moves down; when the length
                    // came from the table, the extra 1 skips past that stored length entry.
                    var position = index + length - 2 + indexBase + (if (fromTable) 1 else 0)
                    var current = (firstChar + charBase).toChar()
                    builder.append(current)
                    var count = 1
                    while (count < length) {
                        toggle = (counter + 105) % 128
                        val delta: Int
                        if (byteTable == null) {
                            delta = (shortTable!![position] + step).toShort().toInt()
                        } else {
                            counter = (toggle + 67) % 128
                            delta = (byteTable!![position] + step).toByte().toInt()
                        }
                        position--
                        current = (current.code + (delta xor mask.toInt())).toChar()
                        builder.append(current)
                        count++
                    }
                }
                return builder.toString()
            }
        }
    }

    /**
     * Same delta walk as ClockFailure, with its own tables and bases. Process.getElapsedCpuTime
     * enters only through its sign, and the other arguments combine constants with
     * ViewConfiguration, View and KeyEvent results.
     */
    class CpuTimeFailure(exception: BackendException) :
        BackendExceptionBase(exception.also {
            val index = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1195432693
            val elapsedCpuTime = Process.getElapsedCpuTime()
            Intrinsics.checkNotNull(
                it,
                CpuTimeFailure.decode(
                    index,
                    -88 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                    (11 - View.MeasureSpec.getSize(0)).toShort(),
                    (ViewConfiguration.getEdgeSlop() shr 16).toByte(),
                    KeyEvent.keyCodeFromString("") - 680710465
                ).intern()
            )
        }) {
        companion object {
            private var shortTable: ShortArray? = null
            private var lengthBase = 98
            private var charBase = 680710566
            private var toggle = 1
            private var counter = 0
            private var byteTable: ByteArray? = byteArrayOf()
            private var indexBase = -1195432693

            // Builds a string char by char from deltas read backwards out of the table
            private fun decode(index: Int, lengthSeed: Int, step: Short, mask: Byte, firstChar: Int): String {
                val builder = StringBuilder()
                var length = lengthSeed + lengthBase
                var adjustment = 0
                // -1 again marks a length stored in the table; here byteTable is checked first and
                // shortTable is the fallback.
                val fromTable = length == -1
                if (fromTable) {
                    if (byteTable != null) {
                        toggle = (counter + 103) % 128
                        length = (byteTable!![indexBase + index] + lengthBase).toByte().toInt()
                    } else {
                        length = (shortTable!![indexBase + index] + lengthBase).toShort().toInt()
                    }
                }
                if (length > 0) {
                    toggle = (counter + 55) % 128
                    val base = index + length - 2 + indexBase
                    // adjustment plays the role of the extra 1 in ClockFailure: it skips the
                    // stored length entry when the count came from the table.
                    if (fromTable) {
                        toggle = (counter + 59) % 128
                        adjustment = 1
                    }
                    var position = base + adjustment
                    var current = (firstChar + charBase).toChar()
                    builder.append(current)
                    var count = 1
                    while (count < length) {
                        val delta: Int
                        // Byte entries wrap through toByte after step is added, so entry 127 with
                        // step 1 yields -128 before masking.
                        if (byteTable != null) {
                            delta = (byteTable!![position] + step).toByte().toInt()
                        } else {
                            delta = (shortTable!![position] + step).toShort().toInt()
                        }
                        position--
                        current = (current.code + (delta xor mask.toInt())).toChar()
                        builder.append(current)
                        count++
                    }
                }
                return builder.toString()
            }
        }
    }

    /**
     * Slice decoder like the base class's, called with reversed false, so its constructor never
     * enters the reversal block.
     */
    class TableFailure(exception: BackendException) :
        BackendExceptionBase(exception.also {
            Intrinsics.checkNotNull(
                it,
                TableFailure.decode(ByteArray(0), false, IntArray(0)).intern()
            )
        }) {
        companion object {
            private var counter = 0
            private var toggle = 1
            private var table = charArrayOf()

            // Rebuilds a string from a slice of the table: optional bit flags, rotation, reversal and offset
            private fun decode(flags: ByteArray?, reversed: Boolean, params: IntArray): String {
                counter = (toggle + 5) % 128
                var index = 0
                val start = params[0]
                val length = params[1]
                val offset = params[2]
                val rotation = params[3]
                var chars = CharArray(length)
                System.arraycopy(table, start, chars, 0, length)
                // flags arrives non-null from the constructor, so the doubling step runs and needs
                // one flag per char.
                if (flags != null) {
                    val decoded = CharArray(length)
                    var previous = '\u0000'
                    for (position in 0 until length) {
                        toggle = (counter + 99) % 128
                        if (flags[position].toInt() == 1) {
                            decoded[position] = ((chars[position].code shl 1) + 1 - previous.code).toChar()
                        } else {
                            decoded[position] = ((chars[position].code shl 1) - previous.code).toChar()
                        }
                        previous = decoded[position]
                    }
                    chars = decoded
                }
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    val split = length - rotation
                    System.arraycopy(copy, 0, chars, split, rotation)
                    System.arraycopy(copy, rotation, chars, 0, split)
                }
                if (reversed) {
                    counter = (toggle + 85) % 128
                    val reversedChars = CharArray(length)
                    var position = 0
                    while (position < length) {
                        val next = counter + 125
                        toggle = next % 128
                        if (next % 2 == 0) {
                            reversedChars[position] = chars[length % position]
                            position += 93
                            continue
                        }
                        reversedChars[position] = chars[length - position - 1]
                        position++
                    }
                    chars = reversedChars
                }
                // Offset subtraction comes last, as in the other slice decoders.
                if (offset > 0) {
                    while (index < length) {
                        chars[index] = (chars[index].code - offset).toChar()
                        index++
                    }
                }
                return String(chars)
            }
        }
    }

    /**
     * Delta walk like ClockFailure. The constant arguments are adjusted by results from
     * ExpandableListView, TextUtils, View and Process, including the current thread id shifted
     * right by 22 bits.
     */
    class ThreadFailure(exception: BackendException) :
        BackendExceptionBase(exception.also {
            Intrinsics.checkNotNull(
                it,
                ThreadFailure.decode(
                    -911171481 - ExpandableListView.getPackedPositionType(0L),
                    -110 - TextUtils.lastIndexOf("", '0', 0, 0),
                    (View.getDefaultSize(0, 0) + 102).toShort(),
                    (-1 - Process.getGidForName("")).toByte(),
                    (Process.myTid() shr 22) + 904840964
                ).intern()
            )
        }) {
        companion object {
            private var lengthBase = 118
            private var charBase = -904840863
            private var shortTable: ShortArray? = null
            private var toggle = 1
            private var counter = 0
            private var byteTable: ByteArray? = byteArrayOf()
            private var indexBase = 911171481

            // Builds a string char by char from deltas read backwards out of the table
            private fun decode(index: Int, lengthSeed: Int, step: Short, mask: Byte, firstChar: Int): String {
                val builder = StringBuilder()
                var length = lengthSeed + lengthBase
                // -1 marks a length read from the table; shortTable serves only when byteTable is
                // null.
                val fromTable = length == -1
                if (fromTable) {
                    toggle = (counter + 73) % 128
                    if (byteTable == null) {
                        length = (shortTable!![indexBase + index] + lengthBase).toShort().toInt()
                    } else {
                        val next = counter + 63
                        toggle = next % 128
                        length = (if (next % 2 == 0) {
                            byteTable!![index / indexBase].toInt() shr lengthBase
                        } else {
                            byteTable!![indexBase + index] + lengthBase
                        }).toByte().toInt()
                    }
                }
                if (length > 0) {
                    counter = (toggle + 11) % 128
                    // Starts at the entry's last delta and walks down; the +1 skips the stored
                    // length when that path was taken.
                    var position = index + length - 2 + indexBase + (if (fromTable) 1 else 0)
                    var current = (firstChar + charBase).toChar()
                    builder.append(current)
                    var count = 1
                    while (count < length) {
                        // Reading byteTable into a local lets the compiler treat it as non-null
                        // inside the branch without !!.
                        val bytes = byteTable
                        val delta: Int
                        if (bytes != null) {
                            delta = (bytes[position] + step).toByte().toInt()
                        } else {
                            delta = (shortTable!![position] + step).toShort().toInt()
                        }
                        position--
                        current = (current.code + (delta xor mask.toInt())).toChar()
                        builder.append(current)
                        count++
                    }
                }
                return builder.toString()
            }
        }
    }

    /**
     * Lookup decoder: each input element is an index into table, the output is built from the last
     * element to the first, and shift is subtracted from every char looked up.
     */
    class IndexedFailure(exception: BackendException) :
        BackendExceptionBase(exception.also {
            Intrinsics.checkNotNull(
                it,
                IndexedFailure.decode(
                    ByteArray(0), null, null,
                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 127
                ).intern()
            )
        }) {
        companion object {
            private var counter = 0
            private var toggle = 1
            private var table = charArrayOf()
            /**
             * fromBytes and fromChars pick which input array decode reads. With fromBytes at its
             * initial true, the byte path runs and the null chars and ints from the constructor
             * are never touched.
             */
            private var fromChars = true
            private var fromBytes = true
            /**
             * Subtracted from every char read out of table.
             */
            private var shift = 2

            // Looks up every index, last to first, in the table and shifts the result down
            private fun decode(bytes: ByteArray?, chars: CharArray?, ints: IntArray?, offset: Int): String {
                val source = table
                val subtrahend = shift
                val useBytes = fromBytes
                var index = 0
                if (useBytes) {
                    toggle = (counter + 17) % 128
                    val length = bytes!!.size
                    val result = CharArray(length)
                    counter = (toggle + 111) % 128
                    while (index < length) {
                        counter = (toggle + 69) % 128
                        // The byte path adds offset to each index, while the char and int paths
                        // below subtract it. Example: a table starting c, d, e with bytes [0, 2],
                        // offset 0 and shift 2 gives result[0] = e - 2 = c and result[1] = c - 2 =
                        // a.
                        result[index] = (source[bytes[length - 1 - index] + offset].code - subtrahend).toChar()
                        index++
                    }
                    return String(result)
                }
                if (fromChars) {
                    val length = chars!!.size
                    val result = CharArray(length)
                    toggle = (counter + 9) % 128
                    while (index < length) {
                        toggle = (counter + 105) % 128
                        // The char's code, less offset, is used as the index.
                        result[index] = (source[chars[length - 1 - index].code - offset].code - subtrahend).toChar()
                        index++
                    }
                    return String(result)
                }
                // Reached only when both fromBytes and fromChars are false; ints must then be
                // non-null.
                val length = ints!!.size
                val result = CharArray(length)
                for (position in 0 until length) {
                    result[position] = (source[ints[length - 1 - position] - offset].code - subtrahend).toChar()
                }
                return String(result)
            }
        }
    }

    /**
     * Block decoder: pairs of ints are unpacked into four 16-bit chars, passed through
     * CharBlockCipher.process with a copy of key, and written back in order; the length argument
     * then trims the output.
     */
    class BlockFailure(exception: BackendException) :
        BackendExceptionBase(exception.also {
            Intrinsics.checkNotNull(
                it,
                BlockFailure.decode(
                    IntArray(0),
                    8 - TextUtils.indexOf("", '0', 0, 0)
                ).intern()
            )
        }) {
        companion object {
            private var toggle = 1
            private var counter = 0
            private var key = intArrayOf()

            // Splits each pair of ints into four chars and runs them through the block scrambler
            private fun decode(data: IntArray, length: Int): String {
                val block = CharArray(4)
                val result = CharArray(data.size shl 1)
                // clone gives the scrambler its own array, so changes it makes to roundKey never
                // reach key, and each call starts from the same key.
                val roundKey = key.clone()
                var index = 0
                // Steps two ints at a time, so data needs an even size; with an odd size,
                // data[next] throws on the last pass.
                while (index < data.size) {
                    toggle = (counter + 7) % 128
                    // The high 16 bits of each int become the first char and the low 16 bits the
                    // second. Example: 0x00410042 yields 'A' then 'B'.
                    block[0] = (data[index] shr 16).toChar()
                    block[1] = data[index].toChar()
                    val next = index + 1
                    block[2] = (data[next] shr 16).toChar()
                    block[3] = data[next].toChar()
                    CharBlockCipher.process(block, roundKey, false)
                    // Two ints give four chars, so the output position is index times two.
                    val target = index shl 1
                    result[target] = block[0]
                    result[target + 1] = block[1]
                    result[target + 2] = block[2]
                    result[target + 3] = block[3]
                    index += 2
                    counter = (toggle + 119) % 128
                }
                // The result holds twice data.size chars; length keeps only the leading ones and
                // must not exceed that size.
                val decoded = String(result, 0, length)
                counter = (toggle + 119) % 128
                return decoded
            }
        }
    }

    /**
     * Pair decoder: the input is handed to CharPairCipher.decrypt two chars at a time with four
     * fixed char keys, and the output is cut to length.
     */
    class PairFailure(exception: BackendException) :
        BackendExceptionBase(exception.also {
            Intrinsics.checkNotNull(
                it,
                PairFailure.decode(
                    CharArray(0),
                    9 - Gravity.getAbsoluteGravity(0, 0)
                ).intern()
            )
        }) {
        companion object {
            /**
             * All four keys go to every CharPairCipher.decrypt call, in the order firstKey,
             * secondKey, thirdKey, fourthKey.
             */
            private var thirdKey = '\u9b09'
            private var firstKey = '\ua032'
            private var counter = 0
            private var fourthKey = '\u49d2'
            private var secondKey = '\u0b89'
            private var toggle = 1

            // Runs the input two chars at a time through the pair scrambler
            private fun decode(chars: CharArray, length: Int): String {
                val result = CharArray(chars.size)
                val pair = CharArray(2)
                var index = 0
                // Chars are taken in pairs, so an odd-sized input makes chars[next] throw on the
                // last pass.
                while (index < chars.size) {
                    toggle = (counter + 75) % 128
                    pair[0] = chars[index]
                    val next = index + 1
                    pair[1] = chars[next]
                    // decrypt works on pair, and both chars are copied out before the next pair
                    // overwrites it.
                    CharPairCipher.decrypt(pair, firstKey, secondKey, thirdKey, fourthKey)
                    result[index] = pair[0]
                    result[next] = pair[1]
                    index += 2
                    counter = (toggle + 63) % 128
                }
                // length must not exceed chars.size; any chars beyond it are dropped.
                return String(result, 0, length)
            }
        }
    }

    /**
     * Runs after any subclass check in a super-constructor argument, so a subclass instance checks
     * the same exception twice with different messages.
     */
    init {
        // A null exception makes checkNotNull throw before the field is set, so backendException
        // is never left holding null.
        Intrinsics.checkNotNull(exception, decode(ByteArray(0), false, IntArray(0)).intern())
        this.backendException = exception
    }
}
