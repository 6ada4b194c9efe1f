/*
 * Picks the texts of an error panel each time it changes to visible: an offline message when no
 * network is available, otherwise a general error. A counter, shared with updateDataStep, counts
 * online showings; offline showings and updateDataStep reset it. Try-again taps go to the listener
 * set most recently.
 */
package br.com.daldadex.pf.feature.pfm.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import common.isNetworkAvailable
import common.bindView

class MyFinancesErrorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

    private val btnTryAgain: Button by bindView(R.id.btn_try_again)
    private var tryAgainListener: View.OnClickListener? = null
    private val tvIcon: TextView by bindView(R.id.tv_icon)
    private val tvTitle: TextView by bindView(R.id.tv_title)
    private val tvSubtitle: TextView by bindView(R.id.tv_subtitle)
    private val tvFooter: TextView by bindView(R.id.tv_footer)

    /**
     * Holds values from 0 to 2; once it reaches 2, the next online showing swaps the button for
     * the icon.
     */
    private var dataStep = 0

    init {
        View.inflate(context, R.layout.my_finances_error_view, this)
        
        btnTryAgain.setOnClickListener { dispatchTryAgain(it) }
    }

    fun setTryAgainListener(tryAgainListener: View.OnClickListener?) {
        this.tryAgainListener = tryAgainListener
    }

    private fun dispatchTryAgain(view: View) {
        tryAgainListener?.onClick(view)
    }

    override fun setVisibility(visibility: Int) {
        // Texts update only on a change into VISIBLE, so repeated setVisibility(VISIBLE) calls
        // neither refresh the texts nor advance the counter.
        val dataHasChanged = getVisibility() !== visibility
        super.setVisibility(visibility)

        if (dataHasChanged && visibility === View.VISIBLE) {
            if (!isNetworkAvailable(context)) {
                tvTitle.setText(R.string.my_finances_error_normal_title)
                tvSubtitle.setText(R.string.my_finances_error_normal_subtitle)
                tvFooter.setText(R.string.my_finances_error_normal_footer)
                dataStep = 0
                return
            }

            tvTitle.setText(R.string.my_finances_error_title)
            tvSubtitle.setText(R.string.my_finances_error_subtitle)
            tvFooter.setText(R.string.my_finances_error_footer)

            // After two counted showings the try-again button is replaced by the icon
            if (dataStep < 2) {
                // Starting from 0, the first online showing sets 1 and the second sets 2; the
                // third takes the else branch.
                dataStep = 1 + dataStep
            } else {
                btnTryAgain.visibility = View.GONE
                tvIcon.visibility = View.VISIBLE
                tvFooter.setText(R.string.my_finances_error_enabled)
            }
        }
    }

    /**
     * Resets the counter so the swap needs two more online showings; it does not show the button
     * again.
     */
    fun updateDataStep() {
        dataStep = 0
    }
}
