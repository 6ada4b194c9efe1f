package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class DelayedMonthValueDnsDto(internal val fragment: Fragment) : DeviceCoresCollector(0), ValueProvider {

    fun createStatusCodes(): AwarenessStatusCodes {
        return AwarenessStatusCodes.Instance.wrap(fragment as ViewModelStoreOwner)
    }

    override fun invoke(): Any? {
        return createStatusCodes()
    }
}
