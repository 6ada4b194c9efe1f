/*
 * Holds a client's agency, account, check digit, CPF and name, with Gson mapping each field to a
 * Portuguese JSON key, and carries them across Android Parcels. writeToParcel writes the five
 * strings in constructor order, and createFromParcel reads them back in that same order into the
 * constructor, so the two lists must change together. The companion sets four key chars once at
 * class load for its text-decoding helper, and the counters accentState and iconState are shared
 * by every instance.
 */
package br.com.daldadex.feature.recarga.celular.pf.repository.review.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import o.CharPairCipher

class ReviewClientResponse
    (
    @SerializedName("agencia")
    private val agency: String = "",
    @SerializedName("conta")
    private val account: String = "",
    @SerializedName("digito_verificador_conta")
    private val digit: String = "",
    @SerializedName("cpf")
    private val cpf: String = "",
    clientName: String = ""
) : Parcelable {

    // Gson sets this field under nome_cliente; the constructor parameter clientName only gives its
    // value when the object is built in code or from a Parcel.
    @SerializedName("nome_cliente")
    private val clientNameValue: String = clientName

    val clientName: String
        get() {
            val a = accentState + 89
            iconState = a % 128
            if (a % 2 != 0) {
                55 / 0
            }
            return clientNameValue
        }

    override fun describeContents(): Int {
        val a = iconState + 9
        accentState = a % 128
        // The result depends on the parity of iconState + 9: with iconState 0 the sum is 9, which
        // is odd, so 0 is returned.
        return if (a % 2 == 0) 1 else 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val a = accentState + 61
        iconState = a % 128
        // This write order is the read order in createFromParcel; swapping two lines would put
        // each value into the wrong field without any error.
        parcel.writeString(agency)
        parcel.writeString(account)
        parcel.writeString(digit)
        parcel.writeString(cpf)
        parcel.writeString(clientNameValue)
        val a2 = accentState + 121
        iconState = a2 % 128
        if (a2 % 2 != 0) {
            val tmp: ReviewClientResponse? = null
            tmp!!.hashCode()
        }
    }

    // Android looks up a static field named CREATOR to rebuild Parcelable objects, so this
    // companion's name must stay.
    companion object CREATOR : Parcelable.Creator<ReviewClientResponse> {
        private var keyA: Char = 0.toChar()
        private var keyB: Char = 0.toChar()
        private var keyC: Char = 0.toChar()
        private var keyD: Char = 0.toChar()
        private var accentState: Int = 1
        private var iconState: Int = 0

        init {
            // The keys are set here, at class load, before decrypt can use them.
            initKeys()
            val a = accentState + 89
            iconState = a % 128
            if (a % 2 != 0) {
                val tmp: Array<Any?>? = null
                tmp!!.size
            }
        }

        private fun initKeys() {
            keyD = '\u3711'
            keyB = '\u32ec'
            keyA = '\ua5fb'
            keyC = '\u5623'
        }

        // Decodes the text two chars at a time with the key chars above.
        private fun decrypt(encryptedText: CharArray, encryptedTextLength: Int): String {
            val a = accentState + 45
            iconState = a % 128
            val sb = CharArray(encryptedText.size)
            val cArr = CharArray(2)
            var i = if (a % 2 != 0) 1 else 0
            // Each pass reads index i + 1, so the array length must allow a whole pair from the
            // start index.
            while (i < encryptedText.size) {
                cArr[0] = encryptedText[i]
                cArr[1] = encryptedText[i + 1]
                CharPairCipher.decrypt(cArr, keyC, keyB, keyD, keyA)
                sb[i] = cArr[0]
                sb[i + 1] = cArr[1]
                i += 2
            }
            // The decoded buffer is cut to encryptedTextLength: if six chars were decoded and the
            // length is 5, only the first five are kept.
            val result = String(sb, 0, encryptedTextLength)
            val a2 = iconState + 41
            accentState = a2 % 128
            return result
        }

        override fun createFromParcel(parcel: Parcel): ReviewClientResponse {
            // Each read uses !!, so it throws if the parcel holds a null string at that position.
            return ReviewClientResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ReviewClientResponse?> {
            // Returns an array of size nulls for Android to fill.
            return arrayOfNulls(size)
        }
    }
}
