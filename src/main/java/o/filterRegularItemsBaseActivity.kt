package o

import androidx.fragment.app.Fragment

class filterRegularItemsBaseActivity(private val fragment: Fragment, private val builder: FenceUpdateRequest.Builder, private val listener: setEventListener, private val secondListener: setEventListener) : DeviceCoresCollector(0), setEventListener {

    fun buildResult(): ActivityResult {
        return SnapshotApi.GradientCard0(fragment, builder, listener, DisplaysCollector.CardSelected(uncapitalizeStatementCategory::class.java), secondListener)
    }

    override fun invoke(): ActivityResult {
        return buildResult()
    }
}
