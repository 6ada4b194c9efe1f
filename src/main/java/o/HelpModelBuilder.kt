/*
 * Builds an InsuranceClaimEmailRequest from a SecureProtectedCardModel. build makes the message
 * body by joining the holder, contact and claim sections in that order. Each section is a run of
 * labels and values that uses a separator from decode and closes each entry with "*** ". Model
 * text passes through sanitize or normalizeText before it is appended, and sanitize also strips
 * accents. No field holds per-call state, so the methods need no call order beyond the one build
 * sets.
 */
package o

import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewConfiguration

import br.com.daldadex.feature.hub.features.secureprotectedcard.model.SecureProtectedCardModel

import java.text.Normalizer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class HelpModelBuilder {

    fun build(secureProtectedCardModel: SecureProtectedCardModel): InsuranceClaimEmailRequest {
        val buildMessage = buildMessage(secureProtectedCardModel)
        val str = decode(charArrayOf(), 8923 - (ViewConfiguration.getLongPressTimeout() shr 16)).intern()
        return InsuranceClaimEmailRequest(str, null, "FORMULARIO DE AVISO DE SINISTRO SEGUROS", null, "sinistro_seguros", buildMessage)
    }

    /**
     * The order of the appends sets the order of the email body, so reordering them reorders the
     * sections in the text.
     */
    private fun buildMessage(secureProtectedCardModel: SecureProtectedCardModel): String {
        val sb = StringBuilder()
        sb.append(holderSection(secureProtectedCardModel))
        sb.append(contactSection(secureProtectedCardModel))
        sb.append(claimSection(secureProtectedCardModel))
        return sb.toString()
    }

    /**
     * Only fixed labels, the separator and the current timestamp after DATA/HORA go into this
     * section, and no model field is read here.
     */
    private fun holderSection(secureProtectedCardModel: SecureProtectedCardModel): String {
        val str = decode(charArrayOf(), Gravity.getAbsoluteGravity(0, 0) + 33469).intern()
        val sb = StringBuilder("NOME_TITULAR")
        sb.append(str)
        sb.append("*** CPF_TITULAR")
        sb.append(str)
        sb.append("*** AGENCIA_TITULAR")
        sb.append(str)
        sb.append("*** CONTA_TITULAR")
        sb.append(str)
        sb.append("*** DATA/HORA:")
        sb.append(str)
        sb.append(timestamp())
        sb.append(str)
        sb.append("*** ")
        return sb.toString()
    }

    /**
     * Reads the email and phone from the model, then the injured-party fields from
     * GradientCard1().
     */
    private fun contactSection(secureProtectedCardModel: SecureProtectedCardModel): String {
        val str = decode(charArrayOf(), 33469 - (ViewConfiguration.getPressedStateDuration() shr 16)).intern()
        val sb = StringBuilder()
        sb.append("E-MAIL:")
        sb.append(str)
        sb.append(secureProtectedCardModel.GradientDnsDTO())
        sb.append(str)
        sb.append("*** ")
        sb.append("CELULAR:")
        sb.append(str)
        sb.append(normalizeText(secureProtectedCardModel.GradientCard0()))
        sb.append(str)
        sb.append("*** ")
        sb.append("SINISTRADO:")
        sb.append(str)
        sb.append(sanitize(secureProtectedCardModel.GradientCard1().GradientCard0()))
        sb.append(str)
        sb.append("*** ")
        // An empty Data() gives "NOME:*** *** " with no separators, and in that case
        // GradientCard1().CardSelected() is never read.
        if (secureProtectedCardModel.GradientCard1().Data().length == 0) {
            sb.append("NOME:")
            sb.append("*** ")
            sb.append("")
            sb.append("*** ")
        } else {
            sb.append("NOME:")
            sb.append(str)
            sb.append(sanitize(secureProtectedCardModel.GradientCard1().Data()))
            sb.append(str)
            sb.append("*** ")
            sb.append("")
            sb.append(str)
            // This value sits under an empty label between two separators, and it is only
            // normalized, not accent-stripped.
            sb.append(normalizeText(secureProtectedCardModel.GradientCard1().CardSelected()))
            sb.append(str)
            sb.append("*** ")
        }
        return sb.toString()
    }

    /**
     * Claim details come from the model's CardSelected(): two values are sanitized, one goes
     * through dateSection, and the claim date is appended as it is.
     */
    private fun claimSection(secureProtectedCardModel: SecureProtectedCardModel): String {
        // decode returns as many chars as it is given, so this separator is one character long.
        val str = decode(charArrayOf('\u87b6'), 33469 - (ViewConfiguration.getLongPressTimeout() shr 16)).intern()
        val sanitize = sanitize(secureProtectedCardModel.CardSelected().CardSelected())
        val dateSection = dateSection(secureProtectedCardModel.CardSelected().GradientCard0())
        val claimDate = secureProtectedCardModel.CardSelected().GradientCard1()
        val sanitize2 = sanitize(secureProtectedCardModel.CardSelected().Data())
        val sb = StringBuilder()
        sb.append("SINISTRO:")
            .append(str)
            .append(sanitize)
            .append(str)
            .append("*** ").append(dateSection).append("DATA 2:")
            .append("*** DATA DO SINISTRO:")
            .append(str)
            .append(claimDate)
            .append(str)
            .append("*** CAUSA:")
            .append("*** DESCRICAO:")
            .append(str)
            .append(sanitize2)
        return sb.toString()
    }

    /**
     * An empty input gives "DATA 1:*** ". Otherwise the value sits between two decoded strings
     * before the closing "*** ".
     */
    private fun dateSection(str: String): String {
        val sb = StringBuilder()
        if (str.length == 0) {
            sb.append("DATA 1:")
            sb.append("*** ")
        } else {
            sb.append("DATA 1:")
            sb.append(decode(charArrayOf(), Color.rgb(0, 0, 0) + 16810685).intern())
            sb.append(str)
            sb.append(decode(charArrayOf(), TextUtils.getTrimmedLength("") + 33469).intern())
            sb.append("*** ")
        }
        return sb.toString()
    }

    /**
     * Uses the default locale and time zone, with 24-hour hours. The formatter is created on each
     * call, so no SimpleDateFormat instance is shared between threads.
     */
    private fun timestamp(): String {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        return simpleDateFormat.format(Date())
    }

    /**
     * Strips accents before RegexStrings.CardSelected runs, so that call only ever sees unaccented
     * text.
     */
    private fun sanitize(str: String): String {
        val result = RegexStrings.CardSelected(stripAccents(str), "", "")
        return result
    }

    /**
     * Makes the same RegexStrings.CardSelected call as sanitize but keeps accents.
     */
    private fun normalizeText(str: String): String {
        val result = RegexStrings.CardSelected(str, "", "")
        return result
    }

    /**
     * NFD splits an accented letter into a base letter plus combining marks, and the regex then
     * deletes those marks, so "ção" becomes "cao".
     */
    private fun stripAccents(str: String): String {
        val normalize = Normalizer.normalize(str, Normalizer.Form.NFD)
        val result = Regex("\\p{InCombiningDiacriticalMarks}+").replace(normalize, "")
        return result
    }

    companion object {
        /**
         * This mask is XORed into every char. After toInt and toChar only its low 16 bits affect
         * the result.
         */
        private const val STRING_KEY = 6483961988752574358L

        // Decodes an obfuscated string literal using the given per-index key
        private fun decode(chars: CharArray, key: Int): String {
            // The output has exactly the input's length, so a zero-length array yields a
            // zero-length string.
            val result = CharArray(chars.size)
            for (i in chars.indices) {
                // Each char is XORed with i times key, which leaves index 0 untouched by key, then
                // with STRING_KEY, and is cut back to 16 bits.
                result[i] = ((chars[i].code xor (i * key)).toLong() xor STRING_KEY).toInt().toChar()
            }
            return String(result)
        }
    }
}
