package br.com.daldadex.pf.feature.home.pcm.ui.success

import androidx.appcompat.app.AppCompatActivity

import common.ClassReferences
import common.LookupQualifier
import common.PcmScreenModel
import common.ScreenModel
import common.ScreenModels
import common.StoreOwner
import common.StoreOwnerHolder
import kotlin.jvm.internal.Lambda

class PcmSuccessActivity {

    // Resolves the PCM screen model for the given activity.
    class ModelProvider(
        private val activity: AppCompatActivity,
        private val builder: LookupQualifier?,
        private val ownerProvider: Function0<Any?>?,
        private val parameters: Function0<Any?>?
    ) : Lambda<Any?>(0), Function0<Any?> {
        override fun invoke(): Any {
            return screenModel()
        }

        fun screenModel(): ScreenModel {
            return ScreenModels.resolve(
                activity, builder, ownerProvider,
                ClassReferences.of(PcmScreenModel::class.java), parameters
            )
        }
    }

    class OwnerProvider(private val activity: AppCompatActivity) : Lambda<Any?>(0), Function0<Any?> {
        override fun invoke(): Any {
            return awarenessStatus()
        }

        /**
         * The activity must implement StoreOwner, or this cast throws ClassCastException.
         */
        fun awarenessStatus(): StoreOwnerHolder {
            return StoreOwnerHolder.Companion.from(activity as StoreOwner)
        }
    }
}
