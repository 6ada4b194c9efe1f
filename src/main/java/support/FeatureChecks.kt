/*
 * Asks a FeatureToggles instance whether a feature is on, using a key string rebuilt by decode
 * from charTable. isFeatureAvailable also requires FeatureToggles.isActive(), so it is never true
 * when isFeatureEnabled would be false. The file-private counters change on every call but never
 * affect a result.
 */
package support

private var oddCounter: Int = 1
private var evenCounter: Int = 0
private var charTable: CharArray = charArrayOf()

fun isFeatureEnabled(toggles: FeatureToggles): Boolean {
    evenCounter = (oddCounter + 17) % 128
    val enabled = toggles.isEnabled(decode(byteArrayOf(), true, intArrayOf()).intern())
    evenCounter = (oddCounter + 85) % 128
    return enabled
}

fun isFeatureAvailable(toggles: FeatureToggles): Boolean {
    var available = false
    if (toggles.isEnabled(decode(byteArrayOf(), true, intArrayOf()).intern())) {
        oddCounter = (evenCounter + 95) % 128
        if (FeatureToggles.isActive()) {
            available = true
        } else {
            evenCounter = (oddCounter + 77) % 128
        }
    } else {
        evenCounter = (oddCounter + 77) % 128
    }
    evenCounter = (oddCounter + 109) % 128
    return available
}

// Rebuilds a string from a slice of the character table: unpacks bits, rotates, optionally reverses and shifts.
private fun decode(bytes: ByteArray?, reverse: Boolean, params: IntArray): String {
    // The four params are read by position as offset, length, shift and rotation, and the slice
    // from offset spanning length characters is copied out of charTable.
    evenCounter = (oddCounter + 41) % 128
    val offset = params[0]
    val length = params[1]
    val shift = params[2]
    val rotation = params[3]
    var chars = CharArray(length)
    System.arraycopy(charTable, offset, chars, 0, length)
    if (bytes != null) {
        evenCounter = (oddCounter + 79) % 128
        val unpacked = CharArray(length)
        var previous = '\u0000'
        for (index in 0 until length) {
            oddCounter = (evenCounter + 21) % 128
            if (bytes[index].toInt() != 1) {
                // Unpacking doubles each code, adds the byte's low bit when the byte is 1, and
                // subtracts the previous output. Codes 50 then 60 with bytes 0 and 1 give 100-0 =
                // 100, then 121-100 = 21.
                unpacked[index] = ((chars[index].code shl 1) - previous.code).toChar()
            } else {
                unpacked[index] = ((chars[index].code shl 1) + 1 - previous.code).toChar()
            }
            previous = unpacked[index]
        }
        chars = unpacked
    }
    if (rotation > 0) {
        val copy = CharArray(length)
        System.arraycopy(chars, 0, copy, 0, length)
        // This rotates left by rotation, so "abcde" with rotation 2 becomes "cdeab".
        val split = length - rotation
        System.arraycopy(copy, 0, chars, split, rotation)
        System.arraycopy(copy, rotation, chars, 0, split)
        evenCounter = (oddCounter + 53) % 128
    }
    if (reverse) {
        val reversed = CharArray(length)
        for (index in 0 until length) {
            reversed[index] = chars[length - index - 1]
        }
        chars = reversed
    }
    // The shift is applied last and only when positive, lowering every character by that amount.
    if (shift > 0) {
        for (index in 0 until length) {
            chars[index] = chars[index] - params[2]
        }
    }
    return String(chars)
}
