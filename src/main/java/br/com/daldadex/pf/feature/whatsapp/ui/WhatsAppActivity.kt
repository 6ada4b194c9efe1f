/*
 * The same pair of providers as the password-change screen, aimed at WhatsAppViewModel.
 * StatusProvider turns the activity into a ViewModelOwner. ResultProvider asks
 * FenceApi.getViewModel for the view model. invoke() forwards to provide() so each object can be
 * handed over as a Function0.
 */
package br.com.daldadex.pf.feature.whatsapp.ui

import androidx.appcompat.app.AppCompatActivity
import common.WhatsAppViewModel
import androidx.lifecycle.ViewModel
import kotlin.jvm.internal.Lambda
import o.FenceUpdateRequest.Builder
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner
import o.FenceApi

class WhatsAppActivity {

    class StatusProvider(
        private val activity: AppCompatActivity
    ) : Lambda<Any>(0), Function0<Any> {
        fun provide(): ViewModelOwner {
            return ViewModelOwner.from(activity as ViewModelStoreOwner)
        }

        override fun invoke(): Any {
            return provide()
        }
    }

    class ResultProvider(
        private val activity: AppCompatActivity,
        private val viewModelFactory: Builder,
        private val biometricOptionsProvider: Function0<*>,
        private val cardTypeIconProvider: Function0<*>
    ) : Lambda<Any>(0), Function0<Any> {
        fun provide(): ViewModel {
            // The activity, the builder and both unevaluated providers go to FenceApi unchanged,
            // and the KClass picks the view model type.
            return FenceApi.getViewModel(
                activity,
                viewModelFactory,
                biometricOptionsProvider,
                WhatsAppViewModel::class,
                cardTypeIconProvider
            )
        }

        override fun invoke(): Any {
            return provide()
        }
    }
}
