/*
 * Validates and formats CPF numbers for an input field. validate strips non-alphanumeric
 * characters, requires exactly 11 of them and rejects runs of one repeated character. It then
 * recomputes both check digits through digitCalculator and compares the rebuilt string with the
 * input. getFormattedText inserts separator text produced by decode before indices 3, 6 and 9, and
 * field size, hint and cursor placement are delegated to InputStateUtils.
 */
package itau.com.avimessenger.feature.message.inputstate.processors

import android.text.method.BaseKeyListener
import android.text.method.DigitsKeyListener
import android.view.KeyEvent
import android.view.ViewConfiguration

import itau.com.avimessenger.feature.message.inputstate.enums.InputStateType
import itau.com.avimessenger.feature.message.inputstate.interfaceInputState.InputStateProcessor
import itau.com.avimessenger.feature.message.inputstate.utils.InputStateUtils

import resources.R

class CpfProcessor(
    override val inputValidationType: InputStateType,
    override val inputMaskData: String,
    override val inputValidationData: String,
    override val keyboardInputType: Int
) : InputStateProcessor {

    companion object {
        private const val ZERO = 0
        private const val ONE = 1
        private const val THREE = 3
        private const val NINE = 9
        private const val ELEVEN = 11
        private const val SIX = 6

        /**
         * digitCalculator aligns these weights to the right, so a 9-character prefix uses 10 down
         * to 2 and a 10-character prefix uses 11 down to 2.
         */
        private val cpfKeys = intArrayOf(11, 10, 9, 8, 7, 6, 5, 4, 3, 2)

        private val charTable = charArrayOf('\u0113', '\u0104', '\u0117', '\u00cc', '\u00cd')
        private const val CHAR_SHIFT = 159

        //MONTA UM TEXTO A PARTIR DA TABELA DE CARACTERES, LENDO OS INDICES DE TRAS PARA FRENTE
        private fun decode(indices: ByteArray, offset: Int): String {
            val length = indices.size
            val chars = CharArray(length)
            for (i in 0 until length) {
                // Bytes are read in reverse order, and each byte plus offset must land within the
                // five charTable entries or the lookup throws.
                chars[i] = charTable[indices[length - 1 - i] + offset] - CHAR_SHIFT
            }
            return String(chars)
        }
    }

    override fun validate(text: String): Boolean {

        val cpf = InputStateUtils.removeNonAlphanumericCharacters(text)

        //CHECA SE O CPF POSSUI 11 DIGITOS
        if (cpf.length != ELEVEN)
            return false

        //CHECA SE NAO EH UM CPF COM MESMO NUMERO SEQUENCIAL: 00000000000 111111111111
        if (InputStateUtils.isSequenceOfSameCharacter(cpf))
            return false

        //PEGA 9 PRIMEIROS DIGITOS DO CPF
        val cpfTemp = cpf.substring(ZERO, NINE)
        //CALCULA O PRIMEIRO DIGITO
        val digit1 = digitCalculator(cpfTemp, cpfKeys)
        //CALCULA O SEGUNDO DIGITO
        val digit2 = digitCalculator(cpf.substring(ZERO, NINE) + digit1, cpfKeys)

        return cpf == cpfTemp + digit1.toString() + digit2.toString()
    }


    /**
     * FORMATA O VALOR EM CPF
     * 999.999.999-99
     */
    override fun getFormattedText(text: String): String {
        val sb = StringBuilder()
        val value = InputStateUtils.removeNonAlphanumericCharacters(text)
        // Every character is copied with no length cap, and a separator appears only once the text
        // reaches that index, so "1234" gains one separator and "123" gains none.
        for (i in value.indices) {
            when (i) {
                THREE -> {
                    sb.append(decode(byteArrayOf(-123), (ViewConfiguration.getJumpTapTimeout() shr 16) + 127).intern())
                    sb.append(value[i])
                }
                SIX -> {
                    sb.append(decode(byteArrayOf(-123), (ViewConfiguration.getJumpTapTimeout() shr 16) + 127).intern())
                    sb.append(value[i])
                }
                NINE -> {
                    // The separator before index 9 is decoded from a different byte and offset
                    // than the one used before indices 3 and 6.
                    sb.append(decode(byteArrayOf(-124), 127 - (KeyEvent.getMaxKeyCode() shr 16)).intern())
                    sb.append(value[i])
                }
                else -> sb.append(value[i])
            }
        }
        return sb.toString()
    }

    /**
     * CALCULA UM DIGITO DE AUTENTICACAO DO CPF.
     * @param str -> CONTEUDO DO CPF
     * @param weight -> PESO A SER APLICADO CONFORME REGRA DO CALCULO DO CPF
     * @return -> RETORNA O DIGITO DE CALCULO
     */
    private fun digitCalculator(str: String, weight: IntArray): Int {
        var sum = ZERO
        for (i in str.length - ONE downTo ZERO) {
            val mod = str.substring(i, i + 1).toInt()
            // For a 9-character str, i = 0 reads weight index 1 (10) and i = 8 reads index 9 (2).
            // The loop direction does not change the sum.
            sum += mod * weight[weight.size - str.length + i]
        }
        // Remainders 0 and 1 give 11 and 10, which both map to 0. Otherwise, for example, a sum of
        // 295 gives 295 % 11 = 9, so the digit is 11 - 9 = 2.
        return if (11 - sum % 11 > 9) ZERO else 11 - sum % 11
    }

    override fun getFieldSize(): Int {
        return InputStateUtils.getFieldSizeOrDefault(inputMaskData)
    }

    override fun getHint(): String {
        return InputStateUtils.getHintReplaceOne(inputMaskData)
    }

    override fun getMessageErrorValidation(): Int {
        return R.string.avi_messenger_input_state_cpf_type
    }

    override fun getKeyListener(): BaseKeyListener {
        // Only digits, dot and hyphen can be typed, and validate strips the punctuation again
        // before checking.
        return DigitsKeyListener.getInstance("0123456789.-")
    }

    override fun getPositionCursor(text: String, formatedText: String, cursorPosition: Int, lastTextLength: Int?): Int? {
        return InputStateUtils.getPositionCursorDefault(text, formatedText, cursorPosition, lastTextLength)
    }
}
