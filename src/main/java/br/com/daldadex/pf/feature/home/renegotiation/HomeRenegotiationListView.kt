/*
 * Supplies three kinds of zero-argument lambdas: a RenegotiationDependency fetched from a
 * ContainerComponent's Koin instance, a String read from the application's holder, and a
 * RenegotiationScreenModel resolved for an activity. ModelProvider builds its nested OwnerProvider
 * from the same activity it passes to ScreenModels.resolve, so the model and the ViewModelOwner
 * share one activity. None of them keeps its result; each invoke fetches again.
 */
package br.com.daldadex.pf.feature.home.renegotiation

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import br.com.daldadex.pf.CustomApplication_

import kotlin.jvm.internal.Reflection
import org.koin.core.Koin
import common.ContainerComponent
import org.koin.core.qualifier.Qualifier
import common.RenegotiationDependency
import common.RenegotiationScreenModel
import common.ScreenModels
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner
import kotlin.jvm.internal.Lambda

class HomeRenegotiationListView {

    // Looks the dependency up in the container's root scope.
    class DependencyProvider(
        private val client: ContainerComponent, private val builder: Qualifier?,
        private val parameters: Function0<Any?>?
    ) : Lambda<Any?>(0), Function0<Any?> {
        override fun invoke(): Any {
            // The Koin instance is taken from client on every call rather than stored in a field.
            val koin: Koin = client.getKoin()
            return koin
                .get(Reflection.getOrCreateKotlinClass(RenegotiationDependency::class.java), builder, parameters)
        }
    }

    /**
     * Being an object, one shared instance serves all callers; it holds no state, so each call
     * reads the holder's value at that moment.
     */
    internal object RecoveryNameProvider : Lambda<Any?>(0), Function0<Any?> {
        override fun invoke(): Any {
            return recoveryName()
        }

        fun recoveryName(): String {
            return CustomApplication_.getInstance().getHolder().getValue()
        }
    }

    internal class ModelProvider(private val context: Context) : Lambda<Any?>(0), Function0<Any?> {
        override fun invoke(): Any {
            return attendanceHelp()
        }

        fun attendanceHelp(): RenegotiationScreenModel {
            // The context must be an AppCompatActivity that also implements ViewModelStoreOwner. Any other
            // context throws ClassCastException here or in OwnerProvider.
            val activity = context as AppCompatActivity
            // Qualifier and parameters are null; the cast throws ClassCastException if resolve
            // returns anything but a RenegotiationScreenModel.
            return ScreenModels.resolve(
                activity, null, OwnerProvider(activity),
                Reflection.getOrCreateKotlinClass(RenegotiationScreenModel::class.java), null
            ) as RenegotiationScreenModel
        }

        class OwnerProvider(private val activity: AppCompatActivity) : Lambda<Any?>(0), Function0<Any?> {
            override fun invoke(): Any {
                return awarenessStatus()
            }

            fun awarenessStatus(): ViewModelOwner {
                return ViewModelOwner.Companion.from(activity as ViewModelStoreOwner)
            }
        }
    }

}
