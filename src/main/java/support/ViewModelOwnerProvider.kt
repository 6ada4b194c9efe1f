package support

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda
import o.AwarenessStatusCodes
import o.Keep

class ViewModelOwnerProvider(private val fragment: Fragment) :
    Lambda<AwarenessStatusCodes>(0), () -> AwarenessStatusCodes {

    fun createOwner(): AwarenessStatusCodes {
        val owner = AwarenessStatusCodes.GradientCard1.Data(fragment as Keep)
        return owner
    }

    override fun invoke(): AwarenessStatusCodes {
        return createOwner()
    }
}
