/*
 * Models one account statement entry that arrives as JSON (the SerializedName keys) or through an
 * Android Parcel. It exposes a few fields, parses its date text in two ways, and sorts and
 * compares entries by that date. Data enters through Gson reflection or the Parcel constructor,
 * and leaves through writeToParcel in the same field order. compareTo uses parseDate, while equals
 * and hashCode use DateParser through dateOrNull. Almost every method also advances the two
 * counters seqA and seqB in the companion, which all instances share.
 */
package br.com.daldadex.textvoice.features.cards.extrato.model

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import util.DateParser
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The primary constructor is private, so other code gets instances through CREATOR or by
 * reflection. The values field has no SerializedName, so Gson maps it by its own field name.
 */
class SearchRelease private constructor(
     // Data
    @SerializedName("data_lancamento")
    private var dateText: String?,
    // Descrição
    @SerializedName("descricao_lancamento")
    private var description: String?,
    // Descrição Digital
    @SerializedName("descricao_lancamento_dig")
    private var digitalDescription:String?,
    @SerializedName("valor_lancamento")
    private var amount: Double,
    // Saldo do dia
    @SerializedName("saldo_dia")
    private var dayBalance: Boolean,
    // Agência
    @SerializedName("agencia_lancamento")
    private var agency: String?,
    @SerializedName("agendado")
    private var scheduled: Boolean,
    @SerializedName("moeda")
    private var currency: String?,
    @SerializedName("legenda")
    private var legend: String?,
    @SerializedName("festejar")
    private var celebrate: Boolean,
    @SerializedName("detalhe_lancamento")
    private var detail: String?,
    private var values: String?
) : Parcelable, Comparable<SearchRelease> {

    /**
     * Written only by dateOrNull on each call. It is never parceled and parseDate never reads it.
     */
    private var parsedDate: Date? = null
    /**
     * Not written to the Parcel, so it is false again after a parcel round trip.
     */
    private var flagged: Boolean = false

    /**
     * The read order must match the write order in writeToParcel exactly, because a Parcel has no
     * field names. Booleans travel as single bytes, and any nonzero byte reads as true.
     */
    protected constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readString()
    ) {
        // Both checks may run; when both are true, the second assignment to seqA replaces the
        // first.
        if (!scheduled) {
            seqA = (seqB + 103) % 128
        }
        if (celebrate) {
            seqA = (seqB + 87) % 128
        }
    }

    /**
     * With the starting counters (seqA 0, seqB 1) this sums to 118, which is even, so 0 is
     * returned and seqA becomes 118.
     */
    override fun describeContents(): Int {
        var counter = seqA
        counter += 59
        seqB = counter % 128
        val counter1 = seqB + 59
        seqA = counter1 % 128
        return if (counter1 % 2 == 0) {
            0
        } else {
            null!!
        }
    }

    /**
     * Returns the raw date text, unparsed.
     */
    fun getDate() : String? {
        var counter = seqA
        counter += 45
        seqB = counter % 128
        val toString = dateText
        var counter1 = seqB
        counter1 += 11
        seqA = counter1 % 128
        return toString
    }

    fun getDescription() : String? {
        var counter = seqB
        counter += 39
        seqA = counter % 128
        val toString = description
        if (counter % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return toString
    }

    fun getAmount():Double {
        var counter = seqA
        counter += 65
        seqB = counter % 128
        val toString = amount
        var counter1 = seqA
        counter1 += 59
        seqB = counter1 % 128
        if (counter1 % 2 == 0) {
            null!!
        }
        return toString
    }
    fun hasDayBalance() : Boolean {
        var counter = seqB
        counter += 19
        seqA = counter % 128
        val toString = dayBalance
        var counter1 = seqB
        counter1 += 55
        seqA = counter1 % 128
        return toString
    }
    fun setFlagged(value: Boolean) {
        var counter = seqB
        counter += 77
        seqA = counter % 128
        flagged = value
        if (counter % 2 != 0) {
            null!!
        }
        var counter1 = seqA
        counter1 += 109
        seqB = counter1 % 128
    }

    fun isFlagged(): Boolean = flagged

    /**
     * A new SimpleDateFormat is built on every call, so no formatter instance is shared between
     * calls or threads. The pattern comes from decodeText and is interned.
     */
    fun parseDate(): Date? {
        val simpleDateFormat = SimpleDateFormat(decodeText(523824187 - Color.green(0), -72 - (ViewConfiguration.getDoubleTapTimeout() shr 16), View.resolveSizeAndState(0, 0, 0).toShort(), (ExpandableListView.getPackedPositionGroup(0L) + 68).toByte(), KeyEvent.getModifierMetaStateMask().toByte() - 1351069457).intern())

        // Any parse failure, including a null dateText, is caught and turns into a null result.
        val date : Date? = try {
            simpleDateFormat.parse(dateText)
        } catch (e: Exception) {
            null
        }
        var counter = seqA
        counter += 25
        seqB = counter % 128
        val toString = date
        return toString
    }

    /**
     * Equality needs three things in order: the same dayBalance, matching dates via compareParsed,
     * and equal descriptions. Checking the dates re-parses both objects and overwrites their
     * parsedDate fields.
     */
    override fun equals(other: Any?): Boolean {
        if (other is SearchRelease) {
            if (this.dayBalance == other.dayBalance) {
                seqB = (seqA + 91) % 128
                if (compareParsed(other)) {
                    val step = seqB + 9
                    seqA = step % 128
                    if (step % 2 == 0) {
                        if (compareDescriptions(other)) {
                            seqB = (seqA + 111) % 128
                            return true
                        }
                    } else {
                        compareDescriptions(other)
                        throw ArithmeticException("/ by zero")
                    }
                }
            }
        }
        var counter2 = seqB
        counter2 += 53
        seqA = counter2 % 128
        if (counter2 % 2 != 0) {
            null!!
        }
        return false
    }

    fun dateOrNull(): Date? {
        var counter = seqB
        counter += 61
        seqA = counter % 128
        val releaseDate: Date? = DateParser.parse(dateText)
        this.parsedDate = releaseDate
        if (counter % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        if (releaseDate == null) {
            var counter1 = seqB
            counter1 += 97
            seqA = counter1 % 128
            return null
        }
        // Date is mutable, so a clone is returned to keep callers from changing the cached
        // parsedDate.
        return releaseDate.clone() as Date
    }

    /**
     * Writes every constructor field, with booleans as 1 or 0 bytes. parsedDate and flagged are
     * left out.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        var counter = seqB
        counter += 43
        seqA = counter % 128
        dest.writeString(dateText)
        dest.writeString(description)
        dest.writeString(digitalDescription)
        dest.writeDouble(amount)
        dest.writeByte(if (dayBalance) 1 else 0)
        dest.writeString(agency)
        dest.writeByte(if (scheduled) 1 else 0)
        dest.writeString(currency)
        dest.writeString(legend)
        dest.writeByte(if (celebrate) 1 else 0)
        dest.writeString(detail)
        dest.writeString(values)
        var counter1 = seqA
        counter1 += 87
        seqB = counter1 % 128
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * to rebuild Parcelable objects.
     */
    companion object CREATOR : Parcelable.Creator<SearchRelease> {
        override fun createFromParcel(parcel: Parcel): SearchRelease {
            return SearchRelease(parcel)
        }

        override fun newArray(size: Int): Array<SearchRelease?> {
            return arrayOfNulls<SearchRelease?>(size)
        }

        // Tables used by decodeText
        private var offsetOne = 1351069579
        /**
         * Added to decodeText's first argument to turn it into an index into the tables.
         */
        private var baseKey = -523824187
        /**
         * decodeText reads this table when it is non-null, and falls back to recoveryThemeShorts
         * only when it is null.
         */
        private var sideChannelBytes: ByteArray? = byteArrayOf(-61, 68, 115, -92, 68, 100, -16, 68, 68, 68)
        /**
         * Added to the requested length, and to a length read from a table.
         */
        private var offsetTwo = 71
        private var recoveryThemeShorts: ShortArray? = null

        // Counters that steer the parity checks throughout the class
        private var seqA = 0
        /**
         * Every update is a nonnegative sum taken mod 128, so both counters stay in 0..127. They
         * are shared by all instances, so a parity check depends on the call history of every
         * release.
         */
        private var seqB = 1
    }

    /**
     * Sorting goes through compareDates, so a sorted list of releases runs from the latest date to
     * the earliest.
     */
    override fun compareTo(other: SearchRelease): Int {
        var counter = seqA
        counter += 71
        seqB = counter % 128
        return if (counter % 2 == 0) {
            compareDates(other)
            null!!
        } else {
            compareDates(other)
        }
    }

    /**
     * The other release's date is compared against this one, so sorting puts later dates first.
     * When either date is null, the two compare as equal.
     */
    fun compareDates(other: SearchRelease): Int {
        var counter = seqA
        counter += 79
        seqB = counter % 128
        // The other date is parsed first; when it is null, this release's date is never parsed.
        val otherDate: Date? = other.parseDate()
        if (counter % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        if (otherDate == null) {
            return 0
        }
        var counter1 = seqA
        counter1 += 97
        seqB = counter1 % 128
        // The elvis return yields 0 when this date is null. If other is earlier than this, the
        // result is negative, so this sorts ahead of other.
        val compared = otherDate.compareTo(parseDate() ?: return 0)
        if (counter1 % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return compared
    }

    /**
     * Parses the date through dateOrNull; a missing date hashes as zero. Hashes
     * the same three fields equals compares: dayBalance, the cached date and description.
     */
    override fun hashCode(): Int {
        var result = if (this.dayBalance) 1 else 0
        val time: Long = dateOrNull()?.time ?: 0L
        // Folds the 64-bit millisecond value into 32 bits. For example, 0x1_0000_0005 xor 0x1
        // gives 0x1_0000_0004, which becomes 4.
        val timeHash = (time xor (time ushr 32)).toInt()
        val descriptionValue = description
        val descriptionHash: Int
        if (descriptionValue != null) {
            descriptionHash = descriptionValue.hashCode()
            seqA = (seqB + 19) % 128
        } else {
            descriptionHash = 0
            seqA = (seqB + 123) % 128
        }
        // 527 is 17 times 31, the seed of the usual 17/31 scheme. For example, dayBalance true
        // with no date and no description gives 528, then 16368, then 507408.
        result += 527
        return (result * 31 + timeHash) * 31 + descriptionHash
    }

    /**
     * Two releases match when neither has a date, or both dates are equal. Calling dateOrNull
     * re-parses both releases and overwrites their cached parsedDate.
     */
    private fun compareParsed(release: SearchRelease): Boolean {
        if (this.dateOrNull() == null) {
            seqB = (seqA + 71) % 128
            if (release.dateOrNull() == null) {
                return true
            }
        }
        // dateOrNull has just replaced this field, so it holds this release's freshly parsed date
        // or null.
        val parsedDate = this.parsedDate
        if (parsedDate != null) {
            val step = seqB + 69
            seqA = step % 128
            if (step % 2 == 0) {
                // Kotlin == calls Date.equals, which compares the millisecond values.
                if (parsedDate == release.dateOrNull()) {
                    return true
                }
            } else {
                release.dateOrNull()
                null!!
            }
        }
        return false
    }

    private fun compareDescriptions(release: SearchRelease): Boolean {
        val step = seqA + 115
        seqB = step % 128
        val descriptionValue: String? = description
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        // A null description equals only another null description. Otherwise the strings must be
        // equal by content.
        if (descriptionValue == null) {
            if (release.description != null) {
                return false
            }
        } else {
            seqA = (seqB + 21) % 128
            if (descriptionValue != release.description) {
                return false
            }
        }
        seqB = (seqA + 47) % 128
        return true
    }

    // Builds a string from the encoded tables in the companion
    private fun decodeText(i: Int, i1: Int, s: Short, b: Byte, i2: Int): String = buildString {
        // Counts the characters produced. The first character counts as one, so the loop adds k
        // minus 1 more.
        var j = 1
        // k is the length of the result: the length argument plus offsetTwo.
        var k = i1 + offsetTwo
        val flag = k == -1
        // A sum of exactly -1 means the length is stored in the table at position i plus baseKey
        // instead.
        if (flag) {
            k = when {
                sideChannelBytes != null -> (sideChannelBytes!![i + baseKey] + offsetTwo).toByte().toInt()
                else -> (recoveryThemeShorts!![i + baseKey] + offsetTwo).toShort().toInt()
            }
        }
        // A length of zero or less gives an empty string.
        if (k > 0) {
            // The index falls by one for each loop pass, so reads end at i plus baseKey. When the
            // length came from the table, the extra step makes the reads end one entry higher,
            // skipping the length entry.
            var index = i + k - 2 + baseKey
            if (flag) {
                seqA = (seqB + 75) % 128
                index++
            }
            // The first character comes straight from the last argument plus offsetOne.
            var currentChar = (i2 + offsetOne).toChar()
            append(currentChar)
            seqB = (seqA + 1) % 128
            while (j < k) {
                val step = seqB + 95
                seqA = step % 128
                if (step % 2 != 0) {
                    null!!
                }
                // Each step takes a table entry, adds s, truncates to the table's width, then xors
                // with b. The result is added to the previous character's code, so changing one
                // entry shifts every character after it.
                val delta = when {
                    sideChannelBytes == null -> (recoveryThemeShorts!![index] + s).toShort().toInt()
                    else -> (sideChannelBytes!![index] + s).toByte().toInt()
                }
                index--
                currentChar = (currentChar.code + (delta xor b.toInt())).toChar()
                append(currentChar)
                j++
            }
        }
    }
}
