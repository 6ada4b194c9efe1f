package tracking

import android.app.Application

interface TrackingCallbacks {
    fun stop()

    fun track(event: String)

    fun clear()

    fun pause()

    fun bind(application: Application)

    fun attach(application: Application)

    fun release()

    fun flush()

    fun reset()
}
