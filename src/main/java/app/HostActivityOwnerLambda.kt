package app

import androidx.fragment.app.Fragment
import o.AwarenessStatusCodes

/**
 * Produces an [AwarenessStatusCodes] for the host activity of [fragment].
 */
class HostActivityOwnerLambda(private val fragment: Fragment) : () -> AwarenessStatusCodes {

    fun createOwner(): AwarenessStatusCodes {
        return AwarenessStatusCodes.Data(fragment.requireActivity())
    }

    override fun invoke(): AwarenessStatusCodes {
        return createOwner()
    }

}
