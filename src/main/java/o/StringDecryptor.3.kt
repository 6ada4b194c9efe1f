package o

object StringDecryptor {

    fun decrypt(encoded: String): String {
        return encoded.substring(0, 1)
    }
}
