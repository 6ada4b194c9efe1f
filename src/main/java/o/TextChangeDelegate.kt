/*
 * Declares a frame that returns its caller frame and a StackTraceElement.
 */
package o

interface TextChangeDelegate {
    fun `getCallerFrame`(): TextChangeDelegate
    fun `getStackTraceElement`(): StackTraceElement
}
