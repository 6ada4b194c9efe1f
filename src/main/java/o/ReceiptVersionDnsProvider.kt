package o

import androidx.fragment.app.Fragment

class ReceiptVersionDnsProvider(
    private val fragment: Fragment
) : () -> InstanceOwner {
    override fun invoke(): InstanceOwner {
        // The cast throws ClassCastException if the fragment does not implement StoreOwner.
        return InstanceOwner.of(fragment as StoreOwner)
    }
}
