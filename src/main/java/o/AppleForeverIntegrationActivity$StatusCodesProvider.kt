/*
 * A zero-argument lambda that wraps the held fragment as a Koin ViewModelOwner, so view models
 * resolved through it are scoped to that fragment's ViewModelStore.
 */
package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner
import kotlin.jvm.internal.Lambda

class `AppleForeverIntegrationActivity$StatusCodesProvider`(
    private val fragment: Fragment
) : Lambda<ViewModelOwner>(0), Function0<ViewModelOwner> {
    override operator fun invoke(): ViewModelOwner =
        ViewModelOwner.from(fragment as ViewModelStoreOwner)
}
