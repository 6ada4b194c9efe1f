package o

import org.koin.core.module.Module
import org.koin.dsl.module

public object DailyExpenseGraphicBar {

    @JvmStatic
    public fun GradientDnsDTO(): Module = module

    // The mask 3 makes the callee use the default values of its first two arguments.
    private val module: Module = module(false) { DailyExpenseGraphicBarGradientCard1.GradientCard0(this) }
}
