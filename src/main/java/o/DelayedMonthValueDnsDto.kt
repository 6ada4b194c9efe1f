/*
 * Zero-argument function that turns the held fragment into a Koin ViewModelOwner through
 * ViewModelOwner.from and returns that owner from invoke().
 */
package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner
import kotlin.jvm.internal.Lambda

class DelayedMonthValueDnsDto(internal val fragment: Fragment) : Lambda<Any?>(0), Function0<Any?> {

    fun createStatusCodes(): ViewModelOwner {
        return ViewModelOwner.from(fragment as ViewModelStoreOwner)
    }

    override fun invoke(): Any? {
        return createStatusCodes()
    }
}
