/*
 * Declares a lifecycle of start, track, pause, resume, flush, reset and stop calls for tracking,
 * attached to an Application.
 */
package o

import android.app.Application

interface TrackingCallbacks {
    fun start()

    fun track(str: String)

    fun stop()

    fun attach(application: Application)

    fun flush()

    fun pause()

    fun resume()

    fun reset()

    fun detach(application: Application)
}
