package br.com.daldadex.pf.feature.search.ui

import androidx.appcompat.app.AppCompatActivity
import br.com.daldadex.pf.feature.home.balance.BalanceCardViewModel
import o.ActivityResult
import o.DeviceCoresCollector
import o.DisplaysCollector
import support.`FenceUpdateRequest$Builder`
import support.ValueSupplier
import o.FenceApi

class SearchActivityFenceResult(
    private val activity: AppCompatActivity,
    private val builder: `FenceUpdateRequest$Builder`,
    private val listener: ValueSupplier,
    private val searchListener: ValueSupplier
) : DeviceCoresCollector(0), ValueSupplier {

    fun createResult(): ActivityResult?{

        return FenceApi.GradientCard1(activity, builder, listener, DisplaysCollector.forClass(
            BalanceCardViewModel::class.java),searchListener)
    }

    override fun invoke(): ActivityResult? = createResult()

}
