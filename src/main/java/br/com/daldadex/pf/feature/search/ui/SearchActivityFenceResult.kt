package br.com.daldadex.pf.feature.search.ui

import androidx.appcompat.app.AppCompatActivity
import o.BalanceCardPresenter
import androidx.lifecycle.ViewModel
import kotlin.jvm.internal.Lambda
import support.`FenceUpdateRequest$Builder`

class SearchActivityFenceResult(
    private val activity: AppCompatActivity,
    private val builder: `FenceUpdateRequest$Builder`,
    private val listener: Function0<Any?>,
    private val searchListener: Function0<Any?>
) : Lambda<Any?>(0), Function0<Any?> {

    fun createResult(): ViewModel?{

        return FenceApi.GradientCard1(activity, builder, listener, BalanceCardPresenter::class,searchListener)
    }

    override fun invoke(): ViewModel? = createResult()

}
