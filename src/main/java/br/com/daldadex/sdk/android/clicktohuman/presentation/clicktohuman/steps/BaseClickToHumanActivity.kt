package br.com.daldadex.sdk.android.clicktohuman.presentation.clicktohuman.steps

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import o.AwarenessStatusCodes
import o.DashBoardItemView_
import o.FenceApi
import o.Keep
import o.OfferCardView_
import o.PaymentNextCardView_
import support.Registrations
import support.ScopeKey
import support.SegmentInfo
import support.TextChecks

open class BaseClickToHumanActivity: AppCompatActivity() {

    private val clickToHumanController = lazy(LazyThreadSafetyMode.NONE) {
        FenceApi.resolve(this, null, { AwarenessStatusCodes.from(this as Keep) }, DashBoardItemView_::class, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyTheme()
        Registrations.register(PaymentNextCardView_.getInstance().get(ScopeKey.current()))
    }

    fun applyTheme() {
        if (TextChecks.isBlank(SegmentInfo.getSegment()) || SegmentInfo.getSegment().length <= 0) {
            setTheme(OfferCardView_.TextIconView.Itau_Theme)
        } else {
            when (TextChecks.firstChar(SegmentInfo.getSegment())) {
                '7' -> setTheme(OfferCardView_.TextIconView.Itau_Theme_Private)
                '4' -> setTheme(OfferCardView_.TextIconView.Itau_Theme_Personnalite)
                'L' -> setTheme(OfferCardView_.TextIconView.Itau_Theme)
                else -> setTheme(OfferCardView_.TextIconView.Itau_Theme)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Registrations.unregister(PaymentNextCardView_.getInstance().get(ScopeKey.current()))
    }
}
