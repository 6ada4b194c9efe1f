package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class MyFinancesDataStatusProducer(private val fragment: Fragment) : DeviceCoresCollector(0), Invokable {
    fun createStatusCodes(): AwarenessStatusCodes {
        return AwarenessStatusCodes.Companion.create(this.fragment as ViewModelStoreOwner)
    }

    override fun invoke(): Any? {
        return createStatusCodes()
    }
}
