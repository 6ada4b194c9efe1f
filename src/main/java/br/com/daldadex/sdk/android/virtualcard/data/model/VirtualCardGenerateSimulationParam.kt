/*
 * Holds the client password for a virtual card generation simulation request. Gson maps it to JSON
 * under a fixed key, and Android passes it between components as a Parcelable.
 */
package br.com.daldadex.sdk.android.virtualcard.data.model

import android.os.Parcel
import android.os.Parcelable
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName

data class VirtualCardGenerateSimulationParam constructor(
    @SerializedName("senha_cliente")
    var clientPassword: String? = null
) : Parcelable {

    /**
     * Writes only clientPassword. createFromParcel reads it back with readString, so any new field
     * must be written and read in the same order.
     */
    public override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(clientPassword)
    }

    public override fun describeContents(): Int = 0

    /**
     * Built only from two decodeString results, so it does not read clientPassword.
     */
    public override fun toString(): String = decodeString(charArrayOf(), (ViewConfiguration.getFadingEdgeLength() shr 16) + 50651).intern() + decodeString(charArrayOf(), (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 39769).intern()

    public class Creator : Parcelable.Creator<VirtualCardGenerateSimulationParam> {
        public override fun createFromParcel(parcel: Parcel): VirtualCardGenerateSimulationParam {
            return VirtualCardGenerateSimulationParam(parcel.readString())
        }

        public override fun newArray(size: Int): Array<VirtualCardGenerateSimulationParam?> = arrayOfNulls<VirtualCardGenerateSimulationParam>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VirtualCardGenerateSimulationParam> = Creator()

        private val xorKey = -6109792805391276845L

        // Each char is XORed with its index times the seed and with the fixed key.
        private fun decodeString(encodedString: CharArray, xor: Int): String {
            // The Long result is cut to Int and then to Char, which keeps only the low 16 bits of
            // each value.
            return CharArray(encodedString.size) { i -> (encodedString.get(i).code.toLong() xor (i * xor).toLong() xor xorKey).toInt().toChar() }.concatToString()
        }
    }
}
