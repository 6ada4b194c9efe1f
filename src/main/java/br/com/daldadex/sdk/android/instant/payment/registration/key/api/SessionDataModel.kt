/*
 * Carries six values (request code, three flags, a message and an EnumFlowKey) between Android
 * components by flattening them into a Parcel. The CREATOR companion rebuilds the object, and it
 * must read the fields in exactly the order that writeToParcel writes them.
 */
package br.com.daldadex.sdk.android.instant.payment.registration.key.api

import android.os.Parcel
import android.os.Parcelable
import br.com.daldadex.sdk.android.instant.payment.registration.key.features.model.EnumFlowKey

class SessionDataModel(
    private val requestCode: String,
    private val isUnavailable: Boolean,
    private val message: String,
    private val typeFLow: EnumFlowKey,
    private val reloadList: Boolean,
    private val callRegisterAfterReceipt: Boolean
) : Parcelable {
    override fun describeContents(): Int { return 0 }

    /**
     * Writes string, int, string, string, int, int, and createFromParcel reads them back in that
     * order. Each boolean becomes 1 for true and 0 for false.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(requestCode)
        parcel.writeInt(if (isUnavailable) 1 else 0)
        parcel.writeString(message)
        // The enum is stored by its name and turned back with enumValueOf. A name with no matching
        // constant makes that call throw.
        parcel.writeString(typeFLow.name)
        parcel.writeInt(if (reloadList) 1 else 0)
        parcel.writeInt(if (callRegisterAfterReceipt) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<SessionDataModel> {
        override fun createFromParcel(parcel: Parcel): SessionDataModel {
            val requestCode = parcel.readString()!!
            // Any non-zero int reads as true, which matches the 1 written for true.
            val isUnavailable = parcel.readInt() != 0
            val message = parcel.readString()!!
            val typeFLow = enumValueOf<EnumFlowKey>(parcel.readString()!!)
            val reloadList = parcel.readInt() != 0
            val callRegisterAfterReceipt = parcel.readInt() != 0

            return SessionDataModel(requestCode, isUnavailable, message, typeFLow, reloadList, callRegisterAfterReceipt)
        }

        override fun newArray(size: Int): Array<SessionDataModel?> {
            return arrayOfNulls(size)
        }
    }

}
