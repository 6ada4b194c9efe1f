/*
 * Lambda that resolves the balance card presenter for an activity: each call forwards the
 * activity, the optional qualifier and both callbacks to ScreenModels.resolve, with
 * BalanceCardPresenter as the requested class.
 */
package br.com.daldadex.pf.feature.lis.redesign.view.activity

import androidx.appcompat.app.AppCompatActivity

import o.BalanceCardPresenter

import o.BaseViewModel
import common.ScreenModels
import org.koin.core.qualifier.Qualifier

internal class BalanceFenceProvider(
    private val activity: AppCompatActivity,
    private val builder: Qualifier?,
    private val listener: () -> Unit,
    private val filtersChangedListener: () -> Unit
) : () -> BaseViewModel {

    override fun invoke(): BaseViewModel {
        // The cast throws ClassCastException if resolve returns anything that is not a
        // BaseViewModel.
        return ScreenModels.resolve(
            activity,
            builder,
            listener,
            BalanceCardPresenter::class,
            filtersChangedListener
        ) as BaseViewModel
    }
}
