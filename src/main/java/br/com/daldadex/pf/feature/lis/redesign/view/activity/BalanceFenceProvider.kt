package br.com.daldadex.pf.feature.lis.redesign.view.activity

import androidx.appcompat.app.AppCompatActivity

import o.BalanceCardPresenter

import o.BaseViewModel
import o.ResolveRequest
import o.ViewModelResolver

internal class BalanceFenceProvider(
    private val activity: AppCompatActivity,
    private val builder: ResolveRequest.Builder,
    private val listener: () -> Unit,
    private val filtersChangedListener: () -> Unit
) : () -> BaseViewModel {

    override fun invoke(): BaseViewModel {
        return ViewModelResolver.resolve(
            activity,
            builder,
            listener,
            BalanceCardPresenter::class,
            filtersChangedListener
        )
    }
}
