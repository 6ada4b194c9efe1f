package br.com.daldadex.pf.feature.lis.redesign.view.activity

import androidx.appcompat.app.AppCompatActivity

import o.BaseViewModel
import o.LisViewModel
import o.ResolveRequest
import o.ViewModelResolver

internal class CategoryFenceProvider(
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
            LisViewModel::class,
            filtersChangedListener
        )
    }
}
