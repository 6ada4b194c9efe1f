package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner
import kotlin.jvm.internal.Lambda

// Uses the fragment itself as the owner of the view model.
class StatementsFragmentKeep(private val fragment: Fragment): Lambda<Any?>(0), Function0<Any?> {

    fun fragmentOwner(): ViewModelOwner {

        return ViewModelOwner.from(
            fragment as ViewModelStoreOwner)
    }

    override fun invoke(): Any? = fragmentOwner()
}
