/*
 * Supplies a Koin ViewModelOwner built from the fragment's host activity when invoked;
 * requireActivity throws if the fragment is not attached.
 */
package app

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner
import kotlin.jvm.internal.Lambda

class ActivityOwnerSupplier(private val fragment: Fragment) : Lambda<Any?>(0), Function0<Any?> {

    fun create(): ViewModelOwner = ViewModelOwner.from((fragment.requireActivity() as ViewModelStoreOwner))

    override fun invoke(): Any? = create()
}
