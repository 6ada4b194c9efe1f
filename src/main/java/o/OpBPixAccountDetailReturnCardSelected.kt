package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class OpBPixAccountDetailReturnCardSelected constructor(private val permissionHandlerPermission: Fragment) : DeviceCoresCollector(0),
    NoArgFunction {

    fun statusCodes(): AwarenessStatusCodes {
        return AwarenessStatusCodes.GradientCard1.Data(permissionHandlerPermission as ViewModelStoreOwner)
    }

    override fun invoke(): Any {
        return statusCodes()
    }

}
