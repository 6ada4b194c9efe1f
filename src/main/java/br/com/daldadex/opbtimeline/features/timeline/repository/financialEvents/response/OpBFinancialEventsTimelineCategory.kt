/*
 * Describes a timeline event category as five nullable strings, filled by Gson from the
 * @SerializedName keys, and makes it parcelable. The Parcel constructor reads the strings in the
 * same order writeToParcel writes them. Only the id, type and origin are exposed through getters;
 * the parent id and name stay private.
 */
package br.com.daldadex.opbtimeline.features.timeline.repository.financialEvents.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OpBFinancialEventsTimelineCategory(
    @SerializedName("id_categoria_evento_gf")
    private val categoryTimelineFEId: String? = null,
    @SerializedName("id_categoria_pai_evento_gf")
    private val categoryTimelineFEIdParent: String? = null,
    @SerializedName("tipo_categorizacao")
    private val categoryTimelineFEType: String? = null,
    @SerializedName("origem_categorizacao")
    private val categoryTimelineFEOrigin: String? = null,
    @SerializedName("nome_categoria_evento_gf")
    private val categoryTimelineFEName: String? = null ) : Parcelable {
    /**
     * Each readString consumes the next string in the parcel, so this order must match
     * writeToParcel field for field.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
    )

    /**
     * Returns the id as received, or null when it is absent.
     */
    fun getId(): String? = categoryTimelineFEId

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(categoryTimelineFEId)
        writeString(categoryTimelineFEIdParent)
        writeString(categoryTimelineFEType)
        writeString(categoryTimelineFEOrigin)
        writeString(categoryTimelineFEName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpBFinancialEventsTimelineCategory> =
            object : Parcelable.Creator<OpBFinancialEventsTimelineCategory> {
                override fun createFromParcel(source: Parcel):
                        OpBFinancialEventsTimelineCategory =
                    OpBFinancialEventsTimelineCategory(source)

                override fun newArray(size: Int):
                        Array<OpBFinancialEventsTimelineCategory?> = arrayOfNulls(size)
            }
    }

    fun getType(): String? = categoryTimelineFEType
    fun getOrigin(): String? = categoryTimelineFEOrigin
}
