/*
 * Single-method callback that receives a ServiceResponse.Result.
 */
package o

interface ResponseCallback {

    fun onResponse(result: ServiceResponse.Result)
}
