/*
 * Carries a credit card's identifiers and holder data mapped from JSON by Gson, and is Parcelable
 * so it can travel between Android components.
 */
package br.com.daldadex.ittimeline.model.timeline

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

import cardflag.CardFlagProvider

@Parcelize
class CreditCardInformation (
    @SerializedName("conta_cartao")
    val accountCard:String = "",
    @SerializedName("id_cartao")
    val cardId: String = "",
    @SerializedName("ultimos_quatro_digitos")
    val lastDigits: String = "",
    @SerializedName("titularidade")
    val ownerId:String = "",
    @SerializedName("cartao_virtual")
    val virtualId:String = "",
    @SerializedName("nome_portador")
    val holderName:String = "",
    @SerializedName("codigo_produto")
    val productCode: String ="",
    @SerializedName("nome_bandeira_cartao")
    val cardFlag: String = ""
    ): Parcelable {

    /**
     * Returns the selected flag's icon only when lastDigits equals that flag's title, and an empty
     * string otherwise; CardFlagProvider.selectedFlag() is read twice, once for the test and once
     * for the icon.
     */
    fun getCreditCardFlag():String{
        return if(lastDigits == CardFlagProvider.selectedFlag().title){
            CardFlagProvider.selectedFlag().icon
        }else{
            ""
        }
    }
}
