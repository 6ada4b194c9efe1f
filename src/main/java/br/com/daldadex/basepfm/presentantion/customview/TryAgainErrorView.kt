/*
 * An error panel that inflates its own layout and calls a listener when its retry button is
 * pressed, counting each press. Each time the panel turns visible, it picks its texts by network
 * state. Without a connection, it shows a no-connection message and resets the count. With a
 * connection, it shows a generic error and, once the count passes two, replaces the button with a
 * try-soon message.
 */
package br.com.daldadex.basepfm.presentantion.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import br.com.daldadex.basepfm.R
import common.bindView
import common.isNetworkAvailable

class TryAgainErrorView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val btnTry: Button by bindView(R.id.btn_try_again)
    private val tvTrySoon: TextView by bindView(R.id.tv_try_again_soon)

    private val iconError: TextView by bindView(R.id.icon_error_register)
    private val titleError: TextView by bindView(R.id.tv_error_title)
    private val textError: TextView by bindView(R.id.tml_textview)

    private var retryCount = 0
    private var tryAgainCallback: (() -> Unit)? = null

    init {
        inflate(context, R.layout.basepfm_view_try_again_error_view, this)
        btnTry.setOnClickListener { onRetryClicked() }
    }

    fun setTryAgainListener(listener: () -> Unit) {
        this.tryAgainCallback = listener
    }

    /**
     * The count goes up after the callback runs, so it only affects the next time the panel turns
     * visible.
     */
    private fun onRetryClicked() {
        tryAgainCallback?.invoke()
        retryCount += 1
    }

    // hide retry after more than two retries
    override fun setVisibility(visibility: Int) {
        val oldState = getVisibility()
        super.setVisibility(visibility)
        // Only a change to VISIBLE refreshes the texts. For example, after three presses, hiding
        // and then showing the panel with a connection gives retryCount 3, which is more than 2,
        // so the button is hidden.
        if(oldState == visibility) { return }
        if(visibility != VISIBLE) { return }

        // check internet
        if(!isNetworkAvailable(context)) {
            showNoConnection()
        } else {
            showGenericError()
            if(retryCount > 2) {
                hideRetryButton()
            }
        }
    }

    private fun hideRetryButton() {
        btnTry.visibility = GONE
        tvTrySoon.visibility = VISIBLE
        textError.setText(R.string.pfm_error_message_no_retry)
    }

    private fun showGenericError() {
        iconError.setText(R.string.ic_alert)
        titleError.setText(R.string.pfm_something_wrong)
        textError.setText(R.string.pfm_error_message)
    }

    private fun showNoConnection() {
        iconError.setText(R.string.ic_conection)
        titleError.setText(R.string.pfm_apparently_there_is_no_internet_break_line)
        textError.setText(R.string.pfm_check_connection_try_again)
        // Resetting here gives a connection failure a fresh set of retries once the network
        // returns.
        retryCount = 0
    }

}
