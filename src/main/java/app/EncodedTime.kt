package app

/**
 * A time value packed as TimeEncoding builds it: the amount shifted left by one bit, with a flag in
 * the lowest bit.
 */
class EncodedTime(val rawValue: Long)
