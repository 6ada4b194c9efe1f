/*
 * Carries the paging details of a response: two nullable counts and six nullable strings, filled
 * by Gson from the @SerializedName keys. Parcel has no nullable int, so each count is written as a
 * 0/1 flag, followed by the value only when it is present. The Parcel constructor mirrors this
 * order exactly, so adding, removing or reordering a field means changing both sides together.
 */
package br.com.daldadex.opbtimeline.features.timeline.repository.financialEvents.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OpBFinancialEventsPagination(
    @SerializedName("total_registros")
    private val paginationFETotalRecords: Int? = null,
    @SerializedName("total_paginas")
    private val paginationFETotalPages: Int? = null,
    @SerializedName("data_hora_requisicao")
    private val paginationFEDateTimeRequest: String? = null,
    @SerializedName("atual")
    private val paginationFECurrentPage: String? = null,
    @SerializedName("primeira")
    private val paginationFEFirstPage: String? = null,
    @SerializedName("anterior")
    private val paginationFEPreviousPage: String? = null,
    @SerializedName("proxima")
    private val paginationFENextPage: String? = null,
    @SerializedName("ultima")
    private val paginationFELastPage: String? = null) : Parcelable {
    constructor(source: Parcel) : this(
            if (source.readInt() == 0) null else source.readInt(),
            if (source.readInt() == 0) null else source.readInt(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Null writes a single 0 with no value after it, so in that case the reader must not
        // consume a second int.
        if (paginationFETotalRecords == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(paginationFETotalRecords)
        }
        if (paginationFETotalPages == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(paginationFETotalPages)
        }
        writeString(paginationFEDateTimeRequest)
        writeString(paginationFECurrentPage)
        writeString(paginationFEFirstPage)
        writeString(paginationFEPreviousPage)
        writeString(paginationFENextPage)
        writeString(paginationFELastPage)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpBFinancialEventsPagination> =
            object : Parcelable.Creator<OpBFinancialEventsPagination> {
                override fun createFromParcel(source: Parcel): OpBFinancialEventsPagination =
                    OpBFinancialEventsPagination(source)

                override fun newArray(size: Int): Array<OpBFinancialEventsPagination?> =
                    arrayOfNulls(size)
            }
    }
}
