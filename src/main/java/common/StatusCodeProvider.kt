/*
 * No-argument lambda that wraps the held fragment as a ViewModelOwner via ViewModelOwner.from,
 * matching the owner supplier type that ActivityResultFactory takes.
 */
package common

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner

class StatusCodeProvider(private val fragment: Fragment) : Lambda<ViewModelOwner>(0), Function0<ViewModelOwner> {

    override fun invoke(): ViewModelOwner {
        return statusCode()
    }

    fun statusCode(): ViewModelOwner {
        return ViewModelOwner.from(fragment as ViewModelStoreOwner)
    }
}
