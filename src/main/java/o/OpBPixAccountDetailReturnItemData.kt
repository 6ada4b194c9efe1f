package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner

class OpBPixAccountDetailReturnItemData constructor(private val fragment: Fragment) : DeviceCoresCollector(0), NoArgFunction {

    fun statusCodes(): ViewModelOwner {
        return ViewModelOwner.from(fragment as ViewModelStoreOwner)
    }

    override fun invoke(): Any {
        return statusCodes()
    }

}
