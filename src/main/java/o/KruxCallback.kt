/*
 * Callback interface with eight string methods and no defaults, so implementers must override each
 * one.
 */
package o

/**
 * Krux Callback
 */
interface KruxCallback {
    fun onResult(value: String)

    fun onUpdate(value: String)

    fun onStatus(value: String)

    fun onMessage(value: String)

    fun onNotice(value: String)

    fun onReport(value: String)

    fun onSignal(value: String)

    fun onEvent(value: String)

}
