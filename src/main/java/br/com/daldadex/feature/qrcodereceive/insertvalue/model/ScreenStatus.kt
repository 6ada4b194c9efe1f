/*
 * Holds seven boolean status flags, read from JSON through Gson under the keys named in
 * SerializedName, and carries them between Android components as a Parcelable. writeToParcel
 * stores each flag as an int, 1 for true and 0 for false. The CREATOR companion reads the flags
 * back in the same order, so both sides must keep an identical sequence. Every flag defaults to
 * false.
 */
package br.com.daldadex.feature.qrcodereceive.insertvalue.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ScreenStatus(
    @SerializedName("aceita_transacionar")
    val acceptTransaction: Boolean = false,
    @SerializedName("pre_cadastro")
    val preRegistration: Boolean = false,
    @SerializedName("portabilidade_reivindicador")
    val claimantPortability: Boolean = false,
    @SerializedName("portabilidade_doador")
    val donorPortability: Boolean = false,
    @SerializedName("posse_reivindicador")
    val claimantPossession: Boolean = false,
    @SerializedName("posse_doador")
    val donorPossession: Boolean = false,
    @SerializedName("chave_excluida")
    val deletedKey: Boolean = false
) : Parcelable {

    /**
     * Naming the companion CREATOR makes Kotlin expose a static CREATOR field, which the
     * Parcelable contract requires.
     */
    companion object CREATOR : Parcelable.Creator<ScreenStatus> {
        override fun createFromParcel(parcel: Parcel): ScreenStatus = readFromParcel(parcel)

        override fun newArray(size: Int): Array<ScreenStatus?> = arrayOfNulls(size)

        private fun readFromParcel(parcel: Parcel) = with(parcel) {
            // The reads must follow the exact order of writeToParcel; any nonzero int becomes
            // true.
            ScreenStatus(
                acceptTransaction = readInt() != 0,
                preRegistration = readInt() != 0,
                claimantPortability = readInt() != 0,
                donorPortability = readInt() != 0,
                claimantPossession = readInt() != 0,
                donorPossession = readInt() != 0,
                deletedKey = readInt() != 0
            )
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // Each boolean is written as an int, one per flag, so the parcel holds seven ints in
            // declaration order.
            writeInt(if (acceptTransaction) 1 else 0)
            writeInt(if (preRegistration) 1 else 0)
            writeInt(if (claimantPortability) 1 else 0)
            writeInt(if (donorPortability) 1 else 0)
            writeInt(if (claimantPossession) 1 else 0)
            writeInt(if (donorPossession) 1 else 0)
            writeInt(if (deletedKey) 1 else 0)
        }
    }
}
