/*
 * Base activity that calls the subclass's setUpViews in onCreate and then observes the state of
 * the view model the subclass supplies. A Loading state shows a tinted progress bar, Done hides
 * it, and any other state is ignored. If provideViewModel or its state() returns null, nothing is
 * observed. All progress calls use safe calls, so they do nothing while progressBar is null.
 */
package br.com.daldadex.feature.business.pf.formalization.route.common.view

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import br.com.daldadex.feature.business.pf.formalization.route.common.LoggedUserModel
import androidx.core.content.ContextCompat
import shared.FormalizationState
import shared.FormalizationViewModel
import shared.R

abstract class BaseFormalizationActivity : AppCompatActivity() {

    protected var loggedUser: LoggedUserModel? = null
    private var progressBar: ProgressBar? = null

    abstract fun provideViewModel(): FormalizationViewModel?

    abstract fun setUpViews()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Views are set up before observing, so state updates arrive after setUpViews has built
        // them.
        setUpViews()
        observeState()
    }

    private fun observeState() {
        // Passing this as the lifecycle owner ties delivery of updates to the activity's
        // lifecycle.
        provideViewModel()?.state()?.observe(
            this,
            Observer { focus ->
                when (focus) {
                    is FormalizationState.Done -> hideProgress()
                    is FormalizationState.Loading -> showProgress()
                    else -> run { }
                }
            }
        )
    }

    private fun showProgress() {
        // The tint is reapplied on every show and colors the indeterminate drawable with SRC_IN.
        tintProgress()
        progressBar?.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        // GONE, unlike INVISIBLE, also releases the bar's layout space.
        progressBar?.visibility = View.GONE
    }

    private fun tintProgress() {
        val color = ContextCompat.getColor(this, R.color.itau_orange)
        progressBar?.indeterminateDrawable?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }
}
