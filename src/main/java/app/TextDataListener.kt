/*
 * Receives text, and data given either as text or as a string map.
 */
package app

interface TextDataListener {
    fun onText(text: String)
    fun onData(text: String)
    fun onData(values: Map<String,String>)
}
