/*
 * Holds total, available and used limits plus an optional nested inner response, named for Gson by
 * the JSON keys, and parcels them. Its only declared constructor is protected and rebuilds the
 * object from a Parcel. It reads the three values and then the nested object in the order
 * writeToParcel writes them. The nested object is set through setInnerResponse, which also lets
 * callers replace it.
 */
package br.com.daldadex.textvoice.features.cards.balance.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class SearchLis : Parcelable {
    @SerializedName("limite_total") private var totalLimit:Double? = null
    @SerializedName("limite_disponivel") private var availableLimit:Double? = null
    @SerializedName("limite_utilizado") private var usedLimit:Double? = null
    @SerializedName("data") private var data:SearchLisInnerResponse? = null


    protected constructor(parcel: Parcel) {
        totalLimit = parcel.readValue(Double::class.java.classLoader) as Double
        availableLimit = parcel.readValue(Double::class.java.classLoader) as Double
        usedLimit = parcel.readValue(Double::class.java.classLoader) as Double
        setInnerResponse(parcel.readParcelable(SearchLisInnerResponse::class.java.classLoader))
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(totalLimit)
        dest.writeValue(availableLimit)
        dest.writeValue(usedLimit)
        // writeParcelable stores the class name before the contents, or a null marker.
        // readParcelable uses that, with the given class loader, to find the creator.
        dest.writeParcelable(data, 0)
    }

    fun setInnerResponse(response: SearchLisInnerResponse?) {
        data = response
    }
    companion object CREATOR : Parcelable.Creator<SearchLis> {
        override fun createFromParcel(parcel: Parcel): SearchLis {
            return SearchLis(parcel)
        }

        override fun newArray(size: Int): Array<SearchLis?> {
            return arrayOfNulls(size)
        }
    }
}
