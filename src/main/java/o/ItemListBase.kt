/*
 * Builds a readable debug form of a type from members inherited from BaseType. Each annotation is
 * rendered by TypeRenderer.DEBUG and wrapped in square brackets, followed by the type constructor,
 * then the type arguments, then a "?" when the type is nullable. The companion's counters are
 * shared by every instance and advanced on each call.
 */
package o

import android.text.TextUtils

abstract class ItemListBase : BaseType(), TypeMarker, ArgumentListMarker {

    companion object {
        // Counters updated on each call; some branches depend on their parity.
        private var stateA: Int = 1
        private var stateB: Int = 0
        /**
         * decodeText applies this value to every output character, either by xor or by
         * subtraction.
         */
        private var key: Long = -1391937475414600466L
    }

    abstract fun withFlag(flag: Boolean): ItemListBase

    abstract fun withConfig(config: ConfigurationFields): ItemListBase

    override fun toString(): String {
        // Example: a nullable type with one annotation and two arguments comes out as "[ann]
        // Ctor<A…B>?", with the separator from decodeText placed between A and B.
        val capacity = buildString {
            val others = annotations.iterator()

            val i1 = stateA + 69
            stateB = i1 % 128

            while (others.hasNext()) {
                val i2 = stateA + 67
                stateB = i2 % 128

                val modLabel = others.next()

                val configuredModLabel = TypeRenderer.DEBUG.renderAnnotation(modLabel)

                append("[", configuredModLabel, "] ")
            }

            append(typeConstructor)

            // The angle brackets are written only when there are arguments, so a type without
            // arguments renders as its bare constructor.
            if (arguments.isNotEmpty()) {
                val i2 = stateA + 25
                stateB = i2 % 128

                val listLabel = decodeText(CharArray(0), TextUtils.getCapsMode("", 0, 0) + 62039).intern()
                arguments.joinTo(this, listLabel, "<", ">")
            }

            if (isMarkedNullable) {
                append("?")
            }
        }
        return capacity
    }

    /** Decodes an obfuscated string constant. */
    private fun decodeText(decoded: CharArray, padSize: Int): String {
        val charArray = CharArray(decoded.size)
        val i = stateA + 65
        stateB = i % 128
        var it = 0
        // For each position, the counter's parity picks the formula. On an odd value the character
        // is xored with index times padSize and then with key, and the index steps by 1. Otherwise
        // it is xored with index minus padSize, key is subtracted, and the index steps by 85.
        while (it < decoded.size) {
            val i1 = stateB + 53
            stateA = i1 % 128
            if (i1 % 2 != 0) {
                charArray[it] = ((decoded[it].code xor (it * padSize)).toLong() xor key).toInt().toChar()
            } else {
                charArray[it] = ((decoded[it].code xor (it - padSize)).toLong() - key).toInt().toChar()
                it += 85
                continue
            }
            ++it
        }

        return String(charArray)
    }
}
