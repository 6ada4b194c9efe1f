package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner

class OpBPixAccountDetailResponseCardSelected constructor(private val registrationStepsRequest: Fragment) : DeviceCoresCollector(0),
    NoArgFunction {

    fun statusCodes(): ViewModelOwner {
        return ViewModelOwner.from(registrationStepsRequest as ViewModelStoreOwner)
    }

    override fun invoke(): Any {
        return statusCodes()
    }

}
