package br.com.daldadex.pf.feature.whatsapp.ui

import androidx.appcompat.app.AppCompatActivity
import common.WhatsAppViewModel
import o.ActivityResult
import o.DeviceCoresCollector
import o.DisplaysCollector
import o.FenceApi
import o.FenceUpdateRequest.Builder
import o.setEventListener
import o.AwarenessStatusCodes
import o.Keep

class WhatsAppActivity {

    class StatusProvider(
        private val activity: AppCompatActivity
    ) : DeviceCoresCollector(0), setEventListener {
        fun provide(): AwarenessStatusCodes {
            return AwarenessStatusCodes.GradientCard1.Data(activity as Keep)
        }

        override fun invoke(): Any {
            return provide()
        }
    }

    class ResultProvider(
        private val activity: AppCompatActivity,
        private val viewModelFactory: Builder,
        private val biometricOptionsProvider: setEventListener,
        private val cardTypeIconProvider: setEventListener
    ) : DeviceCoresCollector(0), setEventListener {
        fun provide(): ActivityResult {
            return FenceApi.GradientCard1(
                activity,
                viewModelFactory,
                biometricOptionsProvider,
                DisplaysCollector.CardSelected(WhatsAppViewModel::class.java),
                cardTypeIconProvider
            )
        }

        override fun invoke(): Any {
            return provide()
        }
    }
}
