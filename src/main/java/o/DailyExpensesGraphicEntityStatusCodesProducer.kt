package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class DailyExpensesGraphicEntityStatusCodesProducer(private val fragment: Fragment) : DeviceCoresCollector(0), Function0<AwarenessStatusCodes> {
    fun loadCodes(): AwarenessStatusCodes {
        val companion = AwarenessStatusCodes.GradientCard1
        val activity = fragment.requireActivity()
        return companion.Data(activity as ViewModelStoreOwner)
    }

    override fun invoke(): AwarenessStatusCodes = loadCodes()

}
