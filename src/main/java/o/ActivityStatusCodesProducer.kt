package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner

class ActivityStatusCodesProducer(
    internal val fragment: Fragment
) : DeviceCoresCollector(0), Function0<ViewModelOwner> {

    // Resolves the status codes for the activity hosting the fragment.
    fun statusCodes(): ViewModelOwner {
        return ViewModelOwner.from(fragment.requireActivity() as ViewModelStoreOwner)
    }

    override fun invoke(): ViewModelOwner {
        return statusCodes()
    }
}
