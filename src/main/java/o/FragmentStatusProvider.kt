package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner

class FragmentStatusProvider(
    private val fragment: Fragment?
) : DeviceCoresCollector(0), Function0<Any?> {
    fun provide(): ViewModelOwner {
        return ViewModelOwner.from(fragment as ViewModelStoreOwner?)
    }

    override fun invoke(): Any? {
        return provide()
    }
}
