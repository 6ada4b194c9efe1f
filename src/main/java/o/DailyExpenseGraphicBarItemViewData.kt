package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Produces [AwarenessStatusCodes] from the activity hosting [fragment].
 */
public class DailyExpenseGraphicBarItemViewData(
    val fragment: Fragment
) : DeviceCoresCollector(0), Function0<Any?>
{
    public fun GradientCard1(): AwarenessStatusCodes {
        val data: AwarenessStatusCodes.Data = AwarenessStatusCodes.GradientCard1
        val activity = fragment.requireActivity()

        return data.Data(activity as ViewModelStoreOwner)
    }

    override fun invoke(): Any? = GradientCard1()

}
