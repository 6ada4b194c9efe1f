/*
 * Starts the card dashboard activity from the current session's context and passes the session's
 * card id as an intent extra. The extra's key is rebuilt at run time by decode from a lookup
 * table. The session is read on every call, so the context and card id are whatever SessionManager
 * holds at that moment.
 */
package support

import android.content.Intent
import android.text.TextUtils
import br.com.daldadex.feature.cartoes_modulo.app.carddashboard.activity.CardDashboardActivity

/**
 *
 * CardNavigator is a singleton utility class responsible for
 * starting the card dashboard activity
 *
 */
object CardNavigator {

    // Lookup table and settings used to decode the obfuscated strings below
    private val decodeTable: CharArray = charArrayOf()
    private val decodeFromChars: Boolean = true
    private val decodeFromBytes: Boolean = true
    private val decodeShift: Int = 211

    private var tag: String? = null

    fun setTag(tag: String?) {
        this.tag = tag
    }

    /**
     * Opens the Card Dashboard
     */
    fun openCardDashboard() {

        val session = SessionManager.getSession()
        val context = if (session != null) {
            session.context
        } else {
            null
        }

        var pan: String? = null

        if (session != null)
            pan = session.cardId


        val cardDashboardIntent = Intent(
            context,
            CardDashboardActivity::class.java
        )

        // The key comes from decode with an empty byte array and offset 127, because lastIndexOf
        // on an empty string returns -1. With no session, pan is put as null.
        cardDashboardIntent.putExtra(
            decode(byteArrayOf(), null, null, TextUtils.lastIndexOf("", '0') + 128).intern(),
            pan)

        // Starting an activity needs this flag when the session context is not an Activity.
        cardDashboardIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)


        context?.startActivity(cardDashboardIntent)

    }

    // Rebuilds a string from reversed indices into the lookup table
    private fun decode(bytes: ByteArray?, chars: CharArray?, ints: IntArray?, offset: Int): String {
        val table = decodeTable
        val shift = decodeShift
        // Because decodeFromBytes is fixed to true, only this branch runs. Each output char is the
        // table entry at the mirrored byte plus offset, minus shift, so the output comes out in
        // reverse of the input order.
        if (decodeFromBytes) {
            val length = bytes!!.size
            val result = CharArray(length)
            for (index in 0 until length) {
                result[index] = (table[bytes[length - 1 - index] + offset].code - shift).toChar()
            }
            return String(result)
        }
        if (!decodeFromChars) {
            val length = ints!!.size
            val result = CharArray(length)
            for (index in 0 until length) {
                result[index] = (table[ints[length - 1 - index] - offset].code - shift).toChar()
            }
            return String(result)
        }
        val length = chars!!.size
        val result = CharArray(length)
        for (index in 0 until length) {
            result[index] = (table[chars[length - 1 - index].code - offset].code - shift).toChar()
        }
        return String(result)
    }
}
