package o

object StringDecryptor {

    fun decodeFirst(str: String): String {
        return str.substring(0, 1)
    }
}
