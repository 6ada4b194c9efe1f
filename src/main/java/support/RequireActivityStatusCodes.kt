/*
 * Provides a ViewModelOwner built from the fragment's host activity as a no-argument function, so
 * view models can be scoped to the activity rather than the fragment.
 */
package support

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.ViewModelOwner

class RequireActivityStatusCodes(private val fragment: Fragment) : Lambda<ViewModelOwner?>(0), Function0<ViewModelOwner?> {

    // Builds the status codes from the activity that hosts the fragment.
    fun statusCodes(): ViewModelOwner? {
        val data: ViewModelOwner.Companion = ViewModelOwner.Companion
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // invoke only while it is attached.
        val activity = this.fragment.requireActivity()
        return data.from(activity as ViewModelStoreOwner)
    }

    override fun invoke(): ViewModelOwner? {
        return this.statusCodes()
    }
}
