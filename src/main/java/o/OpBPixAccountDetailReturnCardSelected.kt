package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner

class OpBPixAccountDetailReturnCardSelected constructor(private val permissionHandlerPermission: Fragment) : DeviceCoresCollector(0),
    NoArgFunction {

    fun statusCodes(): ViewModelOwner {
        return ViewModelOwner.from(permissionHandlerPermission as ViewModelStoreOwner)
    }

    override fun invoke(): Any {
        return statusCodes()
    }

}
