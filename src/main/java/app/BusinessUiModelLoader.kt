/*
 * Loads a BusinessUiModel by asking the callback for a JSON string under a key that decode
 * rebuilds at runtime, then mapping that JSON with the shared Gson instance. Control starts in
 * load, which builds the key, reads through the callback, and calls parse only when a string comes
 * back. decode applies optional unpacking, rotation, reversal and shift to a slice of charTable,
 * in that order.
 */
package app

class BusinessUiModelLoader(
    private val callback: BusinessUiCallback
) {

    fun load(): BusinessUiModel? {
        val json = callback.readString(decode(byteArrayOf(), true, intArrayOf()).intern())
        // A missing value from the callback yields null without calling parse.
        return if (json != null) parse(json) else null
    }

    private fun parse(json: String): BusinessUiModel? {
        return GsonProvider.gson.fromJson(json, BusinessUiModel::class.java)
    }


    companion object {
        private val charTable: CharArray = charArrayOf()

        // Rebuilds a string from a slice of the character table; params hold offset, length, shift and rotation.
        @JvmStatic
        private fun decode(bits: ByteArray?, reverse: Boolean, params: IntArray): String {
            val offset: Int = params[0]
            val length: Int = params[1]
            val shift: Int = params[2]
            val rotation: Int = params[3]
            // Copies length chars starting at offset; an offset or length outside charTable makes
            // arraycopy throw.
            var chars: CharArray = CharArray(length)
            java.lang.System.arraycopy(/* src = */ charTable, /* srcPos = */ offset, /* dest = */ chars, /* destPos = */ 0, /* length = */ length)
            if (bits != null) {
                val unpacked: CharArray = CharArray(length)
                var previous: Char = 0.toChar()
                for (index: Int in 0.until(length)) {
                    if (bits[index] == 1.toByte()) {
                        // Each char is twice the table char minus the previous output char, plus
                        // one where the bit is 1. For example, table code 50, previous 40 and bit
                        // 1 give 101.
                        unpacked[index] = 1.plus(chars[index].code.shl(1)).minus(previous.code).toChar()
                    } else {
                        unpacked[index] = chars[index].code.shl(1).minus(previous.code).toChar()
                    }
                    previous = unpacked[index]
                }
                chars = unpacked
            }
            if (rotation > 0) {
                val copy: CharArray = CharArray(length)
                java.lang.System.arraycopy(/* src = */ chars, /* srcPos = */ 0, /* dest = */ copy, /* destPos = */ 0, /* length = */ length)
                // Moves the first rotation chars to the end: "abcde" with rotation 2 has split 3
                // and becomes "cdeab".
                val split: Int = length.minus(rotation)
                java.lang.System.arraycopy(/* src = */ copy, /* srcPos = */ 0, /* dest = */ chars, /* destPos = */ split, /* length = */ rotation)
                java.lang.System.arraycopy(/* src = */ copy, /* srcPos = */ rotation, /* dest = */ chars, /* destPos = */ 0, /* length = */ split)
            }
            if (reverse) {
                val reversed: CharArray = CharArray(length)
                for (index: Int in 0.until(length)) {
                    reversed[index] = chars[length.minus(index).minus(1)]
                }
                chars = reversed
            }
            if (shift > 0) {
                for (index: Int in 0.until(length)) {
                    // Subtracts shift from every char code; a shift of zero or less leaves the
                    // chars unchanged.
                    chars[index] = chars[index].code.minus(params[2]).toChar()
                }
            }
            return String(chars)
        }
    }
}
