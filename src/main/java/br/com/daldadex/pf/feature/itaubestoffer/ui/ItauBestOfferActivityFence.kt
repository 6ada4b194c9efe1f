/*
 * When invoked, resolves a BestOfferViewModel through FenceApi, passing the activity and the
 * owner-supplying function, with null for the other two arguments. The result is typed only as
 * ViewModel.
 */
package br.com.daldadex.pf.feature.itaubestoffer.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import support.BestOfferViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import o.FenceApi

class ItauBestOfferActivityFence(

    private val activity: AppCompatActivity,

    private val listener: () -> ViewModelOwner

) : () -> ViewModel {

    override fun invoke() = fenceResult()

    fun fenceResult(): ViewModel = FenceApi.getViewModel(
        activity,
        null,
        listener,
        BestOfferViewModel::class,
        null
    )

}
