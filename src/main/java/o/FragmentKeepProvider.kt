package o

import androidx.fragment.app.Fragment

class FragmentKeepProvider(private val fragment: Fragment) : LambdaBase(0), NoArgCallable {
    fun createOwner(): OwnerHolder {
        return OwnerHolder.Companion.from(fragment as StoreOwner)
    }
    override fun invoke() = createOwner()
}
