/*
 * Zero-argument function that asks SnapshotApi.getViewModel for the setFavoredNameAgency view
 * model of a fragment. It forwards the stored builder, owner supplier and parameter supplier
 * unchanged.
 */
package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.parameter.ParametersHolder
import org.koin.androidx.viewmodel.ViewModelOwner

class `setFavoredAgencyDescription$Data`(
    private val fragment: Fragment,
    private val awareness: FenceUpdateRequest.Builder,
    private val callbacks: Function0<ViewModelOwner>,
    private val options: Function0<ParametersHolder>,
) : Function0<Any?>, Lambda<Any?>(0) {
    override fun invoke(): Any? = GradientCard1()

    /**
     * The class literal decides which view model type is requested, and the result is returned as
     * a plain ViewModel.
     */
    fun GradientCard1(): ViewModel =
        SnapshotApi.getViewModel(fragment, awareness, callbacks, Reflection.getOrCreateKotlinClass(setFavoredNameAgency::class.java), options)
}
