/*
 * Carries one institution's name, ISPB and identifier, filled by Gson from the annotated JSON
 * keys, and packs them into an Android Parcel so the object can move between components.
 */
package br.com.daldadex.feature.hub.features.checkresubmission.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CheckResubmissionInstitutionModel(
    @SerializedName("nome_instituicao")
    val name: String,

    @SerializedName("ispb")
    val ispb: String,

    @SerializedName("id_instituicao")
    val code: String
) : Parcelable {

    /**
     * The write order here (name, ispb, code) is the order createFromParcel reads back, so both
     * must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(ispb)
        parcel.writeString(code)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckResubmissionInstitutionModel> {
        override fun createFromParcel(parcel: Parcel): CheckResubmissionInstitutionModel {
            // Each read is forced non-null, matching the three non-null strings that writeToParcel
            // stores.
            return CheckResubmissionInstitutionModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CheckResubmissionInstitutionModel?> {
            return arrayOfNulls(size)
        }
    }
}
