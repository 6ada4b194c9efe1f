/*
 * Wraps a list so that Gson writes it under the "data" key, and gives the wrapper equality and a
 * hash code based only on that list. The constructor rejects a null list with a message built by
 * decode. toString puts text from decode in front of the items.
 */
package core

import android.os.SystemClock
import android.view.ViewConfiguration

import com.google.gson.annotations.SerializedName
import kotlin.jvm.internal.Intrinsics
import support.PairCipher

/**
 * Gson으로 직렬화되는 "data" 리스트 래퍼
 */
class SerializedList<T>(data: List<T>) {
    init {
        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        // For any thread time of zero or more, the length argument works out to 5 - 1 = 4.
        Intrinsics.checkNotNullParameter(data,
            decode(charArrayOf(), 5 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1))
                .intern())
    }

    @SerializedName("data") private val items: List<T> = data

    companion object {
        private var keyA = '\ue22a'
        private var keyB = '\u06cb'
        private var keyC = '\u8c4a'
        private var keyD = '\u03c7'

        // 두 글자씩 복호화하여 앞에서부터 length 글자를 문자열로 만든다
        private fun decode(chars: CharArray, length: Int): String {
            // The input is read two chars at a time, so an array with an odd size would read past
            // its end at chars[i + 1].
            val result = CharArray(chars.size)
            val pair = CharArray(2)
            var i = 0
            while (i < chars.size) {
                pair[0] = chars[i]
                pair[1] = chars[i + 1]
                // PairCipher works on the two-char buffer together with the four companion keys,
                // and the buffer's contents are then copied into result.
                PairCipher.decrypt(pair, keyA, keyB, keyC, keyD)
                result[i] = pair[0]
                result[i + 1] = pair[1]
                i += 2
            }
            return String(result, 0, length)
        }
    }

    val list: List<T>
        get() = items

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SerializedList<*>) return false
        return Intrinsics.areEqual(items, other.items)
    }

    override fun hashCode(): Int {
        return items.hashCode()
    }

    override fun toString(): String {
        // The shift gives 0 for any fading edge length below 65536, so the length comes to 18.
        return decode(charArrayOf(), 18 - (ViewConfiguration.getFadingEdgeLength() shr 16)).intern() + items + ")"
    }
}
