/*
 * Runs a confirmation inside a dialog: it builds a card request, cleans the id, calls the API and
 * maps the response to a ConfirmModel.
 */
package o

import android.graphics.PointF
import br.com.daldadex.feature.barcode.payment.app.confirm.model.ConfirmModel

class ConfirmRepository(private val api: ConfirmApi) : ConfirmSource {

    override suspend fun confirm(params: ConfirmParams): ConfirmModel {
        // Starts as a default model; if the dialog block has not run by the time show returns,
        // this default is what confirm returns.
        var model = ConfirmModel()

        ConfirmDialog.show(CurrentActivity.get()) {
            val cardRequest = CardRequestBuilder().build(params)
            val encodedCpf = Sanitizer.clean(params.id())

            val response = api.fetch(
                cardRequest,
                decode(charArrayOf(), PointF.length(0f, 0f).compareTo(0f)).intern(),
                encodedCpf
            )

            model = ConfirmMapper().map(response)
        }

        return model
    }

}

private const val STRING_KEY = -2804540212023639806L

// Decodes an obfuscated string constant; the first four chars are the seed.
private fun decode(chars: CharArray, shift: Int): String {
    val result = CharCipher.decode(STRING_KEY, chars, shift)

    // Starting at 4 means indices 0 to 3 are never rewritten, so j % 4 always reads an unchanged
    // seed char; for size 6, j = 5 uses result[1] and STRING_KEY times 1.
    var j = 4
    while (j < result.size) {
        result[j] = (result[j].code.toLong() xor result[j % 4].code.toLong() xor (j - 4) * STRING_KEY).toInt().toChar()
        j++
    }

    // Fewer than four decoded chars make this range invalid.
    return String(result, 4, result.size - 4)
}
