/*
 * Maps a cancellation password-validation response to ValidatePasswordModel and holds a four-key
 * decoder for char pairs. The object's init sets the keys through initKeys before any member can
 * run. decodeChars then passes the keys to CharPairCipher.decrypt in a fixed order, first to
 * fourth. Each call also steps the two counters from one another modulo 128.
 */
package o

import br.com.daldadex.feature.transaction.cancellation.ui.app.review.model.ValidatePasswordModel
import br.com.daldadex.sdk.android.instant.payment.cancellation.repository.password.response.CancellationValidatePasswordResponse

object PaymentManualKeyModel {
    // Contadores alternados: cada passo grava (contador + constante) % 128 no outro.
    private var secondaryCounter: Int = 0
    private var primaryCounter: Int = 1

    // Chaves da cifra de pares de caracteres, na ordem em que são passadas.
    private var firstKey = '\u0000'
    private var secondKey = '\u0000'
    private var thirdKey = '\u0000'
    private var fourthKey = '\u0000'

    init {
        primaryCounter = 1
        initKeys()
        val step = secondaryCounter + 103
        primaryCounter = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Keys are assigned out of declaration order, but decodeChars always passes them as first,
     * second, third, fourth.
     */
    internal fun initKeys() {
        thirdKey = '\ud9d0'
        secondKey = '\u79d3'
        fourthKey = '\u9a4e'
        firstKey = '\uf945'
    }

    fun validatePassword(response: CancellationValidatePasswordResponse): ValidatePasswordModel {
        // The model is built only from response.value, converted to Int.
        val retorno = ValidatePasswordModel(
            response.value.toInt()
        )

        val step = primaryCounter + 99
        secondaryCounter = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }

        return retorno

    }

    /**
     * Decodifica pares de caracteres com a cifra de quatro chaves e devolve os primeiros [length] caracteres.
     */
    private fun decodeChars(encoded: CharArray, length: Int): String {

        // Pairs are decoded in a reused two-char buffer; encoded must have even size, since each
        // pass reads index + 1.
        val decoded = CharArray(encoded.size)
        val pair = CharArray(2)
        var index = 0
        while (index < encoded.size) {
            val step = primaryCounter + 119
            secondaryCounter = step % 128
            pair[0] = encoded[index]

            val next = index + 1
            pair[1] = encoded[next]
            CharPairCipher.decrypt(
                pair,
                firstKey,
                secondKey,
                thirdKey,
                fourthKey
            )
            decoded[index] = pair[0]
            decoded[next] = pair[1]
            index += 2
        }
        // Keeps only the first length chars, so length must be at most encoded.size; for 6 encoded
        // chars and length 5, the last decoded char is dropped.
        val result = String(decoded, 0, length)
        val exitStep = primaryCounter + 39
        secondaryCounter = exitStep % 128
        if (exitStep % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }
}
