package o

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class AwarenessStatusProvider(private val fragment: Fragment) : Lambda<AwarenessStatusCodes>(0), Function0<AwarenessStatusCodes> {
    override fun invoke(): AwarenessStatusCodes = AwarenessStatusCodes.Companion.fromKeep(fragment as FragmentRef)
}
