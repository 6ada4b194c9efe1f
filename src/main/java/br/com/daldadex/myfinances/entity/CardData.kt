/*
 * CardData holds one card expense entry that Gson fills from JSON using the SerializedName keys.
 * Android can pass it between components because it is Parcelable. writeToParcel writes the fields
 * in a fixed order, and the Parcel constructor reads them back in that same order. Each optional
 * nested object writes and reads its own fields through its own writeToParcel and CREATOR. The
 * CREATOR companion gives the framework access to the Parcel constructor.
 */
package br.com.daldadex.myfinances.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every field except numberOfParcel is a String or an optional nested object, so amounts and dates
 * stay as text here.
 */
data class CardData(
    @SerializedName("id_lancamento")
    val idExpense: String,
    @SerializedName("id_lancamento_origem")
    val idExpenseOrigin: String,
    @SerializedName("data_hora_lancamento")
    val expenseDate: String,
    @SerializedName("codigo_tipo_lancamento")
    val type: String,
    @SerializedName("descricao_tipo_lancamento")
    val typeDescription: String,
    @SerializedName("status_lancamento")
    val status: String,
    @SerializedName("valor_lancamento")
    val value: String,
    @SerializedName("quantidade_total_parcelas")
    val numberOfParcel: Int,
    @SerializedName("descricao_lancamento")
    val expenseDescription: String,
    @SerializedName("codigo_ramo_atividade")
    val code: String,
    @SerializedName("autorizacao")
    val authorization: AuthorizationData?,
    @SerializedName("informacoes_cartao")
    val cardInformation: CardInformationData?,
    @SerializedName("carteira_digital")
    val digitalWallet: DigitalWalletData?,
    @SerializedName("internacional")
    val international: InternationalData?,
    @SerializedName("local_estabelecimento_cadastro_adquirente")
    val institute: InstituteData?
) : Parcelable {
    /**
     * Reads in exactly the sequence writeToParcel writes, with ten scalars first and then five
     * flag-guarded objects; each !! throws if a string slot was written as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) {
            null
        } else {
            // A nonzero flag means this object's own fields follow at once, so its CREATOR must
            // consume all of them before the next flag is read.
            AuthorizationData.CREATOR.createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            CardInformationData.CREATOR.createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            DigitalWalletData.CREATOR.createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            InternationalData.CREATOR.createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            InstituteData.CREATOR.createFromParcel(parcel)
        }
    )

    /**
     * Any reordering here must be mirrored in the Parcel constructor, or every later read shifts,
     * for example readInt landing on bytes written by writeString.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(idExpense)
        parcel.writeString(idExpenseOrigin)
        parcel.writeString(expenseDate)
        parcel.writeString(type)
        parcel.writeString(typeDescription)
        parcel.writeString(status)
        parcel.writeString(value)
        parcel.writeInt(numberOfParcel)
        parcel.writeString(expenseDescription)
        parcel.writeString(code)
        // Each optional member is preceded by a presence flag (1 = present, 0 = null)
        if (authorization != null) {
            parcel.writeInt(1)
            authorization.writeToParcel(parcel, flags)
        } else parcel.writeInt(0)
        if (cardInformation != null) {
            parcel.writeInt(1)
            cardInformation.writeToParcel(parcel, flags)
        } else parcel.writeInt(0)
        if (digitalWallet != null) {
            parcel.writeInt(1)
            digitalWallet.writeToParcel(parcel, flags)
        } else parcel.writeInt(0)
        if (international != null) {
            parcel.writeInt(1)
            international.writeToParcel(parcel, flags)
        } else parcel.writeInt(0)
        if (institute != null) {
            parcel.writeInt(1)
            institute.writeToParcel(parcel, flags)
        } else parcel.writeInt(0)
    }

    /**
     * Returns 0 because none of the written values is a file descriptor.
     */
    override fun describeContents(): Int = 0

    /**
     * The framework looks up a static field named CREATOR, which naming the companion object
     * CREATOR supplies.
     */
    companion object CREATOR : Parcelable.Creator<CardData> {
        override fun createFromParcel(parcel: Parcel): CardData = CardData(parcel)
        /**
         * The array starts as all nulls, and the framework fills each slot through
         * createFromParcel.
         */
        override fun newArray(size: Int): Array<CardData?> = arrayOfNulls(size)
    }

}
