package app

import androidx.fragment.app.Fragment
import o.DeviceCoresCollector
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner

class ActivityOwnerSupplier(private val fragment: Fragment) : DeviceCoresCollector(0), Function0<Any?> {

    fun create(): ViewModelOwner = ViewModelOwner.from((fragment.requireActivity() as ViewModelStoreOwner))

    override fun invoke(): Any? = create()
}
