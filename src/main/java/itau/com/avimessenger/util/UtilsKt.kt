/*
 * Extension helpers for views and date text. They attach clicks across a constraint Group, look up
 * colors, check for today or yesterday, format dates and hours through Utils, and convert UTC text
 * to local time. Several format patterns come from decodeString, which unpacks ints into chars and
 * runs each four-char block through BlockCipher using cipherKey.
 */
package itau.com.avimessenger.util

import android.annotation.SuppressLint
import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import o.BlockCipher

private val cipherKey = intArrayOf()

/**
 * A Group only holds view ids, so each referenced view is looked up from the root view and given
 * the same listener.
 */
fun Group.addOnClickListener(listener: (View) -> Unit) {
    for (id in referencedIds) {
        rootView.findViewById<View>(id).setOnClickListener(listener)
    }
}

fun View.getColor(color: Int): Int {
    return ContextCompat.getColor(context, color)
}

/**
 * Compares the day strings of this text and of now, both produced through the same pattern. An
 * IllegalArgumentException counts as not today.
 */
fun String.isToday(): Boolean = try {
    val now = Date()
    this.toDateString() == now.toDateString()
} catch (ex: IllegalArgumentException) {
    false
}

fun String.isYesterday(): Boolean = try {
    val calendar = Calendar.getInstance()
    // Calendar rolls over months and years, so 1 March becomes the last day of February.
    calendar.add(Calendar.DATE, -1)
    val yesterday = calendar.time
    this.toDateString() == yesterday.toDateString()
} catch (ex: IllegalArgumentException) {
    false
}

@SuppressLint("SimpleDateFormat")
fun String.toCurrentTimeZone(): String? {
    try {
        val formatter = SimpleDateFormat("")
        formatter.timeZone = TimeZone.getTimeZone("UTC")
        val timestamp = formatter.parse(this)
        val date = timestamp.time

        val calendar = Calendar.getInstance()
        formatter.timeZone = calendar.timeZone
        return formatter.format(date)

    } catch (e: ParseException) {
        // javaClass here belongs to the String receiver, so the log tag is the String class name.
        Log.d(javaClass.name, e.message ?: "ParseException")
    }
    return null
}

fun Date.toDateString(): String = Utils.convertDateString(this, decodeString(intArrayOf(), 10))

fun String.toDateString(): String = Utils.convertDate(this, decodeString(intArrayOf(), 10))

fun String.toDateAndHourString(): String {
    return Utils.convertDate(this, "dd 'de' MMM 'de' yyyy 'às' HH:mm")
}

fun String.toHourString(): String = Utils.convertDate(this, decodeString(intArrayOf(), 5))

// Each int holds two chars; blocks of four chars are run through the cipher with a copy of the key.
private fun decodeString(data: IntArray, length: Int): String {
    val block = CharArray(4)
    // Each int gives two chars, so out holds twice the int count. Ints are read in pairs, so data
    // needs an even size.
    val out = CharArray(data.size shl 1)
    val key = cipherKey.clone()
    var index = 0
    while (index < data.size) {
        // The high 16 bits give the first char, and toChar keeps the low 16 bits for the second.
        // For example, 0x00410042 gives 'A' then 'B'.
        block[0] = (data[index] shr 16).toChar()
        block[1] = data[index].toChar()
        val next = index + 1
        block[2] = (data[next] shr 16).toChar()
        block[3] = data[next].toChar()
        BlockCipher.process(block, key, false)
        // offset is twice the int index, so ints 2 and 3 fill chars 4 to 7.
        val offset = index shl 1
        out[offset] = block[0]
        out[offset + 1] = block[1]
        out[offset + 2] = block[2]
        out[offset + 3] = block[3]
        index += 2
    }
    // Returns only the first length chars, dropping the rest of the last block.
    return String(out, 0, length)
}
