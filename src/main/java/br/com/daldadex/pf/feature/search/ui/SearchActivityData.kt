/*
 * A zero-argument function that, when invoked, asks FenceApi.getViewModel for a SearchViewModel.
 * It passes the activity, the builder and the two supplier functions it was built with.
 */
package br.com.daldadex.pf.feature.search.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import kotlin.jvm.internal.Lambda
import o.FenceApi
import o.FenceUpdateRequest
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.core.parameter.ParametersHolder
import support.SearchViewModel

class SearchActivityData(
    private val activity: AppCompatActivity,
    private val builder: FenceUpdateRequest.Builder,
    private val listener: Function0<ViewModelOwner>,
    private val searchListener: Function0<ParametersHolder>
) : Lambda<Any?>(0), Function0<Any?> {

    fun createResult(): ViewModel?{

        return FenceApi.getViewModel(activity, builder, listener, SearchViewModel::class,searchListener)
    }

    /**
     * Each invoke calls getViewModel again rather than caching a result.
     */
    override fun invoke(): ViewModel? = createResult()

}
