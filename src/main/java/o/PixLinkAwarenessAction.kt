package o

import androidx.fragment.app.Fragment

class PixLinkAwarenessAction(
    private val fragment: Fragment
) : DeviceCoresCollector(0), Producer {

    fun fetch(): AwarenessStatusCodes {
        // Throws ClassCastException if the fragment does not implement Keep.
        return AwarenessStatusCodes.Companion.fromOwner(fragment as Keep)
    }

    override fun invoke(): Any {
        return fetch()
    }
}
