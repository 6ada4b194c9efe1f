package core

import java.io.Serializable

/**
 * Handles the events of the caller-info flow. Screens receive it through their arguments
 * ("ARG_TRACKER_ADJUST"), so it is Serializable.
 */
interface ICallInfoEventHandler : Serializable {
    fun onCallInfoStatus()

    fun onCallInfoEvent()

    fun onCallInfoChange()

    fun onCallInfoUpdate()

    fun onCallInfoState()
}
