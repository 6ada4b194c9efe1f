/*
 * Shows a transient banner with a check icon on green for success or an alert icon on purple for
 * failure, announces its text for accessibility, then slides it out. showMessage fills the
 * content, announces it, makes the view visible, clears pending callbacks on the shared handler,
 * starts the show animation and schedules dismiss after 2500 ms. The end of each animation posts a
 * further 2500 ms callback on the same handler that sets the view GONE.
 */
package br.com.daldadex.myfinances.presentation.customview

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.daldadex.myfinances.R
import o.AccessibilityUtils
import o.findActivity
import androidx.core.content.ContextCompat

class FeedbackResponseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Looked up on every access rather than cached, and valid only after init has inflated the
     * layout; the !! throws if the id is absent.
     */
    private val iconView: TextView
        get() = findViewById<TextView>(R.id.icon_message)!!

    private val textMessage: TextView
        get() = findViewById<TextView>(R.id.tx_message)!!

    private val mainView: ConstraintLayout
        get() = findViewById<ConstraintLayout>(R.id.view_my_finances_feedback_response_main)!!

    /**
     * Holds both the dismiss timer and the GONE callbacks, so the single
     * removeCallbacksAndMessages(null) in showMessage cancels all of them.
     */
    private val handler = Handler(Looper.getMainLooper())

    init {
        inflate(context, R.layout.myfinances_view_my_finances_feedback_response, this)
    }


    fun showMessage(success: Boolean, message: String) {
        if (success) {
            setSuccess(message)
        } else {
            setError(message)
        }

        announce(textMessage.text.toString())

        if (visibility != View.VISIBLE) {
            visibility = View.VISIBLE
        }

        // Clearing first makes repeated calls restart the timer instead of stacking dismissals: a
        // second call at 2000 ms moves dismissal to 4500 ms.
        handler.removeCallbacksAndMessages(null)
        animateFeedback(true)
        // The handler posts to the main Looper, so dismiss runs there whichever thread calls
        // showMessage.
        handler.postDelayed({ dismiss() }, 2500)
    }

    private fun dismiss() {
        animateFeedback(false)
    }


    private fun setSuccess(message: String) {
        iconView.text = context.getString(R.string.myfinances_ic_check)
        mainView.setBackgroundColor(ContextCompat.getColor(context, R.color.myfinances_green_007A47))
        textMessage.text = message
    }

    private fun setError(message: String) {
        iconView.text = context.getString(R.string.myfinances_ic_alert)
        mainView.setBackgroundColor(ContextCompat.getColor(context, R.color.myfinances_purple_531E6))
        textMessage.text = message
    }

    private fun announce(message: String) {
        val messageConcat = message
        // Setting contentDescription keeps the message on the view for accessibility services,
        // besides the one-off announcement.
        contentDescription = messageConcat
        AccessibilityUtils.announce(context, messageConcat)
    }

    private fun animateFeedback(toShow: Boolean) {
        // With no activity found, nothing animates and no GONE callback is posted.
        val activity = this.findActivity() ?: return

        activity.runOnUiThread {
            animateVisibility(activity, this, toShow, 500, 0,
                object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {
                    }

                    // Runs after both the show and the hide animation: show ends near 500 ms, so
                    // GONE is posted for 3000 ms; the hide starts at 2500 ms, ends near 3000 ms
                    // and posts another GONE for 5500 ms.
                    override fun onAnimationEnd(animation: Animation) {
                        handler.postDelayed(
                            {
                                this@FeedbackResponseView.visibility = View.GONE
                            }, 2500
                        )
                    }

                    override fun onAnimationRepeat(animation: Animation) {
                    }
                })
        }
    }

    private fun animateVisibility(
        context: Context, layoutToAnimate: View, toShow: Boolean,
        duration: Int, offset: Int, animationListener: Animation.AnimationListener?
    ) {
        val animationId: Int = if (toShow) {
            R.anim.myfinances_slide_in_bottom_with_fade_in
        } else {
            R.anim.myfinances_slide_out_top_with_fade_out
        }
        val animation = AnimationUtils.loadAnimation(context, animationId)

        // A duration of zero or less keeps the one from the animation resource.
        if (duration > 0) {
            animation.duration = duration.toLong()
        }

        animation.startOffset = offset.toLong()

        if (animationListener != null) {
            animation.setAnimationListener(animationListener)
        }

        // A view animation changes only drawing, not visibility, so hiding relies on the GONE
        // callback.
        layoutToAnimate.startAnimation(animation)
    }
}
