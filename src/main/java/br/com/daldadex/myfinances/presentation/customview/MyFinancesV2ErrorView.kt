/*
 * An error panel that inflates its own layout and sends retry-button clicks to a listener set by
 * the caller. It picks its content when setVisibility switches it to VISIBLE. If there is a
 * connection, it shows the load-error text. If there is none, it shows the no-connection text.
 * retryCount links the two paths: it rises after each button press, and once it is above two the
 * button is swapped for a "try again soon" notice. Showing the no-connection content resets it.
 */
package br.com.daldadex.myfinances.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import br.com.daldadex.myfinances.R
import o.isNetworkConnected
import common.bindView

class MyFinancesV2ErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private var tryAgainListener: (() -> Unit)? = null
    /**
     * Counts button presses since the last no-connection display. On the third press it reaches 3,
     * so the next time the view becomes visible the retry button is hidden.
     */
    private var retryCount = 0

    private val btnTry: Button by bindView(R.id.btn_try_again)
    private val tvTrySoon: TextView by bindView(R.id.tv_try_again_soon)
    private val iconError: TextView by bindView(R.id.icon_error_register)
    private val titleError: TextView by bindView(R.id.tv_error_title)
    private val textError: TextView by bindView(R.id.tml_textview)

    init {
        inflate(context, R.layout.my_finances_error_view, this)
        btnTry.setOnClickListener { notifyTryAgain() }
    }

    fun setTryAgainListener(listener: () -> Unit) {
        this.tryAgainListener = listener
    }

    private fun notifyTryAgain() {
        tryAgainListener?.invoke()
        // Incremented only after the listener returns.
        retryCount++
    }

    override fun setVisibility(visibility: Int) {
        // Read before calling super, because afterwards getVisibility() already equals the new
        // value. Without it, repeated VISIBLE calls would rebuild the content every time.
        val hasChanged = getVisibility() != visibility
        super.setVisibility(visibility)

        if (hasChanged) {
            when (visibility) {
                View.VISIBLE -> {
                    // The comparison with true sends a null result to the no-connection branch as
                    // well as a false one.
                    if (context.isNetworkConnected() == true) {
                        showLoadError()

                        // After more than two retries the retry button is replaced by a "try again soon" message
                        if (retryCount > 2) {
                            showErrorWithoutRetry()
                        }
                    } else {
                        showNoConnection()
                    }
                }
            }
        }
    }

    private fun showNoConnection() {
        iconError.setText(R.string.myfinances_ic_conection)
        titleError.setText(R.string.apparently_there_is_no_internet_break_line)
        textError.setText(R.string.check_connection_try_again)
        // Resets the count and shows the button again, which showErrorWithoutRetry may have
        // hidden.
        retryCount = 0
        btnTry.visibility = View.VISIBLE
        tvTrySoon.visibility = View.GONE
    }

    private fun showErrorWithoutRetry() {
        btnTry.visibility = View.GONE
        tvTrySoon.visibility = View.VISIBLE
        textError.setText(R.string.my_finances_error_message_no_retry)
    }

    private fun showLoadError() {
        iconError.setText(R.string.myfinances_ic_alert)
        titleError.setText(R.string.something_wrong)
        textError.setText(R.string.my_fiances_error_load_data_message)
    }
}
