package o

import androidx.fragment.app.Fragment

class OpBPixAccountDetailReturnCardSelected constructor(private val permissionHandlerPermission: Fragment) : DeviceCoresCollector(0),
    NoArgFunction {

    fun statusCodes(): AwarenessStatusCodes {
        return AwarenessStatusCodes.GradientCard1.Data(permissionHandlerPermission as Keep)
    }

    override fun invoke(): Any {
        return statusCodes()
    }

}
