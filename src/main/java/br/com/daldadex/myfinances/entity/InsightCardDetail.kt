/*
 * Holds one insight card's details in private fields. The JSON keys come from the SerializedName
 * annotations, and Parcelable lets the card travel between Android components. writeToParcel
 * writes the category count, then each category, then eight strings. createFromParcel reads them
 * back in exactly that order, so the two methods must change together. equals and hashCode both
 * use all nine fields, so two cards with the same content match.
 */
package br.com.daldadex.myfinances.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Each constructor argument is copied into a private field. Title, emoji and reading time have no
 * getters, so they are read only by equals, hashCode, toString and the parcel code.
 */
class InsightCardDetail(categories: List<InsightCategory>,
                        description: String,
                        title: String,
                        emoji: String,
                        message: String,
                        cta: String,
                        readingTime: String,
                        suggestionName: String,
                        suggestionId: String) : Parcelable {

    @SerializedName("categorias")
    private val categoryList: List<InsightCategory> = categories

    @SerializedName("descricao")
    private val descriptionText: String = description

    @SerializedName("titulo")
    private val title: String = title

    @SerializedName("emoji")
    private val emoji: String = emoji

    @SerializedName("mensagem")
    private val messageText: String = message

    @SerializedName("cta")
    private val ctaText: String = cta

    @SerializedName("tempo_leitura")
    private val readingTimeText: String = readingTime

    @SerializedName("nome_sugestao")
    private val suggestionNameText: String = suggestionName

    @SerializedName("id_sugestao")
    private val suggestionIdText: String = suggestionId

    /**
     * The accessors return the stored values as they are, including the category list instance
     * itself.
     */
    fun getCategories() = categoryList

    fun getDescription() = descriptionText

    fun getMessage() = messageText

    fun getCta() = ctaText

    fun getSuggestionName() = suggestionNameText

    fun getSuggestionId() = suggestionIdText

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InsightCardDetail) return false

        // Comparing the lists delegates to InsightCategory equality for each element, in order.
        if (categoryList != other.categoryList) return false
        if (descriptionText != other.descriptionText) return false
        if (title != other.title) return false
        if (emoji != other.emoji) return false
        if (messageText != other.messageText) return false
        if (ctaText != other.ctaText) return false
        if (readingTimeText != other.readingTimeText) return false
        if (suggestionNameText != other.suggestionNameText) return false
        if (suggestionIdText != other.suggestionIdText) return false

        return true
    }

    override fun hashCode(): Int {
        // Fields are folded in the same order as in equals, with the usual multiplier of 31, so
        // equal cards get equal hashes.
        var result = categoryList.hashCode()
        result = 31 * result + descriptionText.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + emoji.hashCode()
        result = 31 * result + messageText.hashCode()
        result = 31 * result + ctaText.hashCode()
        result = 31 * result + readingTimeText.hashCode()
        result = 31 * result + suggestionNameText.hashCode()
        result = 31 * result + suggestionIdText.hashCode()
        return result
    }

    override fun toString(): String {
        return "InsightCardDetail(categories=$categoryList, description=$descriptionText, title=$title" +
                "$emoji, message=$messageText$ctaText, readingTime=$readingTimeText, suggestionName=$suggestionNameText, suggestionId=$suggestionIdText)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size prefix tells the reader how many categories to rebuild. An empty list writes 0
        // and no category data.
        parcel.writeInt(categoryList.size)
        categoryList.forEach {
            it.writeToParcel(parcel, flags)
        }
        // The string order here is the contract createFromParcel relies on.
        parcel.writeString(descriptionText)
        parcel.writeString(title)
        parcel.writeString(emoji)
        parcel.writeString(messageText)
        parcel.writeString(ctaText)
        parcel.writeString(readingTimeText)
        parcel.writeString(suggestionNameText)
        parcel.writeString(suggestionIdText)
    }

    companion object CREATOR : Parcelable.Creator<InsightCardDetail> {
        override fun createFromParcel(parcel: Parcel): InsightCardDetail {
            // The count must be read first. For example, 2 means two categories are read before
            // the description string.
            val size = parcel.readInt()
            // Kotlin evaluates arguments left to right. The list is therefore filled before the
            // eight strings are read, which matches the write order.
            return InsightCardDetail(
                    ArrayList<InsightCategory>(size).apply {
                        for (i in 0 until size) {
                            // Each category consumes its own slice of the parcel, leaving the
                            // position at the next entry.
                            this.add(InsightCategory.CREATOR.createFromParcel(parcel))
                        }
                    }, parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        /**
         * The array starts with all slots null, which is why its element type is nullable.
         */
        override fun newArray(size: Int): Array<InsightCardDetail?> = arrayOfNulls(size)
    }

}
