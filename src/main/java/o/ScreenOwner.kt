package o

/**
 * Where a screen keeps its stored texts: readString(key) hands back the text stored under key.
 */
interface ScreenOwner {

    /** The text stored under key. */
    fun readString(key: String): String
}
