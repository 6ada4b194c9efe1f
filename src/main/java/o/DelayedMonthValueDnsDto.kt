package o

import androidx.fragment.app.Fragment

class DelayedMonthValueDnsDto(internal val fragment: Fragment) : DeviceCoresCollector(0), ValueProvider {

    fun createStatusCodes(): AwarenessStatusCodes {
        return AwarenessStatusCodes.Instance.wrap(fragment as Keep)
    }

    override fun invoke(): Any? {
        return createStatusCodes()
    }
}
