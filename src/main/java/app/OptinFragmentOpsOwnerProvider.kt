package app

import androidx.fragment.app.Fragment

class OptinFragmentOpsOwnerProvider(private val fragment: Fragment) : () -> ModelOwner {

    override fun invoke(): ModelOwner {
        // Throws ClassCastException unless the fragment also implements ModelStoreOwner.
        val owner = ModelOwner.from(fragment as ModelStoreOwner)
        return owner
    }
}
