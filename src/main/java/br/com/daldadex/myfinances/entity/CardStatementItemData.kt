/*
 * Models one card statement entry that Gson fills from the JSON keys in the SerializedName
 * annotations, and carries it between Android components as a Parcelable. Serialization is
 * positional: writeToParcel emits ten scalar fields and then delegates to the nested
 * CardAuthorization. createFromParcel reads them back in exactly that sequence before handing the
 * rest of the parcel to CardAuthorization.CREATOR. Adding, removing or reordering a field means
 * changing both methods together.
 */
package br.com.daldadex.myfinances.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CardStatementItemData(@SerializedName("id_lancamento")
                                 val transactionId: String,

                                 @SerializedName("id_lancamento_origem")
                                 val originalTransactionId: String,

                                 @SerializedName("data_hora_lancamento")
                                 val timestamp: String,

                                 @SerializedName("codigo_tipo_lancamento")
                                 val transactionType: String,

                                 @SerializedName("descricao_tipo_lancamento")
                                 val transactionTypeDescription: String,

                                 @SerializedName("status_lancamento")
                                 val transactionStatus: String,

                                 @SerializedName("valor_lancamento")
                                 val transactionValue: Double,

                                 @SerializedName("quantidade_total_parcelas")
                                 val installmentsNumber: Int,

                                 @SerializedName("descricao_lancamento")
                                 val transactionDescription: String,

                                 @SerializedName("codigo_ramo_atividade")
                                 val activityCode: String,

                                 @SerializedName("autorizacao")
                                 val authorization: CardAuthorization) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CardStatementItemData> {
            override fun createFromParcel(source: Parcel): CardStatementItemData {
                // Argument order mirrors writeToParcel: six strings, the Double value, the Int
                // installment count, two more strings, then the authorization parsed from the same
                // parcel position. Any mismatch would misread every later field.
                return CardStatementItemData(source.readString()!!, source.readString()!!, source.readString()!!,
                        source.readString()!!, source.readString()!!, source.readString()!!, source.readDouble(),
                        source.readInt(), source.readString()!!, source.readString()!!,
                        CardAuthorization.CREATOR.createFromParcel(source))
            }

            override fun newArray(size: Int): Array<CardStatementItemData?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(transactionId)
        dest.writeString(originalTransactionId)
        dest.writeString(timestamp)
        dest.writeString(transactionType)
        dest.writeString(transactionTypeDescription)
        dest.writeString(transactionStatus)
        dest.writeDouble(transactionValue)
        dest.writeInt(installmentsNumber)
        dest.writeString(transactionDescription)
        dest.writeString(activityCode)
        // The authorization is written inline into the same parcel after the ten scalar fields,
        // with no class name or null marker. This is why createFromParcel calls
        // CardAuthorization.CREATOR directly instead of readParcelable.
        authorization.writeToParcel(dest, flags)
    }
}
