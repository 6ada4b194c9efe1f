/*
 * Three two-argument function objects each find a child view by integer id: one searches a Dialog,
 * one searches a RecyclerView.ViewHolder's item view, and one searches a DialogFragment's dialog
 * and then the fragment's own view. Each invoke casts its untyped arguments, turns the id into an
 * Int with Number.toInt and hands off to a typed lookup method that returns the View or null. Each
 * class keeps one shared instance in its companion, along with a BooleanArray of coverage probes
 * that it fetches from CoverageProbes on first use and marks as code runs. The companion counters
 * stateA and stateB are rewritten mod 128 on most calls, and their parity picks some branches, so
 * every call to a class shares and changes that state.
 */
package common

import kotlin.jvm.internal.Lambda
import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import androidx.fragment.app.DialogFragment as DialogHostFragment
import androidx.recyclerview.widget.RecyclerView
import support.KeyStream
import support.CoverageProbes

/**
 * Adapts findDialogView to Function2 as an arity-2 lambda taking a Dialog and an id.
 */
internal class PasswordRecovery : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    init {
        // Setting probe 3 goes through loadFlags, so building an instance also fetches the probe
        // array if it isn't held yet.
        loadFlags()[3] = true
    }

    companion object {
        // Coverage probes of this class, created on first use
        @Transient
        private var flags: BooleanArray? = null
        /**
         * stateB and stateA always hold values in 0..127 after an update, because each update
         * takes a sum mod 128; for example, stateA 100 plus 43 gives 143, so stateB becomes 15.
         */
        private var stateB: Int = 0
        private var stateA: Int = 1
        private var secretLong: Long = 0L
        private var secretInt: Int = 0
        private var secretChar: Char = '\u0000'
        /**
         * The single shared instance, assigned in the companion init below after the secrets are
         * set.
         */
        val instance: PasswordRecovery

        init {
            // Must run before loadFlags, because the first loadFlags calls decrypt, which reads
            // secretLong, secretInt and secretChar.
            initSecrets()
            val zs = loadFlags()
            instance = PasswordRecovery()
            zs[4] = true
            val i = stateA + 43
            stateB = i % 128
            val i1 = i % 2
        }

        private fun initSecrets() {
            secretLong = -1508450923915664487L
            secretInt = 0
            secretChar = '\u0000'
        }

        // Decodes an obfuscated string
        private fun decrypt(cs: CharArray, cs1: CharArray, c: Char, i: Int, cs2: CharArray): String {
            val i1 = stateB + 27
            stateA = i1 % 128
            val i2 = i1 % 2
            // Cloning keeps the caller's arrays unchanged even though the key arrays are mutated
            // below and by KeyStream.advance.
            val cs3 = cs1.clone()
            val cs4 = cs2.clone()
            var i3 = 0
            cs3[0] = (c.code xor cs3[0].code).toChar()
            cs4[2] = (cs4[2].code + i).toChar()
            val length = cs.size
            val cs5 = CharArray(length)
            val i4 = stateB + 15
            stateA = i4 % 128
            val i5 = i4 % 2
            while (i3 < length) {
                val i7 = stateA + 1
                stateB = i7 % 128
                // Counter parity picks how the current position is derived and how far the index
                // moves.
                if (i7 % 2 != 0) {
                    KeyStream.advance(cs3, cs4, i3)
                    cs5[i3] = ((((cs[i3].code and cs3[(i3 shl 2) * 3].code).toLong() xor secretLong) / secretInt - secretChar.code)).toInt().toChar()
                    i3 += 18
                    continue
                }
                KeyStream.advance(cs3, cs4, i3)
                // The even branch fills exactly one position per pass, combining the input char
                // with a key char from cs3 and all three secrets.
                cs5[i3] = ((cs[i3].code xor cs3[(i3 + 3) % 4].code).toLong() xor secretLong xor secretInt.toLong() xor secretChar.code.toLong()).toInt().toChar()
                i3++
            }
            return String(cs5)
        }

        /**
         * Returns the cached probe array when one is held; otherwise it fetches the array from
         * CoverageProbes, stores it in flags and returns it, so later calls share the same array.
         */
        private fun loadFlags(): BooleanArray {
            val i = stateB + 125
            stateA = i % 128
            val zs = flags
            if (i % 2 != 0) {
                if (zs != null) {
                    val i1 = stateA + 105
                    stateB = i1 % 128
                    val i2 = i1 % 2
                    return zs
                }
            } else {
                val i1 = 56 / 0
                if (zs != null) {
                    val i2 = stateA + 105
                    stateB = i2 % 128
                    val i3 = i2 % 2
                    return zs
                }
            }
            // This class only writes probe indices 0 to 4, which fits the 5 passed here.
            val loaded = CoverageProbes.getProbes(
                -5802521169080856379L,
                decrypt(
                    charArrayOf(), charArrayOf(),
                    (View.MeasureSpec.getMode(0) + 18320).toChar(), ViewConfiguration.getScrollBarSize() shr 8,
                    charArrayOf()
                ).intern(), 5
            )
            // Caching here means decrypt and getProbes run only while flags is still null.
            flags = loaded
            val i1 = stateA + 105
            stateB = i1 % 128
            val i2 = i1 % 2
            return loaded
        }
    }

    /**
     * Probe 1 is set before the lookup and probe 2 after it, so finding 1 set without 2 shows that
     * findViewById threw. It returns null when the dialog has no view with that id.
     */
    fun findDialogView(dialog: Dialog, i: Int): View? {
        val i1 = stateB + 39
        stateA = i1 % 128
        val i2 = i1 % 2
        val zs: BooleanArray = loadFlags()
        zs[1] = true
        val view = dialog.findViewById<View?>(i)
        zs[2] = true
        val i3 = stateA + 53
        stateB = i3 % 128
        val i4 = i3 % 2
        return view
    }

    /**
     * Throws ClassCastException if dialog is not a Dialog or myId is not a Number; a Long id is
     * truncated by toInt. Probe 0 is set only after the lookup returns.
     */
    override fun invoke(dialog: Any?, myId: Any?): Any? {
        val i = stateA + 115
        stateB = i % 128
        val i1 = i % 2
        val zs: BooleanArray = loadFlags()
        val view = findDialogView(dialog as Dialog, (myId as Number).toInt())
        zs[0] = true
        val i2 = stateB + 5
        stateA = i2 % 128
        val i3 = i2 % 2
        return view
    }
}

/**
 * Adapts findItemView to Function2 for a ViewHolder and an id.
 */
internal class Phones : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    init {
        loadFlags()[3] = true
    }

    companion object {
        // Coverage probes of this class, created on first use
        @Transient
        private var flags: BooleanArray? = null
        private var stateB: Int = 0
        private var stateA: Int = 1
        /**
         * Character table read by decodeTable; initTable gives it an empty array.
         */
        private var table: CharArray? = null
        val instance: Phones

        init {
            stateA = 1
            initTable()
            val zs = loadFlags()
            instance = Phones()
            zs[4] = true
            val i = stateB + 1
            stateA = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
        }

        private fun initTable() {
            this.table = CharArray(0)
        }

        // Decodes an obfuscated string from the character table
        private fun decodeTable(bs: ByteArray?, z: Boolean, iss: IntArray): String {
            val i = stateB + 23
            stateA = i % 128
            val i1 = i % 2
            var i2 = 0
            val i3 = iss[0]
            val i4 = iss[1]
            val i5 = iss[2]
            val i6 = iss[3]
            val cs = table
            var cs1 = CharArray(i4)
            System.arraycopy(cs, i3, cs1, 0, i4)
            if (bs != null) {
                val cs2 = CharArray(i4)
                var c: Char = '\u0000'
                var i7 = 0
                while (i7 < i4) {
                    // Each output char is twice the input char, plus the bit, minus the previous
                    // output char (starting from 0), so the chars must be built in order.
                    if (bs[i7] == 1.toByte())
                        cs2[i7] = ((cs1[i7].code shl 1) + 1 - c.code).toChar()
                    else
                        cs2[i7] = ((cs1[i7].code shl 1) - c.code).toChar()
                    c = cs2[i7]
                    i7++
                }
                cs1 = cs2
            }
            // Left rotation by i6: for example, with i4 = 5 and i6 = 2, "abcde" becomes "cdeab",
            // as chars 0..1 move to the end and 2..4 move to the front.
            if (i6 > 0) {
                val i7 = stateA + 115
                stateB = i7 % 128
                val i8 = i7 % 2
                val cs3 = CharArray(i4)
                System.arraycopy(cs1, 0, cs3, 0, i4)
                val i9 = i4 - i6
                System.arraycopy(cs3, 0, cs1, i9, i6)
                System.arraycopy(cs3, i6, cs1, 0, i9)
                val i10 = stateB + 45
                stateA = i10 % 128
                val i11 = i10 % 2
            }
            // Reverses the whole buffer, so "cdeab" would become "baedc".
            if (z) {
                val cs4 = CharArray(i4)
                var i7 = 0
                while (i7 < i4) {
                    cs4[i7] = cs1[i4 - i7 - 1]
                    i7++
                }
                cs1 = cs4
            }
            // Subtracts the same iss[2] from every char; i5 holds that same value.
            if (i5 > 0) {
                while (i2 < i4) {
                    val i7 = stateB + 17
                    stateA = i7 % 128
                    val i8 = i7 % 2
                    cs1[i2] = (cs1[i2].code - iss[2]).toChar()
                    i2++
                }
            }
            return String(cs1)
        }

        /**
         * Fetches and caches the probe array only while flags is null; later calls return the
         * stored array.
         */
        private fun loadFlags(): BooleanArray {
            val zs = flags ?: run {
                val i = stateB + 11
                stateA = i % 128
                val i1 = i % 2
                CoverageProbes.getProbes(
                    2047901609677829124L,
                    decodeTable(byteArrayOf(), true, intArrayOf()).intern(), 5
                ).also { flags = it }
            }
            val i = stateA + 101
            stateB = i % 128
            if (i % 2 != 0) {
                val i1 = 76 / 0
            }
            return zs
        }
    }

    /**
     * Searches the holder's itemView. With even parity it sets probes 1 and 2; otherwise it sets
     * probe 0 and clears probe 2, so probe 2 reflects only the most recent lookup.
     */
    fun findItemView(d: RecyclerView.ViewHolder, i: Int): View? {
        val i1 = stateA + 69
        stateB = i1 % 128
        val view: View?
        if (i1 % 2 == 0) {
            val zs: BooleanArray = loadFlags()
            zs[1] = true
            view = d.itemView.findViewById<View?>(i)
            zs[2] = true
        } else {
            val zs: BooleanArray = loadFlags()
            zs[0] = true
            view = d.itemView.findViewById<View?>(i)
            zs[2] = false
        }
        val i4 = stateB + 49
        stateA = i4 % 128
        if (i4 % 2 == 0) {
            val i5 = 49 / 0
        }
        return view
    }

    /**
     * Throws ClassCastException for a non-ViewHolder or non-Number argument, and sets probe 0
     * after every lookup.
     */
    override fun invoke(recyclerViewViewHolder: Any?, myId: Any?): Any? {
        val i = stateB + 7
        stateA = i % 128
        val i1 = i % 2
        val zs: BooleanArray = loadFlags()
        val view = findItemView(recyclerViewViewHolder as RecyclerView.ViewHolder, (myId as Number).toInt())
        zs[0] = true
        val i2 = stateA + 65
        stateB = i2 % 128
        val i3 = i2 % 2
        return view
    }
}

/**
 * Adapts findView to Function2 for a DialogFragment and an id; building an instance sets probe 8.
 */
internal class TextIconView : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    init {
        loadFlags()[8] = true
    }

    companion object {
        // Coverage probes of this class, created on first use
        @Transient
        private var flags: BooleanArray? = null
        private var stateB: Int = 0
        private var stateA: Int = 1
        /**
         * offset, shiftA, byteTable and keyX are set by initConstants, and decode reads them.
         */
        private var offset: Int = 0
        private var shiftA: Int = 0
        private var byteTable: ByteArray? = null
        private var shortTable: ShortArray? = null
        private var keyX: Int = 0
        val instance: TextIconView

        init {
            // Runs before loadFlags because the first loadFlags calls decode, which needs these
            // constants.
            initConstants()
            val zs = loadFlags()
            instance = TextIconView()
            zs[9] = true
            val i1 = stateA + 9
            stateB = i1 % 128
            val i = if (i1 % 2 != 0) 1 else 0
            if (i == 1) {
                throw NullPointerException()
            }
        }

        private fun initConstants() {
            this.offset = 1825976250
            this.shiftA = 42
            this.byteTable = ByteArray(0)
            this.keyX = 261736021
        }

        // Decodes an obfuscated string from the byte or short table
        private fun decode(i: Int, i1: Int, s: Short, b: Byte, i2: Int): String {
            val sb = StringBuilder()
            var i3 = i1 + shiftA
            var i4 = 0
            var i5 = 1
            val i6: Int
            // Only a length of -1 means the real length is read from a table; with shiftA 42, that
            // happens when i1 is -43.
            if (i3 == -1) {
                val i7 = stateA + 93
                stateB = i7 % 128
                val i8 = i7 % 2
                val i9 = stateB + 107
                stateA = i9 % 128
                val i10 = i9 % 2
                i6 = 1
            } else {
                i6 = 0
            }
            if (i6 != 0) {
                val bs = byteTable
                if (bs != null) {
                    val i7 = stateB + 119
                    stateA = i7 % 128
                    val i8: Int = if (i7 % 2 == 0) {
                        bs[i - keyX].toInt() ushr shiftA
                    } else {
                        bs[keyX + i] + shiftA
                    }
                    // Narrowing to Byte means a table value above 127 becomes negative, and then
                    // the append block below is skipped.
                    i3 = i8.toByte().toInt()
                } else {
                    // shortTable is used only when byteTable is null.
                    i3 = (shortTable!![keyX + i] + shiftA).toShort().toInt()
                }
            }
            if (i3 > 0) {
                // The start index is i + length - 2 + keyX, shifted up by one more when the length
                // was read from a table.
                val i7 = i + i3 - 2 + keyX
                if (i6 != 0) {
                    val i8 = stateB + 117
                    stateA = i8 % 128
                    val i9 = i8 % 2
                    i4 = 1
                }
                var i8 = i7 + i4
                var c = (i2 + offset).toChar()
                sb.append(c)
                while (i5 < i3) {
                    val bs = byteTable
                    val i9: Int
                    val s1: Short
                    if (bs != null) {
                        // The index decreases by one per char, so the table is read backward from
                        // the start index.
                        i9 = i8 - 1
                        s1 = (bs[i8] + s).toByte().toShort()
                    } else {
                        i9 = i8 - 1
                        s1 = (shortTable!![i8] + s).toShort()
                    }
                    c = (c.code + (s1.toInt() xor b.toInt())).toChar()
                    i8 = i9
                    sb.append(c)
                    i5++
                }
            }
            return sb.toString()
        }

        /**
         * This class writes probe indices 0 to 9, which fits the 10 passed to getProbes.
         */
        private fun loadFlags(): BooleanArray {
            val i = stateB + 59
            stateA = i % 128
            val i1 = i % 2
            return flags ?: run {
                val i2 = stateA + 23
                stateB = i2 % 128
                val i3 = i2 % 2
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                CoverageProbes.getProbes(
                    7009913798927596376L,
                    decode(
                        (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 261736022,
                        ((android.os.Process.getThreadPriority(0) + 20) shr 6) - 43,
                        Gravity.getAbsoluteGravity(0, 0).toShort(),
                        (97 - (ViewConfiguration.getTouchSlop() shr 8)).toByte(),
                        -1825976152 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                    ).intern(), 10
                ).also {
                    flags = it
                    val i4 = stateB + 95
                    stateA = i4 % 128
                    val i5 = i4 % 2
                }
            }
        }
    }

    /**
     * Searches the fragment's dialog first and falls back to the fragment's own view, returning
     * null when neither exists or neither holds the id. Probe 7 is set on every normal return.
     */
    fun findView(message: DialogHostFragment, i: Int): View? {
        val zs: BooleanArray = loadFlags()
        zs[1] = true
        val dialog = message.getDialog()
        var view: View?
        if (dialog != null) {
            view = dialog.findViewById<View?>(i)
            // Returning early means the fragment's own view is never searched when the dialog
            // already has the id.
            if (view != null) {
                zs[4] = true
                zs[7] = true
                return view
            }
            val i2 = stateA + 21
            stateB = i2 % 128
            val i3 = i2 % 2
            // Probe 3 marks a dialog that has no view with this id; probe 2 marks that there was
            // no dialog at all.
            zs[3] = true
        } else {
            val i2 = stateA + 125
            stateB = i2 % 128
            val i3 = i2 % 2
            zs[2] = true
        }
        val view1 = message.getView()
        if (view1 != null) {
            view = view1.findViewById<View?>(i)
            zs[5] = true
        } else {
            // Probe 6 marks a fragment with no view, in which case the result is null.
            view = null
            zs[6] = true
        }
        zs[7] = true
        return view
    }

    /**
     * With even parity it sets probe 0; otherwise it clears probe 1, which findView has just set.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val i = stateA + 33
        stateB = i % 128
        val view: View?
        if (i % 2 == 0) {
            val zs: BooleanArray = loadFlags()
            view = findView(p1 as DialogHostFragment, (p2 as Number).toInt())
            zs[0] = true
        } else {
            val zs: BooleanArray = loadFlags()
            view = findView(p1 as DialogHostFragment, (p2 as Number).toInt())
            zs[1] = false
        }
        val i1 = stateB + 7
        stateA = i1 % 128
        val i2 = i1 % 2
        return view
    }
}
