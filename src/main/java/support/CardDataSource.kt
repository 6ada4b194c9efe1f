/*
 * Fetches a client's full registration and active card list through CardApi, keyed by the current
 * session client's branch, account, digit and document, with each call wrapped in safeApiCall. The
 * card-list request also sends a string that decode builds from CharCipher output. fetchCardList
 * and decode share the companion counters, and their parity picks where decode starts.
 */
package support

import android.view.ViewConfiguration

/**
 * Acesso a api de cartões do cartão.
 */
class CardDataSource(private val apiServiceForever: CardApi) : CardRepository {
    companion object {
        // Parity counters: counter always stays odd and counter2 even, so decode always starts at index 4.
        private var counter = 1
        private var counter2 = 0
        private const val key = -4474669230382229207L
    }

    /**
     * The result is null when there is no current client or it has no clientData; a null data
     * argument is sent as the text "null".
     */
    override suspend fun fetchCompleteRegistration(data: String?) = safeApiCall {
        ClientSession.Companion.currentClient()?.let { registration ->
            registration.clientData?.let {
                apiServiceForever.getCompleteRegistration(
                    it.branch,
                    it.account,
                    it.accountDigit,
                    it.document,
                    it.customerId,
                    data.toString(), "qualificador_pessoa", "basica", ClientQualifier.Type.PRODUCT.value
                )
            }
        }
    }

    override suspend fun fetchCardList() = safeApiCall {
        ClientSession.Companion.currentClient()?.let { registration ->
            counter2 = (counter + 113) % 128
            registration.clientData?.let {
                // For any key repeat delay below 65536, the shift gives 0, so decode receives 1.
                apiServiceForever.getCards(
                    it.branch,
                    it.account,
                    it.accountDigit,
                    it.document,
                    "ativos",
                    decode(charArrayOf(), (ViewConfiguration.getKeyRepeatDelay() shr 16) + 1).intern()
                )
            }
        }
    }

    // Decodes an obfuscated string constant; the first four chars of the decrypted buffer are the key stream seed.
    private fun decode(cs: CharArray, i: Int): String {
        counter2 = (counter + 33) % 128
        var i2: Int
        // On the first call counter is 1, so counter2 becomes 34 and the even branch sets i2 to 4.
        val cs2 = if (counter2 % 2 == 0) {
            i2 = 4
            CharCipher.decode(key, cs, i)
        } else {
            i2 = 3
            CharCipher.decode(key, cs, i)
        }
        for (i3 in i2 until cs2.size) {
            counter = (counter2 + 87) % 128
            // Each char is XORed with the char at i3 % 4 and with (i3 - 4) * key, keeping only the
            // low 16 bits; at i3 = 4 the key term is zero.
            cs2[i3] = (cs2[i3].code.toLong() xor cs2[i3 % 4].code.toLong() xor ((i3 - 4).toLong() * key)).toInt().toChar()
            counter2 = (counter + 105) % 128
        }
        // The String constructor throws if the buffer is shorter than four chars.
        return String(cs2, 4, cs2.size - 4)
    }
}
