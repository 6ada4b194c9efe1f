/*
 * Declares two no-argument callbacks with no return value for an implementer to supply.
 */
package o

interface CheckboxCallbacks {

    fun onRefresh()

    fun onReset()
}
