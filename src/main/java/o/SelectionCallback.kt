/*
 * Wraps a selection callback so that each chosen OptionItem is first reported to ScreenTracker and
 * then handed to the inner callback. The report carries the fragment's gaScreenName and a decoded
 * label. Tracking happens only while the fragment has a context, but the callback runs either way.
 * The decode method reads its chosen source array from the end. It maps each entry through
 * keyTable and subtracts keyOffset.
 */
package o

import android.view.View
import kotlin.jvm.internal.Lambda

internal class SelectionCallback(private val outer: ScreenFragment, private val callback: SingleArgCallable<in OptionItem, Unit>) : Lambda<Any?>(1), SingleArgCallable<OptionItem, Unit> {
    override fun invoke(p1: OptionItem): Unit {
        select(p1)
        return Unit
    }
    fun select(option : OptionItem) {
        // Tracks the selection under the fragment's screen name before passing it on
        if (outer.context != null) {
            val context = outer.requireContext()
            ScreenTracker.track(context, outer.gaScreenName(), decode(byteArrayOf(), null, null, 127 - View.getDefaultSize(0, 0)).intern())
        }
        callback.invoke(option)
    }
    companion object {
        private var keyTable : CharArray = CharArray(0)
        private var keyOffset  = 290
        /**
         * useByteKey is tested first, so while it is true the byte source wins whatever useCharKey
         * holds.
         */
        private var useByteKey : Boolean = true
        private var useCharKey : Boolean = true
    }
    // Reads the chosen source backwards and maps each entry through the key table
    private fun decode(bytes: ByteArray?, chars: CharArray?, ints: IntArray?, offset: Int): String
    {
        var decoded = keyTable
        var d = keyOffset
        var r: String
        if (useByteKey) {
            val l = bytes!!.size
            // For a three-element array, output position 0 uses bytes[2], position 2 uses
            // bytes[0]. Each value is shifted by offset before indexing keyTable.
            r = String(CharArray(l){i -> (decoded[(bytes[l - 1 - i] + offset)] - d).toChar()})
        } else if (useCharKey) {
            val l = chars!!.size
            r = String(CharArray(l){i -> (decoded[(chars[l - 1 - i]) - offset] - d).toChar()})
        }else{
            val l = ints!!.size
            r = String(CharArray(l){i -> (decoded[(ints[l - 1 - i]) - offset] - d).toChar()})
        }
        return  r;
    }
}
