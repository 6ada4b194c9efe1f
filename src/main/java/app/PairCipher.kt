package app

/** The pair step of the app's string hiding: it hands the pair back as it came (nothing is decoded here). */
object PairCipher {

    @JvmStatic
    fun decrypt(pair: CharArray, key1: Char, key2: Char, key3: Char, key4: Char) {
    }
}
