package br.com.daldadex.pf.feature.transfer.model.newted.request

import android.os.Parcel
import android.os.Parcelable

/**
 * The origin's identification ("identificacao_origem") of a new TED request's Origin. No caller reads a member of it, so it carries nothing through a Parcel.
 */
class IdentificationOrigin : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IdentificationOrigin> = object : Parcelable.Creator<IdentificationOrigin> {
            override fun createFromParcel(parcel: Parcel): IdentificationOrigin = IdentificationOrigin()

            override fun newArray(size: Int): Array<IdentificationOrigin?> = arrayOfNulls(size)
        }
    }
}
