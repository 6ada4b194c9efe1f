package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner

// Uses the hosting activity as the owner of the view model.
class StatementsActivityKeep(private val fragment: Fragment) : DeviceCoresCollector(0), Function0<Any?> {

    fun activityOwner(): ViewModelOwner {

        return ViewModelOwner.from(
            fragment.requireActivity() as ViewModelStoreOwner)
    }

    override fun invoke(): Any? = activityOwner()
}
