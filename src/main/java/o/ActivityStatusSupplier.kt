package o

import androidx.fragment.app.Fragment
import o.DeviceCoresCollector
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner

class ActivityStatusSupplier(
    private val fragment: Fragment
) : DeviceCoresCollector(0), Function0<ViewModelOwner> {

    fun data(): ViewModelOwner =
        ViewModelOwner.from(
            fragment.requireActivity() as ViewModelStoreOwner
        )

    override fun invoke(): ViewModelOwner = data()
}
