/*
 * Turns the held Fragment into a Koin ViewModelOwner on every invoke, which lets it stand in
 * wherever a provider of view-model owners is expected.
 */
package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner
import kotlin.jvm.internal.Lambda

class OpBPixAccountDetailReturnCardSelected constructor(private val permissionHandlerPermission: Fragment) : Lambda<Any>(0),
    Function0<Any> {

    fun statusCodes(): ViewModelOwner {
        // The cast succeeds because AndroidX Fragment implements ViewModelStoreOwner.
        return ViewModelOwner.from(permissionHandlerPermission as ViewModelStoreOwner)
    }

    override fun invoke(): Any {
        return statusCodes()
    }

}
