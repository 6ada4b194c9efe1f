/*
 * Resolves an OverviewViewModel through SnapshotApi.getViewModel from the fragment, the builder,
 * an owner supplier and a parameter supplier. Because it is a zero-argument function, an instance
 * can serve as a lazy initializer.
 */
package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

// Creates the view model for the fragment when the lazy value is first read.
class StatementsViewModelFactory(
    private val fragment: Fragment,
    private val statementsViewModel: FenceUpdateRequest.Builder,
    private val downloaderListener: Function0<*>,
    private val shareContent: Function0<*>) : Lambda<Any?>(0), Function0<Any?> {

    fun createViewModel(): ViewModel {

        // The cast to () -> ViewModelOwner only checks that downloaderListener is a Function0; its
        // return type is not checked at runtime, and neither is the parameters definition.
        return SnapshotApi.getViewModel(
            fragment,
            statementsViewModel,
            downloaderListener as () -> org.koin.androidx.viewmodel.ViewModelOwner,
            Reflection.getOrCreateKotlinClass(
                OverviewViewModel::class.java
            ) as kotlin.reflect.KClass<OverviewViewModel>, shareContent as org.koin.core.parameter.ParametersDefinition?)
    }

    override fun invoke(): Any? = createViewModel()
}
