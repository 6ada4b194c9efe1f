/*
 * Acts as a no-argument function that builds a Koin ViewModelOwner from the fragment's host
 * activity, so view models are held in the activity's store.
 */
package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner
import kotlin.jvm.internal.Lambda

class DailyExpensesTableRowEntityStatusCodesProducer(private val fragment: Fragment) : Lambda<ViewModelOwner>(0), Function0<ViewModelOwner> {
    override fun invoke(): ViewModelOwner = loadCodes()
    fun loadCodes(): ViewModelOwner {
        val companion = ViewModelOwner
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // invoke only while attached.
        val activity = fragment.requireActivity()
        return companion.from(activity as ViewModelStoreOwner)
    }

}
