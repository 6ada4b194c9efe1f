/*
 * Builds the data for a cheque resubmission confirmation screen, where the content is a plain text
 * report built from a CheckResubmissionModel. buildConfirmActivity calls buildReport, which joins
 * a client section and a cheque section. Both sections fetch their separators, and currentDate and
 * currentTime fetch their format patterns, from the companion's decodeString. Customer names and
 * bank names pass through stripDiacritics before they are appended, so accented letters reach the
 * report without their marks. The mapper holds no instance state; each call reads the model and
 * the system clock again.
 */
package app

import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import br.com.daldadex.feature.hub.features.checkresubmission.model.CheckResubmissionModel
import o.RegexStrings
import java.text.Normalizer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Stateless, so one instance can be reused for any number of models.
 */
class CheckResubmissionConfirmMapper {
    fun buildConfirmActivity(
        model: CheckResubmissionModel,
    ): ConfirmScreenData {
        var toolbarTitle = "HUB FORMULARIO DE REAPRESENTACAO CHEQUE"
        var buildReport = buildReport(model)
        // The id comes from decodeString, and the offset is 127 whenever the key repeat delay is
        // below 65536, because the shift right by 16 then yields 0.
        return ConfirmScreenData(
            id = decodeString(byteArrayOf(), null, null, (ViewConfiguration.getKeyRepeatDelay() shr 16) + 127).intern(),
            toolbarTitle = toolbarTitle,
            formType = "reapresentacao_cheque",
            content = buildReport,
        )
    }

    private fun buildReport(
        model: CheckResubmissionModel,
    ): String {
        var reportBody = buildClientInfo(model)
        var chequeSection = buildChequeInfo(model)
        // The client section comes first and the cheque section follows, so the report reads
        // customer data before cheque data.
        var builder = StringBuilder().append(reportBody).append(chequeSection)
        return builder.toString()
    }

    private fun buildClientInfo(
        model: CheckResubmissionModel,
    ): String {
        // The entry separator goes after every label and value pair, including the last one, so
        // the cheque section starts after a separator.
        var entrySeparator = decodeString(
            byteArrayOf(), null, null,
            127 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
        ).intern()
        // View.resolveSize(0, 0) returns 0, so this offset is 127.
        var valueSeparator = decodeString(byteArrayOf(), null, null, View.resolveSize(0, 0) + 127).intern()
        var agency = model.customer().agency()
        var accountNumber = model.customer().account()
        var today = currentDate()
        var now = currentTime()
        // Only the name is stripped of diacritics and passed through RegexStrings; the agency,
        // account, email and phone values are appended as the model returns them.
        var clientName = toAsciiText(model.customer().name())
        var clientEmail = model.email()
        var clientPhone = model.phone()
        var builder = StringBuilder().append("PLATAFORMA: Android")
            .append(entrySeparator)
            .append("AGENCIA:")
            .append(valueSeparator)
            .append(agency)
            .append(entrySeparator)
            .append("CONTA:")
            .append(valueSeparator)
            .append(accountNumber)
            .append(entrySeparator)
            .append("DATA:")
            .append(valueSeparator)
            .append(today)
            .append(entrySeparator)
            .append("HORA:")
            .append(valueSeparator)
            .append(now)
            .append(entrySeparator)
            .append("NOME DO CLIENTE:")
            .append(valueSeparator)
            .append(clientName)
            .append(entrySeparator)
            .append("EMAIL DO CLIENTE:")
            .append(valueSeparator)
            .append(clientEmail)
            .append(entrySeparator)
            .append("CELULAR:")
            .append(valueSeparator)
            .append(clientPhone)
            .append(entrySeparator)
        return builder.toString()
    }

    /**
     * A new SimpleDateFormat is built on each call, so no formatter instance is shared between
     * calls or threads.
     */
    private fun currentDate(): String {
        var sdf = SimpleDateFormat(
            decodeString(byteArrayOf(), null, null, View.resolveSize(0, 0) + 127).intern(),
            Locale.getDefault()
        )
        return sdf.format(Date())
    }

    /**
     * Reads the clock separately from currentDate, so the date and the time come from two Date()
     * calls.
     */
    private fun currentTime(): String {
        var sdf = SimpleDateFormat(
            decodeString(byteArrayOf(), null, null, 127 - (ViewConfiguration.getFadingEdgeLength() shr 16)).intern(),
            Locale.getDefault()
        )
        return sdf.format(Date())
    }

    private fun buildChequeInfo(
        model: CheckResubmissionModel,
    ): String {
        var valueSeparator = decodeString(
            byteArrayOf(), null, null,
            127 - (ViewConfiguration.getTapTimeout() shr 16)
        ).intern()
        var bankName = stripDiacritics(model.cheque().bank())
        // getPackedPositionGroup(0L) returns 0 for a packed position of zero, so this offset is
        // 127.
        var agencySeparator = decodeString(
            byteArrayOf(), null, null,
            ExpandableListView.getPackedPositionGroup(0L) + 127
        ).intern()
        var agency = model.cheque().branch()
        var globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        // The offset depends on the sign of the global action key timeout: a positive value gives
        // 127, zero gives 128 and a negative value gives 129.
        var numberSeparator = decodeString(
            byteArrayOf(), null, null,
            128 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
        ).intern()
        var chequeNumber = model.cheque().number()
        var amountSeparator = decodeString(byteArrayOf(), null, null, 127 - KeyEvent.getDeadChar(0, 0)).intern()
        var amount = model.cheque().amount()
        var out = StringBuilder().append("DADOS DO CHEQUE")
            .append(valueSeparator)
            .append("BANCO:")
            .append(valueSeparator)
            .append(bankName)
            .append(agencySeparator)
            .append("AGENCIA:")
            .append(valueSeparator)
            .append(agency)
            .append(numberSeparator)
            .append("NUMERO DO CHEQUE:")
            .append(valueSeparator)
            .append(chequeNumber)
            .append(amountSeparator)
            .append("VALOR DO CHEQUE:")
            .append(valueSeparator)
            .append(amount)
            .toString()
        // The assembled section is passed through RegexStrings.CardSelected together with the
        // value separator before it is returned.
        return RegexStrings.CardSelected(out, "", valueSeparator)
    }

    private fun toAsciiText(
        text: String,
    ): String {
        // Diacritics are removed first, and the stripped text then goes to
        // RegexStrings.CardSelected with two empty arguments.
        return RegexStrings.CardSelected(stripDiacritics(text), "", "")
    }

    // Decomposes accented characters and removes the combining marks.
    private fun stripDiacritics(
        text: String,
    ): String {
        // NFD splits a letter such as ã into a base a and a combining tilde. The pattern below
        // then matches the tilde.
        var normalized: CharSequence = Normalizer.normalize(text, Normalizer.Form.NFD)
        var isolate = Regex("\\p{InCombiningDiacriticalMarks}+")
        return isolate.GradientCard0(normalized, "")
    }

    companion object {
        /**
         * The lookup table that decodeString reads from; each entry's code minus keyOffset gives
         * one output character.
         */
        private val encodedChars: CharArray = charArrayOf()
        private val charsMode = true
        private val bytesMode = true
        private val keyOffset = 197

        // Rebuilds a string by reading the character table backwards through the given indices.
        private fun decodeString(
            bytes: ByteArray,
            chars: CharArray?,
            seed: IntArray?,
            offset: Int,
        ): String {
            val table = encodedChars
            val key = keyOffset
            // bytesMode is always true, so only this branch runs and the chars and seed arguments
            // are never read.
            if (bytesMode) {
                val length = bytes.size
                val out = CharArray(length)
                for (i in 0 until length) {
                    // Output position i reads the input from the end, so for bytes [a, b] the
                    // first character comes from b. The shifted value indexes the table, and
                    // keyOffset is subtracted from the entry's code.
                    out[i] = (table[bytes[length - 1 - i] + offset].code - key).toChar()
                }
                return String(out)
            }
            if (charsMode) {
                val length = chars!!.size
                val out = CharArray(length)
                for (i in 0 until length) {
                    out[i] = (table[chars[length - 1 - i].code - offset].code - key).toChar()
                }
                return String(out)
            }
            val length = seed!!.size
            val out = CharArray(length)
            for (i in 0 until length) {
                out[i] = (table[seed[length - 1 - i] - offset].code - key).toChar()
            }
            return String(out)
        }
    }
}
