/*
 * Holds one notification's status as five strings, each bound by Gson to its JSON key. The data
 * class generates equality and hashing from all five. toString lists the fields and appends a
 * string that decode builds at runtime.
 */
package o

import android.text.TextUtils
import com.google.gson.annotations.SerializedName

data class NotificationStatus(@SerializedName("codigo_grupo_aplicativo") val codigoApp: String = "", 
		@SerializedName("tipo_situacao_interacao") val notificationStatus: String = "", 
		@SerializedName("id_delivery") val deliveryId: String = "", 
		@SerializedName("codigo_protocolo_retorno") val returnProtocolId: String = "", 
		@SerializedName("data_hora_atualizacao") val date: String = "") {

	override fun toString(): String {
		return "NotificationStatus(codigoApp=$codigoApp, notificationStatus=$notificationStatus, deliveryId=$deliveryId, returnProtocolId=$returnProtocolId, date=$date" +
				decode(charArrayOf(), TextUtils.indexOf("", "") + 34747).intern()
	}

	companion object {
		private val DECODE_KEY: Long = 2166836604611989042

		// Decodes an obfuscated string constant char by char.
		private fun decode(chars: CharArray, seed: Int): String {
			val decoded = CharArray(chars.size)
			for (i in chars.indices) {
				// Each char is XORed with i times seed, then with DECODE_KEY, and truncated to its
				// low 16 bits.
				decoded[i] = ((chars[i].code xor (i * seed)).toLong() xor DECODE_KEY).toInt().toChar()
			}
			return String(decoded)
		}
	}
}
