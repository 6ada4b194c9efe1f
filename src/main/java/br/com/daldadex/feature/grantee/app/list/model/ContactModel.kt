/*
 * ContactModel carries one contact's ids, nickname, phone and email fields, bank destinations,
 * related person and favorite flag, and is made Parcelable by hand. writeToParcel writes the
 * fields in a fixed order and ContactCreator.createFromParcel reads them back in that same order,
 * so adding or reordering a field means changing both together. equals and hashCode cover the same
 * twelve properties, so two contacts that compare equal always hash alike.
 */
package br.com.daldadex.feature.grantee.app.list.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * nickName and favorite are var and feed into equals and hashCode, so changing them while the
 * object sits in a hash-based set or map key leaves it filed under the old hash.
 */
class ContactModel constructor(
    val personId: String = "",
    val contactId: String = "",
    var nickName: String? = "",
    val ddd: String? = "",
    val ddi: String? = "",
    val email: String? = "",
    val number: String? = "",
    val user: String = "",
    val name: String = "",
    val bankDestinies: ArrayList<BankDestinyModel> = arrayListOf(),
    val person: RelatedPersonModel = RelatedPersonModel(),
    var favorite: Boolean = false
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContactModel> = ContactCreator()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContactModel) return false

        // bankDestinies uses ArrayList equality, which is order-sensitive, so the same
        // destinations in a different order make two contacts unequal.
        return personId == other.personId &&
                contactId == other.contactId &&
                nickName == other.nickName &&
                ddd == other.ddd &&
                ddi == other.ddi &&
                email == other.email &&
                number == other.number &&
                user == other.user &&
                name == other.name &&
                bankDestinies == other.bankDestinies &&
                person == other.person &&
                favorite == other.favorite
    }

    override fun hashCode(): Int {
        var result = personId.hashCode()
        result = 31 * result + contactId.hashCode()
        // A null nullable string contributes 0, the same as the nullable handling in equals.
        result = 31 * result + (nickName?.hashCode() ?: 0)
        result = 31 * result + (ddd?.hashCode() ?: 0)
        result = 31 * result + (ddi?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (number?.hashCode() ?: 0)
        result = 31 * result + user.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + bankDestinies.hashCode()
        result = 31 * result + person.hashCode()
        result = 31 * result + (if (favorite) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "ContactModel(personId=$personId, contactId=$contactId, nickName=$nickName, ddd=$ddd" +
                ", ddi=$ddi, email=$email, number=$number, user=$user, name=$name, bankDestinies=" +
                "$bankDestinies, person=$person, favorite=$favorite)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(personId)
        out.writeString(contactId)
        out.writeString(nickName)
        out.writeString(ddd)
        out.writeString(ddi)
        out.writeString(email)
        out.writeString(number)
        out.writeString(user)
        out.writeString(name)
        // The count goes first so the reader knows how many destinations follow; an empty list
        // writes just 0.
        out.writeInt(bankDestinies.size)
        bankDestinies.forEach { it.writeToParcel(out, flags) }
        person.writeToParcel(out, flags)
        out.writeInt(if (favorite) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class ContactCreator : Parcelable.Creator<ContactModel> {
        override fun newArray(size: Int): Array<ContactModel?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): ContactModel {
            // These four properties are non-null and always written as strings, so the !! holds
            // for parcels produced by writeToParcel.
            val personId = parcel.readString()!!
            val contactId = parcel.readString()!!
            val nickName = parcel.readString()
            val ddd = parcel.readString()
            val ddi = parcel.readString()
            val email = parcel.readString()
            val number = parcel.readString()
            val user = parcel.readString()!!
            val name = parcel.readString()!!

            val size = parcel.readInt()
            val bankDestinies = ArrayList<BankDestinyModel>(size)
            // Each destination is read in place, so BankDestinyModel's reader must consume exactly
            // what its writeToParcel wrote.
            repeat(size) {
                bankDestinies.add(BankDestinyModel.CREATOR.createFromParcel(parcel))
            }

            val person = parcelableCreator<RelatedPersonModel>().createFromParcel(parcel)

            // Any non-zero int reads as true; the writer only ever emits 1 or 0.
            val favorite = parcel.readInt() != 0

            return ContactModel(personId, contactId, nickName, ddd, ddi, email, number, user, name,
                bankDestinies, person, favorite)
        }
    }
}
