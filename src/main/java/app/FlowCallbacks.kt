/*
 * Serializable contract for driving a flow: most actions come as a plain call and a With call
 * taking a nullable FlowEvent, alongside attach to an Activity, setEnabled and collect.
 */
package app

import android.app.Activity
import java.io.Serializable

/**
 * Being Serializable, an implementation can only be serialized if its own fields serialize too.
 */
interface FlowCallbacks : Serializable {
    fun back()
    fun backWith(paramMetricReporter: FlowEvent?)
    fun show()
    fun showWith(baseDispatcherListener: FlowEvent?)
    fun hide()
    fun hideWith(baseDispatcherListener: FlowEvent?)
    fun reset()
    fun setEnabled(z: Boolean)
    fun open()
    fun openWith(paramMetricReporter: FlowEvent?)
    fun select()
    fun selectWith(baseDispatcherListener: FlowEvent?)
    fun attach(activity: Activity)
    fun close()
    fun closeWith(paramMetricReporter: FlowEvent?)
    /**
     * cancelWith has no plain counterpart, and finish has no With form.
     */
    fun cancelWith(paramMetricReporter: FlowEvent?)
    fun retry()
    fun retryWith(baseDispatcherListener: FlowEvent?)
    fun refresh()
    fun refreshWith(baseDispatcherListener: FlowEvent?)
    fun update()
    fun updateWith(baseDispatcherListener: FlowEvent?)
    fun resetWith(baseDispatcherListener: FlowEvent?)
    fun finish()

    fun collect(smsDestination: DeviceApplicationModel, accessibilityEventsCollector: AccessibilityEventsCollector)
}
