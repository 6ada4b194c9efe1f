/*
 * Pairs a list of InsightContent items with a list of InsightUserOption entries, which Gson fills
 * from the "conteudo" and "opcoes_usuario" keys, and carries both lists through Android Parcels.
 * Each list is written as its size followed by its elements. LayoutContentCreator.readContent
 * reads them back in that order, so the write and read code must stay in step. equals and hashCode
 * depend on list equality, so element order matters.
 */
package br.com.daldadex.myfinances.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class InsightLayoutContent(
    @SerializedName("conteudo")
    private val content: List<InsightContent>,
    @SerializedName("opcoes_usuario")
    private val userOptions: List<InsightUserOption>
) : Parcelable {

    fun contentItems(): List<InsightContent> {
        return content
    }

    fun userOptionList(): List<InsightUserOption> {
        return userOptions
    }

    override fun describeContents(): Int = 0

    /**
     * Example: two content items and one option are written as 2, content0, content1, 1, option0.
     * The options count comes only after all content elements.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(content.size)
        content.forEach {
            it.writeToParcel(out, flags)
        }
        out.writeInt(userOptions.size)
        userOptions.forEach {
            it.writeToParcel(out, flags)
        }
    }

    class LayoutContentCreator : Parcelable.Creator<InsightLayoutContent> {
        override fun createFromParcel(parcel: Parcel): InsightLayoutContent {
            return readContent(parcel)
        }

        override fun newArray(size: Int): Array<InsightLayoutContent?> = newContentArray(size)

        /**
         * Each count is read before its elements and used to presize the ArrayList. A count of
         * zero gives an empty list and reads no elements.
         */
        fun readContent(parcel: Parcel): InsightLayoutContent {
            val contentSize = parcel.readInt()
            val content = ArrayList<InsightContent>(contentSize)
            repeat(contentSize) {
                content.add(InsightContent.CREATOR.createFromParcel(parcel))
            }

            val optionsSize = parcel.readInt()
            val options = ArrayList<InsightUserOption>(optionsSize)
            repeat(optionsSize) {
                options.add(InsightUserOption.CREATOR.createFromParcel(parcel))
            }

            return InsightLayoutContent(content, options)
        }

        fun newContentArray(size: Int): Array<InsightLayoutContent?> = arrayOfNulls(size)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InsightLayoutContent) return false
        if (content != other.content) return false
        if (userOptions != other.userOptions) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the content hash times 31 with the options hash, so swapping the two lists
        // changes the result.
        return content.hashCode() * 31 + userOptions.hashCode()
    }

    override fun toString(): String = "InsightLayoutContent(content=$content, userOptions=$userOptions)"

    companion object {
        /**
         * This exposes the creator as a static field, where Android looks it up when it rebuilds
         * the object from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<InsightLayoutContent> = LayoutContentCreator()
    }
}
