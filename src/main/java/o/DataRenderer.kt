/*
 * Runs a PulseView's pulse animation. attachTo waits for the view to reach a window, then
 * startPulse stamps the start time and starts a fresh PulseTicker. Each update may add a pulse,
 * advances every pulse, drops dead ones and invalidates the view so draw repaints them. When the
 * ticker finishes, reset clears the counters and re-attaches to the listener view, which starts
 * the next cycle.
 */
package o

import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewTreeObserver
import com.daldadex.sdk.android.voxel.component.widget.itokenPulse.PulseView

class DataRenderer(val pulseView: PulseView) {
    /**
     * Gets the next colour of the list by index mod number of colours
     *
     * @return Next colour
     */
    private val colorNext: Int
        get() {
            val colors = pulseView.pulseColors()
            // The index uses the live pulse count, not pulseCount: with 3 colours and 4 live
            // pulses it picks colour 1. A null or empty list gives white.
            return if (colors != null && colors.isNotEmpty()) colors[pulses.size % colors.size] else Color.WHITE
        }
    private val pulses = ArrayList<PulseView.Pulse>()
    private var finishedListener: FinishedListener? = null
    private var offset: Int = 0
    private var lastPulseTime: Long = 0
    private var currentLine: PulseTicker? = null
    private var lastStartTime: Long = 0
    private var pulseCount: Long = 0

    init {
        pulseView.setItokenPulsePresenter(this)
        currentLine = PulseTicker(this).withFinishAction {
            reset(false)
        }
    }

    val isActive: Boolean
        get() = System.currentTimeMillis() - lastStartTime < pulseView.pulseDuration() || pulses.size > 0

    private val isWithinWindow: Boolean
        get() = System.currentTimeMillis() - lastStartTime < pulseView.pulseDuration() &&
                pulseView.pulseInterval() < System.currentTimeMillis() - lastPulseTime &&
                (pulseView.maxPulseCount() == 0L || pulseCount < pulseView.maxPulseCount())

    fun attachTo(view: View) {
        // A null window token means the view is not yet attached, so the start waits for a layout
        // pass. The listener removes itself first so it fires only once.
        if (view.windowToken == null) {
            view.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    startPulse(view)
                }
            })
        } else {
            startPulse(view)
        }
    }

    fun draw(canvas: Canvas) {
        for (pulse in pulses) {
            pulse.draw(canvas)
        }
    }

    fun setFinishedListener(listener: FinishedListener) {
        finishedListener = listener
    }

    fun update() {
        if (!isActive) {
            return
        }

        addPulse()

        for (pulse in pulses) {
            pulse.update()
        }

        // Walking backwards keeps removeAt from shifting the indices that are still to be visited.
        for (i in pulses.indices.reversed()) {
            if (!pulses[i].isAlive()) {
                pulses.removeAt(i)
            }
        }

        pulseView.invalidate()
    }

    private fun newPulse(): PulseView.Pulse {
        // The first pulse keeps offset 0. With a step of 10, pulses get offsets 0, 10, 20.
        if (pulseView.pulseOffsetStep() > 0 && pulseCount > 0) {
            offset += pulseView.pulseOffsetStep().toInt()
        }

        pulseCount += 1

        return pulseView.createPulse(offset, colorNext)
    }

    private fun addPulse() {
        if (isWithinWindow) {
            lastPulseTime = System.currentTimeMillis()
            pulses.add(newPulse())
        }
    }

    private fun startPulse(view: View) {
        lastStartTime = System.currentTimeMillis()
        // Disposing the old ticker first keeps a single ticker running.
        cancelLine()

        if (!pulseView.hasTarget()) {
            pulseView.setTarget(view)
        }

        currentLine = PulseTicker(this).withFinishAction {
            reset(false)
        }
        currentLine!!.start()
    }

    private fun reset(skipReattach: Boolean) {
        cancelLine()

        // lastStartTime is not cleared, so isActive depends only on the time elapsed since the
        // last start.
        lastPulseTime = 0
        offset = 0
        pulseCount = 0

        if (!skipReattach && finishedListener != null) {
            // The listener must be a View, or the cast throws.
            attachTo(finishedListener!! as View)
        }
    }

    private fun cancelLine() {
        if (currentLine != null) {
            currentLine!!.dispose()
            currentLine = null
        }
    }

    interface FinishedListener
}
