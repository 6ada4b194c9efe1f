/*
 * Supplies the given fragment as a Koin ViewModelOwner on each invocation.
 */
package o

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

class NotificationCenterViewModelProvider(
    private val requestPermissionResultLauncher: Fragment
) : () -> ViewModelOwner {

    override fun invoke() = ViewModelOwner.from(requestPermissionResultLauncher)
}
