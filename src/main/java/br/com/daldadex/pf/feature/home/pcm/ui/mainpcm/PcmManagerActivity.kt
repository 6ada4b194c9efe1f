package br.com.daldadex.pf.feature.home.pcm.ui.mainpcm

import androidx.appcompat.app.AppCompatActivity

import common.ClassReferences
import common.LookupQualifier
import common.PcmScreenModel
import common.ScreenModel
import common.ScreenModels
import common.StoreOwner
import common.StoreOwnerHolder
import kotlin.jvm.internal.Lambda

class PcmManagerActivity {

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

        /**
         * The class reference is always PcmScreenModel, so every instance resolves the same model
         * type. The builder, owner provider and parameters are passed through unchanged and may be
         * null.
         */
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
         * Throws ClassCastException when the activity does not implement StoreOwner.
         */
        fun awarenessStatus(): StoreOwnerHolder {
            return StoreOwnerHolder.Companion.from(activity as StoreOwner)
        }
    }
}
