/*
 * Holds the details of a transfer recipient entered by key and exposes them through the
 * ClientModel contract. The addressing key combines this model's key and typePerson with the
 * accountKey of the nested InputKeyAccountModel. Instances travel between Android components as a
 * Parcelable. writeToParcel and CREATOR must keep the same field order, with the nested base model
 * written and read last.
 */
package br.com.daldadex.feature.wire.transfer.app.key.model

import android.os.Parcel
import android.os.Parcelable
import common.AddressingKey
import common.ClientModel
import o.CountryDDI
import common.ValueModel
import common.clean

class InputKeyClientModel(
    val idTransfer: String,
    val name: String,
    private val document: String,
    val idDictKey: String,
    val key: String,
    val keyType: String,
    val typePerson: CountryDDI,
    val base: InputKeyAccountModel
) : ClientModel, Parcelable {

    override fun holderName() = this.name

    /**
     * Only this accessor applies clean(). Equality, hashing, toString and parceling all use the
     * raw stored text, so two documents that clean to the same value still make unequal instances.
     */
    override fun document(): String = document.clean()

    /**
     * Builds a new anonymous object on every call. Its getters read this instance's key,
     * base.accountKey and typePerson each time rather than holding copies.
     */
    override fun addressingKey(): AddressingKey = object : AddressingKey {
        override val key: String
            get() = this@InputKeyClientModel.key

        override val baseKey: String
            get() = this@InputKeyClientModel.base.accountKey

        override val personType: CountryDDI
            get() = this@InputKeyClientModel.typePerson
    }

    override fun valueModel(): ValueModel? = null

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares all eight constructor fields, including the raw private document. hashCode mixes
     * the same fields, so equal instances hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InputKeyClientModel) return false

        if (idTransfer != other.idTransfer) return false
        if (name != other.name) return false
        if (document != other.document) return false
        if (idDictKey != other.idDictKey) return false
        if (key != other.key) return false
        if (keyType != other.keyType) return false
        if (typePerson != other.typePerson) return false

        return base == other.base
    }

    override fun hashCode(): Int {
        var result = idTransfer.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + document.hashCode()
        result = 31 * result + idDictKey.hashCode()
        result = 31 * result + key.hashCode()
        result = 31 * result + keyType.hashCode()
        result = 31 * result + typePerson.hashCode()
        result = 31 * result + base.hashCode()
        return result
    }

    override fun toString(): String {
        return "InputKeyClientModel(idTransfer=$idTransfer, name=$name, document=$document, idDictKey=$idDictKey, key=$key, keyType=$keyType, typePerson=$typePerson, base=$base)"
    }

    /**
     * The write order must mirror createFromParcel exactly: six strings, then typePerson by its
     * name, then base's fields appended inline rather than as a nested Parcelable.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.idTransfer)
        parcel.writeString(this.name)
        parcel.writeString(this.document)
        parcel.writeString(this.idDictKey)
        parcel.writeString(this.key)
        parcel.writeString(this.keyType)
        parcel.writeString(this.typePerson.name)
        this.base.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InputKeyClientModel> =
            object : Parcelable.Creator<InputKeyClientModel> {
                // Each readString is forced non-null, so a missing string throws. valueOf throws
                // on a name with no matching constant. base is read last, matching its write
                // position.
                override fun createFromParcel(parcel: Parcel): InputKeyClientModel {
                    return InputKeyClientModel(
                        idTransfer = parcel.readString()!!,
                        name = parcel.readString()!!,
                        document = parcel.readString()!!,
                        idDictKey = parcel.readString()!!,
                        key = parcel.readString()!!,
                        keyType = parcel.readString()!!,
                        typePerson = CountryDDI.valueOf(parcel.readString()!!),
                        base = InputKeyAccountModel.CREATOR.createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<InputKeyClientModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
