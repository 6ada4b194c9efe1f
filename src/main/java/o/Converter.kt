package o

/**
 * Turns a string into a J value; T appears in no member.
 */
interface Converter<T, J> {
    fun convert(value: String): J
}
