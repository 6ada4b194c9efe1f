package br.com.daldadex.pf.feature.card.cardshowcase.showcase.view.activity

import androidx.appcompat.app.AppCompatActivity
import o.DeviceCoresCollector
import o.Keep
import org.koin.androidx.viewmodel.ViewModelOwner

class ShowCaseActivityStatusCodes(private val activity: AppCompatActivity) : DeviceCoresCollector(0), Function0<Any?> {
    fun getStatusCodes(): ViewModelOwner {
        return ViewModelOwner.from(activity as Keep)
    }

    override fun invoke(): Any? = getStatusCodes()
}
