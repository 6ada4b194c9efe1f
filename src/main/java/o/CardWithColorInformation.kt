/*
 * Validates cellphone input. isValid reduces the text to digits and matches them against a regular
 * expression. validate turns that outcome into an InputValidator.Result: on success it is marked
 * required and valid; otherwise it carries a message and is marked neither required nor valid.
 * Each step sets a slot in a 22-entry probe array that loadFlags fetches once and caches.
 */
package o

import android.text.Editable
import support.CoverageProbes

object CardWithColorInformation : InputValidator {
    override fun isValid(value: String): Boolean {
        val registroOculto2 = loadFlags()
        registroOculto2[0] = true
        val digitsOnly2 = digitsOnly(value)
        registroOculto2[1] = true
        val z = Regex("").matches(digitsOnly2)
        registroOculto2[2] = true
      return z
    }
    override fun validate(editable: Editable, partialResult: InputValidator.Result): InputValidator.Result {
        val registroOculto = loadFlags()
        registroOculto[3] = true
        val lastTransactionDate = editable.toString()
        registroOculto[4] = true
        val result = if (isValid(lastTransactionDate)) {
            registroOculto[10] = true
            val withRequired = partialResult.withRequired(true)
            registroOculto[11] = true
            val withValid = withRequired.withValid(true)
            registroOculto[12] = true
            withValid
        } else {
            registroOculto[5] = true
            val errorMessage = errorMessage(lastTransactionDate)
            registroOculto[6] = true
            val withMessage = partialResult.withMessage(errorMessage)
            registroOculto[7] = true
            val withRequired2 = withMessage.withRequired(false)
            registroOculto[8] = true
            val withValid2 = withRequired2.withValid(false)
            registroOculto[9] = true
            withValid2
        }
        registroOculto[13] = true
        return result
    }
    private fun digitsOnly(lastTransactionDate: String): String {
        val registroOculto = loadFlags()
        val replaceAll = TextFormatter.digitsOnly(lastTransactionDate)
        registroOculto[14] = true
        return replaceAll
    }
    private fun errorMessage(lastTransactionDate: String): String {
        val registroOculto = loadFlags()
        // The message depends only on the raw text. An empty text gets the prompt to fill in the
        // number, and any other failing text gets the invalid-number message, even one with no
        // digits.
        val message = if (lastTransactionDate.length == 0) {
            registroOculto[15] = true
            registroOculto[17] = true
            "preencha o celular para continuar"
        } else {
            registroOculto[16] = true
            registroOculto[18] = true
            "celular inválido"
        }
        registroOculto[19] = true
        return message
    }
    private var registroOculto: BooleanArray? = null
    /**
     * Fetches the probe array on first use and keeps it. The object's init block calls it too, so
     * the array is loaded as soon as the object is first used.
     */
    private fun loadFlags(): BooleanArray {
        var loadFlags = registroOculto
        if (loadFlags == null) {
            loadFlags = CoverageProbes.getProbes(1860790001302896446L, "br/com/daldadex/feature/hub/helpers/validators/CellphoneValidator", 22)
            registroOculto = loadFlags
        }
        return loadFlags
    }

    init {
        val registroOculto = loadFlags()
        registroOculto[20] = true
        registroOculto[21] = true
    }
}
