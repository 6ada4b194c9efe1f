/*
 * Shows a full-screen Lottie loading animation as a fragment, then plays a success or error ending
 * with a message. show attaches the fragment, and onViewCreated plays an intro range once. When
 * the intro ends, EndListener reveals the pending message, plays a second range, and either loops
 * it or queues a stored result. setMessageSuccess and setMessageError record the outcome in shared
 * fields but only animate once showText is true, so a result given earlier is replayed later
 * through a PendingListener. The final EndListener passes the outcome to listener.
 */
package o

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

class AnimatedLoadingFragment : Fragment() {

    /**
     * Text shown under the animation when the intro range ends; show sets it before the fragment's
     * view exists.
     */
    private var pendingMessage: CharSequence = ""
    var isRetrying: Boolean = false
        private set
    var storedMessage: CharSequence? = null
        private set
    var resultSuccess: Boolean? = null
        private set
    var lastMessage: CharSequence? = null
        private set
    /**
     * Gate for the result methods; it stays false until the first EndListener ends, so results
     * given earlier only update resultSuccess and lastMessage.
     */
    private var showText: Boolean = false
    private var animateIn: Boolean = false

    interface ResultListener {
        fun onResult(success: Boolean)
    }

    var listener: ResultListener? = null

    private val root: FrameLayout by bindView(this, R.id.root)
    private val animationView: LottieAnimationView by bindView(this, R.id.animation_view)
    private val txMessage: TextView by bindView(this, R.id.tx_message)

    /**
     * Returns this so a caller can chain, for example to assign listener right after showing.
     */
    fun show(activity: AppCompatActivity, message: CharSequence = ""): AnimatedLoadingFragment {
        removeLoading(activity)
        pendingMessage = message
        val manager = activity.supportFragmentManager
        manager.CardSelected()
            .GradientCard0(android.R.id.content, this, "LoadingFragment")
            .GradientDnsDTO()
        return this
    }

    fun removeLoading(activity: AppCompatActivity) {
        val manager = activity.supportFragmentManager
        // The elvis return does nothing when no fragment carries the tag, and the isAdded check
        // skips one that is not currently added.
        val loadingFragment = manager.findFragmentByTag("LoadingFragment") ?: return
        if (loadingFragment.isAdded) {
            manager.CardSelected().GradientDnsDTO(loadingFragment).GradientDnsDTO()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.basepfm_fragment_animated_loading, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null client type counts as not a person and selects the default raw animation.
        val isClient = ClientSession.getClientType()?.isPerson() ?: false
        val request = if (isClient)
            R.raw.animated_request_person else R.raw.animated_request
        animationView.setAnimation(request)
        // Frames 0 to 33 play once; the listener added below continues the sequence when this
        // range ends.
        animationView.setMinAndMaxFrame(0, 33)
        animationView.GradientDnsDTO()
        animationView.setRepeatCount(0)
        // showMessage true makes this the intro listener; hideOnEnd only matters when showMessage
        // is false.
        animationView.GradientDnsDTO(EndListener(showMessage = true, hideOnEnd = animateIn))
    }

    fun setTextVisible(visible: Boolean) {
        showText = visible
    }

    /**
     * Infinite repeat keeps the current range (34 to 109 after the intro) cycling until a result
     * call replaces the range.
     */
    private fun stopLoop() {
        animationView.setRepeatCount(LottieDrawable.INFINITE)
    }

    fun setMessageError(message: CharSequence) {
        resultSuccess = false
        lastMessage = message
        // Before the intro ends showText is false, so only resultSuccess and lastMessage change,
        // and finishFlow picks them up later.
        if (showText) {
            TransitionHelper.beginDelayedTransition(root, TextChangeTransition().withBehavior(3))
            txMessage.text = message
            activity?.let { act ->
                if (MessageAnnouncer.isEnabled(act)) {
                    MessageAnnouncer.announce(act, txMessage.text)
                }
            }
            animationView.TextIconView()
            // The error ending plays frames 222 to 332 once, and its listener passes false to
            // onResult.
            animationView.setMinAndMaxFrame(222, 332)
            animationView.BaseActivity()
            animationView.setRepeatCount(0)
            animationView.GradientDnsDTO(EndListener(showMessage = false, hideOnEnd = false))
        }
    }


    fun setMessageSuccess(message: CharSequence) {
        resultSuccess = true
        lastMessage = message
        if (showText) {
            TransitionHelper.beginDelayedTransition(root, TextChangeTransition().withBehavior(3))
            txMessage.text = message
            activity?.let { act ->
                if (MessageAnnouncer.isEnabled(act)) {
                    MessageAnnouncer.announce(act, txMessage.text)
                }
            }
            animationView.TextIconView()
            animationView.setMinAndMaxFrame(111, 221)
            animationView.BaseActivity()
            animationView.setRepeatCount(0)
            // hideOnEnd true here is what makes onAnimationEnd report true to listener.
            animationView.GradientDnsDTO(EndListener(showMessage = false, hideOnEnd = true))
        }
    }

    /**
     * Chains the ranges. With showMessage it starts the message range and decides what follows;
     * without it, it only reports the outcome.
     */
    private inner class EndListener(
        private val showMessage: Boolean,
        private val hideOnEnd: Boolean
    ) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            // Not used
        }

        override fun onAnimationEnd(animation: Animator) {
            // Sets showText so that later result calls animate directly instead of only storing
            // state.
            setTextVisible(true)
            if (showMessage) {
                txMessage.visibility = View.VISIBLE
                txMessage.text = pendingMessage
                animationView.TextIconView()
                animationView.setMinAndMaxFrame(34, 109)
                animationView.BaseActivity()
                activity?.let {
                    if (MessageAnnouncer.isEnabled(it)) {
                        MessageAnnouncer.announce(it, txMessage.text)
                    }
                }
                // Example: if setMessageSuccess ran during the intro, resultSuccess is true and a
                // PendingListener is queued; if no result was given, the range loops until one
                // arrives.
                finishFlow()
            }
 else {
                // Reached at the end of the success or error range, so onResult gets true for
                // success and false for error.
                listener?.onResult(hideOnEnd)
            }
        }

        /**
         * When isRetrying is true, the outcome comes from isSuccess and storedMessage instead, and
         * a null storedMessage adds no follow-up listener.
         */
        private fun finishFlow() {
            if (isRetrying) {
                val stored = storedMessage
                if (stored != null) {
                    animationView.GradientDnsDTO(PendingListener(isSuccess(), stored))
                }
            }
 else {
                val result = resultSuccess
                if (result == null) {
                    stopLoop()
                }
 else {
                    // A null lastMessage becomes an empty string, so PendingListener always gets a
                    // message.
                    val message = lastMessage ?: ""
                    animationView.GradientDnsDTO(PendingListener(result, message))
                }
            }
        }

        /**
         * Reuses hideOnEnd as the outcome flag for the retry path.
         */
        fun isSuccess(): Boolean = hideOnEnd

        override fun onAnimationCancel(animation: Animator) {
            // Not used
        }

        override fun onAnimationRepeat(animation: Animator) {
            // Not used
        }
    }

    /**
     * Holds a deferred outcome and applies it when the currently playing range ends.
     */
    private inner class PendingListener(
        private val isSuccess: Boolean,
        private val message: CharSequence
    ) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            // Not used
        }

        /**
         * showText is already true here because this listener is only added after the intro ended,
         * so the result call goes straight to its ending range.
         */
        override fun onAnimationEnd(animation: Animator) {
            animationView.TextIconView()
            if (isSuccess) {
                setMessageSuccess(message)
            }
 else {
                setMessageError(message)
            }
        }

        override fun onAnimationCancel(animation: Animator) {
            // Not used
        }

        override fun onAnimationRepeat(animation: Animator) {
            // Not used
        }
    }

    companion object
}
