/*
 * Defines a callback contract that receives an ErrorResult for handling.
 */
package app

interface ErrorResultHandler {
    fun handle(errorResult : ErrorResult)
}
