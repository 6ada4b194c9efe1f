/*
 * Declares a string key-value store; read must return a non-null String or throw.
 */
package o

interface SecureStorage {
    fun write(key: String, value: String)
    fun read(key: String): String
}
