/*
 * Produces hexadecimal message digests, either of a caller's string or of the current local date
 * and time rendered as text. Both public entry points, timestamp and hashOf, go through digestHex,
 * which gets a MessageDigest by a name that decodeBytes builds from the shared table and writes
 * each digest byte as two hex digits. formatDate puts calendar fields and the DST offset into a
 * format string that decodeBytes also produces. It picks an offset text from decodeChars. Every
 * method updates baseCounter and listCounter, and several branch or throw on their parity, so the
 * order of calls changes what later calls see.
 */
package o

import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.security.MessageDigest
import java.util.Calendar
import java.util.Date

object QrCodeDoneModel {
    // Counters feeding the parity checks spread over this object
    private var baseCounter = 0
    private var enabled = false
    private var listCounter = 1

    /**
     * Digests [s] and returns the digest as hexadecimal text.
     */
    private fun digestHex(s: String): String {
        val sb = StringBuilder()
        // PointF.length(0, 0) is 0, so the sign expression gives 0 and the table offset passed to
        // decodeBytes is 127.
        val length = PointF.length(0.0f, 0.0f)
        val messageDigest = MessageDigest.getInstance(
            decodeBytes(
                byteArrayOf(0x83.toByte(), 0x82.toByte(), 0x81.toByte()), null, null,
                127 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
            ).intern()
        )
        val charset = Charsets.UTF_8
        listCounter = (baseCounter + 81) % 128
        val digest = messageDigest.digest(s.toByteArray(charset))
        baseCounter = (listCounter + 85) % 128
        for (b in digest) {
            baseCounter = (listCounter + 29) % 128
            // Each byte becomes two characters: the high nibble first, then the low one. For
            // example 0x3A gives hexDigits[3] then hexDigits[10], and a negative byte such as -1
            // still masks to 15 after the arithmetic shift.
            sb.append(hexDigits[b.toInt() shr 4 and 15])
            sb.append(hexDigits[b.toInt() and 15])
        }
        return sb.toString()
    }

    /**
     * Formats [date] in the local calendar together with its DST offset.
     */
    private fun formatDate(date: Date): String {
        listCounter = (baseCounter + 55) % 128
        val instance = Calendar.getInstance()
        instance.time = date
        // The Calendar field numbers 1, 2, 5, 10, 12 and 16 are YEAR, MONTH, DAY_OF_MONTH, HOUR
        // (12-hour), MINUTE and DST_OFFSET.
        val i: Int = instance.get(1)
        val i2: Int = instance.get(2)
        val i3: Int = instance.get(5)
        val i4: Int = instance.get(10)
        val i10: Int = instance.get(12)
        // DST_OFFSET is in milliseconds, so this gives minutes; i12 is whole hours and i11 % 60
        // the leftover minutes, e.g. 3600000 ms gives 60, then 1 hour and 0 minutes.
        val i11: Int = instance.get(16) / 60000
        val i12: Int = i11 / 60
        // A positive DST offset picks one of two single-character decodeChars variants by counter
        // parity; a zero or negative offset uses a third.
        val str: String = if (i11 > 0) {
            baseCounter = (listCounter + 115) % 128
            if (baseCounter % 2 != 0) {
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(1)
                // MeasureSpec.getMode(1) is 0 and indexOf on an empty string returns -1, so the
                // shift is 0 and one char is produced; the rotation is multiplied by 0.
                decodeChars(
                    charArrayOf('\u0000'),
                    View.MeasureSpec.getMode(1) * 18334,
                    -TextUtils.indexOf("", 't', 0, 0),
                    (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) * 0,
                    false
                ).intern()
            } else {
                // convertQuartSecToDecDegrees(0) is 0.0, so the rotation argument works out to 1.
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                decodeChars(
                    charArrayOf('\u0000'),
                    148 - View.MeasureSpec.getMode(0),
                    -TextUtils.indexOf("", '0', 0, 0),
                    1 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                    false
                ).intern()
            }
        } else {
            decodeChars(
                charArrayOf(),
                150 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                Drawable.resolveOpacity(0, 0) + 1,
                View.MeasureSpec.getMode(0) + 1,
                false
            ).intern()
        }
        // MONTH is zero-based, hence i2 + 1; no seconds field is read, so calls within the same
        // minute and DST state format the same text.
        return String.format(
            decodeBytes(byteArrayOf(), null, null, KeyEvent.keyCodeFromString("") + 127).intern(),
            i, i2 + 1, i3, i4, i10, str, i12, i11 % 60
        )
    }

    /**
     * Returns the hexadecimal digest of the current local date, time and DST offset.
     */
    fun timestamp(): String {
        // The digest is taken of the formatted local time, so the result only changes when a
        // formatted field changes.
        val s = digestHex(formatDate(Date()))
        val i = baseCounter + 31
        listCounter = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        return s
    }

    /**
     * Returns the hexadecimal digest of [s].
     */
    fun hashOf(s: String): String {
        listCounter = (baseCounter + 79) % 128
        // baseCounter is updated only after digestHex runs, so the digest sees the listCounter set
        // just above.
        return digestHex(s).also { baseCounter = (listCounter + 53) % 128 }
    }

    /**
     * Builds a string by reading [table] backwards through the given byte, char or int indices.
     */
    private fun decodeBytes(obj: ByteArray?, obj2: CharArray?, obj3: IntArray?, i: Int): String {
        // The parity of this sum decides whether decoding proceeds at all, so the counters left by
        // earlier calls matter here.
        val sum = listCounter + 39
        baseCounter = sum % 128
        val r1: CharArray = table
        val r2: Int = tableOffset
        if (sum % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        // initTables sets useTable true and nothing shown clears it, so the byte path is the one
        // taken, and obj must be non-null.
        if (useTable) {
            listCounter = (baseCounter + 73) % 128
            val str = CharArray(obj!!.size)
            var i2 = 0
            while (i2 < str.size) {
                // Output position k reads source position size-1-k, so the result comes out
                // reversed: source [a, b] gives table[b+i]-tableOffset, then
                // table[a+i]-tableOffset.
                str[i2] = ((r1[obj[(str.size - 1) - i2] + i].toInt() - r2).toChar())
                i2++
            }
            return String(str)
        }
        // The char and int paths subtract i from the source value instead of adding it, then index
        // the table the same reversed way.
        if (enabled) {
            val str = CharArray(obj2!!.size)
            baseCounter = (listCounter + 47) % 128
            var i2 = 0
            while (i2 < str.size) {
                str[i2] = ((r1[obj2[(str.size - 1) - i2].toInt() - i].toInt() - r2).toChar())
                i2++
            }
            return String(str)
        }
        val str = CharArray(obj3!!.size)
        var i2 = 0
        while (i2 < str.size) {
            baseCounter = (listCounter + 47) % 128
            str[i2] = ((r1[obj3[(str.size - 1) - i2] - i].toInt() - r2).toChar())
            i2++
        }
        return String(str)
    }

    /**
     * Shifts each char of [cArr], then optionally rotates by [i3] and reverses the result.
     */
    private fun decodeChars(cArr: CharArray, i: Int, i2: Int, i3: Int, z: Boolean): String {
        // The output has i2 chars. On an even counter each char is cArr[k] + i - shift; on an odd
        // counter it is i shifted right by the char, and the index jumps by 72.
        var cArr2 = CharArray(i2)
        var i4 = 0
        while (i4 < i2) {
            baseCounter = (listCounter + 35) % 128
            if (baseCounter % 2 != 0) {
                cArr2[i4] = (i shr cArr[i4].toInt()).toChar()
                cArr2[i4] = (cArr2[i4].toInt() - shift).toChar()
                i4 += 72
            } else {
                cArr2[i4] = (cArr[i4].toInt() + i).toChar()
                cArr2[i4] = (cArr2[i4].toInt() - shift).toChar()
                i4++
            }
        }
        // Rotates left by i3, e.g. "abcd" with i3 = 1 becomes "bcda".
        if (i3 > 0) {
            val cArr3 = cArr2.clone()
            System.arraycopy(cArr3, 0, cArr2, (cArr2.size) - i3, i3)
            System.arraycopy(cArr3, i3, cArr2, 0, (cArr2.size) - i3)
        }
        // Reverses the result, e.g. "bcda" becomes "adcb".
        if (z) {
            val cArr4 = CharArray(cArr2.size)
            listCounter = (baseCounter + 91) % 128
            for (i5 in cArr4.indices) {
                cArr4[i5] = cArr2[(cArr4.size) - i5 - 1]
            }
            cArr2 = cArr4
        }
        return String(cArr2)
    }

    private val hexDigits: CharArray = charArrayOf()
    /**
     * shift is subtracted from every char decodeChars builds; tableOffset is subtracted from every
     * char decodeBytes reads.
     */
    private var shift: Int = 0
    private var table: CharArray = charArrayOf()
    private var tableOffset: Int = 0
    private var useTable: Boolean = false

    /**
     * Sets the table and the flags and constants that decodeBytes and decodeChars depend on; it
     * must run before either is used.
     */
    private fun initTables() {
        table = charArrayOf()
        enabled = true
        useTable = true
        tableOffset = 109
        shift = 105
    }

    init {
        // listCounter is reset to 1 before initTables, so the parity check below starts from known
        // counters.
        listCounter = 1
        initTables()
        val i = baseCounter + 65
        listCounter = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
    }
}
