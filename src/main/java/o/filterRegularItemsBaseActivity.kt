package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

class filterRegularItemsBaseActivity(private val fragment: Fragment, private val builder: FenceUpdateRequest.Builder, private val listener: Function0<*>, private val secondListener: Function0<*>) : DeviceCoresCollector(0), Function0<ViewModel> {

    fun buildResult(): ViewModel {
        return SnapshotApi.GradientCard0(fragment, builder, listener, DisplaysCollector.CardSelected(uncapitalizeStatementCategory::class.java), secondListener)
    }

    override fun invoke(): ViewModel {
        return buildResult()
    }
}
