package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner

class FragmentStatusCodesProducer(
    internal val fragment: Fragment
) : DeviceCoresCollector(0), Function0<ViewModelOwner> {

    fun statusCodes(): ViewModelOwner {
        return ViewModelOwner.from(fragment as ViewModelStoreOwner)
    }

    override fun invoke(): ViewModelOwner {
        return statusCodes()
    }
}
