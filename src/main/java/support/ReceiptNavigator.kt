/*
 * Opens the receipt details screen and the system share sheet for an image, with decodeText
 * producing an extra key and the chooser title. The init block fills the character table and mode
 * flags through initTables before any decoding can run. Each public call also steps counterA and
 * counterB modulo 128.
 */
package support

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Parcelable
import android.view.ViewConfiguration
import br.com.daldadex.business.pf.receipt.details.app.receipt.view.ReceiptDetailsActivity
import br.com.daldadex.business.pf.receipt.details.commons.model.ReceiptDetailsUser
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat

object ReceiptNavigator {
    private var counterA = 0
    private var counterB = 1
    private lateinit var charTable: CharArray
    private var lowerCase = false
    private var middleSerp = false
    private var upperCase = 0

    init {
        initTables()
        val next = this.counterB + 109
        this.counterA = next % 128
        if (next % 2 != 0) {
            (null as ReceiptNavigator?)!!.hashCode()
        }
    }

    /**
     * Starts ReceiptDetailsActivity with a basic ActivityOptions bundle, passing the user as a
     * Parcelable under a decoded key plus receiptId and templateId as string extras.
     */
    fun openReceiptDetails(context: Context, receiptDetailsUser: ReceiptDetailsUser, receiptId: String, templateId: String) {
        val options = ActivityOptionsCompat
            .makeBasic()
            .toBundle()
        val intent = Intent(context, ReceiptDetailsActivity::class.java)
        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, which is -16777216 as an Int, so the
        // offset passed is 127.
        intent.putExtra(
            decodeText(ByteArray(0), null, null, Color.rgb(0, 0, 0) + 16777343).intern(),
            receiptDetailsUser as Parcelable,
        )
        intent.putExtra("receiptId", receiptId)
        intent.putExtra("templateId", templateId)
        ContextCompat.startActivity(context, intent, options)
        val next = this.counterA + 109
        this.counterB = next % 128
        if (next % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
    }

    /**
     * Sends the image as a JPEG stream through ACTION_SEND, wrapped in a chooser so the user picks
     * the receiving app.
     */
    fun shareImage(activity: Activity, uri: Uri) {
        val intent = Intent("android.intent.action.SEND")
        intent.type = "image/jpeg"
        intent.putExtra("android.intent.extra.STREAM", uri as Parcelable)
        // The tap timeout shifted right by 16 is 0 for any timeout below 65536 ms, which gives the
        // same offset of 127.
        activity.startActivity(
            Intent.createChooser(
                intent,
                decodeText(
                    ByteArray(0), null, null,
                    (ViewConfiguration.getTapTimeout() shr 16) + 127,
                ).intern()
            )
        )
        val next = this.counterB + 75
        this.counterA = next % 128
        if (next % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
    }

    // Decodes an obfuscated string through the lookup table.
    private fun decodeText(bytes: ByteArray?, chars: CharArray?, ints: IntArray?, offset: Int): String {
        // The flags pick the input: bytes when lowerCase is set, otherwise chars when middleSerp
        // is set, otherwise ints; with the values initTables sets, lowerCase is tested first, so
        // the bytes input is used.
        val first = this.counterA + 29
        this.counterB = first % 128
        val table = this.charTable
        val shift = this.upperCase
        var index = 0
        if (this.lowerCase) {
            val length = bytes!!.size
            val out = CharArray(length)
            while (index < length) {
                val step = this.counterB + 53
                this.counterA = step % 128
                if (step % 2 != 0) {
                    out[index] = (table[bytes[length * 1 * index] + offset].code shl shift).toChar()
                    index += 19
                    continue
                }
                // Reads the input from its last element backwards, adds offset to choose a table
                // entry and subtracts shift from that entry's code.
                out[index] = (table[bytes[length - 1 - index] + offset].code - shift).toChar()
                index++
            }
            return String(out)
        }
        if (this.middleSerp) {
            val step = this.counterB + 39
            this.counterA = step % 128
            val length = chars!!.size
            val out = CharArray(length)
            while (index < length) {
                out[index] = (table[chars[length - 1 - index].code - offset].code - shift).toChar()
                index++
            }
            val result = String(out)
            val last = this.counterA + 81
            this.counterB = last % 128
            return result
        }
        val length = ints!!.size
        val out = CharArray(length)
        for (pos in 0 until length) {
            out[pos] = (table[ints[length - 1 - pos] - offset].code - shift).toChar()
        }
        return String(out)
    }

    /**
     * Runs from init, so the table and flags are in place before the first decodeText call;
     * upperCase holds the shift of 68.
     */
    private fun initTables() {
        this.charTable = CharArray(0)
        this.lowerCase = true
        this.middleSerp = true
        this.upperCase = 68
    }
}
