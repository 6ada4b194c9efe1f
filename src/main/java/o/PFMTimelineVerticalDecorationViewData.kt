package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner

class PFMTimelineVerticalDecorationViewData(private val fragment: Fragment) : DeviceCoresCollector(0),
    Function0<Any> {
    fun resolve(): ViewModelOwner = ViewModelOwner.from(fragment as ViewModelStoreOwner)

    override fun invoke(): Any {
        return resolve()
    }
}
