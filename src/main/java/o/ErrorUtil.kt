/*
 * Callback contract that reports either an error message string or a ResultModel.
 */
package o

interface ErrorUtil {
    fun onError(error: String)
    fun onResult(result: ResultModel)
}
