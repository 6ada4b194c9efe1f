/*
 * Holds a client's document number, document type and name as an immutable value that Android can
 * pass between components inside a Parcel. writeToParcel writes the three fields as strings, with
 * the enum stored by its constant name, and Creator reads them back in the same order. equals,
 * hashCode and toString each use all three fields.
 */
package br.com.daldadex.feature.grantee.app.selectAccount.model.select

import android.os.Parcel
import android.os.Parcelable
import support.DocumentType

class PixAccountClientModel(
    private val numberDocumentValue: String,
    private val typePersonValue: DocumentType,
    private val nameValue: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PixAccountClientModel> = Creator()
    }

    class Creator : Parcelable.Creator<PixAccountClientModel> {
        /**
         * Reads must follow the order of writeToParcel. Each readString()!! throws if the string
         * is null, and valueOf throws if the stored name matches no DocumentType constant.
         */
        override fun createFromParcel(parcel: Parcel) = PixAccountClientModel(
            parcel.readString()!!,
            DocumentType.valueOf(parcel.readString()!!),
            parcel.readString()!!
        )

        override fun newArray(parcelCount: Int) =
            arrayOfNulls<PixAccountClientModel>(parcelCount)
    }

    fun getNumberDocument() = numberDocumentValue

    fun getTypePerson() =  typePersonValue

    fun getName() = nameValue

    override fun describeContents() = 0

    /**
     * Two models are equal only when the document number, type and name all match.
     */
    override fun equals(other: Any?) =
        when {
            this === other -> true
            other !is PixAccountClientModel -> false
            this.numberDocumentValue != other.numberDocumentValue -> false
            this.typePersonValue != other.typePersonValue -> false
            this.nameValue != other.nameValue -> false
            else -> true
        }


    /**
     * Folds the three field hashes with multiplier 31, so models that are equal here always get
     * the same hash.
     */
    override fun hashCode(): Int {
        var result = this.numberDocumentValue.hashCode()
        result = result * 31 + this.typePersonValue.hashCode()
        return result * 31 + this.nameValue.hashCode()
    }


    override fun toString() =
        "PixAccountClientModel(numberDocument=$numberDocumentValue, typePerson=$typePersonValue, name=$nameValue)"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(numberDocumentValue)
        // The enum is written by name so that Creator can rebuild it with valueOf; renaming a
        // constant breaks reading values written under the old name.
        parcel.writeString(typePersonValue.name)
        parcel.writeString(nameValue)
    }
}
