/*
 * Lists the deployment environments, each with an application key that applicationKey() returns.
 */
package support

enum class Environment constructor(private val xApplicationKey:String) {
    DEVELOP(""),
    HOMOLOG(""),
    QA(""),
    RELEASE(""),
    PILOT(""),
    MASTER("");

    fun applicationKey() : String {
        return xApplicationKey
    }
}
