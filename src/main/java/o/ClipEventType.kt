/*
 * Provides four zero-argument function objects that a fragment uses to get Koin view-model owners
 * and view models. Two of them return a ViewModelOwner. ActivityStatusCodesLoader builds it from
 * the fragment's activity, and StatusCodesLoader builds it from the fragment, so the choice
 * decides whose ViewModelStore keeps the model. The two launchers call SnapshotApi.getViewModel
 * with their stored arguments and the KotlinClass of getFingerprint. Each invoke only forwards to
 * the named method, so calling the object as a function gives the same result as calling the
 * method.
 */
package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

class ClipEventType {
    class ActivityStatusCodesLoader(private val fragment: Fragment) : Lambda<Any>(0), Function0<Any> {

        /**
         * requireActivity throws IllegalStateException when the fragment is not attached, so call
         * this only while it is attached. The cast fails if the activity is not a
         * ViewModelStoreOwner.
         */
        fun loadCodes(): ViewModelOwner {
            val result =
                ViewModelOwner.from(fragment.requireActivity() as ViewModelStoreOwner)
            return result
        }

        override fun invoke(): Any {
            val result = loadCodes()
            return result
        }
    }

    class ConfirmResultLauncher(
        private val fragment: Fragment,
        private val builder: FenceUpdateRequest.Builder,
        private val listener: Function0<*>,
        private val extraListener: Function0<*>
    ) : Lambda<Any>(0), Function0<Any> {

        /**
         * The model type is fixed to getFingerprint, and the stored fields go to
         * SnapshotApi.getViewModel unchanged. ChangeResultLauncher in the companion makes the
         * identical call.
         */
        fun launch(): ViewModel {
            val result = SnapshotApi.getViewModel(
                fragment,
                builder,
                listener,
                Reflection.getOrCreateKotlinClass(getFingerprint::class.java),
                extraListener
            )
            return result
        }

        override fun invoke(): Any {
            val result = launch()
            return result
        }
    }

    companion object {

        class ChangeResultLauncher(
            private val fragment: Fragment,
            private val builder: FenceUpdateRequest.Builder,
            private val listener: Function0<*>,
            private val extraListener: Function0<*>
        ) : Lambda<Any>(0), Function0<Any> {

            fun launch(): ViewModel {
                val result = SnapshotApi.getViewModel(
                    fragment,
                    builder,
                    listener,
                    Reflection.getOrCreateKotlinClass(getFingerprint::class.java),
                    extraListener
                )
                return result
            }

            override fun invoke(): Any {
                val result = launch()
                return result
            }
        }

        class StatusCodesLoader(private val fragment: Fragment) : Lambda<Any>(0),
            Function0<Any> {

            fun load(): ViewModelOwner {
                // Casts the fragment itself, unlike ActivityStatusCodesLoader, so the fragment
                // must implement ViewModelStoreOwner.
                val result =
                    ViewModelOwner.from(fragment as ViewModelStoreOwner)
                return result
            }

            override fun invoke(): Any {
                val result = load()
                return result
            }
        }
    }
}
