/*
 * Runs frames through a FrameProcessor only while active, posting each String result to result,
 * and posts true to status when the timeout fires while active. start rebuilds the timer from
 * preferences before starting it, resume restarts the current timer, and stop cancels it and
 * deactivates. setView must run before any active processFrame, because view is lateinit.
 */
package app

import android.util.Log
import androidx.lifecycle.LiveData
import java.util.concurrent.TimeUnit
import androidx.lifecycle.MutableLiveData

class OriginViewModel(scanType: Boolean, private val preferences: ScanPreferences) :
    BaseViewModel(), TimeoutListener {

    private val resultLiveData = MutableLiveData<String>()
    private val statusLiveData = MutableLiveData<Boolean>()
    /**
     * This default 20-second timer is used until start replaces it with the configured one.
     */
    private var timer = TimeoutTimer(this, 20000L)
    private var isActive = false
    private lateinit var view: OriginView
    private var processor = FrameProcessor(scanType)
    val result: LiveData<String>
        get() {
            return resultLiveData
        }
    val status: LiveData<Boolean>
        get() {
            return statusLiveData
        }

    fun setView(view: OriginView) {
        this.view = view
    }

    fun stop() {
        timer.cancel()
        isActive = false
    }

    fun start() {
        scheduleTimeout()
        timer.start()
        isActive = true
    }

    fun resume() {
        timer.start()
        isActive = true
    }

    private fun scheduleTimeout() {
        // Builds the timer for the configured timeout.
        timer = TimeoutTimer(this, TimeUnit.SECONDS.toMillis(preferences.timeoutSeconds()))
    }

    fun processFrame(frame: Frame) {
        if (isActive) {
            // If processing throws, the try yields Unit from Log.e, so the safe cast below drops
            // it and nothing is posted.
            val result = try {
                processor.process(frame, view)
            } catch (e: Exception) {
                Log.e(">>>>>>", "processFrame()", e)
            }
            val finalResult = result as? String
            if (finalResult != null) {
                resultLiveData.postValue(finalResult)
            }
        }
    }

    override fun onTimeout() {
        if (isActive) {
            statusLiveData.postValue(true)
        }
        stop()
    }
}
