package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

class MyFinancesDataResultProducer(
    private val fragment: Fragment,
    private val builder: FenceUpdateRequest.Builder,
    private val listener: Invokable,
    private val otherListener: Invokable
) : Lambda<Any?>(0), Invokable {
    fun createResult(): ViewModel {
        val fragment = this.fragment
        val builder = this.builder
        val listener = this.listener
        val otherListener = this.otherListener
        return SnapshotApi.GradientCard0(
            fragment,
            builder,
            listener,
            Reflection.getOrCreateKotlinClass(OpBBalanceRequestData::class.java),
            otherListener
        )
    }

    override fun invoke(): Any? {
        return createResult()
    }
}
