package app

// The value is shifted left by one bit and the flag is stored in the lowest bit.
internal fun toEncodedOdd(nanoTime: Long): EncodedTime = EncodedTime((nanoTime shl 1) + 1L)

internal fun toMicros(nanoTime: Long): Long = nanoTime / 1000

internal fun encode(nanoTime: Long, which: Int): EncodedTime = EncodedTime((nanoTime shl 1) + which)
