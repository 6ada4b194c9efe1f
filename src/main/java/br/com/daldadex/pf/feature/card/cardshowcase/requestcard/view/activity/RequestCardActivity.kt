/*
 * Supplies function objects used to obtain a RequestCardModel view model and to react to its
 * states. OwnerProducer presents the activity as a Koin view-model owner, ResultProducer builds
 * the view model through FenceApi.getViewModel, and TitleHandler passes each RequestCardState to
 * handleState.
 */
package br.com.daldadex.pf.feature.card.cardshowcase.requestcard.view.activity

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import kotlin.jvm.internal.Lambda
import o.FenceUpdateRequest
import androidx.lifecycle.ViewModelStoreOwner
import support.RequestCardModel
import support.RequestCardState
import org.koin.androidx.viewmodel.ViewModelOwner
import o.FenceApi

class RequestCardActivity {

    class OwnerProducer(
        private val activity: AppCompatActivity
    ) : Lambda<ViewModelOwner>(0), Function0<ViewModelOwner> {

        /**
         * AppCompatActivity implements ViewModelStoreOwner through ComponentActivity, so this cast
         * succeeds.
         */
        override operator fun invoke() : ViewModelOwner = ViewModelOwner.from(activity as ViewModelStoreOwner)

    }

    class ResultProducer(
        private val activity: AppCompatActivity,
        private val builder: FenceUpdateRequest.Builder,
        private val listener: Function0<*>,
        private val listener1: Function0<*>
    ) : Lambda<ViewModel>(0), Function0<ViewModel> {

        /**
         * Both stored lambdas are passed along unchanged, and nothing is cached, so each invoke
         * repeats the call.
         */
        override operator fun invoke() : ViewModel = FenceApi.getViewModel(
                activity,
                builder,
                listener,
                RequestCardModel::class,
                listener1
            )

    }

    // Forwards each received state to the activity.
    private class TitleHandler(
        private val activity: RequestCardActivity
    ) : Lambda<Unit>(1), Function1<Any?, Unit> {

        override operator fun invoke(title: Any?) : Unit {

            // The cast is to a non-null type, so null or any non-RequestCardState value throws
            // ClassCastException.
            showTitle(title as RequestCardState)
            return Unit

        }

        fun showTitle(title: RequestCardState) {

            activity.handleState(title)

        }

    }
}
