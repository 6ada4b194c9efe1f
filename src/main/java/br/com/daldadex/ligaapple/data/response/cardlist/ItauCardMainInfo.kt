package br.com.daldadex.ligaapple.data.response.cardlist

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-argument constructor exists. Keys missing from the JSON
 * keep these defaults.
 */
data class ItauCardMainInfo(
    /**
     * Id do cartão
     */
    @SerializedName("id_cartao")
    val idCard: String = "",

    /**
     * Número do cartão
     */
    @SerializedName("numero_cartao")
    val cardNumber: String = "",

    /**
     * Indicador de cliente que possui o limite de cartão adicional alterado
     */
    @SerializedName("limite_adicional_alterado")
    val additionalLimitChanged: Boolean = false,

    /**
     * Indicador de cartão virtual
     */
    @SerializedName("cartao_virtual")
    val virtualCard: Boolean = false,

    /**
     * Flag de contrato de seguro
     */
    @SerializedName("seguro_contratado")
    val insuranceContracted: Boolean = false,

    /**
     * Flag que indica se o cartão está desbloqueado
     */
    @SerializedName("desbloqueado")
    val unlocked: Boolean = false,

    /**
     * Indicador de flag de fale conosco
     */
    @SerializedName("indicador_fale_conosco")
    val flagContactUs: Boolean = false,

    /**
     * Flag de fatura impressa
     */
    @SerializedName("fatura_impressa")
    val printedInvoice: Boolean = false,

    /**
     * Flag de fatura digital
     */
    @SerializedName("fatura_digital")
    val digitalInvoice: Boolean = false,

    /**
     * Flag de cliente possui alertas
     */
    @SerializedName("possui_alertas")
    val hasAlerts: Boolean = false,

    /**
     * Indicador que permite cartão adicional
     */
    @SerializedName("permite_adicional")
    val allowsAdditional: Boolean = false,

    /**
     * Indicador que permite upgrade de Cartão
     */
    @SerializedName("permite_upgrade")
    val allowsUpgrade: Boolean = false,

    /**
     * Flag de cartões tokenizados
     */
    @SerializedName("tokenizacao")
    val tokenized: Boolean = false,

    /**
     * Nome do titular do cartão de crédito
     */
    @SerializedName("nome_titular")
    val holderName: String = "",

    /**
     * Nome do cliente
     */
    @SerializedName("nome_cliente")
    val customerName: String = "",

    /**
     * Nome do cartão
     */
    @SerializedName("nome_cartao")
    val cardName: String = "",

    /**
     * Código do produto
     */
    @SerializedName("codigo_produto")
    val productCode: String = "",

    /**
     * Código de Bandeira
     */
    @SerializedName("bandeira_cartao")
    val cardFlag: String = "",

    ) : Parcelable {
    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * The Parcel is positional, so fields are written in exactly the order createFromParcel reads
     * them. Adding, removing or reordering a field means changing both places together. Booleans
     * go out as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(idCard)
        writeString(cardNumber)
        writeInt((if (additionalLimitChanged) 1 else 0))
        writeInt((if (virtualCard) 1 else 0))
        writeInt((if (insuranceContracted) 1 else 0))
        writeInt((if (unlocked) 1 else 0))
        writeInt((if (flagContactUs) 1 else 0))
        writeInt((if (printedInvoice) 1 else 0))
        writeInt((if (digitalInvoice) 1 else 0))
        writeInt((if (hasAlerts) 1 else 0))
        writeInt((if (allowsAdditional) 1 else 0))
        writeInt((if (allowsUpgrade) 1 else 0))
        writeInt((if (tokenized) 1 else 0))
        writeString(holderName)
        writeString(customerName)
        writeString(cardName)
        writeString(productCode)
        writeString(cardFlag)
    }

    /**
     * Android looks up a static CREATOR field on Parcelable classes. Naming the companion CREATOR
     * provides it.
     */
    companion object CREATOR : Parcelable.Creator<ItauCardMainInfo?> {

        /**
         * The array starts filled with nulls, which is why the Creator is typed with a nullable
         * element.
         */
        override fun newArray(size: Int) = arrayOfNulls<ItauCardMainInfo>(size)

        @Suppress("ComplexMethod")
        override fun createFromParcel(source: Parcel) =
            ItauCardMainInfo(
                source.readString()!!,
                source.readString()!!,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!
            )
    }
}
