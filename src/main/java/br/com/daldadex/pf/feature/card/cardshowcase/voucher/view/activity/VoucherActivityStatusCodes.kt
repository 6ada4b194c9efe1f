package br.com.daldadex.pf.feature.card.cardshowcase.voucher.view.activity

import androidx.appcompat.app.AppCompatActivity
import o.AwarenessStatusCodes
import o.DeviceCoresCollector
import common.Invocable
import o.Keep

class VoucherActivityStatusCodes(private val activity: AppCompatActivity) : DeviceCoresCollector(0), Invocable {
    fun getStatusCodes(): AwarenessStatusCodes {
        return AwarenessStatusCodes.Companion.from(activity as Keep)
    }

    override fun invoke(): Any? = getStatusCodes()
}
