/*
 * Holds one help topic, made of a question, its answer and an optional list of links, and lets it
 * pass between Android components as a Parcelable. writeToParcel writes the answer, the question
 * and then the links, and Creator.createFromParcel reads them back in that same order, so the two
 * must change together. equals and hashCode both use all three fields.
 */
package br.com.daldadex.feature.business.pf.offline.help.app.help.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

class TopicsModel(
        val answer: String,
        val question: String,
        val links: List<String>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares all three fields with ==, so two null link lists are equal, and non-null lists
     * match element by element.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is TopicsModel) {
            return this.answer == other.answer &&
                    this.question == other.question &&
                    this.links == other.links
        }
        return false
    }

    /**
     * Mixes the field hashes with the multiplier 31, and a null links list adds 0, which keeps it
     * in line with equals.
     */
    override fun hashCode(): Int {
        var result = answer.hashCode()
        result = 31 * result + question.hashCode()
        result = 31 * result + (links?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TopicsModel(" +
                "answer=$answer, " +
                "question=$question, " +
                "links=$links" +
                decode(charArrayOf(), TextUtils.getOffsetAfter("", 0) + 37441).intern()
    }

    class Creator : Parcelable.Creator<TopicsModel> {
        /**
         * Reads the fields in the order writeToParcel wrote them, and the !! makes a missing
         * answer or question string throw NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): TopicsModel? = TopicsModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()
        )

        override fun newArray(size: Int): Array<TopicsModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TopicsModel> = Creator()

        private const val XOR_KEY = 6000722373341807902L

        // XOR-decodes an obfuscated string literal with a per-position key
        private fun decode(chars: CharArray, key: Int): String {
            val result = CharArray(chars.size)
            for (index in chars.indices) {
                result[index] = ((chars[index].code xor (index * key)).toLong() xor XOR_KEY).toInt().toChar()
            }
            return String(result)
        }
    }

    /**
     * This order (answer, question, links) must match the reads in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(answer)
        parcel.writeString(question)
        parcel.writeStringList(links)
    }
}
