/*
 * Callback set for a call-info flow, Serializable so implementations can go through Java
 * serialization.
 */
package o

import java.io.Serializable

interface CallInfoEventHandler : Serializable {

    fun onConfirm()

    fun onCancel()

    fun onDataLoaded()

    fun onDismiss()

    fun onSelected()
}
