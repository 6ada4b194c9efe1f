/*
 * Holds a payment receiver's CPF, name and account data as a request body, with Gson mapping the
 * fields to the JSON keys cpf, nome and dados_conta, and passes it between Android components as a
 * Parcelable. Equality, hashing and the text form all use the three fields. writeToParcel writes
 * cpf, then name, then hands off to accountData, and Creator.createFromParcel must read them back
 * in that same order.
 */
package br.com.daldadex.feature.qrcodereceive.qrcodewithmonetary.model.qrcode.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Receiver(@SerializedName("cpf") private val cpf: String,
            @SerializedName("nome") private val name: String,
            @SerializedName("dados_conta") private val accountData: AccountData) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Receiver) {
            return false
        }
        if (cpf != other.cpf) {
            return false
        }
        if (name != other.name) {
            return false
        }
        if (accountData != other.accountData) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val result: Int = cpf.hashCode()
        // Combines the three field hashes with a multiplier of 31 in field order, so objects that
        // equals treats as equal get the same hash; Int overflow wraps silently.
        val hashCode2: Int = ((((result * 31) + name.hashCode()) * 31) + accountData.hashCode())
        return hashCode2
    }

    override fun toString(): String {
        val buildString: String = "Receiver(cpf=$cpf, name=$name, accountData=$accountData)"
        return buildString
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(cpf)
        out.writeString(name)
        accountData.writeToParcel(out, flags)
    }

    class Creator : Parcelable.Creator<Receiver> {
        override fun createFromParcel(parcel: Parcel): Receiver {
            // Reads in the order writeToParcel wrote; because the fields are non-null, a null
            // string read makes !! throw NullPointerException.
            val receiver = Receiver(parcel.readString()!!, parcel.readString()!!, AccountData.CREATOR.createFromParcel(parcel))
            return receiver
        }

        override fun newArray(size: Int): Array<Receiver?> {
            val arrayOfNulls: Array<Receiver?> = arrayOfNulls(size)
            return arrayOfNulls
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Receiver> = Creator()
    }
}
