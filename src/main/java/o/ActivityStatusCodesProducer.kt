/*
 * Supplies a Koin ViewModelOwner built from the activity hosting the fragment, as a no-argument
 * function whose invoke just calls statusCodes.
 */
package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner
import kotlin.jvm.internal.Lambda

class ActivityStatusCodesProducer(
    internal val fragment: Fragment
) : Lambda<ViewModelOwner>(0), Function0<ViewModelOwner> {

    // Resolves the status codes for the activity hosting the fragment.
    fun statusCodes(): ViewModelOwner {
        // requireActivity throws if the fragment is not attached, so call this only while
        // attached.
        return ViewModelOwner.from(fragment.requireActivity() as ViewModelStoreOwner)
    }

    override fun invoke(): ViewModelOwner {
        return statusCodes()
    }
}
