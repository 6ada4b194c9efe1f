/*
 * Wraps the JSON "data" object in a nullable OpBCreditCardDetailResponse and makes it Parcelable.
 * The parcel form starts with an int flag, 0 when the response is absent and 1 when it is present.
 * The response's own fields follow only when the flag is 1.
 */
package br.com.daldadex.opbtimeline.features.details.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OpBCreditCardDetailData(@SerializedName("data") val dataResponse: OpBCreditCardDetailResponse? = null) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (dataResponse == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dataResponse.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<OpBCreditCardDetailData> {
        override fun createFromParcel(parcel: Parcel): OpBCreditCardDetailData {
            val nullableValue =
                if (parcel.readInt() == 0) null else OpBCreditCardDetailResponse.CREATOR.createFromParcel(parcel)
            return OpBCreditCardDetailData(nullableValue)
        }

        override fun newArray(size: Int): Array<OpBCreditCardDetailData?> {
            return arrayOfNulls(size)
        }
    }
}
