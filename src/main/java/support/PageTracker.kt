package support

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewConfiguration

object PageTracker {

    private const val bias = 126

    private const val charOffset = -775857726
    private var byteTable: ByteArray? = byteArrayOf()
    private val indexBase = 938903184
    private var shortTable: ShortArray? = null

    fun track(activity: Activity, pageName: String) {
        val params = Bundle()
        params.putString(
            decode(
                TextUtils.indexOf("", "", 0, 0) - 938903184,
                -128 - TextUtils.indexOf("", '0', 0),
                (-68 - TextUtils.indexOf("", "", 0)).toShort(),
                (-120 - (ViewConfiguration.getTouchSlop() shr 8)).toByte(),
                Color.green(0) + 775857831
            ).intern(), pageName)
        Analytics.tracker.logPage(activity, params, pageName)
    }

    // Rebuilds an obfuscated string by summing deltas read backwards from the tables
    private fun decode(offset: Int, length: Int, byteModifier: Short, byteMask: Byte, shortModifier: Int): String {
        val stringBuilder = StringBuilder()
        val workingLength = length + bias

        val useShortTable = workingLength == -1

        val actualLength = if (useShortTable) {
            byteTable?.let {
                (it[offset + indexBase] + bias).toByte().toInt()
            } ?: (shortTable!![offset + indexBase] + bias).toShort().toInt()
        } else {
            workingLength
        }

        if (actualLength > 0) {
            val indexAdd = offset + indexBase - 2 + actualLength + if (useShortTable) 1 else 0
            var previous = (shortModifier + charOffset).toChar()
            stringBuilder.append(previous)
            for (i in 1 until actualLength) {
                if (byteTable == null) {
                    val next = (shortTable!![indexAdd - i + 1] + byteModifier).toShort().toInt() xor byteMask.toInt()
                    previous = (previous.toInt() + next).toChar()
                } else {
                    val next = (byteTable!![indexAdd - i + 1] + byteModifier).toByte().toInt() xor byteMask.toInt()
                    previous = (previous.toInt() + next).toChar()
                }
                stringBuilder.append(previous)
            }
        }

        return stringBuilder.toString()
    }
}
