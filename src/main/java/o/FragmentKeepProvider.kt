package o

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentKeepProvider(private val fragment: Fragment) : Lambda<Any?>(0), NoArgCallable {
    fun createOwner(): OwnerHolder {
        return OwnerHolder.Companion.from(fragment as StoreOwner)
    }
    override fun invoke() = createOwner()
}
