/*
 * Maps the environment level in the companion's [level] to values of support.Environment and to
 * strings from two private decoders. One decoder passes CharCipher output through a keyMultiplier
 * mask, and the other converts character pairs through a CharGrid table. Each public method
 * branches on level. Most public methods also advance the shared counters counterA and counterB,
 * and the parity of those counters picks between alternative branches, so a result can depend on
 * earlier calls. The companion init runs setupKeys before anything can reach a decoder, then
 * creates the single instance and sets level to 11. interest maps 1 and 3 to HOMOLOG, 4 to PILOT,
 * 11 to RELEASE and every other level to DEVELOP; categoryType and suggestionName shift this by
 * counter parity.
 */
package app

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import kotlin.jvm.internal.Intrinsics
import o.CharCipher
import o.CharGrid
import support.Environment
import support.Environment as CategoryType
import support.Environment as ReleaseStage

// Values that depend on the configured environment [level]; texts are decoded on demand.
class EnvironmentConfig private constructor()
{
    /**
     * Levels 1 to 3 keep the first decoded value, levels 4 to 11 replace it through decode, and
     * any other level takes the second decodeChars result. TypedValue.complexToFloat(0) is 0.0f,
     * so the sign test adds nothing and the first call asks for 29 chars.
     */
    fun cardListName(): String
    {
        // Public methods begin by setting one counter from the other plus a constant, modulo 128.
        // Both counters start non-negative and only ever receive such remainders, so they stay in
        // 0..127, and the parity of the remainder matches the parity of the sum.
        val counter = counterA + 19
        counterB =
            counter % 128
        val currentLevel = level
        val complexToFloat = TypedValue.complexToFloat(0)
        var name = decodeChars(
            29 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
            (TextUtils.indexOf("", "", 0, 0) + 40).toByte(),
            charArrayOf()
        ).intern()
        when (currentLevel)
        {
            1, 2, 3 -> {
            }
            4, 5, 6, 7, 8, 9, 10, 11 -> {
                name = decode(charArrayOf(), ViewConfiguration.getDoubleTapTimeout() shr 16).intern()
                val next = counterB + 5
                counterA =
                    next % 128
            }
            else -> {
                name = decodeChars(
                    TextUtils.getTrimmedLength("") + 26,
                    (64 - Color.blue(0)).toByte(),
                    charArrayOf()
                ).intern()
            }
        }
        return (name)
    }

    /**
     * Levels 1 to 4, and any level outside 1..11, replace the default name with a level-specific
     * decoded value. Levels 5 to 11 keep the default name and pass userName as the message.
     * Intrinsics.checkNotNull throws a NullPointerException carrying that message only when the
     * value checked is null.
     */
    fun textIconName( ): String
    {
        val counter = counterA + 13
        counterB =
            counter % 128
        var name =
            decodeChars(Color.alpha(0) + 36, (40 - TextUtils.indexOf("", "")).toByte(), charArrayOf()).intern()
        val userName =
            decodeChars(View.MeasureSpec.getSize(0) + 24, (53 - TextUtils.indexOf("", '0')).toByte(), charArrayOf()).intern()
        if ( level == 1 )
        {
            name = decode(charArrayOf(), TextUtils.getOffsetBefore("", 0)).intern()
            val maxVolume = AudioTrack.getMaxVolume()
            Intrinsics.checkNotNull(
                name,
                decodeChars(
                    28 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                    ((ViewConfiguration.getScrollBarSize() shr 8) + 82).toByte(),
                    charArrayOf()
                ).intern()
            )
        }

        else if ( level == 2 )
        {
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            name = decode(
                charArrayOf(),
                1 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
            ).intern()
            Intrinsics.checkNotNull(
                name,
                decodeChars(
                    27 - TextUtils.getTrimmedLength(""),
                    ((ViewConfiguration.getScrollBarSize() shr 8) + 82).toByte(),
                    charArrayOf()
                ).intern()
            )
        }

        else if ( level == 3 )
        {
            name = decode(charArrayOf(), Color.green(0)).intern()
            Intrinsics.checkNotNull(
                name,
                decodeChars(
                    (ViewConfiguration.getEdgeSlop() shr 16) + 31,
                    ((ViewConfiguration.getTapTimeout() shr 16) + 96).toByte(),
                    charArrayOf()
                ).intern()
            )
        }

        else if ( level == 4 )
        {
            val scrollFriction = ViewConfiguration.getScrollFriction()
            name = decodeChars(
                37 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                ((android.os.Process.myTid() shr 22) + 109).toByte(),
                charArrayOf()
            ).intern()
            Intrinsics.checkNotNull(
                name,
                decode(charArrayOf(), ViewConfiguration.getMinimumFlingVelocity() shr 16).intern()
            )
        }

        else if ( level == 5 )
        {
            Intrinsics.checkNotNull(
                name,
                userName
            )
        }

        else if ( level == 6 )
        {
            Intrinsics.checkNotNull(
                name,
                userName
            )
        }

        else if ( level == 7 )
        {
            Intrinsics.checkNotNull(
                name,
                userName
            )
            // Levels 7 and 11 also advance counterB, so they leave different counter state behind
            // than levels 5, 6, 8, 9 and 10, which touch neither counter.
            val next = counterA + 79
            counterB =
                next % 128
        }

        else if ( level == 8 )
        {
            Intrinsics.checkNotNull(
                name,
                userName
            )
        }

        else if ( level == 9 )
        {
            Intrinsics.checkNotNull(
                name,
                userName
            )
        }

        else if ( level == 10 )
        {
            Intrinsics.checkNotNull(
                name,
                userName
            )
        }

        else if ( level == 11 )
        {
            Intrinsics.checkNotNull(
                name,
                userName
            )
            val next = counterA + 123
            counterB =
                next % 128
        }

        else
        {
            // The fallback branch covers every level outside 1..11; it is the only branch that
            // writes counterA, deriving it from counterB.
            name = decode(charArrayOf(), ViewConfiguration.getMinimumFlingVelocity() shr 16).intern()
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val elapsedRealtime = SystemClock.elapsedRealtime()
            Intrinsics.checkNotNull(
                name,
                decodeChars(
                    (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 22,
                    (94 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toByte(),
                    charArrayOf()
                ).intern()
            )
            val next = counterB + 37
            counterA =
                next % 128
        }
        return (name)
    }

    fun dataName( ): String
    {
        val counter = counterA + 97
        counterB =
            counter % 128
        val currentLevel = level
        var name: String
        // counterA is not reassigned in this method, so counter (counterA+97) and next
        // (counterA+47) differ by 50 and share parity. Only an odd next returns normally, so a
        // returned value for levels outside 4..11 always comes from the else branch here.
        if ( counter % 2 == 0 )
        {
            name = decodeChars(
                78 ushr (ViewConfiguration.getMaximumDrawingCacheSize() % 42),
                (TextUtils.getTrimmedLength("") + 39).toByte(),
                charArrayOf()
            ).intern()
        }
        else
        {
            name = decodeChars(
                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 101,
                (TextUtils.getTrimmedLength("") + 70).toByte(),
                charArrayOf()
            ).intern()
        }
        // Levels 4 through 11 discard the parity-chosen value and use one decoded string
        // regardless of counter state.
        if ( currentLevel == 4 || currentLevel == 5 || currentLevel == 6 || currentLevel == 7 || currentLevel == 8 || currentLevel == 9 || currentLevel == 10 || currentLevel == 11 )
        {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            name = decodeChars(
                88 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                (-1 - TextUtils.lastIndexOf("", '0', 0)).toByte(),
                charArrayOf()
            ).intern()
        }
        val next = counterA + 47
        counterB =
            next % 128
        if ( next % 2 != 0 )
        {
            return (name)
        }
        // always throws NullPointerException
        (null as Array<Any>?)!!.size
        return (name)
    }


    /**
     * Level 1 gives HOMOLOG and 11 gives RELEASE without consulting the middle branch. Every path
     * still passes the parity test on counterB+27 before returning.
     */
    fun suggestionName(): Environment
    {
        val currentLevel = level
        val suggestion: Environment
        if ( currentLevel != 1 )
        {
            val counter = counterB + 15
            counterA =
                counter % 128
            if ( currentLevel == 11 )
            {
                suggestion = Environment.RELEASE
            }

            else
            {
                val next = counterB + 37
                counterA =
                    next % 128
                // counterB is never reassigned in this method, so next (counterB+37) and the final
                // counter (counterB+27) always share parity. The normal return needs an even final
                // counter, so the only path that returns takes the even case, where level 3 yields
                // HOMOLOG, 4 yields PILOT and every other level DEVELOP.
                val notHomolog = if ( next % 2 != 0 ) currentLevel != 4 else currentLevel != 3
                if ( notHomolog )
                {
                    suggestion = if ( currentLevel != 4 ) Environment.DEVELOP else Environment.PILOT
                }

                else
                {
                    suggestion = Environment.HOMOLOG
                }
            }
        }

        else
        {
            suggestion = Environment.HOMOLOG
        }
        val counter = counterB + 27
        counterA =
            counter % 128
        if ( counter % 2 != 0 )
        {
            // always throws NullPointerException
            (null as Array<Any>?)!!.size
        }
        return (suggestion)
    }

    /**
     * ReleaseStage, CategoryType and Environment are the same imported type. This method applies
     * the level mapping with no parity conditions: 1 and 3 give HOMOLOG, 11 RELEASE, 4 PILOT,
     * anything else DEVELOP. Only the paths past level 1 and 11 advance counterB.
     */
    fun interest( ): ReleaseStage
    {
        val currentLevel = level
        if ( currentLevel != 1 )
        {
            if ( currentLevel == 11 )
            {
                return (ReleaseStage.RELEASE)
            }
            val counter = counterA + 37
            counterB =
                counter % 128
            if ( currentLevel != 3 )
            {
                if ( currentLevel == 4 )
                {
                    val name = ReleaseStage.PILOT
                    val next = counterA + 13
                    counterB =
                        next % 128
                    return (name)
                }
                return (ReleaseStage.DEVELOP)
            }
        }
        return (ReleaseStage.HOMOLOG)
    }

    fun gradientName( ): String
    {
        val counter = counterA + 119
        counterB =
            counter % 128
        val currentLevel = level
        var name: String
        // counterA is unchanged until the final test, so counterA+119 and counterA+49 differ by 70
        // and share parity. A normal return therefore only follows this odd branch.
        if ( counter % 2 != 0 )
        {
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            name = decodeChars(
                39 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                (Color.alpha(0) + 78).toByte(),
                charArrayOf()
            ).intern()
        }
        else
        {
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            name = decodeChars(
                58 ushr (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                (116 / Color.alpha(0)).toByte(),
                charArrayOf()
            ).intern()
        }
        // Levels 4 through 11 overwrite whichever value the parity test chose.
        if ( currentLevel == 4 || currentLevel == 5 || currentLevel == 6 || currentLevel == 7 || currentLevel == 8 || currentLevel == 9 || currentLevel == 10 || currentLevel == 11 )
        {
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            name = decodeChars(
                (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 34,
                (View.resolveSize(0, 0) + 72).toByte(),
                charArrayOf()
            ).intern()
        }
        val next = counterA + 49
        counterB =
            next % 128
        if ( next % 2 != 0 )
        {
            return (name)
        }
        // always throws ArithmeticException
        71 / 0
        return (name)
    }

    fun categoryType( ): CategoryType
    {
        val counter = counterB + 39
        counterA =
            counter % 128
        val currentLevel: Int
        // Example: with counterB odd, counter is even, and next (counterA+59) and last
        // (counterA+105) are both odd. Then level 1 or 3 gives HOMOLOG, 4 PILOT, 11 RELEASE and
        // others DEVELOP. With counterB even, both are even, so 0 and 2 give HOMOLOG, 11 gives
        // RELEASE and every other level, including 1 and 4, gives DEVELOP.
        if ( counter % 2 == 0 )
        {
            currentLevel = level
            if ( currentLevel == 1 )
            {
                return (CategoryType.HOMOLOG)
            }
        }

        else
        {
            currentLevel = level
            if ( currentLevel == 0 )
            {
                return (CategoryType.HOMOLOG)
            }
        }
        if ( currentLevel == 11 )
        {
            return (CategoryType.RELEASE)
        }
        val next = counterA + 59
        counterB =
            next % 128
        // next and last both add an odd constant to the same counterA, so they always have equal
        // parity. That ties the row chosen here to the PILOT test on the next lines.
        if ( if ( next % 2 == 0 ) currentLevel != 2 else currentLevel != 3 )
        {
            val last = counterA + 105
            counterB =
                last % 128
            val isPilot = if ( last % 2 == 0 ) currentLevel == 2 else currentLevel == 4
            return (if ( isPilot ) CategoryType.PILOT else CategoryType.DEVELOP)
        }
        return (CategoryType.HOMOLOG)
    }

    /**
     * Levels 4 through 11 swap the first decoded value for one decode result; other levels keep
     * the first value.
     */
    fun baseActivityName( ): String
    {
        val currentLevel = level
        // View.resolveSizeAndState(0, 0, 0) yields 0 for an unspecified spec of size 0, so length
        // is 115. The complexToFloat(0) sign test adds 0, so shift is 98.
        val length = 115 - View.resolveSizeAndState(0, 0, 0)
        val complexToFloat = TypedValue.complexToFloat(0)
        var name = decodeChars(
            length,
            ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 98).toByte(),
            charArrayOf()
        ).intern()
        if ( currentLevel == 4 || currentLevel == 5 || currentLevel == 6 || currentLevel == 7 || currentLevel == 8 || currentLevel == 9 || currentLevel == 10 || currentLevel == 11 )
        {
            name = decode(charArrayOf(), View.MeasureSpec.getSize(0)).intern()
            val counter = counterA + 105
            counterB =
                counter % 128
        }

        val counter = counterA + 47
        counterB =
            counter % 128
        return (name)
    }

    companion object
    {
        // Lookup table read in decodeChars at indices computed by CharGrid.cellIndex; being
        // lateinit, it must be assigned by setupKeys before first use.
        private lateinit var keyChars: CharArray
        // Passed to CharCipher.decode and multiplied into each unmasked char in decode.
        private var keyMultiplier: Long = 0L
        // Grid parameter handed to every CharGrid call in decodeChars.
        private var keyChar: Char = '\u0000'
        // Shared counters written by nearly every method; their parity selects branches, so call
        // order changes which branch later calls take.
        private var counterA: Int = 0
        private var counterB: Int = 1

        // Exposed as a plain static field to Java callers and assigned 11 during companion init;
        // every public method reads it on each call, so changing it changes all later results.
        @JvmField
        var level : Int = 0

        // The private constructor makes this the only instance, created during companion init.
        @JvmField
        val instance: EnvironmentConfig

        init
        {
            // Key setup comes first because decode and decodeChars read the key fields; reading
            // keyChars before assignment would throw UninitializedPropertyAccessException.
            setupKeys( )
            instance = EnvironmentConfig()
            level = 11
            val counter = counterA + 45
            counterB =
                counter % 128
        }

        // The getter is exposed to Java as a static method. Levels 1 to 3 return the first decoded
        // value, 4 to 11 all reach the decode at the bottom, and any other level returns the
        // packed-position-type decode. Levels 5, 6 and 9 also advance a counter on the way.
        @JvmStatic
        val dateDifferent: String
            get()
            {
                val currentLevel = level
                var dateDifference = decode(charArrayOf(), ViewConfiguration.getMinimumFlingVelocity() shr 16).intern()
                if ( currentLevel != 11 )
                {
                    if ( currentLevel == 5 )
                    {
                        val counter = counterA + 51
                        counterB =
                            counter % 128
                    }

                    else if ( currentLevel == 6 )
                    {
                        val counter = counterB + 31
                        counterA =
                            counter % 128
                    }

                    else if ( currentLevel != 7 && currentLevel != 8 )
                    {
                        if ( currentLevel != 9 )
                        {
                            if ( currentLevel != 10 && currentLevel != 4 )
                            {
                                if ( currentLevel == 2 || currentLevel == 1 || currentLevel == 3 )
                                {
                                    return (dateDifference)
                                }
                                return (decode(charArrayOf(), ExpandableListView.getPackedPositionType(0L)).intern())
                            }
                        }

                        else
                        {
                            val counter = counterA + 117
                            counterB =
                                counter % 128
                        }
                    }
                }
                dateDifference = decode(charArrayOf(), android.os.Process.myTid() shr 22).intern()
                val counter = counterA + 111
                counterB =
                    counter % 128
                return (dateDifference)
            }

        // Unmasks the transformed chars in place and returns them without the first four.
        private fun decode( chars: CharArray, offset: Int ): String
        {
            // Both branches make the same CharCipher call and differ only in the starting index, 2
            // or 4, chosen by the parity of counterB+29.
            val counter = counterB + 29
            counterA =
                counter % 128
            val decoded: CharArray
            var index: Int
            if ( counter % 2 != 0 )
            {
                decoded = CharCipher.decode( keyMultiplier, chars, offset )
                index = 2
            }
            else
            {
                decoded = CharCipher.decode( keyMultiplier, chars, offset )
                index = 4
            }
            val next = counterB + 103
            counterA =
                next % 128
            // counterA is not reassigned inside the loop, so step is the same on every pass and
            // one branch runs throughout: either index jumps by 106 each time, or every char from
            // the start index is rewritten in turn.
            while ( index < decoded.size )
            {
                val step = counterA + 49
                counterB =
                    step % 128
                if ( step % 2 == 0 )
                {
                    val mask = (decoded[index].code or decoded[index - 5].code).toLong()
                    decoded[index] = (index * 2 * keyMultiplier and mask).toInt().toChar()
                    index += 106
                    continue
                }
                val mask = (decoded[index].code xor decoded[index % 4].code).toLong()
                decoded[index] = ((index - 4) * keyMultiplier xor mask).toInt().toChar()
                index++
            }
            // With fewer than four decoded chars the count is negative, and the String constructor
            // throws an IndexOutOfBoundsException.
            return (String( decoded, 4, decoded.size - 4 ))
        }

        // Decodes the chars pairwise through the grid of the key table [keyChars].
        private fun decodeChars( length: Int, shift: Byte, chars: CharArray ): String
        {
            var size = length
            val counter = counterB + 43
            counterA =
                counter % 128
            val table = keyChars
            val key = keyChar
            val result = CharArray( size )
            // An odd length is made even before pairing. When counterA+41 is odd, the last slot
            // gets the matching input char minus shift, and the pair loop stops before it.
            if ( size % 2 != 0 )
            {
                val next = counterA + 41
                counterB =
                    next % 128
                if ( next % 2 != 0 )
                {
                    size--
                    result[size] = (chars[size].code - shift).toChar()
                }
                else
                {
                    size += 2
                    result[size] = (chars[size].code shl shift.toInt()).toChar()
                }
            }
            if ( size > 1 )
            {
                val step = counterB + 17
                counterA =
                    step % 128
                var position = 0
                while ( position < size )
                {
                    val next = counterB + 99
                    counterA =
                        next % 128
                    // Input is consumed two chars at a time, so chars must hold at least size
                    // entries, and each output pair lands at the same positions as its input pair.
                    val first = chars[position]
                    val second = chars[position + 1]
                    // Equal chars are not placed by the grid rules below; both are just lowered by
                    // shift.
                    if ( first == second )
                    {
                        result[position] = (first.code - shift).toChar()
                        result[position + 1] = (second.code - shift).toChar()
                    }
                    else
                    {
                        val firstColumn = CharGrid.columnOf( first, key )
                        val firstRow = CharGrid.rowOf( first, key )
                        val secondColumn = CharGrid.columnOf( second, key )
                        val secondRow = CharGrid.rowOf( second, key )
                        // When both chars share a row, each column is moved by CharGrid.shift and
                        // the row is kept.
                        if ( firstRow == secondRow )
                        {
                            val sameRow = counterA + 13
                            counterB =
                                sameRow % 128
                            val shiftedFirst = CharGrid.shift( firstColumn, key )
                            val shiftedSecond = CharGrid.shift( secondColumn, key )
                            result[position] = table[CharGrid.cellIndex( shiftedFirst, firstRow, key )]
                            result[position + 1] = table[CharGrid.cellIndex( shiftedSecond, secondRow, key )]
                        }
                        else if ( firstColumn == secondColumn )
                        {
                            // When both chars share a column, each row is moved instead and the
                            // column is kept.
                            val shiftedFirst = CharGrid.shift( firstRow, key )
                            val shiftedSecond = CharGrid.shift( secondRow, key )
                            result[position] = table[CharGrid.cellIndex( firstColumn, shiftedFirst, key )]
                            result[position + 1] = table[CharGrid.cellIndex( secondColumn, shiftedSecond, key )]
                        }
                        else
                        {
                            // Otherwise each char keeps its own column and takes the other char's
                            // row.
                            result[position] = table[CharGrid.cellIndex( firstColumn, secondRow, key )]
                            result[position + 1] = table[CharGrid.cellIndex( secondColumn, firstRow, key )]
                        }
                    }
                    position += 2
                }
            }
            return (String( result ))
        }

        // Assigns the values decode reads (keyMultiplier) and the ones decodeChars reads (keyChars
        // and keyChar).
        @JvmStatic
        private fun setupKeys( )
        {
            keyMultiplier = 3985377412871004820L
            keyChars = charArrayOf()
            keyChar = '\b'
        }
    }
}
