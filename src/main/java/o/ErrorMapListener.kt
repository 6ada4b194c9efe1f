/*
 * Callback that receives a map of errors whose keys and values are strings.
 */
package o

interface ErrorMapListener {

    fun onErrors(errors: HashMap<String, String>)
}
