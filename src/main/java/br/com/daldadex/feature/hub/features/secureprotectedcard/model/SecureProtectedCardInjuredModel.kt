package br.com.daldadex.feature.hub.features.secureprotectedcard.model

import android.os.Parcel
import android.os.Parcelable

/** Who went through the claim: the kind of person, the name and the CPF, as the confirm screen shows them. */
data class SecureProtectedCardInjuredModel(
        var type: String = "",
        var name: String = "",
        var document: String = ""
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(type)
        writeString(name)
        writeString(document)
    }

    class Creator : Parcelable.Creator<SecureProtectedCardInjuredModel> {
        override fun createFromParcel(source: Parcel): SecureProtectedCardInjuredModel = SecureProtectedCardInjuredModel(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!
        )
        override fun newArray(size: Int): Array<SecureProtectedCardInjuredModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SecureProtectedCardInjuredModel> = Creator()
    }
}
