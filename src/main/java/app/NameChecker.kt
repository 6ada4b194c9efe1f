package app

/**
 * Answers whether a name is present; the string checks ask it with the names they decode.
 */
fun interface NameChecker {
    fun has(name: String): Boolean
}
