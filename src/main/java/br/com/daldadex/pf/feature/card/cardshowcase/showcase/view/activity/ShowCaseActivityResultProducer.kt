package br.com.daldadex.pf.feature.card.cardshowcase.showcase.view.activity

import androidx.appcompat.app.AppCompatActivity
import o.ActivityResult
import o.DeviceCoresCollector
import o.DisplaysCollector
import o.FenceUpdateRequest
import common.Invocable
import o.SimpleErrorScreenActivity
import o.FenceApi

class ShowCaseActivityResultProducer(
    private val activity: AppCompatActivity,
    private val builder: FenceUpdateRequest.Builder,
    private val setme: Invocable,
    private val setmee: Invocable
) : DeviceCoresCollector(0), Invocable
{
    fun createResult(): ActivityResult =
        FenceApi.GradientCard1(
            activity,
            builder,
            setme,
            DisplaysCollector.forClass(SimpleErrorScreenActivity::class.java),
            setmee
        )

    override fun invoke(): Any? = createResult()
}
