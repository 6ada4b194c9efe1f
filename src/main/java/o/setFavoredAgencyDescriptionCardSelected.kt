/*
 * Lazily supplies a ViewModelOwner built from the fragment's hosting activity. invoke delegates to
 * GradientDnsDTO, and both methods advance two companion counters kept below 128.
 */
package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner
import kotlin.jvm.internal.Lambda

class `setFavoredAgencyDescription$CardSelected`(
    private val fragment: Fragment,
) : Function0<Any?>, Lambda<Any?>(0) {
    override fun invoke(): Any? {
        // First call trace: Data 0 gives 95. GradientDnsDTO then sets Data to 24 and CardSelected
        // to 77 (odd). Here 24 + 103 gives 127, odd, so the value is returned.
        val i: Int = Data + 95
        CardSelected = i % 128
        val codes = GradientDnsDTO()
        val i2: Int = Data + 103
        CardSelected = i2 % 128
        if (i2 % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return codes
    }

    fun GradientDnsDTO(): ViewModelOwner {
        val i: Int = CardSelected + 57
        Data = i % 128
        // requireActivity throws IllegalStateException when the fragment is detached. Using the
        // activity as store owner scopes the view model to the activity, not the fragment.
        val codes = ViewModelOwner.from(fragment.requireActivity() as ViewModelStoreOwner)
        val i2: Int = Data + 53
        CardSelected = i2 % 128
        if (i2 % 2 == 0) {
            throw NullPointerException()
        }
        return codes
    }

    companion object {
        private var CardSelected = 1
        private var Data = 0
    }
}
