/*
 * Launches the receipt list, filter and details screens and an image share chooser from one shared
 * object. Each launcher builds an Intent, puts its arguments under extra names returned by decode,
 * and starts it. The filter and details screens are both started for a result with the same
 * request code, so a caller cannot tell them apart by that code alone. context must be assigned
 * before showReceiptList runs; the other launchers use the Activity passed in.
 */
package o

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import br.com.daldadex.feature.segundavia.comprovantes.app.details.view.ReceiptDetailsActivity
import br.com.daldadex.feature.segundavia.comprovantes.app.filter.view.ReceiptFilterActivity
import br.com.daldadex.feature.segundavia.comprovantes.app.list.view.ReceiptListActivity
import java.io.Serializable

object ReceiptListTrackerImpl {
    private val KEYS = intArrayOf()

    lateinit var context: Context
    var title: String = ""
    var subtitle: String = ""

    // Decodes an obfuscated string stored as packed char pairs.
    private fun decode(xorKey: IntArray, length: kotlin.Int): String {
        // Holds one block of four chars. Each pair of input ints unpacks into one block, taking
        // the high 16 bits and then the low 16 bits of each int.
        val bytes = CharArray(4)
        val array = CharArray(xorKey.size shl 1)
        var i = 0

        // Works on a copy so the shared KEYS table is not changed by whatever process does with
        // the map it receives.
        val map = KEYS.copyOf()

        // Steps by two ints and reads i + 1, so the input length must be even. Block k fills
        // output slots 4k to 4k+3; for example, i = 2 writes slots 4 through 7.
        while (i < xorKey.size) {
            bytes[0] = (xorKey[i] shr 16).toChar()
            bytes[1] = (xorKey[i]).toChar()
            bytes[2] = (xorKey[i + 1] shr 16).toChar()
            bytes[3] = (xorKey[i + 1]).toChar()
            CharBlockCipher.process(bytes, map, false)
            array[i shl 1] = bytes[0]
            array[(i shl 1) + 1] = bytes[1]
            array[(i shl 1) + 2] = bytes[2]
            array[(i shl 1) + 3] = bytes[3]
            i += 2
        }
        // The output always holds twice as many chars as there are input ints; length cuts it to
        // the string's real size.
        return String(array, 0, length);
    }

    fun showReceiptList(brandName: String, channel: String) {
            // Reading the lateinit context before it is assigned throws
            // UninitializedPropertyAccessException.
            val intent = Intent(context, ReceiptListActivity::class.java)
            intent.putExtra(decode(intArrayOf(), 6).intern(), brandName)
            intent.putExtra(decode(intArrayOf(), 7).intern(), channel)
            context.startActivity(intent)
    }

    fun openFilter(activity: Activity, requestCode: Int, type: Int) {
        val intent = Intent(activity, ReceiptFilterActivity::class.java)
        // The requestCode argument travels only as an extra; startActivityForResult always
        // receives the fixed 19856.
        intent.putExtra(decode(intArrayOf(), 16).intern(), requestCode)
        intent.putExtra("sortType", type)
        activity.startActivityForResult(intent, 19856)
    }

    fun openDetails(activity: Activity, builder: ReceiptBuilder) {
        val intent = Intent(activity, ReceiptDetailsActivity::class.java)
        // The cast selects the Serializable overload of putExtra and throws ClassCastException if
        // the builder does not implement Serializable.
        intent.putExtra("receiptBuilder", builder as Serializable)
        activity.startActivityForResult(intent, 19856)
    }

    fun shareImage(activity: Activity, uri: Uri) {
        val share = Intent(Intent.ACTION_SEND)
        share.type = "image/jpeg"
        share.putExtra(Intent.EXTRA_STREAM, uri as Parcelable)
        activity.startActivity(Intent.createChooser(share, (decode(intArrayOf(), 12).intern())))
    }
}
