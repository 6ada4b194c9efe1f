package o

import kotlin.jvm.internal.Lambda

internal object AccountInfoFactory : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    fun create(viewModel: `in`, state: getCurrentState): AccountInfo {
        return AccountInfo(getSnapshotClient.GradientCard0(viewModel))
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return create(p1 as `in`, p2 as getCurrentState)
    }
}
