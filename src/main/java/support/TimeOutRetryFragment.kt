/*
 * Shows a countdown screen: when its view is created it records an analytics page, looks up its
 * views, fills the title and subtitle from ChatMessenger.timeOutRetryObject, then starts a token
 * animation and a one-second-step countdown. The countdown length and the animation size both come
 * from ChatMessenger.timeOutRetry.
 */
package support

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.daldadex.sdk.android.voxel.component.widget.ItauItoken
import itau.com.avimessenger.builder.ChatMessenger
import itau.com.avimessenger.util.analytics.AnalyticsUtil

class TimeOutRetryFragment : Fragment() {

    /**
     * Both values are computed once from ChatMessenger.timeOutRetry when the companion is first
     * used; for 30000 ms, timeoutMillis is 30001 and iconSize is 30, the timeout in whole seconds.
     */
    companion object {
        private val timeoutMillis: Long = ChatMessenger.timeOutRetry + 1L
        private val iconSize: Int = (ChatMessenger.timeOutRetry / 1000).toInt()
    }

    private lateinit var iTokenComponent: ItauItoken
    private lateinit var tvTimerCount: TextView
    private lateinit var tvTitle: TextView
    private lateinit var tvSubtitle: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_time_out_retry, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackErrorPage()
        bindViews(view)
        // bindViews must run before bindTexts and startTimer, because both use lateinit views and
        // would throw UninitializedPropertyAccessException if run first.
        bindTexts()
        startTimer().start()
    }

    private fun trackErrorPage() {
        AnalyticsUtil.trackPage("Erro:TimeOut:Timer")
    }

    private fun bindViews(view: View) {
        iTokenComponent = view.findViewById(R.id.timeout_retry_fragment_messenger_itoken_component)
        tvTimerCount = view.findViewById(R.id.timeout_retry_fragment_messenger_timer_count)
        tvTitle = view.findViewById(R.id.timeout_retry_fragment_messenger_count_title)
        tvSubtitle = view.findViewById(R.id.timeout_retry_fragment_messenger_count_subtitle)
    }

    private fun bindTexts() {
        tvTitle.text = ChatMessenger.timeOutRetryObject.title
        tvSubtitle.text = ChatMessenger.timeOutRetryObject.subtitle
    }

    private fun startTimer(): CountDownTimer {
        // iconSize is passed as both of the last two arguments, and the first two arguments are
        // empty strings.
        iTokenComponent.startAnimation("", "", iconSize, iconSize)
        return object : CountDownTimer(timeoutMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Seconds left are truncated and padded to two digits: 9500 ms gives 9, shown as
                // "09", and 12000 ms gives "12".
                val millis: Int = (millisUntilFinished / 1000).toInt()
                tvTimerCount.text = if(millis < 10) "0$millis" else "$millis"
            }

            override fun onFinish() {
                // Do nothing
            }
        }
    }
}
