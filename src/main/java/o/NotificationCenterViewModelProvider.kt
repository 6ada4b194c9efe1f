package o

import androidx.fragment.app.Fragment

class NotificationCenterViewModelProvider(
    private val requestPermissionResultLauncher: Fragment
) : () -> ViewModelOwnerHolder {

    override fun invoke() = ViewModelOwnerHolder.from(requestPermissionResultLauncher)
}
