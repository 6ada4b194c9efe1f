package br.com.daldadex.feature.homeemenu.app.pfm.repository.response.lis

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The limit of the overdraft (LIS) answer: total, available and used amounts, its name and the literal of the
 * additional limit.
 */
data class Limit(
    @SerializedName("limite_total") private val totalLimit: Double? = null,
    @SerializedName("limite_disponivel") private val availableLimit: Double? = null,
    @SerializedName("limite_utilizado") private val limitUsed: Double? = null,
    private val label: String? = null,
    @SerializedName("literal_limite_adicional") private val additionalLiteral: String? = null
) : Parcelable {

    fun totalLimit(): Double? = totalLimit

    fun availableLimit(): Double? = availableLimit

    fun limitUsed(): Double? = limitUsed

    fun label(): String? = label

    fun additionalLiteral(): String? = additionalLiteral

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(totalLimit)
        parcel.writeValue(availableLimit)
        parcel.writeValue(limitUsed)
        parcel.writeString(label)
        parcel.writeString(additionalLiteral)
    }

    companion object CREATOR : Parcelable.Creator<Limit> {

        override fun createFromParcel(parcel: Parcel): Limit {
            return Limit(
                parcel.readValue(Double::class.java.classLoader) as Double?,
                parcel.readValue(Double::class.java.classLoader) as Double?,
                parcel.readValue(Double::class.java.classLoader) as Double?,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Limit?> = arrayOfNulls(size)
    }
}
