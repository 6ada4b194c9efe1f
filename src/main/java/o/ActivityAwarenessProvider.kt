package o

import androidx.fragment.app.Fragment

class ActivityAwarenessProvider(
    private val fragment: Fragment
) : () -> AwarenessStatusCodes {

    override fun invoke(): AwarenessStatusCodes {
        return AwarenessStatusCodes.GradientCard1.Data(fragment.requireActivity() as Keep)
    }
}
