package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class DailyExpensesTableRowEntityStatusCodesProducer(private val fragment: Fragment) : DeviceCoresCollector(0), Function0<AwarenessStatusCodes> {
    override fun invoke(): AwarenessStatusCodes = loadCodes()
    fun loadCodes(): AwarenessStatusCodes {
        val companion = AwarenessStatusCodes.GradientCard1
        val activity = fragment.requireActivity()
        return companion.Data(activity as ViewModelStoreOwner)
    }

}
