package br.com.daldadex.pf.feature.search.ui

import androidx.appcompat.app.AppCompatActivity
import o.ActivityResult
import o.DeviceCoresCollector
import o.DisplaysCollector
import support.`FenceUpdateRequest$Builder`
import support.SearchViewModel
import support.ValueSupplier
import o.FenceApi

class SearchActivityData(
    private val activity: AppCompatActivity,
    private val builder: `FenceUpdateRequest$Builder`,
    private val listener: ValueSupplier,
    private val searchListener: ValueSupplier
) : DeviceCoresCollector(0), ValueSupplier {

    fun createResult(): ActivityResult?{

        return FenceApi.GradientCard1(activity, builder, listener, DisplaysCollector.forClass(SearchViewModel::class.java),searchListener)
    }

    override fun invoke(): ActivityResult? = createResult()

}
