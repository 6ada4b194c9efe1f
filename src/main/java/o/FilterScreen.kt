/*
 * Opens a filter screen for an activity. A route name is decoded from a character table and built
 * into a route with a fixed tag, then resolved and launched with that same tag. init fills table
 * and key through setUpTables before decodeText can read them. openFilter and decodeText step the
 * shared counters selectedIndex and dnsIndex modulo 128.
 */
package o

import android.app.Activity
import android.text.TextUtils
import android.view.KeyEvent

object FilterScreen {

    private var selectedIndex: Int = 1
    private var dnsIndex: Int = 0
    private var key: Long = 0L
    private var table: CharArray = charArrayOf()

    init {
        setUpTables()
        val i = selectedIndex + 99
        dnsIndex = i % 128
        if (i % 2 != 0) {
            null!!.hashCode()
        }
    }

    fun openFilter(activity: Activity) {
        val i = dnsIndex + 45
        selectedIndex = i % 128
        i % 2
        val n = RouteFactory.create(
            decodeText(
                ('\uEF90'.code - KeyEvent.normalizeMetaState(0)).toChar(),
                11 + TextUtils.getCapsMode("", 0, 0),
                TextUtils.getTrimmedLength("")
            ).intern(),
            "SA:LG:PF:ContaCorrente:TimelineAWS:Filtrao"
        )
        Launcher.open(activity, ClientPackage.resolve(n), "SA:LG:PF:ContaCorrente:TimelineAWS:Filtrao")
        val j = dnsIndex + 23
        selectedIndex = j % 128
        j % 2
    }

    /**
     * Each output char is the table char at start + k, XORed with k times key and then with mask.
     * Position 0 is XORed with mask alone, since k * key is 0 there.
     */
    private fun decodeText(mask: Char, length: Int, start: Int): String {
        val n = dnsIndex + 111
        selectedIndex = n % 128
        n % 2

        var k = 0
        val out = CharArray(length)

        while (k < length) {
            val m = selectedIndex + 89
            dnsIndex = m % 128
            m % 2

            val cipherChar = table[start + k]
            val keyMask = (k * key)

            out[k] = ((cipherChar.toLong() xor keyMask) xor mask.toLong()).toInt().toChar()
            k++
        }

        return String(out)
    }

    private fun setUpTables() {
        table = charArrayOf()
        key = -2197095546961883407L
    }
}

// vim: ts=4
