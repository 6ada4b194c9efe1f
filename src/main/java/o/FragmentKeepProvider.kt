package o

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.ViewModelStoreOwner

class FragmentKeepProvider(private val fragment: Fragment) : Lambda<Any?>(0), Function0<Any?> {
    fun createOwner(): OwnerHolder {
        return OwnerHolder.Companion.from(fragment as ViewModelStoreOwner)
    }
    override fun invoke() = createOwner()
}
