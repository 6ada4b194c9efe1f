package common

import androidx.fragment.app.Fragment
import o.AwarenessStatusCodes
import o.DeviceCoresCollector
import o.Keep

class StatusCodeProvider(private val fragment: Fragment) : DeviceCoresCollector(0), Function0<AwarenessStatusCodes> {

    override fun invoke(): AwarenessStatusCodes {
        return statusCode()
    }

    fun statusCode(): AwarenessStatusCodes {
        return AwarenessStatusCodes.GradientCard1.Data(fragment as Keep)
    }
}
