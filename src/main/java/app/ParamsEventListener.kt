/*
 * Receives a named event with its string key-value params.
 */
package app

interface ParamsEventListener {
    fun onEvent(name: String, params: Map<String,String>)
}
