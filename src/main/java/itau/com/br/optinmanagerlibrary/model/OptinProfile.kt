/*
 * Holds one opt-in profile record mapped from JSON by Gson and passes it between Android
 * components as a Parcelable. writeToParcel and createFromParcel must handle the four fields in
 * the same order, with the nullable status stored as a presence flag followed by its value.
 */
package itau.com.br.optinmanagerlibrary.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import support.CharCipher
import com.google.gson.annotations.SerializedName

data class OptinProfile(

    @SerializedName("tipo")
    val tipo: String?,

    @SerializedName("cod_ctto")
    val codCtto: String?,

    @SerializedName("status")
    private var status: Boolean?,

    @SerializedName("origem")
    val origem: String?

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tipo)
        parcel.writeString(codCtto)
        // A null status writes only 0, true writes 1 then 1, and false writes 1 then 0, so all
        // three states survive the round trip.
        status?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(origem)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "OptinProfile(tipo=" + tipo + "" + codCtto + ", status=" + status +
            ", origem=" + origem +
            (decode(charArrayOf(), 1 - TextUtils.indexOf("", "", 0, 0)) as java.lang.String).intern()
    }

    companion object CREATOR : Parcelable.Creator<OptinProfile> {
        private const val CIPHER_KEY = 5149009154167000411L

        override fun createFromParcel(parcel: Parcel): OptinProfile {
            return OptinProfile(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OptinProfile?> {
            return arrayOfNulls(size)
        }

        // Decodes an encrypted string literal; the first four chars of the result are a header.
        private fun decode(chars: CharArray, offset: Int): String {
            val decoded = CharCipher.decode(CIPHER_KEY, chars, offset)
            // Each char from index 4 on is XORed with the char at i % 4 and with (i - 4) times the
            // key, then truncated back to a char.
            for (i in 4 until decoded.size) {
                decoded[i] = (decoded[i].code.toLong() xor decoded[i % 4].code.toLong() xor ((i - 4) * CIPHER_KEY))
                    .toInt().toChar()
            }
            return String(decoded, 4, decoded.size - 4)
        }
    }
}
