package br.com.daldadex.pf.feature.recharge.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import app.CurrencyFormatter

/**
 * Shows the account balance as a currency value, with a progress indicator while it is fetched.
 */
class AccountBalanceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    private val valueView = TextView(context)
    private val loadingView = ProgressBar(context)

    init {
        addView(valueView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL))
        addView(loadingView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        loadingView.visibility = View.GONE
    }

    fun setBalance(balance: Double) {
        valueView.text = CurrencyFormatter.formatCurrency(balance)
    }

    /** Hides the value and shows the progress indicator until [hideLoading] and [showContent]. */
    fun showLoading() {
        valueView.visibility = View.INVISIBLE
        loadingView.visibility = View.VISIBLE
    }

    fun hideLoading() {
        loadingView.visibility = View.GONE
    }

    fun showContent() {
        valueView.visibility = View.VISIBLE
    }
}
