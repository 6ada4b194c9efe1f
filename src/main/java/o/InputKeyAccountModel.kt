/*
 * Offers Activity extensions that launch the cancellation screens and an image share chooser, each
 * through startActivityForResult, plus a private pair-wise character decoder for the chooser
 * title. The details, receipt and receipt-details screens get their argument as an extra whose key
 * is read from a string resource. All four cancellation screens use request code 300, so a result
 * handler cannot tell them apart by code alone. The decoder reads grid and gridWidth, which init
 * sets through resetGrid before any extension can run.
 */
package o

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.TypedValue
import android.view.View
import br.com.daldadex.feature.transaction.cancellation.ui.app.details.view.CancellationDetailsActivity
import br.com.daldadex.feature.transaction.cancellation.ui.app.receipt.view.CancellationReceiptActivity
import br.com.daldadex.feature.transaction.cancellation.ui.app.receipt.view.CancellationReceiptDetailsActivity
import br.com.daldadex.feature.transaction.cancellation.ui.app.review.view.CancellationReviewActivity
import java.io.Serializable

object InputKeyAccountModel {

    private var grid: CharArray = charArrayOf()
    private var gridWidth: Char = '\u0000'

    init {
        resetGrid()
    }

    fun Activity.openCancellationDetails(openFromForm: Boolean) {
        startActivityForResult(Intent(this, CancellationDetailsActivity::class.java).apply {
            putExtra(getString(DocumentCompanyResponse.GradientDnsDTO.payment_cancellation_toggle), openFromForm)
        }, 300)
    }

    fun Activity.openCancellationReceipt(messageInReceipt: String) {
        startActivityForResult(Intent(this, CancellationReceiptActivity::class.java).apply {
            putExtra(getString(DocumentCompanyResponse.GradientDnsDTO.payment_cancellation_receipt_message), messageInReceipt)
        }, 300)
    }

    fun Activity.openCancellationReceiptDetails(slices: ReceiptView) {
        startActivityForResult(Intent(this, CancellationReceiptDetailsActivity::class.java).apply {
            // ReceiptView is cast to Serializable for putExtra, and the cast throws
            // ClassCastException if the value does not implement it.
            putExtra(getString(DocumentCompanyResponse.GradientDnsDTO.payment_cancellation_receipt_builder), slices as Serializable)
        }, 300)
    }

    fun Activity.openCancellationReview() {
        startActivityForResult(Intent(this, CancellationReviewActivity::class.java), 300)
    }

    fun Activity.shareImage(uri: Uri) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "image/jpeg"
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        // TypedValue.complexToFraction of zero data is 0, so the length term is 12;
        // makeMeasureSpec(0, 0) is 0, so the shift is 15.
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        // The chooser result comes back under request code 54321, distinct from the 300 used by
        // the cancellation screens.
        startActivityForResult(Intent.createChooser(intent, decode(
            12 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
            (15 - View.MeasureSpec.makeMeasureSpec(0, 0)).toByte(),
            charArrayOf()
        ).intern()), 54321)
    }

    // Decodes an obfuscated string by swapping character pairs through a character grid.
    private fun decode(length: Int, shift: Byte, data: CharArray): String {
        var count = length
        val table = grid
        val width = gridWidth
        val result = CharArray(count)
        // An odd length leaves one last unpaired char, which is only shifted down by shift; count
        // then drops by one so the loop sees only pairs.
        if (count % 2 != 0) {
            count--
            result[count] = (data[count].code - shift).toChar()
        }
        if (count > 1) {
            var index = 0
            while (index < count) {
                val first = data[index]
                val next = index + 1
                val second = data[next]
                // Identical chars in a pair have no distinct cells to swap, so each is only
                // shifted down.
                if (first == second) {
                    result[index] = (first.code - shift).toChar()
                    result[next] = (second.code - shift).toChar()
                } else {
                    val firstColumn = CharGrid.columnOf(first, width)
                    val firstRow = CharGrid.rowOf(first, width)
                    val secondColumn = CharGrid.columnOf(second, width)
                    val secondRow = CharGrid.rowOf(second, width)
                    // Same row: each char moves to the column CharGrid.shift gives for its own
                    // column, and its row is kept.
                    if (firstRow == secondRow) {
                        val firstShifted = CharGrid.shift(firstColumn, width)
                        val secondShifted = CharGrid.shift(secondColumn, width)
                        result[index] = table[CharGrid.cellIndex(firstShifted, firstRow, width)]
                        result[next] = table[CharGrid.cellIndex(secondShifted, secondRow, width)]
                    } else if (firstColumn == secondColumn) {
                        val firstShifted = CharGrid.shift(firstRow, width)
                        val secondShifted = CharGrid.shift(secondRow, width)
                        result[index] = table[CharGrid.cellIndex(firstColumn, firstShifted, width)]
                        result[next] = table[CharGrid.cellIndex(secondColumn, secondShifted, width)]
                    } else {
                        // Otherwise each char takes the other's row, so a pair at (column 1, row
                        // 0) and (column 3, row 2) yields cells (1, 2) and (3, 0).
                        result[index] = table[CharGrid.cellIndex(firstColumn, secondRow, width)]
                        result[next] = table[CharGrid.cellIndex(secondColumn, firstRow, width)]
                    }
                }
                index += 2
            }
        }
        return String(result)
    }

    private fun resetGrid() {
        grid = charArrayOf()
        gridWidth = '\u0004'
    }
}
