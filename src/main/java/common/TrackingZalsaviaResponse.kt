/*
 * TrackingZalsaviaResponse is a Gson model holding two optional lists, read from the JSON keys
 * "topicos" and "mensagem" and exposed through read-only getters. equals and hashCode compare both
 * lists element by element and in order. toString prints both lists followed by a decoded suffix.
 * Each accessor also advances the companion counters stateA and stateB modulo 128, which all
 * instances share. rethrow lets equals pass any Throwable through unchanged while typing it as
 * RuntimeException.
 */
package common

import android.view.ViewConfiguration

import com.google.gson.annotations.SerializedName
import support.CharBlockCipher

class TrackingZalsaviaResponse {
    /**
     * Gson fills this from "topicos", and it is null when the key is missing.
     */
    @SerializedName("topicos")
    private var topicListField: ArrayList<ZalsaviaTopic>? = null

    /**
     * Gson fills this from "mensagem", and it is null when the key is missing.
     */
    @SerializedName("mensagem")
    private var messageListField: ArrayList<ZalsaviaMessage>? = null

    /**
     * The getter returns the backing list itself, not a copy, so changes a caller makes show up in
     * this object.
     */
    val topicList: ArrayList<ZalsaviaTopic>?
        get() {
            val i = stateB + 59
            stateA = i % 128
            val list: ArrayList<ZalsaviaTopic>?
            if (i % 2 != 0) {
                list = topicListField
            } else {
                list = topicListField
                try {
                    val length = (null as Array<*>).size
                } catch (th: Throwable) {
                    throw th
                }
            }
            return list
        }

    /**
     * Like topicList, this returns the stored list directly, and the counter updates do not affect
     * which list comes back.
     */
    val messageList: ArrayList<ZalsaviaMessage>?
        get() {
            val i = stateB + 67
            stateA = i % 128
            val list: ArrayList<ZalsaviaMessage>?
            if (i % 2 != 0) {
                list = messageListField
            } else {
                list = messageListField
                try {
                    val length = (null as Array<*>).size
                } catch (th: Throwable) {
                    throw th
                }
            }
            val i1 = stateA + 49
            stateB = i1 % 128
            if (i1 % 2 != 0) {
                try {
                    val quotient = 41 / 0
                    return list
                } catch (th: Throwable) {
                    throw th
                }
            }
            return list
        }

    /**
     * Equality holds for the same object, or for another TrackingZalsaviaResponse whose topic
     * lists and message lists are both equal. ArrayList equality means the same elements in the
     * same order, and null equals only null. Any other type returns false.
     */
    override fun equals(other: Any?): Boolean {
        try {
            if (this !== other) {
                val first = stateB + 65
                stateA = first % 128
                val firstParity = first % 2
                if (other !is TrackingZalsaviaResponse) {
                    return false
                }
                val i = stateB + 17
                stateA = i % 128
                val parity = i % 2
                if (parity == 0) {
                    val same = topicListField == other.topicListField
                    try {
                        (null as TrackingZalsaviaResponse).superHashCode()
                    } catch (th: Throwable) {
                        throw th
                    }
                    if (!same) {
                        return false
                    }
                } else if (topicListField != other.topicListField) {
                    return false
                }
                if (messageListField != other.messageListField) {
                    return false
                }
            }
            val i = stateB + 73
            stateA = i % 128
            if (i % 2 == 0) {
                try {
                    val quotient = 41 / 0
                    return true
                } catch (th: Throwable) {
                    throw th
                }
            }
            return true
        } catch (undeclared: Throwable) {
            throw rethrow<RuntimeException>(undeclared)
        }
    }

    /**
     * The hash is topicHash * 31 + messageHash, with a null list counting as 0. For example,
     * hashes 2 and 5 give 67. Responses that are equal therefore hash equally.
     */
    override fun hashCode(): Int {
        val list = topicListField
        var r1 = 0
        val r0: Int
        if (list != null) {
            val i = stateB + 67
            stateA = i % 128
            val parity = i % 2
            r0 = list.hashCode()
        } else {
            val i = stateA + 59
            stateB = i % 128
            val parity = i % 2
            r0 = 0
        }

        val list1 = messageListField
        if (list1 != null) {
            val i = stateA + 5
            stateB = i % 128
            val parity = i % 2
            r1 = list1.hashCode()
        }

        // Int arithmetic wraps silently on overflow, which still yields a valid hash.
        return (r0 * 31) + r1
    }

    override fun toString(): String {
        val text = "TrackingZalsaviaResponse(topicList=" + topicListField + ", messageList=" + messageListField +
                decode(intArrayOf(-1647083862, -538073695), 1 - (ViewConfiguration.getEdgeSlop() shr 16)).intern()
        val i = stateB + 39
        stateA = i % 128
        if (i % 2 == 0) {
            try {
                val length = (null as Array<*>).size
                return text
            } catch (th: Throwable) {
                throw th
            }
        }
        return text
    }

    private fun superHashCode(): Int {
        return super.hashCode()
    }

    companion object {

        // Counters for the opaque branch checks.
        private var stateA: Int
        private var stateB: Int
        /**
         * decode hands CharBlockCipher.process a copy of this array, so the stored array stays as
         * it is whatever process does.
         */
        private var keys: IntArray

        init {
            stateA = 1
            stateB = 0
            keys = intArrayOf()
        }

        // Decodes an encoded string constant, four chars per pair of ints.
        private fun decode(value: IntArray, size: Int): String {
            val i = stateA + 63
            stateB = i % 128
            val block: CharArray
            val result: CharArray
            val workKeys: IntArray
            var index: Int
            // In this branch the output holds two chars per input int, giving value.size shl 1 in
            // total, and decoding starts at index 0.
            if (i % 2 == 0) {
                block = CharArray(4)
                result = CharArray(value.size shl 1)
                workKeys = keys.copyOf()
                index = 0
            } else {
                block = CharArray(3)
                result = CharArray(value.size + 1)
                workKeys = keys.copyOf()
                index = 1
            }
            while (index < value.size) {
                val j = stateA + 33
                stateB = j % 128
                val parity = j % 2
                // Each int is split into its high 16 bits and its low 16 bits, giving two chars.
                // For example, 0x00410042 yields 'A' then 'B'.
                block[0] = (value[index] shr 16).toChar()
                block[1] = value[index].toChar()
                val next = index + 1
                block[2] = (value[next] shr 16).toChar()
                block[3] = value[next].toChar()
                try {
                    CharBlockCipher.process(block, workKeys, false)
                } catch (e: Exception) {
                    throw e
                }
                // The output offset is index * 2 because each int yields two chars. At index 2 the
                // block lands in result[4] through result[7].
                val offset = index shl 1
                result[offset] = block[0]
                result[offset + 1] = block[1]
                result[offset + 2] = block[2]
                result[offset + 3] = block[3]
                index += 2
            }

            // Only the first size chars of the decoded buffer form the returned string.
            return String(result, 0, size)
        }

        /**
         * The unchecked cast lets any Throwable, checked ones included, escape without a
         * declaration. The RuntimeException return type is never produced, because the function
         * always throws.
         */
        @Suppress("UNCHECKED_CAST")
        private fun <T : Throwable> rethrow(thrown: Throwable): RuntimeException {
            throw thrown as T
        }
    }
}
