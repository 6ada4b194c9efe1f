package support

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class RequireActivityStatusCodes(private val fragment: Fragment) : Lambda<AwarenessStatusCodes?>(0), Function0<AwarenessStatusCodes?> {

    // Builds the status codes from the activity that hosts the fragment.
    fun statusCodes(): AwarenessStatusCodes? {
        val data: AwarenessStatusCodes.Data = AwarenessStatusCodes.GradientCard1
        val activity = this.fragment.requireActivity()
        return data.Data(activity as Keep)
    }

    override fun invoke(): AwarenessStatusCodes? {
        return this.statusCodes()
    }
}
