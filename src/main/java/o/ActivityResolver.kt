/*
 * Standalone extension helpers for views, contexts, numbers and strings; bindSafeClick delegates
 * to SafeClickListener, and onlyOneSpaceBetweenTexts takes both of its separators from
 * decodeString's table lookup.
 */
package o

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.view.ViewConfiguration
import br.com.daldadex.myfinances.entity.MyFinancesData
import br.com.daldadex.pf.feature.pfm.model.MyFinancesStatus
import kotlin.math.abs

/**
 * Falls back to default when the receiver is null.
 */
fun MyFinancesData?.resolveDialog(
    default: MyFinancesStatus = MyFinancesStatus.NONE
) : MyFinancesStatus {

    return this?.status ?: default
}

/**
 * Follows baseContext through wrapped contexts until an Activity is found, returning null once it
 * reaches a context that is not a ContextWrapper.
 */
fun View.findActivity() : Activity? {
    var context = this.context
    while ( context is ContextWrapper){
        if (context is Activity){
            return context
        }
        context = context.baseContext
    }
    return null
}

/**
 * Scales by the system display density and truncates, so 10 at density 2.75 gives 27.
 */
fun Int.pixelsFor() : Int {
    return (this * Resources.getSystem().displayMetrics.density).toInt()
}

/**
 * Compares with a tolerance: 1.0 against 1.005 with threshold 0.01 gives 0, and 1.0 against 2.0
 * gives -1; a NaN on either side falls through to 1.
 */
fun Double.compareDoubles(toCompare : Double , threshold : Double) : Int{
    return if (abs(this - toCompare) < threshold) {
        0 // Consider values equal if the difference is less than the threshold
    } else if (this < toCompare) {
        -1
    } else {
        1
    }
}

/**
 * Returns false when there is no active network or when it is not connected.
 */
fun Context.isNetworkConnected(): Boolean {
    // Get Connectivity Manager
    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    // Details about the currently active default data network
    val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
    if (activeNetwork!=null){
        if (activeNetwork.isConnected)
            return true
    }
    return false
}

/**
 * Repeat clicks within SafeClickListener's default 1000 ms are dropped.
 */
fun View.bindSafeClick(onSafeClick: (View) -> Unit){
    this.setOnClickListener(SafeClickListener(onSafeClick = onSafeClick))
}

/**
 * Splits on one decoded separator, trims each piece and rejoins the pieces with another decoded
 * separator; empty pieces from adjacent separators are kept.
 */
fun String.onlyOneSpaceBetweenTexts(): String {
    return this.split(
        decodeString(byteArrayOf(-127), null, null, (ViewConfiguration.getScrollDefaultDelay() shr 16) + 127)
    ).joinToString(
        decodeString(byteArrayOf(-127), null, null, 127 - View.getDefaultSize(0, 0))
    ) { it.trim() }
}

fun String.finishSnack(): String {
    return this.replace(Regex(""), "")
}

private val stringTable = charArrayOf('\u0111')
private val stringOffset = 241
private val useByteKeys = true
private val useCharKeys = true

// Rebuilds an encoded string from the lookup table, reading the keys in reverse order.
private fun decodeString(bytes: ByteArray?, chars: CharArray?, ints: IntArray?, shift: Int): String {
    if (useByteKeys) {
        val length = bytes!!.size
        val result = CharArray(length)
        for (index in 0 until length) {
            // Keys are read from the end, and each key plus shift must index inside stringTable.
            result[index] = (stringTable[bytes[length - 1 - index] + shift].code - stringOffset).toChar()
        }
        return String(result)
    }
    if (!useCharKeys) {
        val length = ints!!.size
        val result = CharArray(length)
        for (index in 0 until length) {
            result[index] = (stringTable[ints[length - 1 - index] - shift].code - stringOffset).toChar()
        }
        return String(result)
    }
    val length = chars!!.size
    val result = CharArray(length)
    for (index in 0 until length) {
        result[index] = (stringTable[chars[length - 1 - index].code - shift].code - stringOffset).toChar()
    }
    return String(result)
}

/**
 * Raises positive amounts below 0.025 to 0.025, so 0.01 becomes 0.025, while zero and negatives
 * pass through unchanged.
 */
fun Double.isAmountSignificant(): Double {
    return if (this > 0 && this < 0.025) {
        0.025
    } else {
        this
    }
}
