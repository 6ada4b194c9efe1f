package o

/**
 * An entry that may carry a type code, read by the entry rules together with its three flags.
 */
interface TypedEntry {
    fun isTyped(): Boolean

    fun getTypeCode(): Int

    fun primaryFlag(): Boolean

    fun secondaryFlag(): Boolean

    fun tertiaryFlag(): Boolean
}
