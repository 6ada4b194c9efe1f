/*
 * Carries one Pix account's details (amount, status, flags, bank account and a nested receiver)
 * and lets Gson fill it from JSON through the SerializedName keys. Parcelable support moves it
 * between Android components: writeToParcel writes every field in a fixed order, and CREATOR reads
 * them back in that same order. The receiver is nested at the end by delegating to its own parcel
 * methods.
 */
package br.com.daldadex.opbtimeline.features.details.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so an instance can be built with no arguments. The
 * JSON keys differ from the property names, so renaming a property leaves its key unchanged.
 */
data class OpBPixAccountDetailInfo(
        @SerializedName("id_pix")
        val pixId: String = "",
        @SerializedName("valor")
        val value: Double = 0.0,
        @SerializedName("tipo")
        val type: String = "",
        @SerializedName("status")
        val state: String = "",
        @SerializedName("data_emissao")
        val issueDate: String = "",
        @SerializedName("alterado")
        val changed: Boolean = false,
        @SerializedName("notificacao_valor")
        val notificationValue: Boolean = false,
        @SerializedName("registro_id_transacao")
        val transactionRegister: Boolean = false,
        @SerializedName("validacao_valor")
        val validationValue: Boolean = false,
        @SerializedName("simula_emissao")
        val issueSimulation: Boolean = false,
        @SerializedName("tipo_conta")
        val accountType: String = "",
        @SerializedName("banco")
        val bank: String = "",
        @SerializedName("agencia")
        val agency: String = "",
        @SerializedName("conta")
        val account: String = "",
        @SerializedName("recebedor")
        val reciver: OpBPixAccountDetailPerson = OpBPixAccountDetailPerson()
) : Parcelable {

        companion object {

                /**
                 * Reads fields positionally, so its order must match writeToParcel exactly; adding
                 * or reordering a field means changing both places at the same position.
                 */
                @JvmField val CREATOR = object : Parcelable.Creator<OpBPixAccountDetailInfo> {
                        override fun newArray(size: Int): Array<OpBPixAccountDetailInfo?> {
                                return arrayOfNulls(size)
                        }

                        // The readString()!! calls hold for parcels made by writeToParcel, because
                        // every String property is non-null and is always written.
                        override fun createFromParcel(parcel: Parcel): OpBPixAccountDetailInfo {
                                return OpBPixAccountDetailInfo(
                                        parcel.readString()!!,
                                        parcel.readDouble(),
                                        parcel.readString()!!,
                                        parcel.readString()!!,
                                        parcel.readString()!!,
                                        parcel.readInt() != 0,
                                        parcel.readInt() != 0,
                                        parcel.readInt() != 0,
                                        parcel.readInt() != 0,
                                        parcel.readInt() != 0,
                                        parcel.readString()!!,
                                        parcel.readString()!!,
                                        parcel.readString()!!,
                                        parcel.readString()!!,
                                        OpBPixAccountDetailPerson.CREATOR.createFromParcel(parcel)
                                )
                        }
                }
        }

        /**
         * Booleans go out as ints, for example changed = true writes 1, which createFromParcel
         * reads back as 1 != 0, giving true.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(pixId)
                parcel.writeDouble(value)
                parcel.writeString(type)
                parcel.writeString(state)
                parcel.writeString(issueDate)
                parcel.writeInt(if (changed) 1 else 0)
                parcel.writeInt(if (notificationValue) 1 else 0)
                parcel.writeInt(if (transactionRegister) 1 else 0)
                parcel.writeInt(if (validationValue) 1 else 0)
                parcel.writeInt(if (issueSimulation) 1 else 0)
                parcel.writeString(accountType)
                parcel.writeString(bank)
                parcel.writeString(agency)
                parcel.writeString(account)
                // The receiver's fields follow account directly, matching the point where
                // createFromParcel calls the receiver's CREATOR.
                reciver.writeToParcel(parcel, flags)
        }

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        override fun describeContents(): Int {
                return 0
        }
}
