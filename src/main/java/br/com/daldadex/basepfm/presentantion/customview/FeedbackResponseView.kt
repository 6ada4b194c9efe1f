/*
 * Shows a short-lived success or error banner that slides in, is announced to accessibility
 * services, and slides out after a delay. showFeedback sets the icon, color and text, animates the
 * banner in, then starts a Timer whose background thread calls hide after 2500 ms. Because of that
 * thread hop, every animation is posted to the host Activity's UI thread. The hideTimer field is
 * shared between calls, so a newer message cancels the pending hide of an older one.
 */
package br.com.daldadex.basepfm.presentantion.customview

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import br.com.daldadex.basepfm.R
import o.AccessibilityHelper
import common.bindView
import o.findActivity
import java.util.Timer
import java.util.TimerTask

internal class FeedbackResponseView @JvmOverloads constructor(context: Context,
                                                              attrs: AttributeSet? = null,
                                                              defStyleAttr: Int = 0)
    : RelativeLayout(context, attrs, defStyleAttr) {

    private val iconView: TextView by bindView(R.id.icon_message)

    private val messageView: TextView by bindView(R.id.tx_message)

    private val mainView: ConstraintLayout by bindView(R.id.view_my_finances_feedback_response_main)

    /**
     * Holds only the most recently scheduled hide timer and is replaced on each showFeedback call.
     */
    private var hideTimer: Timer? = null

    init {
        View.inflate(context, R.layout.basepfm_view_my_finances_feedback_response, this)
    }

    /**
     * Each call restarts the 2500 ms countdown, so the banner stays until 2.5 s after the last
     * message. An empty message is handled differently per branch: on success the text is left
     * empty, while a failure such as showFeedback(false) falls back to the generic failed string
     * with the alert icon.
     */
    fun showFeedback(isSuccess: Boolean = true, message: String = "") {
        if (isSuccess) {
            showSuccess(message)
        } else {
            val errorMessage = if (message.isEmpty()) {
                context.getString(R.string.my_finances_response_feedback_failed)
            } else message
            showError(errorMessage)
        }
        // Reads the text back from the view so the announcement matches whatever the chosen branch
        // set.
        announce(messageView.text.toString())
        if (visibility != VISIBLE) {
            visibility = VISIBLE
        }
        animateVisibility(true)
        hideTimer?.cancel()
        val timer = Timer()
        hideTimer = timer
        // The TimerTask runs off the main thread, so hide defers its UI work through
        // runOnUiThread. Cancelling the timer afterwards ends its one-shot thread.
        timer.schedule(object : TimerTask() {
            override fun run() {
                hide()
                timer.cancel()
            }
        }, 2500)
    }

    private fun hide() {
        animateVisibility(false)
    }

    private fun animateVisibility(show: Boolean) {
        // Without a host Activity no slide animation runs, so a hide never sets the view to GONE.
        val activity = findActivity() ?: return
        activity.runOnUiThread { animateInOut(activity, show) }
    }

    private fun animateInOut(activity: Activity, show: Boolean) {
        animateView(activity, this, show, 500, 0, object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                // Only remove the view once the slide-out animation has finished
                if (!show) {
                    this@FeedbackResponseView.visibility = GONE
                }
            }

            override fun onAnimationStart(animation: Animation?) {
            }
        })
    }

    private fun animateView(context: Context, view: View, show: Boolean, duration: Int, delay: Int,
                            listener: Animation.AnimationListener?) {
        val animation: Animation = when (show) {
            true -> AnimationUtils.loadAnimation(context, R.anim.myfinances_slide_in_bottom_with_fade_in)
            else -> AnimationUtils.loadAnimation(context, R.anim.myfinances_slide_out_top_with_fade_out)
        }
        // A non-positive duration keeps the duration defined in the animation resource; the 500 ms
        // passed from animateInOut always overrides it.
        if (duration > 0) {
            animation.duration = duration.toLong()
        }
        animation.startOffset = delay.toLong()
        listener?.let { animation.setAnimationListener(it) }

        view.startAnimation(animation)
    }

    private fun showSuccess(message: String) {
        iconView.text = context.getString(R.string.myfinances_ic_check)
        mainView.setBackgroundColor(ContextCompat.getColor(context, R.color.myfinances_green_007A47))
        messageView.text = message
    }

    private fun showError(message: String) {
        iconView.text = context.getString(R.string.myfinances_ic_alert)
        mainView.setBackgroundColor(ContextCompat.getColor(context, R.color.myfinances_purple_531E6))
        messageView.text = message
    }

    private fun announce(message: String) {
        contentDescription = message
        AccessibilityHelper.announce(this, message)
    }
}
