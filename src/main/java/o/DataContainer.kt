package o

import app.StringCipher
import android.text.TextUtils
import com.google.gson.annotations.SerializedName

// Envelope do campo "data" desserializado pelo Gson.
data class DataContainer(@SerializedName("data") private var data: ScaleType) {

    fun getData() = data

    override fun toString() =
        decode(CharArray(0), 1 - TextUtils.indexOf("", "")).intern() + data +
            ")"

    // Decifra os caracteres com a chave e descarta os quatro primeiros.
    private fun decode(input: CharArray, offset: Int): String {
        val chars = StringCipher.transform(KEY, input, offset)
        var i = 4
        while (i < chars.size) {
            chars[i] = ((chars[i].code xor chars[i % 4].code).toLong() xor ((i - 4) * KEY)).toInt().toChar()
            i++
        }
        return String(
            chars,
            4,
            chars.size - 4
        )
    }

    companion object {
        private const val KEY = -1848079072701213701L
    }
}
