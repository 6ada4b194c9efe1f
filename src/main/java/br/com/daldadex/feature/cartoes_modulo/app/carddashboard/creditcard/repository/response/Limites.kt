/*
 * Holds one set of card limit figures, read from JSON by Gson (each field's serialized name gives
 * its snake_case key) and passed between Android components as a Parcelable. Most figures come as
 * a pair: a sign string and a nullable Double amount, alongside a limit type and a currency code.
 * writeToParcel and the Parcel constructor must handle the fields in exactly the same order, and
 * CREATOR is how Android rebuilds an instance from a Parcel.
 */
package br.com.daldadex.feature.cartoes_modulo.app.carddashboard.creditcard.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Limites(
    @SerializedName("tipo_limite")
    @Expose
    val tipoLimite: String? = null,
    @SerializedName("limite_credito_utilizado_sinal")
    @Expose
    val limiteCreditoUtilizadoSinal: String? = null,
    @SerializedName("limite_credito_utilizado_valor")
    @Expose
    val limiteCreditoUtilizadoValor: Double? = null,
    @SerializedName("limite_credito_sinal")
    @Expose
    val limiteCreditoSinal: String? = null,
    @SerializedName("limite_credito_valor")
    @Expose
    val limiteCreditoValor: Double? = null,
    @SerializedName("limite_credito_disponivel_sinal")
    @Expose
    val limiteCreditoDisponivelSinal: String? = null,
    @SerializedName("limite_credito_disponivel_valor")
    @Expose
    val limiteCreditoDisponivelValor: Double? = null,
    @SerializedName("limite_saque_exterior_sinal")
    @Expose
    val limiteSaqueExteriorSinal: String? = null,
    @SerializedName("limite_saque_exterior_valor")
    @Expose
    val limiteSaqueExteriorValor: Double? = null,
    @SerializedName("limite_saque_exterior_disponivel_sinal")
    @Expose
    val limiteSaqueExteriorDisponivelSinal: String? = null,
    @SerializedName("limite_saque_exterior_disponivel_valor")
    @Expose
    val limiteSaqueExteriorDisponivelValor: Double? = null,
    @SerializedName("limite_cash_sinal")
    @Expose
    val limiteCashSinal: String? = null,
    @SerializedName("limite_cash_valor")
    @Expose
    val limiteCashValor: Double? = null,
    @SerializedName("moeda")
    @Expose
    val moeda: String? = null
) : Parcelable {

    // Reads fields back in the order writeToParcel wrote them. Each amount is preceded by an int
    // flag: 0 means null and no double follows, while 1 then 1500.0 yields 1500.0. Adding,
    // removing or reordering a field here without the same change in writeToParcel would shift
    // every later read onto the wrong bytes.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString()
    ) {
    }

    // Strings go through writeString, which accepts null. Amounts need an explicit presence flag
    // because writeDouble takes a primitive double.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tipoLimite)
        parcel.writeString(limiteCreditoUtilizadoSinal)
        // After this null check, the Kotlin compiler smart-casts the val to a non-null Double, so
        // it can be passed to writeDouble in the else branch.
        if (limiteCreditoUtilizadoValor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(limiteCreditoUtilizadoValor)
        }
        parcel.writeString(limiteCreditoSinal)
        if (limiteCreditoValor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(limiteCreditoValor)
        }
        parcel.writeString(limiteCreditoDisponivelSinal)
        if (limiteCreditoDisponivelValor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(limiteCreditoDisponivelValor)
        }
        parcel.writeString(limiteSaqueExteriorSinal)
        if (limiteSaqueExteriorValor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(limiteSaqueExteriorValor)
        }
        parcel.writeString(limiteSaqueExteriorDisponivelSinal)
        if (limiteSaqueExteriorDisponivelValor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(limiteSaqueExteriorDisponivelValor)
        }
        parcel.writeString(limiteCashSinal)
        if (limiteCashValor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(limiteCashValor)
        }
        // The currency is written last, so the constructor's final readString must stay the one
        // that reads it.
        parcel.writeString(moeda)
    }

    // Returns 0 because no file descriptors are written into the Parcel.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion object CREATOR makes Kotlin emit a static CREATOR field, which the
    // Android framework looks up to unparcel this class.
    companion object CREATOR : Parcelable.Creator<Limites> {
        override fun createFromParcel(parcel: Parcel): Limites {
            return Limites(parcel)
        }

        /**
         * The framework fills this array afterwards, so every slot starts as null.
         */
        override fun newArray(size: Int): Array<Limites?> {
            return arrayOfNulls(size)
        }
    }

}
