package br.com.daldadex.pf.feature.card.cardshowcase.showcase.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The credit card offer of the customer: the offers, each of a type, the offered amount, and the
 * detail that an offer made outside the app opens.
 */
data class OfferCredCardResponse(
    private val offers: List<Offer>,
    private val amount: Double,
    private val detail: String?
) : Parcelable {

    fun offers(): List<Offer> = offers

    fun amount(): Double = amount

    fun detail(): String? = detail

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OfferCredCardResponse> = ResponseCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(offers.size)
        for (offer in offers) {
            offer.writeToParcel(parcel, flags)
        }
        parcel.writeDouble(amount)
        parcel.writeString(detail)
    }

    class ResponseCreator : Parcelable.Creator<OfferCredCardResponse> {

        override fun createFromParcel(parcel: Parcel): OfferCredCardResponse {
            val size = parcel.readInt()
            val offers = ArrayList<Offer>(size)
            for (i in 0 until size) {
                offers.add(Offer.CREATOR.createFromParcel(parcel))
            }
            return OfferCredCardResponse(offers, parcel.readDouble(), parcel.readString())
        }

        override fun newArray(size: Int): Array<OfferCredCardResponse?> {
            return arrayOfNulls(size)
        }
    }

    /** One offer, of the type that picks how the showcase presents it. */
    data class Offer(private val type: String) : Parcelable {

        fun type(): String = type

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Offer> = OfferCreator()
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(type)
        }

        class OfferCreator : Parcelable.Creator<Offer> {

            override fun createFromParcel(parcel: Parcel): Offer = Offer(parcel.readString()!!)

            override fun newArray(size: Int): Array<Offer?> = arrayOfNulls(size)
        }
    }
}
