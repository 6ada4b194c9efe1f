package o

import androidx.fragment.app.Fragment

class OpBPixAccountDetailResponseCardSelected constructor(private val registrationStepsRequest: Fragment) : DeviceCoresCollector(0),
    NoArgFunction {

    fun statusCodes(): AwarenessStatusCodes {
        return AwarenessStatusCodes.GradientCard1.Data(registrationStepsRequest as Keep)
    }

    override fun invoke(): Any {
        return statusCodes()
    }

}
