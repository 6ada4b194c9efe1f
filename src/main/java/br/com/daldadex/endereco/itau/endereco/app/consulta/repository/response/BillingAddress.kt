/*
 * Holds one billing address and contact record as it arrives in a JSON response, with each
 * property bound by Gson to a Portuguese key through its serialized name. Every value is kept as a
 * String, including the change flag, the day counts and the dates, so they need parsing before use
 * as numbers, booleans or dates. The class is Parcelable so a whole record can travel in an
 * Android Intent or Bundle. writeToParcel and CREATOR form a pair: the first writes the 24
 * properties as strings in declaration order, and the second reads them back in that same order.
 */
package br.com.daldadex.endereco.itau.endereco.app.consulta.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The primary constructor order is the contract for the parcel format, because createFromParcel
 * passes its reads to this constructor by position.
 */
data class BillingAddress (
        @SerializedName("qualificador_pessoa") val personQualifier: String,
        @SerializedName("rua") val street: String,
        @SerializedName("numero") val number: String,
        @SerializedName("complemento") val complement: String,
        @SerializedName("cep") val postalCode: String,
        @SerializedName("bairro") val place: String,
        @SerializedName("municipio") val city: String,
        @SerializedName("estado") val state: String,
        @SerializedName("pais") val contry: String,
        @SerializedName("ddi_fixo") val ddi: String,
        @SerializedName("ddd_fixo") val ddd: String,
        @SerializedName("ramal") val branch: String,
        @SerializedName("telefone_fixo") val landline: String,
        @SerializedName("ddi_celular") val cellPhoneDdi: String,
        @SerializedName("ddd_celular") val cellPhoneDdd: String,
        @SerializedName("celular") val cellPhoneNumber: String,
        @SerializedName("permite_alteracao_endereco") val isChangeble: String,
        @SerializedName("data_referencia_fraude") val referFaudDate: String,
        @SerializedName("quantidade_dias_total_carencia") val lackedTotalDays: String,
        @SerializedName("quantidade_dias_faltantes_carencia") val lackedRemaningDays: String,
        @SerializedName("referencia") val ref: String,
        @SerializedName("data_ultima_manutencao") val lastMaintenanceDate: String,
        @SerializedName("data_ultima_alteracao_celular") val lastCellPhoneNumerChangeDate: String,
        @SerializedName("data_ultima_alteracao_telefone") val lastLandlineNumberChangeDate: String
) : Parcelable {

        // Zero reports that the parcel carries no special objects such as file descriptors, which
        // holds since only strings are written.
        override fun describeContents(): Int {
                return 0
        }

        // Each string is written in constructor order so the positional reads in createFromParcel
        // line up. Adding, removing or reordering a property means changing this method and
        // createFromParcel at the same position, or every later value lands in the wrong property.
        // The flags argument has no effect here because no nested Parcelables are written.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(personQualifier)
                parcel.writeString(street)
                parcel.writeString(number)
                parcel.writeString(complement)
                parcel.writeString(postalCode)
                parcel.writeString(place)
                parcel.writeString(city)
                parcel.writeString(state)
                parcel.writeString(contry)
                parcel.writeString(ddi)
                parcel.writeString(ddd)
                parcel.writeString(branch)
                parcel.writeString(landline)
                parcel.writeString(cellPhoneDdi)
                parcel.writeString(cellPhoneDdd)
                parcel.writeString(cellPhoneNumber)
                parcel.writeString(isChangeble)
                parcel.writeString(referFaudDate)
                parcel.writeString(lackedTotalDays)
                parcel.writeString(lackedRemaningDays)
                parcel.writeString(ref)
                parcel.writeString(lastMaintenanceDate)
                parcel.writeString(lastCellPhoneNumerChangeDate)
                parcel.writeString(lastLandlineNumberChangeDate)
        }

        companion object {

                @JvmField
                val CREATOR: Parcelable.Creator<BillingAddress> = object : Parcelable.Creator<BillingAddress> {

                        // Reads the 24 strings back in the order writeToParcel wrote them. Each !!
                        // turns a null read into a NullPointerException, so a record written with
                        // any null property cannot be rebuilt here.
                        override fun createFromParcel(parcel: Parcel): BillingAddress {
                                return BillingAddress(
                                        parcel.readString()!!,
                                        parcel.readString()!!,
                                        parcel.readString()!!,
                                        parcel.readString()!!,
                                        parcel.readString()!!,
                                        parcel.readString()!!,
                                        parcel.readString()!!,
                                        parcel.readString()!!,
                                        parcel.readString()!!,
                                        parcel.readString()!!,
                                        parcel.readString()!!,
                                        parcel.readString()!!,
                                        parcel.readString()!!,
                                        parcel.readString()!!,
                                        parcel.readString()!!,
                                        parcel.readString()!!,
                                        parcel.readString()!!,
                                        parcel.readString()!!,
                                        parcel.readString()!!,
                                        parcel.readString()!!,
                                        parcel.readString()!!,
                                        parcel.readString()!!,
                                        parcel.readString()!!,
                                        parcel.readString()!!
                                )
                        }

                        // Gives Parcel an array of the requested size with every slot null, to be
                        // filled as elements are read.
                        override fun newArray(size: Int): Array<BillingAddress?> {
                                return arrayOfNulls(size)
                        }
                }
        }
}
