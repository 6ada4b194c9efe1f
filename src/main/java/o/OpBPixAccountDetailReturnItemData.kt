package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class OpBPixAccountDetailReturnItemData constructor(private val fragment: Fragment) : DeviceCoresCollector(0), NoArgFunction {

    fun statusCodes(): AwarenessStatusCodes {
        return AwarenessStatusCodes.GradientCard1.Data(fragment as ViewModelStoreOwner)
    }

    override fun invoke(): Any {
        return statusCodes()
    }

}
