/*
 * Holds one answer option of a question and moves it between Android components through the
 * Parcelable protocol. writeToParcel emits the fields in declaration order, and
 * QuestionOptionCreator reads them back in that same order, so the two must change together.
 * equals and hashCode cover the same seven fields, which keeps equal options in the same hash
 * bucket. Most methods also update two file-level counters, and their parity picks branches in
 * equals and decodeText. toString appends text produced by decodeText from the companion's
 * character table.
 */
package br.com.daldadex.contestacao.data.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.view.ViewConfiguration
import support.GridCipher

/**
 * Shared by every instance in the process, not kept per object. Each update stores a sum modulo
 * 128, so values stay within 0..127 after the first write; for example, describeContents sets
 * cardListCounter to (1 + 79) % 128 = 80 on a fresh start.
 */
private var recoveryCounter = 1
private var cardListCounter = 0

/**
 * Container with all the data referents to a certain question option
 */
data class QuestionOptionData(
    val code: String?,
    val nextQuestion: String?,
    val description: String?,
    val reasonCode: String?,
    val isFinal: Boolean?,
    val questionContent: String,
    val questionDetails: ArrayList<String>
) : Parcelable {

    /**
     * Returns 0, the Parcelable bitmask meaning the parcel carries no file descriptors; the
     * counter updates before it do not affect the result.
     */
    override fun describeContents(): Int {
      val rc = recoveryCounter + 79
        cardListCounter = rc % 128
        val rc4 = rc % 2

        val rc2 = recoveryCounter + 57
        cardListCounter = rc2 % 128
        val rc3 = rc2 % 2
        return 0
    }

    /**
     * Compares fields in declaration order and returns false at the first mismatch, so later
     * fields are read only when earlier ones match. Nullable fields compare with ==, which treats
     * two nulls as equal.
     */
    override fun equals(other: Any?): Boolean {

        if (this === other) return true
        if (other !is QuestionOptionData) return false
        val customLearningOption = other
        var rp: Boolean = this.code == customLearningOption.code

        if (!rp) return false
        var rc = recoveryCounter + 13
        cardListCounter = rc % 128
        rc = rc % 2

        rp = this.nextQuestion == customLearningOption.nextQuestion
        if (!rp) return false
        rp = this.description == customLearningOption.description

        if (!rp) return false
        rc = recoveryCounter + 41
        cardListCounter = rc % 128

        // Both branches make the same reasonCode comparison, so counter parity changes which path
        // runs but never the outcome.
        if (rc % 2 != 0) {
            rp = this.reasonCode == customLearningOption.reasonCode
            if (!rp) return false
        } else {
            if (this.reasonCode != customLearningOption.reasonCode) return false
        }

        rp = this.isFinal == customLearningOption.isFinal

        if (!rp) return false
        rp = this.questionContent == customLearningOption.questionContent
        if (!rp) return false
        // ArrayList equality is element-wise and ordered, so the same details in a different order
        // make two options unequal.
        return this.questionDetails == customLearningOption.questionDetails

    }

    /**
     * Reads back exactly what writeToParcel wrote, in the same order; any added, removed or
     * reordered field must change both sides.
     */
    class QuestionOptionCreator : Parcelable.Creator<QuestionOptionData> {

        override fun createFromParcel(parcel: Parcel): QuestionOptionData {
            val code = parcel.readString()
            val nextQuestion = parcel.readString()
            val description = parcel.readString()
            val reasonCode = parcel.readString()
            // A nullable Boolean arrives as a presence flag followed by a value: a lone 0 means
            // null, while 1 followed by 1 or 0 means true or false.
            val isFinal = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            // questionContent is non-null in the constructor, so a null string here throws
            // NullPointerException before an object is built.
            val questionContent = parcel.readString()!!
            // The list is prefixed by its size; a size of 0 yields an empty list and reads no
            // further strings.
            val listSize = parcel.readInt()
            val questionDetails = ArrayList<String?>(listSize).apply {
                for (i in 0 until listSize) add(parcel.readString())
            }
            @Suppress("UNCHECKED_CAST")
            return QuestionOptionData(code, nextQuestion, description, reasonCode,
                isFinal, questionContent, questionDetails as ArrayList<String>)
        }

        /**
         * Android calls this to allocate typed arrays when unparceling collections; every slot
         * starts null.
         */
        override fun newArray(size: Int): Array<QuestionOptionData?> {
            return arrayOfNulls(size)
        }

    }

    /**
     * Combines the same seven fields as equals with the multiply-by-31 scheme, counting a null
     * field as 0. With every nullable field null, the result reduces to 31 *
     * questionContent.hashCode() + questionDetails.hashCode().
     */
    override fun hashCode(): Int {
        var rc = recoveryCounter + 1
        var rp = code?.hashCode() ?: 0
        cardListCounter = rc % 128
        rc = rc % 2
        var result = rp
        var rp2 = if(nextQuestion != null) nextQuestion.hashCode() else 0
        result = 31 * result + rp2
        rp = description?.hashCode() ?: 0
        result = 31 * result + rp
        rp = reasonCode?.hashCode() ?: 0
        result = 31 * result + rp
        rp = isFinal?.hashCode() ?: 0
        result = 31 * result + rp
        result = 31 * result + questionContent.hashCode()
        result = 31 * result + questionDetails.hashCode()
        return result
    }

    /**
     * Builds the field listing by concatenation and appends the string returned by decodeText;
     * intern() returns the pooled instance of that string.
     */
    override fun toString(): String {
        var rc1 = cardListCounter + 45
        recoveryCounter = rc1 % 128
        rc1 = rc1 % 2
        return "QuestionOptionData(code=" + this.code + ", nextQuestion=" + this.nextQuestion + ", description=" + this.description + ", reasonCode=" + this.reasonCode + ", final=" + this.isFinal + ", questionContent=" + this.questionContent + ", questionDetails=" + this.questionDetails + decodeText(
            1 - (ViewConfiguration.getTouchSlop() shr 8),
            (19 - TextUtils.indexOf("", "", 0)).toByte(),
            charArrayOf()
        ).intern()
    }

    /**
     * Writes code, nextQuestion, description and reasonCode, then the isFinal flag and value, then
     * questionContent, and finally the details size followed by each string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        var rc = cardListCounter + 47
        recoveryCounter = rc % 128
        rc = rc % 2
        parcel.writeString(code)
        parcel.writeString(nextQuestion)
        parcel.writeString(description)
        parcel.writeString(reasonCode)
        var rp: Boolean
        // The inner writeInt(1) runs before the outer call receives its argument, so true writes 1
        // then 1, false writes 1 then 0, and null writes a single 0.
        parcel.writeInt(if (isFinal != null) {
            parcel.writeInt(1)
            rp = this.isFinal
            val finalValue = if (rp) 1 else 0
            rc = recoveryCounter + 53
            cardListCounter = rc % 128
            rc = rc % 2
            finalValue
        } else {
            0
        })
        parcel.writeString(questionContent)
        val questionDetailsList = questionDetails
        parcel.writeInt(questionDetailsList.size)
        rc = recoveryCounter + 19
        cardListCounter = rc % 128
        rc = rc % 2
        // Both branches write the same string, so each element is written once whatever the
        // counter parity.
        for (str in questionDetailsList)
        {
            rc = recoveryCounter + 25
            cardListCounter = rc % 128
            if(rc % 2 != 0)
            {
                parcel.writeString(str)
            }
            else
            {
                parcel.writeString(str)
            }

        }
    }
    companion object {
        @JvmField
        val CREATOR = QuestionOptionCreator()
        private var charTable: CharArray = charArrayOf(')')
        private var separator: Char = '\u0001'
        /**
         * Produces count characters from text. An odd last character is shifted back by code, and
         * the rest are handled two at a time using GridCipher lookups against separator, with the
         * output characters taken from charTable.
         */
        private fun decodeText(
            count: Int,
            code: Byte,
            text: CharArray
        ): String {
            val x = QuestionOptionData.charTable
            val y = QuestionOptionData.separator
            val decoded = CharArray(count)
            var startCard: Int
            var startBalance: Int

            var count2 = count
            // an odd trailing character is only shifted back by the code
            if (count2 % 2 != 0) {
                count2--
                decoded[count2] = (text[count2].toInt() - code).toChar()
            }
            if (count2 > 1) {
                var rc = cardListCounter + 45
                recoveryCounter = rc % 128
                rc = rc % 2
                startCard = if(rc == 0) 1 else 0
                // the remaining characters are decoded in pairs through the grid
                while (startCard < count2) {
                    val char1 = text[startCard]
                    val char2 = text[startCard + 1]
                    // Equal characters skip the grid lookups and are shifted by code instead.
                    if (char1 == char2) {
                        rc = recoveryCounter + 99
                        cardListCounter = rc % 128
                        val rp = rc % 2
                        val rp2 = rp != 1
                        decoded[startCard] = (char1.toInt() - code).toChar()
                        if(rp2)
                        {
                            decoded[startCard + 1] = (char2.toInt() - code).toChar()
                        }

                        else
                        {
                            decoded[startCard + 0] = (char2.toInt() + code).toChar()
                        }

                    } else {
                        val startAmount2 = GridCipher.rowOf(char1, y)
                        val deckName = GridCipher.columnOf(char1, y)
                        val textCard2 = GridCipher.rowOf(char2, y)
                        val cardType2 = GridCipher.columnOf(char2, y)
                        // When both characters share a column, both rows are moved with
                        // GridCipher.shift, and each output is read from charTable at its new row
                        // in the unchanged column.
                        if (deckName == cardType2) {
                            rc = cardListCounter + 53
                            recoveryCounter = rc % 128
                            rc = rc % 2
                            val startAmount3 = GridCipher.shift(startAmount2, y)
                            val textCard3 = GridCipher.shift(textCard2, y)
                            val cardBoundType = GridCipher.cellIndex(
                                startAmount3,
                                deckName,
                                y
                            )
                            decoded[startCard] = x[cardBoundType]
                            decoded[startCard + 1] =
                                x[GridCipher.cellIndex(textCard3, cardType2, y)]
                        } else {
                            // When both characters share a row, both columns are shifted, and each
                            // output is read at the unchanged row and its new column.
                            if (startAmount2 == textCard2) {
                                startBalance = GridCipher.shift(deckName, y)
                                val amountType3 = GridCipher.shift(cardType2, y)
                                val startAmount4 =
                                    GridCipher.cellIndex(startAmount2, startBalance, y)
                                val textCard4 = GridCipher.cellIndex(textCard2, amountType3, y)
                                decoded[startCard] = x[startAmount4]
                                decoded[startCard + 1] = x[textCard4]
                            } else {
                                // When they share neither row nor column, each character keeps its
                                // own row and takes the other's column, so the pair swaps columns.
                                startBalance = GridCipher.cellIndex(startAmount2, cardType2, y)
                                val cardBoundType =
                                    GridCipher.cellIndex(textCard2, deckName, y)
                                decoded[startCard] = x[startBalance]
                                decoded[startCard + 1] = x[cardBoundType]
                            }
                        }
                    }
                    startCard += 2
                }
            }
            return String(decoded)
        }

    }

}
