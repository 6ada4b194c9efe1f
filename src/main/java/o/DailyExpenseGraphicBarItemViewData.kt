/*
 * Provides, as a no-argument function object, a ViewModelOwner built from the fragment's host
 * activity. View models resolved through it therefore use the activity's store instead of the
 * fragment's.
 */
package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner
import kotlin.jvm.internal.Lambda

/**
 * Produces [ViewModelOwner] from the activity hosting [fragment].
 */
public class DailyExpenseGraphicBarItemViewData(
    val fragment: Fragment
) : Lambda<Any?>(0), Function0<Any?>
{
    public fun ownerFromActivity(): ViewModelOwner {
        val data: ViewModelOwner.Companion = ViewModelOwner
        // requireActivity throws IllegalStateException if the fragment is not attached.
        val activity = fragment.requireActivity()

        return data.from(activity as ViewModelStoreOwner)
    }

    override fun invoke(): Any? = ownerFromActivity()

}
