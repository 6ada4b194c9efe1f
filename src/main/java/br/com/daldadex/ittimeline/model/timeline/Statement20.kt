/*
 * Wraps one bank-statement entry that may come from a current account, a credit card or a
 * credit-card event, and exposes uniform properties such as the date, sign, value and text. Every
 * derived property switches on statementType and reads only the matching source record, returning
 * a neutral default for other or null types. The comparators parse the movement date, order by it,
 * and use the lowercased literal to break ties. Parcel writing and the nested Creator must keep
 * the same field order.
 */
package br.com.daldadex.ittimeline.model.timeline

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import br.com.daldadex.ittimeline.util.DateUtils
import support.CharCipher
import java.util.Date
import java.util.Locale

/**
 * Only the record selected by statementType is meaningful; the other two are default-constructed
 * and ignored by every getter.
 */
class Statement20(
    val statementId: String = "",
    val statementType: StatementType? = null,
    val releaseDate: Date? = null,
    val statementAccout: ITStatementCC = ITStatementCC(),
    val statementCreditCard: StatementCreditCard = StatementCreditCard(),
    val creditCardEvent: Statements20CreditCardEvent = Statements20CreditCardEvent()
) : Parcelable {
    val isDebit: Boolean
        get() {
            return when (statementType) {
                StatementType.Account -> statementAccout.isDebit

                // For card entries the sign of releaseValue decides the direction: positive is a
                // debit, negative a credit (see isCredit), and zero is neither. Card events always
                // count as debits.
                StatementType.CreditCard -> statementCreditCard.releaseValue > 0

                StatementType.EventCreditCard -> true

                else -> false
            }
        }

    val pfmId: String
        get() {
            return when (statementType) {
                StatementType.Account -> statementAccout.pfmId
                StatementType.CreditCard -> statementCreditCard.pfmId
                // For card events the card's id is used as the pfm id.
                StatementType.EventCreditCard -> creditCardEvent.cardId

                else -> ""
            }
        }

    val isCredit: Boolean
        get() {
            return when (statementType) {
                StatementType.Account -> statementAccout.isCredit
                StatementType.CreditCard -> statementCreditCard.releaseValue < 0
                else -> false
            }
        }

    val isFuture: Boolean
        get() {
            return when (statementType) {
                StatementType.Account -> statementAccout.isFuture
                else -> false
            }
        }

    /**
     * Cache written by each successful read of releaseDateConvertedDate; compareOlder and
     * compareOlderDesc read it directly from the other statement, so that statement's date must
     * have been computed first.
     */
    lateinit var releaseDateConverted: Date
    val releaseDateConvertedDate: Date?
        get() {
            // First tries the single-argument parse of movementDate; only when that yields null
            // does it fall back to the two-argument overload with the decoded string.
            val normalDate = DateUtils.formatDate(movementDate)
            val releaseDateConvertedDate =
                normalDate ?: DateUtils.formatDate(decodeString().intern(), movementDate)

            // On success the date is cached and a clone is returned, so callers mutating the
            // result do not change the cached field; a null parse leaves the cache untouched and
            // returns null.
            return releaseDateConvertedDate?.let {
                releaseDateConverted = it
                it.clone() as Date
            }
        }

    val movementDate: String
        get() {
            return when (statementType) {
                StatementType.Account -> statementAccout.movementDate
                StatementType.CreditCard -> statementCreditCard.releaseDateTime
                StatementType.EventCreditCard -> creditCardEvent.eventDate

                else -> ""
            }
        }

    val description: String
        get() {
            return when (statementType) {
                StatementType.Account -> statementAccout.originalLiteral
                StatementType.CreditCard -> statementCreditCard.releaseDescription.lowercase(Locale.getDefault())
                StatementType.EventCreditCard -> creditCardEvent.evento
                else -> ""
            }
        }

    /**
     * Returns 0 when either date is missing; otherwise orders ascending by date, then by the
     * lowercased literal.
     */
    fun compareOlder(statement: Statement20?): Int {
        val date = releaseDateConvertedDate
        val otherDate = statement?.releaseDateConverted
        if (date == null || otherDate == null) return 0
        val compareDate = date.compareTo(otherDate)
        return if (compareDate == 0) compareLiteral(statement!!) else compareDate
    }

    /**
     * Newest first: the date comparison is negated, so a later date sorts before an earlier one.
     */
    fun compareRecent(statement: Statement20?): Int {
        val date = releaseDateConvertedDate
        val otherDate = statement?.releaseDateConvertedDate
        if (date == null || otherDate == null) return 0
        val compareDate = -date.compareTo(otherDate)
        return if (compareDate == 0) compareLiteral(statement!!) else compareDate
    }

    /**
     * Despite the name this sorts newest first, and ties are broken by the reversed literal order
     * from compareOriginalLiteral.
     */
    fun compareOlderDesc(statement: Statement20?): Int {
        val date = releaseDateConvertedDate
        val otherDate = statement?.releaseDateConverted
        if (date == null || otherDate == null) return 0
        val compareDate = -date.compareTo(otherDate)
        return if (compareDate == 0) compareOriginalLiteral(statement!!) else compareDate
    }

    /**
     * Oldest first, ties by ascending literal.
     */
    fun compareRecentDesc(statement: Statement20?): Int {
        val date = releaseDateConvertedDate
        val otherDate = statement?.releaseDateConvertedDate
        if (date == null || otherDate == null) return 0
        val compareDate = date.compareTo(otherDate)
        return if (compareDate == 0) compareLiteral(statement!!) else compareDate
    }

    /**
     * 0.compareTo(x) flips the sign of x: for "abc" vs "abd" the inner compare is negative, so
     * this returns 1.
     */
    private fun compareOriginalLiteral(statement: Statement20) =
        0.compareTo(originalLiteral.compareTo(statement.originalLiteral))

    /**
     * Reduces the string comparison to -1, 0 or 1, e.g. "abc" vs "abd" gives -1.
     */
    private fun compareLiteral(statement: Statement20) =
        originalLiteral.compareTo(statement.originalLiteral).compareTo(0)

    /**
     * Lowercased with the default locale so tie-breaking in the comparators ignores case; card
     * events yield an empty string and therefore tie with each other.
     */
    val originalLiteral: String
        get() {
            return when (statementType) {
                StatementType.Account -> statementAccout.originalLiteral.lowercase(Locale.getDefault())
                StatementType.CreditCard -> statementCreditCard.releaseDescription.lowercase(Locale.getDefault())
                else -> ""
            }
        }

    val originalLiteralEnriched: String
        get() {
            return when (statementType) {
                StatementType.Account -> statementAccout.enrichedLiteral
                StatementType.CreditCard -> statementCreditCard.releaseDescription
                else -> ""
            }
        }

    fun debitCreditIndicator(): String =
        when (statementType) {
            StatementType.Account -> statementAccout.debitCreditIndicator
            else -> ""
        }

    val value: Double
        get() {
            return when (statementType) {
                StatementType.Account -> statementAccout.value
                StatementType.CreditCard -> statementCreditCard.releaseValue
                else -> 0.0
            }
        }

    /**
     * Only card purchases can be canceled; the state is matched case-insensitively against the two
     * literal states.
     */
    val isPurchaseCanceled: Boolean
        get() {
            if (statementType != StatementType.CreditCard) {
                return false
            }
            val releaseState = statementCreditCard.releaseState.lowercase(Locale.getDefault())
            return releaseState == "cancelada" || releaseState == "negada"
        }

    override fun describeContents(): Int = 0

    /**
     * Field order here must mirror the reads in Creator.createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(statementId)

        // An int flag precedes the enum name so a null type can be restored as null.
        if (statementType != null) {
            out.writeInt(1)
            out.writeString(statementType.name)
        } else out.writeInt(0)

        out.writeSerializable(releaseDate)
        out.writeParcelable(statementAccout, flags)
        // The card record and the event are written inline rather than as parcelables, matching
        // their direct CREATOR reads.
        statementCreditCard.writeToParcel(out, flags)
        creditCardEvent.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Statement20> = Creator()

        private var decodeKey = 1678369293973268726L

        // Decodes an encoded char array; the first four chars serve as the XOR key for the rest
        private fun decodeString(file: CharArray = CharArray(0), version: Int = Color.blue(0)): String {
            // CharCipher.decode runs first; the loop then transforms its output in place.
            val buffer = CharCipher.decode(decodeKey, file, version)
            for (index in 4 until buffer.size) {
                // Each char from index 4 is XORed with one of the first four chars, cycling by
                // index % 4, and with (index - 4) times decodeKey; the result is truncated to Int
                // and then to Char. For index 5 this uses buffer[1] and 1 * decodeKey.
                buffer[index] = ((buffer[index].code xor buffer[index % 4].code).toLong() xor
                        (index - 4).toLong() * decodeKey).toInt().toChar()
            }
            // The four leading chars are dropped from the returned string.
            return String(buffer, 4, buffer.size - 4)
        }
    }

    class Creator : Parcelable.Creator<Statement20> {
        /**
         * Reads the fields in the same order writeToParcel wrote them; statementId and the account
         * record are asserted non-null.
         */
        override fun createFromParcel(parcel: Parcel) = Statement20(
            statementId = parcel.readString()!!,
            statementType = if (parcel.readInt() == 0) null else StatementType.valueOf(parcel.readString()!!),
            releaseDate = parcel.readSerializable() as Date?,
            statementAccout = parcel.readParcelable<ITStatementCC>(
                Statement20::class.java.classLoader
            )!!,
            statementCreditCard = StatementCreditCard.CREATOR.createFromParcel(parcel),
            creditCardEvent = Statements20CreditCardEvent.CREATOR.createFromParcel(parcel)
        )

        /**
         * The returned array starts filled with nulls.
         */
        override fun newArray(size: Int) = arrayOfNulls<Statement20>(size)
    }
}
