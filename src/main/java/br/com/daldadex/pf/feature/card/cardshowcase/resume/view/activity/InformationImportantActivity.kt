/*
 * Supplies function objects used to obtain an InformationImportantModel view model. OwnerProducer
 * presents the activity as a Koin view-model owner, and ResultProducer passes that activity, the
 * builder and both lambdas to FenceApi.getViewModel.
 */
package br.com.daldadex.pf.feature.card.cardshowcase.resume.view.activity

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import kotlin.jvm.internal.Lambda
import o.FenceUpdateRequest
import androidx.lifecycle.ViewModelStoreOwner
import support.InformationImportantModel
import org.koin.androidx.viewmodel.ViewModelOwner
import o.FenceApi

class InformationImportantActivity {

    class OwnerProducer(private val activity: AppCompatActivity) : Lambda<ViewModelOwner>(0), Function0<ViewModelOwner> {

        override operator fun invoke() : ViewModelOwner = ViewModelOwner.from(activity as ViewModelStoreOwner)

    }

    class ResultProducer(
            private val activity: AppCompatActivity,
            private val builder: FenceUpdateRequest.Builder,
            private val listener: Function0<*>,
            private val listener1: Function0<*>
    ) : Lambda<ViewModel>(0), Function0<ViewModel> {

        /**
         * The lambdas are cast to Koin's owner-producer type and its nullable ParametersDefinition
         * type. Because of type erasure, each cast only checks at runtime that the value is a
         * Function0.
         */
        override operator fun invoke() : ViewModel = FenceApi.getViewModel(
                activity,
                builder,
                listener as () -> org.koin.androidx.viewmodel.ViewModelOwner,
                InformationImportantModel::class,
                listener1 as org.koin.core.parameter.ParametersDefinition?
        )

    }
}
