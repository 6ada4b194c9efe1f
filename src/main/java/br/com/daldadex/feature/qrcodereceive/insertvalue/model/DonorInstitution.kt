package br.com.daldadex.feature.qrcodereceive.insertvalue.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The institution that holds a claimed Pix key ("instituicao_doador" of KeyResponse). No caller reads a member of it,
 * so it carries nothing through a Parcel.
 */
class DonorInstitution : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DonorInstitution> = object : Parcelable.Creator<DonorInstitution> {
            override fun createFromParcel(parcel: Parcel): DonorInstitution = DonorInstitution()

            override fun newArray(size: Int): Array<DonorInstitution?> = arrayOfNulls(size)
        }
    }
}
