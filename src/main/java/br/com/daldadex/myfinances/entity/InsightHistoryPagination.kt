/*
 * Holds paging metadata that Gson fills from the JSON keys in the SerializedName annotations, and
 * lets it travel through Android Parcels. writeToParcel writes the nested links object first and
 * then four ints. PaginationCreator reads them back in that same order, so the two methods must
 * change together. Callers can read only totalPages. equals and hashCode use all five fields, so
 * two instances match only when every field matches.
 */
package br.com.daldadex.myfinances.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class InsightHistoryPagination(
    @SerializedName("links")
    private val links: InsightHistoryLinks,
    @SerializedName("page")
    private val page: Int,
    @SerializedName("total_pages")
    private val totalPages: Int,
    @SerializedName("total_elements")
    private val totalElements: Int,
    @SerializedName("page_size")
    private val pageSize: Int
) : Parcelable {

    fun totalPagesValue(): Int = totalPages

    override fun describeContents(): Int = 0

    /**
     * The order is links, page, totalPages, totalElements, pageSize. It must match the argument
     * order in PaginationCreator.createFromParcel, because a Parcel holds no field names.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        links.writeToParcel(out, flags)
        out.writeInt(page)
        out.writeInt(totalPages)
        out.writeInt(totalElements)
        out.writeInt(pageSize)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InsightHistoryPagination) return false

        if (links != other.links) return false
        if (page != other.page) return false
        if (totalPages != other.totalPages) return false
        if (totalElements != other.totalElements) return false
        if (pageSize != other.pageSize) return false

        return true
    }

    /**
     * This combines the fields with the usual multiplier of 31, so the same values in a different
     * order give a different hash. Int overflow simply wraps, which is harmless for a hash.
     */
    override fun hashCode(): Int {
        var result = links.hashCode()
        result = result * 31 + page
        result = result * 31 + totalPages
        result = result * 31 + totalElements
        result = result * 31 + pageSize
        return result
    }

    override fun toString(): String =
        "InsightHistoryPagination(links=$links, page=$page, totalPages=$totalPages, totalElements=$totalElements, pageSize=$pageSize)"

    class PaginationCreator : Parcelable.Creator<InsightHistoryPagination> {
        /**
         * Kotlin evaluates constructor arguments left to right. Links are read first, then the
         * four readInt calls fill page, totalPages, totalElements and pageSize in the order they
         * were written.
         */
        override fun createFromParcel(parcel: Parcel): InsightHistoryPagination {
            return InsightHistoryPagination(
                InsightHistoryLinks.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<InsightHistoryPagination?> = newPaginationArray(size)

        fun newPaginationArray(size: Int): Array<InsightHistoryPagination?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InsightHistoryPagination> = PaginationCreator()
    }
}
