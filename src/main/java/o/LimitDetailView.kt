/*
 * Contract for a limit-detail view: messages, code get/set, state queries, clearing and
 * validation.
 */
package o

interface LimitDetailView {
    fun showMessage(message: String)
    fun count(): Int
    fun getCode(): String
    fun setCode(code: String)
    fun getLabel(): String
    fun isEnabled(): Boolean
    fun isVisible(): Boolean
    fun clear()
    fun isValid(value: String): Boolean
}
