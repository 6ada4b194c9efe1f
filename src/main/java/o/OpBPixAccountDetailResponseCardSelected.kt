package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class OpBPixAccountDetailResponseCardSelected constructor(private val registrationStepsRequest: Fragment) : DeviceCoresCollector(0),
    NoArgFunction {

    fun statusCodes(): AwarenessStatusCodes {
        return AwarenessStatusCodes.GradientCard1.Data(registrationStepsRequest as ViewModelStoreOwner)
    }

    override fun invoke(): Any {
        return statusCodes()
    }

}
