/*
 * Sends a two-entry payload to openCardBenefits along with businessName: one entry pairs a decoded
 * key with businessName, the other pairs it_nomebanco with bankName.
 */
package o

import android.app.Activity
import android.text.TextUtils

object CardBenefitsLauncher {
    private const val businessName: String = "SA:LG:PF:ContaCorrente:Voc\u00eaGanhaTrazendoSeusDadosCartao"
    private const val cipherKey: Long = 3000108276383484543L

    fun launch(activity: Activity, bankName: String) {
        val screenData = ClientPackage.CardSelected(
            notifyElementEvent.Data(
                decode(charArrayOf(), -TextUtils.lastIndexOf("", '0', 0, 0)).intern(),
                businessName
            ),
            notifyElementEvent.Data("it_nomebanco", bankName)
        )
        activity.openCardBenefits(screenData, businessName)
    }

    /** Decodes an obfuscated string; the first four chars act as key and are not part of the result. */
    private fun decode(chars: CharArray, seed: Int): String {
        val decoded = CharCipher.decode(cipherKey, chars, seed)
        var index = 4
        while (index < decoded.size) {
            // Each char from index 4 on is XORed with key char index % 4 and with (index - 4) *
            // cipherKey cut to Int; at index 4 only decoded[0] applies, and at index 5 decoded[1]
            // and one cipherKey.
            decoded[index] = ((decoded[index].code xor decoded[index % 4].code).toLong()
                    xor ((index - 4) * cipherKey)).toInt().toChar()
            index++
        }
        return String(decoded, 4, decoded.size - 4)
    }
}
