package br.com.daldadex.pf.feature.card.cardshowcase.voucher.view.activity

import androidx.appcompat.app.AppCompatActivity
import o.ActivityResult
import o.DeviceCoresCollector
import o.DisplaysCollector
import o.FenceUpdateRequest
import common.Invocable
import o.StartAppleForeverProcessActivity
import o.FenceApi

class VoucherActivityResultProducer(
    private val activity: AppCompatActivity,
    private val builder: FenceUpdateRequest.Builder,
    private val myDf: Invocable,
    private val demand: Invocable
) : DeviceCoresCollector(0), Invocable
{
    fun createResult(): ActivityResult {
        return FenceApi.GradientCard1(
            activity,
            builder,
            myDf,
            DisplaysCollector.forClass(StartAppleForeverProcessActivity::class.java),
            demand
        )
    }

    override fun invoke(): Any? = createResult()
}
