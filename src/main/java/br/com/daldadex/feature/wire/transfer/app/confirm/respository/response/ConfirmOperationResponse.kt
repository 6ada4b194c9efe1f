/*
 * Holds one transfer operation's details, mapped from JSON keys through Gson's SerializedName, and
 * passes them between Android components by writing and reading its fields on a Parcel in one
 * fixed order. writeToParcel and CREATOR.createFromParcel must stay in lockstep: the nullable
 * warnings list carries a presence flag and a count, and the Boolean travels as an int.
 * ConfirmTransferResponse nests this type and calls its creator directly.
 */
package br.com.daldadex.feature.wire.transfer.app.confirm.respository.response

import android.os.Parcel
import android.os.Parcelable
import br.com.daldadex.feature.wire.transfer.app.confirm.model.ConfirmWarningsModel

import com.google.gson.annotations.SerializedName

/**
 * Constructor defaults are empty strings, zero, false and an empty list; message and warnings are
 * the only nullable properties.
 */
data class ConfirmOperationResponse (

    @SerializedName("tipo_transferencia")
    val typeTransfer: String = "",

    @SerializedName("moeda")
    val moneyBrazil: String = "",

    @SerializedName("senha")
    val password: String = "",

    @SerializedName("valor_transferencia")
    val value: Double = 0.0,

    @SerializedName("data_hora_transferencia")
    val date: String = "",

    @SerializedName("descricao")
    val message: String? = "",

    @SerializedName("descricao_comprovante")
    val messageReceipt: String = "",

    @SerializedName("codigo_fim_a_fim")
    val idDictKey: String = "",

    @SerializedName("id_transferencia")
    val idTransfer: String = "",

    @SerializedName("autenticacao_digital")
    val authenticationDigital: String = "",

    @SerializedName("recorrencia")
    val recurrence: String = "",

    @SerializedName("aviso")
    val warnings: List<ConfirmWarningsModel>? = arrayListOf(),

    @SerializedName("codigo_comprovante")
    val codeReceipt: String = "",

    @SerializedName("mesma_titularidade")
    val sameTitularity: Boolean = false,

    @SerializedName("tipo_operacao_transferencia")
    val typeOperation: String = "",

    @SerializedName("situacao_operacao")
    val situationOperation: String = ""

): Parcelable {
    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order defines the layout createFromParcel reads back; adding, removing or
     * reordering a write without the matching read shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(typeTransfer)
        parcel.writeString(moneyBrazil)
        parcel.writeString(password)
        parcel.writeDouble(value)
        parcel.writeString(date)
        // message is the only string allowed to be null; writeString records the null so
        // readString returns null again.
        parcel.writeString(message)
        parcel.writeString(messageReceipt)
        parcel.writeString(idDictKey)
        parcel.writeString(idTransfer)
        parcel.writeString(authenticationDigital)
        parcel.writeString(recurrence)
        // A leading int marks whether the list exists: 0 means null and nothing follows, 1 is
        // followed by the count and each element's payload, so two warnings produce 1, 2, then two
        // element records.
        if (warnings == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(warnings.size)
            for (warning in warnings) {
                warning.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(codeReceipt)
        // The Boolean is stored as 1 or 0, and reading treats any nonzero value as true.
        parcel.writeInt(if (sameTitularity) 1 else 0)
        parcel.writeString(typeOperation)
        parcel.writeString(situationOperation)
    }

    companion object CREATOR : Parcelable.Creator<ConfirmOperationResponse> {
        override fun createFromParcel(parcel: Parcel): ConfirmOperationResponse {
            // Reads in exactly the order writeToParcel wrote; each !! on a non-null string throws
            // NullPointerException if the parcel held null there.
            return ConfirmOperationResponse(
                typeTransfer = parcel.readString()!!,
                moneyBrazil = parcel.readString()!!,
                password = parcel.readString()!!,
                value = parcel.readDouble(),
                date = parcel.readString()!!,
                message = parcel.readString(),
                messageReceipt = parcel.readString()!!,
                idDictKey = parcel.readString()!!,
                idTransfer = parcel.readString()!!,
                authenticationDigital = parcel.readString()!!,
                recurrence = parcel.readString()!!,
                warnings = if (parcel.readInt() == 0) null else {
                    // This count was written right after the presence flag, and presizing the list
                    // to it avoids regrowth.
                    val size = parcel.readInt()
                    val list = ArrayList<ConfirmWarningsModel>(size)
                    repeat(size) {
                        // Each element is decoded by the warning model's own creator, which must
                        // consume exactly what its writeToParcel produced so the fields after the
                        // list line up.
                        list.add(ConfirmWarningsModel.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                codeReceipt = parcel.readString()!!,
                sameTitularity = parcel.readInt() != 0,
                typeOperation = parcel.readString()!!,
                situationOperation = parcel.readString()!!
            )
        }

        /**
         * Required by Parcelable.Creator; returns an array of nulls of the requested size.
         */
        override fun newArray(size: Int): Array<ConfirmOperationResponse?> {
            return arrayOfNulls(size)
        }
    }
}
