/*
 * Works like the overview factory but resolves a DetailViewModel. It passes the stored suppliers
 * to SnapshotApi.getViewModel without casting them.
 */
package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

// Creates the view model for the fragment when the lazy value is first read.
class StatementsViewModelProvider(
    private val fragment: Fragment,
    private val statementsViewModel: FenceUpdateRequest.Builder,
    private val downloaderListener: Function0<*>,
    private val shareContent: Function0<*>) : Lambda<Any?>(0), Function0<Any?> {

    fun createViewModel(): ViewModel {
        // The class reference decides which view model type getViewModel resolves for this
        // fragment.
        return SnapshotApi.getViewModel(
            fragment,
            statementsViewModel,
            downloaderListener,
            Reflection.getOrCreateKotlinClass(
                DetailViewModel::class.java
            ), shareContent)
    }

    override fun invoke(): Any? = createViewModel()
}
