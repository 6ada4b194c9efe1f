package o

import androidx.fragment.app.Fragment

class MyFinancesDataStatusProducer(private val fragment: Fragment) : DeviceCoresCollector(0), Invokable {
    fun createStatusCodes(): AwarenessStatusCodes {
        return AwarenessStatusCodes.Companion.create(this.fragment as Keep)
    }

    override fun invoke(): Any? {
        return createStatusCodes()
    }
}
