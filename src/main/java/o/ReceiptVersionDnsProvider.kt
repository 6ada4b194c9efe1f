package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class ReceiptVersionDnsProvider(
    private val fragment: Fragment
) : () -> InstanceOwner {
    override fun invoke(): InstanceOwner {
        // The cast throws ClassCastException if the fragment does not implement ViewModelStoreOwner.
        return InstanceOwner.of(fragment as ViewModelStoreOwner)
    }
}
