package cards

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(private val fragment: Fragment) : Function0<ModelOwner> {
    override fun invoke(): ModelOwner {
        // Throws ClassCastException if the fragment does not implement ModelStoreOwner.
        return ModelOwner.from(fragment as ModelStoreOwner)
    }
}
