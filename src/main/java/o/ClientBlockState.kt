/*
 * An enum with a single constant, whose value() returns the string given to its constructor.
 */
package o

enum class ClientBlockState(private val adjustName: String) {

    ITOKEN_ENABLED("");

    fun value(): String {
        return adjustName
    }

}
