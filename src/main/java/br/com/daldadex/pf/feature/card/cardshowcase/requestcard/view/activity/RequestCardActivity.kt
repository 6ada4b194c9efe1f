package br.com.daldadex.pf.feature.card.cardshowcase.requestcard.view.activity

import androidx.appcompat.app.AppCompatActivity
import o.ActivityResult
import o.AwarenessStatusCodes
import o.DeviceCoresCollector
import o.DisplaysCollector
import o.FenceApi
import o.FenceUpdateRequest
import o.Keep
import o.getHref
import o.onScroll
import o.setEventListener
import support.RequestCardModel
import support.RequestCardState

class RequestCardActivity {

    class OwnerProducer(
        private val activity: AppCompatActivity
    ) : DeviceCoresCollector(0), setEventListener {

        override operator fun invoke() : AwarenessStatusCodes = AwarenessStatusCodes.GradientCard1.Data(activity as Keep)

    }

    class ResultProducer(
        private val activity: AppCompatActivity,
        private val builder: FenceUpdateRequest.Builder,
        private val listener: setEventListener,
        private val listener1: setEventListener
    ) : DeviceCoresCollector(0), setEventListener {

        override operator fun invoke() : ActivityResult = FenceApi.GradientCard1(
                activity,
                builder,
                listener,
                DisplaysCollector.CardSelected(RequestCardModel::class.java),
                listener1
            )

    }

    // Forwards each received state to the activity.
    private class TitleHandler(
        private val activity: RequestCardActivity
    ) : DeviceCoresCollector(1), onScroll {

        override operator fun invoke(title: Any?) : getHref {

            showTitle(title as RequestCardState)
            return getHref.GradientDnsDTO

        }

        fun showTitle(title: RequestCardState) {

            activity.handleState(title)

        }

    }
}
