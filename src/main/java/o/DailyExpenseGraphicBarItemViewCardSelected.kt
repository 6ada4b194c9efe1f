/*
 * Holds the arguments for a view model lookup in a no-argument function object. Invoking it calls
 * SnapshotApi.getViewModel with the fragment, the builder, both functions and the class of
 * getTotalCurrentFutureDebits.
 */
package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

public class DailyExpenseGraphicBarItemViewCardSelected(
    val fragment: Fragment,
    val initIOBrain: FenceUpdateRequest.Builder,
    val listener: Function0<*>,
    val callbacks: Function0<*>,
) : Lambda<Any?>(0), Function0<Any?> {

    public fun Data(): ViewModel {
        return SnapshotApi.getViewModel(
            fragment,
            initIOBrain,
            listener,
            Reflection.getOrCreateKotlinClass(getTotalCurrentFutureDebits::class.java),
            callbacks
        )
    }

    /**
     * Every invocation calls Data again, so the lookup repeats each time.
     */
    override fun invoke(): Any? = Data()
}
