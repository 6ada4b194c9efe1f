/*
 * Supplies a PCM screen model and a Koin view-model owner for one AppCompatActivity as
 * zero-argument functions. ModelProvider passes its activity, qualifier, owner function, the
 * PcmScreenModel class and parameters to ScreenModels.resolve; OwnerProvider wraps the activity in
 * a ViewModelOwner and fits the Function0 type that ownerProvider accepts. Neither caches, so
 * every invoke calls through again.
 */
package br.com.daldadex.pf.feature.home.pcm.ui.mainpcm

import androidx.appcompat.app.AppCompatActivity

import kotlin.jvm.internal.Reflection
import org.koin.core.qualifier.Qualifier
import common.PcmScreenModel
import common.ScreenModel
import common.ScreenModels
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner
import kotlin.jvm.internal.Lambda

class PcmManagerActivity {

    // Resolves the PCM screen model for the given activity.
    class ModelProvider(
        private val activity: AppCompatActivity,
        private val builder: Qualifier?,
        private val ownerProvider: Function0<Any?>?,
        private val parameters: Function0<Any?>?
    ) : Lambda<Any?>(0), Function0<Any?> {
        /**
         * Function0 requires an Any return; the typed screenModel below lets direct callers keep
         * ScreenModel without a cast.
         */
        override fun invoke(): Any {
            return screenModel()
        }

        fun screenModel(): ScreenModel {
            return ScreenModels.resolve(
                activity, builder, ownerProvider,
                Reflection.getOrCreateKotlinClass(PcmScreenModel::class.java), parameters
            )
        }
    }

    class OwnerProvider(private val activity: AppCompatActivity) : Lambda<Any?>(0), Function0<Any?> {
        override fun invoke(): Any {
            return awarenessStatus()
        }

        /**
         * Throws ClassCastException when the activity does not implement ViewModelStoreOwner.
         */
        fun awarenessStatus(): ViewModelOwner {
            return ViewModelOwner.Companion.from(activity as ViewModelStoreOwner)
        }
    }
}
