package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner
import kotlin.jvm.internal.Lambda

// Uses the hosting activity as the owner of the view model.
class StatementsActivityKeep(private val fragment: Fragment) : Lambda<Any?>(0), Function0<Any?> {

    fun activityOwner(): ViewModelOwner {

        return ViewModelOwner.from(
            fragment.requireActivity() as ViewModelStoreOwner)
    }

    override fun invoke(): Any? = activityOwner()
}
